/*
 * Shows a number pad for the infrared device passed in the intent under "data", and turns each
 * digit tap into either an infrared send or a key capture. handleIntent reads the device and the
 * "isGetKey" flag, and config picks the request action type from that flag. onViewClicked maps the
 * tapped view to a key code and label, then hands them to SerchCode. In send mode SerchCode first
 * looks for a locally stored code and sends it directly, and asks the server through getkey_val
 * only when none is found; in capture mode it always asks the server. httpReturnSucceed handles
 * the server's reply, and the TCP, UDP and local message hooks close the timeout and hide the
 * sending indicator.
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
 * 红外数字按钮,遥控器按钮,添加自定义按钮
 */
public class IPTVNumberChose extends BaseActivityT_B {

    /**
     * Device whose room, id and stored infrared codes drive every lookup; config and SerchCode
     * dereference it.
     */
    private MHardware mHardware;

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
    /**
     * Sending indicator: SerchCode shows it when a send starts, and it is hidden on a failed
     * reply, on unreadable data or on any TCP, UDP or local message.
     */
    @BindView(R.id.iv_honhwai)
    ImageView ivHonhwai;

    /**
     * Key code and label of the last tap, where 0 and null mean no digit; httpReturnSucceed reads
     * these fields, not the request's values, when it saves a captured key.
     */
    int sI_key = 0;
    String sS_keyName = null;


    @Override
    protected void setListener() {

    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent pIntent) {

        mHardware = (MHardware) pIntent.getSerializableExtra("data");
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
        // Defaults to false, so a caller that omits the extra gets send mode.
        mB_isGetKey = pIntent.getBooleanExtra("isGetKey", false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.dialog_infrared_number);
    }

