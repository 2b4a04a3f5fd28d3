/*
 * Lets the user pick a saved device to act on in a task, with a row of room chips across the top
 * as a filter. getroom builds the room list with a leading all-devices entry, and setChangeRoom
 * reloads the device list for the room at RoomPsiton; the chip adapter and the room dialog both
 * update that index and the ischose flags before reloading. A tapped device is remembered in
 * postion and handed to TaskGetDoCode, but when isT4s is set, devices whose type is in the fetched
 * T4s switch list first get a choice dialog, whose first option posts a T4s task model over
 * EventBus.
 */
package com.fenrotor.chuguansmart.View.fragment.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.dialog.DialogRoomC;
import cn.telnelix.dialog.action.DialogT4sCardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Adapter.secen.HardwerListAdapter;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.okhttp.RetrofitUtils;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.RoompicDb.RoomPic;
import com.fenrotor.chuguansmart.RoompicDb.RoomPicBaseUtils;
import com.fenrotor.chuguansmart.View.activity.addhardwer.Choose_category;
import com.fenrotor.chuguansmart.bean.DHardwareTiming;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.SortTypeModel;
import com.fenrotor.chuguansmart.bean.TaskModel;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.SP.DeviceMMKV;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wight.bambutton.BamButton;

@BindEventBus
public class DeviceTaskDo extends BaseActivity {
    private RecyclerView fHGrade_rV_content;
    private TextView tv_addhardwer;
    private LinearLayout ll_empty;
    private Myadapter myadapter;
    /**
     * Devices currently shown; setChangeRoom clears and refills it in place, and the click, dialog
     * and event handlers index into it by list position.
     */
    private ArrayList<MHardware> mAL_hardware = new ArrayList<>();
    private HardwerListAdapter roomsHardwer;
    /**
     * Index into mAL_hardware of the last tapped device, -1 until the first tap; the T4s dialog
     * callback and the timing event both read it.
     */
    private int postion = -1;
    private List<Home> sList_room;
    /**
     * Selected index into sList_room, where 0 is the all-devices entry and N is the N-th saved
     * room.
     */
    private int RoomPsiton = 0;
    private boolean isT4s;
    private RecyclerView fHOverview;
    private boolean isShowDialogT4s = false;
    private DialogT4sCardView dialogT4sCardView;
    /**
     * T4s-supported switch types from getChildTypes; while it is null, device taps skip the T4s
     * dialog.
     */
    private ArrayList<SortTypeModel> sortTypeModels;
    private TaskGetDoCode taskGetDoCode;

    @Override
    protected void handleIntent(Intent intent) {
        // Defaults to false; config builds the T4s dialog and requests the switch types only when
        // this flag is true.
        isT4s = intent.getBooleanExtra("isT4s", false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_devicechoseaction);
        fHOverview = findViewById(R.id.fHOverview);
        fHGrade_rV_content = findViewById(R.id.fHGrade_rV_content);
        ll_empty = findViewById(R.id.ll_empty);
        tv_addhardwer = findViewById(R.id.tv_addhardwer);
    }

    @Override
    protected void config() {
        if (mTitleBuilder != null)
            mTitleBuilder.setTitleText(getString(R.string.shebeiname));
        sList_room = new ArrayList<>();
        // Fills sList_room before the chip adapter is built over it, so the first chip is the
        // selected all-devices entry.
        getroom();
        myadapter = new Myadapter(R.layout.item_home_rooms, sList_room);
        AtyUtils.InitRecyclerView(mContext, fHOverview, 2);
        fHOverview.setAdapter(myadapter);
        roomsHardwer = new HardwerListAdapter(R.layout.item_hardware_secen, mAL_hardware);
        AtyUtils.InitRecyclerView(mContext, fHGrade_rV_content, 1);
        fHGrade_rV_content.setAdapter(roomsHardwer);
        // Must follow the creation of roomsHardwer, because setChangeRoom pushes its result
        // through roomsHardwer.setNewData.
        setChangeRoom();
        if (taskGetDoCode == null)
            taskGetDoCode = new TaskGetDoCode(mContext);

        //如果是T4S的话，需要弹框显示
        if (isT4s) {
            dialogT4sCardView = new DialogT4sCardView(mContext);
            dialogT4sCardView.setonItemClickListener(new com.fenrotor.chuguansmart.util.Interface.OnItemClickListener() {
                @Override
                public void onItemClick(View view, Object data, int position) {
                    // Option 0 builds a T4s action for the device tapped last; any other option
                    // sends that device to the normal command picker.
                    if (position == 0) {
                        setT4sAction(mAL_hardware.get(postion));
                    } else {
                        taskGetDoCode.setMHardware(mAL_hardware.get(postion));
                    }
                }
            });
            dialogT4sCardView.setT4sData();
            // Starts the switch-type download; until it succeeds, sortTypeModels stays null and
            // device taps go straight to taskGetDoCode.
            getChildTypes();
        }
        findViewById(R.id.ll_add).setOnClickListener(view -> {
            //点击选择房间
            DialogRoomC dialogRoomC = new DialogRoomC(mContext);
            dialogRoomC.setRoomList(myadapter.getData(), RoomPsiton);
            // Same selection steps as a chip tap: clear every ischose flag, mark the picked room,
            // store its index, then scroll the chip row to it and reload the devices.
            dialogRoomC.setOnitemchildClicke((view1, position) -> {
                RoomPsiton = position;
                for (Home home : sList_room) {
                    home.ischose = false;
                }
                sList_room.get(position).ischose = true;
                myadapter.notifyDataSetChanged();
                //滑动到当前位置
                fHOverview.smoothScrollToPosition(position);
                setChangeRoom();
            });
            dialogRoomC.show();
        });
    }

