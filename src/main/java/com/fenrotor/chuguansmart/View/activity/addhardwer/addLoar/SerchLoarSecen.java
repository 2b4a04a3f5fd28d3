/*
 * Runs the search step for a scene device. config asks the server for a SubId (action 138), and
 * httpReturnSucceed stores it from the reply. A tap plays the searching animation and, if a SubId
 * and the intent's hardware exist, starts a timer that sends a switch command every 10 s, at most
 * 7 times. A successful TCP action 206 reply with swlamp_state "1" cancels the timer, plays the
 * success frames and opens BindingLoarSecenModuleActivity with the reply. Running out of sends, or
 * having nothing to poll with, plays the failure frames and brings the button back. isSearching,
 * mTimer and sI_target are shared by the click handler, the timer thread and the reply handlers.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.addLoar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import wight.bambutton.BamButton;

/**
 * describe:  SerchLoar
 */

public class SerchLoarSecen extends BaseActivity {
    @BindView(R.id.fDIY_save)
    BamButton fDIYSave;
    @BindView(R.id.icplat)
    LottieAnimationView icplat;
    @BindView(R.id.tv1)
    TextView tv1;
    private MHardware mHardware;
    Timer mTimer;
    private String Serc_type;
    private String hardwareName;
    private String Sub_id;
    /**
     * Sends left in the current search. The timer task counts it down from 7, and faile() puts it
     * back to 7.
     */
    private int sI_target = 7;
    private String hardwareType;
    private String ComitSubid;
    /**
     * Blocks a second tap from starting another timer while a search runs. It is cleared by
     * faile() and by a matching reply.
     */
    public boolean isSearching = false;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
        hardwareType = (String) intent.getSerializableExtra("hardwareType");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_serchloar);
    }

    @Override
    protected void config() {
        Serc_type = "scene";
        hardwareName = "m-scene-1g";
        SerchSubid();
    }

    /**
     * Both views act as one start button. start() and StarSerch() run before isSearching is set.
     * If StarSerch() created no timer, because there is no SubId yet or no hardware, faile() runs
     * at once and undoes the flag and the hidden button.
     */
    @OnClick({R.id.fDIY_save, R.id.icplat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fDIY_save:
            case R.id.icplat:
                if (!isSearching) {
                    start();
                    StarSerch();
                    this.isSearching = true;
                    fDIYSave.setVisibility(View.INVISIBLE);
                    if (mTimer == null) {
                        faile();
                    }
                }
                break;
        }
    }

    /**
     * 请求服务器分配SubId
     */
    public void SerchSubid() {
        // The reply comes back in httpReturnSucceed as action 138. Until it arrives Sub_id stays
        // null, and a tap fails straight away.
        requestData("api/NewDeviceHandler.ashx", NetCountent.Net_138(Serc_type));
    }

    /*循环添加设备*/
    public void StarSerch() {
        // Polling starts only when AtyUtils.isStringNotEmpty returns true for the SubId and hardware
        // came in the intent. Otherwise no timer is created.
        if (AtyUtils.isStringNotEmpty(Sub_id)) {
            // The first command goes out after 100 ms, then one every 10000 ms. With sI_target at
            // 7, the runs at 0.1 s through 60.1 s send seven commands, and the run at 70.1 s finds
            // 0 and fails the search.
            if (mHardware != null) {
                mHardware.setSub_id(Sub_id);
                mHardware.setSwlamp_order("50");
                mHardware.setHardwareName(hardwareName);
                mTimer = new Timer();
                mTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (sI_target == 0) {
                            // cancel() stops this task at once. faile() is posted to the UI thread
                            // because it touches views, and it then cancels the whole timer.
                            cancel();
                            runOnUiThread(() -> faile());
                            return;
                        }
                        if (mHardware != null) {
                            sI_target--;
                            mHardware.sendSwitchTCommand(mContext, mHardware);
                        }

                    }
                }, 100, 10000);
            }
        }

    }

    /**
     * Plays frames 1 to 195 as the searching animation, repeated up to 100000 times, until stop()
     * or faile() sets another frame range.
     */
    public void start() {
        icplat.setMinAndMaxFrame(1, 195);
        icplat.setRepeatCount(100000);
        icplat.playAnimation();
    }

    /**
     * Plays frames 236 to 274 once. Old update listeners are removed first so one left by faile()
     * cannot fire. The new listener waits for frame 274, then opens the binding screen with the
     * TCP reply and the field's hardware and finishes this one.
     */
    public void stop(String parseOkOfData) {
        icplat.setMinAndMaxFrame(236, 274);
        icplat.setRepeatCount(0);
        icplat.playAnimation();
        icplat.removeAllUpdateListeners();
        icplat.addAnimatorUpdateListener(animation -> {
            int endFrame = icplat.getFrame();
            if (endFrame == 274) {
                icplat.pauseAnimation();
                Intent mIntent = new Intent(mContext, BindingLoarSecenModuleActivity.class);
                mIntent.putExtra("jsonObject", parseOkOfData);
                mIntent.putExtra("data", mHardware);
                startActivity(mIntent);
                finish();
            }
        });
    }

    /**
     * Called from the click handler or, through runOnUiThread, from the timer. The null check
     * skips timer teardown when no timer exists. Resetting sI_target and isSearching lets the next
     * tap start a full seven-send search. Frames 280 to 308 play once and pause on 308.
     */
    public void faile() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
        sI_target = 7;
        isSearching = false;
        icplat.setMinAndMaxFrame(280, 308);
        icplat.setRepeatCount(0);
        icplat.playAnimation();
        icplat.removeAllUpdateListeners();
        icplat.addAnimatorUpdateListener(animation -> {
            int endFrame = icplat.getFrame();
            if (endFrame == 308) {
                icplat.pauseAnimation();
            }
        });
        fDIYSave.setVisibility(View.VISIBLE);
    }

    /**
     * Cancels the timer so no switch commands are sent after the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
    }

    /**
     * closeLoading runs for every reply. The SubId is read from the "longTime" key. If that key is
     * missing, getString throws, the exception is only printed, and Sub_id keeps its old value.
     */
    @Override
    protected void httpReturnSucceed(DHttpReturn mDHttpReturn) {
        try {
            closeLoading();
            if (mDHttpReturn.isB_result()) {
                switch (mDHttpReturn.getS_action()) {
                    case "138":
                        JSONObject jsonObject = new JSONObject(mDHttpReturn.getS_data());
                        Sub_id = jsonObject.getString("longTime");
                        break;

                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a successful action 206 reply whose swlamp_state is exactly "1" counts as a match.
     * Every message, matched or not, is then passed to super.TCPMessage.
     */
    @Override
    protected void TCPMessage(BaseData mBaseData) {
        ServiceReturnData MserviceReturnData = (ServiceReturnData) mBaseData.mObjectData;
        if (MserviceReturnData.getResult()) {
            switch (MserviceReturnData.mS_action) {
                case "206":
                    // This local mHardware shadows the field, so stop() still hands the field's
                    // hardware to the next screen.
                    MHardware mHardware = AnnotationUtils.traverseData(MserviceReturnData.mS_returnData);
                    DHWifiData mDHWifiData = AnnotationUtils.traverseSerch_Loar(MserviceReturnData.mS_returnData);
                    if (AtyUtils.isStringNotEmpty(mDHWifiData.getSwlamp_state()))
                        if (mDHWifiData.getSwlamp_state().equals("1")) {
                            if (mTimer != null) {
                                mTimer.cancel();
                                mTimer.purge();
                                mTimer = null;
                            }
                            ComitSubid = mHardware.getSub_id();
                            if (AtyUtils.isStringNotEmpty(MserviceReturnData.mS_returnData)) {
                                stop(MserviceReturnData.mS_returnData);
                                isSearching = false;
                            }
                        }
                    break;
            }
        }
        super.TCPMessage(mBaseData);
    }
}
