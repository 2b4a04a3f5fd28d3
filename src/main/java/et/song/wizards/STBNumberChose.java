/*
 * Shows a digit pad for a set-top box and turns each digit press into an infrared command for the
 * hardware passed in the intent. handleIntent reads the hardware and a scene flag, and config
 * picks the request action type from that flag. onViewClicked maps the pressed digit to a key
 * value and display name, which it stores in fields. SerchCode then either sends a stored learned
 * code directly or asks the server through getkey_val, and httpReturnSucceed reads the reply; in
 * scene mode it hands the fetched code on with the saved key name and value. The indicator image
 * shown while sending is hidden again on a failed reply, on a reply with no data, and when any
 * TCP, UDP or local message arrives.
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

/***
 * 数字选台
 */
public class STBNumberChose extends BaseActivityT_B {



    /**
     * All view fields are filled by STBNumberChose_ViewBinding. They are null before binding and
     * again after unbind.
     */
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

    /**
     * Read from the "isGetKey" extra. It switches SerchCode from sending a command to only
     * fetching the code, and decides whether httpReturnSucceed passes the fetched code on.
     */
    private boolean mB_isGetKey;
    private MHardware mHardware;
    /**
     * Code bytes parsed from the last server reply. Null when the reply data parsed to no code.
     */
    private byte[] sB_keyValue;

    /**
     * Reset at the start of every click and kept afterwards, so httpReturnSucceed can pair a reply
     * with the key pressed last.
     */
    int sI_key = 0;        //KEY值
    String sS_keyName = null;        //KEY 显示名

    /**
     * config sets this from the scene flag. In normal mode SerchCode resets it on every press: to
     * SendIRCustom when the server is asked, and to NotSendIRCustom when a stored code was sent.
     */
    private String actiontype ="SendIRCustom";//SendIRCustom 发送红外库码    SendIRCustomForScene  发送红外获取的码


