/*
 * Drives the control screen for a single socket-like device held in mHardware, whose model arrives
 * through the "data" argument. setData fills the views from that model and the local database, and
 * it starts a pull-to-refresh query. Clicks on the views send switch, delay and memory commands
 * through MHardware. TCP replies arrive in TcpMessage, which parses them and repaints the views
 * through updateItem and showview. Views are bound and the fragment is registered on EventBus in
 * bindView, and both are released in onDestroyView. A "107" MessageEvent re-runs setData.
 */
package et.song.wizards;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import com.fenrotor.chuguansmart.View.deviceOrModule.AddDevice.WifiAddDeviceActivity;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.ParamServerBase;
import com.fenrotor.chuguansmart.comm.DHWifiData;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WifiSocketFragment extends ControlBaseFragment {

    @BindView(R.id.iHOverview_wifi_ivswitch2)
    ImageView iHOverview_wifi_ivswitch2;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.iHOverview_wifi_switch2)
    Switch iHOverviewWifiSwitch2;
    @BindView(R.id.kaiguan)
    RelativeLayout kaiguan;

    @BindView(R.id.cMenu_right)
    ImageView cMenuRight;
    @BindView(R.id.fCLamp_wifi_layout)
    LinearLayout fCLampWifiLayout;
    @BindView(R.id.ll_yanshi)
    LinearLayout ll_yanshi;
    @BindView(R.id.ll_lookallhar)
    LinearLayout ll_lookallhar;
    @BindView(R.id.ll_shangdian)
    LinearLayout ll_shangdian;
    @BindView(R.id.ll_yuyue)
    LinearLayout ll_yuyue;
    @BindView(R.id.rl_shangdian)
    RelativeLayout rl_shangdian;
    @BindView(R.id.cBox_shangdiankai)
    TextView cBox_shangdiankai;
    @BindView(R.id.cBox_shangdianguan)
    TextView cBox_shangdianguan;
    @BindView(R.id.cBox_shangdianjiyi)
    TextView cBox_shangdianjiyi;
    @BindView(R.id.tv_memorey)
    TextView tv_memorey;
    @BindView(R.id.tv_myuyue)
    TextView tv_myuyue;
    @BindView(R.id.iv_src)
    ImageView iv_src;
    @BindView(R.id.tv_childname)
    TextView tv_childname;
    @BindView(R.id.kaiguan4)
    RelativeLayout kaiguan4;
    @BindView(R.id.kaiguan3)
    RelativeLayout kaiguan3;
    @BindView(R.id.kaiguan1)
    RelativeLayout kaiguan1;
    @BindView(R.id.ll_more)
    LinearLayout ll_more;
    @BindView(R.id.swipelayout)
    VpSwipeRefreshLayout swipelayout;
    Unbinder unbinder;
    /**
     * choseshangdian mirrors whether rl_shangdian is currently shown, so each tap on ll_shangdian
     * flips both together.
     */
    private boolean choseshangdian, chose;
    /**
     * Built anew on every setData call and reused by the ll_yuyue click.
     */
    private IDialog mDialog_selectTime;

    /**
     * Only the model is stored, under the "data" key that getModel reads back. The postion
     * argument is not put in the bundle.
     */
    public static <Model extends Parcelable> WifiSocketFragment newInstance(Model model, int postion) {

        WifiSocketFragment bleDimmingLampFragment = new WifiSocketFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", model);
        bleDimmingLampFragment.setArguments(bundle);
        return bleDimmingLampFragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration made in bindView. Without it, "107" events would still reach
        // this fragment after its views are gone.
        EventBus.getDefault().unregister(this);
        // After this, every bound view field is null. OverF's background thread checks swipelayout
        // for null for this reason.
        unbinder.unbind();
    }

    @Override
    protected void getModel(Bundle bundle) {
        mHardware = bundle.getParcelable("data");
    }

    /**
     * Created on the first ll_yanshi click and then reused, so the delay dialog keeps its instance
     * across clicks.
     */
    ShowTimes showTimes;

    @Override
    protected void bindView(View view) {
        unbinder = ButterKnife.bind(this, view);
        // Registration must come after binding, because the "107" handler calls setData, which
        // uses the bound views.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void setData() {
        mDialog_selectTime = DialogFactory.getTimeSelectDialog(mContext);
        iv_src.setImageResource(mHardware.getWifiState());
        DataBaseUtils instance = DataBaseUtils.getInstance();
        // If the first getInstance call returns null, it is called a second time.
        DataBaseUtils utils = instance != null ? instance : DataBaseUtils.getInstance();
        // The blank MHardware works as a query template: only the fields set below (bind host id
        // equal to this device's id, and expire false) restrict loadModel.
        MHardware wifilight = MHardware.getNullInstance();

        wifilight.setS_bindHostId(mHardware.getS_id());
        wifilight.mOField_expire.set(false);
        List<MHardware> wifilightS = utils.loadModel(wifilight, MHardware.class);

        // Only the first matching record is used. Its nickname replaces the tv_childname text, and
        // any click listener already set on that view is removed. With no match, the view keeps
        // its text and listener.
        if (wifilightS.size() > 0) {
            if (wifilightS.get(0) != null) {
                tv_childname.setText(wifilightS.get(0).getS_nickname());
                tv_childname.setOnClickListener(null);
            }
        }
        kaiguan4.setVisibility(View.GONE);
        kaiguan3.setVisibility(View.GONE);
        kaiguan1.setVisibility(View.GONE);
        // The initial switch state comes from the stored Ms_Switch1 string. Fresher values from a
        // reply overwrite it later in updateItem.
        iHOverviewWifiSwitch2.setChecked(AtyUtils.getboolen(mHardware.getMs_Switch1()));
        swipelayout.setColorSchemeResources(R.color.themeColor, R.color.grenns, R.color.striking_red);
        // The spinner starts at 70 and ends at 200 pixels from the top. The false argument means
        // it does not scale.
        swipelayout.setProgressViewOffset(false, 70, 200);
        swipelayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Schedules the 3-second stop before sending, so the spinner clears even if no
                // reply ever comes.
                OverF();
                SendO9();
            }
        });
        // Posting defers this until the layout is attached. setRefreshing(true) then shows the
        // spinner for the first, automatic query.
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
     * Sends a "104" server command that wraps a hardware-info query with code "09" for this device
     * id, over TCP. Nothing is sent if the type is empty, if it lacks the fixed marker text, or if
     * the device is marked disconnected. In those cases only the OverF timer clears the spinner.
     */
    public void SendO9() {
        String type = mHardware.getS_type();
        if (!TextUtils.isEmpty(type) && type.contains("智能")) {
            if (mHardware.mOField_connect.get()) {
                ParamServerBase jsonParam = DHFactory.getParamQueryHardwareInfo(mHardware.getS_id(), "09", ApplicationUtils.getInstance().holder);
                String szSend = DHFactory.getCommServer("104", jsonParam);
                sendContent(CValue.Comm.SendType.TCP, szSend);
            }
        }
    }

    /**
     * 手动取消刷新
     */
    public void OverF() {

        // Runs on a plain thread so the 3-second sleep does not block the UI. The spinner is then
        // turned off through post, because views must be changed on the main thread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                SystemClock.sleep(3000);
                try {
                    final VpSwipeRefreshLayout layout = swipelayout;
                    // The spinner is only touched if it is still showing; a refresh that already
                    // ended is left alone.
                    if (layout != null && layout.isRefreshing()) {
                        layout.post(() -> layout.setRefreshing(false));
                    }
                } catch (Exception ex) {

                }
            }
        }.start();
    }


    @Override
    protected void setViewListeners() {
        // Only the first seven views use this fragment's onClick. The three memory options share
        // the CheBox handler instead.
        ll_more.setOnClickListener(this::onClick);
        iHOverview_wifi_ivswitch2.setOnClickListener(this::onClick);
        ll_lookallhar.setOnClickListener(this::onClick);
        ll_yanshi.setOnClickListener(this::onClick);
        ll_shangdian.setOnClickListener(this::onClick);
        ll_yuyue.setOnClickListener(this::onClick);
        tv_childname.setOnClickListener(this::onClick);
        cBox_shangdiankai.setOnClickListener(new CheBox());
        cBox_shangdianguan.setOnClickListener(new CheBox());
        cBox_shangdianjiyi.setOnClickListener(new CheBox());
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ll_more:
                Bundle bundle = new Bundle();
                bundle.putParcelable("mHardware", mHardware);
                startActivity(new Intent(mContext, CotroAllWifiChilde.class).putExtras(bundle));
                break;
            case R.id.iHOverview_wifi_ivswitch2:
                if (mHardware == null) {
                    return;
                }
                // 是否掉线
                if (!mHardware.mOField_connect.get()) {
                    ToastUtils.showShort(mContext, mContext.getString(R.string.hint_device_no_connect));
                    return;
                }
                // Ms_Switch1 is flipped locally before sending: "0" becomes "1", and any other
                // non-empty value becomes "0". An empty value is sent unchanged. The Switch widget
                // is not touched here; it follows the next reply through updateItem.
                if (!TextUtils.isEmpty(mHardware.getMs_Switch1())) {
                    if (mHardware.getMs_Switch1().equals("0")) {
                        mHardware.setMs_Switch1("1");
                    } else {
                        mHardware.setMs_Switch1("0");
                    }
                }
                // The loading indicator opened here is closed at the top of TcpMessage when a
                // reply arrives.
                ShowLoading();
                mHardware.sendSwichCommand(mContext, mHardware, "1", -1);
                break;

            case R.id.ll_lookallhar:
                removeFragment();
                // Sets the shared postion field on the application-wide holder right after
                // removing this fragment.
                ApplicationUtils.getInstance().postion = 99999;
                break;
            case R.id.ll_yuyue:
                mDialog_selectTime.show(new ViewEven() {
                    @Override
                    public void okListener(View view, String text) {
                        // The chosen text is only shown in tv_myuyue; no command is sent from this
                        // dialog.
                        tv_myuyue.setText(text);
                    }
                });

                break;
            case R.id.ll_yanshi:
                if (showTimes == null) {
                    showTimes = new ShowTimes(mContext);
                }
                showTimes.showHintDialog(new HintDialogListener() {
                    @Override
                    public void clickConfirmButtons(int hour, int second, String time) {
                        tv_time.setText(time);
                        if (mHardware == null) {
                            return;
                        }
                        // The second argument is stored as the delay, converted to a string, in
                        // Ms_OffDelaytime1 before the switch command reads mHardware. The time
                        // text is shown even when mHardware is null.
                        mHardware.setMs_OffDelaytime1(second + "");
                        mHardware.sendSwichCommand(mContext, mHardware, "-1", 1);
                    }

                    @Override
                    public void clickConfirmButton(int hour, int minute) {

                    }
                });
                break;
            case R.id.ll_shangdian:
                if (!choseshangdian) {
                    choseshangdian = true;
                    rl_shangdian.setVisibility(View.VISIBLE);
                } else {
                    choseshangdian = false;
                    rl_shangdian.setVisibility(View.GONE);
                }
                break;

            case R.id.tv_childname:
                // Only an admin may open the add-device screen. Others get a toast, and nothing
                // else happens.
                if (!mHardware.mOField_isAdmin.get()) {
                    showToast(getString(R.string.hint_host_no_master_user));
                    return;
                }
                Intent intent = new Intent(mContext, WifiAddDeviceActivity.class);
                Bundle bundle1 = new Bundle();
                // Passes this device's id plus fixed type strings, so the add screen starts
                // already set up for this device.
                bundle1.putString("hardwareID", mHardware.getS_id());
                bundle1.putString("type", "插座");
                bundle1.putString("hardwareWay", "1");
                bundle1.putString("wifitype", "智能插座");
                intent.putExtras(bundle1);
                mContext.startActivity(intent);
                break;
        }
    }


    /**
     * Handles the three memory options. showview runs first, so the tapped option is highlighted
     * even when the device is null or offline and nothing is sent.
     */
    class CheBox implements View.OnClickListener {
        @RequiresApi(api = 16)
        @Override
        public void onClick(View v) {
            int memory = 0;
            // showview returns 0, 1 or 2 for the tapped option. That number is stored in
            // Ms_OffMemory1 and sent with sendSwichMoreyCommand.
            memory = showview(v.getId());
            if (mHardware == null) {
                return;
            }
            // 是否掉线
            if (!mHardware.mOField_connect.get()) {
                ToastUtils.showShort(mContext, mContext.getString(R.string.hint_device_no_connect));
                return;
            }
            ShowLoading();
            mHardware.setMs_OffMemory1(memory + "");
            mHardware.sendSwichMoreyCommand(mContext, mHardware, 1);
        }
    }


    /***
     * 统一处理
     *
     * @param data
     */
    @Override
    public void TcpMessage(BaseData data) {
        // The loading state is closed before any parsing, whatever the reply.
        closeLoading();
        ServiceReturnData serviceRetrunData = (ServiceReturnData) data.mObjectData;
        // Every reply is parsed into a fresh MHardware. Only the branches below that need it check
        // it for null.
        MHardware hardware = AnnotationUtils.traverseData(MHardware.getNullInstance(), serviceRetrunData.mS_returnData);
        if (serviceRetrunData.getResult()) {
            switch (serviceRetrunData.mS_action) {
                case "206":
                    // For a successful "206" reply, the device state is parsed and rebroadcast on
                    // EventBus as a "206" event, then shown here. The connect flag comes from the
                    // parsed reply.
                    DHWifiData dhWifiData = AnnotationUtils.traverseSwiData(DHWifiData.getNullInstance(), serviceRetrunData.mS_returnData);
                    if (hardware == null) {
                        return;
                    }
                    MessageEvent event = new MessageEvent();
                    event.setsHardware(hardware);
                    event.setDhWifiData(dhWifiData);
                    event.setMessage("206");
                    EventBus.getDefault().post(event);
                    updateItem(hardware.mOField_connect.get(), hardware, dhWifiData);
                    break;
            }
        } else {
            switch (serviceRetrunData.mS_action) {
                case "104":
                    showToast(data);
                    closeLoading();
                    if (hardware == null) {
                        return;
                    }
                    // For a failed "104" reply, both the parsed device and mHardware are marked
                    // disconnected, and no view state is repainted. Hint codes 10008 and 10009 add
                    // a module-expired toast on top of the generic one.
                    updateItem(false, hardware, null);
                    switch (serviceRetrunData.mS_hintCode) {
                        case "10008":
                        case "10009":
                            showToast(getString(R.string.hint_module_expired));
                            break;
                    }

                    break;
            }
        }
    }

    /**
     * Writes the connection flag into both the reply copy and mHardware. This gate matters: SendO9
     * and both command paths check mHardware's flag before sending. With null data, only the flags
     * change.
     */
    private void updateItem(boolean isConnected, MHardware hardware, DHWifiData dhWifiData) {
        hardware.mOField_connect.set(isConnected);
        mHardware.mOField_connect.set(isConnected);

        if (dhWifiData != null) {
            iHOverviewWifiSwitch2.setChecked(AtyUtils.getboolen(dhWifiData.getmS_switch1()));
            if (!TextUtils.isEmpty(dhWifiData.getmS_off_delaytime1()))
                tv_time.setText(AtyUtils.change(Integer.parseInt(dhWifiData.getmS_off_delaytime1())));
            // The icon comes from mHardware, whose connect flag was just set above, not from
            // dhWifiData.
            iv_src.setImageResource(mHardware.getWifiState());
            if (!TextUtils.isEmpty(dhWifiData.getmS_off_memory1())) {
                tv_memorey.setText(AtyUtils.getMemorey(mContext, dhWifiData.getmS_off_memory1()));
                // Reverses the mapping in showview: "0" selects guan, "1" selects kai and "2"
                // selects jiyi. Any other value leaves the highlight as it was, while tv_memorey
                // still shows the value.
                switch (dhWifiData.getmS_off_memory1()) {

                    case "0":
                        showview(R.id.cBox_shangdianguan);
                        break;
                    case "1":
                        showview(R.id.cBox_shangdiankai);
                        break;
                    case "2":
                        showview(R.id.cBox_shangdianjiyi);
                        break;
                }
            }
        }
    }

    @SuppressLint("NewApi")
    public int showview(int id) {
        int memory = 2;
        switch (id) {
            case R.id.cBox_shangdianguan:
                cBox_shangdianjiyi.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bgfale));
                cBox_shangdiankai.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bgfale));
                cBox_shangdianguan.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_theme_color));
                cBox_shangdianjiyi.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                cBox_shangdiankai.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                cBox_shangdianguan.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                memory = 0;
                break;
            case R.id.cBox_shangdiankai:
                cBox_shangdianjiyi.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bgfale));
                cBox_shangdiankai.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_theme_color));
                cBox_shangdianguan.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bgfale));
                cBox_shangdianjiyi.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                cBox_shangdiankai.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                cBox_shangdianguan.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                memory = 1;
                break;
            case R.id.cBox_shangdianjiyi:
                cBox_shangdianjiyi.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_theme_color));
                cBox_shangdiankai.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bgfale));
                cBox_shangdianguan.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bgfale));
                cBox_shangdianjiyi.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                cBox_shangdiankai.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                cBox_shangdianguan.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                memory = 2;
                break;
        }
        return memory;
    }

    @Override
    protected int getDeviceLayout() {
        return R.layout.layout_wifi_socket;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent message) {
        // Only "107" events trigger a full reload. Events such as the "206" ones this class posts
        // itself fall through with no effect.
        if (message.getMessage().equals("107")) {
            setData();
        }
    }

    @Override
    protected void ShowView() {

    }

}
