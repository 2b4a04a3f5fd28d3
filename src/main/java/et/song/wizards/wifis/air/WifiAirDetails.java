/*
 * Shows a Wi-Fi air-conditioner gateway and the indoor units reported behind it, and lets the user
 * switch each unit on or off or open its settings. The gateway device arrives as an intent extra;
 * config builds the list, restores the last cached unit list from SpUtils and requests the list
 * from the server, while onResume and pull-to-refresh send an infrared search frame over the
 * socket. Socket replies with action "215" reach TCPMessage, which updates the temperature label
 * and passes the payload to show. show either replaces the whole list or updates one unit's power
 * by matching its way string. If the server list request fails, units are rebuilt from the local
 * database with power off.
 */
package et.song.wizards.wifis.air;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotor.chuguansmart.Adapter.WifiAirChildAdapter;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivityT_B;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.master.DetailsMasterdevice;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.Socket.SocketImpl;
import com.fenrotor.chuguansmart.util.SpUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.hjq.shape.drawable.ShapeDrawable;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import infrared.song.model.WifiAIR;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wight.MyNestedScrollView;

@BindEventBus
public class WifiAirDetails extends BaseActivityT_B {

    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_add)
    TextView ivAdd;

    /**
     * Child devices loaded from the local database, filled only by the fallback path in
     * httpReturnSucceed when request "126" fails.
     */
    private List<MHardware> childlist;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv1)
    TextView tv1;

    /**
     * Sent as the hardwareRemark header by add_child, which does nothing while this stays empty.
     */
    private String hardwareRemark = "";
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_roomname)
    TextView tvRoomname;
    /**
     * Holds one WifiAIR per indoor unit; show and httpReturnSucceed replace or patch its data, and
     * setListener reads items back by position.
     */
    private WifiAirChildAdapter wifiAirChildAdapter;


    @Override
    protected void handleIntent(Intent intent) {
        // The gateway device this screen is about; every request, cache key and socket send below
        // uses its hardware id.
        mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_wifi_air);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    private MyNestedScrollView nested_view;
    private SmartRefreshLayout swipelayout;
    /**
     * Gateway device from the intent; the click handler in setListener declares a local of the
     * same name, so SerchCode reads this field through this.mHardware.
     */
    private MHardware mHardware;

    @Override
    protected void config() {
        loadingIcon = findViewById(R.id.loadingIcon);
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        tvName.setText(mHardware.getHardwareNickname());
        tvRoomname.setText(mHardware.getHardwareRoom());
        swipelayout = findViewById(R.id.swipelayout);
        nested_view = findViewById(R.id.nested_view);
        ShapeDrawable shapeDrawable = new ShapeDrawable();
        // Rounds only the two top corners by 20dp each, so the scroll panel's bottom edge stays
        // square.
        shapeDrawable.setRadius(AtyUtils.dip2px(20.0F), AtyUtils.dip2px(20.0F), 0.0F, 0.0F);
        shapeDrawable.setSolidColor(getColor(R.color.white75));
        shapeDrawable.intoBackground(nested_view);


        childlist = new ArrayList<>();
        AtyUtils.InitRecyclerView(mContext, recyclerView, 1);
        wifiAirChildAdapter = new WifiAirChildAdapter(R.layout.item_wifi_air_child, new ArrayList());
        wifiAirChildAdapter.setMHardwareData(mHardware);
        recyclerView.setAdapter(wifiAirChildAdapter);
        // Starts in the empty state with a count of 0 until show or the database fallback fills
        // the list.
        llEmpty.setVisibility(View.VISIBLE);
        tv1.setText(getString(R.string.txt_wifi_air2) + "0");

        swipelayout.setOnRefreshListener(refreshLayout -> {
            Sendserch();
            // Ends the refresh animation after 1000 ms whether or not a reply has arrived, since
            // the search reply comes back asynchronously through TCPMessage.
            swipelayout.finishRefresh(1000);
        });
        GetLine();
        // The cache holds the last full unit list that show saved under the gateway id; it is
        // replayed with isMoren true, so every unit appears powered off until a live reply comes
        // in.
        String Remark = (String) SpUtils.getData(mContext, mHardware.getHardwareId(), "");
        if (AtyUtils.isStringNotEmpty(Remark)) {
            show(Remark, true);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-queries the gateway on every return to the screen, so power states changed elsewhere
        // are picked up.
        Sendserch();
    }

    /**
     * 获取列表
     */
    public void GetLine() {
        showLoading();
        // Server action "126"; a failed reply is handled in httpReturnSucceed by falling back to
        // the local database.
        requestData("api/NewDeviceHandler.ashx", NetCountent.Net_126(mHardware.getHardwareId()));
    }


    /**
     * 查询
     */
    public void Sendserch() {
        // Builds the search frame from a blank WifiAIR and sends it through the gateway; its
        // answer comes back as action "215" in TCPMessage.
        int[] hex = WifiAIR.getNullInstance().getSearch();
        DeviceUtils.sendWifiIr09(hex, mHardware, true);
    }


    @Override
    protected void setListener() {
        wifiAirChildAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            WifiAIR equipment = wifiAirChildAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.con_father:
                    // The row view carries its own MHardware as a tag; a row without one does
                    // nothing on click.
                    MHardware childhard = (MHardware) view.getTag();
                    if (childhard != null) {
                        DeviceUtils.starharwerNew(childhard, mContext, false);
                    }
                    break;
                case R.id.tv_setting:
                    Intent intent = new Intent(mContext, Add_WifiAirchild.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", mHardware);
                    // Passes the unit's way string and its raw JSON array so the settings screen
                    // edits that one unit under this gateway.
                    bundle.putString("hardwareWay", DeviceUtils.getAirWifiwy(equipment));
                    bundle.putString("hardwareRemark", equipment.getJsonArray().toString());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                    break;
                case R.id.iHOverview_wifi_rlswitchs:
                    WifiAIR wifiAirRequest = WifiAIR.getNullInstance();
                    // Function 49 is 0x31, which is one of the two function codes show treats as a
                    // single-unit power update.
                    wifiAirRequest.setGateway_function(49);

                    if (equipment.getPower() == 1) {
                        // Toggles: a unit reporting power 1 is sent value 0, any other power value
                        // is sent 1.
                        wifiAirRequest.setGateway_function_value(0);

                    } else {
                        wifiAirRequest.setGateway_function_value(1);
                    }
                    // A blank MHardware is used only to carry the unit's way into SerchCode; it
                    // shadows the gateway field for the rest of this case.
                    MHardware mHardware = MHardware.getNullInstance();
                    mHardware.setHardwareWay(DeviceUtils.getAirWifiwy(equipment));
                    SerchCode(wifiAirRequest, mHardware);
                    break;
            }

        });
    }


    public void SerchCode(WifiAIR Send_wifiair, MHardware mHardware) {
        // A true result from isControlDenied stops the send before anything else runs.
        if (DemoApp.getInstance().isControlDenied()) {
            return;

        }
        // While the socket layer reports a full-status fetch in progress for this gateway, a toast
        // is shown and the command is dropped.
        if (SocketImpl.sharedInstance(mContext).airIsGetALlStat(this.mHardware.getHardwareId())) {
            ToastUtils.show(getString(R.string.airgetstat));
            return;
        }

        if (Send_wifiair != null) {
            ShowIrLoading();
            // The frame is addressed by the unit's way from the mHardware parameter but sent
            // through the gateway in this.mHardware.
            DeviceUtils.sendIRCommandTcp(mContext, null, WifiAIR.getNullInstance().getOneSearch(mHardware, Send_wifiair.getGateway_function(), Send_wifiair.getGateway_function_value(), 1), this.mHardware, true);


        }

    }


    @Override
    @OnClick({R.id.ll_topfinsh, R.id.tv_addhardwer, R.id.ivmor})
    public void onClick(View view) {
        // Handles the back button, the gateway details button and the add button, which shows
        // loading and re-runs the search.
        switch (view.getId()) {
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.ivmor:
                Intent intent = new Intent(mContext, DetailsMasterdevice.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);

                break;
            case R.id.tv_addhardwer:
                showLoading();
                Sendserch();
                break;
        }
    }

    @Override
    protected void TCPMessage(BaseData baseData) {
        // Message 72 is sent to handlerir before the reply is examined, for every socket reply
        // that reaches this method.
        if (handlerir != null) {
            handlerir.sendEmptyMessage(72);
        }
        ServiceReturnData mS = (ServiceReturnData) baseData.mObjectData;
        if (mS.getResult()) {
            switch (mS.mS_action) {
                case "215":
                    closeLoading();
                    // The temperature label is updated only when the parsed device id equals this
                    // gateway's id; the unit list is updated either way.
                    MHardware masterHardware = AnnotationUtils.traverseData(mS.mS_returnData);
                    if (masterHardware != null) {
                        if (masterHardware.getHardwareId().equals(mHardware.getHardwareId())) {
                            ivAdd.setText(getString(R.string.txt_temp) + "：" + masterHardware.getHardwareTemp() + "°C");
                        }
                    }
                    // isMoren false keeps the power values reported by the gateway.
                    show(mS.mS_returnData, false);
                    break;
            }
        }
    }


    private void show(String mS_returnData, boolean isMoren) {
        try {
            // Parses the units for this gateway id; a null or empty result leaves the list and
            // empty state unchanged, and any exception is only printed.
            List<WifiAIR> WifiAirList = DeviceUtils.getWifiAIRList(mS_returnData, mHardware.getHardwareId());
            if (WifiAirList != null && WifiAirList.size() > 0) {
                llEmpty.setVisibility(View.GONE);
                WifiAIR wifiAir = WifiAirList.get(0);
                // Only the first entry decides the case: function 0x50 with value 0xFF is a full
                // listing, which replaces the adapter data and is cached raw under the gateway id
                // for the next config.
                if (wifiAir.getGateway_function() == 0x50 && wifiAir.getGateway_function_value() == 0xFF) {
                    SpUtils.putData(mContext, mHardware.getHardwareId(), mS_returnData);
                    if (isMoren) {
                        for (WifiAIR wifiAir1 : WifiAirList
                        ) {
                            wifiAir1.setPower(0);
                        }
                    }
                    tv1.setText(getString(R.string.txt_wifi_air2) + WifiAirList.size());
                    wifiAirChildAdapter.setNewData(WifiAirList);
                } else if (wifiAir.getGateway_function() == 0x31 || wifiAir.getGateway_function() == 0x01) {
                    for (int i = 0; i < wifiAirChildAdapter.getData().size(); i++) {
                        String way = DeviceUtils.getAirWifiwy(wifiAirChildAdapter.getData().get(i));
                        if (way.equals(DeviceUtils.getAirWifiwy(wifiAir))) {
                            wifiAirChildAdapter.getData().get(i).setPower(wifiAir.getPower());
                            wifiAirChildAdapter.notifyItemChanged(i);
                        }
                    }
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ThreadMode.POSTING runs this on whatever thread posted the event, not necessarily the main
     * thread, whatever the method name says.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent messageEvent) {
        // Only "masterchangename" is handled, and only when the event carries a hardware object.
        if (messageEvent.getMessage().equals("masterchangename")) {
            MHardware mHardware = messageEvent.getsHardware();
            if (mHardware != null) {
                tvName.setText(mHardware.getHardwareNickname());
                tvRoomname.setText(mHardware.getHardwareRoom());
            }
        }
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn mHttpReturn0) {
        if (mHttpReturn0.isB_result()) {
            switch (mHttpReturn0.getS_action()) {
                case "601":
                    // Only the AddAirCentrals reply of action "601" is acted on; other successful
                    // replies are ignored.
                    switch (mHttpReturn0.getS_actionType()) {
                        case "AddAirCentrals":
                            saveChildModule(mHttpReturn0.getS_data());
                            break;
                    }
                    break;

            }
        } else {
            switch (mHttpReturn0.getS_action()) {
                case "126":
                    // On failure of "126", each locally stored child becomes a WifiAIR holding
                    // just its way and power 0; with no children the count reads 0 and the adapter
                    // is cleared.
                    List<WifiAIR> wifiAIRList = new ArrayList<>();
                    childlist = DataBaseUtils.getInstance().loadChildModel(mHardware);
                    if (childlist != null && childlist.size() > 0) {
                        llEmpty.setVisibility(View.GONE);
                        for (int i = 0; i < childlist.size(); i++) {
                            WifiAIR wifiAir = new WifiAIR();
                            wifiAir.setWay(childlist.get(i).getDeviceWay());
                            wifiAir.setPower(0);
                            wifiAIRList.add(wifiAir);
                        }
                    }
                    tv1.setText(getString(R.string.txt_wifi_air2) + wifiAIRList.size());
                    wifiAirChildAdapter.setNewData(wifiAIRList);
                    break;
            }
        }
    }

    public void add_child() {
        // The request goes out only when AtyUtils.isStringNotEmpty(hardwareRemark) returns true.
        // hardwareRemark is sent as-is.
        if (!AtyUtils.isStringNotEmpty(hardwareRemark)) {
            return;
        }
        // Action "601", type "AddAirCentrals"; the reply is routed back through httpReturnSucceed
        // to saveChildModule.
        Map<String, String> header = DeviceUtils.getHeaderMap("601", "AddAirCentrals");
        header.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
        header.put("hardwareId", mHardware.getHardwareId());
        header.put("hardwareNickname", getString(R.string.txt_wifi_air11));
        header.put("hardwareRoom", mHardware.getHardwareRoom());
        header.put("hardwareRemark", hardwareRemark);
        requestData("api/NewDeviceHandler.ashx", header);
    }


    private void saveChildModule(String result) {
        try {
            JSONArray jsonArray = new JSONArray(result);
            int len = jsonArray.length();
            if (len > 0) {
                for (int i = 0; i < len; i++) {
                    // Each array element is read as a string and parsed again into a JSONObject
                    // before being mapped onto a fresh MHardware.
                    JSONObject jsonObject = new JSONObject(jsonArray.getString(i));
                    MHardware CDevice = AnnotationUtils.CloudData(MHardware.getNullInstance(), jsonObject);
                    // Rows inserted before a JSONException stay in the database; the exception
                    // stops the remaining elements and the event below.
                    DataBaseUtils.getInstance().insertModel(CDevice);
                }
                // Posted once after all elements are stored, and only when the array had at least
                // one element.
                EventBus.getDefault().post(new MessageEvent("modifydevice"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
