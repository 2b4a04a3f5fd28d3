/*
 * Builds a screen for linking device ways: it lists eligible devices from the local database, each
 * with a grid of selectable ways, lets the user pick between two and maxSize ways across devices,
 * and submits them under a name. Control starts in config, which asks LinkelistViewModel for the
 * home's existing linkages. Each emission runs setUi, which rebuilds the device list, marks ways
 * already used through GetAdd, fills the adapter and builds the room tabs in addTab. Tapping a way
 * toggles it and setmax recomputes which other ways stay selectable, while room tabs refilter
 * through getListByRoom. bindwifiLinkage validates the choice, send posts it, and
 * HttpReturnSucceed posts an EventBus event and closes the activity.
 */
package com.fenrotor.chuguansmart.View.activity.quick;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.telnelix.Base.MqttBaseFragment1;
import cn.telnelix.Base.attribute.MqttModelFullName;
import cn.telnelix.utils.MHardwareListUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.WifiLiankModel;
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

/**
 * Extends a base fragment that supplies requestData, the loading dialog, mContext and the
 * HttpReturnSucceed callback used below.
 */
public class AddWifiLinkFragment extends MqttBaseFragment1 {

    /**
     * Set in bindingLayout; every view access in this fragment goes through it.
     */
    private LayoutAddwifilinkBinding binding;
    private LinkelistViewModel linkelistViewModel;
    /**
     * Master list of device entries built by setUi. The adapter shows either this list or a
     * per-room subset, and the choice flags live on its child way objects, so setmax and
     * bindwifiLinkage read the same state whatever room filter is active.
     */
    private List<WifiLinkBean> mHardwareList;
    private Myadapter myadapter;
    /**
     * Ways whose ischose flag is set, gathered fresh by setmax and bindwifiLinkage. It is created
     * in setUi, so neither method may run before the first linkage data arrives.
     */
    private List<MHardware> chosenDevices;
    private List<MHardware> all_mhardware;
    private FragmentContainerHelper mFragmentContainerHelper;
    private List<String> rooms;
    /**
     * Room label currently filtered on; addTab resets it to the all-devices label.
     */
    private String choseRoom = "";
    /**
     * Upper bound checked by bindwifiLinkage; setmax separately treats three chosen ways as the
     * point where other ways get locked.
     */
    private int maxSize = 3;//最大选择数

    @Override
    protected void handleBundle(Bundle argument) {
    }

    public static AddWifiLinkFragment newInstance() {
        AddWifiLinkFragment fragment = new AddWifiLinkFragment();
        Bundle bundle = new Bundle();
        return fragment;
    }



    @Override
    protected ViewBinding bindingLayout(LayoutInflater inflater, ViewGroup container) {
        binding = LayoutAddwifilinkBinding.inflate(inflater);
        return binding;
    }

    @Override
    protected void config() {

        // Hides the tvAddhardwer view inside the empty state; only the empty layout itself is
        // toggled later, by getListByRoom.
        binding.emptyView.tvAddhardwer.setVisibility(View.GONE);

        // Created before observing, so onChanged and GetAdd always have a list to work with.
        wifiLiankModels = new ArrayList<>();

        linkelistViewModel = new ViewModelProvider(this).get(LinkelistViewModel.class);
        // Each emission appends to wifiLiankModels rather than replacing it, then rebuilds the
        // whole screen through setUi, which creates fresh device and selection lists, so earlier
        // selections do not carry over.
        linkelistViewModel.getWifilins().observe(this, new Observer<List<WifiLiankModel>>() {
            @Override
            public void onChanged(List<WifiLiankModel> show) {
                wifiLiankModels.addAll(show);
                setUi();
            }
        });

        // Starts the request whose result reaches the observer registered above.
        linkelistViewModel.getwifiLinkageByHomeId();
    }

    /**
     * Existing linkages of the home, read by GetAdd to tell which host and way pairs already
     * appear in one.
     */
    private List<WifiLiankModel> wifiLiankModels;

