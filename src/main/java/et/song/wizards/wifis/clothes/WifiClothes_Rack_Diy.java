/*
 * Screen for one connected device with four on/off functions (degerming, drying, lighting, mute),
 * a three-way switch and a four-character delay-off string. It takes the hardware record from the
 * intent, asks for the device state with an "09" query, and parses each successful reply in
 * TCPMessage into the shared dhWifiData field. updateItem and upUI use that state to redraw the
 * toggle icons, show limit toasts and a warning banner, and drive an animation. Two countdown
 * timers run the animation and share lasttime so a run in either direction resumes where the last
 * one stopped. In key mode, button taps build linkage codes through getFlag and addlink instead of
 * sending commands.
 */
package et.song.wizards.wifis.clothes;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotor.chuguansmart.Adapter.SimpleTextAdapter;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivityT_B;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.master.DetailsMasterdevice;
import com.fenrotor.chuguansmart.View.activity.hardwertimeing.HardwareTiming;
import com.fenrotor.chuguansmart.bean.DHardwareTiming;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.Other.ForbadClick;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.hjq.toast.ToastUtils;
import com.xj.marqueeview.MarqueeView;

import et.song.wizards.wifis.curtain.CountDownTimer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wight.ShadowConstraint;
import wight.bambutton.ReplaceSelectorImageView;

/**
 * Implements OnTouchListener only to tint the three switch buttons while pressed; the actual
 * commands are sent from onViewClicked.
 */
