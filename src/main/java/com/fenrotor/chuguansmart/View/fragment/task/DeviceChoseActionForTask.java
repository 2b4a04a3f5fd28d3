/*
 * Lets the user pick a device for a task, browsing by room. getroom builds the room tabs, with an
 * "all devices" entry always at index 0 followed by one entry per stored room. setChangeRoom
 * refills the shared mAL_hardware list for the selected room. It drops hidden devices and, when
 * TCType is "and", applies a stricter filter. Tapping a device opens one of four editor
 * activities, chosen by device name and type, and passes along the device and the incoming
 * TaskModel.
 */
package com.fenrotor.chuguansmart.View.fragment.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.db.DeAttributeBean;
import cn.telnelix.db.DeAttributeDataUtils;
import cn.telnelix.dialog.DialogRoomC;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Adapter.secen.HardwerListAdapter;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.RoompicDb.RoomPic;
import com.fenrotor.chuguansmart.RoompicDb.RoomPicBaseUtils;
import com.fenrotor.chuguansmart.View.activity.addhardwer.Choose_category;
import com.fenrotor.chuguansmart.View.fragment.task.taskcondition.AddTask_Lock;
import com.fenrotor.chuguansmart.View.fragment.task.taskcondition.AddTesak_Ir;
import com.fenrotor.chuguansmart.View.fragment.task.taskcondition.AddTesak_hardwer;
import com.fenrotor.chuguansmart.View.fragment.task.taskcondition.AddTesak_temp;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.TaskModel;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.SP.DeviceMMKV;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import wight.bambutton.BamButton;

public class DeviceChoseActionForTask extends BaseActivity {

    private RecyclerView fHOverview;
    private Myadapter myadapter;
    /**
     * Index 0 is the synthetic all-devices entry; RoomPsiton indexes into this list.
     */
    private List<Home> sList_room;
    private RecyclerView fHGrade_rV_content;
    private HardwerListAdapter roomsHardwer;
    private ArrayList<MHardware> mAL_hardware = new ArrayList<>();
    private LinearLayout ll_empty;
    private TextView tv_addhardwer;
    private int RoomPsiton = 0;
    private TaskModel taskModel;
    /**
     * When this is "and", setChangeRoom keeps only devices that pass the extra checks; any other
     * value keeps every device that passes the shared checks.
     */
    private String TCType = "or";

