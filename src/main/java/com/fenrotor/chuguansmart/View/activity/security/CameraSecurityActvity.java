/*
 * Loads and edits a camera's arming schedule. On config it sends action 174 for the device serial
 * taken from the intent. Setdata fills the start, end and repeat rows from the reply. The time and
 * repeat dialogs then overwrite the same fields. Save sends action 175 with StartTime, EndTime,
 * mS_weekint and Enable. The reply parser and the dialog callbacks share these fields, so a save
 * sends whichever value was written last. A successful 175 reply posts a "first_security" event
 * and closes the screen.
 */
package com.fenrotor.chuguansmart.View.activity.security;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.EZDeviceInfo;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.customview.CustomList;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.dialog.HintDialogListener;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.ShowWitTimes;
import com.fenrotor.chuguansmart.util.dialog.time.DialogRepet;
import com.hjq.toast.ToastUtils;
import com.videogo.ui.message.EZMessageActivity3;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wight.bambutton.BamButton;

public class CameraSecurityActvity extends BaseActivity {

    @BindView(R.id.cus_star_time)
    CustomList cusStarTime;
    @BindView(R.id.cus_end_time)
    CustomList cusEndTime;
    @BindView(R.id.cus_repet)
    CustomList cusRepet;
    @BindView(R.id.fDIY_save)
    BamButton fDIYSave;
    /**
     * Read from the intent extra. The message button and both requests dereference its
     * DeviceSerial, so a missing extra makes them throw.
     */
    private EZDeviceInfo ezDeviceInfo;
    /**
     * Both times stay "00:00" unless the 174 reply or a time dialog replaces them, and a save
     * sends whatever they hold.
     */
    private String StartTime = "00:00";
    private String EndTime = "00:00";
    /**
     * Index 0 to 6 matches the digits "0" to "6" in the server's period string. Setdata only ever
     * sets entries to true.
     */
    private boolean[] mBs_week = {false, false, false, false, false, false, false};
    /**
     * Sent as the period on save. It is replaced by the server's period string or by the repeat
     * dialog's confirm value.
     */
    private String mS_weekint = "0, 1, 2, 3, 4, 5, 6";
    /**
     * Copied from the 174 reply and sent back unchanged in 175. No control on this screen changes
     * it.
     */
    private String Enable = "1";
    private DialogRepet dialogRepet;

