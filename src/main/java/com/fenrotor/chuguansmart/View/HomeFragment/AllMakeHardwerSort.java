/*
 * Lets the user reorder a set of devices and saves the order to the server as a comma-separated id
 * list. handleIntent supplies the device ids, the page code AppointPage and a room name. config
 * builds the grid, starts the quick-list and room-info requests, and opens a dialog that offers
 * ordering by room or by type. The quick-list reply triggers getallMaster, which loads the devices
 * from the local database in saved order into mAL_hardware. That list is shared by the adapter,
 * drag-and-drop and the Complete button. sortRoom, sortDeviceType and Complete all end in Comit,
 * whose success reply sets RESULT_OK and closes the screen.
 */
package com.fenrotor.chuguansmart.View.HomeFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.utils.MHardwareListUtils;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.okhttp.RetrofitUtils;
import com.fenrotor.chuguansmart.FlowDb.AppDataBase;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.RoompicDb.RoomPic;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.QuickLisBean;
import com.fenrotor.chuguansmart.bean.SortTypeModel;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DevicePaiXuModelDialog;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;
import com.raizlabs.android.dbflow.config.FlowManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设备排序
 */
public class AllMakeHardwerSort extends BaseActivity {

    private RecyclerView fHOverview_rV_scene;
    private List<RoomPic> roomPics;
    /**
     * Shared by the adapter, drag-and-drop, the Complete button and both automatic sorts;
     * getallMaster refills it in place rather than replacing it.
     */
    private List<MHardware> mAL_hardware = new ArrayList<>();
    private Myadapter myadapter;
    private List<QuickLisBean> quickLisBeans;
    /**
     * Must be present in the intent, since it is compared with equals. When it is "2", roomname is
     * sent as AppointRoomName and the room option is hidden. "1" selects main types, and "2" or
     * "5" selects child types.
     */
    private String AppointPage;
    private ArrayList<String> StringID;
    private DevicePaiXuModelDialog devicePaiXuModelDialog;
    private ArrayList<SortTypeModel> sortTypeModels;
    private String roomname;


    @Override
    protected void handleIntent(Intent intent) {

        StringID = intent.getStringArrayListExtra("StringID");
        AppointPage = intent.getStringExtra("AppointPage");
        roomname = intent.getStringExtra("roomname");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_makehardwersort);
        fHOverview_rV_scene = findViewById(R.id.fHOverview_rV_scene);
        ll_empty = findViewById(R.id.ll_empty);

    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void config() {

        if (mTitleBuilder != null) {
            mTitleBuilder.setTitleText(getString(R.string.txt_secen));
            mTitleBuilder.setRightv(getString(R.string.complete_txt));
            // Joins the ids in the current on-screen order, so after dragging A,B,C into C,A,B the
            // string sent is "C,A,B"; an empty list sends an empty string.
            mTitleBuilder.setRightTextOnClickListener(view -> {
                StringBuffer kg = new StringBuffer();
                for (int i = 0; i < mAL_hardware.size(); i++) {
                    MHardware sHardware = mAL_hardware.get(i);
                    if (kg.length() > 0) {
                        kg.append(",");
                    }

                    kg.append(sHardware.getHardwareId());
                }
                Comit(kg.toString());
            });
        }
        quickLisBeans = new ArrayList<>();
        myadapter = new Myadapter(R.layout.item_hardware_sort, mAL_hardware);
        AtyUtils.InitRecyclerView(mContext, fHOverview_rV_scene, 3);
        fHOverview_rV_scene.setAdapter(myadapter);
        // Both requests go out together. getallMaster only runs when the quick-list reply arrives,
        // and sortRoom does nothing until the room reply has filled roomPics.
        GetFastlist();
        getpicByname();
        devicePaiXuModelDialog = new DevicePaiXuModelDialog(mContext);
        // Position 1 orders by room from the loaded roomPics. Position 2 fetches a type list
        // chosen by AppointPage, and an AppointPage outside "1", "2" and "5" fetches nothing.
        devicePaiXuModelDialog.setonItemClickListener((view, o, position) -> {
            switch (position) {
                case 1:
                    sortRoom();
                    break;
                case 2:
                    if (AppointPage.equals("1")) {
                        getMainTypes();
                    }
                    if (AppointPage.equals("5") || AppointPage.equals("2")) {
                        getChildTypes();
                    }
                    break;
                default:
                    break;
            }
        });
        if (AppointPage.equals("2")) {
            devicePaiXuModelDialog.goneRoom();
        }
        devicePaiXuModelDialog.showDialog();

    }

    @Override
    protected void setListener() {

        // Only the drag start reacts here, with a vibration; the reordering itself is done by the
        // adapter.
        OnItemDragListener onItemDragListener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                DemoApp.getInstance().Vibrator();
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {

            }
        };
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(myadapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        // The adapter's drag support swaps entries in its data list, which is mAL_hardware once
        // setNewData has run, so each drag changes what Complete submits.
        touchHelper.attachToRecyclerView(fHOverview_rV_scene);
        // 开启拖拽
        myadapter.enableDragItem(touchHelper, R.id.iv_move, true);
        myadapter.setOnItemDragListener(onItemDragListener);
    }