    @Override
    protected void handleIntent(Intent intent) {
        taskModel= (TaskModel)intent.getSerializableExtra("TaskModel");
        TCType=  intent.getStringExtra("TCType");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_devicechoseaction);
        fHOverview = (RecyclerView) findViewById(R.id.fHOverview);
        fHGrade_rV_content = (RecyclerView) findViewById(R.id.fHGrade_rV_content);
        ll_empty = (LinearLayout) findViewById(R.id.ll_empty);
        tv_addhardwer = (TextView) findViewById(R.id.tv_addhardwer);
    }

    @Override
    protected void setListener() {
        // The listener is attached only if roomsHardwer already exists when this runs, which
        // depends on config having run first.
        if (roomsHardwer != null) {
            roomsHardwer.setOnItemChildClickListener((adapter, view, position) -> {
                // The position indexes mAL_hardware, the same list handed to the adapter by
                // setNewData.
                MHardware data = mAL_hardware.get(position);
                String hardwareName = data.getHardwareName();
                String hardwareType = data.getHardwareType();
                Intent intent;
                // Order matters: the exact lock name is tested first, then the
                // "master"/"ir_extension" name checks, and only then the DeviceUtils security
                // check. A device matching several of these goes to the first match.
                if (hardwareName.equals("二代门锁")) {
                    intent = new Intent(mContext, AddTask_Lock.class);
                } else {
                    if (hardwareName.contains("master") || hardwareName.contains("ir_extension")) {
                        intent = new Intent(mContext, AddTesak_temp.class);
                    } else {
                        if (DeviceUtils.isSecurity(hardwareType, hardwareName)) {
                            intent = new Intent(mContext, AddTesak_Ir.class);
                        } else {
                            intent = new Intent(mContext, AddTesak_hardwer.class);
                        }
                    }
                }
                intent.putExtra("data", data);
                intent.putExtra("TaskModel", taskModel);
                ActivityControlUtils.startActivity(intent);

            });
        }
        tv_addhardwer.setOnClickListener(v -> {
            ActivityControlUtils.startActivity(Choose_category.class);
        });
    }


    @Override
    protected void config() {
        if (mTitleBuilder != null) {
            mTitleBuilder.setTitleText(getString(R.string.shebeiname));
        }
        // The list is created and filled before the adapter is built, so the adapter and the
        // selection code share one instance.
        sList_room = new ArrayList<>();
        getroom();
        myadapter = new Myadapter(R.layout.item_home_rooms, sList_room);
        //房间列表
        AtyUtils.InitRecyclerView(mContext, fHOverview, 2);
        fHOverview.setAdapter(myadapter);
        //房间内部硬件信息
        roomsHardwer = new HardwerListAdapter(R.layout.item_hardware_secen, mAL_hardware);
        AtyUtils.InitRecyclerView(mContext, fHGrade_rV_content, 1);
        fHGrade_rV_content.setAdapter(roomsHardwer);
        // RoomPsiton is still 0 here, so the first load lists devices from every room.
        setChangeRoom();
        findViewById(R.id.ll_add).setOnClickListener(view -> {
            DialogRoomC dlg = new DialogRoomC(mContext);
            dlg.setRoomList(myadapter.getData(), RoomPsiton);
            //切换房间后重置
            dlg.setOnitemchildClicke((view1, postion) -> {
                // Selecting a room in the dialog clears every ischose flag, marks only the chosen
                // entry, scrolls the tab strip to it and reloads the devices.
                RoomPsiton = postion;
                for (Home s : sList_room) {
                    s.ischose = false;
                }
                sList_room.get(postion).ischose = true;
                myadapter.notifyDataSetChanged();
                fHOverview.smoothScrollToPosition(postion);
                setChangeRoom();
            });
            dlg.show();
        });

    }

    /**
     * With no stored rooms only the synthetic entry remains (size 1), and the empty view is shown.
     * This tracks whether any rooms exist, not whether any devices exist.
     */
    public void getroom() {
        sList_room.clear();
        Home home = new Home();
        home.HomeName = getString(R.string.all_devices);
        home.ischose = true;
        sList_room.add(home);
        List<RoomPic> roomModels = RoomPicBaseUtils.getInstance().loadModel();
        for (int i = 0; i < roomModels.size(); i++) {
            sList_room.add(new Home(roomModels.get(i).getRoomName()));
        }
        if (sList_room.size() == 1) {
            ll_empty.setVisibility(View.VISIBLE);
        } else {
            ll_empty.setVisibility(View.GONE);
        }
    }


    public boolean setChangeRoom() {
        List<MHardware> deviceList_room;
        // Cleared first so a room switch replaces the previous results instead of adding to them.
        mAL_hardware.clear();
        if (RoomPsiton == 0) {
            deviceList_room = DataBaseUtils.getInstance().loadAllModel();
        } else {
            deviceList_room = DataBaseUtils.getInstance().loadByname_harderModel
                    (false, sList_room.get(RoomPsiton).HomeName, "");
        }
        // 隐藏的设备
        List<String> hideDeviceList;
        // Hidden device ids are stored as a JSON string array; for example, a stored ["A1"] skips
        // any device whose hardware id is A1.
        String hideDeviceString = DeviceMMKV.get().getString("HiddenDevice", "");
        hideDeviceList = new ArrayList<>();
        if (AtyUtils.isStringNotEmpty(hideDeviceString)) {
            hideDeviceList.addAll(JsonUtils.parseJson(hideDeviceString, String.class));
        }

        // The checks run in this order: hidden devices are dropped first (locks included), the
        // lock is always kept, devices flagged by HostWhenCondition or isNoaction_for_SecenOrTask
        // are dropped, and only then is TCType checked.
        if (deviceList_room != null && deviceList_room.size() > 0) {
            for (MHardware s : deviceList_room) {
                if (AtyUtils.isListNotEmpty(hideDeviceList) && hideDeviceList.contains(s.getHardwareId())) {
                    continue;
                }
                //显示二代门锁
                if (s.getHardwareName().equals("二代门锁")) {
                    mAL_hardware.add(s);
                    continue;
                }
                if (s.HostWhenCondition() || s.isNoaction_for_SecenOrTask()) {
                    continue;
                }
                // In "and" mode, names containing "智能" or equal to rgb_light or yuba are kept
                // outright. Any other device is kept only if its attribute record exists and has
                // isChildPageDisplay set, so a device with no record is dropped.
                if (TCType.equals("and")) {

                    if (s.getHardwareName().contains("智能")||
                            s.getHardwareName().equals("rgb_light")
                            ||s.getHardwareName().equals("yuba")) {
                        mAL_hardware.add(s);
                        continue;

                    }
                    DeAttributeBean deAttributeBean = DeAttributeDataUtils.getInstance().loadModel(s.getHardwareId());
                    if (deAttributeBean != null&&deAttributeBean.isChildPageDisplay())
                        mAL_hardware.add(s);

                } else {
                    mAL_hardware.add(s);
                }
            }

        }
        // The adapter gets the same list it already holds; this call makes it redraw.
        roomsHardwer.setNewData(mAL_hardware);
        return true;
    }


    @Override
    protected int getFragmentId() {
        return 0;
    }

    //房间列表
    public class Myadapter extends BaseQuickAdapter<Home, BaseViewHolder> {

        public Myadapter(int layoutResId, List<Home> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Home item) {
            helper.setText(R.id.tv_name, item.HomeName);
            BamButton view = (BamButton) helper.getView(R.id.tv_name);
            // The selected tab uses the theme gradient with white text; all others use the plain
            // shape with black text.
            if (item.ischose) {
                view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_gradient_theme));
                view.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            } else {
                view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_wight));
                view.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            }
            // iv1 appears only on the first tab and iv2 only on the last. With a single tab,
            // position 0 is both, so both icons show.
            if (helper.getAdapterPosition() == 0) {
                helper.setVisible(R.id.iv1, true);
            } else {
                helper.setVisible(R.id.iv1, false);
                helper.setVisible(R.id.iv2, false);
            }

            if (helper.getAdapterPosition() == sList_room.size() - 1) {
                helper.setVisible(R.id.iv2, true);
            } else {
                helper.setVisible(R.id.iv2, false);
            }

            // A tap clears every flag, marks this tab, updates RoomPsiton and reloads the devices.
            // Unlike the dialog path, it does not scroll the tab strip.
            view.setOnClickListener(v -> {
                for (int i = 0; i < sList_room.size(); i++) {
                    Home roomModel = sList_room.get(i);
                    roomModel.ischose = false;
                }
                sList_room.get(helper.getAdapterPosition()).ischose = true;
                RoomPsiton = helper.getAdapterPosition();
                setChangeRoom();
                notifyDataSetChanged();
            });
        }
    }
}
