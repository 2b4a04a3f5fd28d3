/*
 * Builds a screen for creating or editing a Bluetooth linkage that Wi-Fi can control. It loads the
 * existing linkages through a view model, lists each qualifying device with one selectable entry
 * per way, and filters the list with room tabs. Selections are mirrored into addLinkList. On save,
 * a home sort number is fetched from the server, then sendLineMessages writes it (or 0 for
 * unselected ways) to each device over MQTT. Replies mark entries in setLinkMid as confirmed; when
 * all are confirmed or 20 seconds pass, setLinkage reports failed ways and posts the bind or
 * update request.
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

/**
 * @describe  ：wifi 绑定蓝牙联动
 */
@BindEventBus
public class WifiBtLinkAddFragment extends MqttBaseFragment1 {


    /**
     * Supplies the home's existing Bluetooth linkages through a LiveData that config observes.
     */
    private LinkelistViewModel linkelistViewModel;
    /**
     * Accumulates every linkage delivered by the view model; GetAdd scans it to find ways that are
     * already in use.
     */
    private List<BtLinkModel> wifiLiankModels;
    private LayoutAddwifilinkBinding binding;
    private DialogCancelableLoad dialogCancelableLoad;
    private List<MHardware> all_mhardware;
    /**
     * One WifiLinkBean per listed device, each holding one MHardware entry per way; it backs both
     * the outer list and the child grids.
     */
    private List<WifiLinkBean> mHardwareList;
    /**
     * The linkage being edited, read from the "bean" argument; null means a new linkage. After a
     * successful bind it is replaced by the server's result.
     */
    private BtLinkModel changeBtLinkModel;
    /**
     * One entry per way written in the current send; an entry is flagged delete once an MQTT reply
     * confirms it.
     */
    private ArrayList<BtLinkModel> setLinkMid;
    /**
     * Filled by getChangeLineMessages with the same per-way shape as setLinkMid, but no command is
     * built from it here.
     */
    private ArrayList<BtLinkModel> changeLinkMid;
    private List<String> rooms;
    private Myadapter myadapter;
    /**
     * Title of the selected room tab; the all-devices title shows the whole list.
     */
    private String choseRoom = "";
    /**
     * Cap on selected ways across all devices; once reached, every unselected way is flagged
     * nochose.
     */
    private int maxSize = 8;
    /**
     * Stays -1 until set from the edited linkage or from the server; this is the value written to
     * chosen ways.
     */
    private int homeSort = -1;
    private FragmentContainerHelper mFragmentContainerHelper;
    /**
     * Cleared by setLinkage when any way went unconfirmed; it then suppresses the success toast
     * and keeps the activity open.
     */
    private boolean isAllSetOk = true;

    /**
     * Per-way selection records (id, way, ischose) that drive the MQTT writes; ways of the edited
     * linkage keep a record with ischose false when deselected, so the device is told to clear
     * them.
     */
    private List<MHardware> addLinkList;
    /**
     * Devices sent in the save request, rebuilt on each setLinkage call.
     */
    private List<MHardware> chosenDevices = new ArrayList<>();

    /**
     * Passing null gives create mode, since handleBundle then stores null in changeBtLinkModel.
     */
    public static WifiBtLinkAddFragment newInstance(BtLinkModel btLinkModel) {
        WifiBtLinkAddFragment fragment = new WifiBtLinkAddFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", btLinkModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ViewBinding bindingLayout(LayoutInflater inflater, ViewGroup container) {
        binding = LayoutAddwifilinkBinding.inflate(inflater);
        return binding;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        changeBtLinkModel = (BtLinkModel) bundle.getSerializable("bean");
    }

    /**
     * Hides the add-hardware button and starts loading linkages; the UI is built only when the
     * observer fires.
     */
    @Override
    protected void config() {
        binding.emptyView.tvAddhardwer.setVisibility(View.GONE);
        wifiLiankModels = new ArrayList<>();
        linkelistViewModel = new ViewModelProvider(this).get(LinkelistViewModel.class);
        // Each delivered list is appended, not substituted, before setUi rebuilds everything.
        linkelistViewModel.getWifiBtlins().observe(this, list -> {
            wifiLiankModels.addAll(list);
            setUi();
        });
        linkelistViewModel.getBTLinkageByHomeId();
    }


