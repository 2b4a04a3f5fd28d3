/*
 * Shows the home's quick-access device list in a draggable RecyclerView and keeps its rows up to
 * date. Loading runs as a chain of LiveData observers: the quick list arrives and starts the WiFi
 * linkage fetch, that result starts the Bluetooth linkage fetch, and that result makes
 * setQuiklyHardwer build mHardwareList from all three. EventBus messages reload the list, leave
 * delete mode or refresh the lamp counter, and edits go back to the server through ComitList. The
 * lamp count in number is recomputed by getOpenState, which setOpenState schedules through a
 * handler debounced to one second.
 */
package com.fenrotor.chuguansmart.View.activity.quick;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.model.BtLinkModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.fenrotor.chuguansmart.Adapter.CustomItemDragAndSwipeCallback;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.HomeFragment.AllDeviceOpenStateActvitiy;
import com.fenrotor.chuguansmart.View.HomeFragment.TcpBaseFragment;
import com.fenrotor.chuguansmart.bean.EZDeviceInfo;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.QuickLisBean;
import com.fenrotor.chuguansmart.bean.WifiLiankModel;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.FastBlurUtility;
import com.fenrotor.chuguansmart.util.FileUtils;
import com.fenrotor.chuguansmart.util.HardInfoGet;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.fenrotor.chuguansmart.viewmodel.LinkelistViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * 快捷设备
 */