    @Override
    protected void handleIntent(Intent intent) {
        // The "data" extra must hold the MHardware to control; config and every request read it.
        mHardware= (MHardware) intent. getSerializableExtra("data");
        // Without hardware the activity is asked to finish.
        if(mHardware==null)
        {
            ActivityControlUtils.finishActivity(this);
        }
        // Defaults to false, so without this extra each press sends a command rather than fetching
        // one.
        mB_isGetKey=intent. getBooleanExtra("isGetKey",false);

    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.dialog_infrared_number);
    }

    @Override
    protected void config() {
        DeviceUtils.change(ivShopBg,mHardware.getHardwareRoom());

        // The scene flag is fixed for the life of the screen, so the action type chosen here holds
        // until a normal-mode press overwrites it.
        if (mB_isGetKey)
        {
            actiontype ="SendIRCustomForScene";
        }
        else
        {
            actiontype ="SendIRCustom";
        }
        // The slot left of zero is hidden, and its click case sets no key anyway.
        dINumber0Left.setVisibility(View.INVISIBLE);

    }

    @OnClick({R.id.dINumber_1, R.id.dINumber_2, R.id.dINumber_3, R.id.dINumber_4, R.id.dINumber_5, R.id.dINumber_6,
            R.id.dINumber_7, R.id.dINumber_8, R.id.dINumber_9
            , R.id.dINumber_0Left, R.id.dINumber_0, R.id.dINumber_0Right,R.id.ll_topfinsh, R.id.dINumber_cansle})
    public void onViewClicked(View view) {

        // Clearing first means a press that matches no digit, such as cancel or the left slot,
        // leaves sI_key at 0 and sends nothing.
        sI_key = 0;        //KEY值
        sS_keyName = null;        //KEY 显示名

        switch (view.getId()) {

            // Cancel, the top bar and the slot right of zero only close the screen.
            case R.id.dINumber_cansle:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.dINumber_1:
                // Each digit has a fixed key value. It is the lookup key for a stored learned code
                // and the key sent to the server. For example, pressing 5 sets 16395 and the name
                // from R.string.txt_5.
                sI_key = 16387;
                sS_keyName = getString(R.string.txt_1);
                break;
            case R.id.dINumber_2:
                sI_key = 16389;
                sS_keyName = getString(R.string.txt_2);
                break;
            case R.id.dINumber_3:
                sI_key = 16391;
                sS_keyName = getString(R.string.txt_3);
                break;
            case R.id.dINumber_4:
                sI_key = 16393;
                sS_keyName = getString(R.string.txt_4);
                break;
            case R.id.dINumber_5:
                sI_key = 16395;
                sS_keyName = getString(R.string.txt_5);
                break;
            case R.id.dINumber_6:
                sI_key = 16397;
                sS_keyName = getString(R.string.txt_6);
                break;
            case R.id.dINumber_7:
                sI_key = 16399;
                sS_keyName = getString(R.string.txt_7);
                break;
            case R.id.dINumber_8:
                sI_key = 16401;
                sS_keyName = getString(R.string.txt_8);
                break;
            case R.id.dINumber_9:
                sI_key = 16403;
                sS_keyName = getString(R.string.txt_9);
                break;
            case R.id.dINumber_0Left:
                break;
            case R.id.dINumber_0:
                sI_key = 16407;
                sS_keyName = getString(R.string.txt_0);
                break;
            case R.id.dINumber_0Right:
                ActivityControlUtils.finishActivity(this);
                break;
        }

        // Only digit presses reach SerchCode; the closing presses leave the key at 0.
        if (sI_key != 0) {
            SerchCode(sI_key, sS_keyName);

        }

    }

    /**
     * Sends or fetches the code for one key. If isControlDenied reports true, the press is dropped. In
     * scene mode the code is only fetched, with a loading dialog. Otherwise the phone vibrates,
     * the indicator is shown, and a stored learned code is used before asking the server.
     */
    public void SerchCode(int Key, String Name) {
        if(DemoApp.getInstance().isControlDenied())
        {
            return;
        }
        if (Key != 0) {
            if (mB_isGetKey) {
                // The loading dialog is closed again by closeLoading at the top of
                // httpReturnSucceed.
                showLoading();
                getkey_val(Key, Name);
            } else {
                DemoApp.getInstance().Vibrator();
                ivHonhwai.setVisibility(View.VISIBLE);
                //自学习发送红外  获取 红外学习码
                final IRCodeBean bean = IRDataBaseUtils.getInstance().loadModel(mHardware, "" + Key);
                // A stored code counts only when its IR data string is not empty; only then is it
                // sent directly and the server skipped.
                if ((bean != null) && AtyUtils.isStringNotEmpty(bean.getIRiRData())) {
                    DeviceUtils.sendIRCommandUpd(mContext,bean.getIRiRData(),mHardware);
                    //不用提交通码
                    SaveIRCodeUtils.getInstance().NoContro(mHardware,Key);
                    actiontype ="NotSendIRCustom";
                }
                else {
                    actiontype ="SendIRCustom";
                    // Starts the timeout before the request. closeTimeOut in the reply and message
                    // handlers ends it.
                    TimeOut.getInstance().overtime();
                    getkey_val(Key, Name);

                }

            }
        }

    }

    /**
     * Builds the parameters with NetCountent.Net_128 from the current actiontype, the hardware id,
     * the key as a decimal string and two empty values. It posts them to
     * api/NewDeviceHandler.ashx, whose reply httpReturnSucceed handles under action "128".
     */
    public void getkey_val(int Key, String Name) {
        if (Key != 0) {
            requestData("api/NewDeviceHandler.ashx", NetCountent.Net_128(actiontype, mHardware.getHardwareId(), "" + Key, "", ""));
        }
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }


    @Override
    protected void setListener() {

    }




    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // Runs before any check, so the loading dialog closes on every successful or failed reply.
        closeLoading();
        if (dHttpReturn.isB_result() && dHttpReturn != null) {
            switch (dHttpReturn.getS_action()) {
                case "128":
                    // Only the two fetch action types are handled here. A reply with any other
                    // action type is passed over.
                    switch (dHttpReturn.getS_actionType()) {
                        case "SendIRCustomForScene":
                        case "SendIRCustom":
                            try {
                                // When the reply data yields nothing, the attempt ends here: the
                                // timeout is closed and the indicator is hidden.
                                if(AtyUtils.getbyte(dHttpReturn.getS_data())==null)
                                {
                                    TimeOut.getInstance().closeTimeOut();
                                    ivHonhwai.setVisibility(View.INVISIBLE);
                                    return;
                                }
                                sB_keyValue = JsonUtils.tobyte(
                                        AtyUtils.getbyte(dHttpReturn.getS_data()));

                                // The data parsed but gave no code bytes, so ShowNoCode is called
                                // for this hardware.
                                if (sB_keyValue == null) {
                                    ShowNoCode(mHardware);
                                } else {

                                    // Only in scene mode is the code handed on. It goes with the
                                    // stored key name, the key value as a string, the parsed bytes
                                    // and the reply data as JSON text.
                                    if (mB_isGetKey) {
                                        getIr_Time_link(mHardware, sS_keyName, "" + sI_key, sB_keyValue,AtyUtils.getbyte(dHttpReturn.getS_data()).toJSONString());
                                    }

                                }
                            } catch (Exception e) {
                                // A parse error is printed and the reply handling stops there.
                                e.printStackTrace();
                            }
                            break;
                    }
                    break;

            }
        } else {
            // Hint code "10032" is the only failure that also calls ShowNoCode. Every failed reply
            // closes the timeout and hides the indicator.
            if(dHttpReturn.getS_hintCode().equals("10032"))
            {
                ShowNoCode(mHardware);
            }
            TimeOut.getInstance().closeTimeOut();
            ivHonhwai.setVisibility(View.INVISIBLE);

        }

    }
    @Override
    protected void TCPMessage(BaseData baseData){
        // Any incoming TCP message ends the wait for the current press before the base class
        // handles the message.
        TimeOut.getInstance().closeTimeOut();
        ivHonhwai.setVisibility(View.INVISIBLE);
        super. TCPMessage(baseData);
    }
    @Override
    protected void UDPMessage(BaseData baseData){
        // A UDP message ends the wait in the same way before the base class handles it.
        TimeOut.getInstance().closeTimeOut();
        ivHonhwai.setVisibility(View.INVISIBLE);
        super. UDPMessage(baseData);
    }
    @Override
    protected void localMessage(BaseData baseData){
        // A local message also closes the timeout and hides the indicator first.
        TimeOut.getInstance().closeTimeOut();
        ivHonhwai.setVisibility(View.INVISIBLE);
        super. localMessage(baseData);
    }
}
