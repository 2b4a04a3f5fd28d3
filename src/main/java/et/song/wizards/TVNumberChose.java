/*
 * Shows a numeric keypad for the infrared device passed in the launching intent, and turns each
 * digit press into a key code that is either sent as a stored infrared code or requested from the
 * server. In normal mode a press vibrates, shows the waiting overlay and looks up a saved code for
 * the device and key. If one is found it is sent directly; otherwise a timeout is armed and a
 * request is posted. When the intent sets isGetKey, presses skip the local lookup and go straight
 * to the server, and the returned code is passed to getIr_Time_link. The fields sI_key and
 * sS_keyName carry the last pressed key from the click handler to the response handler, so a
 * response is paired with whichever key was pressed most recently.
 */
package et.song.wizards;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivityT_B;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.DBFlow.IRCodeBean;
import com.fenrotor.chuguansmart.DBFlow.IRDataBaseUtils;
import com.fenrotor.chuguansmart.DBFlow.SaveIRCodeUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.customview.figure_txt.FigureTxt;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.Socket.TimeOut;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

/**
 * 功能描述:  选台数字
 */
public class TVNumberChose extends BaseActivityT_B {

    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.gui08)
    Guideline gui08;
    @BindView(R.id.guiv01)
    Guideline guiv01;
    @BindView(R.id.dINumber_1)
    FigureTxt dINumber1;
    @BindView(R.id.dINumber_2)
    FigureTxt dINumber2;
    @BindView(R.id.dINumber_3)
    FigureTxt dINumber3;
    @BindView(R.id.dINumber_4)
    FigureTxt dINumber4;
    @BindView(R.id.dINumber_5)
    FigureTxt dINumber5;
    @BindView(R.id.dINumber_6)
    FigureTxt dINumber6;
    @BindView(R.id.dINumber_7)
    FigureTxt dINumber7;
    @BindView(R.id.dINumber_8)
    FigureTxt dINumber8;
    @BindView(R.id.dINumber_9)
    FigureTxt dINumber9;
    @BindView(R.id.dINumber_0Left)
    FigureTxt dINumber0Left;
    @BindView(R.id.dINumber_0)
    FigureTxt dINumber0;
    @BindView(R.id.dINumber_0Right)
    FigureTxt dINumber0Right;
    @BindView(R.id.dINumber_cansle)
    FigureTxt dINumberCansle;
    @BindView(R.id.mRelativeLayoutView)
    ConstraintLayout mRelativeLayoutView;
    @BindView(R.id.iv_honhwai)
    ImageView ivHonhwai;

    /*红外设备*/
    private MHardware mHardware;

    /**
     * Key code of the last pressed button. Zero means there is nothing to send, which is how the
     * close and cancel presses avoid SerchCode. httpReturnSucceed reads it again when handing a
     * fetched code to getIr_Time_link.
     */
    int sI_key = 0; //获取的要匹配的key
    /**
     * Display name of the last pressed digit. It stays null for the left-of-zero button, so a
     * fetched code for that press is passed on with a null name.
     */
    String sS_keyName = null;
    /**
     * Read once from the intent in handleIntent. It chooses between sending a code now and
     * fetching one for the caller without sending it.
     */
    private boolean mB_isGetKey; /*是否是获取下码,true是  false不是*/
    /*云端返回的键码*/
    private byte[] sB_keyValue;

    /**
     * Action type sent with each server request. config sets it by mode, and SerchCode overwrites
     * it per press: SendIRCustom when a server fetch is needed, NotSendIRCustom after a local
     * send. In isGetKey mode SerchCode returns before either assignment, so the value chosen in
     * config stays.
     */
    private String actiontype = "SendIRCustom";

    @Override
    protected void handleIntent(Intent intent) {
        // The device arrives as a Serializable extra under "data". When it is absent the screen is
        // asked to close, but the isGetKey flag is still read afterwards.
        mHardware =
            (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null) ActivityControlUtils.finishActivity(this);
        mB_isGetKey =
            intent.getBooleanExtra("isGetKey", false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.dialog_infrared_number);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void config() {
        // Sets the background image from the device's room, so mHardware must already have been
        // filled in by handleIntent.
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        if (mB_isGetKey) {
            actiontype = "SendIRCustomForScene";
        }else {
            actiontype = "SendIRCustom";
        }
    }

    @OnClick({
        R.id.ll_topfinsh, R.id.dINumber_1, R.id.dINumber_2, R.id.dINumber_3,
        R.id.dINumber_4, R.id.dINumber_5, R.id.dINumber_6, R.id.dINumber_7,
        R.id.dINumber_8, R.id.dINumber_9, R.id.dINumber_0, R.id.dINumber_0Left,
        R.id.dINumber_0Right, R.id.dINumber_cansle
    })
    public void onViewClicked(View view) {
        // Both fields are reset first. A button that assigns no key (close, right-of-zero, cancel)
        // therefore leaves sI_key at zero and never reaches SerchCode.
        sI_key = 0;
        sS_keyName = null;
        switch (view.getId()) {
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.dINumber_1:
                sI_key = 0x200F;
                sS_keyName = "1";
                break;
            case R.id.dINumber_2:
                sI_key = 0x2011;
                sS_keyName = "2";
                break;
            case R.id.dINumber_3:
                sI_key = 0x2013;
                sS_keyName = "3";
                break;
            case R.id.dINumber_4:
                sI_key = 0x2015;
                sS_keyName = "4";
                break;
            case R.id.dINumber_5:
                sI_key = 0x2017;
                sS_keyName = "5";
                break;
            case R.id.dINumber_6:
                sI_key = 0x2019;
                sS_keyName = "6";
                break;
            case R.id.dINumber_7:
                sI_key = 0x201B;
                sS_keyName = "7";
                break;
            case R.id.dINumber_8:
                sI_key = 0x201D;
                sS_keyName = "8";
                break;
            case R.id.dINumber_9:
                sI_key = 0x201F;
                sS_keyName = "9";
                break;
            case R.id.dINumber_0:
                sI_key = 0x2023;
                sS_keyName = "0";
                break;
            case R.id.dINumber_0Left:
                // Only a code is set here; the name keeps the null from the reset above.
                sI_key = 0x2021;
                break;
            case R.id.dINumber_0Right:
                // Closes the screen like cancel instead of sending a key.
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.dINumber_cansle:
                ActivityControlUtils.finishActivity(this);
                break;
        }
        if (sI_key != 0) {
            SerchCode(sI_key, sS_keyName);
        }
    }

    /*搜索当前按键是否有本地码*/
    public void SerchCode(int i_key, String s_keyName) {
        // When isControlDenied() returns true, the press is dropped before any vibration or request.
        if (DemoApp.getInstance().isControlDenied()) {
            return;
        }
        // Guards against a zero code from any caller, not only onViewClicked.
        if (i_key == 0) {
            return;
        }
        if (mB_isGetKey) { //如果是获取下码
            // In this mode there is no vibration or overlay. The loading dialog is shown instead,
            // and httpReturnSucceed closes it.
            showLoading();
            getkey_val(i_key, s_keyName);
            return;
        }
        /*震动
         * */
        DemoApp.getInstance().Vibrator();

        /*等待遮罩*/
        ivHonhwai.setVisibility(View.VISIBLE);

        /*获取本地码*/
        IRCodeBean irCodeBean = IRDataBaseUtils.getInstance()
            .loadModel(mHardware, i_key + "");

        // A stored record counts only if its data string is non-empty; an empty record falls
        // through to the server request.
        if (irCodeBean != null && AtyUtils.isStringNotEmpty(irCodeBean.getIRiRData())) {
            /*有红外码，发送红外码*/
            DeviceUtils.sendIRCommandUpd(mContext, irCodeBean.getIRiRData(), mHardware);
            /*修改到控*/
            SaveIRCodeUtils.getInstance().NoContro(mHardware, i_key);
            actiontype = "NotSendIRCustom";
            return; // 不去云端拿
        } else { //本地没有码，去云端拿
            actiontype = "SendIRCustom";
            // The timeout is armed before the request. The message callbacks and the failure
            // branch of httpReturnSucceed close it.
            TimeOut.getInstance().overtime();
            getkey_val(i_key, s_keyName);
        }
    }

    /*获取云端的码*/
    public void getkey_val(int i_key, String s_keyname) {
        if (i_key == 0) {
            return;
        }

        // Sends the current actiontype, the device id and the key code as a decimal string; the
        // last two arguments are empty strings. For example, pressing 1 sends "8207", the decimal
        // form of 0x200F.
        requestData("api/NewDeviceHandler.ashx", NetCountent
            .Net_128(actiontype, mHardware.getHardwareId(), i_key + "", "",
                ""));
    }

    @Override
    protected void TCPMessage(BaseData dataInfo) {
        // Any incoming socket message ends the wait for the current press, whatever its content.
        // The timeout is closed and the overlay hidden before the base class handles the data.
        TimeOut.getInstance().closeTimeOut();
        /*去除等待遮罩*/
        ivHonhwai.setVisibility(View.INVISIBLE);
        super.TCPMessage(dataInfo);
    }

    @Override
    protected void UDPMessage(BaseData dataInfo) {
        // Same handling as TCPMessage, for messages arriving over UDP.
        TimeOut.getInstance().closeTimeOut();
        /*去除等待遮罩*/
        ivHonhwai.setVisibility(View.INVISIBLE);
        super.UDPMessage(dataInfo);
    }

    @Override
    protected void localMessage(BaseData dataInfo) {
        // Same handling again, for local messages.
        TimeOut.getInstance().closeTimeOut();
        /*去除等待遮罩*/
        ivHonhwai.setVisibility(View.INVISIBLE);
        super.localMessage(dataInfo);
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn httpReturn) {
        // closeLoading runs for every response, matching the showLoading call in isGetKey mode.
        closeLoading();
        if (httpReturn.isB_result() && httpReturn != null) {
            // Only action 128 with the two send types is handled. Any other action or type passes
            // through without effect, and on this success path the overlay is left as it is.
            switch (httpReturn.getS_action()) {
                case "128":
                    switch (httpReturn.getS_actionType()) {
                        case "SendIRCustomForScene":
                        case "SendIRCustom":
                            try {
                                // getbyte is applied to the same data three times. A null result
                                // ends silently; otherwise the result is converted to bytes here
                                // and turned into JSON text for getIr_Time_link.
                                if (AtyUtils.getbyte(httpReturn.getS_data()) == null) {
                                    return;
                                }
                                sB_keyValue =
                                    JsonUtils.tobyte(AtyUtils.getbyte(httpReturn.getS_data()));
                                if (sB_keyValue == null) { //没有这个键码，请提示
                                    showToast(getString(R.string.error_no_key));
                                    return;
                                }
                                // In normal mode the fetched bytes are only stored in sB_keyValue,
                                // and nothing else happens.
                                if (mB_isGetKey) {//如果是获取下码，交给下码处理

                                    getIr_Time_link(mHardware, sS_keyName,
                                        sI_key + "", sB_keyValue,
                                        AtyUtils.getbyte(httpReturn.getS_data())
                                            .toJSONString());
                                }

                            } catch (Exception e) {
                                // A failure while parsing clears the timeout and the overlay, and
                                // shows the same no-key message as an empty result.
                                e.printStackTrace();
                                TimeOut.getInstance().closeTimeOut();
                                /*去除等待遮罩*/
                                ivHonhwai.setVisibility(View.INVISIBLE);
                                showToast(getString(R.string.error_no_key));
                            }
                            break;
                    }
                    break;
            }
        } else {
            /*该按键没有码*/
            if (httpReturn.getS_hintCode().equals("10032")) {
                ShowNoCode(mHardware);
            }
            TimeOut.getInstance().closeTimeOut();
            /*去除等待遮罩*/
            ivHonhwai.setVisibility(View.INVISIBLE);
        }
    }
}
