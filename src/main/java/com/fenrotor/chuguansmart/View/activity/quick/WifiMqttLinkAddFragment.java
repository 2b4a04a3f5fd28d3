/*
 * Builds a selectable grid of device ways (numbered from 1), grouped under each device and
 * filtered by room tabs, and saves the ticked ways to the server as a new or edited linkage. Once
 * the view model returns the home's existing linkages, setUi loads the local devices and marks
 * each way as taken, pre-ticked or free. Saving runs in a fixed order: bindBTLinkage requests a
 * home sort, sendLineMessages pushes each device's ways over MQTT, MqttMessage collects the
 * replies, and setLinkage posts the result. The handler ties these steps together, and setLinkMid
 * is the state they share.
 */
package com.fenrotor.chuguansmart.View.activity.quick;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.telnelix.Base.MqttBaseFragment1;
import cn.telnelix.Base.attribute.LampAttribute;
import cn.telnelix.Base.attribute.MqttModelFullName;
import cn.telnelix.model.BtLinkModel;
import cn.telnelix.mqtt.BTCodeUtils;
import cn.telnelix.mqtt.MQTTSendManager;
import cn.telnelix.mqtt.MqttModel;
import cn.telnelix.mqtt.MqttParseOverModel;
import cn.telnelix.utils.MHardwareListUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.WifiLinkBean;
import com.fenrotor.chuguansmart.databinding.LayoutAddwifilinkBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.fenrotor.chuguansmart.viewmodel.LinkelistViewModel;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import wight.DialogCancelableLoad;