public class WifiClothes_Rack_Diy extends BaseActivityT_B implements View.OnTouchListener {
    /**
     * Reports drag distances to setListener's callback and is animated by both countdown timers
     * through startScalel_r and startScaleL_R.
     */
    @BindView(R.id.iv_lefte)
    MyImagviewClothes ivLefte;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_roomname)
    TextView tvRoomname;
    @BindView(R.id.sc_stop)
    ShadowConstraint scStop;
    @BindView(R.id.sc_star)
    ShadowConstraint scStar;
    @BindView(R.id.sc_end)
    ShadowConstraint scEnd;
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;

    @BindView(R.id.ivdingshi)
    ReplaceSelectorImageView ivdingshi;
    @BindView(R.id.ivsetting)
    ReplaceSelectorImageView ivsetting;


    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.ivmor)
    ReplaceSelectorImageView ivmor;
    @BindView(R.id.ivsettings)
    ReplaceSelectorImageView ivsettings;

    /**
     * Moved vertically by translation: 160dp at start, then 30 + distance pixels on each drag
     * callback.
     */
    @BindView(R.id.iv_clothes3)
    ImageView iv_clothes3;
    /**
     * Warning banner holding marqueeView; upUI shows it for position "120" and the iv_warn click
     * hides it again.
     */
    @BindView(R.id.ll_warn)
    LinearLayout ll_warn;
    @BindView(R.id.mv_multi_text)
    MarqueeView marqueeView;


    @BindView(R.id.iv1)
    ReplaceSelectorImageView iv1;
    @BindView(R.id.iv2)
    ReplaceSelectorImageView iv2;
    @BindView(R.id.iv3)
    ReplaceSelectorImageView iv3;
    @BindView(R.id.iv4)
    ReplaceSelectorImageView iv4;
    @BindView(R.id.iv5)
    ImageView iv5;
    @BindView(R.id.iv6)
    ImageView iv6;
    @BindView(R.id.iv7)
    ImageView iv7;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;
    /**
     * Device record from the intent; every command and query is addressed through it, and its
     * bound host id filters incoming reports.
     */
    private MHardware mHardware;


    /**
     * Last state parsed from a "206" reply; the click handlers read it to work out the opposite
     * state to request.
     */
    private DHWifiData dhWifiData;

    /**
     * Full animation duration in milliseconds; both timers scale their progress against it.
     */
    private long millisInFutures = 10000;
    /**
     * Animation position on the 0 to millisInFutures scale. The closing timer lowers it toward 0
     * and the opening timer raises it, and it is reset to 0 when either timer finishes.
     */
    private long lasttime = 0;
    private Chose_Dingshi chose_dingshi;
    private CountDownTimerUtils countDownTimerUtils;
    private CountDownTimerUtilsclose countDownTimerUtilsclose;
    /**
     * True when the screen was opened to pick a linkage action; taps then build codes instead of
     * controlling the device.
     */
    private boolean mB_isGetKey;
    /**
     * Set by the ivsetting tap so the next "09" reply opens the delay-off popup once; TCPMessage
     * clears it.
     */
    private boolean showe_yanshi;
    /**
     * Copy of the last four-character delay-off string; setdata reads one character of it per
     * function.
     */
    private String delayoff;
    private ShowTimes showTimes;

    /**
     * Backing list for the marquee adapter; upUI clears it and refills it with one warning line.
     */
    private List<String> datas;
    private SimpleTextAdapter simpleTextAdapter;


    @Override
    protected void handleIntent(Intent mIntent) {
        mHardware = (MHardware) mIntent.getSerializableExtra("data");
        // finishActivity does not stop this method, and config repeats the null check and returns
        // early.
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }

        // Defaults to false, which means normal control mode.
        mB_isGetKey = mIntent.getBooleanExtra("isGetKey", false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_clothes_rackfragment_diy);

    }

    @Override
    protected void config() {
        // loadingIcon is an inherited field and is bound here by hand, before the null guard, so
        // the loading calls work even without a record.
        loadingIcon = (ProgressBar) this.findViewById(R.id.loadingIcon);

        if (mHardware == null) {
            return;
        }
        tvName.setText(mHardware.getHardwareNickname());
        tvRoomname.setText(mHardware.getHardwareRoom());

        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());//图标引用
        // In key mode the timing, settings, details and options buttons are hidden, so only action
        // buttons can be picked.
        if (mB_isGetKey) {//密匙设备
            ivdingshi.setVisibility(View.GONE);
            ivsetting.setVisibility(View.GONE);

            ivmor.setVisibility(View.GONE);
            ivsettings.setVisibility(View.GONE);

        }

        // Seeds all four flags with "0" so the iv1 to iv4 taps already have a non-empty value to
        // toggle before the first report arrives; TCPMessage later replaces the whole object.
        dhWifiData = new DHWifiData();
        dhWifiData.setLighting("0");
        dhWifiData.setMute("0");
        dhWifiData.setDrying("0");
        dhWifiData.setDegerming("0");
        datas = new ArrayList<>();
        // Requests the current state; the answer is handled in TCPMessage.
        SendO9();

        show_Model_Button();

    }


    /**
     * Builds a server command with action "104" asking for query type "09" for the bound host, and
     * hands it to sendContent. ivsetting also calls this after setting showe_yanshi, so that the
     * reply opens the delay-off popup.
     */
    public void SendO9() {
        //读取数据
        String con = DHFactory.getCommServer("104", DHFactory.getParamQueryHardwareInfo(mHardware.getHardwareBindHostId(), "09", DemoApp.getInstance().holder));
        sendContent(con);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void setListener() {
        scStop.setOnTouchListener(this);
        scStar.setOnTouchListener(this);
        scEnd.setOnTouchListener(this);
        iv_clothes3.setTranslationY(AtyUtils.dip2px(160));//初始化动画起始值

        // Follows the drag: a distance of 50 puts the image at a translation of 80 pixels.
        ivLefte.setOnitemchildClicke((view, distance) -> {
            iv_clothes3.setTranslationY(30 + distance);


        });
        // The popup is created once and bound to this device; OpenYanshi shows it and updateItem
        // feeds it each report's delay-off string.
        if (chose_dingshi == null) {
            chose_dingshi = new Chose_Dingshi(mContext);
            chose_dingshi.setHardware(mHardware);

        }

    }

    /**
     * ACTION_DOWN tints the touched button white50 and ACTION_UP restores white. Returning false
     * leaves the event unconsumed, so the ButterKnife click handler still fires.
     */
    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                switch (v.getId()) {

                    case R.id.sc_stop:
                        scStop.setmBackGroundColor(ContextCompat.getColor(mContext, R.color.white50));

                        break;
                    case R.id.sc_star:
                        scStar.setmBackGroundColor(ContextCompat.getColor(mContext, R.color.white50));


                        break;
                    case R.id.sc_end:
                        scEnd.setmBackGroundColor(ContextCompat.getColor(mContext, R.color.white50));

                        break;
                    default:
                        break;
                }

                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                switch (v.getId()) {

                    case R.id.sc_stop:
                        scStop.setmBackGroundColor(ContextCompat.getColor(mContext, R.color.white));
                        break;
                    case R.id.sc_star:
                        scStar.setmBackGroundColor(ContextCompat.getColor(mContext, R.color.white));

                        break;
                    case R.id.sc_end:
                        scEnd.setmBackGroundColor(ContextCompat.getColor(mContext, R.color.white));

                        break;
                    default:
                        break;
                }

                break;
        }
        return false;
    }

    @OnClick({R.id.sc_stop, R.id.sc_star, R.id.sc_end, R.id.ll_topfinsh,
            R.id.iv_warn, R.id.ivsetting, R.id.ivdingshi, R.id.ivsettings, R.id.ivmor,
            R.id.iv1, R.id.iv2, R.id.iv3, R.id.iv4})
    public void onViewClicked(View v) {
        // This local copy shadows the field and carries only the values being changed; the field
        // this.dhWifiData keeps the last reported state.
        DHWifiData dhWifiData = new DHWifiData();


        switch (v.getId()) {
            case R.id.iv1:
                // Throughout this class isStringNotEmpty(x) is used as the guard before x is
                // dereferenced, so a branch runs only when the reported value is present. i is the
                // requested state: "0" becomes 1, anything else 0.
                if (this.dhWifiData != null && AtyUtils.isStringNotEmpty(this.dhWifiData.getDegerming())) {
                    int i = 0;
                    if (this.dhWifiData.getDegerming().equals("0")) {
                        i = 1;
                    }


                    // Key mode: linking is refused while is_task is set. Otherwise the code suffix
                    // is the current state, not the requested one; for example, current "0" gives
                    // "airer-degerming-0", and the field is flipped so the next tap offers the
                    // opposite.
                    if (mB_isGetKey) {//密匙设备

                        if (DemoApp.getInstance().is_task) {
                            ToastUtils.show(getString(R.string.noadd));
                            return;

                        }
                        if (this.dhWifiData.getDegerming().equals("0")) {
                            addlink(getString(R.string.text_clothes1) + getString(R.string.text_clothes8), "airer-degerming-0");

                            this.dhWifiData.setDegerming("1");
                        } else {
                            this.dhWifiData.setDegerming("0");
                            addlink(getString(R.string.text_clothes1) + getString(R.string.text_clothes9), "airer-degerming-1");

                        }


                    } else {


                        // Control mode: sends the requested state. When switching on, setdata(0)
                        // may first toast a note based on delay-off character 0. The field is left
                        // unchanged here, so the icon changes only when the device reports back.
                        dhWifiData.setDegerming(i + "");
                        if (i == 1) {
                            setdata(0);

                        }
                        ShowIrLoading();
                        DemoApp.getInstance().Vibrator();

                        mHardware.sendClothes(mContext, mHardware, dhWifiData);
                    }
                }
                break;

            case R.id.iv2:
                if (this.dhWifiData != null && AtyUtils.isStringNotEmpty(this.dhWifiData.getDrying())) {
                    int i = 0;
                    if (this.dhWifiData.getDrying().equals("0")) {
                        i = 1;
                    }

                    if (mB_isGetKey) {//密匙设备

                        if (DemoApp.getInstance().is_task) {
                            ToastUtils.show(getString(R.string.noadd));
                            return;

                        }
                        if (this.dhWifiData.getDrying().equals("0")) {
                            addlink(getString(R.string.text_clothes2) + getString(R.string.text_clothes8), "airer-drying-0");
                            this.dhWifiData.setDrying("1");
                        } else {
                            this.dhWifiData.setDrying("0");
                            addlink(getString(R.string.text_clothes2) + getString(R.string.text_clothes9), "airer-drying-1");

                        }

                    } else {


                        // Drying maps to delay-off character 1 in setdata.
                        if (i == 1) {
                            setdata(1);

                        }
                        dhWifiData.setDrying(i + "");
                        ShowIrLoading();
                        DemoApp.getInstance().Vibrator();
                        mHardware.sendClothes(mContext, mHardware, dhWifiData);
                    }
                }
                break;

            case R.id.iv3:
                if (this.dhWifiData != null && AtyUtils.isStringNotEmpty(this.dhWifiData.getLighting())) {
                    String mS_nums = "0";
                    if (this.dhWifiData.getLighting().equals("0")) {
                        mS_nums = "1";
                    }

                    if (mB_isGetKey) {//密匙设备

                        if (DemoApp.getInstance().is_task) {
                            ToastUtils.show(getString(R.string.noadd));
                            return;

                        }
                        if (this.dhWifiData.getLighting().equals("0")) {
                            addlink(getString(R.string.text_clothes3) + getString(R.string.text_clothes8), "airer-lighting-0");
                            this.dhWifiData.setLighting("1");
                        } else {
                            this.dhWifiData.setLighting("0");
                            addlink(getString(R.string.text_clothes3) + getString(R.string.text_clothes9), "airer-lighting-1");

                        }


                    } else {


                        // Lighting maps to delay-off character 3 in setdata.
                        if (mS_nums.equals("1")) {
                            setdata(3);

                        }
                        dhWifiData.setLighting(mS_nums);
                        ShowIrLoading();
                        DemoApp.getInstance().Vibrator();
                        mHardware.sendClothes(mContext, mHardware, dhWifiData);

                    }
                }
                break;
            case R.id.iv4:
                if (this.dhWifiData != null && AtyUtils.isStringNotEmpty(this.dhWifiData.getMute())) {
                    String mS_nums = "0";
                    if (this.dhWifiData.getMute().equals("0")) {
                        mS_nums = "1";
                    }

                    if (mB_isGetKey) {//密匙设备

                        if (DemoApp.getInstance().is_task) {
                            ToastUtils.show(getString(R.string.noadd));
                            return;

                        }
                        if (this.dhWifiData.getMute().equals("0")) {
                            addlink(getString(R.string.text_clothes21) + getString(R.string.text_clothes8), "airer-mute-0");
                            this.dhWifiData.setMute("1");

                        } else {
                            addlink(getString(R.string.text_clothes21) + getString(R.string.text_clothes9), "airer-mute-1");
                            this.dhWifiData.setMute("0");
                        }


                    } else {


                        // Mute maps to delay-off character 2 in setdata.
                        if (mS_nums.equals("1")) {
                            setdata(2);

                        }
                        dhWifiData.setMute(mS_nums);
                        ShowIrLoading();
                        DemoApp.getInstance().Vibrator();
                        mHardware.sendClothes(mContext, mHardware, dhWifiData);
                    }
                }
                break;
            case R.id.iv_warn:

                // Sends only a position value of 50 through sendCutainCommand, then hides the
                // warning banner and stops its marquee if it is running.
                dhWifiData = new DHWifiData();
                dhWifiData.setMs_set_position(String.valueOf(50));

                mHardware.sendCutainCommand(mContext, mHardware, dhWifiData);
                ll_warn.setVisibility(View.INVISIBLE);
                if (marqueeView.isStart()) marqueeView.stopFilp();
                break;
            case R.id.ivdingshi:
                Intent intent = new Intent(mContext, HardwareTiming.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);
                break;
            case R.id.ivmor:

                // Opens DetailsMasterdevice with the record that loadModelByChild returns for this
                // hardware, not with mHardware itself.
                MHardware sHardware = DataBaseUtils.getInstance().loadModelByChild(mHardware);

                intent = new Intent(mContext, DetailsMasterdevice.class);
                intent.putExtra("data", sHardware);
                ActivityControlUtils.startActivity(intent);

                break;
            case R.id.ivsetting:
                // The popup is not opened here; the flag makes the next "09" reply call
                // OpenYanshi, so the popup shows fresh delay-off data.
                showLoading();
                showe_yanshi = true;
                SendO9();
                break;


            case R.id.ivsettings:
                intent = new Intent(mContext, AIriSetting.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);
                break;
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.sc_end:
                // In key mode the code is built by getFlag and the method returns before the
                // double-click check, so every tap reaches addlink.
                if (mB_isGetKey) {//密匙设备
                    addlink(getString(R.string.text_clothes7), getFlag(2, 0));
                    return;

                }
                // Taps on the same view within 1000 ms are ignored.
                if (ForbadClick.isFastDoubleClick(v, 1000)) {
                    return;
                }
                ShowIrLoading();
                // Arms the one-shot toast that upUI shows when the reported position reaches "99"
                // or "100".
                isclose = true;
                dhWifiData.setmS_switch1("2");
                DemoApp.getInstance().Vibrator();
                mHardware.sendClothes(mContext, mHardware, dhWifiData);
                break;
            case R.id.sc_star:
                if (mB_isGetKey) {//密匙设备
                    addlink(getString(R.string.text_clothes5), getFlag(1, 0));

                    return;

                }
                if (ForbadClick.isFastDoubleClick(v, 1000)) {
                    return;
                }
                // Arms the one-shot toast that upUI shows when the reported position reaches "0"
                // or "1".
                isOpen = true;
                ShowIrLoading();
                dhWifiData.setmS_switch1("1");
                DemoApp.getInstance().Vibrator();
                mHardware.sendClothes(mContext, mHardware, dhWifiData);
                break;
            case R.id.sc_stop:
                if (mB_isGetKey) {//密匙设备
                    addlink(getString(R.string.text_clothes6), getFlag(0, 0));

                    return;

                }
                if (ForbadClick.isFastDoubleClick(v, 1000)) {
                    return;
                }

                ShowIrLoading();
                dhWifiData.setmS_switch1("0");
                DemoApp.getInstance().Vibrator();
                mHardware.sendClothes(mContext, mHardware, dhWifiData);
                break;
            default:
                break;
        }


    }

    /**
     * Returns "airer-switch1-" plus up, for example getFlag(1, 0) gives "airer-switch1-1". In task
     * mode, up 0 or 3 returns an empty string, which addlink rejects with the noadd toast. Only
     * the plain mode appends "-postion", and only for up 3. The calls in this class pass up 0, 1
     * or 2 with postion 0.
     */
    public String getFlag(int up, int postion) {
        String data = "";
        if (DemoApp.getInstance().is_addsecen_time) {
            data = "airer-switch1-" + up;
        } else if (DemoApp.getInstance().is_task) {
            if (up == 0 || up == 3) {
                return data;
            }
            data = "airer-switch1-" + up;
        } else {
            if (up == 3) {
                data = "airer-switch1-" + up + "-" + postion;
            } else {
                data = "airer-switch1-" + up;
            }
        }
        return data;
    }

    @Override
    protected void TCPMessage(BaseData data) {
        // Closes the loading indicator for every reply, including failures and replies for other
        // gateways.
        closeLoading();

        ServiceReturnData mReturnData = (ServiceReturnData) data.mObjectData;
        // 更新上报
        MHardware sHardware = AnnotationUtils.traverseData(mReturnData.mS_returnData);
        // Posted before the result check, so failed replies also signal handlerir.
        if (handlerir != null) {
            handlerir.sendEmptyMessage(72);
        }
        if (mReturnData.getResult()) {
            // 更新数据
            switch (mReturnData.mS_action) {
                case "206":
                    String ms_gatewayNumber = sHardware.getHardwareId();

                    // Reports whose id differs from the bound host are dropped here, and the
                    // return skips super.TCPMessage too. An empty id passes the check.
                    if (AtyUtils.isStringNotEmpty(ms_gatewayNumber) && !ms_gatewayNumber.equals(mHardware.getHardwareBindHostId())) {
                        return;
                    }

                    // If parsing yields null, the field becomes null and the iv1 to iv4 taps do
                    // nothing until the next report.
                    dhWifiData = AnnotationUtils.traverseAiarData(mReturnData.mS_returnData);

                    if (dhWifiData != null) {
                        // The popup opens only for a "09" reply, and only once per ivsetting tap,
                        // because the flag is cleared first.
                        if ("09".equals(sHardware.getUpdate())) {
                            if (showe_yanshi) {
                                showe_yanshi = false;
                                OpenYanshi();
                            }
                        }

                        if (sHardware != null) {
                            updateItem(sHardware, dhWifiData);
                        }
                    }
                    break;

                case "201":

                    // A "201" result triggers a fresh "09" query so the screen reads the device
                    // state again.
                    SendO9();

                    break;
                default:
                    break;
            }

            // 刷新页面
            super.TCPMessage(data);
        }

    }

    /**
     * Needs a four-character delay-off value and shows the popup under ivsetting. Picking row po
     * opens ShowTimes with character po. On confirm, that character is replaced by the result:
     * "2300" with po 1 and result "5" becomes "2500". The whole string is then sent, and loading
     * shows until the next reply closes it.
     */
    private void OpenYanshi() {
        if (this.dhWifiData != null && AtyUtils.isStringNotEmpty(this.dhWifiData.getDelayoff()) && this.dhWifiData.getDelayoff().length() == 4) {

            chose_dingshi.showAsDown(ivsetting);

            chose_dingshi.setOnClickMoreListener((parent1, view, po) -> {

                if (showTimes == null) {
                    showTimes = new ShowTimes(mContext);
                }
                showTimes.setdata(String.valueOf(dhWifiData.getDelayoff().charAt(po)));

                showTimes.showHintDialog((title, content, result) -> {

                    // The lambda reads the field at confirm time, so a report that arrived while
                    // the dialog was open is the base for the change.
                    String mS_cycledData = dhWifiData.getDelayoff();
                    if (AtyUtils.isStringNotEmpty(mS_cycledData) && mS_cycledData.length() == 4) {

                        if (dhWifiData == null) {
                            return;

                        }

                        StringBuilder cycledData = new StringBuilder(mS_cycledData);

                        String cycled = cycledData.replace(po, po + 1, result).toString();

                        // A separate instance from getInitInstance carries the new string, so the
                        // field is left for the next report to update.
                        DHWifiData dhWifiData = DHWifiData.getInitInstance();
                        dhWifiData.setDelayoff(cycled);

                        mHardware.sendCutainCommand(mContext, mHardware, dhWifiData);

                        showLoading();
                    }
                });


            });
        }
    }


    /**
     * 更新单条信息
     */
    private void updateItem(MHardware sHardware, DHWifiData wifiDiyData) {
        // Skips reports without an update marker. upUI always runs before the icons are drawn.
        // Icons change only when degerming is present, and each icon shows its "0" image for "0"
        // and its active image for any other value. Only NumberFormatException is caught.
        try {


            if (AtyUtils.isStringNotEmpty(sHardware.getUpdate())) {


                upUI(wifiDiyData);//动画
                if (AtyUtils.isStringNotEmpty(wifiDiyData.getDegerming())) {
                    if (AtyUtils.isStringNotEmpty(wifiDiyData.getDelayoff()) && wifiDiyData.getDelayoff().length() == 4) {
                        // Saved only when exactly four characters long, so setdata and the popup
                        // never index past the string.
                        delayoff = wifiDiyData.getDelayoff();
                        if (chose_dingshi != null) {
                            chose_dingshi.setdata(wifiDiyData);
                        }
                    }

                    iv1.setImageResource(wifiDiyData.getDegerming().equals("0") ? R.mipmap.iv11 : R.mipmap.pic_clothes1);
                    iv2.setImageResource(wifiDiyData.getDrying().equals("0") ? R.mipmap.iv12 : R.mipmap.pic_clothes2);

                    iv3.setImageResource(wifiDiyData.getLighting().equals("0") ? R.mipmap.iv13 : R.mipmap.pic_clothes4);
                    iv4.setImageResource(wifiDiyData.getMute().equals("0") ? R.mipmap.pic_clothes57 : R.mipmap.pic_clothes56);
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

    }


    /**
     * One-shot flags, set by the start and end taps or by reported switch states and cleared after
     * their limit toast, so each move produces at most one toast.
     */
    private boolean isOpen = false;
    private boolean isclose = false;

    /**
     * Switch "0" stops the animation, "1" runs the closing timer and arms isOpen, and "2" arms
     * isclose and runs the opening timer; other values leave the animation alone. The position
     * check then decides the toasts, and "120" fills and shows the warning banner.
     */
    public void upUI(DHWifiData wifiData) {
        switch (wifiData.getmS_switch1()) {
            case "0":
                Stop();
                break;
            case "1":
                Close();
                isOpen = true;
                break;
            case "2":
                isclose = true;
                Open();
                break;
        }

        String direction = wifiData.getMs_position();
        if (AtyUtils.isStringNotEmpty(direction)) {
            switch (direction) {
                case "0":
                case "1":
                    if (isOpen) {
                        ToastUtils.show(getString(R.string.airer_diy1));
                        isOpen = false;
                    }
                    break;
                case "99":
                case "100":
                    if (isclose) {
                        ToastUtils.show(getString(R.string.airer_diy2));

                        isclose = false;
                    }
                    break;
                case "120":

                    // The adapter is rebuilt each time so the marquee shows the single fresh line.
                    datas.clear();

                    datas.add(getString(R.string.airer_diy3));
                    simpleTextAdapter = new SimpleTextAdapter(mContext, datas);
                    marqueeView.setAdapter(simpleTextAdapter);
                    ll_warn.setVisibility(View.VISIBLE);
                    break;


            }
        }

    }


    /**
     * Stops both timers, then runs the opening timer for the remaining part of the travel: with
     * lasttime 4000, it runs 6000 ms.
     */
    public void Open() {
        StopMove();

        if (countDownTimerUtils == null) {
            countDownTimerUtils = new CountDownTimerUtils(millisInFutures - lasttime);
        } else {
            countDownTimerUtils.setTimes(millisInFutures - lasttime);

        }

        countDownTimerUtils.start();


    }

    /**
     * A lasttime of 0 means nothing is left from a previous run, so the full 10000 ms is used;
     * otherwise a closing run lasts exactly lasttime, for example 4000 ms.
     */
    public void Close() {
        StopMove();

        if (lasttime == 0) {
            lasttime = millisInFutures;
        }
        if (countDownTimerUtilsclose == null) {
            countDownTimerUtilsclose = new CountDownTimerUtilsclose(lasttime);
        } else {
            countDownTimerUtilsclose.setTimes(lasttime);

        }
        countDownTimerUtilsclose.start();
    }

    public void Stop() {
        StopMove();
    }

    /**
     * Halts both timers before either starts, so only one drives ivLefte at a time; lasttime keeps
     * its last tick value so the next run resumes from there.
     */
    public void StopMove() {

        if (countDownTimerUtilsclose != null) {
            countDownTimerUtilsclose.mCancelled = true;
            countDownTimerUtilsclose.cancel();
        }

        if (countDownTimerUtils != null) {
            countDownTimerUtils.mCancelled = true;
            countDownTimerUtils.cancel();
        }

    }

    public class CountDownTimerUtils extends CountDownTimer {


        public CountDownTimerUtils(long millisInFuture) {
            super(millisInFuture);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            lasttime = millisUntilFinished;

            if (ivLefte != null) {
                ivLefte.startScalel_r(millisUntilFinished, millisInFutures);

                // Converts the time left in this run back to the full scale: a 6000 ms run with
                // 2000 left gives 10000 - 2000 = 8000. If ivLefte is gone, the raw remaining time
                // is left in lasttime instead.
                lasttime = millisInFutures - millisUntilFinished;
            }

        }

        @Override
        public void onFinish() {
            // Reset to 0 so the next run in either direction covers the full duration.
            lasttime = 0;
            if (countDownTimerUtils != null) {
                countDownTimerUtils.cancel();
            }
        }
    }

    public class CountDownTimerUtilsclose extends CountDownTimer {


        public CountDownTimerUtilsclose(long millisInFuture) {
            super(millisInFuture);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Time left is itself the position on the closing scale, so both assignments store the
            // same value.
            lasttime = millisUntilFinished;

            if (ivLefte != null) {
                ivLefte.startScaleL_R(millisUntilFinished, millisInFutures);

                lasttime = millisUntilFinished;
            }
        }


        @Override
        public void onFinish() {
            lasttime = 0;
            if (countDownTimerUtilsclose != null) {
                countDownTimerUtilsclose.cancel();
            }
        }
    }

    /**
     * Besides the timers, clears the global is_addsecen_time and is_task flags so later screens
     * start with them cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
            countDownTimerUtils = null;

        }
        if (countDownTimerUtilsclose != null) {
            countDownTimerUtilsclose.cancel();
            countDownTimerUtilsclose = null;

        }
        DemoApp.getInstance().is_addsecen_time = false;
        DemoApp.getInstance().is_task = false;
    }

    /**
     * POSTING delivers the event on the thread that posted it; only "masterchangename" events
     * update the shown name and room.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent event) {

        if (event.getMessage().equals("masterchangename")) {

            MHardware sHardware = event.getsHardware();
            if (sHardware != null) {
                //获取当前名字
                tvName.setText(sHardware.getHardwareNickname());
                tvRoomname.setText(sHardware.getHardwareRoom());
            }


        }

    }


    /**
     * Set by addlink and read when the dialog is confirmed, so it holds the code of the last
     * addlink call.
     */
    String finalCode;

    /**
     * An empty code, such as getFlag's task-mode result for stop, only shows the noadd toast. In
     * task mode the bound host id is prefixed: host A and code airer-switch1-1 give
     * "A-airer-switch1-1". On confirm, a DHardwareTiming event is posted on EventBus and this
     * activity is finished; cancel does nothing.
     */
    public void addlink(String sS_keyName, String code) {
        finalCode = code;

        if (!AtyUtils.isStringNotEmpty(code)) {
            ToastUtils.show(getString(R.string.noadd));

            return;

        }

        if (DemoApp.getInstance().is_task) {
            finalCode = mHardware.getHardwareBindHostId() + "-" + code;
        }


        DialogUtils.dialogNormalContentBlack(false, mContext, mContext.getString(R.string.text_time1), sS_keyName, new DialogUtils.ICallBack() {
            @Override
            public void ok() {
                DHardwareTiming sHardwareTiming = new DHardwareTiming();
                sHardwareTiming.setTimingTimeCommandDescribe(sS_keyName);//红外描述
                sHardwareTiming.setTimingTimeCommandCode(finalCode);
                sHardwareTiming.setType("智能");

                EventBus.getDefault().post(new MessageEvent("ir_add_time_linkge", sHardwareTiming));
                ActivityControlUtils.finishActivity(WifiClothes_Rack_Diy.class);


            }

            @Override
            public void no() {

            }
        });


    }


    /**
     * Reads one delay-off character, with postos 0 to 3 for degerming, drying, mute and lighting,
     * as the click handlers pass them. Characters "2" to "5" pick the matching text_aiar string
     * for a formatted toast: "0300" with postos 1 toasts text_aiar3. Any other character shows
     * nothing.
     */
    public void setdata(int postos) {
        if (AtyUtils.isStringNotEmpty(delayoff) && delayoff.length() == 4) {

            String devicestate = String.valueOf(delayoff.charAt(postos));

            String s = "";
            switch (devicestate) {
                case "2":
                    s = getString(R.string.text_aiar2);
                    break;
                case "3":
                    s = getString(R.string.text_aiar3);

                    break;
                case "4":
                    s = getString(R.string.text_aiar4);

                    break;
                case "5":
                    s = getString(R.string.text_aiar5);

                    break;
            }


            if (AtyUtils.isStringNotEmpty(s)) {
                ToastUtils.show(String.format(getString(R.string.permissions11), s));

            }
        }
    }

    /**
     * Hides buttons by the model of the loaded record: "3g-l" leaves only iv3, "3g-ld" hides iv2
     * and iv4, "3g-ldf" hides only iv2. Any other or empty model keeps all four.
     */
    public void show_Model_Button() {
        MHardware sHardware = DataBaseUtils.getInstance().loadModelByChild(mHardware);
        String model = sHardware.getHardwareModel();

        if (AtyUtils.isStringNotEmpty(model)) {
            switch (model) {
                case "3g-l":

                    iv1.setVisibility(View.GONE);
                    tv1.setVisibility(View.GONE);

                    iv2.setVisibility(View.GONE);
                    tv2.setVisibility(View.GONE);

                    iv4.setVisibility(View.GONE);
                    tv4.setVisibility(View.GONE);

                    break;
                case "3g-ld":
                    iv2.setVisibility(View.GONE);
                    tv2.setVisibility(View.GONE);

                    iv4.setVisibility(View.GONE);
                    tv4.setVisibility(View.GONE);
                    break;
                case "3g-ldf":
                    iv2.setVisibility(View.GONE);
                    tv2.setVisibility(View.GONE);
                    break;
            }
        }

    }
}