    public void GetFastlist() {

        // The reply comes back through httpReturnSucceed under action "254" and type
        // "GetQuickHardwareList".
        Map mustparmars = DeviceUtils.getHeaderMap("254", "GetQuickHardwareList");
        mustparmars.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
        mustparmars.put("AppointPage", AppointPage);
        if (AppointPage.equals("2")) {
            mustparmars.put("AppointRoomName", roomname);
        }

        requestData("api/NewDeviceHandler.ashx", mustparmars);
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // closeLoading runs for every reply, pairing with the showLoading in Comit. super is
        // called last, so the base class sees the reply after this screen has acted on it.
        closeLoading();
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "254":
                    switch (dHttpReturn.getS_actionType()) {
                        case "GetQuickHardwareList":

                            quickLisBeans = JsonUtils.parseJson(dHttpReturn.getS_data(), QuickLisBean.class);
                            getallMaster();
                            break;
                        case "UpQuickHardwareList":
                            ToastUtils.show(R.string.hint_save_ok);
                            setResult(RESULT_OK);
                            finish();
                            break;
                    }
                    break;

                case "248":
                    switch (dHttpReturn.getS_actionType()) {
                        case "GetRoomInfoByHomeId":

                            roomPics = JsonUtils.parseJson(dHttpReturn.getS_data(), RoomPic.class);
                            break;
                    }
                    break;
            }
        }
        super.httpReturnSucceed(dHttpReturn);

    }

    private LinearLayout ll_empty;

    /**
     * Needs the quick-list reply and a non-empty StringID; otherwise the screen finishes. Inside
     * an async DBFlow transaction, each intent id is loaded from the local database and unknown
     * ids are dropped. Each quick-list id found in the database is then moved into sorted in
     * quick-list order, and the rest follow. For example, ids A,B,C with quick list C,A give
     * C,A,B. A quick-list id outside StringID still lands in sorted if the database has it.
     */
    public void getallMaster() {
        if (StringID != null) {
            if (!StringID.isEmpty()) {
                List<MHardware> sorted = new ArrayList<>();
                FlowManager.getDatabase(AppDataBase.class).beginTransactionAsync(databaseWrapper -> {

                    List<MHardware> list = new ArrayList<>();

                    for (String s : StringID) {
                        MHardware mHardwarecop = DataBaseUtils.getInstance().loadModelByHardid(s);
                        if (mHardwarecop != null) {
                            list.add(mHardwarecop);
                        }
                    }
                    if (quickLisBeans != null && quickLisBeans.size() > 0) {
                        for (int i = 0; i < quickLisBeans.size(); i++) {
                            QuickLisBean quickLisBean = quickLisBeans.get(i);
                            if (AtyUtils.isStringNotEmpty(quickLisBean.getQuickListHardwareId())) {
                                MHardware mHardwa = DataBaseUtils.getInstance().loadModelByHardid(quickLisBean.getQuickListHardwareId());

                                if (mHardwa != null) {

                                    // The removal relies on MHardware equality to drop the copy
                                    // loaded from StringID, so the device is not listed twice.
                                    list.remove(mHardwa);
                                    sorted.add(mHardwa);

                                }
                            }

                        }
                    }
                    sorted.addAll(list);

                }).success(transaction -> {

                    // The success callback replaces the contents of mAL_hardware in place, keeping
                    // the same object the adapter and Complete button use; an empty result only
                    // shows ll_empty.
                    if (mAL_hardware != null)
                        mAL_hardware.clear();
                    mAL_hardware.addAll(sorted);
                    if (mAL_hardware.size() == 0) {
                        ll_empty.setVisibility(View.VISIBLE);
                    } else {
                        myadapter.setNewData(mAL_hardware);
                    }

                }).build().execute();

            } else {
                finish();
            }
        } else {
            finish();
        }
    }


    public void Comit(String QuickListHardwareId) {
        // The loading dialog opened here is closed in httpReturnSucceed, where the reply arrives
        // as "254" with UpQuickHardwareList.
        showLoading();

        Map mustparmars = DeviceUtils.getHeaderMap("254", "UpQuickHardwareList");

        mustparmars.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
        mustparmars.put("AppointPage", AppointPage);
        mustparmars.put("QuickListHardwareId", QuickListHardwareId);
        if (AppointPage.equals("2")) {
            mustparmars.put("AppointRoomName", roomname);
        }
        requestData("api/NewDeviceHandler.ashx", mustparmars);
    }


    /**
     * Grid cell adapter. Each bind registers clicks for fatherview and iv_delete, sets the device
     * image through MHardwareListUtils, shows the nickname and room, and restarts the rotate_secen
     * animation on the whole cell.
     */
    public class Myadapter extends BaseItemDraggableAdapter<MHardware, BaseViewHolder> {

        public Myadapter(int layoutResId, List<MHardware> data) {
            super(layoutResId, data);

        }

        @Override
        protected void convert(BaseViewHolder helper, MHardware sHardware) {

            helper.addOnClickListener(R.id.fatherview);
            helper.addOnClickListener(R.id.iv_delete);
            ImageView ih = helper.getView(R.id.iHRFIF_RF_sign);

            MHardwareListUtils.SetDeviceImg(sHardware, ih);
            helper.setText(R.id.iHRFIF_RF_name, sHardware.getHardwareNickname());
            helper.setText(R.id.is_open, sHardware.getHardwareRoom());
            Animation freshest = AnimationUtils.loadAnimation(mContext, R.anim.rotate_secen);
            helper.getView(R.id.fatherview).startAnimation(freshest);


        }
    }


    /**
     * Fetches the child type list as a JSON string on an io thread and handles it on the main
     * thread. Errors are ignored, so a failed fetch leaves the order and the screen unchanged.
     */
    public void getChildTypes() {
        RetrofitUtils.getInstance().getService().requestData_GET("w/config/public/child_types.json", new HashMap<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                LogUtil.i(s);
                // The list is parsed and submitted only when isStringNotEmpty returns true for the
                // body.
                if (AtyUtils.isStringNotEmpty(s)) {
                    sortTypeModels = JsonUtils.parseJson(s, SortTypeModel.class);
                    sortDeviceType();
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

    /**
     * Follows the same flow as getChildTypes but reads main_types.json; it is used when
     * AppointPage is "1".
     */
    public void getMainTypes() {
        RetrofitUtils.getInstance().getService().requestData_GET("w/config/public/main_types.json", new HashMap<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                LogUtil.i(s);
                if (AtyUtils.isStringNotEmpty(s)) {
                    sortTypeModels = JsonUtils.parseJson(s, SortTypeModel.class);
                    sortDeviceType();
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

    public void getpicByname() {

        Map mustparmars = DeviceUtils.getHeaderMap("248", "GetRoomInfoByHomeId");
        mustparmars.put("homeId", DemoApp.getInstance().home.HomeId);
        requestData("api/NewUserHandler.ashx", mustparmars);

    }

    /**
     * Walks rooms in roomPics order and, within each room, devices in current order. For rooms
     * Kitchen, Bedroom and devices A (Bedroom), B (Kitchen), C (Hall), it submits "B,A". A device
     * whose room is not in roomPics is left out of the submitted list, and nothing is sent when
     * either list is empty.
     */
    public void sortRoom() {
        if (AtyUtils.isListNotEmpty(roomPics) && !mAL_hardware.isEmpty()) {
            StringBuffer sid_room = new StringBuffer();
            for (RoomPic roomPic : roomPics) {
                for (int i = 0; i < mAL_hardware.size(); i++) {
                    MHardware sHardware = mAL_hardware.get(i);
                    if (roomPic.getRoomName().equals(sHardware.getHardwareRoom())) {
                        if (sid_room.length() > 0) {
                            sid_room.append(",");
                        }

                        sid_room.append(sHardware.getHardwareId());
                    }
                }
            }
            Comit(sid_room.toString());
        }
    }

    /**
     * Walks the types in server order and appends each matching device id, so the saved order
     * groups devices by type. New hardware matches when the type's name equals its model as text.
     * Older hardware must match both name and type. A device that matches several type entries is
     * appended once per match, and unmatched devices are left out. Comit runs even when nothing
     * matched, sending an empty string.
     */
    public void sortDeviceType() {

        if (AtyUtils.isListNotEmpty(sortTypeModels)) {
            StringBuffer sid_room = new StringBuffer();
            for (Object object : sortTypeModels) {
                // The cast holds because sortTypeModels is declared as a list of SortTypeModel.
                SortTypeModel sortType = (SortTypeModel) object;

                for (int i = 0; i < mAL_hardware.size(); i++) {
                    MHardware sHardware = mAL_hardware.get(i);
                    if (sHardware.isNewHardware()) {
                        //新设备类型匹配
                        if (sortType.getName().equals(String.valueOf(sHardware.getHardwareModel()))) {

                            if (sid_room.length() > 0) {
                                sid_room.append(",");
                            }

                            sid_room.append(sHardware.getHardwareId());
                        }
                    } else {
                        if (sortType.getName().equals(String.valueOf(sHardware.getHardwareName())) && sortType.getType().equals(String.valueOf(sHardware.getHardwareType()))) {
                            // When the type's model passes isStringNotEmpty, old hardware must also
                            // match that model. Otherwise name and type alone decide.
                            if (AtyUtils.isStringNotEmpty(sortType.getModel())) {

                                if (sortType.getModel().equals(String.valueOf(sHardware.getHardwareModel()))) {

                                    if (sid_room.length() > 0) {
                                        sid_room.append(",");
                                    }

                                    sid_room.append(sHardware.getHardwareId());
                                }

                            } else {

                                if (sid_room.length() > 0) {
                                    sid_room.append(",");
                                }

                                sid_room.append(sHardware.getHardwareId());
                            }

                        }
                    }

                }
            }
            Comit(sid_room.toString());
        }
    }


}