    //发送T4s设备的动作
    public void setT4sAction(MHardware mHardware) {
        // Builds a placeholder task with "0000" ids and codes, add_type 6 and a screen text that
        // joins room and nickname, so a device with nickname Lamp in room Kitchen gives
        // "KitchenLamp".
        TaskModel taskModel = new TaskModel();
        taskModel.setScreenCommandDescribe(mHardware.getHardwareRoom() + mHardware.getHardwareNickname());
        taskModel.setRoomName("");
        taskModel.setTaskId("0000");
        taskModel.setCommandCode("0000");
        taskModel.setTaskType("0000");
        taskModel.setHostId("0000");
        taskModel.setTaskType("1002");
        taskModel.setHardwareId(mHardware.getHardwareId());
        taskModel.setAdd_type(6);
        // The model leaves this screen only as a fresh_task_list_do event; nothing in this class
        // handles that message.
        EventBus.getDefault().post(new MessageEvent("fresh_task_list_do", taskModel));
    }

    //获取房间列表
    public void getroom() {
        // Rebuilds from scratch so repeated calls do not duplicate entries; after each call index
        // 0 is the selected all-devices entry and saved rooms follow in loadModel order, which is
        // the order RoomPsiton indexes.
        sList_room.clear();
        Home home = new Home();
        home.HomeName = getString(R.string.all_devices);
        home.ischose = true;
        sList_room.add(home);
        List<RoomPic> sList = RoomPicBaseUtils.getInstance().loadModel();
        for (int i = 0; i < sList.size(); i++) {
            sList_room.add(new Home(sList.get(i).getRoomName()));
        }
        // The empty view shows only when no devices are saved.
        List<MHardware> allHardware = DataBaseUtils.getInstance().loadAllModel();
        if (allHardware == null || allHardware.isEmpty()) {
            ll_empty.setVisibility(View.VISIBLE);
        } else {
            ll_empty.setVisibility(View.GONE);
        }
    }


    @Override
    protected void setListener() {
        if (roomsHardwer != null) {
            roomsHardwer.setOnItemChildClickListener((adapter, view, position) -> {
                // Stored before any branching so the T4s dialog callback and the
                // ir_add_time_linkge event can find this device later.
                this.postion = position;
                MHardware mHardware = mAL_hardware.get(position);
                if (isT4s) {
                    // Reset on every tap so a match from an earlier tap cannot suppress the normal
                    // picker.
                    isShowDialogT4s = false;
                    if (sortTypeModels != null) {
                        for (SortTypeModel sortTypeModel : sortTypeModels) {
                            // New-style devices match a switch type by model alone; older devices
                            // must match both hardware name and hardware type.
                            if (mHardware.isNewHardware()) {
                                if (sortTypeModel.getName().equals(String.valueOf(mHardware.getHardwareModel()))) {
                                    dialogT4sCardView.showDialog();
                                    isShowDialogT4s = true;
                                }
                            } else {
                                if (sortTypeModel.getName().equals(String.valueOf(mHardware.getHardwareName())) &&
                                        sortTypeModel.getType().equals(String.valueOf(mHardware.getHardwareType()))) {
                                    dialogT4sCardView.showDialog();
                                    isShowDialogT4s = true;
                                }
                            }
                        }
                    }
                    // No switch type matched, or the list has not loaded, so the device goes to
                    // the standard command picker.
                    if (!isShowDialogT4s)
                        taskGetDoCode.setMHardware(mAL_hardware.get(position));
                } else {
                    taskGetDoCode.setMHardware(mAL_hardware.get(position));
                }
            });
        }
        tv_addhardwer.setOnClickListener(view -> ActivityControlUtils.startActivity(Choose_category.class));
    }

