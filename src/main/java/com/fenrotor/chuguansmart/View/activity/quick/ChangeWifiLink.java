/*
 * Lets the user edit an existing Wi-Fi linkage: rename it, pick the two or three device ways it
 * ties together, and save it through a server request. handleIntent reads the linkage being
 * edited, and config starts the view-model load of the linkage list. Each result runs setUi, which
 * builds one row per device from the local database, then UpUi, which dims ways already used by
 * linkages, preselects the edited linkage's own ways, binds the list and builds the room tabs.
 * Selection flags live on the shared MHardware way objects, so the row adapters, setmax and the
 * completion click all read the same state. Completing with a valid choice calls send, and a
 * successful reply posts an EventBus event and closes the screen.
 */
package com.fenrotor.chuguansmart.View.activity.quick;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.telnelix.Base.MqttBaseActivity;
import cn.telnelix.Base.attribute.MqttModelFullName;
import cn.telnelix.db.DeAttributeDataUtils;
import cn.telnelix.utils.MHardwareListUtils;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.ScreenSwicthViewModel;
import com.fenrotor.chuguansmart.bean.WifiLiankModel;
import com.fenrotor.chuguansmart.bean.WifiLinkBean;
import com.fenrotor.chuguansmart.databinding.LayoutAddwifilinkBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.viewmodel.LinkelistViewModel;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChangeWifiLink extends MqttBaseActivity<LayoutAddwifilinkBinding> {
    private FragmentContainerHelper mFragmentContainerHelper;
    /**
     * One row per device, each holding its selectable ways in its own mHardwareList. The outer
     * adapter and each row's child adapter hold these same lists, so flag changes made in the
     * grids are what setmax and the completion click later read.
     */
    private List<WifiLinkBean> mHardwareList;
    /**
     * Ways marked chosen, rebuilt from scratch by setmax and by the completion click; after the
     * completion click it is the list passed to the save request.
     */
    private List<MHardware> chosenDevices;
    private Myadapter myadapter;
    /**
     * Linkages delivered by the view model; UpUi uses every one of them to mark the ways they
     * already occupy.
     */
    private List<WifiLiankModel> wifiLiankModels;
    private LinkelistViewModel linkelistViewModel;

    private List<String> rooms;
    private String choseRoom="";

    /**
     * The linkage being edited, read from the "bean" extra; setUi and UpUi read its fields
     * directly, so the screen expects the intent to carry it.
     */
    private WifiLiankModel wifiLiankModelchange;
    /**
     * Host ids of the chosen ways, filled by setmax; a host appears once for each chosen way on
     * it.
     */
    private List<String> hardIds;

    @Override
    protected void handleIntent(Intent intent) {
        wifiLiankModelchange= (WifiLiankModel) intent.getSerializableExtra("bean");
    }

    @Override
    protected void config() {
        setTitleText(R.string.txt_device);
        mFragmentContainerHelper = new FragmentContainerHelper();
        mHardwareList = new ArrayList<>();
        chosenDevices = new ArrayList<>();
        wifiLiankModels = new ArrayList<>();
        hardIds=new ArrayList<>();
        linkelistViewModel = new ViewModelProvider(this).get(LinkelistViewModel.class);
        // Every emission replaces wifiLiankModels and the device list and runs setUi again, so the
        // list of existing linkages is only ready once this observer has fired.
        linkelistViewModel.getWifilins().observe(this, liankelists -> {
            wifiLiankModels.clear();
            mHardwareList.clear();
            wifiLiankModels.addAll(liankelists);
            setUi();
        });
        // Triggers the load whose result reaches the observer registered above.
        linkelistViewModel.getwifiLinkageByHomeId();
        mTitleBuilder.setRightv(getString(R.string.complete_txt));


    }

    /**
     * Rebuilt on each setUi call: every locally stored device, with the hosts of the edited
     * linkage moved to the front.
     */
    private ArrayList<MHardware> all_mhardware;
    public void setUi() {
        all_mhardware = new ArrayList<>();
        binding.tvName.setText(wifiLiankModelchange.hardwarewifishowlinkageName);
        // Each matching host is inserted at index 0, so the hosts found end up ahead of all other
        // devices, in reverse order of their appearance in the database; a device matching none is
        // appended at the end.
        for (MHardware hardware : DataBaseUtils.getInstance().loadAllModel()) {
            if(hardware.getHardwareId().equals(wifiLiankModelchange.hardwarewifishowhostId3)){
                all_mhardware.add(0,hardware);
            }else  if(hardware.getHardwareId().equals(wifiLiankModelchange.hardwarewifishowhostId2)){
                all_mhardware.add(0,hardware);
            }else  if(hardware.getHardwareId().equals(wifiLiankModelchange.hardwarewifishowhostId1)){
                all_mhardware.add(0,hardware);
            }else{
                all_mhardware.add(hardware);
            }
        }
        for (int i = 0; i < all_mhardware.size(); i++) {
            String type = all_mhardware.get(i).getHardwareType();
            MHardware mHardware = all_mhardware.get(i);
            // Only the listed types with non-new hardware, and only when AtyUtils.isStringNotEmpty
            // accepts the type, get ways built from their model string. Everything else goes
            // through addListModel.
            if (AtyUtils.isStringNotEmpty(type) && !mHardware.isNewHardware()) {
                // A non-new device with a non-empty type missing from this list gets no row,
                // because the else branch below belongs to the outer check, not to this one.
                if(  type.equals("智能灯带") // 这个是灯带有独立子设备//
                        || type.equals("智能浴霸开关")
                        || type.equals("智能插座")
                        || type.equals("智能开关")
                        || type.equals("智能灯")
                        || type.equals("智能屏幕开关")
                        || type.equals("智能语音面板")) {
                    WifiLinkBean wifiLinkBean = new WifiLinkBean();
                    wifiLinkBean.mHardware = all_mhardware.get(i);
                    wifiLinkBean.mHardwareList = new ArrayList<>();
                    if (!TextUtils.isEmpty(mHardware.getHardwareModel())) {
                       wifiLinkBean.mHardwareList.addAll(GetAdd(mHardware.getHardwareId(),mHardware.getHardwareModel()));
                    }
                    // The bath-heater and light-strip types also get an extra way "1" built with
                    // the host's type and name, appended after any ways GetAdd produced.
                    if (type.equals("智能浴霸开关")) {
                        wifiLinkBean.mHardwareList.add(new MHardware(mHardware.getHardwareId(),"1",mHardware.getHardwareType(),mHardware.getHardwareName()));
                    }

                    if (type.equals("智能灯带")) {
                        wifiLinkBean.mHardwareList.add(new MHardware(mHardware.getHardwareId(),"1",mHardware.getHardwareType(),mHardware.getHardwareName()));
                    }
                    mHardwareList.add(wifiLinkBean);

                }
            }else {
                addListModel(mHardware);
            }
        }
        // UpUi runs only after all rows exist, since it sets flags on the way objects inside
        // mHardwareList.
        UpUi();
    }

    /**
     * Turns a model string into way entries for one host by the first marker it contains, checked
     * in the order 1w, 2w, 3w, 4w; no marker gives an empty list. For example "x-3w" yields ways
     * 1, 2 and 3, while a string containing both "1w" and "3w" yields only way 1.
     */
    public List<MHardware> GetAdd(String id,String Model){
        List<MHardware> mHardwareLists=new ArrayList<>();
        if (Model.contains("1w")) {
            mHardwareLists.add(new MHardware(id,"1"));
        } else {
            if (Model.contains("2w")) {
                mHardwareLists.add(new MHardware(id,"1"));
                // The exact model "2g-2wusb" contains "2w" but gets only way 1.
                if(!Model.equals("2g-2wusb")) {
                    mHardwareLists.add(new MHardware(id,"2"));
                }
            } else {
                if (Model.contains("3w")) {
                    mHardwareLists.add(new MHardware(id,"1"));
                    mHardwareLists.add(new MHardware(id,"2"));
                    mHardwareLists.add(new MHardware(id,"3"));
                } else {
                    if (Model.contains("4w")) {
                        mHardwareLists.add(new MHardware(id,"1"));
                        mHardwareLists.add(new MHardware(id,"2"));
                        mHardwareLists.add(new MHardware(id,"3"));
                        mHardwareLists.add(new MHardware(id,"4"));
                    }
                }
            }
        }
        return  mHardwareLists;
    }


    @Override
    protected void setListener() {
        // The name text and the title's right button both route their taps to onClick below.
        binding.tvName.setOnClickListener(this);
        findViewById(R.id.bTitle_right).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tvName:
                // The dialog's result replaces the name only when AtyUtils.isStringNotEmpty accepts
                // it.
                DialogUtils.dialogOfValueBlack(false, mContext, "", getString(R.string.txt_tonhbuname), AtyUtils.getText(binding.tvName), s -> {
                    if (AtyUtils.isStringNotEmpty(s)) {
                        binding.tvName.setText(s);
                    }
                });
                break;
            case R.id.bTitle_right:
                // Recounts the chosen ways from their ischose flags across all rows, including
                // rows hidden by the room filter, since mHardwareList always holds every row.
                chosenDevices.clear();
                for (int i = 0; i < mHardwareList.size(); i++) {
                    if (mHardwareList.get(i).mHardwareList != null && mHardwareList.get(i).mHardwareList.size() > 0) {
                        for (int i1 = 0; i1 < mHardwareList.get(i).mHardwareList.size(); i1++) {
                            if (mHardwareList.get(i).mHardwareList.get(i1).ischose) {
                                chosenDevices.add(mHardwareList.get(i).mHardwareList.get(i1));
                            }
                        }
                    }
                }
                // A valid linkage has two or three ways: one chosen way gives the first toast,
                // four or more the second, and only with two or three is the name checked before
                // sending.
                if (chosenDevices.size() < 2) {
                    ToastUtils.show(getString(R.string.txt_tonhbunamehar));
                } else if (chosenDevices.size() > 3) {
                    ToastUtils.show(getString(R.string.txt_tonhbunameharall1));
                }  else {
                    if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(binding.tvName))) {
                        ToastUtils.show(getString(R.string.txt_tonhbunameple));
                    } else {
                        send();
                    }
                }
                break;
        }
    }

    public void send() {
        // The loading view opened here is closed at the start of httpReturnSucceed.
        showLoading();
        // The request carries the chosen ways, the edited linkage's id, the current name text and
        // the current home's id; the reply is dispatched by its action type in httpReturnSucceed.
        requestData("api/NewDeviceHandler.ashx", NetCountent.UpWifiLinkageById_114(chosenDevices,
                wifiLiankModelchange.hardwarewifishowlinkageId, AtyUtils.getText(binding.tvName), DemoApp.getInstance().home.HomeId));
    }


    @Override
    protected void httpReturnSucceed(DHttpReturn rsb) {
        // The loading view closes for every reply reaching this method, before the result flag is
        // checked, so a reply with a false result leaves the screen open with no message.
        closeLoading();
        if (rsb.isB_result()) {
            switch (rsb.getS_actionType()) {
                case "UpWifiLinkageById": {
                    // If the quick-link screen is still in the activity stack, the event carries
                    // the edited linkage's id; otherwise a general add_fast_model event is posted.
                    // Either way the screen then finishes.
                    if(ActivityControlUtils.isActivityExistsInStack(QuickLinkActivity.class)){
                        EventBus.getDefault().post(new MessageEvent("wifiLinkAddSucess",wifiLiankModelchange.getHardwarewifishowlinkageId()));
                    }else{
                        EventBus.getDefault().post(new MessageEvent("add_fast_model"));
                    }
                    ToastUtils.show(getString(R.string.hint_save_ok));
                    finish();
               }
                break;
                case "GetBindFullScreenButtonMsg": {
                    // The parsed row is appended to mHardwareList without calling UpUi or
                    // notifying the adapter.
                    parJsonGetBindFullScreenButtonMsg(rsb.getS_data());
                }
                break;
            }
        }
    }

    /**
     * Adds one WifiLinkBean holding the ways of every listed host. A data string that the
     * isStringNotEmpty check rejects returns before anything is added.
     */
    public void parJsonGetBindFullScreenButtonMsg(String mBindFullScreenButtonModelList) {
        try {
            if (!AtyUtils.isStringNotEmpty(mBindFullScreenButtonModelList)) {
                return;
            }
            JSONArray jsonArray = new JSONArray(mBindFullScreenButtonModelList);
            WifiLinkBean wifiLinkBean = new WifiLinkBean();
            wifiLinkBean.mHardwareList = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String hardwareMsg = jsonObject.optString("hardwareMsg", "");
                String hostId = jsonObject.optString("HostId", "");
                if (!AtyUtils.isStringNotEmpty(hardwareMsg) || !AtyUtils.isStringNotEmpty(hostId)) {
                    continue;
                }
                ScreenSwicthViewModel swicthViewModel = JSON.parseObject(hardwareMsg, ScreenSwicthViewModel.class);
                if (swicthViewModel.getAdd_type() >= 5) {
                    continue;
                }
                MHardware mHardware = DataBaseUtils.getInstance().loadModelByHardid(hostId);
                if (mHardware != null) {
                    // Each found host overwrites mHardware, so the row shows the last host found,
                    // while its ways list accumulates the ways of every found host in array order.
                    wifiLinkBean.mHardware = mHardware;
//最多4位
                    wifiLinkBean.mHardwareList.addAll(GetAdd(mHardware.getHardwareId(),mHardware.getHardwareModel()));
                }
            }
            // The row is added even when every entry was skipped, in which case its ways list is
            // empty.
            mHardwareList.add(wifiLinkBean);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


/*
 *判断 选中了 是否超过最大值
 * */
    public boolean setmax(){
        // Rebuilds chosenDevices and hardIds from the ischose flags and returns true once three or
        // more ways are chosen, the most the completion click accepts. Example: ways chosen on
        // hosts A, B and C give hardIds [A, B, C] and true; two chosen ways give false.
        chosenDevices.clear();
        hardIds.clear();
        boolean ismax=false;
        for (int i = 0; i < mHardwareList.size(); i++) {
            if (mHardwareList.get(i).mHardwareList != null && mHardwareList.get(i).mHardwareList.size() > 0) {
                for (int i1 = 0; i1 < mHardwareList.get(i).mHardwareList.size(); i1++) {
                    if (mHardwareList.get(i).mHardwareList.get(i1).ischose) {
                        chosenDevices.add(mHardwareList.get(i).mHardwareList.get(i1));
                        hardIds.add(mHardwareList.get(i).mHardwareList.get(i1).getHardwareBindHostId());
                    }
                }
            }
        }
        if(chosenDevices.size()>2){
            ismax=true;
        }
        return  ismax;
    }


    /**
     * Applies the flags in a fixed order. First, the ways of every loaded linkage are marked
     * delete. Then the edited linkage's own ways are set chosen with delete cleared, which undoes
     * the first pass for them; swapping the passes would leave the ways being edited dimmed.
     * Finally the rows are bound and, when three ways are chosen, the rest are locked.
     */
    public void UpUi() {
        // A way counts as taken when both its way number and its host id equal one of a linkage's
        // three slots; the third slot is compared only when its way is non-empty.
        for (int z = 0; z < wifiLiankModels.size(); z++) {
            WifiLiankModel wifiLiankModel=wifiLiankModels.get(z);
            for (int i = 0; i < mHardwareList.size(); i++) {
                {
                    for (int i2 = 0; i2 < mHardwareList.get(i).mHardwareList.size(); i2++) {
                        String hostIds = mHardwareList.get(i).mHardwareList.get(i2).getHardwareBindHostId();
                        String wayes = mHardwareList.get(i).mHardwareList.get(i2).getDeviceWay();
                        if (wifiLiankModel.hardwarewifishowway1.equals(wayes) && wifiLiankModel.hardwarewifishowhostId1.equals(hostIds)) {
                            mHardwareList.get(i).mHardwareList.get(i2).delete = true;
                        } else  if (wifiLiankModel.hardwarewifishowway2.equals(wayes) && wifiLiankModel.hardwarewifishowhostId2.equals(hostIds)) {
                            mHardwareList.get(i).mHardwareList.get(i2).delete = true;
                        } else  if (AtyUtils.isStringNotEmpty(wifiLiankModel.hardwarewifishowway3) && wifiLiankModel.hardwarewifishowway3.equals(wayes) && wifiLiankModel.hardwarewifishowhostId3.equals(hostIds)) {
                            mHardwareList.get(i).mHardwareList.get(i2).delete = true;

                        }
                    }
                }
            }
        }
        for (int i = 0; i < mHardwareList.size(); i++) {
            if (mHardwareList.get(i).mHardwareList != null && mHardwareList.get(i).mHardwareList.size() > 0) {
                List<MHardware> mHardwareList1 = mHardwareList.get(i).mHardwareList;
                for (int i1 = 0; i1 < mHardwareList1.size(); i1++) {

                    // Each of the edited linkage's slots is matched on host id and way; slot three
                    // counts only when its way is non-empty.
                    if (mHardwareList1.get(i1).getHardwareBindHostId().equals(wifiLiankModelchange.hardwarewifishowhostId1) && mHardwareList1.get(i1).getDeviceWay().equals(wifiLiankModelchange.hardwarewifishowway1)) {
                        mHardwareList.get(i).mHardwareList.get(i1).ischose = true;
                        mHardwareList.get(i).mHardwareList.get(i1).delete = false;
                    }
                    if (mHardwareList1.get(i1).getHardwareBindHostId().equals(wifiLiankModelchange.hardwarewifishowhostId2) && mHardwareList1.get(i1).getDeviceWay().equals(wifiLiankModelchange.hardwarewifishowway2)) {
                        mHardwareList.get(i).mHardwareList.get(i1).ischose = true;
                        mHardwareList.get(i).mHardwareList.get(i1).delete = false;
                    }
                   if(  AtyUtils.isStringNotEmpty(wifiLiankModelchange.hardwarewifishowway3)){
                        if ( mHardwareList1.get(i1).getHardwareBindHostId().equals(wifiLiankModelchange.hardwarewifishowhostId3) && mHardwareList1.get(i1).getDeviceWay().equals(wifiLiankModelchange.hardwarewifishowway3)) {
                            mHardwareList.get(i).mHardwareList.get(i1).ischose = true;
                            mHardwareList.get(i).mHardwareList.get(i1).delete = false;
                        }
                    }
                }
            }
        }
        // The adapter is created on the first non-empty result and afterwards only notified, since
        // it holds mHardwareList itself; with no rows, the adapter and tabs are left as they were.
        if (mHardwareList.size() > 0) {
            if (myadapter == null) {
                myadapter = new Myadapter(R.layout.item_add_wifi_link, mHardwareList);
                binding.linkRecyclerView.setAdapter(myadapter);
            } else {
                myadapter.notifyDataSetChanged();
            }
            // addTab rebuilds the tabs and resets the selected room to all devices.
            addTab();
        }
        // With three ways preselected, ways on hosts holding none of them become nochose, so the
        // user can only move a choice within a host that already has one.
        if(setmax()){
         for (int i = 0; i < mHardwareList.size(); i++) {
                for (int j = 0; j < mHardwareList.get(i).mHardwareList.size(); j++) {
                   if(hardIds.contains(mHardwareList.get(i).mHardwareList.get(j).getHardwareBindHostId())){
                       mHardwareList.get(i).mHardwareList.get(j).nochose=false;
                   }else{
                       mHardwareList.get(i).mHardwareList.get(j).nochose=true;
                   }
                }
            }

        }
    }

    /**
     * Builds a row only for new devices whose model both MqttModelFullName checks accept; any
     * other device reaching here gets no row. Ways are numbered from 1 to getDeviceWayCount(), so
     * a count of 3 gives ways "1", "2" and "3", and a count of 0 gives an empty row.
     */
    public void addListModel(MHardware mHardware) {
        if (mHardware.isNewHardware()) { //新设备
            if (MqttModelFullName.isMqUiModelName(mHardware.getHardwareModel()) && MqttModelFullName.isLinkUsed(mHardware.getHardwareModel())) {
                int way = mHardware.getDeviceWayCount();
                WifiLinkBean wifiLinkBean = new WifiLinkBean();
                wifiLinkBean.mHardware = mHardware;
                wifiLinkBean.mHardwareList = new ArrayList<>();
                for (int i = 1; i < way + 1; i++) {
                    wifiLinkBean.mHardwareList.add(new MHardware(mHardware.getHardwareId(), String.valueOf(i)));
                }
                mHardwareList.add(wifiLinkBean);
            }
        }
    }

    /**
     * 添加TAb 适用于自定义指示器效果
     */
    public void addTab() {
        // Tabs are the all-devices label followed by each distinct room in first-seen row order;
        // HashSet.add returns false for a repeat, so rows in rooms A, B, A give the tabs all, A,
        // B.
        rooms  = new ArrayList<>();
        Set<String> roomslist = new HashSet<>();
        rooms.add(getString(R.string.all_devices));
        choseRoom=getString(R.string.all_devices);
        for (int i = 0; i < mHardwareList.size(); i++) {
            String room = mHardwareList.get(i).mHardware.getHardwareRoom();
            if (roomslist.add(room)) {
                rooms.add(room);
            }
        }
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return rooms == null ? 0 : rooms.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(rooms.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                simplePagerTitleView.setNormalColor(Color.parseColor("#000000"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FFFFFF"));
                // A tap moves the indicator through mFragmentContainerHelper and refilters the
                // list for that tab's room.
                simplePagerTitleView.setOnClickListener(view -> {
                    mFragmentContainerHelper.handlePageSelected(index);
                    choseRoom = rooms.get(index);
                    getListByRoom();
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setFillColor(Color.parseColor("#3f6ffe"));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        mFragmentContainerHelper.attachMagicIndicator(binding.magicIndicator);
    }

    /**
     * Shows the full mHardwareList for the all-devices tab, or else a new list of the rows whose
     * room equals the chosen one; a row with a null room never matches. The filtered list holds
     * the same row objects, so choices made while filtered stay in mHardwareList and count in
     * setmax.
     */
    public void getListByRoom() {
        List<WifiLinkBean> list = new ArrayList<>();
        for (int i = 0; i < mHardwareList.size(); i++) {
            if (AtyUtils.isStringNotEmpty(choseRoom) && choseRoom.equals(mHardwareList.get(i).mHardware.getHardwareRoom())) {
                list.add(mHardwareList.get(i));
            }
        }
        if (choseRoom.equals(getString(R.string.all_devices))) {
            myadapter.setNewData(mHardwareList);
        } else {
            myadapter.setNewData(list);
        }
    }

    /**
     * Binds one device row: name, room, icon and a four-column grid of its ways, whose taps
     * enforce the selection rules.
     */
    public class Myadapter extends BaseQuickAdapter<WifiLinkBean, BaseViewHolder> {

        public Myadapter(int layoutResId, List<WifiLinkBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WifiLinkBean item) {
            helper.setText(R.id.tv_name, item.mHardware.getHardwareNickname());
            helper.setText(R.id.tv_roomname, item.mHardware.getHardwareRoom());
            helper.getView(R.id.deviceName).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DeviceUtils.starharwerNew(item.mHardware,mContext,false);
                }
            });
            ImageView iv_logo = helper.getView(R.id.iv_logo);
            MHardwareListUtils.SetDeviceImg(item.mHardware,iv_logo);
            RecyclerView rc_children = helper.getView(R.id.rc_children);
            rc_children.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
            if (item.mHardwareList != null && item.mHardwareList.size() > 0) {
                // A new child adapter is made on every bind, over the row's own way list, so flags
                // changed through it land on the objects in mHardwareList.
                MyadapterChild myadapterChild = new MyadapterChild(R.layout.item_wifi_linke_chose, item.mHardwareList);
                rc_children.setAdapter(myadapterChild);
                myadapterChild.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.ll_father:
                                // A taken way shows one toast and a locked way another; neither
                                // case changes any flag.
                                if (myadapterChild.getData().get(position).delete) {
                                    ToastUtils.show(getString(R.string.change32));
                                    return;
                                } else if (myadapterChild.getData().get(position).nochose) {
                                    ToastUtils.show(getString(R.string.change31));
                                    return;
                                } else {
                                    // A tap toggles the tapped way and unchooses every other way
                                    // of this device, so a device keeps at most one chosen way
                                    // after a tap; it also clears nochose on this device's ways
                                    // before the locks are recomputed.
                                    for (int i = 0; i < myadapterChild.getData().size(); i++) {
                                        myadapterChild.getData().get(i).nochose = false;
                                        if (position == i) {
                                            myadapterChild.getData().get(i).ischose = !myadapterChild.getData().get(i).ischose;
                                        } else {
                                            myadapterChild.getData().get(i).ischose = false;
                                        }
                                    }
                                    myadapterChild.notifyDataSetChanged();
                                }
                                // The locks are recomputed over all rows: at three chosen, ways on
                                // hosts without a choice are locked, and below three every lock is
                                // lifted. Example: with ways chosen on hosts A and B, picking a
                                // way on C locks all ways of D, while the ways of A, B and C stay
                                // open.
                                if (setmax()) {
                                    for (int i = 0; i < mHardwareList.size(); i++) {
                                        for (int j = 0; j < mHardwareList.get(i).mHardwareList.size(); j++) {
                                            //设置能选择
                                            if (hardIds.contains(mHardwareList.get(i).mHardwareList.get(j).getHardwareBindHostId())) {
                                                mHardwareList.get(i).mHardwareList.get(j).nochose = false;
                                            } else {
                                                mHardwareList.get(i).mHardwareList.get(j).nochose = true;
                                            }
                                        }
                                    }

                                } else { //没有超过
                                    for (int i = 0; i < mHardwareList.size(); i++) {
                                        if (mHardwareList.get(i).mHardwareList != null && mHardwareList.get(i).mHardwareList.size() > 0) {
                                            for (int j = 0; j < mHardwareList.get(i).mHardwareList.size(); j++) {
                                                mHardwareList.get(i).mHardwareList.get(j).nochose = false;

                                            }
                                        }
                                    }
                                }
                                // Notifying the outer adapter rebinds every visible row, which
                                // redraws the child grids with the new flags.
                                myadapter.notifyDataSetChanged();
                                break;
                        }
                    }
                });
            }
        }
    }


    public class MyadapterChild extends BaseQuickAdapter<MHardware, BaseViewHolder> {

        public MyadapterChild(int layoutResId, List<MHardware> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MHardware item) {
                // The label is resolved in this order: a stored child device for this host and
                // way, shown as room plus nickname; otherwise, for a non-empty type, the lighting
                // label or, for the light-strip type, the host's nickname; otherwise the default
                // label.
                helper.setText(R.id.tv_name,getString(R.string.txt_wifi_link2));
                MHardware mHardware = DataBaseUtils.getInstance().loadModelByChild(item.getHardwareBindHostId(), item.getDeviceWay());
                // The fallback lookup by the item runs only when the direct lookup fails and
                // DeAttributeDataUtils holds a model for the host, and its result is dropped
                // unless both display flags are set.
                if (mHardware == null && DeAttributeDataUtils.getInstance().loadModel(item.getHardwareBindHostId()) != null) {
                    mHardware = DataBaseUtils.getInstance().loadModelByChild(item);
                    if (mHardware != null) {
                        if (!mHardware.isHostPageDisplay() || !mHardware.isChildPageDisplay()) {
                            mHardware = null;
                        }
                    }
                }
                if (mHardware != null) {
                    // The nickname written to item goes with it when the item is collected into
                    // chosenDevices for the request.
                    item.setHardwareNickname(mHardware.getHardwareNickname());
                    helper.setText(R.id.tv_name, mHardware.getHardwareRoom() + mHardware.getHardwareNickname());
                } else {
                    String sjtype = item.getHardwareType();
                    // When AtyUtils.isStringNotEmpty accepts the type, the default label is replaced
                    // by the host's nickname for the light-strip type, if that host is found.
                    if (AtyUtils.isStringNotEmpty(sjtype)) {
                        helper.setText(R.id.tv_name, getString(R.string.zhaoming));
                        item.setHardwareNickname(getString(R.string.zhaoming));
                        if (sjtype.equals("智能灯带")) {//拿 开关名称
                            MHardware mHardware1 = DataBaseUtils.getInstance().loadModelByHardid(item.getHardwareBindHostId());
                            if (mHardware1 != null) {
                                item.setHardwareNickname(mHardware1.getHardwareNickname());
                                helper.setText(R.id.tv_name, mHardware1.getHardwareNickname());
                            }
                        }
                    } else {
                        helper.setText(R.id.tv_name,getString(R.string.txt_wifi_link2));
                        item.setHardwareNickname(getString(R.string.txt_wifi_link2));
                    }
                }

                ImageView linkImg = helper.getView(R.id.iv_status);
            // Registers ll_father so its taps reach the OnItemChildClickListener set in Myadapter.
            helper.addOnClickListener(R.id.ll_father);

            // A taken way and a locked way both show pic_wifi_link2 with dimmed text, a chosen way
            // shows pic_wifi_link3, and any other way pic_wifi_link1. Because delete is checked
            // first, a taken way never shows as chosen.
            if(!item.delete){
                helper.setTextColor(R.id.tv_name,ContextCompat.getColor(mContext,R.color.black));
                if (item.ischose) {
                    linkImg.setImageResource(R.mipmap.pic_wifi_link3);
                } else {
                    if(item.nochose){
                        linkImg.setImageResource(R.mipmap.pic_wifi_link2);
                        helper.setTextColor(R.id.tv_name,ContextCompat.getColor(mContext,R.color.black50));
                    }else{
                        linkImg.setImageResource(R.mipmap.pic_wifi_link1);
                    }

                }
            }else{
                linkImg.setImageResource(R.mipmap.pic_wifi_link2);
                helper.setTextColor(R.id.tv_name,ContextCompat.getColor(mContext,R.color.black50));
            }




        }
    }
}
