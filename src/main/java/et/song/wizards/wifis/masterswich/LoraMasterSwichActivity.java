/*
 * Shows one master switch with up to four channels, passed in the launching intent under "data",
 * and lets the user toggle each channel and manage the child device bound to it. config reads the
 * model string to pick the channel count (swichWay), shows the matching channel buttons and
 * labels, and has addway inflate a matching lamp row. lodehard fills each channel label from child
 * records in the local database and keeps each child in its label's tag. A tap on a channel button
 * sends a numbered control command through the master MHardware, and a successful TCP reply with
 * action "206" repaints the buttons and lamps. Per-channel select flags on mHardware block repeat
 * sends of a channel until updateItem, localMessage or config sets them back to true.
 */
package et.song.wizards.wifis.masterswich;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.Interface.OnItemClickListener;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.pop.Chose_Time;

import et.song.wizards.wifis.add_wifichild.Add_Wifichild;
import et.song.wizards.wifis.socket.WifiChildSocketActivity;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wight.bambutton.ReplaceSelectorImageView;

/**
 * Carries BindEventBus, and onEventMainThread below is the subscriber that handles the
 * "masterchangename" and "modifydevice" messages.
 */
@BindEventBus
public class LoraMasterSwichActivity extends BaseActivityT_B {
    @BindView(R.id.tv_name)
    TextView tvName;//设备名称
    @BindView(R.id.tv_childname)
    TextView tvChildname;//子路的按钮
    @BindView(R.id.tv_childname1)
    TextView tvChildname1;//子路的按钮1

