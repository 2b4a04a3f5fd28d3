/*
 * Shows the locally stored devices so that one can be picked, with a row of room tabs led by an
 * all-devices entry and a device list below it. config merges the database devices, minus the ids
 * in the HiddenDevice JSON list. It then builds the room tabs, wires both adapters and calls
 * setChangeRoom, which refills the shared mAL_hardware list for the tab at RoomPsiton. When the
 * intent carries a MqttModelFullName extra, the room row is hidden and only devices whose name
 * equals the MQPds1g model full name are listed. A tapped device goes to getHardwerCode.GetCode,
 * and EventBus messages later pass a DHardwareTiming or TaskModel to that same object.
 */
package com.fenrotor.chuguansmart.View.fragment.secen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.Base.attribute.MqttModelFullName;
import cn.telnelix.dialog.DialogRoomC;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Adapter.secen.HardwerListAdapter;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.RoompicDb.RoomPic;
import com.fenrotor.chuguansmart.RoompicDb.RoomPicBaseUtils;
import com.fenrotor.chuguansmart.View.activity.addhardwer.Choose_category;
import com.fenrotor.chuguansmart.bean.DHardwareTiming;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.TaskModel;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.SP.DeviceMMKV;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wight.bambutton.BamButton;

@BindEventBus
public class DeviceChoseAction extends BaseActivity {
    private RecyclerView fHOverview;
    private RecyclerView fHGrade_rV_content;
    private LinearLayout ll_empty;
    private TextView tv_addhardwer;
    /**
     * Devices currently shown. The hardware adapter is bound to this same list, so setChangeRoom
     * clears and refills it in place, and item click positions index into it.
     */
    private ArrayList<MHardware> mAL_hardware = new ArrayList<>();
    private HardwerListAdapter roomsHardwer;
    /**
     * This database load is replaced by an empty list in initView, and config then fills that list
     * with the devices that are not hidden.
     */
    private List<MHardware> all_mhardware = DataBaseUtils.getInstance().loadAllModel();
    private Myadapter myadapter;
    private List<Home> sList_room;
    private LinearLayout ll_room;
    private ImageView iv_line;
    private LinearLayout ll_add;
    /**
     * Index into sList_room of the selected tab. Index 0 is the all-devices entry, which
     * setChangeRoom treats as no room filter.
     */
    private int RoomPsiton = 0;
    /**
     * Non-empty only when the caller passed MqttModelFullName. It switches setChangeRoom to model
     * filtering, but its value is never compared against anything.
     */
    private String mqttmodelfullname;

