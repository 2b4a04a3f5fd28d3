/*
 * Screen that controls the one device passed in through the intent. On setup it asks the server
 * for the device's current state, then lets the user set speed with a slider, reset the unit,
 * start or stop remote pairing, and clear pairing. Each action builds a DHWifiData with a single
 * field set, shows a loader and hands the data to sendCutainCommand on the held MHardware. Replies
 * come back through TCPMessage, which closes the loader, drops replies for other hosts and
 * refreshes the speed display. It then reads three boolean flags, set by the actions, to choose
 * the toast or dialog for that reply.
 */
package et.song.wizards.wifis.clothes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.ParamServerBase;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.customview.CustomList;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.dialog.NiftyDialogBuilder;
import com.hjq.toast.ToastUtils;

import wight.MediumBoldTextView;
import wight.ShadowLayout;
import wight.bambutton.BamLinearLayout;
import wight.bambutton.ReplaceSelectorImageView;
import wight.bar.SignSeekBar;

/**
 * Describe:新风机控制
 */
public class AIriSetting extends BaseActivity {
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.tv_finsh)
    MediumBoldTextView tvFinsh;
    @BindView(R.id.iv_finsh)
    ImageView ivFinsh;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.ll_finish)
    BamLinearLayout llFinish;
    @BindView(R.id.tv_title)
    MediumBoldTextView tvTitle;
    @BindView(R.id.iv_add)
    ReplaceSelectorImageView ivAdd;
    @BindView(R.id.tv_complete)
    MediumBoldTextView tvComplete;
    @BindView(R.id.cus_speed)
    CustomList cusSpeed;
    @BindView(R.id.cus_repet)
    CustomList cusRepet;
    @BindView(R.id.cus_peidui)
    CustomList cusPeidui;
    @BindView(R.id.cus_clear_peidui)
    CustomList cusClearPeidui;
    @BindView(R.id.ll_login)
    ShadowLayout llLogin;
    @BindView(R.id.ll_top)
    LinearLayout llTop;

    @BindView(R.id.seek_bar_1)
    SignSeekBar seek_bar_1;
    /**
     * Row holding the speed slider; config hides it, together with the reset row, for 3G models.
     */
    @BindView(R.id.ll_speed)
    LinearLayout ll_speed;

    /**
     * Device this screen controls, taken from the "data" extra. Every command and the state query
     * go through it, and config dereferences it, so handleIntent must have set it first.
     */
    private MHardware mHardware;

    //学习提示框
    private NiftyDialogBuilder mIDialog_filed, mIDialog_learnHint;
    //为发送复位设置
    private boolean mB_clesinLearnstat = false;
    //配对命令
    private boolean mB_inLearn = false;
    //清除
    private boolean mB_clesinLearn = false;

    @Override
    protected void handleIntent(Intent intent) {
         mHardware = (MHardware) intent.getSerializableExtra("data");
        // Without a device there is nothing to control, so the screen closes itself.
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_airisetting);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void config() {
        tvTitle.setText(getString(R.string.str_menu_control));
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        // Queries the device state at startup; the reply arrives later in TCPMessage and fills the
        // speed slider through UpUi.
        SendO9();
        String string = getString(R.string.yuba32);
        // The hint text is the yuba32 format string with typesp7 inserted into it.
        string = String.format(string, getString(R.string.typesp7));
        mIDialog_learnHint = DialogUtils.getDialog(false, mContext, "", string);
        mIDialog_filed = DialogUtils.getDialog(false, mContext, "", getString(R.string.hint_learn_failed));

        // The second button ends pairing from the app side. It clears mB_inLearn first, so later
        // pairing replies no longer open or close the dialog, then sends remote_pair "0".
        mIDialog_learnHint.setButton2Click(v -> {
            mB_inLearn = false;
            DHWifiData dbCurtainData = new DHWifiData();
            dbCurtainData.setMs_remote_pair("0");
            mHardware.sendCutainCommand(mContext, mHardware, dbCurtainData);
            mIDialog_learnHint.dismiss();

        });

        mIDialog_filed.setButton2Click(v -> mIDialog_filed.dismiss());

        //3G型号隐藏风速和复位
        if (DeviceUtils.airiIs3GModel(mHardware.getHardwareBindHostId()))
        {
            ll_speed.setVisibility(View.GONE);
            cusRepet.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setListener() {
        /**
         * the listeners of seekbar<br/>
         * SeekBar滑块监听事件
         */
        seek_bar_1.setOnProgressChangedListener(new SignSeekBar.OnProgressChangedListener() {

            @Override
            public void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {
            }

            @Override
            public void getProgressOnFinally(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {

            }

            @Override
            public void getProgressOnActionUp(SignSeekBar signSeekBar, int progress, float progressFloat) {
                // Speed is sent only when the finger is lifted, not on every progress step, so one
                // drag produces one command. The int progress is sent as text, so 3 becomes "3".
                // The loader shown here is closed by the next TCPMessage.
                showLoading();
                DHWifiData initInstance = DHWifiData.getInitInstance();
                initInstance.setMs_speed(progress + "");
                mHardware.sendCutainCommand(mContext, mHardware, initInstance);
            }
        });
    }

    @OnClick({R.id.ll_topfinsh, R.id.ll_finish, R.id.cus_speed, R.id.cus_repet, R.id.cus_peidui, R.id.cus_clear_peidui})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_finish:
            // Both back areas close the screen.
            case R.id.ll_topfinsh://控居 返回
                ActivityControlUtils.finishActivity(this);
                break;

            case R.id.cus_clear_peidui://清除配对
                // The clear command is sent only after the user confirms. Setting mB_clesinLearn
                // makes the next accepted "206" reply show the clear-done toast.
                DialogUtils.dialogNormalContentBlack(true, mContext, "", getString(R.string.clear_kongqi),
                    new DialogUtils.ICallBack() {
                        @Override
                        public void ok() {
                                showLoading();
                                mB_clesinLearn = true;
                                DHWifiData initInstance = DHWifiData.getInitInstance();
                                initInstance.setMs_remote_clean("1");
                                mHardware.sendCutainCommand(mContext, mHardware, initInstance);
                        }

                        @Override
                        public void no() {

                        }
                    });
                break;

            case R.id.cus_speed:
                // The speed row works as an expander: each tap flips the slider between visible
                // and gone and swaps the arrow icon to match.
                if (seek_bar_1.getVisibility()==View.VISIBLE)
                {
                    cusSpeed.setI_rightImgID(R.mipmap.ic_right_gray);
                    seek_bar_1.setVisibility(View.GONE);
                }else
                {
                    cusSpeed.setI_rightImgID(R.mipmap.ic_right_gray_down);
                    seek_bar_1.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.cus_repet:

                // Reset also needs confirmation. After sending switch1 "6" it sets
                // mB_clesinLearnstat, so the next accepted "206" reply whose state is "0" shows a
                // success toast and ends handling there.
                DialogUtils.dialogNormalContentBlack(false, mContext, "", getString(R.string.aiarmonwroe),
                        new DialogUtils.ICallBack() {
                            @Override
                            public void ok() {
                                showLoading();
                                DHWifiData initInstance = DHWifiData.getInitInstance();
                                initInstance.setmS_switch1("6");
                                mHardware.sendCutainCommand(mContext, mHardware, initInstance);
                                mB_clesinLearnstat = true;
                            }

                            @Override
                            public void no() {

                            }
                        });
                break;

            case R.id.cus_peidui://配对
                // Pairing starts without confirmation. mB_inLearn makes the following "206"
                // replies open or close the hint dialog according to their remote_pair value.
                showLoading();
                mB_inLearn = true;
                DHWifiData dbCurtainData = new DHWifiData();
                dbCurtainData.setMs_remote_pair("1");
                mHardware.sendCutainCommand(mContext, mHardware, dbCurtainData);
                break;
        }
    }

    @Override
    protected void TCPMessage(BaseData baseData) {
        // The loader is closed for every message, whatever its action or result, so each command's
        // loader ends with the next reply.
        closeLoading();
        ServiceReturnData mObjectData = (ServiceReturnData) baseData.mObjectData;
        // Failed results skip all handling here and go straight to the base class.
        if (mObjectData.getResult()) {
            MHardware hardware = AnnotationUtils.traverseData(mObjectData.mS_returnData);
            switch (mObjectData.mS_action) {

                case "206":
                    //判重
                    String hardwareId = hardware.getHardwareId();
                    // A reply that names another host is ignored; a reply with an empty hardware
                    // id is treated as belonging to this device.
                    if (AtyUtils.isStringNotEmpty(hardwareId) && !hardwareId.equals(mHardware.getHardwareBindHostId())) {
                        // Returning here, as in the reset branch below, also skips
                        // super.TCPMessage for this message.
                        return;
                    }
                    DHWifiData dhCurtainData = AnnotationUtils.traverseCurtainData(mObjectData.mS_returnData);
                    if (dhCurtainData != null && dhCurtainData.getMs_state().equals("0")) {
                        // Reset acknowledgement: toast once, clear the flag and return before the
                        // UI update, so this reply changes neither the slider nor the pairing
                        // state.
                        if (mB_clesinLearnstat) {
                            ToastUtils.show(getString(R.string.toast_action_ok));
                            mB_clesinLearnstat = false;
                            return;
                        }
                    }
                    if (dhCurtainData != null) UpUi(dhCurtainData);
                    if (mB_inLearn && dhCurtainData != null) {
                        String ms_remote_pair = dhCurtainData.getMs_remote_pair();
                        // A pair value of "1" shows the hint dialog; "0" dismisses it, clears the
                        // flag and toasts. Any other value leaves the dialog and the flag
                        // unchanged.
                        switch (ms_remote_pair) {

                            case "0"://0为停止
                                mIDialog_learnHint.dismiss();
                                mB_inLearn = false;
                                ToastUtils.show(getString(R.string.str_study_finish));
                                break;

                            case "1"://1为学习
                                mIDialog_learnHint.show();
                                mB_inLearn = true;
                                break;
                        }
                    }

                    // The clear-pairing toast fires on the first accepted "206" reply after the
                    // clear was sent, whatever that reply contains.
                    if (mB_clesinLearn) {
                        ToastUtils.show(getString(R.string.clecutainpostin));
                        mB_clesinLearn = false;
                    }
                    break;
            }
        }
        super.TCPMessage(baseData);
    }

    public void UpUi(DHWifiData dhCurtainData) {
        // A missing or empty speed leaves the slider as it is. The value is parsed as a float, so
        // "3" and "3.0" both work, and the label shows the truncated integer: "2.7" gives progress
        // 2.7 and label "2".
        if(AtyUtils.isStringNotEmpty(dhCurtainData.getMs_speed()))
        {
            float fspeed = Float.parseFloat(dhCurtainData.getMs_speed());
            seek_bar_1.setProgress(fspeed);
            cusSpeed.setS_secondaryTxt((int) fspeed + "");
        }
    }

    public void SendO9()
    {
        // Builds a hardware-info query for the bound host with code "09" and the app's shared
        // holder, wraps it as a "104" server request and sends it. The reply is handled in
        // TCPMessage.
        ParamServerBase paramQueryHardwareInfo = DHFactory
            .getParamQueryHardwareInfo(mHardware.getHardwareBindHostId(), "09",
                DemoApp.getInstance().holder);
        sendContent(DHFactory.getCommServer("104", paramQueryHardwareInfo));
    }
}
