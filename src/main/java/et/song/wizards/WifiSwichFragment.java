/*
 * Shows and controls one multi-way Wi-Fi switch whose MHardware record arrives through the
 * fragment arguments. setData reads the model string to choose which switch rows and icon to show,
 * loads bound child devices from the local database to label each way, and starts a refresh that
 * queries the device over TCP. Taps flip a way's stored "0"/"1" value and send a switch command.
 * Device replies reach TcpMessage, which feeds updateItem to resync the switches and the power-on
 * memory buttons. bindView registers with EventBus and onDestroyView unregisters, and a "108"
 * event reruns setData.
 */
package et.song.wizards;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenrotor.chuguansmart.customview.dialog.DialogFactory;
import com.fenrotor.chuguansmart.customview.dialog.IDialog;
import com.fenrotor.chuguansmart.customview.dialog.litener.ViewEven;
import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.Model.MessageEvent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.Base.ApplicationUtils;
import com.fenrotor.chuguansmart.util.Base.CValue;
import com.fenrotor.chuguansmart.util.DB.DataBaseUtils;
import com.fenrotor.chuguansmart.util.Hint.ToastUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.dialog.HintDialogListener;
import com.fenrotor.chuguansmart.util.dialog.ShowTimes;
import com.fenrotor.chuguansmart.util.wight.VpSwipeRefreshLayout;
import com.fenrotor.chuguansmart.View.DeviceDetailsView.ControlBaseFragment;
import com.fenrotor.chuguansmart.View.activity.CotroAllWifiChilde;
import com.fenrotor.chuguansmart.View.deviceOrModule.AddDevice.WifiSwichAddDeviceActivity;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.DHWifiData;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description ：WIFI 插座
 */

public class WifiSwichFragment extends ControlBaseFragment {