    public void setUi() {

        // A new helper per rebuild; addTab attaches it to the indicator so tab clicks can move the
        // highlight.
        mFragmentContainerHelper = new FragmentContainerHelper();

        mHardwareList = new ArrayList<>();
        chosenDevices = new ArrayList<>();

        hardIds = new ArrayList<>();

        // Every locally stored device is scanned. Devices with isNewHardware false and one of
        // seven fixed type strings are handled inline, while devices with an empty type or the
        // new-hardware flag go to addListModel. Devices with isNewHardware false and any other
        // type are skipped.
        all_mhardware = DataBaseUtils.getInstance().loadAllModel();//加载wifi设备
        for (int j = 0; j < all_mhardware.size(); j++) {
            String hardwareType = all_mhardware.get(j).getHardwareType();
            MHardware hardware = all_mhardware.get(j);
            if (AtyUtils.isStringNotEmpty(hardwareType) && hardware.isNewHardware() == false) {

                if (hardwareType.equals("\u667a\u80fd\u706f\u5e26") ||
                        hardwareType.equals("\u667a\u80fd\u6d74\u9738\u5f00\u5173") ||
                        hardwareType.equals("\u667a\u80fd\u63d2\u5ea7") ||
                        hardwareType.equals("\u667a\u80fd\u5f00\u5173") ||
                        hardwareType.equals("\u667a\u80fd\u706f") ||
                        hardwareType.equals("\u667a\u80fd\u5c4f\u5e55\u5f00\u5173") ||
                        hardwareType.equals("\u667a\u80fd\u8bed\u97f3\u9762\u677f")) {
                    WifiLinkBean wifiLinkBean = new WifiLinkBean();
                    wifiLinkBean.mHardware = all_mhardware.get(j);
                    wifiLinkBean.mHardwareList = new ArrayList<>();

                    // The way count comes from the model string, checked with contains in the
                    // order 1w, 2w, 3w, 4w, so the first match wins. For example a model
                    // containing 3w yields ways 1, 2 and 3, and a model matching none adds no ways
                    // here.
                    if (TextUtils.isEmpty(hardware.getHardwareModel()) == false) {
                        if (hardware.getHardwareModel().contains("1w")) {
                            // Each way carries the host's id and its way number; GetAdd supplies,
                            // as the first argument, whether that host and way already appear in
                            // an existing linkage.
                            wifiLinkBean.mHardwareList.add(new MHardware(GetAdd(hardware.getHardwareId(), "1"), hardware.getHardwareId(), "1"));
                        } else if (hardware.getHardwareModel().contains("2w")) {
                            wifiLinkBean.mHardwareList.add(new MHardware(GetAdd(hardware.getHardwareId(), "1"), hardware.getHardwareId(), "1"));
                            // The exact model 2g-2wusb keeps only way 1 even though it contains
                            // 2w.
                            if (hardware.getHardwareModel().equals("2g-2wusb")) {

                            } else {
                                wifiLinkBean.mHardwareList.add(new MHardware(GetAdd(hardware.getHardwareId(), "2"), hardware.getHardwareId(), "2"));
                            }
                        } else if (hardware.getHardwareModel().contains("3w")) {
                            wifiLinkBean.mHardwareList.add(new MHardware(GetAdd(hardware.getHardwareId(), "1"), hardware.getHardwareId(), "1"));
                            wifiLinkBean.mHardwareList.add(new MHardware(GetAdd(hardware.getHardwareId(), "2"), hardware.getHardwareId(), "2"));
                            wifiLinkBean.mHardwareList.add(new MHardware(GetAdd(hardware.getHardwareId(), "3"), hardware.getHardwareId(), "3"));
                        } else if (hardware.getHardwareModel().contains("4w")) {
                            wifiLinkBean.mHardwareList.add(new MHardware(GetAdd(hardware.getHardwareId(), "1"), hardware.getHardwareId(), "1"));
                            wifiLinkBean.mHardwareList.add(new MHardware(GetAdd(hardware.getHardwareId(), "2"), hardware.getHardwareId(), "2"));
                            wifiLinkBean.mHardwareList.add(new MHardware(GetAdd(hardware.getHardwareId(), "3"), hardware.getHardwareId(), "3"));
                            wifiLinkBean.mHardwareList.add(new MHardware(GetAdd(hardware.getHardwareId(), "4"), hardware.getHardwareId(), "4"));
                        }
                    }

                    // These two types get an extra way-1 entry built with type and name. It is
                    // appended after any ways from the model string, so it is added even when way
                    // 1 was already produced; the child adapter uses that type to pick a fallback
                    // label.
                    if (hardwareType.equals("\u667a\u80fd\u6d74\u9738\u5f00\u5173"))//添加浴霸开关回路
                    {
                        wifiLinkBean.mHardwareList.add(new MHardware(GetAdd(hardware.getHardwareId(), "1"), hardware.getHardwareId(), "1", hardware.getHardwareType(), hardware.getHardwareName()));
                    }
                    if (hardwareType.equals("\u667a\u80fd\u706f\u5e26")) {
                        //灯带
                        wifiLinkBean.mHardwareList.add(new MHardware(GetAdd(hardware.getHardwareId(), "1"), hardware.getHardwareId(), "1", hardware.getHardwareType(), hardware.getHardwareName()));
                    }
                    // The bean is added even when its way list stayed empty; the adapter then
                    // shows the device without a way grid.
                    mHardwareList.add(wifiLinkBean);
                }
            } else {
                addListModel(hardware);
            }
        }


        // With no eligible devices the adapter and the room tabs are never set up, so
        // getListByRoom has an adapter only after this branch has run.
        if (mHardwareList.size() > 0) {
            myadapter = new Myadapter(R.layout.item_add_wifi_link, mHardwareList);
            binding.linkRecyclerView.setAdapter(myadapter);
            addTab();
        }
    }