//显示所有的设备列表
@BindEventBus
public class WifiMqttLinkAddFragment extends MqttBaseFragment1 {
    private LayoutAddwifilinkBinding binding;
    private List<WifiLinkBean> mHardwareList;
    private Myadapter myadapter;
    private List<String> rooms;
    private String choseRoom="";
    private int maxSize=20;
    private FragmentContainerHelper mFragmentContainerHelper;
    private BtLinkModel changeBtLinkModel;
    private List<MHardware> all_mhardware;
    private List<MHardware> addLinkList;
    private int homeSort=-1;
    private DialogCancelableLoad dialogCancelableLoad;
    private ArrayList<BtLinkModel> changeLinkMid;
    private ArrayList<BtLinkModel> setLinkMid;
    private boolean isAllSetOk=true;
    private int allSetSize=0;
    /**
     * Three message codes drive the save: 1113 sends one queued MQTT payload, 1112 is the 20 s
     * timeout and 1114 means every device replied. Both 1112 and 1114 end in setLinkage.
     */
    Handler handler=new Handler(Looper.myLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            super.handleMessage(msg);
            switch (msg.what){
                case 1112:
                    setLinkage();
                    break;
                case 1113:
                    // The id and msg strings are put into the Bundle by sendLineMessages, which
                    // delays each message so the devices are not all addressed at once.
                    Bundle data = msg.getData();
                    String id = data.getString("id");
                    String msg1 = data.getString("msg");
                    MQTTSendManager.getInstance().sendInquiryMQTT(id, msg1);

                    break;
                case 1114:
                    setLinkage();

                    break;

            }
        }
    };
    /**
     * The model stored under "bean" is read back in handleBundle. Passing null gives a fragment
     * that creates a new linkage instead of editing one.
     */
    public static WifiMqttLinkAddFragment newInstance(BtLinkModel btLinkModel){
        WifiMqttLinkAddFragment fragment=new WifiMqttLinkAddFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean",btLinkModel);
        fragment.setArguments(bundle);
        return fragment;
    }
    private LinkelistViewModel linkelistViewModel;
    @Override
    protected ViewBinding bindingLayout(LayoutInflater inflater, ViewGroup container) {
        return binding = LayoutAddwifilinkBinding.inflate(inflater);
    }
    @Override
    protected void handleBundle(Bundle bundle) {
        // changeBtLinkModel stays null for a new linkage, and isChaneModel, setUi and setLinkage
        // branch on that null.
        changeBtLinkModel= (BtLinkModel) bundle.getSerializable("bean");
    }
    private List<BtLinkModel> wifiLiankModels;
    @Override
    protected void config() {
        binding.emptyView.tvAddhardwer.setVisibility(View.GONE);
        wifiLiankModels = new ArrayList<>();
        linkelistViewModel=new ViewModelProvider(this).get(LinkelistViewModel.class);
        // Each time the observer fires, the rows are appended to wifiLiankModels without clearing
        // it, and setUi then rebuilds every list from scratch.
        linkelistViewModel.getWifiBtlins().observe(this, btlinks -> {
            wifiLiankModels.addAll(btlinks);
            setUi();
        });
        // This request fills getWifiBtlins, which in turn runs setUi. Until it returns, the list
        // and tabs stay unbuilt.
        linkelistViewModel.getBTLinkageByHomeId();


    }

    /**
     * setUi must run after wifiLiankModels is filled, because addListModel calls GetAdd, and
     * GetAdd checks every way against the existing linkages.
     */
    public void setUi(){
        dialogCancelableLoad=new DialogCancelableLoad();
        setLinkMid = new ArrayList<>();
        addLinkList = new ArrayList<>();
        changeLinkMid = new ArrayList<>();
        mFragmentContainerHelper = new FragmentContainerHelper();
        mHardwareList = new ArrayList<>();
        // Only devices that pass both model checks get cards. Each card's ways are built by
        // addListModel.
        all_mhardware = DataBaseUtils.getInstance().loadAllModel();
        for (int i = 0; i < all_mhardware.size(); i++) {
            MHardware mHardware = all_mhardware.get(i);
            //判断卡片是否显示
            if (MqttModelFullName.isMqUiModelName(mHardware.getHardwareModel())&& MqttModelFullName.isLinkUsed(mHardware.getHardwareModel())) {
                addListModel(mHardware);
            }
        }
        // When an existing linkage is being edited, its ways are ticked and copied into
        // addLinkList before the adapter is created, so the first draw already shows them
        // selected.
        if (changeBtLinkModel != null) {
            binding.tvName.setText(changeBtLinkModel.getLinkageName());
            homeSort=changeBtLinkModel.getHomeSort();
            upChangeDta();
            getChangeLineMessages();
        }

        // With no eligible device, the empty view is shown and neither the adapter nor the tabs
        // are created.
        if (mHardwareList.size() > 0) {
            myadapter= new Myadapter(R.layout.item_add_wifi_link, mHardwareList);
            binding.linkRecyclerView.setAdapter(myadapter);
            addTab();
            binding.emptyView.llEmpty.setVisibility(View.GONE);
        }else {
            binding.emptyView.llEmpty.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Returns true when any way of any existing linkage has the same way and host id. Example:
     * device "A" way "2" that sits in another linkage returns true, so that cell is created with
     * this result as its first constructor argument. An empty way list returns false.
     */
    public Boolean GetAdd(String id, String way){
        if (wifiLiankModels.size() > 0) {
            for (int i = 0; i < wifiLiankModels.size(); i++) {
                for (BtLinkModel.LinkageInfoViews linkageInfoViews : wifiLiankModels.get(i).getLinkageInfoViews()) {
                    // The way is compared only when it passes the AtyUtils.isStringNotEmpty check.
                    if (AtyUtils.isStringNotEmpty(linkageInfoViews.getBTHostWay())){
                        if (linkageInfoViews.getBTHostWay().equals(way)) {
                            if (linkageInfoViews.getBTHostId().equals(id)) {
                                return true;
                            }
                        }
                    }

                }
            }
        }
        return false;

    }
    @Override
    protected void setListener() {
        binding.tvName.setOnClickListener(this);
    }
    /**
     * Rebuilds the visible cards from mHardwareList, keeping only those whose room equals
     * choseRoom. The "all devices" tab bypasses the filter and shows the whole list.
     */
    public void getListByRoom(){
        List<WifiLinkBean> data=new ArrayList<>();
        for (int i = 0; i < mHardwareList.size(); i++) {
            if (AtyUtils.isStringNotEmpty(choseRoom)){
                if (choseRoom.equals(mHardwareList.get(i).mHardware.getHardwareRoom())){
                    data.add(mHardwareList.get(i));
                }
            }


        }
        // The "all devices" label is a tab title, not a room name, so it needs its own branch
        // here.
        if (choseRoom.equals(getString(R.string.all_devices))) {
            myadapter.setNewData(mHardwareList);
        }else {
            myadapter.setNewData(data);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.tvName:
                // The name dialog keeps the old text unless it returns a non-empty name.
                DialogUtils.dialogOfValueBlack(false,mContext, "", getString(R.string.txt_tonhbuname), AtyUtils.getText(binding.tvName), name -> {
                    if (AtyUtils.isStringNotEmpty(name)){
                        binding.tvName.setText(name);
                    }
                });
                break;
        }
    }
    /**
     * Starts a save. The getHomeNewSort response arrives in HttpReturnSucceed, which then calls
     * sendLineMessages.
     */
    public void bindBTLinkage(){
        // When the current name fails the isStringNotEmpty check, a name dialog comes first, and the
        // request is sent only after the dialog returns a name that passes it.
        if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(binding.tvName))) {
            DialogUtils.dialogOfValueBlack(false,mContext, "", getString(R.string.txt_tonhbuname), AtyUtils.getText(binding.tvName), name -> {
                if (AtyUtils.isStringNotEmpty(name)) {
                    binding.tvName.setText(name);
                    requestData("api/NewDeviceHandler.ashx", NetCountent.getHomeNewSort());
                }
            });
        }else {
            requestData("api/NewDeviceHandler.ashx", NetCountent.getHomeNewSort());
        }
    }

    @Override
    protected void HttpReturnSucceed(DHttpReturn returnData) {
        super.HttpReturnSucceed(returnData);
        closeLoading();
        // Each action type continues the save chain. A response with a false result stops the
        // chain, and only the loading indicator is closed.
        if (returnData.isB_result()) {
            switch (returnData.getS_actionType()) {
                case "getHomeNewSort":
                    // A linkage being edited keeps the homeSort copied in setUi. Only a new
                    // linkage, still at -1, takes the value from the server.
                    if (homeSort==-1) {
                        homeSort=JsonUtils.getIntValue(returnData.getS_data(),"homeSort");
                    }
                    sendLineMessages();
                    break;
                case "bindBTLinkage":
                    // The server's reply replaces changeBtLinkModel, and its id is broadcast so
                    // other screens can react to the new linkage.
                    changeBtLinkModel= JsonUtils.parseObject(returnData.getS_data(),BtLinkModel.class);
                    EventBus.getDefault().post(new MessageEvent("btLinkAddSucess",changeBtLinkModel.getLinkageId()));
                    EventBus.getDefault().post(new MessageEvent("add_fast_model"));
                    // isAllSetOk is false when setLinkage found ways that never confirmed. The
                    // screen then stays open behind the failure dialog.
                    if (isAllSetOk) {
                        ToastUtils.show(R.string.hint_save_ok);
                        ActivityControlUtils.finishActivity(ChangeBtLineActivity.class);
                    }
                    break;
                case "upBTLinkageById":

                    EventBus.getDefault().post(new MessageEvent("add_fast_model"));
                    if (isAllSetOk) {
                        ToastUtils.show(R.string.hint_save_ok);
                        ActivityControlUtils.finishActivity(ChangeBtLineActivity.class);
                    }
                    break;
            }
        }
    }


    /**
     * Counts ticked ways across every device, whichever room tab is shown.
     */
    public boolean setmax(){
        // With maxSize at 20, the cap is reached at exactly 20 ticked ways, and setmax then
        // returns true.
        int i=0;
        for (WifiLinkBean bean:mHardwareList){
            for (MHardware mHardware:bean.mHardwareList){
                if (mHardware.ischose){
                    i++;
                }
            }
        }
        if (i>=maxSize){
            return true;
        }
        return false;
    }

    /**
     * addLinkList holds the ways that sendLineMessages will write. A way already in the edited
     * linkage keeps its entry and only flips ischose, so unticking it later sends 0. Any other way
     * gets an entry when ticked and loses it when unticked, so it is never sent.
     */
    public void changeAddDeviceList(MHardware mHardware){
        if (isChaneModel(mHardware)){
            for (int i = 0; i < addLinkList.size(); i++) {
                if (addLinkList.get(i).getHardwareId().equals(mHardware.getHardwareId())) {
                    if (addLinkList.get(i).getDeviceWay().equals(mHardware.getDeviceWay())) {
                        addLinkList.get(i).ischose = mHardware.ischose;
                    }
                }
            }
        }else {
            // The copy holds only id, way and ischose, which are all that sendLineMessages reads.
            if (mHardware.ischose){
                MHardware mHardware1 = MHardware.getNullInstance();
                mHardware1.setHardwareWay(mHardware.getDeviceWay());
                mHardware1.setHardwareId(mHardware.getHardwareId());
                mHardware1.ischose=mHardware.ischose;
                addLinkList.add(mHardware1);
            }else {
                // The i-- keeps the index on the element that shifted into the removed slot, so
                // duplicates next to each other are all removed.
                for (int i = 0; i < addLinkList.size(); i++) {
                    if (addLinkList.get(i).getHardwareId().equals(mHardware.getHardwareId())) {
                        if (addLinkList.get(i).getDeviceWay().equals(mHardware.getDeviceWay())) {
                            addLinkList.remove(i);
                            i--;
                        }
                    }
                }
            }

        }
    }
    /**
     * Returns true only when a linkage is being edited and its info views contain this device id
     * and way. For a new linkage it is always false.
     */
    public boolean isChaneModel(MHardware mHardware){
        if (changeBtLinkModel==null){
            return false;
        }
        for (BtLinkModel.LinkageInfoViews infoViews :changeBtLinkModel.getLinkageInfoViews()){
            if (infoViews.getBTHostWay().equals(mHardware.getDeviceWay())){
                if (infoViews.getBTHostId().equals(mHardware.getHardwareId())){
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Ticks every way of the edited linkage and clears its delete flag, so its own ways stay
     * selectable even though GetAdd found them in a linkage. Each of those ways is also copied
     * into addLinkList.
     */
    public void upChangeDta(){
        if (mHardwareList.size() > 0) {
            for (int i = 0; i < mHardwareList.size(); i++) {
                for (MHardware mHardware : mHardwareList.get(i).mHardwareList) {
                    for (BtLinkModel.LinkageInfoViews infoViews : changeBtLinkModel.getLinkageInfoViews()) {
                        if (infoViews.getBTHostWay().equals(mHardware.getDeviceWay())) {
                            if (infoViews.getBTHostId().equals(mHardware.getHardwareId())) {
                                mHardware.delete=false;
                                mHardware.ischose=true;
                                MHardware mHardware1 = MHardware.getNullInstance();
                                mHardware1.setHardwareWay(mHardware.getDeviceWay());
                                mHardware1.setHardwareId(mHardware.getHardwareId());
                                mHardware1.ischose=mHardware.ischose;
                                addLinkList.add(mHardware1);
                            }
                        }
                    }
                }
            }
            // If the edited linkage already holds exactly maxSize ways (20), every other way is
            // greyed with nochose, matching what the click handler does at the cap.
            int size = changeBtLinkModel.getLinkageInfoViews().size();
            for (WifiLinkBean bean:mHardwareList){
                for (MHardware mHardware:bean.mHardwareList) {
                    if (size == maxSize) {
                       if (!mHardware.ischose){
                           mHardware.nochose=true;
                       }
                    }
                }
            }

        }

    }



    /**
     * Draws one way cell. The label comes from the local database, and the icon state comes from
     * the delete, ischose and nochose flags.
     */
    public class MyadapterChild extends BaseQuickAdapter<MHardware, BaseViewHolder> {

        public MyadapterChild(int layoutResId, List<MHardware> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MHardware item) {
            // The device record is tried first. If it is missing, or the two flag checks fail, the
            // per-way child record is used instead.
            MHardware hardware = DataBaseUtils.getInstance().loadModel(item);
            if (hardware==null || !hardware.isNewHardware() || !hardware.isChildPageDisplay() || !hardware.isChildPageDisplay()) {
                hardware = DataBaseUtils.getInstance().loadModelByChild(item.getHardwareId(), item.getDeviceWay());
            }
            if (hardware!=null){
                String room = hardware.getHardwareRoom();
                String name = hardware.getHardwareNickname();
                // The nickname is written back onto the cell, and setLinkage later reads the same
                // database rows to label failures.
                item.setHardwareNickname(name);
                helper.setText(R.id.tv_name,room+name);
            }else {
                helper.setText(R.id.tv_name,getString(R.string.txt_wifi_link2));
                item.setHardwareNickname(getString(R.string.txt_wifi_link2));
            }

            ImageView iv_status = helper.getView(R.id.iv_status);
            helper.addOnClickListener(R.id.ll_father);
            // There are three icon states: ticked, blocked by the 20-way cap (greyed), and free. A
            // way marked delete is always greyed, whatever its tick state.
            if (!item.delete) {
                helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black));
                if (item.ischose) {
                    iv_status.setImageResource(R.mipmap.pic_wifi_link3);
                } else {
                    if (item.nochose) {
                        iv_status.setImageResource(R.mipmap.pic_wifi_link2);
                        helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black50));
                    } else {
                        iv_status.setImageResource(R.mipmap.pic_wifi_link1);
                    }
                }
            } else {
                iv_status.setImageResource(R.mipmap.pic_wifi_link2);
                helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black50));
            }

        }
    }

    /**
     * Draws one device card, with its header, icon and a nested grid of its ways. A new child
     * adapter is created each time a card is bound.
     */
    public class Myadapter extends BaseQuickAdapter<WifiLinkBean, BaseViewHolder> {

        public Myadapter(int layoutResId, List<WifiLinkBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WifiLinkBean item) {
            helper.setText(R.id.tv_name,item.mHardware.getHardwareNickname());
            helper.setText(R.id.tv_roomname,item.mHardware.getHardwareRoom());
            // Tapping the device name opens that device through DeviceUtils and does not change
            // the selection.
            helper.getView(R.id.deviceName).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DeviceUtils.starharwerNew(item.mHardware,mContext,false);
                }
            });
            ImageView iv_logo=helper.getView(R.id.iv_logo);
            MHardwareListUtils.SetDeviceImg(item.mHardware,iv_logo);
            RecyclerView recyclerView=helper.getView(R.id.rc_children);
            // Ways are laid out four per row, so a device with 6 ways fills two rows.
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
            if (item.mHardwareList != null && item.mHardwareList.size() > 0) {
                MyadapterChild myadapterChild = new MyadapterChild(R.layout.item_wifi_linke_chose, item.mHardwareList);
                recyclerView.setAdapter(myadapterChild);
                myadapterChild.setOnItemChildClickListener((adapter, view, position) -> {
                    switch (view.getId()){
                        case R.id.ll_father:
                            // Taken ways only show a toast. Ways greyed by the cap ignore the tap,
                            // so no click can push the count above maxSize.
                            if (myadapterChild.getItem(position).delete) {
                                ToastUtils.show(getString(R.string.change32));
                                return;
                            }
                            if (myadapterChild.getItem(position).nochose){
                                return;
                            }
                            // The toggled cell is the same object held in mHardwareList, so setmax
                            // sees the new state right away.
                            myadapterChild.getItem(position).ischose=!myadapterChild.getItem(position).ischose;
                            changeAddDeviceList(myadapterChild.getItem(position));
                            // The cap is recomputed across all cards. Example: the tap that makes
                            // 20 ticks greys every unticked way, and the tap that drops back to 19
                            // clears nochose everywhere.
                            for (WifiLinkBean bean:mHardwareList){
                                for (MHardware mHardware:bean.mHardwareList){
                                    if (setmax()){
                                        if (!mHardware.ischose){
                                            mHardware.nochose = true;
                                        }
                                }else{
                                        mHardware.nochose = false;
                                    }
                                }
                            }
                            myadapter.notifyDataSetChanged();
                            break;
                    }
                });
            }
        }
    }
    /**
     * Devices with an empty model string are skipped. Every other device gets one cell per way,
     * numbered from "1" up to getDeviceWayCount.
     */
    public void addListModel(MHardware hardware) {
        if (AtyUtils.isStringNotEmpty(hardware.getHardwareModel())) {
            //获取设备路数
            int deviceWayCount = hardware.getDeviceWayCount();
            WifiLinkBean metaModel = new WifiLinkBean();
            metaModel.mHardware=hardware;
            List<MHardware> btLinkModels = new ArrayList<>();
            for (int j = 0; j < deviceWayCount; j++) {
                String way = String.valueOf(j+1);
                // The way is passed as a string, and GetAdd and every later comparison use that
                // same string form, for example "3".
                btLinkModels.add(new MHardware(GetAdd(hardware.getHardwareId(),way),hardware.getHardwareId(),way));
            }
            metaModel.mHardwareList=btLinkModels;
            mHardwareList.add(metaModel);
        }

    }

    /**
     * The first tab is always "all devices". Each distinct room follows in first-seen order, since
     * HashSet.add returns false for repeats.
     */
    public void addTab(){
        Set<String> set= new HashSet<>();
        rooms = new ArrayList<>();
        rooms.add(getString(R.string.all_devices));
        choseRoom=getString(R.string.all_devices);
        for (int i = 0; i < mHardwareList.size(); i++) {
            String hardwareRoom = mHardwareList.get(i).mHardware.getHardwareRoom();
            if (set.add(hardwareRoom)) {
                rooms.add(hardwareRoom);
            }
        }
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setSkimOver(true);
        // Each tab click moves the indicator through mFragmentContainerHelper and then refilters
        // the cards. No ViewPager is involved.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return rooms == null ? 0 : rooms.size();
            }
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(rooms.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                simplePagerTitleView.setNormalColor(Color.parseColor("#000000"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FFFFFF"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFragmentContainerHelper.handlePageSelected(index);
                        choseRoom=rooms.get(index);
                        getListByRoom();
                    }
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
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        // Only MQTT data events are handled. Their parsed payload goes to MqttMessage.
        if (messageEvent.getMessage().equals("com.tian.mqtt.ACTION_DATA_AVAILABLE")){
            MqttMessage(messageEvent.getMqttParseOverModel());
        }
    }
    /**
     * Confirms the pending writes. A reply from a device marks each setLinkMid entry of that
     * device whose attribute key appears in the reply map, and the delete flag serves as the
     * "confirmed" marker.
     */
    protected void MqttMessage(MqttParseOverModel mqttMessage) {
        // setLinkMid is cleared by setLinkage, so replies that arrive after a save has finished
        // are ignored.
        if (setLinkMid == null || setLinkMid.isEmpty()){
            return;
        }
        Map<String, Object> map = mqttMessage.getMap();
        if (map==null){
            return;
        }
        Set<String> set = map.keySet();
        for (BtLinkModel model : setLinkMid) {
            if (model.getHardwareId().equals(mqttMessage.getDeviceId())) {
                if (set.contains(model.getMultiControl())) {
                    model.setDelete(true);

                }
            }
        }
        // The count is rebuilt from scratch on every reply, so repeated replies cannot push it
        // past the size of the list.
        allSetSize=0;
        for (BtLinkModel mid:setLinkMid){
            if (mid.isDelete()){
                allSetSize++;
            }
        }
        // Example: three pending ways and a third confirmation give 3 == 3, and the save goes
        // ahead without waiting for the 20 s timer.
        if (allSetSize == setLinkMid.size()) {
            handler.sendEmptyMessage(1114);
        }

    }

    /**
     * Builds the same per-way records as sendLineMessages, but into changeLinkMid and without
     * sending anything. Ticked ways carry homeSort and unticked ones carry 0.
     */
    public void getChangeLineMessages(){
        changeLinkMid.clear();
        String multiControl = LampAttribute.multiControl.getAttribute();
        List<String>
                homeIds = new ArrayList<>();
        for (MHardware mHardware : addLinkList) {
            if (!homeIds.contains(mHardware.getHardwareId())) {
                homeIds.add(mHardware.getHardwareId());
            }
        }
        List<String> listHomeIds = new ArrayList<>(homeIds);
        for (int i = 0; i < listHomeIds.size(); i++) {
            String id = listHomeIds.get(i);
            for (MHardware mHardware : addLinkList) {
                if (id.equals(mHardware.getHardwareId())) {
                    String attributeWay = BTCodeUtils.getInstance().getAttributeWay(multiControl, mHardware.getDeviceWay(), mHardware.getHardwareId());
                    changeLinkMid.add(new BtLinkModel().setHardwareId(mHardware.getHardwareId()).
                                    setMultiControl(attributeWay).setHomeSort(mHardware.ischose?homeSort:0).setWay(mHardware.getDeviceWay()).setCose(mHardware.ischose));
                }
            }
        }
    }

    /**
     * Sends one MQTT attribute write per device in addLinkList. A ticked way gets the value
     * homeSort and an unticked one gets 0. Example: ways 1 and 3 of device A plus way 2 of device
     * B produce two messages, A at 0 ms and B at 500 ms.
     */
    public void sendLineMessages() {
        dialogCancelableLoad.showDialog(getLifecycleActivity());
        setLinkMid.clear();
        String multiControl = LampAttribute.multiControl.getAttribute();
        List<String> homeIds = new ArrayList<>();
        // This loop collects the distinct device ids in first-seen order, so each device gets a
        // single message with all its ways.
        for (MHardware mHardware : addLinkList) {
            if (!homeIds.contains(mHardware.getHardwareId())) {
                homeIds.add(mHardware.getHardwareId());
            }
        }
        List<String> listHomeIds = new ArrayList<>(homeIds);

        for (int i = 0; i < listHomeIds.size(); i++) {
            String id = listHomeIds.get(i);
            Map<String, Object> map1 = new HashMap<>();
            for (MHardware mHardware : addLinkList) {
                if (id.equals(mHardware.getHardwareId())) {
                    String attributeWay = BTCodeUtils.getInstance().getAttributeWay(multiControl, mHardware.getDeviceWay(), mHardware.getHardwareId());
                    // The key is the per-way attribute name, and MqttMessage later matches reply
                    // keys against this same value.
                    map1.put(attributeWay, mHardware.ischose?homeSort:0);
                    setLinkMid.add(new BtLinkModel().setHardwareId(mHardware.getHardwareId()).setMultiControl(attributeWay).setHomeSort(mHardware.ischose?homeSort:0).setWay(mHardware.getDeviceWay()).setCose(mHardware.ischose));

                }
            }
            // If addLinkList is empty, nothing is sent and setLinkMid stays empty, so only the 20
            // s timeout below triggers setLinkage.
            JSONObject jsonObject = BTCodeUtils.getInstance().setAttribute(id, map1);
            MqttModel mqttModel = MQTTSendManager.getInstance().getSendMqttData(jsonObject);
            Message message = new Message();
            message.what = 1113;
            Bundle bundle = new Bundle();
            bundle.putString("id",id);
            bundle.putString("msg", JsonUtils.createJson(mqttModel).toString());
            message.setData(bundle);
            // stagger the sends to each device by 500 ms
            handler.sendMessageDelayed(message,i*500);

        }

        // save whatever has been confirmed after 20 s
        handler.sendEmptyMessageDelayed(1112, 20000);

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending sends and the timeout, so none of them can run after the fragment is
        // gone.
        handler.removeCallbacksAndMessages(null);
    }
    private List<MHardware> chosenDevices = new ArrayList<>();
    /**
     * Finishes a save, whether it was triggered by the timeout or by full confirmation. It decides
     * which ways to report to the server and collects the ways that failed.
     */
    public void setLinkage() {
        // Whichever trigger arrives first removes the other, so a single save does not post twice.
        handler.removeMessages(1112);
        handler.removeMessages(1114);
        isAllSetOk=true;
        dialogCancelableLoad.closeDialog();
        StringBuffer sb=new StringBuffer();
        chosenDevices.clear();
        for (BtLinkModel btLinkModel:setLinkMid){
            MHardware mHardware = DataBaseUtils.getInstance().loadModelByHardid(btLinkModel.getHardwareId());
            // An unconfirmed way is listed as failed. It is still reported as chosen only when it
            // already belonged to the edited linkage, since the device did not accept the change.
            if (!btLinkModel.isDelete()){
                MHardware mHardware1 = MHardware.getNullInstance();
                mHardware1.setHardwareWay(btLinkModel.getWay());
                mHardware1.setHardwareId(btLinkModel.getHardwareId());
                if (isChaneModel(mHardware1)){
                    mHardware.setHardwareWay(btLinkModel.getWay());
                    chosenDevices.add(mHardware);
                }
                if (sb.length()!=0){
                    sb.append("\n");
                }
                sb.append(mHardware.getHardwareRoom()+mHardware.getHardwareNickname()+"-"+btLinkModel.getWay()+getString(R.string.txtway));
            } else {
                // For a confirmed way, the server list follows the user's tick, so confirmed
                // unticked ways drop out of the linkage.
                if (btLinkModel.isChose()) {
                    mHardware.setHardwareWay(btLinkModel.getWay());
                    chosenDevices.add(mHardware);
                }
            }
        }
        // Clearing the list makes later MQTT replies return early in MqttMessage.
        setLinkMid.clear();
        // When the failure text passes the AtyUtils.isStringNotEmpty check, isAllSetOk is cleared and
        // a dialog shows the text. The save request is still sent, but the success handler then
        // does not close the screen.
        if (AtyUtils.isStringNotEmpty(sb.toString())){
            isAllSetOk=false;
            DialogUtils.dialogIkowew(mContext,getString(R.string.setFaile),sb.toString(),null);
        }
        // An edited linkage is updated by its id, and a new one is created with homeSort. Both
        // replies arrive in HttpReturnSucceed.
        if (changeBtLinkModel != null) {
            requestData("api/NewDeviceHandler.ashx",NetCountent.upBTLinkageById(chosenDevices,AtyUtils.getText(binding.tvName),
                    DemoApp.getInstance().home.HomeId,changeBtLinkModel.getLinkageId()));


        }else {
            requestData("api/NewDeviceHandler.ashx",NetCountent.BtBindWifiLinkage(chosenDevices,AtyUtils.getText(binding.tvName),
                    DemoApp.getInstance().home.HomeId,homeSort, "ESPNOW"));

        }
    }

}
