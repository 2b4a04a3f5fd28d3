/*
 * Screen for the device reset step, which offers two ways on: continue to Wi-Fi configuration, or
 * add the camera straight to the account. initUI reads the device serial and verification code
 * from the launching intent. btnNext passes the intent's extras on to AutoWifiNetConfigActivity.
 * btnNextadd reads the account, room and camera name from preferences, asks the server to create
 * the room if no local model exists, and posts the add-camera request. On success, sendHttp saves
 * a local MHardware record, posts two EventBus messages and returns to MainActivity.
 */
package com.videogo.ui.devicelist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.Base.okhttp.BaseNetObserver;
import com.fenrotor.chuguansmart.Base.okhttp.RetrofitUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.RoompicDb.RoomPicBaseUtils;
import com.fenrotor.chuguansmart.View.MainActivity;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.HeardMapAESUtil;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.SpUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.statbar.StatusBarUtil;
import com.hjq.toast.ToastUtils;
import com.videogo.RootActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import wight.DialogLoadCircle;

public class AutoWifiResetActivity extends RootActivity implements View.OnClickListener {
    private ImageView bTitle_imgBtn_backs;
    private TextView bTitle_tView_txt;
    /**
     * Read from the "SerialNo" extra; getStringExtra gives null when the extra is absent, and the
     * value goes unchanged into the add request and the local record.
     */
    private String mDeviceSerial;
    /**
     * Read from the "very_code" extra and sent only as part of the add-camera request.
     */
    private String mVerifyCode;
    private TextView topTip;
    private View btnNext;
    private Button btnNextadd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.auto_wifi_reset);
        StatusBarUtil.setLightMode(this);
        initTitleBar();
        initUI();
    }
    private void initTitleBar() {
        bTitle_imgBtn_backs = (ImageView) findViewById(R.id.bTitle_imgBtn_backs);
        bTitle_tView_txt = (TextView) findViewById(R.id.bTitle_tView_txt);
        // The back arrow only finishes this screen, so the user returns to whatever activity
        // launched it.
        bTitle_imgBtn_backs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        bTitle_tView_txt.setText(R.string.device_reset_title);
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    private void initUI() {
        // 获取数据
        Intent intent = getIntent();
        mDeviceSerial = intent.getStringExtra("SerialNo");
        mVerifyCode = intent.getStringExtra("very_code");
        topTip = (TextView) findViewById(R.id.topTip);
        btnNext = findViewById(R.id.btnNext);
        btnNextadd = (Button)findViewById(R.id.btnNextadd);
        btnNext.setOnClickListener(this);
        btnNextadd.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnNext:
                Intent intent = new Intent(this, AutoWifiNetConfigActivity.class);
                // putExtras(getIntent()) copies every extra of the launching intent, so the next
                // screen receives the same SerialNo and very_code keys.
                intent.putExtras(getIntent());
                startActivity(intent);
                break;
            case R.id.btnNextadd:
                // This dialog is closed in the success and failure callbacks of sendHttp.
                DialogLoadCircle.showDialog(AutoWifiResetActivity.this);
                final String idCmd = SPUtils.getSpecialValue(AutoWifiResetActivity.this, "TYPE_ACCOUNT");
                // Room and camera name come from preferences. Fixed defaults apply when nothing
                // was saved, and onSuccess reads the same keys again.
                final String room = (String) SpUtils.getData(AutoWifiResetActivity.this, "room","卧室");
                final String name = (String) SpUtils.getData(AutoWifiResetActivity.this, "camername","摄像头");
                // A null model means the room is unknown locally. Both requests are asynchronous,
                // so the add-camera request is sent without waiting for addroom to finish.
                if (RoomPicBaseUtils.getInstance().loadModel(room) == null) {
                    addroom("api/NewUserHandler.ashx",NetCountent.addRoom(room));
                }
                sendHttp("api/NewYSHandler.ashx", NetCountent.Net_142(mDeviceSerial, mVerifyCode, room, name, idCmd));
                break;
        }
    }
    /**
     * Posts the room-creation parameters after passing them through HeardMapAESUtil.GetAesMap.
     * Both callbacks are empty, so this request's outcome has no effect on the screen.
     */
    public void addroom(String s_url, Map<String, String> maps) {
        Map<String, String> m = HeardMapAESUtil.GetAesMap(maps);
        // Work is subscribed on the IO scheduler and observed on the Android main thread, so the
        // callbacks can touch views and show toasts.
        RetrofitUtils.getInstance().getService().requestData(s_url, m)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver(s_url) {
                    @Override
                    public void onSuccess(DHttpReturn data) throws JSONException {

                    }
                    @Override
                    public void onFailed(String data, int errorCode) {
                    }
                });
    }
    /**
     * Sends the add-camera parameters, after passing them through GetAesMap, to the given
     * endpoint. The response decides whether the camera is saved locally or a message is shown.
     */
    protected void sendHttp(String s_url, Map<String, String> maps) {
        Map<String, String> m = HeardMapAESUtil.GetAesMap(maps);
        RetrofitUtils.getInstance().getService().requestData(s_url, m)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver(s_url) {
                    @Override
                    public void onSuccess(DHttpReturn sDHttpReturn) throws JSONException {
                        // The dialog closes before any checks run, so it is dismissed even when
                        // the response is null.
                        DialogLoadCircle.closeDialog();
                        if (sDHttpReturn != null) {
                            if (sDHttpReturn.isB_result()) {
                                ToastUtils.show(getString(R.string.hardadd23));
                                // Room and name are read again with the same keys and defaults
                                // used in onClick, so the local record matches what was sent.
                                String room = (String) SpUtils.getData(AutoWifiResetActivity.this, "room","卧室");
                                final String name = (String) SpUtils.getData(AutoWifiResetActivity.this, "camername","摄像头");
                                final MHardware hard = MHardware.getNullInstance();
                                hard.setHardwareNickname(name);
                                hard.setHardwareRoom(room);
                                // The serial serves as both the hardware id and the model of the
                                // new local record.
                                hard.setHardwareId(mDeviceSerial);
                                hard.setHardwareType("智能摄像头");
                                hard.setHardwareName("智能摄像头");
                                hard.setHardwareModel(mDeviceSerial);
                                hard.insert();
                                // Both events are posted before navigating away, so listeners can
                                // refresh their device lists.
                                EventBus.getDefault().post(new MessageEvent("add_one_model"));
                                EventBus.getDefault().post(new MessageEvent("first_security"));
                                ActivityControlUtils.finishToActivity(MainActivity.class,false);
                            } else {
                                // A server message is shown only when it is non-empty and is not
                                // the literal text "null"; otherwise the user sees no feedback.
                                if (AtyUtils.isStringNotEmpty(sDHttpReturn.getMs_message()) && (!sDHttpReturn.isB_result()) && !"null".equals(sDHttpReturn.getMs_message()) && AtyUtils.isStringNotEmpty(sDHttpReturn.getMs_message())) {
                                    ToastUtils.show(sDHttpReturn.getMs_message());
                                }
                            }
                        }
                    }
                    @Override
                    public void onFailed(String data, int errorCode) {
                        // On a network failure the dialog also closes. The error text is shown
                        // only if it is non-empty and not "null".
                        DialogLoadCircle.closeDialog();
                        if (AtyUtils.isStringNotEmpty(data) && !"null".equals(data)) {
                            ToastUtils.show(data);
                        }
                    }
                });
    }
}
