/*
 * Lists nearby Bluetooth devices found through a host device and lets the user pick one to bind.
 * Each resume fetches the category list over HTTP. A successful reply stores scrollBeans and
 * starts a search by sending an MQTT request to the host named by mHardware. The host's reply
 * arrives as an EventBus event: its btdevices ids are parsed, a stop request is sent, and the ids
 * go to the view model, whose live data fills the adapter. Rows use scrollBeans for their labels,
 * and tapping a row opens the binding screen with the chosen device.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.telnelix.Base.MqttBaseActivity;
import cn.telnelix.Base.attribute.LampIntentName;
import cn.telnelix.Base.attribute.PadSAttribute;
import cn.telnelix.model.BlueSSidBean;
import cn.telnelix.model.BtSearcherModel;
import cn.telnelix.mqtt.MQTTSendCodeUtils;
import cn.telnelix.mqtt.MQTTSendManager;
import cn.telnelix.mqtt.MqttParseOverModel;
import cn.telnelix.utils.MHardwareListUtils;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.BindingBTModuleActivity;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.databinding.LayoutSerchehardbywifiBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.fenrotor.chuguansmart.viewmodel.SearchBtDeviceViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

@BindEventBus
public class FastAddBlueDeviceActivity extends MqttBaseActivity<LayoutSerchehardbywifiBinding> {


    private AppCompatImageView iv_serch_hard1;
    /**
     * Ids from the host's latest btdevices reply; each reply replaces them, and they are joined
     * for the view model query.
     */
    private ArrayList<BlueSSidBean> ids;
    private Myadapter btDeviceAdapter;
    /**
     * Categories from the 602/GetAllData reply, which the adapter uses to turn a device type into
     * a model label; they are set just before each resume's search starts.
     */
    private List<ScrollBean> scrollBeans;

    /**
     * Host device from the "data" extra; its hardware id addresses every MQTT request and filters
     * incoming replies.
     */
    private MHardware mHardware;
    private SearchBtDeviceViewModel viewModel;
    private RecyclerView recyclerView;
    private TextView tv_sub_title;
    /**
     * Optional "ScrollItemBean" extra; when it is present, its wifi name narrows the shown list.
     */
    private ScrollItemBean deviceTargetId;
    private TextView tvTitleHent;


    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
        deviceTargetId = (ScrollItemBean) intent.getSerializableExtra("ScrollItemBean");
    }

    @Override
    protected void config() {
        viewModel = new ViewModelProvider(this).get(SearchBtDeviceViewModel.class);
        // With a ScrollItemBean target, only devices whose name ends with the text after the first
        // "@" in its wifi name are kept; e.g. "XX@AB12" keeps names ending in "AB12". If no "@"
        // part is taken, nameSuffix stays "" and endsWith("") keeps every device. Without a target, every
        // result is shown.
        viewModel.BtliveData.observe(this, searchers -> {
            if (deviceTargetId != null) {
                String wifiname = deviceTargetId.getWifiname();
                String nameSuffix = "";

                // only keep devices whose name ends with the part after "@"
                if (AtyUtils.isStringNotEmpty(wifiname)) {
                    if (wifiname.contains("@")) nameSuffix = wifiname.substring(1 + wifiname.indexOf("@"));

                }

                List<BtSearcherModel> list = new ArrayList<>();
                for (BtSearcherModel btSearcherModel : searchers) {
                    if (btSearcherModel.getTmDeviceName().endsWith(nameSuffix)) {
                        list.add(btSearcherModel);
                    }
                }
                btDeviceAdapter.setNewData(list);
            } else {
                btDeviceAdapter.setNewData(searchers);
            }
        });

        iv_serch_hard1 = findViewById(R.id.iv_serch_hard1);
        tvTitleHent = findViewById(R.id.tvTitleHent);
        recyclerView = findViewById(R.id.recyclerView_wifiname);
        tv_sub_title = findViewById(R.id.tv_sub_title);

        // The reset hint is coloured across its whole length and appended after the plain subtitle
        // text, so only that part shows in the accent colour.
        SpannableString ss = new SpannableString(getString(R.string.Equipmentreset));
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#3F73FE"));
        ss.setSpan(span, 0, getString(R.string.Equipmentreset).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_sub_title.setText(getString(R.string.newaddhard3));
        tv_sub_title.append(ss);

        tvTitleHent.setText(getString(R.string.BluetoothswitchTips));

        // Starts empty; rows arrive only through setNewData, from the observer or from starSearch.
        btDeviceAdapter = new Myadapter(R.layout.item_scroll_wifi_name, new ArrayList<>());
        // Four columns in a vertical staggered grid.
        StaggeredGridLayoutManager grid = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(grid);
        recyclerView.setAdapter(btDeviceAdapter);

        setTitleText(R.string.DiscoverBluetoothdevices);
        ImageUtils.loadImageGif(R.mipmap.pic_serche_hard, iv_serch_hard1);

        // Empty until the first MQTT reply with btdevices fills it.
        ids = new ArrayList<>();


    }

    @Override
    protected void setListener() {

        // Pull-to-refresh clears the list and asks the host to search again; the indicator closes
        // after 1000 ms whatever the search does.
        binding.smartLayout.setOnRefreshListener(refreshlayout -> {
            starSearch();
            binding.smartLayout.finishRefresh(1000);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading categories on every resume also restarts the search, since a successful reply
        // calls starSearch.
        GetCatager();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells the host to stop searching when this screen is destroyed.
        stopAllDevice();
    }

    public void GetCatager() {
        // Action 602 and type GetAllData in this header are what httpReturnSucceed matches; the
        // other headers add environment, current language and entrance.
        Map<String, String> mapHeard = DeviceUtils.getHeaderMap("602", "GetAllData");
        mapHeard.put("Environment", "cg");
        mapHeard.put("Language", DeviceUtils.getlanguge());
        mapHeard.put("Entrance", "addCenter");
        requestData("api/NewDeviceHandler.ashx", mapHeard);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent dataPasswordEvent) {
        final String action = dataPasswordEvent.getMessage();
        // Only the MQTT data-available action is handled; any other message on the bus is ignored.
        if (action.equals("com.tian.mqtt.ACTION_DATA_AVAILABLE")) {
            MqttMessage(dataPasswordEvent.getMqttParseOverModel());
        }
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn simpleReturn) {
        super.httpReturnSucceed(simpleReturn);
        // Only a successful 602/GetAllData reply with non-empty data is used; empty data leaves
        // scrollBeans as it was and starts no search.
        if (simpleReturn.isB_result()) {
            switch (simpleReturn.getS_action()) {
                case "602"://获取所有分类
                    switch (simpleReturn.getS_actionType()) {
                        case "GetAllData":
                            if (AtyUtils.isStringNotEmpty(simpleReturn.getS_data())) {
                                scrollBeans = DeviceUtils.GetRight(simpleReturn.getS_data());
                                starSearch();
                            }
                            break;
                    }
                    break;
            }
        }
    }


    protected void MqttMessage(MqttParseOverModel mqttParseOverModel) {
        String hardwareId = mqttParseOverModel.getDeviceId();
        // Replies from any other hardware are dropped; only the host in mHardware counts.
        if (hardwareId.equals(mHardware.getHardwareId())) {
            // Messages without the btdevices attribute are ignored, so ids and the list stay as
            // they are.
            if (mqttParseOverModel.getMap().keySet().contains(PadSAttribute.btdevices.getAttribute())) {
                JSONArray jarray = (JSONArray) mqttParseOverModel.getMap().get(PadSAttribute.btdevices.getAttribute());
                ids.clear();
                // The JSON array is serialized again and parsed into BlueSSidBean objects, and the
                // parse result replaces ids.
                ids = JsonUtils.parseJson(jarray.toString(), BlueSSidBean.class);
                // With at least one id, the host is told to stop searching before the ids are
                // looked up; an empty result leaves the search running and the list unchanged.
                if (AtyUtils.isListNotEmpty(ids)) {
                    stopAllDevice();
                    GetBTDeviceInfos();
                }
            }
        }
    }

    public void stopAllDevice() {
        // Builds an attribute message from the LampIntentName.停止搜索 value with no attribute map and
        // sends it as an inquiry to the host's hardware id.
        JSONObject jsonObject = MQTTSendCodeUtils.getInstance().getAttributesMqttDataMap(LampIntentName.停止搜索.getIntentNameValues(), (Map) null);
        MQTTSendManager.getInstance().sendInquiryMQTT(mHardware.getHardwareId(), jsonObject.toString());
    }


    public void getAllDevice() {
        // Same message shape as stopAllDevice, but built from the LampIntentName.搜索设备 value.
        JSONObject jsonObject = MQTTSendCodeUtils.getInstance().getAttributesMqttDataMap(LampIntentName.搜索设备.getIntentNameValues(), (Map) null);
        MQTTSendManager.getInstance().sendInquiryMQTT(mHardware.getHardwareId(), jsonObject.toString());
    }

    /**
     * Joins the ids with commas and no spaces, so ids 3, 7 and 9 give "3,7,9"; the view model
     * answers through BtliveData, whose observer fills the list.
     */
    public void GetBTDeviceInfos() {
        StringBuffer stringBuffer = new StringBuffer();
        for (BlueSSidBean id : ids) {
            if (stringBuffer.length() > 0) {
                stringBuffer.append(",");
            }
            stringBuffer.append(id.getId());
        }
        viewModel.GetBTDeviceInfos(stringBuffer.toString());
    }


    public void starSearch() {
        // Empties the list first, so earlier results are not shown while the host searches again.
        btDeviceAdapter.setNewData(new ArrayList<>());
        getAllDevice();
    }

    /**
     * Rows read scrollBeans from the activity, so they get a model label only after categories
     * have loaded.
     */
    public class Myadapter extends BaseQuickAdapter<BtSearcherModel, BaseViewHolder> {
        public Myadapter(int layoutResId, List<BtSearcherModel> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BtSearcherModel item) {
            ImageView iv_pic = helper.getView(R.id.iv_pic);
            // Looks up the category for the device type; when none matches, the text and type name
            // are left unset.
            ScrollItemBean itemBean = MHardwareListUtils.getScrollItemBean(item.getDeviceType(), scrollBeans);
            if (itemBean != null) {
                item.setDeviceTypeName(itemBean.getText());
                // Text is the model, then "-" and the way count when it is non-zero, then a new
                // line and "@-" with the last four characters of the device name; e.g. model "M1",
                // count 2 and name "BT_AB12" give "M1-2\n@-AB12".
                helper.setText(R.id.right_text,
                        itemBean.getModel() +
                                (item.getDeviceWayCount() == 0 ? "" : ("-" + item.getDeviceWayCount())) + "\n@-" + item.getTmDeviceName().substring(item.getTmDeviceName().length() - 4));
            }
            ImageUtils.loadImageBase(item.getPicAddress(), iv_pic);
            helper.getView(R.id.ll_add).setOnClickListener(v -> {
                // The host id is stored on the device before it is passed on, so the binding
                // screen receives both in one extra.
                item.setHardwareBindHostId(mHardware.getHardwareId());
                ActivityControlUtils.startActivity(new Intent(mContext, BindingBTModuleActivity.class).putExtra("data", item));
            });
            helper.setGone(R.id.ll_all_hard, false);
        }
    }


}
