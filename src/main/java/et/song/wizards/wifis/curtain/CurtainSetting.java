/*
 * Runs the settings screen for a network curtain motor, using the device passed in the launching
 * Intent. On setup it sends one hardware-info query for the bound host. Each action-206 reply from
 * that host is read into a DHWifiData and copied onto the mode switch, the four sliders and their
 * row labels. Slider releases and row taps each build one DHWifiData command, send it through
 * mHardware.sendCutainCommand and show a loading indicator, which TCPMessage closes on the next
 * message. The fields state, mode and three boolean flags carry what a click started over to the
 * report that confirms it.
 */
package et.song.wizards.wifis.curtain;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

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

import java.text.NumberFormat;

import wight.MediumBoldTextView;
import wight.ShadowLayout;
import wight.bambutton.BamLinearLayout;
import wight.bambutton.ReplaceSelectorImageView;
import wight.bar.SignSeekBar;
import wight.siwch.MySwitch;

/**
 * Expects handleIntent to have filled mHardware before initView, config and the listeners use it.
 */
public class CurtainSetting extends BaseActivity {

    @BindView(R.id.tv_title)
    MediumBoldTextView tvTitle;
    @BindView(R.id.ll_finish)
    BamLinearLayout llFinish;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.iv_add)
    ReplaceSelectorImageView ivAdd;
    @BindView(R.id.tv_finsh)
    MediumBoldTextView tvFinsh;
    @BindView(R.id.iv_finsh)
    ImageView ivFinsh;
    @BindView(R.id.tv_complete)
    MediumBoldTextView tvComplete;
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    /**
     * Shows the device mode: checked when the last reported mode is anything other than "0".
     */
    @BindView(R.id.iHOverview_wifi_switch1)
    MySwitch iHOverviewWifiSwitch1;
    @BindView(R.id.cus_speed)
    CustomList cus_speed;
    @BindView(R.id.conSpeed)
    ConstraintLayout conSpeed;
    /**
     * Motor speed slider; its released value is sent unchanged and echoed on the cus_speed row.
     */
    @BindView(R.id.seek_bar_1)
    SignSeekBar seek_bar_1;
    @BindView(R.id.cus_close_renge)
    CustomList cus_close_renge;
    @BindView(R.id.conGap1)
    ConstraintLayout conGap1;
    /**
     * Close-side gap slider; its maximum is reset from the reported range, and it only sends while
     * state is "2".
     */
    @BindView(R.id.seek_bar_gap1)
    SignSeekBar seek_bar_gap1;
    @BindView(R.id.cus_open__renge)
    CustomList cus_open__renge;
    @BindView(R.id.conGap2)
    ConstraintLayout conGap2;
    /**
     * Open-side gap slider; it has the same range and the same state "2" gate as seek_bar_gap1.
     */
    @BindView(R.id.seek_bar_gap2)
    SignSeekBar seek_bar_gap2;
    @BindView(R.id.cus_push)
    CustomList cus_push;
    @BindView(R.id.conPush)
    ConstraintLayout conPush;
    /**
     * Response slider, stored inverted: the device value is 100 minus the slider position.
     */
    @BindView(R.id.seek_bar_2)
    SignSeekBar seek_bar_2;

    @BindView(R.id.ll_login)
    ShadowLayout llLogin;


    private MHardware mHardware;
    /**
     * Last known mode, "0" or "1". Clicking the switch flips it locally, and each report that
     * carries a mode overwrites it.
     */
    private String mode = "0";
    /**
     * Last state from a 206 report. The gap sliders refuse to send unless it equals "2".
     */
    private String state = "1";
    /**
     * Set after a confirmed reset (switch1 "6"). The next report with state "0" then gives a
     * success toast and is not applied to the UI.
     */
    private boolean mB_clesinLearnstat = false;
    /**
     * mB_inLearn follows an open remote-pairing session. mB_clesinLearn waits for the first report
     * after a pairing clear.
     */
    private boolean mB_inLearn = false, mB_clesinLearn = false;


    /**
     * Pairing hint, shown when a report says pairing is active; its second button cancels pairing.
     */
    private NiftyDialogBuilder mIDialog_learnHint;
    private NiftyDialogBuilder mIDialog_filed;

    @Override
    protected void handleIntent(Intent intent) {

        // The device arrives as a Serializable extra under the key "data". If it is missing, the
        // activity is asked to finish.
        mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null) {

            ActivityControlUtils.finishActivity(CurtainSetting.this);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_curtainsetting);
        // Changes the background image to match the device's room.
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
    }

    @Override
    protected void config() {


        // When isEditDenied() is true the screen closes before any query is sent or any dialog is
        // built.
        if (DemoApp.getInstance().isEditDenied()) {
            // Closing here also skips the query and dialog setup below, so no command can be sent
            // from this screen.
            CurtainSetting.this.finish();
            return;
        }
        tvTitle.setText(getString(R.string.str_menu_control));
        // The loading indicator stays up until the first TCP message reaches TCPMessage, whatever
        // kind of message that is.
        showLoading();
        SendO9();

        mIDialog_learnHint = DialogUtils.getDialog(false, mContext, "",
                String.format(getString(R.string.yuba32), getString(R.string.typesp2)));
        mIDialog_filed = DialogUtils.getDialog(false, mContext, "",
                getString(R.string.hint_learn_failed));
        // Cancelling pairing sends remote_pair "0" on a freshly constructed DHWifiData. It clears
        // mB_inLearn first, so later reports neither reopen the hint nor show the finished toast.
        mIDialog_learnHint.setButton2Click(v -> {
            mB_inLearn = false;
            DHWifiData hwd = new DHWifiData();
            hwd.setMs_remote_pair("0");
            mHardware.sendCutainCommand(mContext, mHardware, hwd);
            mIDialog_learnHint.dismiss();
        });
        mIDialog_filed.setButton2Click(v -> mIDialog_filed.dismiss());
    }

    @Override
    protected void setListener() {

        seek_bar_1.setOnProgressChangedListener(new SignSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {

            }

            @Override
            public void getProgressOnActionUp(SignSeekBar signSeekBar, int progress, float progressFloat) {
                showLoading();
                DHWifiData dhWifiData = DHWifiData.getInitInstance();
                // The integer progress is sent as decimal text, e.g. 35 becomes "35".
                dhWifiData.setMs_speed(progress + "");
                mHardware.sendCutainCommand(mContext, mHardware, dhWifiData);
            }

            @Override
            public void getProgressOnFinally(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });

        seek_bar_gap1.setOnProgressChangedListener(new SignSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {

            }

            @Override
            public void getProgressOnActionUp(SignSeekBar signSeekBar, int progress, float progressFloat) {
                // Until the device has reported state "2", releasing the slider only shows a toast
                // and sends nothing.
                if (!state.equals("2")) {

                    AtyUtils.showLong(mContext, getString(R.string.nojiyi), true);
                    return;
                }
                showLoading();
                DHWifiData dhWifiData = DHWifiData.getInitInstance();
                dhWifiData.setMs_gap1(progress + "");
                // Each gap value is sent together with a switch1 code: "4" goes with gap1 here and
                // "5" with gap2 below.
                dhWifiData.setmS_switch1("4");
                mHardware.sendCutainCommand(mContext, mHardware, dhWifiData);
            }

            @Override
            public void getProgressOnFinally(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });

        seek_bar_gap2.setOnProgressChangedListener(new SignSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {

            }

            @Override
            public void getProgressOnActionUp(SignSeekBar signSeekBar, int progress, float progressFloat) {

                // This is the same state "2" gate as the close-side gap slider.
                if (!state.equals("2")) {

                    AtyUtils.showLong(mContext, getString(R.string.nojiyi), true);
                    return;
                }

                showLoading();
                DHWifiData dhWifiData = DHWifiData.getInitInstance();
                dhWifiData.setMs_gap2(progress + "");
                dhWifiData.setmS_switch1("5");
                mHardware.sendCutainCommand(mContext, mHardware, dhWifiData);
            }

            @Override
            public void getProgressOnFinally(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });

        seek_bar_2.setOnProgressChangedListener(new SignSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {

            }

            @Override
            public void getProgressOnActionUp(SignSeekBar signSeekBar, int progress, float progressFloat) {

                showLoading();
                DHWifiData dhWifiData = DHWifiData.getInitInstance();
                // Inverted before sending: a slider position of 30 is sent as "70". UpUi reverses
                // this, so a reported 70 puts the slider back at 30.
                dhWifiData.setMs_response(100 - progress + "");
                mHardware.sendCutainCommand(mContext, mHardware, dhWifiData);
            }

            @Override
            public void getProgressOnFinally(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });
    }

    @OnClick({R.id.ll_finish, R.id.ll_topfinsh, R.id.cus_speed, R.id.cus_close_renge, R.id.cus_open__renge, R.id.cus_push
            , R.id.iHOverview_wifi_switch1, R.id.cus_peidui, R.id.cus_repet, R.id.cus_clear_peidui})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            // The reset needs the user to confirm a dialog first. The flag is only raised after
            // the command has been sent.
            case R.id.cus_repet:
                DialogUtils.dialogNormalContentBlack(false, mContext, getString(R.string.dialog_title_normal), getString(R.string.clisermonwroe), new DialogUtils.ICallBack() {
                    @Override
                    public void ok() {
                        showLoading();
                        DHWifiData dhWifiData = DHWifiData.getInitInstance();
                        dhWifiData.setmS_switch1("6");
                        mHardware.sendCutainCommand(mContext, mHardware, dhWifiData);
                        mB_clesinLearnstat = true;
                    }

                    @Override
                    public void no() {

                    }
                });
                break;
            // Clearing pairing also needs confirmation. The toast that confirms it waits for the
            // next 206 report from this host, whatever it contains.
            case R.id.cus_clear_peidui:
                DialogUtils.dialogNormalContentBlack(true, mContext, "", getString(R.string.clear_kongqi), new DialogUtils.ICallBack() {
                    @Override
                    public void ok() {

                        showLoading();
                        mB_clesinLearn = true;
                        DHWifiData hwd = DHWifiData.getInitInstance();
                        hwd.setMs_remote_clean("1");
                        mHardware.sendCutainCommand(mContext, mHardware, hwd);
                    }

                    @Override
                    public void no() {

                    }
                });

                break;
            // Pairing starts with no confirmation. The hint dialog opens only when a report comes
            // back with remote_pair "1".
            case R.id.cus_peidui:

                showLoading();
                mB_inLearn = true;
                DHWifiData hwd = new DHWifiData();
                hwd.setMs_remote_pair("1");
                mHardware.sendCutainCommand(mContext, mHardware, hwd);
                break;

            case R.id.ll_finish:
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(CurtainSetting.this);

                break;

            case R.id.iHOverview_wifi_switch1:
                // The new mode is worked out before sending: "0" becomes "1", and any other
                // non-empty value becomes "0". The switch is later set from the device report in
                // UpUi.
                if (AtyUtils.isStringNotEmpty(mode)) {

                    showLoading();
                    mode = mode.equals("0") ? "1" : "0";
                    DHWifiData dhWifiData = DHWifiData.getInitInstance();
                    dhWifiData.setMs_mode(mode);
                    mHardware.sendCutainCommand(mContext, mHardware, dhWifiData);
                }
                break;

            // Each of the four rows toggles its own panel, and the arrow icon follows the panel's
            // visibility (down means open).
            case R.id.cus_speed:
                if (conSpeed.getVisibility() == View.VISIBLE) {

                    cus_speed.setI_rightImgID(R.mipmap.ic_right_gray);
                    conSpeed.setVisibility(View.GONE);
                } else {

                    cus_speed.setI_rightImgID(R.mipmap.ic_right_gray_down);
                    conSpeed.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.cus_close_renge:
                if (conGap1.getVisibility() == View.VISIBLE) {

                    cus_close_renge.setI_rightImgID(R.mipmap.ic_right_gray);
                    conGap1.setVisibility(View.GONE);
                } else {

                    cus_close_renge.setI_rightImgID(R.mipmap.ic_right_gray_down);
                    conGap1.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.cus_open__renge:

                if (conGap2.getVisibility() == View.VISIBLE) {

                    cus_open__renge.setI_rightImgID(R.mipmap.ic_right_gray);
                    conGap2.setVisibility(View.GONE);
                } else {

                    cus_open__renge.setI_rightImgID(R.mipmap.ic_right_gray_down);
                    conGap2.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.cus_push:

                if (conPush.getVisibility() == View.VISIBLE) {

                    cus_push.setI_rightImgID(R.mipmap.ic_right_gray);
                    conPush.setVisibility(View.GONE);
                } else {

                    cus_push.setI_rightImgID(R.mipmap.ic_right_gray_down);
                    conPush.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Handles every reply. The loading indicator is closed first, and only action 206 with a true
     * result is read here. The two early returns skip super.TCPMessage; every other path,
     * including other actions and failed results, reaches it.
     */
    @Override
    protected void TCPMessage(BaseData obj) {

        closeLoading();
        ServiceReturnData returnData = (ServiceReturnData) obj.mObjectData;
        if (returnData.getResult()) {
            // This parsed hardware is used only for its id, to check where the report came from.
            MHardware hardware = AnnotationUtils.traverseData(returnData.mS_returnData);
            switch (returnData.mS_action) {
                case "206":
                    String sourceid = hardware.getHardwareId();
                    // Ignore reports that belong to another host
                    if (AtyUtils.isStringNotEmpty(sourceid) && !sourceid.equals(mHardware.getHardwareBindHostId())) {
                        return;
                    }
                    DHWifiData hwd = AnnotationUtils.traverseCurtainData(returnData.mS_returnData);
                    // The reset confirmation is checked before UpUi. A state "0" report that
                    // answers a reset therefore leaves the controls unchanged.
                    if (hwd != null && hwd.getMs_state().equals("0") && mB_clesinLearnstat) {

                        ToastUtils.show(getString(R.string.toast_action_ok));
                        mB_clesinLearnstat = false;
                        return;
                    }

                    if (hwd == null) {
                        break;
                    }
                    UpUi(hwd);
                    if (mB_inLearn) {
                        // Pairing outcome: "0" closes the hint and reports success, and "1" keeps
                        // the hint open. Any other value is ignored and pairing stays flagged.
                        switch (hwd.getMs_remote_pair()) {

                            case "0":
                                mIDialog_learnHint.dismiss();
                                mB_inLearn = false;
                                ToastUtils.show(getString(R.string.str_study_finish));
                                break;

                            case "1":
                                mIDialog_learnHint.show();
                                mB_inLearn = true;
                                break;

                        }
                    }

                    // This is the first 206 report after a clear confirms it and lowers the flag,
                    // whatever the report contains.
                    if (mB_clesinLearn) {

                        ToastUtils.show(getString(R.string.clecutainpostin));
                        mB_clesinLearn = false;
                    }
                    break;
            }
        }
        super.TCPMessage(obj);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }


    /**
     * Copies a device report onto the controls. state is always overwritten, while mode, speed,
     * range, the two gaps and response are applied only when non-empty. Numbers are parsed as
     * integers, so a value such as "4.5" for speed would throw. Example: speed "45" puts
     * seek_bar_1 at 45 and shows "45" on the speed row.
     */
    public void UpUi(DHWifiData hwd) {

        state = hwd.getMs_state();
        if (AtyUtils.isStringNotEmpty(hwd.getMs_mode())) {

            mode = hwd.getMs_mode();
            if (mode.equals("0")) {

                iHOverviewWifiSwitch1.setChecked(false);
            } else {

                iHOverviewWifiSwitch1.setChecked(true);
            }
        }

        if (AtyUtils.isStringNotEmpty(hwd.getMs_speed())) {

            int speed = Integer.parseInt(hwd.getMs_speed());
            seek_bar_1.setProgress(speed);
            cus_speed.setS_secondaryTxt(speed + "");
        }

        if (AtyUtils.isStringNotEmpty(hwd.getMs_range())) {

            // The range becomes the new maximum of both gap sliders, cut to an integer: "120.7"
            // gives a maximum of 120. The format shows no decimals. This runs before the gap
            // values below, so those are set against the new maximum.
            float max = Float.parseFloat(hwd.getMs_range());
            NumberFormat format = NumberFormat.getInstance();
            format.setMaximumFractionDigits(0);
            seek_bar_gap1.getConfigBuilder()
                    .min(0.0f)
                    .max((int) max)
                    .format(format)
                    .build();

            seek_bar_gap2.getConfigBuilder()
                    .min(0.0f)
                    .max((int) max)
                    .format(format)
                    .build();


        }


        if (AtyUtils.isStringNotEmpty(hwd.getMs_gap1())) {
            int gap1 = Integer.parseInt(hwd.getMs_gap1());
            seek_bar_gap1.setProgress(gap1);
            cus_close_renge.setS_secondaryTxt(gap1 + "");
        }

        if (AtyUtils.isStringNotEmpty(hwd.getMs_gap2())) {

            int gap2 = Integer.parseInt(hwd.getMs_gap2());
            seek_bar_gap2.setProgress(gap2);
            cus_open__renge.setS_secondaryTxt(gap2 + "");
        }

        if (AtyUtils.isStringNotEmpty(hwd.getMs_response())) {
            int response = Integer.parseInt(hwd.getMs_response());
            // Reverses the inversion used when sending, e.g. a reported 70 shows as 30.
            seek_bar_2.setProgress(100 - response);
            cus_push.setS_secondaryTxt((100 - response) + "");
        }
    }

    /**
     * Sends the one-off hardware-info request: action "104" wrapping a "09" query for the bound
     * host id and the app's holder. The answer comes back through TCPMessage.
     */
    public void SendO9() {
        ParamServerBase paramQueryHardwareInfo = DHFactory.getParamQueryHardwareInfo(mHardware.getHardwareBindHostId(), "09", DemoApp.getInstance().holder);
        sendContent(DHFactory.getCommServer("104", paramQueryHardwareInfo));
    }

}