    @BindView(R.id.tv_roomname)
    TextView tvRoomname;//场景名称
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.ivmor)
    ReplaceSelectorImageView ivmor;//更多
    @BindView(R.id.ivdingshi)
    ReplaceSelectorImageView ivdingshi;//定时
    @BindView(R.id.ivshangdian)
    ReplaceSelectorImageView ivshangdian;
    @BindView(R.id.ivyanshi)
    ReplaceSelectorImageView ivyanshi;
    @BindView(R.id.tv_childname3)
    TextView tvChildname3;
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    /**
     * The switch views are crossed against their names: iHOverviewWifiIvswitch2 is the channel-one
     * button and iHOverviewWifiIvswitch1 is the channel-two button, as the click handler and
     * updateItem show; ivswitch3 and ivswitch4 match channels three and four.
     */
    @BindView(R.id.iHOverview_wifi_ivswitch2)
    ImageView iHOverviewWifiIvswitch2;
    @BindView(R.id.iHOverview_wifi_ivswitch3)
    ImageView iHOverviewWifiIvswitch3;
    @BindView(R.id.iHOverview_wifi_ivswitch1)
    ImageView iHOverviewWifiIvswitch1;
    @BindView(R.id.iHOverview_wifi_ivswitch4)
    ImageView iHOverviewWifiIvswitch4;
    @BindView(R.id.tv_childname4)
    TextView tvChildname4;
    @BindView(R.id.llstate)
    LinearLayout llstate;
    @BindView(R.id.ll_add_swichway)
    LinearLayout ll_add_swichway;
    /**
     * The master device from the intent; the click handler, updateItem and localMessage share its
     * select flags and stored switch states.
     */
    private MHardware mHardware;
    private String hardwareModel;
    private MHardware changeHardware;
    private Chose_Time chose_time;
    //几路的变量
    private int swichWay=1;
    /**
     * Lamp icons in the row that addway inflates. Only those up to swichWay are looked up, so the
     * rest stay null and uptopui skips them. swichWay starts at 1 and config raises it to 2, 3 or
     * 4.
     */
    private ImageView iv_swich1;//第一路灯
    private ImageView iv_swich2;//第二路灯
    private ImageView iv_swich3;//第三路灯
    private ImageView iv_swich4;//第四路


    @Override
    protected void handleIntent(Intent intent) {
        // When the extra is missing, the screen is finished here, and the null checks in initView,
        // config and setListener keep later steps from using the missing device.
        mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null) {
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
        loadingIcon = (ProgressBar) findViewById(R.id.loadingIcon);
        if (mHardware == null) return;
        tvName.setText(mHardware.getHardwareNickname());//设备名称
        tvRoomname.setText(mHardware.getHardwareRoom());//场景名称

        hardwareModel = mHardware.getHardwareModel();
        // These two buttons are always hidden on this screen, though their ids remain in the click
        // list.
        ivyanshi.setVisibility(View.GONE);
        ivshangdian.setVisibility(View.GONE);


        // Continues only when AtyUtils.isStringNotEmpty returns true for the model. Otherwise it
        // finishes this screen and skips the channel setup below.
        if (!AtyUtils.isStringNotEmpty(hardwareModel)) {
            ActivityControlUtils.finishActivity(this);
            return;
        }
        // The three checks are not exclusive and run in order, so the last match wins. For
        // example, a model "A-4w" ends with swichWay 4 and shows channels two to four, while a
        // model with none of the tags keeps swichWay 1. The channel-one button and tvChildname are
        // never changed here.
        if (hardwareModel.contains("2w")) {//判断型号是否带 2w
            iHOverviewWifiIvswitch1.setVisibility(View.VISIBLE);
            tvChildname1.setVisibility(View.VISIBLE);
            //显示图标和按钮
            swichWay=2;

        }
        if (hardwareModel.contains("3w")) {//判断型号是否带 3w
            iHOverviewWifiIvswitch1.setVisibility(View.VISIBLE);
            tvChildname1.setVisibility(View.VISIBLE);
            iHOverviewWifiIvswitch3.setVisibility(View.VISIBLE);
            tvChildname3.setVisibility(View.VISIBLE);
            //显示图标和按钮
            swichWay=3;
        }
        if (hardwareModel.contains("4w")) {//判断型号是否带 4w
            swichWay=4;
            iHOverviewWifiIvswitch1.setVisibility(View.VISIBLE);
            tvChildname1.setVisibility(View.VISIBLE);
            iHOverviewWifiIvswitch3.setVisibility(View.VISIBLE);
            tvChildname3.setVisibility(View.VISIBLE);
            iHOverviewWifiIvswitch4.setVisibility(View.VISIBLE);
            tvChildname4.setVisibility(View.VISIBLE);
        }
        // Must run after the model checks so that addway inflates the row for the final channel
        // count.
        addway();
        // Starts every channel as selectable so that the first tap on each channel can send a
        // command.
        mHardware.setSelectSwitch1(true);
        mHardware.setSelectSwitch2(true);
        mHardware.setSelectSwitch3(true);
        mHardware.setSelectSwitch4(true);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads the channel labels on each resume, so a child that was added or renamed on
        // another screen appears when the user returns.
        lodehard();
    }

    public void lodehard() {
        // Each child's deviceWay, "1" to "4", picks its label. Children with another way value, or
        // with an empty one, are ignored, and a channel with no child keeps its label and a null
        // tag.
        List<MHardware> list = DataBaseUtils.getInstance().loadChildModel(mHardware);
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // This local variable shadows the field, so the tag receives the child record, not
                // the master.
                MHardware mHardware = list.get(i);
                String deviceWay = mHardware.getDeviceWay();
                String hardwareRoom = mHardware.getHardwareRoom();
                String hardwareNickname = mHardware.getHardwareNickname();
                // Skips children for which AtyUtils.isStringNotEmpty gives false on the way.
                if (!AtyUtils.isStringNotEmpty(deviceWay)) {
                    continue;
                }
                if (deviceWay.equals("1")) {//子路的第一路
                    tvChildname.setText(hardwareRoom + hardwareNickname);
                    tvChildname.setTag(mHardware);
                } else if (deviceWay.equals("2")) {//子路的第二路
                    tvChildname1.setText(hardwareRoom + hardwareNickname);
                    tvChildname1.setTag(mHardware);
                } else if (deviceWay.equals("3")) {//子路的第三路
                    tvChildname3.setText(hardwareRoom + hardwareNickname);
                    tvChildname3.setTag(mHardware);
                } else if (deviceWay.equals("4")) {//子路的第四路
                    tvChildname4.setTag(mHardware);
                    tvChildname4.setText(hardwareRoom + hardwareNickname);

                }
            }
        }
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void setListener() {
        if (mHardware == null) return;
        // Requests the device state with command 5 behind a loading indicator, which TCPMessage
        // and updateItem close when a reply arrives.
        showLoading();
        SendO9();
    }

    @OnClick({
            R.id.ivyanshi, R.id.ivshangdian, R.id.ivdingshi, R.id.ivmor, R.id.ll_topfinsh, 2131297349,
            R.id.iHOverview_wifi_ivswitch2, R.id.iHOverview_wifi_ivswitch1, R.id.iHOverview_wifi_ivswitch3,
            R.id.iHOverview_wifi_ivswitch4, R.id.tv_childname, R.id.tv_childname1, R.id.tv_childname3,
            R.id.tv_childname4
    })
    public void onViewClicked(View view) {
        // -1 means no command. Only the four channel-button cases replace it, with 21 to 24 for
        // channels one to four.
        int num = -1;
        switch (view.getId()) {
            case R.id.tv_childname://第一路
                // A tag set by lodehard means a child already exists, so its details open.
                // Otherwise the add screen opens with the master and channel "1".
                if (tvChildname.getTag() != null) {
                    ChangeName(tvChildname);
                } else {
                    //弹出添加的UI
                    Intent intent = new Intent(mContext, Add_Wifichild.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", mHardware);
                    bundle.putString("hardwareWay", "1");
                    bundle.putString("hardwareName", "二代子开关");
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
                break;
            case R.id.tv_childname1://第二路
                if (tvChildname1.getTag() != null) {
                    ChangeName(tvChildname1);
                } else {
                    //弹出添加的UI
                    Intent intent = new Intent(mContext, Add_Wifichild.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", mHardware);
                    bundle.putString("hardwareWay", "2");
                    bundle.putString("hardwareName", "二代子开关");
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
                break;
            case R.id.iHOverview_wifi_ivswitch3://第三路
                // A tap sends only while the channel's flag is true, and clearing the flag ignores
                // further taps until a reply resets it. The value passed to setSwitch comes from
                // DeviceUtils.getSwichState applied to the channel's stored state.
                if (mHardware.isSelectSwitch3()) {
                    mHardware.setSelectSwitch3(false);
                    num = 23;
                    mHardware.setSwitch(DeviceUtils.getSwichState(mHardware.getHardwareSwitch3()));
                }
                break;
            case R.id.iHOverview_wifi_ivswitch4://第四路开关
                if (mHardware.isSelectSwitch4()) {
                    mHardware.setSelectSwitch4(false);
                    num = 24;
                    mHardware.setSwitch(DeviceUtils.getSwichState(mHardware.getHardwareSwitch4()));
                }
                break;
            // The view named ivswitch1 drives channel two, so it uses command 22 and the stored
            // state of switch 2.
            case R.id.iHOverview_wifi_ivswitch1://第二路开关
                if (mHardware.isSelectSwitch2()) {
                    mHardware.setSelectSwitch2(false);
                    num = 22;
                    mHardware.setSwitch(DeviceUtils.getSwichState(mHardware.getHardwareSwitch2()));
                }
                break;
            // The view named ivswitch2 drives channel one, so it uses command 21 and the stored
            // state of switch 1.
            case R.id.iHOverview_wifi_ivswitch2://第一路开关
                if (mHardware.isSelectSwitch1()) {
                    mHardware.setSelectSwitch1(false);
                    num = 21;

                    mHardware.setSwitch(DeviceUtils.getSwichState(mHardware.getHardwareSwitch1()));
                }
                break;
            case R.id.tv_childname3://第三路
                if (tvChildname3.getTag() != null) {
                    ChangeName(tvChildname3);
                } else {
                    //弹出添加的UI
                    Intent intent = new Intent(mContext, Add_Wifichild.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", mHardware);
                    bundle.putString("hardwareWay", "3");
                    bundle.putString("hardwareName", "二代子开关");
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
                break;
            case R.id.tv_childname4://第四路
                if (tvChildname4.getTag() != null) {
                    ChangeName(tvChildname4);
                } else {
                    //弹出添加的UI
                    Intent intent = new Intent(mContext, Add_Wifichild.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", mHardware);
                    bundle.putString("hardwareWay", "4");
                    bundle.putString("hardwareName", "二代子开关");
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
                break;
            case R.id.ivdingshi://定时器

                OpenUI();
                break;
            case R.id.ivmor://更多设置
                Intent intent = new Intent(mContext, DetailsMasterdevice.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);
                break;
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
        }
        // If control is denied, it returns before the vibration and the send.
        if (num != -1) {
            if (DemoApp.getInstance().isControlDenied())
                return;
            //开始进行网络请求
            DemoApp.getInstance().Vibrator();
            ShowIrLoading();
            // The master sends the channel command, and the state reply arrives later in
            // TCPMessage.
            mHardware.sendSwitchTContro(mContext, mHardware, num);
        }

    }

    //设备
    @Override
    protected void TCPMessage(BaseData data) {
        // Hides both loading indicators before the reply is examined, so they close even when the
        // result fails or the action is not handled.
        if (handlerir != null) {
            handlerir.sendEmptyMessage(72);
        }
        closeLoading();
        ServiceReturnData mObjectData = (ServiceReturnData) data.mObjectData;
        // Only successful results are parsed, and only action "206" changes this screen. Other
        // actions are ignored.
        if (mObjectData.getResult()) {
            // This local shadows the field. It holds the parsed reply device and is used for
            // sub_id and the event post, while this.mHardware is still the screen's own device.
            MHardware mHardware = AnnotationUtils.traverseData(mObjectData.mS_returnData);//获取网络返回来的数据信息
            switch (mObjectData.mS_action) {
                //判断是那个控制的指定的硬件
                case "206":
                    String sub_id = mHardware.getSub_id();
                    // Drops the reply when AtyUtils.isStringNotEmpty gives true for sub_id and
                    // sub_id differs from this device's id, so another device's 206 does not
                    // repaint this screen.
                    if (AtyUtils.isStringNotEmpty(sub_id) && !sub_id.equals(this.mHardware.getHardwareId())) {
                        return;
                    }
                    // The per-channel states are parsed separately from the device record. Both
                    // updateItem and uptopui read from this object.
                    DHWifiData mwifi = AnnotationUtils.traverseMoreWay(mObjectData.mS_returnData);//获取网络返回来的数据信息
                    updateItem(mwifi);
                    uptopui(mwifi);
                    // Passes the reply device and channel states to other screens under the
                    // "modifydevicestatabyfirst" tag.
                    DeviceUtils.eventpost(mHardware, mwifi, "modifydevicestatabyfirst");
                    break;
            }
        }
    }

    /**
     * Draws each channel button open or closed through AtyUtils.getboolen, following the crossed
     * view mapping. It stores the reported states back on the master, so the next tap derives its
     * command from them. It then makes all four channels selectable again. A null mwifi changes
     * nothing.
     */
    private void updateItem(DHWifiData mwifi) {
        closeLoading();//关闭界面等待
        if (mwifi != null) {
            iHOverviewWifiIvswitch2.setImageResource(AtyUtils.getboolen(mwifi.getmS_switch1()) ? R.mipmap.pic_open_swich : R.mipmap.pic_close_swich);//一号开关
            iHOverviewWifiIvswitch1.setImageResource(AtyUtils.getboolen(mwifi.getmS_switch2()) ? R.mipmap.pic_open_swich : R.mipmap.pic_close_swich);//2号开关
            iHOverviewWifiIvswitch3.setImageResource(AtyUtils.getboolen(mwifi.getmS_switch3()) ? R.mipmap.pic_open_swich : R.mipmap.pic_close_swich);//3号开关
            iHOverviewWifiIvswitch4.setImageResource(AtyUtils.getboolen(mwifi.getmS_switch4()) ? R.mipmap.pic_open_swich : R.mipmap.pic_close_swich);//4号开关
            mHardware.setHardwareSwitch1(mwifi.getmS_switch1());
            mHardware.setHardwareSwitch2(mwifi.getmS_switch2());
            mHardware.setHardwareSwitch3(mwifi.getmS_switch3());
            mHardware.setHardwareSwitch4(mwifi.getmS_switch4());

            mHardware.setSelectSwitch1(true);
            mHardware.setSelectSwitch2(true);
            mHardware.setSelectSwitch3(true);
            mHardware.setSelectSwitch4(true);
        }
    }

    /**
     * Clearing the container first keeps the rows from stacking when config runs again after a
     * "modifydevice" event. For example, swichWay 3 inflates layout_swich3 and looks up three lamp
     * icons.
     */
    public void addway() {
        ll_add_swichway.removeAllViews();
        View convertView = null;
        switch (swichWay) {
            case 1:
                convertView = View.inflate(mContext, R.layout.layout_swich1, null);
                iv_swich1 = convertView.findViewById(R.id.iv_swich1);
                break;
            case 2:
                convertView = View.inflate(mContext, R.layout.layout_swich2, null);
                iv_swich1 = convertView.findViewById(R.id.iv_swich1);
                iv_swich2 = convertView.findViewById(R.id.iv_swich2);
                break;
            case 3:
                convertView = View.inflate(mContext, R.layout.layout_swich3, null);
                iv_swich1 = convertView.findViewById(R.id.iv_swich1);
                iv_swich2 = convertView.findViewById(R.id.iv_swich2);
                iv_swich3 = convertView.findViewById(R.id.iv_swich3);
                break;
            case 4:
                convertView = View.inflate(mContext, R.layout.layout_swich4, null);
                iv_swich1 = convertView.findViewById(R.id.iv_swich1);
                iv_swich2 = convertView.findViewById(R.id.iv_swich2);
                iv_swich3 = convertView.findViewById(R.id.iv_swich3);
                iv_swich4 = convertView.findViewById(R.id.iv_swich4);
                break;
        }

        // convertView stays null only when swichWay is outside 1 to 4, and in that case the
        // container is left empty.
        if (convertView != null) {
            ll_add_swichway.addView(convertView);
        }
    }

    /**
     * Shows each looked-up lamp lit or unlit from the same per-channel states that updateItem uses
     * for the buttons. Lamps beyond the channel count are null and left alone.
     */
    public void uptopui(DHWifiData mwifi) {
        if (iv_swich1 != null) {
            iv_swich1.setImageResource(AtyUtils.getboolen(mwifi.getmS_switch1()) ? R.mipmap.pic_liang : R.mipmap.pic_mie);
        }

        if (iv_swich2 != null) {
            iv_swich2.setImageResource(AtyUtils.getboolen(mwifi.getmS_switch2()) ? R.mipmap.pic_liang : R.mipmap.pic_mie);
        }
        if (iv_swich3 != null) {
            iv_swich3.setImageResource(AtyUtils.getboolen(mwifi.getmS_switch3()) ? R.mipmap.pic_liang : R.mipmap.pic_mie);
        }
        if (iv_swich4 != null) {
            iv_swich4.setImageResource(AtyUtils.getboolen(mwifi.getmS_switch4()) ? R.mipmap.pic_liang : R.mipmap.pic_mie);
        }
    }

    /**
     * Sends command 5 through the same path as the channel taps, but without the select-flag or
     * isControlDenied checks.
     */
    public void SendO9() {
        if (mHardware != null)
            mHardware.sendSwitchTContro(mContext, mHardware, 5);
    }

    /**
     * With ThreadMode.POSTING, EventBus runs this on the thread that posted the event, whatever
     * the method's name says.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent event) {
        // "masterchangename" updates only the header text from the event's device. Other messages
        // are ignored.
        if (event.getMessage().equals("masterchangename")) {
            MHardware hardware = event.getsHardware();
            if (hardware != null) {
                tvName.setText(hardware.getHardwareNickname());
                tvRoomname.setText(hardware.getHardwareRoom());
            }
        } else if (event.getMessage().equals("modifydevice")) {
            //名称改变的话需要重新加载主路的名称
            config();
        }

    }

    /**
     * The view's tag is the child record that lodehard stored. Callers invoke this only when the
     * tag is not null, and the local variable shadows the master field.
     */
    public void ChangeName(View v) {
        MHardware mHardware = (MHardware) v.getTag();
        Intent intent = new Intent(mContext, Detailsdevice.class);
        intent.putExtra("data", mHardware);
        ActivityControlUtils.startActivity(intent);
    }

    /**
     * 开启定时器
     */
    public void OpenUI() {
        // One popup is created and reused, while its device and click listener are replaced on
        // each open.
        if (chose_time == null) {
            chose_time = new Chose_Time(mContext);
        }
        chose_time.setdata(mHardware);
        chose_time.showAsDown(ivdingshi, 105);
        chose_time.setOnClickMoreListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, Object dev, int postion) {
                final MHardware Hardware = (MHardware) dev;
                // Looks up a stored child that matches the picked item. If one is found, the
                // timing screen opens for it. Otherwise a dialog asks first, and on ok the add
                // screen opens with the master field and the picked item's way, while "no" does
                // nothing.
                MHardware hardware1 = DataBaseUtils.getInstance().loadChildModelAndWay(Hardware);
                if (hardware1 != null) {
                    //存在的话
                    Intent intent = new Intent(mContext, HardwareTiming.class);
                    intent.putExtra("data", hardware1);
                    ActivityControlUtils.startActivity(intent);
                }else {
                    DialogUtils.dialogNormaokblacke(mContext, "", getString(R.string.txtway1), new DialogUtils.ICallBack() {
                        @Override
                        public void ok() {
                            Intent intent = new Intent(mContext, Add_Wifichild.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", mHardware);
                            bundle.putString("hardwareWay", Hardware.getDeviceWay());
                            bundle.putString("hardwareName", "二代子开关");
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                        }

                        @Override
                        public void no() {

                        }
                    });
                }
            }
        });
    }

    @Override
    protected void localMessage(BaseData data) {
        super.localMessage(data);
        // After the base class handles the local message, all four channels become selectable
        // again, as they do after a TCP state reply.
        mHardware.setSelectSwitch1(true);
        mHardware.setSelectSwitch2(true);
        mHardware.setSelectSwitch3(true);
        mHardware.setSelectSwitch4(true);
    }
}