    @Override
    protected void handleIntent(Intent intent) {
        mqttmodelfullname = intent.getStringExtra("MqttModelFullName");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_devicechoseaction);
        fHOverview = findViewById(R.id.fHOverview);
        fHGrade_rV_content = findViewById(R.id.fHGrade_rV_content);
        ll_empty = findViewById(R.id.ll_empty);
        tv_addhardwer = findViewById(R.id.tv_addhardwer);
        ll_room = findViewById(R.id.ll_room);
        iv_line = findViewById(R.id.iv_line);
        ll_add = findViewById(R.id.ll_add);
        // Drops the list loaded by the field initializer, so that config's add calls do not put
        // each device in twice.
        all_mhardware = new ArrayList<>();
    }

    @Override
    protected void config() {
        if (mTitleBuilder != null) {
            mTitleBuilder.setTitleText(getString(R.string.shebeiname));
        }
        sList_room = new ArrayList<>();
        List<MHardware> temp = DataBaseUtils.getInstance().loadAllModel();

        // HiddenDevice holds a JSON array of hardware ids, and a device whose getHardwareId is in
        // it is left out. With no stored value every device is kept. For example, a stored ["a"]
        // with devices a and b keeps only b.
        String hiddenDevice = DeviceMMKV.get().getString("HiddenDevice", "");
        if (AtyUtils.isStringNotEmpty(hiddenDevice)) {
            ArrayList<String> HiddenDevices = JsonUtils.parseJson(hiddenDevice, String.class);
            for (MHardware hardware : temp) {
                if (!HiddenDevices.contains(hardware.getHardwareId())) {
                    all_mhardware.add(hardware);
                }
            }
        } else {
            all_mhardware.addAll(temp);
        }
        // The tabs must exist before the tab adapter is given sList_room, and setChangeRoom below
        // reads sList_room at RoomPsiton.
        getroom();

        myadapter = new Myadapter(R.layout.item_home_rooms, sList_room);
        AtyUtils.InitRecyclerView(mContext, fHOverview, 2);
        fHOverview.setAdapter(myadapter);

        roomsHardwer = new HardwerListAdapter(R.layout.item_hardware_secen, mAL_hardware);
        AtyUtils.InitRecyclerView(mContext, fHGrade_rV_content, 1);
        fHGrade_rV_content.setAdapter(roomsHardwer);

        setChangeRoom();
        // getHardwerCode is created only here, and the click listener and the event handler skip
        // their work while it is still null.
        getHardwerCode = new GetHardwerCode();
    }


    /**
     * Rebuilds the tabs with a selected all-devices entry at index 0, followed by one unselected
     * entry per stored RoomPic name in load order. A size of 1 means no room exists, so the empty
     * view is shown.
     */
    public void getroom() {
        sList_room.clear();
        Home home = new Home();
        home.HomeName = getString(R.string.all_devices);
        home.ischose = true;
        sList_room.add(home);
        List<RoomPic> temp = RoomPicBaseUtils.getInstance().loadModel();
        for (int i = 0; i < temp.size(); i++) {
            sList_room.add(new Home(temp.get(i).getRoomName()));
        }
        if (sList_room.size() == 1) {
            ll_empty.setVisibility(View.VISIBLE);
        } else {
            ll_empty.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void setListener() {
        if (roomsHardwer != null) {
            // position indexes mAL_hardware, which matches the adapter rows because setNewData is
            // given that same list.
            roomsHardwer.setOnItemChildClickListener((adapter, view, position) -> {
                if (getHardwerCode != null) {
                    MHardware mAL_hardware1 = mAL_hardware.get(position);
                    getHardwerCode.GetCode(mContext, mAL_hardware1);
                }
            });
        }
        tv_addhardwer.setOnClickListener(view -> {
            ActivityControlUtils.startActivity(Choose_category.class);
        });

        // The dialog receives the adapter's data, which is the sList_room list, plus the current
        // index. The picked position becomes the only chosen tab, is scrolled into view and is
        // used to refilter the devices.
        ll_add.setOnClickListener(view -> {
            DialogRoomC c = new DialogRoomC(mContext);
            c.setRoomList(myadapter.getData(), RoomPsiton);
            c.setOnitemchildClicke((view1, pos) -> {
                RoomPsiton = pos;
                for (Home home : sList_room) {
                    home.ischose = false;
                }
                sList_room.get(pos).ischose = true;
                myadapter.notifyDataSetChanged();
                fHOverview.smoothScrollToPosition(pos);
                setChangeRoom();
            });
            c.show();
        });
    }

    private GetHardwerCode getHardwerCode;

    /**
     * 顶部房间选择框
     */
    public class Myadapter extends BaseQuickAdapter<Home, BaseViewHolder> {

        public Myadapter(int layoutResId, List<Home> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Home item) {
            helper.setText(R.id.tv_name, item.HomeName);
            BamButton root = helper.getView(R.id.tv_name);
            if (item.ischose) {
                root.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_gradient_theme));
                root.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            } else {
                root.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_wight));
                root.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            }
            // iv1 shows only on the first tab and iv2 only on the last, so with a single tab both
            // show. The iv2 hide in this else branch is overridden by the check that follows.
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
            // A tap clears every chosen flag, marks this tab, stores its position in RoomPsiton
            // and refilters the devices before redrawing all tabs.
            root.setOnClickListener(view -> {
                for (int i = 0; i < sList_room.size(); i++) {
                    sList_room.get(i).ischose = false;
                }
                sList_room.get(helper.getAdapterPosition()).ischose = true;
                RoomPsiton = helper.getAdapterPosition();
                setChangeRoom();
                notifyDataSetChanged();
            });
        }
    }

    /**
     * Refills mAL_hardware in place and always returns true. In the model branch only names equal
     * to the MQPds1g model full name pass, and the empty view follows the result only when any
     * devices exist. Otherwise tab 0 keeps all devices and any other tab keeps those whose
     * getHardwareRoom equals its HomeName. Devices for which HostCondition or
     * isNoaction_for_SecenOrTask is true are then dropped. For example, a room with three devices,
     * one with isNoaction true, shows two.
     */
    public boolean setChangeRoom() {
        mAL_hardware.clear();
        List<MHardware> hardwares = new ArrayList<>();

        if (AtyUtils.isStringNotEmpty(mqttmodelfullname)) {
            ll_room.setVisibility(View.GONE);
            iv_line.setVisibility(View.VISIBLE);
            if (all_mhardware.size() > 0) {
                for (MHardware hardware : all_mhardware) {
                    if (hardware.getHardwareName().equals(MqttModelFullName.MQPds1g.getModelFullName()))
                        mAL_hardware.add(hardware);
                }
                if (mAL_hardware.isEmpty()) {
                    ll_empty.setVisibility(View.VISIBLE);
                } else {
                    ll_empty.setVisibility(View.GONE);
                }
            }
        } else {
            if (RoomPsiton == 0) {
                hardwares.addAll(all_mhardware);
            } else {
                for (int i = 0; i < all_mhardware.size(); i++) {
                    // Matching uses the exact room name string, so a device whose room matches no
                    // room tab appears only under the all-devices tab.
                    if (all_mhardware.get(i).getHardwareRoom().equals(sList_room.get(RoomPsiton).HomeName))
                        hardwares.add(all_mhardware.get(i));
                }
            }
            if (hardwares.size() > 0) {
                for (MHardware hardware : hardwares) {
                    if (!hardware.HostCondition() && !hardware.isNoaction_for_SecenOrTask()) {
                        mAL_hardware.add(hardware);
                    }
                }
            }
        }
        // Rebinds the adapter to the same list object, which refreshes the rows after the in-place
        // changes.
        roomsHardwer.setNewData(mAL_hardware);
        return true;
    }

    /**
     * Runs on the main thread. The message string decides the cast, so an ir_add_time_linkge event
     * must carry a DHardwareTiming and a MqttDeviceAdd_Scene_Task event a TaskModel. Events that
     * arrive before config has run are ignored by the null checks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        if (messageEvent.getMessage().equals("ir_add_time_linkge")) {
            DHardwareTiming scene = (DHardwareTiming) messageEvent.getObject();
            if (getHardwerCode != null)
                getHardwerCode.AddScene(scene);
        }

        if (messageEvent.getMessage().equals("MqttDeviceAdd_Scene_Task")) {
            TaskModel scene = (TaskModel) messageEvent.getObject();
            if (getHardwerCode != null)
                getHardwerCode.AddMqttScene(scene);
        }
    }
}