    /**
     * Index 0 loads every saved device and any other index loads the devices whose room is that
     * entry's name; hidden devices and those excluded by the two flag checks are then dropped, the
     * result goes to the device adapter, and the method returns true on every path.
     */
    public boolean setChangeRoom() {
        mAL_hardware.clear();
        String ChooseRoomStr_name = getString(R.string.all_devices);
        List<MHardware> sList_db = new ArrayList<>();
        if (RoomPsiton == 0) {
            sList_db = DataBaseUtils.getInstance().loadAllModel();
        } else {
            ChooseRoomStr_name = sList_room.get(RoomPsiton).HomeName;
            sList_db = DataBaseUtils.getInstance().loadByname_harderModel(false, ChooseRoomStr_name, "");
        }
        //从sp获取被隐藏的设备，被隐藏的设备不显示
        String hiddenDevice = DeviceMMKV.get().getString("HiddenDevice", "");
        ArrayList<String> id_list = new ArrayList<>();
        if (AtyUtils.isStringNotEmpty(hiddenDevice)) {
            id_list.addAll(JsonUtils.parseJson(hiddenDevice, String.class));
        }
        if (sList_db != null && sList_db.size() > 0) {
            for (MHardware sModel_HomeHardware : sList_db) {
                if (AtyUtils.isListNotEmpty(id_list) && id_list.contains(sModel_HomeHardware.getHardwareId()))
                    continue;
                //以下这几种类型的设备不能使用情景模式
                if (sModel_HomeHardware.isNoaction_for_SecenOrTask() || sModel_HomeHardware.HostCondition()) {
                    continue;
                }
                mAL_hardware.add(sModel_HomeHardware);
            }
        }
        roomsHardwer.setNewData(mAL_hardware);
        return true;
    }

    /**
     * Draws room chips from sList_room, highlighting the entry whose ischose flag is set, and
     * turns chip taps into a room change.
     */
    public class Myadapter extends BaseQuickAdapter<Home, BaseViewHolder> {
        public Myadapter(int layoutResId, List<Home> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Home item) {
            helper.setText(R.id.tv_name, item.HomeName);
            BamButton textView = helper.getView(R.id.tv_name);
            if (item.ischose) {
                textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_gradient_theme));
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            } else {
                textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_wight));
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            }
            //判断第一个显示什么
            if (helper.getAdapterPosition() == 0) {
                //第一行就显示如果没滑动到最左边,则显示右滑
                helper.setVisible(R.id.iv1, true);
            } else {
                // Middle chips hide both arrows, and the next check shows iv2 only on the last
                // chip: with all-devices plus two rooms (size 3), chip 0 shows iv1, chip 2 shows
                // iv2 and chip 1 neither, while a lone all-devices chip shows both.
                helper.setVisible(R.id.iv1, false);
                helper.setVisible(R.id.iv2, false);
            }
            //判断第二个显示什么
            if (helper.getAdapterPosition() == sList_room.size() - 1) {
                //最后一行就显示如果没滑动到最右边,则显示左滑
                helper.setVisible(R.id.iv2, true);
            } else {
                helper.setVisible(R.id.iv2, false);
            }
            textView.setOnClickListener(v -> {
                // Clears every flag first so exactly one chip is highlighted after the refresh.
                for (int i = 0; i < sList_room.size(); i++) {
                    sList_room.get(i).ischose = false;
                }
                sList_room.get(helper.getAdapterPosition()).ischose = true;
                RoomPsiton = helper.getAdapterPosition();
                // setChangeRoom reads the RoomPsiton stored just above, so it must come after that
                // assignment.
                setChangeRoom();
                notifyDataSetChanged();
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event.getMessage().equals("ir_add_time_linkge")) {
            DHardwareTiming dHardwareTiming = (DHardwareTiming) event.getObject();
            // Relies on an earlier device tap having set postion, and pairs the timing data with
            // that device.
            taskGetDoCode.AddTaskModelList(dHardwareTiming, mAL_hardware.get(postion));
        }
    }

    //获取T4s支持的开关类型
    public void getChildTypes() {
        // Requests the T4s switch-type JSON on the io scheduler and parses it on the main thread;
        // an empty body or an error leaves sortTypeModels unchanged.
        RetrofitUtils.getInstance().getService().requestData_GET("w/config/public/t4s_switch_types.json", new HashMap<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        if (AtyUtils.isStringNotEmpty(s)) {
                            sortTypeModels = JsonUtils.parseJson(s, SortTypeModel.class);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }
}