    /**
     * Returns true as soon as any existing linkage uses this host and way in any of its three
     * slots, otherwise false, including when no linkages are loaded. For example host A with way 2
     * matches a linkage whose second slot has way 2 and host id A. Each slot's way is checked as
     * non-empty before comparing, and its host id is compared only after the way matches.
     */
    public Boolean GetAdd(String HostId, String way) {
        if (wifiLiankModels.size() > 0) {

            for (int i = 0; i < wifiLiankModels.size(); i++) {
                WifiLiankModel wifiLiankModel = wifiLiankModels.get(i);
                if (AtyUtils.isStringNotEmpty(wifiLiankModel.hardwarewifishowway1) && wifiLiankModel.hardwarewifishowway1.equals(way) && wifiLiankModel.hardwarewifishowhostId1.equals(HostId)) {
                    return true;
                } else if (AtyUtils.isStringNotEmpty(wifiLiankModel.hardwarewifishowway2) && wifiLiankModel.hardwarewifishowway2.equals(way) && wifiLiankModel.hardwarewifishowhostId2.equals(HostId)) {
                    return true;
                } else if (AtyUtils.isStringNotEmpty(wifiLiankModel.hardwarewifishowway3) && wifiLiankModel.hardwarewifishowway3.equals(way) && wifiLiankModel.hardwarewifishowhostId3.equals(HostId)) {
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }

    }


    @Override
    protected void setListener() {
        // Tapping the name text opens the naming dialog handled in onClick.
        binding.tvName.setOnClickListener(this);
    }

    /**
     * Shows only devices whose room equals choseRoom, or the whole master list when the
     * all-devices label is selected, then shows or hides the empty layout based on what the
     * adapter now holds.
     */
    public void getListByRoom() {
        List<WifiLinkBean> list = new ArrayList<>();
        for (int i = 0; i < mHardwareList.size(); i++) {
            if (AtyUtils.isStringNotEmpty(choseRoom) && choseRoom.equals(mHardwareList.get(i).mHardware.getHardwareRoom()))
                list.add(mHardwareList.get(i));
        }

        // The master list itself is handed to the adapter here, so the adapter and setmax work on
        // the same objects.
        if (choseRoom.equals(getString(R.string.all_devices)))
            myadapter.setNewData(mHardwareList);
        else
            myadapter.setNewData(list);

        if (myadapter.getData().size() == 0) {
            binding.emptyView.llEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.llEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Base click handling runs first. A tap on the name then opens an input dialog, and an
        // empty entry leaves the current name unchanged.
        if (view == binding.tvName) {
            DialogUtils.dialogOfValueBlack(false, mContext, "", getString(R.string.txt_tonhbuname), "", s -> {
                if (AtyUtils.isStringNotEmpty(s))
                    binding.tvName.setText(s);
            });
        }
    }

    /**
     * Collects every chosen way across all devices, including those hidden by the room filter, and
     * requires between two and maxSize of them; for example one chosen way shows the too-few toast
     * and four show the too-many toast. A name is then required: if the name field is empty a
     * dialog asks for one, and sending happens only after a non-empty entry.
     */
    public void bindwifiLinkage() {
        chosenDevices.clear();
        for (int i = 0; i < mHardwareList.size(); i++) {
            if (mHardwareList.get(i).mHardwareList != null && mHardwareList.get(i).mHardwareList.size() > 0)
                for (int j = 0; j < mHardwareList.get(i).mHardwareList.size(); j++) {
                    if (mHardwareList.get(i).mHardwareList.get(j).ischose == true)
                        chosenDevices.add(mHardwareList.get(i).mHardwareList.get(j));
                }
        }
        if (chosenDevices.size() < 2) {
            ToastUtils.show(getString(R.string.txt_tonhbunamehar));
        } else if (chosenDevices.size() > maxSize) {
            ToastUtils.show(getString(R.string.txt_tonhbunameharall1));
        } else {
            if (AtyUtils.isStringNotEmpty(AtyUtils.getText(binding.tvName)) == false) {
                DialogUtils.dialogOfValueBlack(false, mContext, "", getString(R.string.txt_tonhbuname), "", s -> {
                    if (AtyUtils.isStringNotEmpty(s)) {
                        binding.tvName.setText(s);
                        send();
                    }
                });
            } else {
                send();
            }
        }
    }

    /**
     * Shows the loading dialog, then posts to the handler path with parameters built by
     * NetCountent from the chosen ways, the name text and the current home's id. The reply comes
     * back in HttpReturnSucceed, which hides the dialog.
     */
    public void send() {
        showLoading();
        requestData("api/NewDeviceHandler.ashx", NetCountent.bindwifiLinkage_114(chosenDevices, AtyUtils.getText(binding.tvName), DemoApp.getInstance().home.HomeId));
    }

    @Override
    protected void HttpReturnSucceed(DHttpReturn dHttpReturn) {
        // Loading is closed on every reply reaching this callback, even when the result flag is
        // false or the action type is not handled.
        super.HttpReturnSucceed(dHttpReturn);
        closeLoading();
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_actionType()) {
                case "bindwifiLinkage":
                    // The reply data is parsed into a linkage. When AddLineActivity is in the
                    // activity stack it is sent the new linkage id; otherwise a generic
                    // add_fast_model event is posted.
                    WifiLiankModel wifiLiankModel = JsonUtils.parseObject(dHttpReturn.getS_data(), WifiLiankModel.class);
                    if (ActivityControlUtils.isActivityExistsInStack(AddLineActivity.class)) {
                        EventBus.getDefault().post(new MessageEvent("wifiLinkAddSucess", wifiLiankModel.getHardwarewifishowlinkageId()));
                    } else {
                        EventBus.getDefault().post(new MessageEvent("add_fast_model"));
                    }
                    ToastUtils.show(getString(R.string.hint_save_ok));
                    // Finishing is skipped when the fragment no longer has an activity.
                    if (getLifecycleActivity() != null) {
                        getLifecycleActivity().finish();
                    }
                    break;
            }

        }
    }

    /**
     * Host ids of the chosen ways, refilled by setmax and used to decide which ways stay
     * selectable.
     */
    private List<String> hardIds;

    /**
     * Rebuilds chosenDevices and hardIds from the ischose flags and returns true when more than
     * two ways are chosen, that is three or more. It runs after each toggle to decide whether the
     * remaining ways should be locked.
     */
    public boolean setmax() {
        chosenDevices.clear();
        hardIds.clear();
        for (int i = 0; i < mHardwareList.size(); i++) {
            if (mHardwareList.get(i).mHardwareList != null && mHardwareList.get(i).mHardwareList.size() > 0)
                for (int j = 0; j < mHardwareList.get(i).mHardwareList.size(); j++) {
                    if (mHardwareList.get(i).mHardwareList.get(j).ischose == true) {
                        chosenDevices.add(mHardwareList.get(i).mHardwareList.get(j));
                        hardIds.add(mHardwareList.get(i).mHardwareList.get(j).getHardwareId());
                    }
                }
        }
        if (chosenDevices.size() > 2) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Outer list adapter: one row per device, with its nickname, room, image and a nested grid of
     * its ways.
     */
    public class Myadapter extends BaseQuickAdapter<WifiLinkBean, BaseViewHolder> {

        public Myadapter(int layoutResId, List<WifiLinkBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WifiLinkBean item) {
            helper.setText(R.id.tv_name, item.mHardware.getHardwareNickname());
            helper.setText(R.id.tv_roomname, item.mHardware.getHardwareRoom());
            helper.getView(R.id.deviceName).setOnClickListener(v -> DeviceUtils.starharwerNew(item.mHardware, mContext, false));
            ImageView ivlogo = (ImageView) helper.getView(R.id.iv_logo);
            MHardwareListUtils.SetDeviceImg(item.mHardware, ivlogo);
            RecyclerView rcChildren = helper.getView(R.id.rc_children);
            // Four ways per row. The adapter is cleared first because a recycled row may still
            // hold a previous device's child adapter, and it stays cleared for devices with no
            // ways.
            rcChildren.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
            rcChildren.setAdapter(null);

            if (item.mHardwareList != null && item.mHardwareList.size() > 0) {
                // The child adapter wraps the bean's own way list, so flag changes made here are
                // seen by setmax and bindwifiLinkage.
                MyadapterChild myadapterChild = new MyadapterChild(R.layout.item_wifi_linke_chose, item.mHardwareList);
                rcChildren.setAdapter(myadapterChild);
                myadapterChild.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                        if (view.getId() == R.id.ll_father) {
                            // Ways flagged delete or nochose reject the tap with a toast and
                            // change nothing.
                            if (myadapterChild.getData().get(position).delete) {
                                ToastUtils.show(getString(R.string.change32));
                            } else if (myadapterChild.getData().get(position).nochose) {
                                ToastUtils.show(getString(R.string.change31));
                            } else {
                                // Within one device at most one way is chosen: the tapped way
                                // flips and the device's other ways are cleared, and that device's
                                // nochose flags are reset before the global check below. For
                                // example tapping way 2 while way 1 is chosen leaves only way 2
                                // chosen.
                                for (int i = 0; i < myadapterChild.getData().size(); i++) {
                                    //取消不能选择的
                                    myadapterChild.getData().get(i).nochose = false;
                                    if (position == i) {
                                        myadapterChild.getData().get(i).ischose = !myadapterChild.getData().get(i).ischose;
                                    } else {
                                        myadapterChild.getData().get(i).ischose = false;
                                    }
                                }

                                // At the limit, every way of a device that has a chosen way stays
                                // selectable and the ways of every other device get nochose; below
                                // the limit all nochose flags are cleared.
                                if (setmax()) {
                                    //说明>=上限了，设置可以选择的
                                    for (int j = 0; j < mHardwareList.size(); j++) {
                                        for (int i = 0; i < mHardwareList.get(j).mHardwareList.size(); i++) {
                                            if (hardIds.contains(mHardwareList.get(j).mHardwareList.get(i).getHardwareId())) {
                                                //不设置，说明允许选择
                                                mHardwareList.get(j).mHardwareList.get(i).nochose = false;
                                            } else {
                                                //设置停止选择
                                                mHardwareList.get(j).mHardwareList.get(i).nochose = true;
                                            }
                                        }
                                    }
                                } else {
                                    //恢复全部可选
                                    for (int j = 0; j < mHardwareList.size(); j++) {
                                        if (mHardwareList.get(j).mHardwareList != null && mHardwareList.get(j).mHardwareList.size() > 0)
                                            for (int i = 0; i < mHardwareList.get(j).mHardwareList.size(); i++) {
                                                mHardwareList.get(j).mHardwareList.get(i).nochose = false;
                                            }
                                    }
                                }
                                // Refreshing the outer adapter rebinds every row, recreating each
                                // child adapter so the new flags are drawn.
                                myadapter.notifyDataSetChanged();
                            }
                        }

                    }
                });
            }
        }
    }

    /**
     * Draws one selectable way: resolves a display name, writes it back to the item's nickname so
     * later reads of the item see it, and sets the status icon from the delete, ischose and
     * nochose flags.
     */
    public class MyadapterChild extends BaseQuickAdapter<MHardware, BaseViewHolder> {

        public MyadapterChild(int layoutResId, List<MHardware> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MHardware item) {
            // A database record found for the item is used directly only when it is new hardware
            // with child-page display. Otherwise, or when none is found, the per-way lookup by
            // host id and way number is used.
            MHardware mHardware = DataBaseUtils.getInstance().loadModel(item);
            if (mHardware != null) {
                if (mHardware.isNewHardware() && mHardware.isChildPageDisplay() && mHardware.isChildPageDisplay()) {
                } else {
                    mHardware = DataBaseUtils.getInstance().loadModelByChild(item.getHardwareId(), item.getDeviceWay());
                }
            } else {
                mHardware = DataBaseUtils.getInstance().loadModelByChild(item.getHardwareId(), item.getDeviceWay());
            }

            // With a record, the label is its room followed by its nickname.
            if (mHardware != null) {
                item.setHardwareNickname(mHardware.getHardwareNickname());
                helper.setText(R.id.tv_name, mHardware.getHardwareRoom() + mHardware.getHardwareNickname());
            } else {
                String hardwareType = item.getHardwareType();
                // Without a record, items that carry a type, such as the extra entries setUi
                // builds for two types, get a generic label; for one type the host device's
                // nickname is then tried instead. Items with no type get a different default
                // label.
                if (AtyUtils.isStringNotEmpty(hardwareType)) {
                    helper.setText(R.id.tv_name, getString(R.string.zhaoming));
                    item.setHardwareNickname(getString(R.string.zhaoming));
                    if (hardwareType.equals("\u667a\u80fd\u706f\u5e26")) {
                        MHardware mHardware1 = DataBaseUtils.getInstance().loadModelByHardid(item.getHardwareId());
                        if (mHardware1 != null) {
                            item.setHardwareNickname(mHardware1.getHardwareNickname());
                            helper.setText(R.id.tv_name, mHardware1.getHardwareNickname());
                        }
                    }
                } else {
                    helper.setText(R.id.tv_name, getString(R.string.txt_wifi_link2));
                    item.setHardwareNickname(getString(R.string.txt_wifi_link2));
                }
            }

            ImageView iv_status = helper.getView(R.id.iv_status);
            // Registers ll_father so taps reach the outer adapter's child-click listener.
            helper.addOnClickListener(R.id.ll_father);
            // Text colour is reset to black on each bind because rows are recycled. The delete
            // flag takes priority over the choice flags, and chosen takes priority over nochose.
            if (item.delete == false) {
                helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black));
                if (item.ischose == true) {
                    iv_status.setImageResource(R.mipmap.pic_wifi_link3);
                } else if (item.nochose) {
                    iv_status.setImageResource(R.mipmap.pic_wifi_link2);
                    helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black50));
                } else {
                    iv_status.setImageResource(R.mipmap.pic_wifi_link1);
                }
            } else {
                iv_status.setImageResource(R.mipmap.pic_wifi_link2);
                helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black50));
            }


        }
    }

    /**
     * Adds devices with the new-hardware flag whose model passes both MqttModelFullName checks,
     * with ways numbered 1 to getDeviceWayCount; for example a count of 3 yields ways 1, 2 and 3,
     * and a count of 0 adds the device with an empty way list. Other devices reaching here,
     * including those with an empty type and no new-hardware flag, are dropped.
     */
    public void addListModel(MHardware hardware) {
        if (hardware.isNewHardware() && MqttModelFullName.isMqUiModelName(hardware.getHardwareModel())) {
            if (MqttModelFullName.isLinkUsed(hardware.getHardwareModel())) {
                int wayCount = hardware.getDeviceWayCount();
                WifiLinkBean wifiLinkBean = new WifiLinkBean();
                wifiLinkBean.mHardware = hardware;
                wifiLinkBean.mHardwareList = new ArrayList<>();
                for (int i = 1; i < wayCount + 1; i++) {
                    wifiLinkBean.mHardwareList.add(new MHardware(GetAdd(hardware.getHardwareId(), String.valueOf(i)), hardware.getHardwareId(), String.valueOf(i)));
                }
                mHardwareList.add(wifiLinkBean);
            }

        }
    }

    /**
     * Builds the room tabs: the all-devices label first, then each distinct room in the order the
     * devices list them. It also resets the filter to all devices, matching the full list setUi
     * just loaded.
     */
    public void addTab() {
        rooms = new ArrayList<>();
        Set<String> set = new HashSet<>();
        rooms.add(getString(R.string.all_devices));
        choseRoom = getString(R.string.all_devices);
        for (int i = 0; i < mHardwareList.size(); i++) {
            String hardwareRoom = mHardwareList.get(i).mHardware.getHardwareRoom();
            boolean b = set.add(hardwareRoom);//直接添加到set集合中，如果已存在，则返回false
            if (b) {
                rooms.add(hardwareRoom);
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
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {//设置标签的点击事件
                    @Override
                    public void onClick(View view) {
                        // The helper moves the highlight first, then the list is refiltered for
                        // the tapped room.
                        mFragmentContainerHelper.handlePageSelected(index);
                        choseRoom = rooms.get(index);
                        getListByRoom();
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setFillColor((Color.parseColor("#3f6ffe")));//设置填充色
                return indicator;
            }
        });

        binding.magicIndicator.setNavigator(commonNavigator);

        // Attaching lets handlePageSelected drive this indicator directly, as tab changes come
        // from title clicks and not from a pager.
        mFragmentContainerHelper.attachMagicIndicator(binding.magicIndicator);


    }
}
