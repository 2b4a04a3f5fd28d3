/*
 * Shows a multi-way Wi-Fi wall switch and its one to four child ways, using the MHardware record
 * passed in the intent extra "data". config picks the way count from the model string and inflates
 * the matching lamp layout, and setListener sends a "104" query with update code "09". TCPMessage
 * takes "206" replies for this device and redraws the toggles and lamp icons. It also caches the
 * switch states in mHardware, and later toggle taps read that cache. onResume reloads the child
 * records from DataBaseUtils into the way labels; each label's tag then decides whether a tap
 * opens that child's details or the add-child screen.
 */
package et.song.wizards.wifis.masterswich;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivityT_B;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.Detailsdevice;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.master.DetailsMasterdevice;
import com.fenrotor.chuguansmart.View.activity.hardwertimeing.HardwareTiming;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.Interface.OnItemClickListener;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.dialog.ShowTimes;
import com.fenrotor.chuguansmart.util.pop.Chose_Dingshi;
import com.fenrotor.chuguansmart.util.pop.Chose_Stat;
import com.fenrotor.chuguansmart.util.pop.Chose_Time;
import com.hjq.toast.ToastUtils;

import et.song.wizards.wifis.add_wifichild.Add_Wifichild;
import et.song.wizards.wifis.socket.WifiChildSocketActivity;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wight.bambutton.ReplaceSelectorImageView;
import wight.hintview.ShowHint;