    @Override
    protected void config() {
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());// 背景图片
        // In capture mode the server is asked for the key's data for a scene rather than for a
        // plain send; this is the value getkey_val posts and httpReturnSucceed matches.
        if (mB_isGetKey) {
            actiontype = "SendIRCustomForScene";
        } else {
            actiontype = "SendIRCustom";
        }
        // The key left of 0 stays hidden, and its click case does nothing.
        dINumber0Left.setVisibility(View.INVISIBLE);
    }

    /**
     * Action type posted by getkey_val; config sets it from the mode, and in send mode SerchCode
     * rewrites it on every tap, so each request carries the value from the branch taken last.
     */
    private String actiontype = "SendIRCustom"; // 默认为获取自定义数据

    @OnClick({R.id.dINumber_0, R.id.dINumber_1, R.id.dINumber_2, R.id.dINumber_3, R.id.dINumber_4, R.id.dINumber_5,
            R.id.dINumber_6, R.id.dINumber_7, R.id.dINumber_8, R.id.dINumber_9, R.id.dINumber_0Right, R.id.dINumber_0Left,
            R.id.dINumber_cansle, R.id.ll_topfinsh})
    public void onViewClicked(View view) {
        // Reset first, so a close or confirm tap leaves the key at 0 and no lookup runs after the
        // switch.
        sI_key = 0;
        sS_keyName = null;
        switch (view.getId()) {
            case R.id.dINumber_cansle: // 关闭
            case R.id.ll_topfinsh: // 关闭
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.dINumber_1:
                // Digits 1 to 9 use odd codes rising by 2 from 8473 (digit 9 is 8489), and 0 comes
                // after 9 with 8491 rather than before 1.
                sI_key = 8473;
                sS_keyName = getString(R.string.txt_1);
                break;
            case R.id.dINumber_2:
                sI_key = 8475;
                sS_keyName = getString(R.string.txt_2);
                break;
            case R.id.dINumber_3:
                sI_key = 8477;
                sS_keyName = getString(R.string.txt_3);
                break;
            case R.id.dINumber_4:
                sI_key = 8479;
                sS_keyName = getString(R.string.txt_4);
                break;
            case R.id.dINumber_5:
                sI_key = 8481;
                sS_keyName = getString(R.string.txt_5);
                break;
            case R.id.dINumber_6:
                sI_key = 8483;
                sS_keyName = getString(R.string.txt_6);
                break;
            case R.id.dINumber_7:
                sI_key = 8485;
                sS_keyName = getString(R.string.txt_7);
                break;
            case R.id.dINumber_8:
                sI_key = 8487;
                sS_keyName = getString(R.string.txt_8);
                break;
            case R.id.dINumber_9:
                sI_key = 8489;
                sS_keyName = getString(R.string.txt_9);
                break;
            case R.id.dINumber_0:
                sI_key = 8491;
                sS_keyName = getString(R.string.txt_0);
                break;
            // Confirm only closes the page and sends nothing.
            case R.id.dINumber_0Right: // 确定
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.dINumber_0Left:
                break;
        }
        if (sI_key != 0) {
            SerchCode(sI_key, sS_keyName); // 获取红外数据
        }
    }

    /**
     * The parameters hide the fields of the same names, so this method works only with what the
     * caller passes. A key of 0 returns early. Capture mode shows loading and goes straight to the
     * server; send mode vibrates, shows the indicator and tries the local store first.
     */
    public void SerchCode(int sI_key, String sS_keyName) {// 查找红外码值
        // While isControlDenied returns true, no lookup or send happens at all.
        if (DemoApp.getInstance().isControlDenied()) {
            return;
        }
        if (sI_key == 0) {
            return;
        }
        if (mB_isGetKey) { // 添加自定义按钮
            showLoading();
            getkey_val(sI_key, sS_keyName);
        } else {
            DemoApp.getInstance().Vibrator();
            ivHonhwai.setVisibility(View.VISIBLE);
            // Local lookup keyed by the device and the code as text, e.g. "8473" for digit 1.
            IRCodeBean irCodeBean = IRDataBaseUtils.getInstance().loadModel(mHardware, sI_key + "");
            if (irCodeBean != null && AtyUtils.isStringNotEmpty(irCodeBean.getIRiRData())) { // 获取到红外数据
                DeviceUtils.sendIRCommandUpd(mContext, irCodeBean.getIRiRData(), mHardware);
                SaveIRCodeUtils.getInstance().NoContro(mHardware, sI_key);

                // After a local send the action type becomes NotSendIRCustom, a value the inner
                // switch of httpReturnSucceed has no case for.
                actiontype = "NotSendIRCustom";
            } else {
                // With no usable stored data, a timeout is started and the server is asked; a
                // later network message or a failed reply closes the timeout.
                actiontype = "SendIRCustom";
                TimeOut.getInstance().overtime();
                getkey_val(sI_key, sS_keyName);
            }
        }
    }

    private boolean mB_isGetKey; //是否添加自定义按钮


    /**
     * Posts the current actiontype, the device id and the key code as text, with two empty
     * trailing arguments, to api/NewDeviceHandler.ashx; the reply comes back in httpReturnSucceed.
     */
    public void getkey_val(int sI_key, String sS_keyName) {// 查找红外码值
        if (sI_key == 0) {
            return;
        }
        requestData("api/NewDeviceHandler.ashx", NetCountent.Net_128(actiontype, mHardware.getHardwareId(), sI_key + "",
                "", ""));
    }

    /**
     * Byte form of the last key data returned by the server, filled in httpReturnSucceed.
     */
    private byte[] sB_keyValue; // 转换成功的数据

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // Loading is closed on every reply, even in send mode, where none was shown.
        closeLoading();
        if (!dHttpReturn.isB_result() || dHttpReturn == null) {
            // Only hint 10032 brings up the no-code message; any other failure just stops the
            // timeout and hides the indicator.
            if (dHttpReturn.getS_hintCode().equals("10032")) {// 暂无相关红外码集
                ShowNoCode(mHardware);
            }
            TimeOut.getInstance().closeTimeOut();
            ivHonhwai.setVisibility(View.INVISIBLE);

            return;
        }
        String s_action = dHttpReturn.getS_action();
        switch (s_action) {
            // Only action 128 with one of the two fetch action types is handled; any other reply
            // is ignored.
            case "128":
                switch (dHttpReturn.getS_actionType()) {
                    case "SendIRCustom": // 获取自定义数据
                    case "SendIRCustomForScene": // 获取自定义Scene数据
                        try {
                            // When getbyte yields null the send ends quietly, but a non-null
                            // result that tobyte turns into null shows the no-code message
                            // instead.
                            if (AtyUtils.getbyte(dHttpReturn.getS_data()) == null) {
                                TimeOut.getInstance().closeTimeOut();
                                ivHonhwai.setVisibility(View.INVISIBLE);
                                return;
                            }
                            sB_keyValue = JsonUtils.tobyte(AtyUtils.getbyte(dHttpReturn.getS_data()));
                            if (sB_keyValue == null) {
                                ShowNoCode(mHardware);
                                return;
                            }

                            // Send mode stops here with the bytes stored; capture mode passes the
                            // device, the label and code fields, the bytes and the raw JSON text
                            // to getIr_Time_link.
                            if (mB_isGetKey) { // 添加自定义按钮
                                getIr_Time_link(mHardware, sS_keyName, sI_key + "", sB_keyValue,
                                        AtyUtils.getbyte(dHttpReturn.getS_data()).toJSONString());
                            }
                        } catch (Exception e) {
                            // Any exception during conversion is printed and swallowed.
                            e.printStackTrace();
                        }
                        break;
                }
                break;
        }
    }

    @Override
    protected void TCPMessage(BaseData baseData) {
        // Any incoming message is taken as the end of a send: the timeout closes and the indicator
        // hides before the base class handles it, and the UDP and local hooks below do the same.
        TimeOut.getInstance().closeTimeOut();
        ivHonhwai.setVisibility(View.INVISIBLE);
        super.TCPMessage(baseData);
    }

    @Override
    protected void UDPMessage(BaseData baseData) {
        TimeOut.getInstance().closeTimeOut();
        ivHonhwai.setVisibility(View.INVISIBLE);
        super.UDPMessage(baseData);
    }

    @Override
    protected void localMessage(BaseData baseData) {
        TimeOut.getInstance().closeTimeOut();
        ivHonhwai.setVisibility(View.INVISIBLE);
        super.localMessage(baseData);
    }
}