    @BindView(R.id.iv_src)
    ImageView iv_src;
    /**
     * Despite its number, this switch shows the device's Ms_Switch1 value, both in setData and in
     * updateItem.
     */
    @BindView(R.id.iHOverview_wifi_switch2)
    Switch iHOverviewWifiSwitch2;
    @BindView(R.id.fCLamp_wifi_layout)
    LinearLayout fCLampWifiLayout;
    @BindView(R.id.iv_swich_number)
    ImageView iv_swich_number;
    @BindView(R.id.iHOverview_wifi_switch3)
    Switch iHOverview_wifi_switch3;
    @BindView(R.id.iHOverview_wifi_switch4)
    Switch iHOverview_wifi_switch4;
    /**
     * Shows Ms_Switch2, the crossed partner of iHOverviewWifiSwitch2; its tap target ivswitch1
     * also toggles way "2".
     */
    @BindView(R.id.iHOverview_wifi_switch1)
    Switch iHOverview_wifi_switch1;
    @BindView(R.id.tv_childname)
    TextView tv_childname;
    @BindView(R.id.iHOverview_wifi_ivswitch2)
    ImageView iHOverview_wifi_ivswitch2;
    @BindView(R.id.iHOverview_wifi_ivswitch3)
    ImageView iHOverview_wifi_ivswitch3;
    @BindView(R.id.iHOverview_wifi_ivswitch1)
    ImageView iHOverview_wifi_ivswitch1;
    @BindView(R.id.iHOverview_wifi_ivswitch4)
    ImageView iHOverview_wifi_ivswitch4;
    @BindView(R.id.tv_childname1)
    TextView tv_childname1;
    @BindView(R.id.tv_childname3)
    TextView tv_childname3;
    @BindView(R.id.tv_childname4)
    TextView tv_childname4;
    /**
     * Receives only the text picked in the time dialog; no command is sent from it.
     */
    @BindView(R.id.tv_myuyue)
    TextView tv_myuyue;
    /**
     * Shows the label chosen in the delayed-off dialog, written before the delay command is sent.
     */
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.ll_yuyue)
    LinearLayout ll_yuyue;
    /**
     * Filled from the reported power-on memory value in updateItem.
     */
    @BindView(R.id.tv_memorey)
    TextView tv_memorey;
    @BindView(R.id.rl_shangdian)
    RelativeLayout rl_shangdian;
    @BindView(R.id.ll_shangdian)
    LinearLayout ll_shangdian;
    @BindView(R.id.kaiguan3)
    RelativeLayout kaiguan3;
    @BindView(R.id.kaiguan4)
    RelativeLayout kaiguan4;
    @BindView(R.id.kaiguan1)
    RelativeLayout kaiguan1;
    @BindView(R.id.ll_more)
    LinearLayout ll_more;
    /**
     * 延时关闭
     */
    @BindView(R.id.ll_yanshi)
    LinearLayout ll_yanshi;
    @BindView(R.id.kaiguan)
    RelativeLayout kaiguan;
    @BindView(R.id.ll_lookallhar)
    LinearLayout ll_lookallhar;
    /**
     * Drives the pull-to-refresh that triggers a device query and is force-stopped three seconds
     * later by OverF.
     */
    @BindView(R.id.swipelayout)
    VpSwipeRefreshLayout swipelayout;

    @BindView(R.id.cMenu_right)
    ImageView cMenuRight;
    /**
     * These three act as a single choice of power-on behaviour; showview highlights one and CheBox
     * sends its code.
     */
    @BindView(R.id.cBox_shangdiankai)
    TextView cBox_shangdiankai;
    @BindView(R.id.cBox_shangdianjiyi)
    TextView cBox_shangdianjiyi;
    @BindView(R.id.cBox_shangdianguan)
    TextView cBox_shangdianguan;
    private boolean chose;
    /**
     * Tracks whether the power-on panel rl_shangdian is currently expanded, so each tap on
     * ll_shangdian flips it.
     */
    private boolean choseshangdian;
    /**
     * Recreated on every setData run and shown when ll_yuyue is tapped.
     */
    private IDialog mDialog_selectTime;
    /**
     * Created lazily on the first delayed-off tap and reused afterwards.
     */
    ShowTimes showTimes;
    /**
     * Returned by ButterKnife.bind in bindView and released in onDestroyView.
     */
    Unbinder unbinder;

    public WifiSwichFragment() {
        // Required empty public constructor
    }

    /**
     * Only data is stored, under the key "data" that getModel reads back; isBigger has no effect
     * on the fragment.
     */
    public static <Model extends Parcelable> WifiSwichFragment newInstance(Model data, int isBigger) {
        WifiSwichFragment camraFragment = new WifiSwichFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", data);
        camraFragment.setArguments(bundle);
        return camraFragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in bindView, so events stop arriving before the views are
        // unbound on the next line.
        EventBus.getDefault().unregister(this);


        unbinder.unbind();
    }

    @Override
    protected int getDeviceLayout() {
        return R.layout.layout_wifi_socket;
    }

    @Override
    protected void getModel(Bundle bundle) {
        // Must use the same "data" key that newInstance writes.
        mHardware = (MHardware) bundle.getParcelable("data");
    }

    @Override
    protected void bindView(View mainview1) {
        unbinder = ButterKnife.bind(this, mainview1);
        // Registration here means onEventMainThread can fire any time until onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void setData() {
        mDialog_selectTime = DialogFactory.getTimeSelectDialog(mContext);

        // The status icon comes from the hardware record and is refreshed again in updateItem
        // after the switch values change.
        iv_src.setImageResource(mHardware.getWifiState());

        // The checks are independent, so a larger way count also turns on the smaller rows; for a
        // model containing "3w", kaiguan1 and kaiguan3 become visible while kaiguan4 keeps its
        // layout default.
        if (!TextUtils.isEmpty(mHardware.getS_model())) {
            if (mHardware.getS_model().contains("2w")) {
                kaiguan1.setVisibility(View.VISIBLE);
            }
            if (mHardware.getS_model().contains("3w")) {
                kaiguan1.setVisibility(View.VISIBLE);
                kaiguan3.setVisibility(View.VISIBLE);
            }
            if (mHardware.getS_model().contains("4w")) {
                kaiguan1.setVisibility(View.VISIBLE);
                kaiguan3.setVisibility(View.VISIBLE);
                kaiguan4.setVisibility(View.VISIBLE);
            }
        }

        // Listeners must be attached before the child loop below, because that loop clears the
        // name listeners of ways that already have a child; reversing the order would make those
        // labels clickable again.
        setonclick();

        DataBaseUtils dataBaseUtils = DataBaseUtils.getInstance();
        if (dataBaseUtils == null)
            dataBaseUtils = DataBaseUtils.getInstance();

        // An empty MHardware carrying only this device's id as bind host and an unexpired flag is
        // passed to loadModel as the query for its child devices.
        MHardware hardware0799 = MHardware.getNullInstance();
        hardware0799.setS_bindHostId(mHardware.getS_id());
        hardware0799.mOField_expire.set(false);

        List<MHardware> controlMultiSwitch0799 = dataBaseUtils.loadModel(hardware0799, MHardware.class);

        if (controlMultiSwitch0799.size() > 0) {

            // Each child's Ms_hway value "1" to "4" picks the label tv_childname, tv_childname1,
            // tv_childname3 or tv_childname4; the label gets the child's nickname and loses its
            // click listener, so only empty ways open the add screen.
            for (int i = 0; i < controlMultiSwitch0799.size(); i++) {
                if (controlMultiSwitch0799.get(i).getMs_hway().equals("1")) {

                    tv_childname.setText(controlMultiSwitch0799.get(i).getS_nickname());
                    tv_childname.setOnClickListener(null);

                } else if (controlMultiSwitch0799.get(i).getMs_hway().equals("2")) {

                    tv_childname1.setText(controlMultiSwitch0799.get(i).getS_nickname());
                    tv_childname1.setOnClickListener(null);

                } else if (controlMultiSwitch0799.get(i).getMs_hway().equals("3")) {

                    tv_childname3.setText(controlMultiSwitch0799.get(i).getS_nickname());
                    tv_childname3.setOnClickListener(null);

                } else if (controlMultiSwitch0799.get(i).getMs_hway().equals("4")) {

                    tv_childname4.setText(controlMultiSwitch0799.get(i).getS_nickname());
                    tv_childname4.setOnClickListener(null);

                }
            }
        }

        // Unlike the visibility checks, this is an else-if chain tested from "1w" upward, so the
        // first matching count picks the single icon.
        if (!TextUtils.isEmpty(mHardware.getS_model())) {
            if (mHardware.getS_model().contains("1w")) {
                iv_swich_number.setImageResource(R.mipmap.wifiswich1);
            } else if (mHardware.getS_model().contains("2w")) {
                iv_swich_number.setImageResource(R.mipmap.wifiswich2);
            } else if (mHardware.getS_model().contains("3w")) {
                iv_swich_number.setImageResource(R.mipmap.wifiswich3);
            } else if (mHardware.getS_model().contains("4w")) {
                iv_swich_number.setImageResource(R.mipmap.wifiswich4);
            }
        }

        // Ways are crossed here: the switch named 2 shows way 1 and the switch named 1 shows way
        // 2, matching the tap handlers in onClick.
        iHOverviewWifiSwitch2.setChecked(AtyUtils.getboolen(mHardware.getMs_Switch1()));
        iHOverview_wifi_switch1.setChecked(AtyUtils.getboolen(mHardware.getMs_Switch2()));
        iHOverview_wifi_switch3.setChecked(AtyUtils.getboolen(mHardware.getMs_Switch3()));
        iHOverview_wifi_switch4.setChecked(AtyUtils.getboolen(mHardware.getMs_Switch4()));


        swipelayout.setColorSchemeResources(R.color.themeColor, R.color.grenns, R.color.striking_red);
        // Offsets are in pixels: the spinner starts at 70 and ends at 200 from the top.
        swipelayout.setProgressViewOffset(false, 70, 200);
        swipelayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {

                        // Manual refresh arms the three-second stop first, then sends the query.
                        OverF();
                        SendO9();


                    }
                });

        // Posted so the spinner is set after the layout is attached; it shows immediately and is
        // cleared by OverF unless a reply arrives first.
        swipelayout.post(new Runnable() {
            @Override
            public void run() {
                swipelayout.setRefreshing(true);
                SendO9();
                OverF();

            }

        });
    }

    /**
     * Sends the "104" hardware-info query with parameter "09" over TCP. It runs only when the
     * device type contains "智能" and the connect flag is set; the inner if has no braces and is the
     * whole body of the outer if. Failure replies for "104" are handled in TcpMessage.
     */
    public void SendO9() {
        String type = mHardware.getS_type();
        if (!TextUtils.isEmpty(type) && type.contains("智能"))
            if (mHardware.mOField_connect.get()) {
            String comm = DHFactory.getCommServer("104", DHFactory.getParamQueryHardwareInfo(mHardware.getS_id(), "09", ApplicationUtils.getInstance().holder));
            sendContent(CValue.Comm.SendType.TCP, comm);
        }

    }

    /**
     * Stops the refresh spinner after a fixed delay even if no device reply comes back.
     */
    public void OverF() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Blocks only this worker thread for 3000 ms, not the UI thread.
                SystemClock.sleep(3 * 1000);
                try {
                    // The field is read once into a local so the null check and the post use the
                    // same reference; the post moves setRefreshing back to the UI thread, and any
                    // exception is swallowed.
                    VpSwipeRefreshLayout layout = swipelayout;
                    if (layout != null && layout.isRefreshing())
                        layout.post(() -> layout.setRefreshing(false));
                } catch (Exception e) {

                }

            }
        }.start();
    }

    public void setonclick() {

        iHOverview_wifi_ivswitch1.setOnClickListener(this::onClick);
        iHOverview_wifi_ivswitch4.setOnClickListener(this::onClick);
        ll_lookallhar.setOnClickListener(this::onClick);
        ll_more.setOnClickListener(this::onClick);
        ll_yanshi.setOnClickListener(this::onClick);
        kaiguan.setOnClickListener(this::onClick);
        ll_shangdian.setOnClickListener(this::onClick);
        ll_yuyue.setOnClickListener(this::onClick);
        iHOverview_wifi_ivswitch3.setOnClickListener(this::onClick);
        iHOverview_wifi_ivswitch2.setOnClickListener(this::onClick);
        tv_childname4.setOnClickListener(this::onClick);
        tv_childname3.setOnClickListener(this::onClick);
        tv_childname1.setOnClickListener(this::onClick);
        tv_childname.setOnClickListener(this::onClick);
        // Each power-on button gets its own CheBox, which highlights the choice and sends it to
        // the device.
        cBox_shangdiankai.setOnClickListener(new CheBox());
        cBox_shangdianguan.setOnClickListener(new CheBox());
        cBox_shangdianjiyi.setOnClickListener(new CheBox());
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Flips way 2's stored value, "0" becomes "1" and anything else becomes "0"; an empty
            // value is left unchanged but the command is still sent. The loading indicator is
            // cleared by closeLoading in updateItem or the failure path of TcpMessage.
            case R.id.iHOverview_wifi_ivswitch1:
                if (mHardware == null) {
                    return;
                }
                if (!TextUtils.isEmpty(mHardware.getMs_Switch2())) {
                    if (mHardware.getMs_Switch2().equals("0")) {
                        mHardware.setMs_Switch2("1");
                    } else {
                        mHardware.setMs_Switch2("0");
                    }
                }
                ShowLoading();
                mHardware.sendSwichCommand(mContext, mHardware, "2", -1);

                break;
            // Mirror of the case above for way 1, which this image button controls.
            case R.id.iHOverview_wifi_ivswitch2:
                if (mHardware == null) {
                    return;
                }
                if (!TextUtils.isEmpty(mHardware.getMs_Switch1())) {
                    if (mHardware.getMs_Switch1().equals("0")) {
                        mHardware.setMs_Switch1("1");
                    } else {
                        mHardware.setMs_Switch1("0");
                    }
                }
                ShowLoading();
                mHardware.sendSwichCommand(mContext, mHardware, "1", -1);
                break;
            // Same toggle-and-send pattern for way 3.
            case R.id.iHOverview_wifi_ivswitch3:
                if (mHardware == null) {
                    return;
                }
                if (!TextUtils.isEmpty(mHardware.getMs_Switch3())) {
                    if (mHardware.getMs_Switch3().equals("0")) {
                        mHardware.setMs_Switch3("1");
                    } else {
                        mHardware.setMs_Switch3("0");
                    }
                }
                ShowLoading();
                mHardware.sendSwichCommand(mContext, mHardware, "3", -1);

                break;
            // Same toggle-and-send pattern for way 4.
            case R.id.iHOverview_wifi_ivswitch4:
                if (mHardware == null) {
                    return;
                }
                if (!TextUtils.isEmpty(mHardware.getMs_Switch4())) {
                    if (mHardware.getMs_Switch4().equals("0")) {
                        mHardware.setMs_Switch4("1");
                    } else {
                        mHardware.setMs_Switch4("0");
                    }
                }
                ShowLoading();
                mHardware.sendSwichCommand(mContext, mHardware, "4", -1);
                break;
            case R.id.ll_lookallhar:
                // Closes this detail view and writes 99999 into the shared ApplicationUtils
                // position field.
                removeFragment();

                ApplicationUtils instance = ApplicationUtils.getInstance();
                instance.postion = 99999;

                break;
            case R.id.ll_more:

                // Hands the whole hardware record to CotroAllWifiChilde as a Parcelable under
                // "mHardware".
                Bundle bundle = new Bundle();
                bundle.putParcelable("mHardware", mHardware);
                Intent intent = new Intent(mContext, CotroAllWifiChilde.class)
                        .putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.ll_shangdian:
                // Toggles the power-on option panel; choseshangdian must stay in step with the
                // panel's visibility.
                if (choseshangdian == false) {
                    choseshangdian = true;
                    rl_shangdian.setVisibility(View.VISIBLE);

                } else {
                    choseshangdian = false;
                    rl_shangdian.setVisibility(View.GONE);
                }
                break;
            case R.id.ll_yuyue:
                // The callback only shows the chosen text; nothing is stored on mHardware or sent.
                mDialog_selectTime.show(new ViewEven() {
                    @Override
                    public void okListener(View view, String del) {
                        tv_myuyue.setText(del);

                    }
                });
                break;
            case R.id.ll_yanshi:
                if (showTimes == null) {
                    showTimes = new ShowTimes(mContext);
                }
                // Only clickConfirmButtons acts; the other callback does nothing.
                showTimes.showHintDialog(new HintDialogListener() {
                    @Override
                    public void clickConfirmButton(int time, int pris) {

                    }

                    @Override
                    public void clickConfirmButtons(int time, int pris, String string) {
                        tv_time.setText(string);
                        if (mHardware == null) {
                            return;
                        }

                        // pris is stored as the delayed-off time string, then sent with way "-1"
                        // and the value 1 as the last argument, unlike the per-way calls that pass
                        // -1.
                        mHardware.setMs_OffDelaytime1(pris + "");
                        mHardware.sendSwichCommand(mContext, mHardware, "-1", 1);

                    }
                });
                break;
            // Reached only while no child is bound to way 1, since setData removes this listener
            // otherwise. Only the admin user may add one; the add screen receives the host id, a
            // fixed type and wifitype, and way "1".
            case R.id.tv_childname:

                if (!mHardware.mOField_isAdmin.get()) {
                    showToast(getString(R.string.hint_host_no_master_user));
                    return;
                }

                Intent intent1 = new Intent(mContext, WifiSwichAddDeviceActivity.class);
                Bundle b1 = new Bundle();
                b1.putString("hardwareID", mHardware.getS_id());
                b1.putString("type", "灯");
                b1.putString("wifitype", "智能开关");
                b1.putString("hardwareWay", "1");
                intent1.putExtras(b1);
                mContext.startActivity(intent1);

                break;
            // Same admin-only add flow for way 2.
            case R.id.tv_childname1:
                if (!mHardware.mOField_isAdmin.get()) {
                    showToast(getString(R.string.hint_host_no_master_user));
                    return;
                }

                Intent intent2 = new Intent(mContext, WifiSwichAddDeviceActivity.class);
                Bundle b2 = new Bundle();
                b2.putString("hardwareID", mHardware.getS_id());
                b2.putString("type", "灯");
                b2.putString("hardwareWay", "2");
                b2.putString("wifitype", "智能开关");
                intent2.putExtras(b2);
                mContext.startActivity(intent2);
                break;
            // Same admin-only add flow for way 3.
            case R.id.tv_childname3:
                if (!mHardware.mOField_isAdmin.get()) {
                    showToast(getString(R.string.hint_host_no_master_user));
                    return;
                }
                Intent intent3 = new Intent(mContext, WifiSwichAddDeviceActivity.class);
                Bundle b3 = new Bundle();
                b3.putString("hardwareID", mHardware.getS_id());
                b3.putString("type", "灯");
                b3.putString("hardwareWay", "3");
                b3.putString("wifitype", "智能开关");
                intent3.putExtras(b3);
                mContext.startActivity(intent3);
                break;
            // Same admin-only add flow for way 4.
            case R.id.tv_childname4:
                if (!mHardware.mOField_isAdmin.get()) {
                    showToast(getString(R.string.hint_host_no_master_user));
                    return;
                }

                Intent intent4 = new Intent(mContext, WifiSwichAddDeviceActivity.class);
                Bundle b4 = new Bundle();
                b4.putString("hardwareID", mHardware.getS_id());
                b4.putString("type", "灯");
                b4.putString("hardwareWay", "4");
                b4.putString("wifitype", "智能开关");
                intent4.putExtras(b4);
                mContext.startActivity(intent4);
                break;
            default:
                break;
        }

    }

    @Override
    protected void setViewListeners() {

    }

    @Override
    protected void ShowView() {

    }

    @Override
    public void TcpMessage(BaseData baseData) {
        // The returned payload is parsed into a fresh MHardware before the result is checked, so
        // both branches share the parsed gateway.
        ServiceReturnData data = (ServiceReturnData) baseData.mObjectData;
        MHardware gateway = MHardware.getNullInstance();
        gateway = AnnotationUtils.traverseData(gateway, data.mS_returnData);// 解析数据
        if (data.getResult()) {
            switch (data.mS_action) {
                // Action "206" is an unsolicited state report: it is rebroadcast on EventBus as a
                // "206" MessageEvent so other screens can update, then applied to this screen.
                case "206":
                    // 主动上报wifi插座数据
                    DHWifiData dhData = DHWifiData.getNullInstance();
                    dhData = AnnotationUtils.traverseSwiData(dhData, data.mS_returnData);// 解析数据

                    if (gateway == null)
                        return;
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setsHardware(gateway);
                    messageEvent.setDhWifiData(dhData);
                    messageEvent.setMessage("206");
                    EventBus.getDefault().post(messageEvent);
                    updateItem(gateway.mOField_connect.get(), gateway, dhData);
                    break;
                default:
                    break;
            }
        } else {
            // Only a failed "104" query maps to case 1; failures of any other action are ignored.
            int FailData = -1;
            switch (data.mS_action) {
                case "104":
                    FailData = 1;
                    break;
                default:
                    break;
            }
            switch (FailData) {
                case 1:
                    showToast(baseData);
                    closeLoading();
                    if (gateway == null)
                        return;
                    // A failed query marks the device disconnected; with null data, updateItem
                    // leaves the switch views unchanged.
                    updateItem(false, gateway, null);
                    switch (data.mS_hintCode) {
                        // Hint codes "10008" and "10009" also show the module-expired message
                        // after the general failure toast.
                        case "10008":
                        case "10009":
                            showToast(getString(R.string.hint_module_expired));
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Always clears loading first, even when the reply belongs to another device. For a matching
     * id it sets the connect flag on both records and, when data is present, copies the reported
     * way values into mHardware so the next tap flips from the device's real state.
     */
    private void updateItem(boolean isStatus, MHardware gateway, DHWifiData dhData) {
        closeLoading();
        if (gateway.getS_id().equals(mHardware.getS_id())) {
            gateway.mOField_connect.set(isStatus);
            mHardware.mOField_connect.set(isStatus);
            if (dhData != null) {
                // Uses the same crossed mapping as setData: way 1 to the switch named 2, way 2 to
                // the switch named 1.
                iHOverviewWifiSwitch2.setChecked(AtyUtils.getboolen(dhData.getmS_switch1()));
                iHOverview_wifi_switch1.setChecked(AtyUtils.getboolen(dhData.getmS_switch2()));
                iHOverview_wifi_switch3.setChecked(AtyUtils.getboolen(dhData.getmS_switch3()));
                iHOverview_wifi_switch4.setChecked(AtyUtils.getboolen(dhData.getmS_switch4()));
                mHardware.setMs_Switch1(dhData.getmS_switch1());
                mHardware.setMs_Switch2(dhData.getmS_switch2());
                mHardware.setMs_Switch3(dhData.getmS_switch3());
                mHardware.setMs_Switch4(dhData.getmS_switch4());

                // Set after the Ms_Switch values are copied, so the icon is chosen from the
                // updated record.
                iv_src.setImageResource(mHardware.getWifiState());

                if (!TextUtils.isEmpty(dhData.getmS_off_memory1())) {
                    tv_memorey.setText(AtyUtils.getMemorey(mContext, dhData.getmS_off_memory1()));
                    // Maps the reported memory code to a button: "0" off, "1" on, "2" memory; any
                    // other value leaves the highlight unchanged while the text is still updated.
                    switch (dhData.getmS_off_memory1()) {
                        case "0":
                            showview(R.id.cBox_shangdianguan);

                            break;
                        case "1":
                            showview(R.id.cBox_shangdiankai);
                            break;
                        case "2":
                            showview(R.id.cBox_shangdianjiyi);
                            break;
                        default:
                            break;
                    }

                }
            }
        }
    }

    /**
     * 点击时候的颜色变换
     */
    @SuppressLint("NewApi")
    public int showview(int id) {
        // Highlights the tapped power-on button and returns its code: on gives 1, memory 2, off 0.
        // An unknown id changes nothing and returns the default 2. updateItem ignores the return;
        // CheBox sends it to the device.
        int diancan = 2;
        switch (id) {
            case R.id.cBox_shangdiankai:
                diancan = 1;
                cBox_shangdianjiyi.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bgfale));
                cBox_shangdiankai.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_theme_color));
                cBox_shangdianguan.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bgfale));

                cBox_shangdianjiyi.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                cBox_shangdiankai.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                cBox_shangdianguan.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                break;


            case R.id.cBox_shangdianjiyi:
                diancan = 2;
                cBox_shangdianjiyi.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_theme_color));
                cBox_shangdiankai.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bgfale));
                cBox_shangdianguan.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bgfale));

                cBox_shangdianjiyi.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                cBox_shangdiankai.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                cBox_shangdianguan.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                break;
            case R.id.cBox_shangdianguan:
                diancan = 0;
                cBox_shangdianjiyi.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bgfale));
                cBox_shangdiankai.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bgfale));
                cBox_shangdianguan.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_theme_color));

                cBox_shangdianjiyi.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                cBox_shangdiankai.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                cBox_shangdianguan.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                break;
        }

        return diancan;
    }

    /**
     * Runs on the main thread because setData touches views; a "108" message rebuilds the whole
     * screen and starts a new refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        String s = event.getMessage();
        if (s.equals("108")) {
            setData();
        }
    }

    /**
     * Handles taps on the three power-on buttons.
     */
    class CheBox implements View.OnClickListener {
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void onClick(View view) {
            // The highlight changes before the null and connection checks, so the button stays
            // highlighted even when nothing is sent.
            int memory = showview(view.getId());
            if (mHardware == null)
                return;

            if (!mHardware.mOField_connect.get()) {
                ToastUtils.showShort(mContext, mContext.getString(R.string.hint_device_no_connect));
                return;
            }
            ShowLoading();
            // Stores the code from showview, for example "1" for the on button, before sending the
            // memory command.
            mHardware.setMs_OffMemory1(memory + "");
            mHardware.sendSwichMoreyCommand(mContext, mHardware, 1);
        }
    }
}