@BindEventBus
public class WifiMasterSwichActivity extends BaseActivityT_B {
    /**
     * The top-right toggles are not numbered by way: per onViewClicked and updateItem,
     * iHOverviewWifiIvswitch2 is way 1 and iHOverviewWifiIvswitch1 is way 2, while switch3 and
     * switch4 match ways 3 and 4.
     */
    @BindView(R.id.iHOverview_wifi_ivswitch2)
    ImageView iHOverviewWifiIvswitch2;
    @BindView(R.id.iHOverview_wifi_ivswitch1)
    ImageView iHOverviewWifiIvswitch1;
    /**
     * tvChildname is the way-1 label and tvChildname1 the way-2 label. Each label's tag holds the
     * child MHardware once LoadeHard finds one for that way.
     */
    @BindView(R.id.tv_childname)
    TextView tvChildname;
    @BindView(R.id.tv_childname1)
    TextView tvChildname1;
    @BindView(R.id.iHOverview_wifi_ivswitch3)
    ImageView iHOverviewWifiIvswitch3;
    @BindView(R.id.tv_childname3)
    TextView tvChildname3;
    @BindView(R.id.iHOverview_wifi_ivswitch4)
    ImageView iHOverviewWifiIvswitch4;
    @BindView(R.id.tv_childname4)
    TextView tvChildname4;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ivdingshi)
    ReplaceSelectorImageView ivdingshi;
    @BindView(R.id.ivyanshi)
    ReplaceSelectorImageView ivyanshi;
    @BindView(R.id.ivmor)
    ReplaceSelectorImageView ivmor;
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.ivshangdian)
    ReplaceSelectorImageView ivshangdian;
    @BindView(R.id.tv_roomname)
    TextView tvRoomname;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.ll_add_swichway)
    LinearLayout ll_add_swichway;
    @BindView(R.id.llstate)
    LinearLayout llstate;
    /**
     * The master device. updateItem refreshes its HardwareSwitch1..4 fields from device replies,
     * and onViewClicked reads them to work out the state a toggle tap asks for.
     */
    private MHardware mHardware;

    private String hardwareModel;
    private Chose_Dingshi chose_dingshi;
    private Chose_Stat chose_stat;
    private Chose_Time chose_time;
    /**
     * The number of ways, 1 unless config finds "2w", "3w" or "4w" in the model. addway uses it to
     * choose which lamp layout to inflate.
     */
    private int swichWay = 1;
    private ShowTimes showTimes;
    /**
     * Lamp icons inside the inflated way layout. addway assigns only those up to swichWay, so the
     * rest stay null unless an earlier, larger layout set them.
     */
    private ImageView iv_swich1;
    private ImageView iv_swich2;
    private ImageView iv_swich3;
    private ImageView iv_swich4;
    /**
     * Gates updateItem. While it is false, 206 replies still redraw the lamps through uptopui but
     * leave the toggles and the cached switch states unchanged.
     */
    private boolean isUp = true;

    @Override
    protected void handleIntent(Intent intent) {
        // Finishing here does not stop the later hooks from running, so initView, config and
        // setListener each return early when this is null.
        mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null) {
            // This closes this activity through ActivityControlUtils.
            ActivityControlUtils.finishActivity(this);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_wifimasterswichactivity);
        if (mHardware == null) return;
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
    }

    @Override
    protected void config() {
        // loadingIcon is an inherited field. It is looked up here because the layout is only set
        // in initView.
        loadingIcon = findViewById(R.id.loadingIcon);
        if (mHardware == null) return;
        tvName.setText(mHardware.getHardwareNickname());
        tvRoomname.setText(mHardware.getHardwareRoom());
        hardwareModel = mHardware.getHardwareModel();
        // The way count comes only from the model string. With no model the screen cannot be laid
        // out, so it closes before addway runs.
        if (AtyUtils.isStringNotEmpty(hardwareModel)) {
            // The three checks run in order and each can overwrite swichWay, so the last match
            // wins. For example, the model "S-3w" skips the "2w" block, shows the way-2 and way-3
            // views, and sets swichWay to 3.
            if (hardwareModel.contains("2w")) {
                iHOverviewWifiIvswitch1.setVisibility(View.VISIBLE);
                tvChildname1.setVisibility(View.VISIBLE);
                swichWay = 2;
            }


            if (hardwareModel.contains("3w")) {
                iHOverviewWifiIvswitch1.setVisibility(View.VISIBLE);
                tvChildname1.setVisibility(View.VISIBLE);
                iHOverviewWifiIvswitch3.setVisibility(View.VISIBLE);
                tvChildname3.setVisibility(View.VISIBLE);
                swichWay = 3;
            }

            if (hardwareModel.contains("4w")) {
                swichWay = 4;
                iHOverviewWifiIvswitch1.setVisibility(View.VISIBLE);
                tvChildname1.setVisibility(View.VISIBLE);
                iHOverviewWifiIvswitch3.setVisibility(View.VISIBLE);
                tvChildname3.setVisibility(View.VISIBLE);
                iHOverviewWifiIvswitch4.setVisibility(View.VISIBLE);
                tvChildname4.setVisibility(View.VISIBLE);
            }
        } else {
            ActivityControlUtils.finishActivity(this);
            return;
        }
        // Must run after swichWay is final, because the inflated layout and the iv_swich fields
        // depend on it.
        addway();

        // The first-use hint shows only while "isfrist" in the "Swich" preferences is empty.
        // Posting it with a 600 ms delay on ivmor lets the anchored views be laid out before the
        // mask is drawn.
        SharedPreferences geturl = getSharedPreferences("Swich", MODE_PRIVATE);
        String frist = geturl.getString("isfrist", "");
        if (TextUtils.isEmpty(frist)) {
            ivmor.postDelayed(() -> new ShowHint(mContext, null, ivshangdian, ivdingshi, ivyanshi).showMaskHint1(), 600);

        }
    }


    /**
     * Maps each child record of this master to its way slot by deviceWay "1" to "4". For each
     * match it sets the top-right toggle image, the lamp icon, the label text and the label tag.
     * Records whose deviceWay is empty or outside 1 to 4 are skipped, and labels with no matching
     * child keep their earlier text and tag.
     */
    public void LoadeHard() {
        List<MHardware> mHardwares = DataBaseUtils.getInstance().loadChildModel(mHardware);

        if (mHardwares.size() > 0) {
            for (int i = 0; i < mHardwares.size(); i++) {
                // This local shadows the mHardware field, so inside the loop mHardware means the
                // child, not the master.
                MHardware mHardware = mHardwares.get(i);

                String deviceWay = mHardware.getDeviceWay();
                String hardwareRoom = mHardware.getHardwareRoom();
                String hardwareNickname = mHardware.getHardwareNickname();

                if (AtyUtils.isStringNotEmpty(deviceWay)) {
                    if (deviceWay.equals("1")) {  //开关1
                        //右上角开关是否开启
                        iHOverviewWifiIvswitch2.setImageResource(AtyUtils.getboolen(mHardware.getSwitch()) ? R.mipmap.pic_open_swich : R.mipmap.pic_close_swich);
                        //主界面开关状态
                        iv_swich1.setImageResource(AtyUtils.getboolen(mHardware.getSwitch()) ? R.mipmap.pic_liang : R.mipmap.pic_mie);
                        // Room and nickname are joined with no separator; room "Hall" and nickname
                        // "Lamp" give "HallLamp".
                        tvChildname.setText(hardwareRoom + hardwareNickname);
                        // A non-null tag is what onViewClicked takes as "this way already has a
                        // child", so it opens the details screen instead of the add screen.
                        tvChildname.setTag(mHardware);
                    } else if (deviceWay.equals("2")) {//开关2
                        iv_swich2.setImageResource(AtyUtils.getboolen(mHardware.getSwitch()) ? R.mipmap.pic_liang : R.mipmap.pic_mie);
                        iHOverviewWifiIvswitch1.setImageResource(AtyUtils.getboolen(mHardware.getSwitch()) ? R.mipmap.pic_open_swich : R.mipmap.pic_close_swich);
                        tvChildname1.setText(hardwareRoom + hardwareNickname);
                        tvChildname1.setTag(mHardware);
                    } else if (deviceWay.equals("3")) {//开关3
                        iv_swich3.setImageResource(AtyUtils.getboolen(mHardware.getSwitch()) ? R.mipmap.pic_liang : R.mipmap.pic_mie);
                        iHOverviewWifiIvswitch3.setImageResource(AtyUtils.getboolen(mHardware.getSwitch()) ? R.mipmap.pic_open_swich : R.mipmap.pic_close_swich);
                        tvChildname3.setText(hardwareRoom + hardwareNickname);
                        tvChildname3.setTag(mHardware);
                    } else if (deviceWay.equals("4")) {//开关4
                        iv_swich4.setImageResource(AtyUtils.getboolen(mHardware.getSwitch()) ? R.mipmap.pic_liang : R.mipmap.pic_mie);
                        tvChildname4.setTag(mHardware);
                        iHOverviewWifiIvswitch4.setImageResource(AtyUtils.getboolen(mHardware.getSwitch()) ? R.mipmap.pic_open_swich : R.mipmap.pic_close_swich);
                        tvChildname4.setText(hardwareRoom + hardwareNickname);
                    }
                }
            }
        }
    }

    @Override
    protected void setListener() {
        if (mHardware == null) return;
        // The 09 state query is sent once listeners are set up, and the first 206 reply fills in
        // the toggles and lamps.
        SendO9();
    }

    @Override
    protected void TCPMessage(BaseData data) {
        if (handlerir != null) {
            handlerir.sendEmptyMessage(72);
        }
        // Every TCP reply hides the loading indicator, whatever its action or result, including
        // the indicators started by toggle taps and by the settings popups.
        closeLoading();
        ServiceReturnData CommServer = (ServiceReturnData) data.mObjectData;
        if (CommServer.getResult()) {
            MHardware Hardware = AnnotationUtils.traverseData(CommServer.mS_returnData);
            // Only action "206" is handled; any other action is dropped after the loading
            // indicator closes.
            switch (CommServer.mS_action) {
                case "206":
                    String hardware = Hardware.getHardwareId();
                    // A 206 reply for another hardware ID is skipped when AtyUtils.isStringNotEmpty
                    // accepts the ID. Only this device's replies reach the UI.
                    if (AtyUtils.isStringNotEmpty(hardware) && !hardware.equals(mHardware.getHardwareId())) {
                        break;
                    }
                    DHWifiData DHWifiData;
                    // Update code "09" is parsed by traverseSwichData, and its payload also feeds
                    // the off-memory and delay fields in updateItem. Any other code goes through
                    // traverseMoreWay, and updateItem then copies only the four switch states.
                    if (Hardware.getUpdate().equals("09")) {

                        DHWifiData = AnnotationUtils.traverseSwichData(CommServer.mS_returnData);
                    } else {
                        DHWifiData = AnnotationUtils.traverseMoreWay(CommServer.mS_returnData);
                    }
                    // updateItem refreshes the toggles and the cached state that the next toggle
                    // tap reads; uptopui then redraws the lamp icons from the same parsed data.
                    updateItem(DHWifiData, Hardware.getUpdate());
                    uptopui(DHWifiData);
                    break;
            }
        }
    }

    @OnClick({R.id.iHOverview_wifi_ivswitch1
            , R.id.iHOverview_wifi_ivswitch2,
            R.id.iHOverview_wifi_ivswitch3,
            R.id.iHOverview_wifi_ivswitch4,
            R.id.ivdingshi,
            R.id.ivyanshi,
            R.id.ivmor,
            R.id.tv_childname,
            R.id.tv_childname1,
            R.id.tv_childname3,
            R.id.tv_childname4,
            R.id.ll_topfinsh,
            R.id.ivshangdian,
    })
    public void onViewClicked(View view) {
        // way stays -1 for every tap except the four toggles, so only toggle taps reach the send
        // block at the end.
        int way = -1;
        switch (view.getId()) {
            case R.id.ivdingshi:
                OpenUI();
                break;
            case R.id.ivshangdian:
                Openstat();
                break;
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.ivyanshi:
                Opentimes();
                break;
            case R.id.iHOverview_wifi_ivswitch1://第二路
                way = 2;
                // The requested state is derived from the cached state of that same way, which the
                // last 206 reply stored. It is set on mHardware before sendSwichCommand, which
                // receives mHardware itself.
                mHardware.setSwitch(DeviceUtils.getSwichState(mHardware.getHardwareSwitch2()));
                break;
            case R.id.iHOverview_wifi_ivswitch2://第一路
                way = 1;
                mHardware.setSwitch(DeviceUtils.getSwichState(mHardware.getHardwareSwitch1()));
                break;
            case R.id.iHOverview_wifi_ivswitch3://第三路
                way = 3;
                mHardware.setSwitch(DeviceUtils.getSwichState(mHardware.getHardwareSwitch3()));
                break;
            case R.id.iHOverview_wifi_ivswitch4://第四路
                way = 4;
                mHardware.setSwitch(DeviceUtils.getSwichState(mHardware.getHardwareSwitch4()));
                break;
            case R.id.ivmor:
                Intent intent = new Intent(mContext, DetailsMasterdevice.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);
                break;
            // With no child tagged for way 1, the add screen gets the master under "data" and way
            // "1", so the new child is bound to this slot.
            case R.id.tv_childname:
                if (tvChildname.getTag() != null) {
                    ChangeName(tvChildname);
                } else {
                    Intent intent1 = new Intent(mContext, Add_Wifichild.class);
                    Bundle mBandle = new Bundle();
                    mBandle.putSerializable("data", mHardware);
                    mBandle.putString("hardwareName", "智能子开关");
                    mBandle.putString("hardwareWay", "1");
                    intent1.putExtras(mBandle);
                    mContext.startActivity(intent1);
                }
                break;
            case R.id.tv_childname1:
                if (tvChildname1.getTag() != null) {
                    ChangeName(tvChildname1);
                } else {
                    Intent b_intent = new Intent(mContext, Add_Wifichild.class);
                    Bundle b_mBandle = new Bundle();
                    b_mBandle.putSerializable("data", mHardware);
                    b_mBandle.putString("hardwareWay", "2");
                    b_mBandle.putString("hardwareName", "智能子开关");
                    b_intent.putExtras(b_mBandle);
                    mContext.startActivity(b_intent);
                }
                break;
            case R.id.tv_childname3:
                if (tvChildname3.getTag() != null) {
                    ChangeName(tvChildname3);
                } else {
                    Intent b_intent = new Intent(mContext, Add_Wifichild.class);
                    Bundle b_mBandle = new Bundle();
                    b_mBandle.putSerializable("data", mHardware);
                    b_mBandle.putString("hardwareWay", "3");
                    b_mBandle.putString("hardwareName", "智能子开关");
                    b_intent.putExtras(b_mBandle);
                    mContext.startActivity(b_intent);
                }
                break;
            case R.id.tv_childname4:
                if (tvChildname4.getTag() != null) {
                    ChangeName(tvChildname4);
                } else {
                    Intent b_intent = new Intent(mContext, Add_Wifichild.class);
                    Bundle b_mBandle = new Bundle();
                    b_mBandle.putSerializable("data", mHardware);
                    b_mBandle.putString("hardwareWay", "4");
                    b_mBandle.putString("hardwareName", "智能子开关");
                    b_intent.putExtras(b_mBandle);
                    mContext.startActivity(b_intent);
                }
                break;
        }
        if (way != -1) {
            // If isControlDenied() returns true, the command is dropped before vibration, the loading
            // indicator, or sending.
            if (DemoApp.getInstance().isControlDenied()) return;
            DemoApp.getInstance().Vibrator();
            ShowIrLoading();
            // The way goes out as a string, so a tap on iHOverviewWifiIvswitch3 sends "3". The
            // loading indicator stays up until the next TCP reply closes it.
            mHardware.sendSwichCommand(mHardware, way + "", -1);
        }

    }

    /**
     * Clearing first keeps a second call, for example from config after a "modifydevice" event,
     * from stacking two way layouts. A swichWay outside 1 to 4 leaves the container empty.
     */
    public void addway() {
        ll_add_swichway.removeAllViews();
        View view = null;
        switch (swichWay) {
            case 1:
                view = View.inflate(mContext, R.layout.layout_swich1, null);
                iv_swich1 = view.findViewById(R.id.iv_swich1);
                break;
            case 2:
                view = View.inflate(mContext, R.layout.layout_swich2, null);
                iv_swich1 = view.findViewById(R.id.iv_swich1);
                iv_swich2 = view.findViewById(R.id.iv_swich2);
                break;
            case 3:
                view = View.inflate(mContext, R.layout.layout_swich3, null);
                iv_swich1 = view.findViewById(R.id.iv_swich1);
                iv_swich2 = view.findViewById(R.id.iv_swich2);
                iv_swich3 = view.findViewById(R.id.iv_swich3);
                break;
            case 4:
                view = View.inflate(mContext, R.layout.layout_swich4, null);
                iv_swich1 = view.findViewById(R.id.iv_swich1);
                iv_swich2 = view.findViewById(R.id.iv_swich2);
                iv_swich3 = view.findViewById(R.id.iv_swich3);
                iv_swich4 = view.findViewById(R.id.iv_swich4);
                break;
        }
        if (view != null) {
            ll_add_swichway.addView(view);
        }
    }

    /**
     * The top-right toggles use the open and closed switch images. Way 1's state drives
     * iHOverviewWifiIvswitch2 and way 2's drives iHOverviewWifiIvswitch1, which matches the cross
     * mapping in onViewClicked.
     */
    private void updateItem(DHWifiData swichData, String update) {
        closeLoading();
        if (isUp) {
            if (swichData != null) {
                iHOverviewWifiIvswitch2.setImageResource(AtyUtils.getboolen(swichData.getmS_switch1()) ? R.mipmap.pic_open_swich : R.mipmap.pic_close_swich);//右上角
                iHOverviewWifiIvswitch1.setImageResource(AtyUtils.getboolen(swichData.getmS_switch2()) ? R.mipmap.pic_open_swich : R.mipmap.pic_close_swich);
                iHOverviewWifiIvswitch3.setImageResource(AtyUtils.getboolen(swichData.getmS_switch3()) ? R.mipmap.pic_open_swich : R.mipmap.pic_close_swich);
                iHOverviewWifiIvswitch4.setImageResource(AtyUtils.getboolen(swichData.getmS_switch4()) ? R.mipmap.pic_open_swich : R.mipmap.pic_close_swich);

                // These cached states are what onViewClicked passes to DeviceUtils.getSwichState
                // on the next toggle tap, so skipping this step would make taps act on stale
                // state.
                mHardware.setHardwareSwitch1(swichData.getmS_switch1());
                mHardware.setHardwareSwitch2(swichData.getmS_switch2());
                mHardware.setHardwareSwitch3(swichData.getmS_switch3());
                mHardware.setHardwareSwitch4(swichData.getmS_switch4());

                // Off-memory and off-delay values are stored only from "09" replies, the code that
                // SendO9 asks for.
                if (update.equals("09")) {//状态，延时
                    mHardware.setHardwareOffMemory1(swichData.getmS_off_memory1());
                    mHardware.setHardwareOffMemory2(swichData.getmS_off_memory2());
                    mHardware.setHardwareOffMemory3(swichData.getmS_off_memory3());
                    mHardware.setHardwareOffMemory4(swichData.getmS_off_memory4());

                    mHardware.setHardwareOffDelaytime1(swichData.getmS_off_delaytime1());
                    mHardware.setHardwareOffDelaytime2(swichData.getmS_off_delaytime2());
                    mHardware.setHardwareOffDelaytime3(swichData.getmS_off_delaytime3());
                    mHardware.setHardwareOffDelaytime4(swichData.getmS_off_delaytime4());
                }

            }
        }
    }

    /**
     * The null checks let one handler serve all layouts: with a 2-way layout, the way-3 and way-4
     * data is simply not drawn.
     */
    public void uptopui(DHWifiData swichData) {
        if (iv_swich1 != null) {
            iv_swich1.setImageResource(AtyUtils.getboolen(swichData.getmS_switch1()) ? R.mipmap.pic_liang : R.mipmap.pic_mie);
        }

        if (iv_swich2 != null) {
            iv_swich2.setImageResource(AtyUtils.getboolen(swichData.getmS_switch2()) ? R.mipmap.pic_liang : R.mipmap.pic_mie);
        }

        if (iv_swich3 != null) {
            iv_swich3.setImageResource(AtyUtils.getboolen(swichData.getmS_switch3()) ? R.mipmap.pic_liang : R.mipmap.pic_mie);
        }
        if (iv_swich4 != null) {
            iv_swich4.setImageResource(AtyUtils.getboolen(swichData.getmS_switch4()) ? R.mipmap.pic_liang : R.mipmap.pic_mie);
        }
    }

    @Override
    protected void localMessage(BaseData data) {
        super.localMessage(data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume makes a child added in Add_Wifichild, or renamed in a details
        // screen, appear when the user comes back.
        LoadeHard();
        showIvTask(mHardware.getHardwareId());
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    public void SendO9() {
        // The query asks for update code "09" for this hardware ID. TCPMessage's 206 branch parses
        // "09" with traverseSwichData and stores the memory and delay fields.
        sendContent(DHFactory.getCommServer("104", DHFactory.getParamQueryHardwareInfo(mHardware.getHardwareId(), "09", DemoApp.getInstance().holder)));
    }


    /**
     * With ThreadMode.POSTING, EventBus runs this on the thread that posted the event, whatever
     * the method is named.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent event) {
        // "masterchangename" updates only the header text. "modifydevice" reruns config, which
        // re-inflates the way layout and may show the first-use hint again, then queries fresh
        // state.
        if (event.getMessage().equals("masterchangename")) {
            MHardware hardware = event.getsHardware();
            if (hardware != null) {
                tvName.setText(hardware.getHardwareNickname());
                tvRoomname.setText(hardware.getHardwareRoom());
            }
        } else if (event.getMessage().equals("modifydevice")) {
            config();
            SendO9();
        }
    }

    /**
     * Takes the child from the label's tag and looks up its model record. Only the name
     * "lamp_module" with type "智能灯" opens the master details screen, and it passes the model;
     * every other pair opens Detailsdevice with the child.
     */
    public void ChangeName(View view) {
        MHardware child = (MHardware) view.getTag();
        MHardware model = DataBaseUtils.getInstance().loadModelByChild(child);
        String hardwareName = model.getHardwareName();
        String hardwareType = model.getHardwareType();
        // Either AtyUtils.isStringNotEmpty check failing returns with no screen opened.
        if (!AtyUtils.isStringNotEmpty(hardwareName) || !AtyUtils.isStringNotEmpty(hardwareType)) {
            return;
        }
        if (hardwareName.equals("lamp_module") && hardwareType.equals("智能灯")) {
            Intent intent = new Intent(mContext, DetailsMasterdevice.class);
            intent.putExtra("data", model);
            ActivityControlUtils.startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, Detailsdevice.class);
            intent.putExtra("data", child);
            ActivityControlUtils.startActivity(intent);
        }
    }

    /**
     * The popup is created once and reused, but its data and item listener are set again on each
     * open. The listener's item is a child MHardware carrying a deviceWay.
     */
    public void OpenUI() {
        if (chose_time == null) {
            chose_time = new Chose_Time(mContext);
        }
        chose_time.setdata(mHardware);
        chose_time.showAsDown(ivdingshi, 105);
        chose_time.setOnClickMoreListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, Object note, int position) {

                final MHardware Hardware = (MHardware) note;
                //验证数据库有没有创建
                MHardware mHardware1 = DataBaseUtils.getInstance()
                        .loadChildModelAndWay(Hardware);
                // A null lookup means that way has no child record yet, so the timing screen
                // cannot open. The dialog instead offers to add a child for the tapped way.
                if (mHardware1 != null) {
                    Intent intent = new Intent(mContext, HardwareTiming.class);
                    intent.putExtra("data", mHardware1);
                    ActivityControlUtils.startActivity(intent);
                } else {
                    DialogUtils.dialogNormaokblacke(mContext, "", getString(R.string.txtway1), new DialogUtils.ICallBack() {
                        @Override
                        public void ok() {

                            Intent intent1 = new Intent(mContext, Add_Wifichild.class);
                            Bundle mBandle = new Bundle();
                            // mHardware here is the activity field, the master. The tapped item
                            // supplies only the way number.
                            mBandle.putSerializable("data", mHardware);
                            mBandle.putString("hardwareWay", Hardware.getDeviceWay());
                            mBandle.putString("hardwareName", "智能子开关");
                            intent1.putExtras(mBandle);
                            mContext.startActivity(intent1);
                        }

                        @Override
                        public void no() {

                        }
                    });
                }
            }
        });
    }

    public void Openstat() {
        if (chose_stat == null) {
            chose_stat = new Chose_Stat(mContext);
        }
        chose_stat.setdata(mHardware);
        chose_stat.showAsDown(ivshangdian, 105);
        // The item position is sent as the off-memory value, so position 2 sends "2". The loading
        // indicator is hidden by the next TCP reply.
        chose_stat.setOnClickMoreListener((view, note, position) -> {
            MHardware hardware = (MHardware) note;
            if (hardware == null) {
                ToastUtils.show(mContext.getString(R.string.hint_device_no_connect));
                return;
            }
            //发送状态
            DeviceUtils.Send_off_Memory(mContext, hardware, position + "");
            showLoading();
        });
    }

    /**
     * Works in two steps. Picking a way opens a ShowTimes dialog seeded with that way's current
     * delay time, and the minutes chosen there are sent as a string, so 15 minutes sends "15".
     */
    public void Opentimes() {
        if (chose_dingshi == null) {
            chose_dingshi = new Chose_Dingshi(mContext);
        }
        chose_dingshi.setdata(mHardware);
        chose_dingshi.showAsDown(ivyanshi, 105);
        chose_dingshi.setOnClickMoreListener((view, note, position) -> {
            final MHardware hardware = (MHardware) note;
            if (hardware == null) {
                ToastUtils.show(mContext.getString(R.string.hint_device_no_connect));
                return;
            }
            // The ShowTimes dialog is built once and reused. setDeleteyanshi and Settimes run
            // before each show, so the dialog reflects the way just picked.
            if (showTimes == null) {
                showTimes = new ShowTimes(mContext);
            }
            showTimes.setDeleteyanshi();
            showTimes.Settimes(hardware.getDelaytime());
            showTimes.showHintDialog((view1, mins, text) ->
            {

                if (hardware == null) {
                    return;
                }
                //发送状态
                DeviceUtils.Send_off_delaytime
                        (mContext, hardware, mins + "");
                showLoading();
            });
        });
    }
}