    @Override
    protected void handleIntent(Intent intent) {
        // The extra key must match the one the caller used, or ezDeviceInfo stays null.
        ezDeviceInfo = (EZDeviceInfo) intent.getSerializableExtra("com.videogo.EXTRA_DEVICE_INFO");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_cameracurity);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void config() {
        setTitleText(R.string.armingplan);
        // The right title text opens the message list for this device's serial.
        mTitleBuilder.setRightv(getString(R.string.mssage));
        mTitleBuilder.setRightVISIBLE();
        mTitleBuilder.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进入消息列表
                Intent intent = new Intent(mContext, EZMessageActivity3.class);
                intent.putExtra("com.videogo.EXTRA_DEVICE_ID", ezDeviceInfo.DeviceSerial);
                startActivity(intent);
            }
        });
        //初始化文字
        mS_weekHint = getString(R.string.txt_everyDay);
        getTime();
    }

    //查看安防设置
    public void getTime() {
        showLoading();
        // Action 174 queries the current schedule; its reply comes back through httpReturnSucceed.
        requestData("api/NewYSHandler.ashx", NetCountent.Net_174(ezDeviceInfo.DeviceSerial));
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // Only replies flagged as successful are dispatched by action code. Other codes are
        // ignored.
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "174"://查看
                    Setdata(dHttpReturn.getS_data());
                    break;
                case "175"://设置
                    ToastUtils.show(getString(R.string.hint_save_ok));
                    // The event is posted before finishing, so listeners learn of the save even as
                    // this screen closes.
                    EventBus.getDefault().post(new MessageEvent("first_security"));
                    ActivityControlUtils.finishActivity(this);
                    break;
            }
        }
        // The base handler runs after the action handling, for every reply, successful or not.
        super.httpReturnSucceed(dHttpReturn);
    }

    //数据处理
    public void Setdata(String data) {
        try {
            // The reply must be an array whose first element holds a "data" object. An empty array
            // or a missing key throws JSONException, which is caught below and leaves the fields
            // as they were.
            JSONArray jsonArray = new JSONArray(data);
            JSONObject jsonObject = jsonArray.getJSONObject(0).getJSONObject("data");
            cusStarTime.setS_secondaryTxt(jsonObject.getString("startTime"));
            StartTime = jsonObject.getString("startTime");
            String stopTime = jsonObject.getString("stopTime");
            // replace removes every "n" in the string, not only the leading one; for example,
            // "n08:00" becomes "08:00". Both branches then store and show the same value.
            if (stopTime.startsWith("n")) {
                stopTime = stopTime.replace("n", "");
                cusEndTime.setS_secondaryTxt(stopTime);
                EndTime = stopTime;
            } else {
                cusEndTime.setS_secondaryTxt(stopTime);
                EndTime = stopTime;
            }
            //是否开启
            Enable = jsonObject.getString("enable");
            String period = jsonObject.getString("period");
            // For example, period "0,2,4" sets mBs_week[0], [2] and [4]. A token with spaces, such
            // as " 1", matches no case and is skipped. When period is empty, mS_weekint and
            // mS_weekHint keep their defaults.
            if (AtyUtils.isStringNotEmpty(period)) {
                String[] split = period.split(",");
                for (int i = 0; i < split.length; i++) {
                    switch (split[i]) {
                        case "0":
                            mBs_week[0] = true;
                            break;
                        case "1":
                            mBs_week[1] = true;
                            break;
                        case "2":
                            mBs_week[2] = true;
                            break;
                        case "3":
                            mBs_week[3] = true;
                            break;
                        case "4":
                            mBs_week[4] = true;
                            break;
                        case "5":
                            mBs_week[5] = true;
                            break;
                        case "6":
                            mBs_week[6] = true;
                            break;
                    }
                }
                String hintWeek = DeviceUtils.getHintWeek(mBs_week);
                // The raw server string is kept so that saving without opening the repeat dialog
                // sends the same period back.
                mS_weekint = period;
                mS_weekHint = hintWeek;
                cusRepet.setS_secondaryTxt(hintWeek);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void setListener() {

    }

    /**
     * This time dialog is created on first use and shared by the start and end rows.
     */
    private ShowWitTimes showTimes;
    private String mS_weekHint;

    @OnClick({R.id.cus_star_time, R.id.cus_end_time, R.id.cus_repet, R.id.fDIY_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cus_star_time:
                if (showTimes == null) {
                    showTimes = new ShowWitTimes(mContext);
                }
                // The callback stores the new start time first, so DeviceUtils.setStar_End
                // compares it with the current EndTime and can update the end row.
                showTimes.showHintDialog((id, position, time) -> {
                    //设置时间
                    StartTime = time;
                    cusStarTime.setS_secondaryTxt(time);
                    //判断开始时间和结束时间
                    DeviceUtils.setStar_End(StartTime, EndTime, cusEndTime);
                    // isFormComplete only restyles the save button and never disables it, so the save click
                    // still sends a request whatever it returns.
                    if (isFormComplete()) {
                        fDIYSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_gradient_theme));
                    }
                }, getString(R.string.txt_sercury10));
                break;
            case R.id.cus_end_time:
                if (showTimes == null) {
                    showTimes = new ShowWitTimes(mContext);
                }
                showTimes.showHintDialog((id, position, time) -> {
                    //设置时间
                    EndTime = time;
                    //判断开始时间和结束时间
                    DeviceUtils.setStar_End(StartTime, EndTime, cusEndTime);
                    if (isFormComplete()) {
                        fDIYSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_gradient_theme));
                    }
                }, getString(R.string.txt_sercury11));
                break;
            case R.id.cus_repet:
                if (dialogRepet == null) {
                    dialogRepet = new DialogRepet(mContext);
                }
                // The item listener only changes the label and mS_weekHint. The period that is
                // saved changes only in the confirm listener below.
                dialogRepet.setonItemClickListener((view1, item, position) -> {
                    // "-1" means no repeat. Clearing mS_weekHint makes isFormComplete false, but
                    // mS_weekint keeps its previous value.
                    if (item.equals("-1")) {
                        //标识不重复
                        mS_weekHint = "";
                        cusRepet.setS_secondaryTxt(getString(R.string.text_time8));
                    } else {
                        mS_weekHint = (String) item;
                        cusRepet.setS_secondaryTxt((String) item);
                    }
                    if (isFormComplete()) {
                        fDIYSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_gradient_theme));
                    }
                });
                dialogRepet.setHintDialogListener(new HintDialogListener() {
                    @Override
                    public void clickConfirmButtons(int id, int poston, String name) {
                        // The confirm value becomes the period string sent by the next save.
                        mS_weekint = name;
                    }
                });
                dialogRepet.showDialog();
                break;
            case R.id.fDIY_save:
                // Action 175 sends the current field values with no check; the loading view is
                // shown after the request is queued.
                requestData("api/NewYSHandler.ashx",
                        NetCountent.Net_175(StartTime, EndTime, ezDeviceInfo.DeviceSerial, mS_weekint, Enable));
                showLoading();
                break;
        }
    }

    //判断按钮
    public boolean isFormComplete() {
        // Returns true only when AtyUtils.isStringNotEmpty returns true for StartTime, EndTime and
        // mS_weekHint alike.
        boolean ok = true;
        if (!AtyUtils.isStringNotEmpty(StartTime)) {
            ok = false;
        } else if (!AtyUtils.isStringNotEmpty(EndTime)) {
            ok = false;
        } else if (!AtyUtils.isStringNotEmpty(mS_weekHint)) {
            ok = false;
        }
        return ok;
    }
}