    /**
     * Recreates every working list, so any selection made before it runs is discarded.
     */
    public void setUi() {
        dialogCancelableLoad = new DialogCancelableLoad();
        setLinkMid = new ArrayList<>();
        addLinkList = new ArrayList<>();
        changeLinkMid = new ArrayList<>();
        mFragmentContainerHelper = new FragmentContainerHelper();
        mHardwareList = new ArrayList<>();
        all_mhardware = DataBaseUtils.getInstance().loadAllModel();


        // Keeps only devices whose model is both a Bluetooth UI model and usable in a linkage.
        for (int i = 0; i < all_mhardware.size(); i++) {
            MHardware hardware = all_mhardware.get(i);
            if (MqttModelFullName.isBtUiModelName(hardware.getHardwareModel())
                    && MqttModelFullName.isLinkUsed(hardware.getHardwareModel())) {
                //添加为wifi可控制蓝牙数据
                addListModel(hardware);
            }
        }


        // Order matters: upChangeDta needs mHardwareList filled by the loop above, and
        // getChangeLineMessages reads the addLinkList records that upChangeDta creates.
        if (changeBtLinkModel != null) {
            binding.tvName.setText(changeBtLinkModel.getLinkageName());
            homeSort = changeBtLinkModel.getHomeSort();
            upChangeDta();
            getChangeLineMessages();
        }

        // The adapter and tabs are created only when at least one device qualifies; otherwise the
        // empty view shows and myadapter stays null.
        if (mHardwareList.size() > 0) {
            myadapter = new Myadapter(R.layout.item_add_wifi_link, mHardwareList);
            binding.linkRecyclerView.setAdapter(myadapter);
            addTab();
            binding.emptyView.llEmpty.setVisibility(View.GONE);
        } else {
            binding.emptyView.llEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns true when any loaded linkage already contains this hardware id and way; addListModel
     * passes the result as the first MHardware constructor argument.
     */
    public Boolean GetAdd(String id, String way) {
        //判断是否存在此联动数据 设置不可点击
        if (wifiLiankModels.size() > 0) {
            for (int i = 0; i < wifiLiankModels.size(); i++) {
                for (BtLinkModel.LinkageInfoViews m :
                        wifiLiankModels.get(i).getLinkageInfoViews()) {
                    // Entries with an empty way are skipped before comparing; ways are 1-based
                    // strings such as "2".
                    if (AtyUtils.isStringNotEmpty(m.getBTHostWay()) && m.getBTHostWay().equals(way) && m.getBTHostId().equals(id))
                        return true;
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
     * Collects the devices whose room equals choseRoom, but the all-devices tab shows the full
     * mHardwareList instead.
     */
    public void getListByRoom() {
        List<WifiLinkBean> all = new ArrayList<>();
        for (int i = 0; i < mHardwareList.size(); i++) {
            if (AtyUtils.isStringNotEmpty(choseRoom) && choseRoom.equals(mHardwareList.get(i).mHardware.getHardwareRoom())) {
                all.add(mHardwareList.get(i));
            }
        }
        if (choseRoom.equals(getString(R.string.all_devices))) {
            myadapter.setNewData(mHardwareList);
        } else {
            myadapter.setNewData(all);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Opens a name input prefilled with the current name; an empty answer leaves the name
        // unchanged.
        if (v.getId() == R.id.tvName) {
            DialogUtils.dialogOfValueBlack(false, mContext, "", getString(R.string.txt_tonhbuname), AtyUtils.getText(binding.tvName), s -> {
                if (AtyUtils.isStringNotEmpty(s))
                    binding.tvName.setText(s);
            });
        }

    }

    /**
     * Save entry point. A non-empty name is required first, prompting for one if needed; both
     * paths then request a new home sort, whose response continues in HttpReturnSucceed.
     */
    public void bindBTLinkage() {
        if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(binding.tvName))) {
            DialogUtils.dialogOfValueBlack(false, mContext, "", getString(R.string.txt_tonhbuname), AtyUtils.getText(binding.tvName), s -> {
                if (AtyUtils.isStringNotEmpty(s)) {
                    binding.tvName.setText(s);
                    requestData("api/NewDeviceHandler.ashx", NetCountent.getHomeNewSort());
                }
            });
        } else {
            //保存
            requestData("api/NewDeviceHandler.ashx", NetCountent.getHomeNewSort());
        }
    }


    @Override
    protected void HttpReturnSucceed(DHttpReturn dHttpReturn) {
        super.HttpReturnSucceed(dHttpReturn);
        // The loading indicator is closed for every response, but only successful results are
        // acted on.
        closeLoading();
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_actionType()) {
                case "getHomeNewSort":
                    // An edited linkage keeps its own homeSort; only a new linkage takes the
                    // number from the server.
                    if (homeSort == -1) {
                        homeSort = JsonUtils.getIntValue(dHttpReturn.getS_data(), "homeSort");
                    }
                    sendLineMessages();
                    break;
                case "bindBTLinkage":
                    // Replacing changeBtLinkModel with the created linkage means a later
                    // setLinkage sends an update rather than a second bind.
                    changeBtLinkModel = JsonUtils.parseObject(dHttpReturn.getS_data(), BtLinkModel.class);
                    EventBus.getDefault().post(new MessageEvent("btLinkAddSucess", changeBtLinkModel.getLinkageId()));
                    EventBus.getDefault().post(new MessageEvent("add_fast_model"));
                    // The toast and activity close happen only when every way was confirmed;
                    // otherwise the failure dialog from setLinkage stays up.
                    if (isAllSetOk) {
                        ToastUtils.show(R.string.hint_save_ok);
                        ActivityControlUtils.finishActivity(ChangeBtLineActivity.class);
                    }
                    break;
                case "upBTLinkageById":
                    EventBus.getDefault().post(new MessageEvent("add_fast_model"));
                    // The refresh event for QuickLinkActivity is posted only when that activity is
                    // in the stack.
                    if (ActivityControlUtils.isActivityExistsInStack(QuickLinkActivity.class))
                        EventBus.getDefault().post(new MessageEvent("QuickLinkActivity"));
                    if (isAllSetOk) {
                        ToastUtils.show(R.string.hint_save_ok);
                        ActivityControlUtils.finishActivity(ChangeBtLineActivity.class);
                    }
                    break;
            }

        }
    }

    /**
     * Counts the chosen ways over all of mHardwareList and reports whether the cap is reached; for
     * example, 8 chosen with maxSize 8 returns true.
     */
    public boolean setmax() {
        int a = 0;
        // Counts the groups of every device, whichever room tab is currently shown.
        for (WifiLinkBean wifiLinkBean : mHardwareList) {
            for (MHardware mHardware : wifiLinkBean.mHardwareList) {
                if (mHardware.ischose) {
                    a++;
                }
            }
        }
        return a >= maxSize;
    }

    /**
     * 更新设备列表数据
     *
     * @param mHardware
     */
    public void changeAddDeviceList(MHardware mHardware) {
        // Ways of the edited linkage already have records from upChangeDta, so only their flag
        // changes; a deselection stays in the list and is later written as 0.
        if (isChaneModel(mHardware)) {
            for (int i = 0; i < addLinkList.size(); i++) {
                if (addLinkList.get(i).getHardwareId().equals(mHardware.getHardwareId())
                        && addLinkList.get(i).getDeviceWay().equals(mHardware.getDeviceWay())) {
                    addLinkList.get(i).ischose = mHardware.ischose;
                }
            }
            return;
        }
        //新增数据
        if (mHardware.ischose) {
            // A newly chosen way gets a fresh record holding only its id, way and flag.
            MHardware m = MHardware.getNullInstance();
            m.setHardwareWay(mHardware.getDeviceWay());
            m.setHardwareId(mHardware.getHardwareId());
            m.ischose = mHardware.ischose;
            addLinkList.add(m);
        } else {
            // Deselecting a new way drops its record entirely; the index steps back after each
            // removal so the shifted next element is not skipped.
            for (int i = 0; i < addLinkList.size(); i++) {
                if (addLinkList.get(i).getHardwareId().equals(mHardware.getHardwareId())
                        && addLinkList.get(i).getDeviceWay().equals(mHardware.getDeviceWay())) {
                    addLinkList.remove(i);
                    i--;
                }
            }
        }
    }

    /**
     * 判断是否是父级修改数据
     *
     * @param mHardware
     * @return
     */
    public boolean isChaneModel(MHardware mHardware) {
        // True when this id and way appear in the edited linkage; always false in create mode.
        if (changeBtLinkModel == null) return false;
        for (BtLinkModel.LinkageInfoViews m : changeBtLinkModel.getLinkageInfoViews()) {
            if (m.getBTHostWay().equals(mHardware.getDeviceWay())
                    && m.getBTHostId().equals(mHardware.getHardwareId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 更新数据
     */
    public void upChangeDta() {
        // Marks every way of the edited linkage as chosen and enabled, and adds one selection
        // record for each, so the grid opens showing the current linkage.
        int n;
        if (mHardwareList.size() > 0) {
            for (int i = 0; i < mHardwareList.size(); i++) {
                for (MHardware mHardware : mHardwareList.get(i).mHardwareList) {
                    for (BtLinkModel.LinkageInfoViews m : changeBtLinkModel.getLinkageInfoViews()) {
                        if (m.getBTHostWay().equals(mHardware.getDeviceWay())
                                && m.getBTHostId().equals(mHardware.getHardwareId())) {
                            mHardware.delete = false;
                            mHardware.ischose = true;
                            MHardware mm = MHardware.getNullInstance();
                            mm.setHardwareWay(mHardware.getDeviceWay());
                            mm.setHardwareId(mHardware.getHardwareId());
                            mm.ischose = mHardware.ischose;
                            addLinkList.add(mm);
                        }
                    }
                }

            }

            // Other ways are disabled only when the linkage holds exactly maxSize ways; with
            // maxSize 8, a linkage of 8 ways flags every unselected way nochose, while 7 flags
            // none.
            n = changeBtLinkModel.getLinkageInfoViews().size();
            for (WifiLinkBean mw : mHardwareList) {
                for (MHardware mHardware : mw.mHardwareList) {
                    if (n == maxSize && !mHardware.ischose)
                        mHardware.nochose = true;
                }
            }
        }
    }


    /**
     * Builds one entry per way, numbered from 1; a device reporting 3 ways gives entries "1", "2"
     * and "3". Devices with an empty model name are skipped.
     */
    public void addListModel(MHardware hardware) {
        if (AtyUtils.isStringNotEmpty(hardware.getHardwareModel())) {
            int multiControlWay = hardware.getDeviceWayCount();
            WifiLinkBean m = new WifiLinkBean();
            m.mHardware = hardware;
            m.mHardwareList = new ArrayList<>();
            for (int A = 0; A < multiControlWay; A++) {
                m.mHardwareList.add(new MHardware(GetAdd(hardware.getHardwareId(),
                        String.valueOf(A + 1)), hardware.getHardwareId(), String.valueOf(A + 1)));
            }
            mHardwareList.add(m);
        }
    }


    /**
     * The first tab is all devices and starts selected; after it comes each distinct room in
     * first-seen order, with the HashSet dropping repeats.
     */
    public void addTab() {
        rooms = new ArrayList<>();
        Set<String> tags = new HashSet<>();
        rooms.add(getString(R.string.all_devices));
        choseRoom = getString(R.string.all_devices);

        String tag1;
        for (int i = 0; i < mHardwareList.size(); i++) {
            tag1 = mHardwareList.get(i).mHardware.getHardwareRoom();
            if (tags.add(tag1))
                rooms.add(tag1);
        }
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setSkimOver(true);
        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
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
                // A tap moves the indicator to this tab and refilters the list.
                simplePagerTitleView.setOnClickListener(view -> {
                    mFragmentContainerHelper.handlePageSelected(index);
                    choseRoom = rooms.get(index);
                    getListByRoom();
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator wrapPagerIndicator = new WrapPagerIndicator(context);
                wrapPagerIndicator.setFillColor(Color.parseColor("#3f6ffe"));
                return wrapPagerIndicator;
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        binding.magicIndicator.setNavigator(commonNavigator);
        // Attaching the helper lets handlePageSelected move the indicator without a ViewPager.
        mFragmentContainerHelper.attachMagicIndicator(binding.magicIndicator);
    }

    /**
     * Only the Bluetooth data-available event is forwarded; every other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//ui线程
    public void onEventMainThread(MessageEvent event) {
        if (event.getMessage().equals("com.tian.mqtt.ACTION_DATA_AVAILABLE_BLUE")) {
            MqttMessage(event.getMqttParseOverModel());
        }
    }

    /**
     * Recounted from scratch on each MQTT message.
     */
    private int allSetSize = 0;

    /**
     * Ignored when nothing is pending. A reply confirms an entry when its sub id equals the
     * entry's hardware id and its map contains the entry's attribute key. Once every entry is
     * confirmed, message 1114 ends the wait early; for example, 3 pending entries across two
     * devices need replies covering all 3 keys.
     */
    protected void MqttMessage(MqttParseOverModel mqttModel) {
        if (setLinkMid == null || setLinkMid.isEmpty()) return;
        Map<String, Object> map = mqttModel.getMap();
        if (map == null) return;
        Set<String> set = map.keySet();
        for(BtLinkModel model:setLinkMid){
            if (model.getHardwareId().equals(mqttModel.getSub_id())) {
                if (set.contains(model.getMultiControl())) {
                    model.setDelete(true);
                }
            }
        }

        allSetSize = 0;
        for (BtLinkModel model : setLinkMid
        ) {
            if (model.isDelete()) {
                allSetSize++;
            }
        }
        if (allSetSize==setLinkMid.size()){
            handler.sendEmptyMessage(1114);
        }
    }

    /**
     * 更新蓝牙联动数据
     */
    public void getChangeLineMessages() {
        changeLinkMid.clear();
        List<String> hardwareIds = new ArrayList<>();
        String hid;
        for (int i = 0; i < addLinkList.size(); i++) {
            hid = addLinkList.get(i).getHardwareId();
            if (!hardwareIds.contains(hid))
                hardwareIds.add(hid);
        }

        for (int i = 0; i < hardwareIds.size(); i++) {
            hid = hardwareIds.get(i);
            for (MHardware m : addLinkList) {
                if (hid.equals(m.getHardwareId())) {
                    String countLampProperty = LampAttribute.multiControl.getAttribute();
                    String way = BTCodeUtils.getInstance().getAttributeWay(countLampProperty, m.getDeviceWay(), m.getHardwareId());
                    changeLinkMid.add(new BtLinkModel()
                            .setHardwareId(m.getHardwareId())
                            .setMultiControl(way)
                            .setHomeSort(m.ischose ? homeSort : 0)
                            .setWay(m.getDeviceWay())
                            .setCose(m.ischose));

                }
            }
        }
    }

    /**
     * 指令发送
     */
    public void sendLineMessages() {
        dialogCancelableLoad.showDialog(getLifecycleActivity());
        setLinkMid.clear();
        List<String> hardwareIds = new ArrayList<>();
        String hid;
        for (int i = 0; i < addLinkList.size(); i++) {
            hid = addLinkList.get(i).getHardwareId();
            if (!hardwareIds.contains(hid))
                hardwareIds.add(hid);
        }

        for (int i = 0; i < hardwareIds.size(); i++) {
            hid = hardwareIds.get(i);
            Map<String, Object> map = new HashMap<>();

            for (MHardware m : addLinkList) {
                if (hid.equals(m.getHardwareId())) {
                    String countLampProperty = LampAttribute.multiControl.getAttribute();
                    String way = BTCodeUtils.getInstance().getAttributeWay(countLampProperty, m.getDeviceWay(), m.getHardwareId());

                    map.put(way, m.ischose ? homeSort : 0);
                    setLinkMid.add(new BtLinkModel()
                            .setHardwareId(m.getHardwareId())
                            .setMultiControl(way)
                            .setHomeSort(m.ischose ? homeSort : 0)
                            .setWay(m.getDeviceWay())
                            .setCose(m.ischose));

                }
            }
            JSONObject object = BTCodeUtils.getInstance().setAttribute(hid, map);
            MqttModel mqttModel = MQTTSendManager.getInstance().getSendMqttData(object);
            Message m = new Message();
            m.what = 1113;
            Bundle bundle = new Bundle();
            bundle.putString("id", hid);
            bundle.putString("msg", JsonUtils.createJson(mqttModel).toString());
            m.setData(bundle);
            // Commands are staggered 500 ms apart per device, so the third device is sent at 1000
            // ms.
            handler.sendMessageDelayed(m, i*500);
        }
        // Twenty-second timeout that runs setLinkage even if some replies never arrive.
        handler.sendEmptyMessageDelayed(1112, 20000);
    }

    /**
     * Bound to the looper of the thread that constructs the fragment; messages carry both the
     * sends and the completion triggers.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            super.handleMessage(msg);
            switch (msg.what) {
                case 1113:
                    Bundle bundle = msg.getData();
                    // Sends the prepared JSON to the device id stored in the message bundle.
                    MQTTSendManager.getInstance().sendInquiryMQTT(bundle.getString("id"), bundle.getString("msg"));
                    break;

                // Timeout (1112) and all-confirmed (1114) both finish through setLinkage, which
                // removes the other pending trigger so the finish runs once per send.
                case 1112:
                    setLinkage();
                    break;
                case 1114:
                    setLinkage();
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops queued sends and timeouts so nothing fires after the fragment is gone.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Ends a send round. Unconfirmed ways are listed in a failure dialog as room, nickname and
     * way, yet still saved when they belong to the edited linkage; confirmed ways are saved only
     * if chosen.
     */
    public void setLinkage() {
        isAllSetOk = true;
        handler.removeMessages(1112);
        handler.removeMessages(1114);
        dialogCancelableLoad.closeDialog();
        StringBuffer stringBuffer = new StringBuffer();
        chosenDevices.clear();
        MHardware mHardware;
        for (BtLinkModel model : setLinkMid
        ) {
            // Each entry reloads its device from the database, and that object's way is set to the
            // entry's way before it is added.
            mHardware = DataBaseUtils.getInstance().loadModelByHardid(model.getHardwareId());
            if (!model.isDelete()) {
                MHardware mm = MHardware.getNullInstance();
                mm.setHardwareWay(model.getWay());
                mm.setHardwareId(model.getHardwareId());
                if(isChaneModel(mm)){
                    mHardware.setHardwareWay(model.getWay());
                    chosenDevices.add(mHardware);
                }
                if (stringBuffer.length() != 0)
                    stringBuffer.append("\n");
                stringBuffer.append(mHardware.getHardwareRoom() + mHardware.getHardwareNickname()
                        + "-" + model.getWay() + getString(R.string.txtway));
            }else{
                if (model.isChose()) {
                    mHardware.setHardwareWay(model.getWay());
                    chosenDevices.add(mHardware);
                }
            }
        }
        // Clearing setLinkMid makes MqttMessage ignore any late replies.
        setLinkMid.clear();
        if (AtyUtils.isStringNotEmpty(stringBuffer.toString())) {
            isAllSetOk = false;
            DialogUtils.dialogIkowew(mContext, getString(R.string.setFaile), stringBuffer.toString(), null);
        }
        // Edit mode updates by linkage id; create mode binds a new linkage with homeSort and the
        // "BT" type.
        if (changeBtLinkModel != null) requestData("api/NewDeviceHandler.ashx", NetCountent.upBTLinkageById(chosenDevices, AtyUtils.getText(binding.tvName), DemoApp.getInstance().home.HomeId, changeBtLinkModel.getLinkageId()));
        else {
            requestData("api/NewDeviceHandler.ashx", NetCountent.BtBindWifiLinkage(chosenDevices, AtyUtils.getText(binding.tvName), DemoApp.getInstance().home.HomeId, homeSort, "BT"));
        }
    }


    /**
     * One row per device, with the device name, room, image and a nested four-column grid of its
     * ways.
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
                    // Tapping the device name opens that device's page.
                    DeviceUtils.starharwerNew(item.mHardware, mContext, false);
                }
            });
            ImageView iv_logo = helper.getView(R.id.iv_logo);
            MHardwareListUtils.SetDeviceImg(item.mHardware, iv_logo);
            RecyclerView rc_children = helper.getView(R.id.rc_children);
            rc_children.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));

            if (item.mHardwareList != null && item.mHardwareList.size() > 0) {
                // A new child adapter is built on every bind, sharing the bean's way list, so flag
                // changes persist across rebinds.
                MyadapterChild myadapter = new MyadapterChild(R.layout.item_wifi_linke_chose, item.mHardwareList);
                rc_children.setAdapter(myadapter);
                myadapter.setOnItemChildClickListener(((adapter, view, position) -> {
                    if (view.getId() == R.id.ll_father) {
                        // Ways flagged delete show a notice, and nochose ways ignore the tap.
                        if (myadapter.getItem(position).delete) {
                            ToastUtils.show(getString(R.string.change32));
                            return;
                        } else if (myadapter.getItem(position).nochose) {
                            return;
                        }
                        // Toggles the way, syncs addLinkList, recomputes the cap for every way
                        // across all devices, then refreshes the outer adapter, which rebuilds
                        // each child grid.
                        myadapter.getItem(position).ischose = !myadapter.getItem(position).ischose;
                        changeAddDeviceList(myadapter.getItem(position));
                        //刷新数据
                        for (WifiLinkBean wifiLinkBean1 : mHardwareList) {
                            for (MHardware mHardware : wifiLinkBean1.mHardwareList) {
                                // At the cap, unselected ways become nochose; below it, every
                                // nochose flag is cleared.
                                if (setmax()) {
                                    if (!mHardware.ischose)
                                        mHardware.nochose = true;
                                } else
                                    mHardware.nochose = false;
                            }
                        }
                        //刷新数据
                        WifiBtLinkAddFragment.this.myadapter.notifyDataSetChanged();
                    }
                }));

            }
        }
    }

    /**
     * Shows one way of a device, with its display name and a status icon.
     */
    public class MyadapterChild extends BaseQuickAdapter<MHardware, BaseViewHolder> {
        public MyadapterChild(int layoutResId, List<MHardware> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MHardware item) {
            // The name comes from the stored model; otherwise a child lookup by id and way is
            // tried, and if both fail a placeholder text is shown and stored on the item.
            MHardware mH = DataBaseUtils.getInstance().loadModel(item);
            if (mH == null || !mH.isNewHardware() || !mH.isChildPageDisplay() || !mH.isChildPageDisplay()) {
                mH = DataBaseUtils.getInstance().loadModelByChild(item.getHardwareId(), item.getDeviceWay());
            }
            if (mH != null) {
                item.setHardwareNickname(mH.getHardwareNickname());
                helper.setText(R.id.tv_name, mH.getHardwareRoom() + mH.getHardwareNickname());
            } else {
                helper.setText(R.id.tv_name, getString(R.string.txt_wifi_link2));
                item.setHardwareNickname(getString(R.string.txt_wifi_link2));
            }
            ImageView iv_status = helper.getView(R.id.iv_status);

            helper.addOnClickListener(R.id.ll_father);
            // Delete ways show the greyed icon and text. Otherwise, chosen ways show the selected
            // icon, nochose ways are greyed, and the rest show the plain icon.
            if (!item.delete) {
                helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black));
                if (item.ischose) {
                    iv_status.setImageResource(R.mipmap.pic_wifi_link3);
                } else if (item.nochose) {
                    iv_status.setImageResource(R.mipmap.pic_wifi_link2);
                    helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black50));
                } else
                    iv_status.setImageResource(R.mipmap.pic_wifi_link1);
            } else {
                iv_status.setImageResource(R.mipmap.pic_wifi_link2);
                helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black50));
            }

        }
    }
}
