/*
 * Lets the user choose which devices of the home, or of one room, stay visible. It fetches the
 * hidden-id list from the server into addList, and getAllDevice shows each device of allChildMh
 * not in it. addList grows when a row's icon is tapped and shrinks when HardwerNoSeeActivity posts
 * "delete_device_hiding"; each event reruns getAllDevice to rebuild canSeeDevice in place.
 * tvSeeTxt opens HardwerNoSeeActivity with the current hidden ids, and the title button sends both
 * lists through Comit. On the "UpDeviceHideList" reply the hidden list is saved to DeviceMMKV,
 * "Modifying_device_hiding" is posted and the screen closes.
 */
package com.fenrotor.chuguansmart.View.HomeFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.utils.MHardwareListUtils;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.FlowDb.AppDataBase;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.SP.DeviceMMKV;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;
import com.view.text.TextViewExKt;
import com.view.text.config.TagConfig;
import com.view.text.config.Type;
import com.view.text.view.TagTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class HardwerSeeActivity extends BaseActivity {

    private RecyclerView     fHOverview_rV_scene;
    private Myadapter        myadapter;
    /**
     * Backing list of the adapter; config replaces it before the adapter is built, and
     * getAllDevice then only clears and refills it.
     */
    private List<MHardware>  canSeeDevice = new ArrayList<>();
    private String           roomName;
    /**
     * Ids of hidden devices, created in config; the server reply replaces its contents in place so
     * the click handlers and Intent keep seeing the same list.
     */
    private ArrayList<String> addList;
    /**
     * Device list read once in config; every getAllDevice call filters this same list rather than
     * reading again.
     */
    private List<MHardware>   allChildMh;
    private TextView         tvSeeTxt;
    private TagTextView      tv_see_title;
    private View             emptyView;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
        roomName = intent.getStringExtra("roomName");

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_makehardwersort);
        fHOverview_rV_scene = findViewById(R.id.fHOverview_rV_scene);
        tvSeeTxt            = findViewById(R.id.tvSeeTxt);
        tvSeeTxt.setVisibility(View.VISIBLE);
        // Hands the current hidden ids to the other screen; its removals come back only through
        // the delete_device_hiding events handled in onEventMainThread.
        tvSeeTxt.setOnClickListener(view -> {
            ActivityControlUtils.startActivity(new Intent(mContext, HardwerNoSeeActivity.class)
                    .putStringArrayListExtra("ids", addList)
                    .putExtra("roomName", roomName));
        });
        emptyView = View.inflate(mContext, R.layout.layout_empty_see_device, null);
        // Hides the empty-state image here, while HardwerNoSeeActivity keeps it in its copy of the
        // same layout.
        emptyView.findViewById(R.id.ivEmpty).setVisibility(View.GONE);
        tv_see_title = emptyView.findViewById(R.id.tv_see_title);
        tv_see_title.setText(R.string.seedevice_txt4);
        TextViewExKt.addTag(tv_see_title, getTagConfig());
    }

    /**
     * Same tag shape as in HardwerNoSeeActivity, but with the cancel icon placed at position 17.
     */
    public TagConfig getTagConfig() {
        TagConfig tagConfig1 = new TagConfig(Type.IMAGE);
        tagConfig1.setImageResource(R.mipmap.pic_seedevice_cansel);
        tagConfig1.setPosition(17);
        tagConfig1.setImageHeight(AtyUtils.dip2px(14));
        tagConfig1.setImageWidth(AtyUtils.dip2px(14));
        return tagConfig1;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void config() {
        // Both lists are fresh before the adapter is built, so the adapter, the reply handler and
        // the click handlers share these instances.
        addList    = new ArrayList<>();
        canSeeDevice = new ArrayList<>();
        if (mTitleBuilder != null) {
            mTitleBuilder.setTitleText(getString(R.string.seedevice_txt1));
            mTitleBuilder.setRightv(getString(R.string.complete_txt));
            mTitleBuilder.setRightTextOnClickListener(view -> {
                Comit();
            });
        }
        myadapter = new Myadapter(R.layout.item_hardware_sort, canSeeDevice);
        AtyUtils.InitRecyclerView(mContext, fHOverview_rV_scene, 3);
        myadapter.bindToRecyclerView(fHOverview_rV_scene);
        // Read synchronously before the request goes out, so allChildMh is set before any
        // getAllDevice call.
        allChildMh = MHardwareListUtils.getAllChildMh("", false);
        // The hidden ids arrive later in httpReturnSucceed, which then calls getAllDevice.
        GetDeviceHideList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Returns on a null event, or when isStringNotEmpty reports false for the message. This is
        // the same check that gates the room filter below.
        if (event == null || !AtyUtils.isStringNotEmpty(event.getMessage())) return;
        switch (event.getMessage()) {
            case "delete_device_hiding":
                // A String restores one id and an ArrayList restores several. Example: addList [A,
                // B, C] and an event with [A, C] leaves [B], so A and C appear again after
                // getAllDevice.
                if (event.getObject() instanceof String) {
                    if (addList != null)
                        addList.remove(event.getObject());
                }
                if (event.getObject() instanceof ArrayList) {
                    if (addList != null)
                        addList.removeAll((List<String>) event.getObject());
                }
                getAllDevice();
                break;
            default:
                break;
        }
    }

    public void GetDeviceHideList() {
        // Action "604" with type "GetDeviceHideList"; httpReturnSucceed matches these same two
        // strings to route the reply.
        Map parms = DeviceUtils.getHeaderMap("604", "GetDeviceHideList");
        parms.put("HomeId", DemoApp.getInstance().home.HomeId);
        requestData("api/NewDeviceHandler.ashx", parms);
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn obj) {
        // Runs for every reply, which also ends the loading shown by Comit.
        closeLoading();
        // Only successful replies are handled here; super.httpReturnSucceed runs in every case
        // afterwards.
        if (obj.isB_result()) {
            switch (obj.getS_action()) {
                case "604":
                    switch (obj.getS_actionType()) {
                        case "GetDeviceHideList":
                            // The DeviceIds field is parsed as a list of strings and replaces
                            // addList's contents before the grid is rebuilt.
                            String villageIds = JsonUtils.getValue(obj.getS_data(), "DeviceIds");
                            addList.clear();
                            addList.addAll(JsonUtils.parseJson(villageIds, String.class));
                            getAllDevice();
                            break;
                        case "UpDeviceHideList":
                            ToastUtils.show(R.string.hint_save_ok);
                            // Saves the hidden ids as a JSON array string under "HiddenDevice".
                            DeviceMMKV.get().putString("HiddenDevice",JsonUtils.List2JsonArray(addList).toString());
                            EventBus.getDefault().post(new MessageEvent("Modifying_device_hiding"));
                            finish();
                            break;
                    }
                    break;
            }
        }
        super.httpReturnSucceed(obj);
    }

    public void getAllDevice() {
        // Copies addList on the calling thread, so the transaction filters a fixed set of ids
        // while taps or events may change addList. Example: devices A, B, C with hidden [B] and no
        // room set give A and C.
        final List<String> hiddenIds = new ArrayList<>(addList);
        final List<MHardware> visible = new ArrayList<>();
        FlowManager.getDatabase(AppDataBase.class)
                .beginTransactionAsync(new ITransaction() {
                    @Override
                    public void execute(DatabaseWrapper databaseWrapper) {
                        // A separate list is filled on the transaction thread. canSeeDevice and
                        // the adapter see the result only in onSuccess.
                        for (MHardware m : allChildMh) {
                            if (hiddenIds.contains(m.getHardwareId())) {
                                continue;
                            }
                            // isStringNotEmpty is true when a room name is set: only keep devices of that room
                            if (AtyUtils.isStringNotEmpty(roomName)) {
                                if (roomName.equals(m.getHardwareRoom())) {
                                    visible.add(m);
                                }
                            } else {
                                visible.add(m);
                            }
                        }
                    }
                })
                .success(new Transaction.Success() {
                    @Override
                    public void onSuccess(Transaction transaction) {
                        canSeeDevice.clear();
                        canSeeDevice.addAll(visible);
                        // Registered before setNewData so the empty view is in place when an empty
                        // list is applied.
                        if (canSeeDevice.isEmpty()) {
                            myadapter.setEmptyView(emptyView);
                        }
                        myadapter.setNewData(canSeeDevice);
                    }
                })
                .build().execute();
    }

    /**
     * Sends the hidden ids as addList and every still-shown id as delList, inside one JSON string.
     * Example: shown A and C with B hidden gives {"addList":["B"],"delList":["A","C"]}.
     */
    public void Comit() {
        // The loading indicator is closed in httpReturnSucceed when the reply arrives.
        showLoading();
        List<String> delList = new ArrayList<>();
        for (MHardware device : myadapter.getData()) {
            delList.add(device.getHardwareId());
        }
        JSONObject jo = new JSONObject();
        jo.put("addList", addList);//（新增list）
        jo.put("delList", delList);//（减少list）
        Map parms = DeviceUtils.getHeaderMap("604", "UpDeviceHideList");
        parms.put("hardwarejson", jo.toJSONString());
        parms.put("HomeId", DemoApp.getInstance().home.HomeId);
        requestData("api/NewDeviceHandler.ashx", parms);
    }

    public class Myadapter extends BaseItemDraggableAdapter<MHardware, BaseViewHolder> {

        public Myadapter(int layoutResId, List<MHardware> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MHardware mHardware) {
            helper.addOnClickListener(R.id.fatherview);
            helper.addOnClickListener(R.id.iv_delete);
            ImageView imageView = helper.getView(R.id.iHRFIF_RF_sign);
            MHardwareListUtils.SetDeviceImg(mHardware, imageView);
            helper.setText(R.id.iHRFIF_RF_name, mHardware.getHardwareNickname())
                    .setText(R.id.is_open, mHardware.getHardwareRoom());
            helper.setVisible(R.id.ivAddList, true);
            // Hiding a device adds its id to addList and drops the row at its current layout
            // position; getData is canSeeDevice, so the isEmpty check sees the removal.
            helper.getView(R.id.ivAddList).setOnClickListener(view -> {
                if (addList != null) {
                    addList.add(mHardware.getHardwareId());
                    myadapter.remove(helper.getLayoutPosition());
                    if (myadapter.getData().isEmpty()) myadapter.setEmptyView(emptyView);
                }
            });
        }
    }

}