@BindEventBus
public class FastHardwear extends TcpBaseFragment implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Image inside the empty-state layout; tapping it opens QuickTypeActivity to add a quick
     * device.
     */
    private ImageView im_nosecurtiy;
    /**
     * Empty-state layout, shown when there are no quick entries and hidden once setQuiklyHardwer
     * has built at least one row.
     */
    private LinearLayout ll_nosecurtiy;
    /**
     * True while every row shows its delete control; a long click sets it and the
     * "first_complyte_g" event clears it.
     */
    private boolean isCanDelete;
    private LinkelistViewModel linkelistViewModel;
    /**
     * Makes setQuiklyHardwer call HardInfoGet.SendO9 only on the first build; the "chosenewhome"
     * event sets it back to true.
     */
    private boolean isOpenFirst = true;

    @Override
    protected int getLayout() {
        return R.layout.layout_fasthardwear;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The ViewModel is scoped to this fragment, so its LiveData lives as long as the fragment
        // does.
        linkelistViewModel = new ViewModelProvider(this).get(LinkelistViewModel.class);
        // Writes the received count plus the group suffix into the subtitle of each
        // "multiControlList-1" row; there is no break, so every matching row is updated.
        linkelistViewModel.getLinkNumber().observe(this, s -> {
            for (int i = 0; i < mAdapter_module.getData().size(); i++) {
                if (mAdapter_module.getItem(i).getHardwareId().equals("multiControlList-1")) {
                    mAdapter_module.getItem(i).setHardwareRoom(s + getString(R.string.group));
                    mAdapter_module.notifyItemChanged(i);
                }
            }
        });
        // Second step of the load chain: once the WiFi linkages arrive, fetch the Bluetooth
        // linkages.
        linkelistViewModel.getWifilins().observe(this, wifiLiankModels ->
                linkelistViewModel.getBTLinkageByHomeId());
        // Third step: both linkage lists are now held in the ViewModel, so the rows can be built.
        linkelistViewModel.getWifiBtlins().observe(this, btLinkModels -> setQuiklyHardwer());
        // First step: reset the lamp count, replace the fragment's own copy of the quick list,
        // then start the WiFi linkage fetch. The empty view is only shown here; hiding it is left
        // to setQuiklyHardwer.
        linkelistViewModel.quickLisBeans.observe(this, quickLisBeans -> {
            number = 0;
            FastHardwear.this.quickLisBeans.clear();
            FastHardwear.this.quickLisBeans.addAll(quickLisBeans);
            // Posted on every arrival of the list, not only when it is empty.
            EventBus.getDefault().post(new MessageEvent("first_no_data"));
            if (FastHardwear.this.quickLisBeans.isEmpty()) {
                ll_nosecurtiy.setVisibility(View.VISIBLE);
            }
            linkelistViewModel.getwifiLinkageByHomeId();
        });

        im_nosecurtiy = (ImageView) view.findViewById(R.id.im_nosecurtiy);
        ll_nosecurtiy = (LinearLayout) view.findViewById(R.id.ll_nosecurtiy);
        recyclerView = view.findViewById(R.id.fHOverview_rV_scene);
        initAdapter();
        mAdapter_module.setIsSerch(true);
    }

    @Override
    protected void config() {
        // Acts only for rows whose remark equals a WiFi linkage id that has a non-empty first host
        // id. The host device is loaded from the database, given this row's switch value and the
        // linkage's first way, and sent through DeviceUtils.getSendLinkModel. A host missing from
        // the database is skipped.
        mAdapter_module.setMyOnItemClickListener((view, o, i) -> {
            MHardware sHardware = (MHardware) o;
            // Read from the LiveData that the load chain filled in before any rows existed.
            ArrayList<WifiLiankModel> wifiLiankModels = linkelistViewModel.getWifilins().getValue();
            for (WifiLiankModel wifiLiankModel : wifiLiankModels) {
                if (AtyUtils.isStringNotEmpty(sHardware.getHardwareRemark()) && sHardware.getHardwareRemark()
                        .equals(wifiLiankModel.getHardwarewifishowlinkageId()) && AtyUtils.isStringNotEmpty(
                        wifiLiankModel.hardwarewifishowhostId1
                )) {
                    MHardware hardware = DataBaseUtils.getInstance().loadModelByHardid(wifiLiankModel.hardwarewifishowhostId1);
                    if (hardware != null) {
                        hardware.setSwitch(sHardware.getSwitch());
                        hardware.setHardwareWay(wifiLiankModel.hardwarewifishowway1);
                        DeviceUtils.getSendLinkModel(hardware);
                    }
                }

            }
        });
        // A long click puts all rows into delete mode at once. If the pressed row is already
        // flagged, nothing happens, so "first_complyte_v" is posted once per entry into delete
        // mode.
        mAdapter_module.setOnItemChildLongClickListener((view, o, i) -> {
            if (!mHardwareList.get(i).delete) {
                for (int j = 0; j < mHardwareList.size(); j++) {
                    mHardwareList.get(j).delete = true;
                }
                mAdapter_module.notifyDataSetChanged();
                isCanDelete = true;
                EventBus.getDefault().post(new MessageEvent("first_complyte_v"));
            }
        });
    }

    @Override
    protected void setListener() {
        im_nosecurtiy.setOnClickListener(this);
        if (mAdapter_module != null) {
            mAdapter_module.setOnItemChildClickListener(this);
        }
        // The drag callbacks do nothing except vibrate when a drag starts.
        OnItemDragListener onItemDragListener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int i) {
                DemoApp.getInstance().Vibrator();
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder viewHolder, int i, RecyclerView.ViewHolder viewHolder1, int i1) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int i) {

            }
        };
        // The ItemTouchHelper must be attached to the same RecyclerView the adapter fills for
        // dragging to reach the adapter.
        CustomItemDragAndSwipeCallback cus = new CustomItemDragAndSwipeCallback(mAdapter_module);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(cus);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        //操作按钮
        mAdapter_module.enableDragItem(itemTouchHelper, R.id.iv_move, false);
        // The listener only adds the vibration; the reordering itself is done by the adapter's
        // drag support.
        mAdapter_module.setOnItemDragListener(onItemDragListener);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the empty-state image is handled here; other ids go to the base class call above.
        if (v.getId() == R.id.im_nosecurtiy) {//增加设备
            ActivityControlUtils.startActivity(QuickTypeActivity.class);
        }
    }

    @Override
    public void onEventThread(MessageEvent event) {
        String s = event.getMessage();
        switch (s) {
            // Leaves delete mode only when it is active, which avoids a needless full refresh.
            case "first_complyte_g":
                if (isCanDelete) {
                    isCanDelete = false;
                    for (int i = 0; i < mHardwareList.size(); i++) {
                        mHardwareList.get(i).delete = false;
                    }
                    mAdapter_module.notifyDataSetChanged();
                }
                break;
            // The sender puts the lamp count, as a string, in case_message. The first
            // "closeLamp-1" row gets the formatted subtitle, and its switch is "0" only when the
            // text is exactly "0"; for example "2" gives switch "1".
            case "AllDeviceOpenStateActvitiyNumber":
                String caseMessage = event.getCase_message();
                if (AtyUtils.isStringNotEmpty(caseMessage)) {
                    for (int i = 0; i < mAdapter_module.getData().size(); i++) {
                        if (mAdapter_module.getItem(i).getHardwareId().equals("closeLamp-1")) {
                            mAdapter_module.getItem(i).setHardwareRoom(String.format(getString(R.string.openlampnumber), caseMessage));
                            mAdapter_module.getItem(i).setSwitch(caseMessage.equals("0") ? "0" : "1");
                            mAdapter_module.notifyItemChanged(i);
                            break;
                        }
                    }
                }
                break;
            // A home switch resets isOpenFirst so that SendO9 is sent again after the new home's
            // list is built.
            case "chosenewhome": {
                isOpenFirst = true;
                GetFastlist();
                break;
            }
            // The user confirmed the edit, so the current row order is uploaded.
            case "first_complyte_g_user":  //确定快捷设备
                ComitList();
                break;
            // These three events only reload the list, which reruns the whole observer chain.
            case "changeroom":
            case "deleteallmodelchild":
            case "add_fast_model":
                GetFastlist();
                break;
        }
    }


    /**
     * Starts the load chain; the result arrives in the quickLisBeans observer set up in initView,
     * not as a return value.
     */
    public void GetFastlist() {
        linkelistViewModel.GetQuickHardwareList();

    }

    /**
     * Rebuilds mHardwareList from quickLisBeans, using the two linkage lists already held by the
     * ViewModel, then hands it to the adapter. When quickLisBeans is null or empty, the current
     * list and adapter are left as they are.
     */
    public void setQuiklyHardwer() {
        if (quickLisBeans != null && quickLisBeans.size() > 0) {
            // A new list is made on each build, so entries removed on the server don't linger.
            mHardwareList = new ArrayList<MHardware>();
            for (int i = 0; i < quickLisBeans.size(); i++) {
                QuickLisBean bean = quickLisBeans.get(i);
                // Entries with a blank id are skipped.
                if (AtyUtils.isStringNotEmpty(bean.getQuickListHardwareId())) {
                    // Ids containing "-" are built-in quick entries or linkage buttons assembled
                    // in memory. Any other id is a real device loaded from the database, and ids
                    // the database doesn't know are dropped silently.
                    if (bean.getQuickListHardwareId().contains("-")) {
                        MHardware sHardware = MHardware.getNullInstance();
                        sHardware.setHardwareId(bean.getQuickListHardwareId());
                        sHardware.setHardwareName(QuickTypeId.getQuickHardName(bean.getQuickListHardwareId()));
                        sHardware.setHardwareType(QuickTypeId.getQuickHardName(bean.getQuickListHardwareId()));
                        if ("closeLamp-1".equals(bean.getQuickListHardwareId())) {
                            sHardware.setHardwareNickname(getString(R.string.txt_fast_close1));
                            // Uses the current value of number; for example, with number 3 the
                            // openlampnumber format receives "3".
                            sHardware.setHardwareRoom(String.format(getString(R.string.openlampnumber), number + ""));
                            mHardwareList.add(sHardware);
                        } else if ("multiControlList-1".equals(bean.getQuickListHardwareId())) {
                            sHardware.setHardwareNickname(getString(R.string.txt_tonhbu));
                            mHardwareList.add(sHardware);
                        } else if (bean.getQuickListHardwareId().startsWith("multiControl-")) {
                            ArrayList<WifiLiankModel> wifiLiankModels = linkelistViewModel.getWifilins().getValue();
                            for (WifiLiankModel wifiLiankModel : wifiLiankModels) {
                                if (sHardware.getHardwareId()
                                        .equals(QuickTypeId.getQuickTypeId(3, wifiLiankModel.getHardwarewifishowlinkageId()))) {
                                    sHardware.setHardwareNickname(wifiLiankModel.getHardwarewifishowlinkageName());
                                    sHardware.setHardwareRoom(wifiLiankModel.getViewInfo() + getString(R.string.txt_device));
                                    // This type string is what the switch sync below and the click
                                    // handler compare against.
                                    sHardware.setHardwareType("WIFI同步多控按钮");
                                    sHardware.setHardwareBindHostId(wifiLiankModel.hardwarewifishowhostId1);
                                    sHardware.setHardwareWay(wifiLiankModel.hardwarewifishowway1);
                                    sHardware.setHardwareRemark(wifiLiankModel.getHardwarewifishowlinkageId());
                                    mHardwareList.add(sHardware);
                                }

                            }
                            ArrayList<BtLinkModel> btLinkModels = linkelistViewModel.getWifiBtlins().getValue();
                            for (BtLinkModel btLinkModel : btLinkModels) {
                                // Bluetooth linkages without info views are passed over because
                                // the host id and way come from the first view.
                                if (btLinkModel.getLinkageInfoViews() != null && btLinkModel.getLinkageInfoViews().size() > 0) {
                                    if (sHardware.getHardwareId()
                                            .equals(QuickTypeId.getQuickTypeId(3, btLinkModel.getLinkageId()))) {
                                        sHardware.setHardwareNickname(btLinkModel.getLinkageName());
                                        sHardware.setHardwareRoom(btLinkModel.getViewInfo() + getString(R.string.txt_device));
                                        sHardware.setHardwareType("蓝牙同步多控按钮");
                                        sHardware.setHardwareBindHostId(btLinkModel.getLinkageInfoViews().get(0).getBTHostId());
                                        sHardware.setHardwareWay(btLinkModel.getLinkageInfoViews().get(0).getBTHostWay());
                                        sHardware.setHardwareRemark(btLinkModel.getLinkageId());
                                        mHardwareList.add(sHardware);
                                    }
                                }
                            }
                        }
                    } else {
                        MHardware hardware = DataBaseUtils.getInstance().loadModelByHardid(bean.getQuickListHardwareId());
                        if (hardware != null) {
                            mHardwareList.add(hardware);
                        }

                    }
                }
            }
            if (!mHardwareList.isEmpty()) {
                ll_nosecurtiy.setVisibility(View.GONE);
                for (MHardware hardware : mHardwareList) {
                    // WiFi buttons take their switch state from the stored child device found by
                    // bound host id and device way; if none is found, the state is kept.
                    if ("WIFI同步多控按钮".equals(hardware.getHardwareType())) {
                        MHardware loadModelByChild = DataBaseUtils.getInstance()
                                .loadModelByChild(hardware.getHardwareBindHostId(), hardware.getDeviceWay());
                        if (loadModelByChild != null) {
                            hardware.setSwitch(loadModelByChild.getSwitch());
                        }

                    }
                }
                mAdapter_module.setNewData(mHardwareList);
            } else {
                ll_nosecurtiy.setVisibility(View.VISIBLE);
            }
        }
        // Runs even when no rows were built, but at most once until the next home switch.
        if (isOpenFirst) {
            isOpenFirst = false;
            HardInfoGet.SendO9();
        }

    }

    @Override
    protected void HttpReturnSucceed(DHttpReturn sHttpReturn) {
        // Only successful "146_NewHome" replies are handled here, by opening the first returned
        // camera. The base class sees every reply afterwards, successful or not.
        if (sHttpReturn.isB_result()) {
            switch (sHttpReturn.getS_action()) {
                case "146_NewHome": {
                    List<EZDeviceInfo> ezDeviceInfos = JsonUtils.parseJson(sHttpReturn.getS_data(), EZDeviceInfo.class);
                    if (AtyUtils.isListNotEmpty(ezDeviceInfos)) {
                        opPwdcamer(ezDeviceInfos.get(0));
                    }
                }
                break;
            }

        }
        super.HttpReturnSucceed(sHttpReturn);
    }

    /**
     * Count of lamps that are on and online. getOpenState and the quick-list observer reset it;
     * setQuiklyHardwer reads it for the "closeLamp-1" subtitle.
     */
    private int number = 0;

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is taken from the adapter's current data, so it reflects any drag
        // reordering already done.
        MHardware sHardware = (MHardware) adapter.getData().get(position);
        int id = view.getId();
        if (id == R.id.fatherview) {
            // Dispatch is on the hardware name: camera names are matched by substring, the three
            // quick entries by exact text, and anything else opens the device page.
            if (sHardware.getHardwareName().contains("智能摄像头")) {
                OnClickItem(sHardware);
            } else if (sHardware.getHardwareName().equals("快捷开关灯")) {
                Intent intent = new Intent(mContext, AllDeviceOpenStateActvitiy.class);
                try {
                    // A blurred snapshot of the top activity is saved before the lamp screen
                    // opens. Any failure is rethrown as a RuntimeException, so the screen is not
                    // opened then.
                    FileUtils.saveBitmap(Objects.requireNonNull(getActivity()),
                            FastBlurUtility.getBlurBackgroundDrawer(ActivityControlUtils.getTopActivity()));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                ActivityControlUtils.startActivity(intent);

            } else if (sHardware.getHardwareName().equals("快捷同步多控")) {
                ActivityControlUtils.startActivity(QuickLinkActivity.class);
            } else if (sHardware.getHardwareName().equals("同步多控按钮")) {
                // Both linkage types open an edit screen for the first linkage whose derived quick
                // id equals the row's id. If there is no match, nothing opens.
                if (sHardware.getHardwareType().equals("蓝牙同步多控按钮")) {
                    ArrayList<BtLinkModel> btLinkModels = linkelistViewModel.getWifiBtlins().getValue();
                    for (BtLinkModel btLinkModel : btLinkModels) {
                        if (sHardware.getHardwareId()
                                .equals(QuickTypeId.getQuickTypeId(3, btLinkModel.getLinkageId()))) {
                            ActivityControlUtils.startActivity(new Intent(mContext, ChangeBtLineActivity.class).putExtra("bean",
                                    btLinkModel));
                            break;
                        }
                    }
                }
                if (sHardware.getHardwareType().equals("WIFI同步多控按钮")) {
                    ArrayList<WifiLiankModel> wifiLiankModels = linkelistViewModel.getWifilins().getValue();
                    for (WifiLiankModel wifiLiankModel : wifiLiankModels) {
                        if (sHardware.getHardwareId()
                                .equals(QuickTypeId.getQuickTypeId(3, wifiLiankModel.getHardwarewifishowlinkageId()))) {
                            ActivityControlUtils.startActivity(new Intent(mContext, ChangeWifiLink.class).putExtra("bean",
                                    wifiLiankModel));
                            break;
                        }
                    }
                }

            } else {
                DeviceUtils.starharwerNew(sHardware, mContext, false);
            }
        } else if (id == R.id.iv_delete) {
            //删除
            DialogUtils.dialogNormal(mContext, "", getString(R.string.hint_delete), new DialogUtils.ICallBack() {
                @Override
                public void ok() {
                    // Removes the row object itself from the shared list before notifying the
                    // adapter.
                    mHardwareList.remove(sHardware);
                    mAdapter_module.notifyDataSetChanged();
                    if (mHardwareList.size() == 0) {
                        // "first_no_data" is posted only when this delete emptied the list.
                        EventBus.getDefault().post(new MessageEvent("first_no_data"));
                    }
                    // The remaining list is uploaded right away, with no separate confirm step.
                    ComitList();
                    if (mAdapter_module.getData().isEmpty()) {
                        ll_nosecurtiy.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void no() {

                }
            });
        }
    }

    /**
     * Uploads the row ids in their current order as one comma-separated string; for example, rows
     * "closeLamp-1" and "A1" give "closeLamp-1,A1", and an empty list gives an empty string. The
     * call is sent under action "UpQuickHardwareList" with the current home id and a fixed page
     * value of "4".
     */
    public void ComitList() {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < mHardwareList.size(); i++) {
            MHardware sHardware = mHardwareList.get(i);
            if (buffer.length() > 0) {
                buffer.append(",");
            }
            buffer.append(sHardware.getHardwareId());
        }
        Map header = DeviceUtils.getHeaderMap("254", "UpQuickHardwareList");
        header.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
        header.put("AppointPage", "4");
        header.put("QuickListHardwareId", buffer.toString());
        requestData("api/NewDeviceHandler.ashx", header);
    }

    /**
     * Bound to the looper of the thread that builds the fragment; requireNonNull throws if that
     * thread has no looper. Only what 1122 is handled, and it triggers a lamp recount.
     */
    Handler handler = new Handler(Objects.requireNonNull(Looper.myLooper())) {
        @Override
        public void handleMessage(Message msg) {

            if (msg.what == 1122) {
                getOpenState();
            }
        }
    };

    @Override
    public void onDestroy() {
        // Pending timers and messages are cancelled, and handler is set to null so a later
        // setOpenState does nothing.
        super.onDestroy();
        if (mAdapter_module != null) {
            mAdapter_module.cancelAllTimers();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    protected void setOpenState() {
        super.setOpenState();
        if (handler != null) {
            handler.removeMessages(1122);
            handler.sendEmptyMessageDelayed(1122, 1000);
        }
    }

    /**
     * Recounts the lamps that are switched on across every stored device, not just the quick list.
     * It then writes the count into the first "closeLamp-1" row, with switch "0" only when the
     * count is zero. Nothing happens before the adapter exists.
     */
    public void getOpenState() {
        if (mAdapter_module != null) {
            number = 0;
            List<MHardware> sHardwares = DataBaseUtils.getInstance().loadAllModel();
            for (MHardware hardware : sHardwares) {
                if (AtyUtils.isStringNotEmpty(hardware.getHardwareName())) {
                    // New-style devices count when they are shown on a child page and their type
                    // contains "灯". Older devices count when their type is exactly "灯" or their
                    // name is "rgb_light" or "yuba".
                    if (hardware.isNewHardware()) {
                        if (hardware.isChildPageDisplay() && hardware.getHardwareType().contains("灯")) {
                            if (hardware.getSwitch().equals("1")) {
                                // Ids shorter than 11 characters are checked through their bound
                                // host's online state, and longer ids through their own. For
                                // example, a 5-character id uses getHardwareBindHostId.
                                if (hardware.getHardwareId().length() < 11) {
                                    if (isDeviceOnline(hardware.getHardwareBindHostId())) {
                                        number++;
                                    }
                                } else {
                                    if (isDeviceOnline(hardware.getHardwareId())) {
                                        number++;
                                    }
                                }

                            }
                        }

                    } else {
                        String hardwareName = hardware.getHardwareName();
                        if (hardware.getHardwareType().equals("灯") || hardwareName.equals("rgb_light") || hardwareName.equals(
                                "yuba"
                        )) {
                            if (hardware.getSwitch().equals("1")) {
                                if (hardware.getHardwareId().length() < 11) {
                                    if (isDeviceOnline(hardware.getHardwareBindHostId())) {
                                        number++;
                                    }
                                } else {
                                    if (isDeviceOnline(hardware.getHardwareId())) {
                                        number++;
                                    }
                                }
                            }
                        }
                    }
                }

            }
            for (int i = 0; i < mAdapter_module.getData().size(); i++) {
                if (mAdapter_module.getItem(i).getHardwareId().equals("closeLamp-1")) {
                    mAdapter_module.getItem(i).setHardwareRoom(String.format(getString(R.string.openlampnumber), number + ""));
                    mAdapter_module.getItem(i).setSwitch(number == 0 ? "0" : "1");
                    mAdapter_module.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * Returns the stored connection state of the first online-status entry with this id. When the
     * list is empty or has no such entry, it returns true, so unknown devices are counted as
     * online.
     */
    public boolean isDeviceOnline(String sId) {
        if (AtyUtils.isListNotEmpty(DemoApp.getInstance().getAppViewModel().onlineStat)) {
            for (MHardware sHardware : DemoApp.getInstance().getAppViewModel().onlineStat) {
                if (sId.equals(sHardware.getHardwareId())) {
                    return sHardware.getHardwareConnectState();
                }
            }
        }
        return true;
    }
}
