/*
 * Lets the user pick which devices belong to a quick list and saves that choice. config sets up a
 * row of room chips and a device list, sends the GetQuickHardwareList request, then calls getroom,
 * which loads every device into hardwareAll and builds the room chips. When the reply arrives,
 * GetHardwer marks the saved devices as chosen, seeds deviceIds with their ids and calls
 * setChangeRoom to fill the visible list. Tapping a device toggles its mark and its id in
 * deviceIds. The title's right text joins deviceIds and sends them with UpQuickHardwareList; on
 * success it posts an event and finishes this screen and QuickTypeActivity.
 */
package com.fenrotor.chuguansmart.View.HomeFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.utils.MHardwareListUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.addhardwer.Choose_category;
import com.fenrotor.chuguansmart.View.activity.quick.QuickTypeActivity;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.QuickLisBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

import wight.bambutton.BamButton;

public class DeviceChoseFast extends BaseActivity {
    private RecyclerView fHOverview;
    private RecyclerView fHGrade_rV_content;
    private Myadapter myadapter;
    private List<Home> sList_room;

    private ArrayList<MHardware> mAL_hardware = new ArrayList<>();//当前显示列表
    private List<MHardware> hardwareAll = new ArrayList<>();//全部设备
    private FastMyadapter fastMyadapter;
    /**
     * Name of the selected room chip; setChangeRoom filters by it.
     */
    private String roomname;

    private LinearLayout ll_empty;
    private TextView tv_addhardwer;
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_devicechoseaction);
        fHOverview = findViewById(R.id.fHOverview);
        fHGrade_rV_content = findViewById(R.id.fHGrade_rV_content);
        ll_empty = findViewById(R.id.ll_empty);
        tv_addhardwer = findViewById(R.id.tv_addhardwer);
    }

    /**
     * Saved quick-list entries from the server; GetHardwer reads their hardware ids.
     */
    private List<QuickLisBean> quickLisBeans;

    /**
     * Ids of the chosen devices in tap order. GetHardwer seeds it, the device tap listener adds
     * and removes ids, and the title listener joins it for Comit.
     */
    private ArrayList<String> deviceIds ;
    @Override
    protected void config() {
        deviceIds = new  ArrayList<>();

        if (mTitleBuilder != null) {
            mTitleBuilder.setTitleText(getString(R.string.shebeiname));
            mTitleBuilder.setRightv(getString(R.string.complete_txt));
            // Joins the chosen ids with commas, for example ["a","b"] becomes "a,b" and an empty
            // selection becomes "".
            mTitleBuilder.setRightTextOnClickListener(view->{
                StringBuffer buffer = new StringBuffer();
                for (String deviceId : deviceIds) {
                    if(buffer.length() > 0){
                        buffer.append(",");
                    }
                    buffer.append(deviceId);
                }
                Comit(buffer.toString());
            });

        }

        quickLisBeans = new ArrayList<>();
        sList_room = new ArrayList<>();
        myadapter = new Myadapter(R.layout.item_home_rooms, sList_room);
        AtyUtils.InitRecyclerView(mContext, fHOverview, 2);
        fHOverview.setAdapter(myadapter);
        fastMyadapter = new FastMyadapter(R.layout.item_hardware_secen, mAL_hardware);
        AtyUtils.InitRecyclerView(mContext, fHGrade_rV_content, 1);
        fHGrade_rV_content.setAdapter(fastMyadapter);


        GetFastlist();
        getroom();
    }

    public void getroom() {
        // Replaces hardwareAll with the list this call returns; GetHardwer and setChangeRoom later
        // read this same list.
        hardwareAll = MHardwareListUtils.getAllChildMh("",false);

        //房间
        sList_room.clear();
        // The first chip is an "all devices" entry rather than a real room; it is selected by
        // default below, so the first filter shows every device.
        Home home = new Home();
        home.HomeName = getString(R.string.all_devices);
        sList_room.add(home);
        Set<String> homelist = null;
        homelist = new HashSet<String>();
        for (int i = 0; i < hardwareAll.size(); i++) {
            MHardware hardware = hardwareAll.get(i);
            // The set makes each distinct room name get checked only once. A room is added only
            // when AtyUtils.isStringNotEmpty returns true for its name.
            if (homelist.add(hardware.getHardwareRoom())) {
                if (AtyUtils.isStringNotEmpty(hardwareAll.get(i).getHardwareRoom())) {
                    Home room = new Home();
                    room.HomeName = hardwareAll.get(i).getHardwareRoom();
                    sList_room.add(room);//房间
                }
            }
        }

        if (sList_room.size()>0){
            sList_room.get(0).ischose = true;
            roomname = sList_room.get(0).HomeName;
        }

        // A size of 1 means no device had a room name that passed the check. The empty view is
        // then shown and the right title text is cleared, so there is no button to submit.
        if (sList_room.size() == 1) {
            mTitleBuilder.setRightv("");
            ll_empty.setVisibility(View.VISIBLE);
        }else {
            mTitleBuilder.setRightv(getString(R.string.complete_txt));
            ll_empty.setVisibility(View.GONE);
        }



    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void setListener() {
        if (fastMyadapter != null) {
            // Fires for the fatherview child that FastMyadapter.convert registers; the position
            // indexes the adapter's current, possibly room-filtered, data.
            fastMyadapter.setOnItemChildClickListener((adapter, view, position) -> {
                MHardware mHardware = fastMyadapter.getData().get(position);
                mHardware.ischose = !mHardware.ischose;
                fastMyadapter.notifyItemChanged(position);
                if (mHardware.ischose){
                    deviceIds.add(mHardware.getHardwareId());
                }else {
                    // remove(Object) drops only the first matching id string.
                    deviceIds.remove(mHardware.getHardwareId());
                }
            });
        }


        tv_addhardwer.setOnClickListener(v -> {
            ActivityControlUtils.startActivity(Choose_category.class);
        });
    }


    public void Comit(String QuickListHardwareId) {
        showLoading();
        // Uses the same action code, endpoint, home id and page value as GetFastlist. It differs
        // in the action type and the comma-joined id list.
        Map<String, String> map = DeviceUtils.getHeaderMap("254", "UpQuickHardwareList");
        map.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
        map.put("AppointPage", "4");
        map.put("QuickListHardwareId", QuickListHardwareId);
        requestData("api/NewDeviceHandler.ashx", map);
    }

    public void setChangeRoom() {
        // Rebuilds the visible list from hardwareAll for the selected room. Nothing is shown if
        // the isStringNotEmpty check fails.
        mAL_hardware.clear();
        if (AtyUtils.isStringNotEmpty(roomname)) {
            // The pseudo-room is recognised by its display text, the same string getroom gives it.
            if (roomname.equals(getString(R.string.all_devices))) {
                mAL_hardware.addAll(hardwareAll);
            } else {
                for (MHardware hardware : hardwareAll) {
                    // Room names must match exactly, including case.
                    if (hardware.getHardwareRoom().equals(roomname)) {
                        mAL_hardware.add(hardware);
                    }
                }
            }

            fastMyadapter.setNewData(mAL_hardware);
        }
    }
    public void GetFastlist() {
        Map<String, String> map = DeviceUtils.getHeaderMap("254", "GetQuickHardwareList");
        map.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
        map.put("AppointPage", "4");
        requestData("api/NewDeviceHandler.ashx", map);
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn baseRequest) {
        closeLoading();
        // Replies are dispatched by action code and then action type; other combinations are only
        // passed to the superclass.
        if (baseRequest.isB_result()) {
            switch (baseRequest.getS_action()) {
                case "254":
                    switch (baseRequest.getS_actionType()) {
                        case "GetQuickHardwareList":
                            // GetHardwer checks for a null or empty result, so a failed parse
                            // gives an unmarked list.
                            quickLisBeans = JsonUtils.parseJson(baseRequest.getS_data(), QuickLisBean.class);

                            GetHardwer();
                            break;
                        case "UpQuickHardwareList":
                            // The event is posted before the two activities are finished.
                            EventBus.getDefault().post(new MessageEvent("add_fast_model"));
                            ActivityControlUtils.finishActivity(QuickTypeActivity.class);
                            ActivityControlUtils.finishActivity(DeviceChoseFast.class);
                            break;
                    }
                    break;
            }
        } else {
            switch (baseRequest.getS_action()) {
                case "254":
                    switch (baseRequest.getS_actionType()) {
                        case "GetQuickHardwareList":
                            // On a failed fetch the list is still built, using the quickLisBeans
                            // already held. This is the empty list from config unless an earlier
                            // reply filled it, so every device shows unmarked.
                            GetHardwer();
                            break;
                    }
                    break;
            }
        }
        // The superclass handler runs last, after this screen has reacted to the reply.
        super.httpReturnSucceed(baseRequest);
    }


    /**
     * Marks saved devices as chosen and then shows the current room. It reads hardwareAll, which
     * getroom fills.
     */
    public void GetHardwer() {
        Set<String> homelist = null;
        homelist = new HashSet<String>();
        QuickLisBean quickLisBean ;

        if (quickLisBeans != null && quickLisBeans.size() > 0) {
            for (int i = 0; i < quickLisBeans.size(); i++) {
                quickLisBean = quickLisBeans.get(i);
                // Ids are kept only when AtyUtils.isStringNotEmpty returns true for them. Those ids
                // also become the starting selection.
                if (AtyUtils.isStringNotEmpty(quickLisBean.getQuickListHardwareId())){
                    homelist.add(quickLisBean.getQuickListHardwareId());
                    deviceIds.add(quickLisBean.getQuickListHardwareId());
                }
            }
        }
        // After the saved ids are in the set, add returns false only for a device whose id is
        // already there. Example: with saved {a,b}, device a gives false and is marked; device c
        // gives true and is left unmarked, and the set grows to {a,b,c}.
        for (MHardware mHardware :hardwareAll) {
            // With no saved ids, nothing is marked and all devices stay as they are.
            if (homelist.size()>0){
                if (!homelist.add(mHardware.getHardwareId())){
                    mHardware.ischose=true;
                }
            }

        }

        setChangeRoom();
    }

    /**
     * 适配
     **/
    public class FastMyadapter extends BaseQuickAdapter<MHardware, BaseViewHolder> {
        public FastMyadapter(int layoutResId, List<MHardware> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MHardware item) {
            helper.setText(R.id.iHRFIF_RF_name, item.getHardwareNickname())
                    .setText(R.id.iHRFIF_RF_room, item.getHardwareRoom());
            // Registers fatherview as the child view whose clicks reach the listener set in
            // setListener.
            helper.addOnClickListener(R.id.fatherview);
            MHardwareListUtils.SetDeviceImg(item, (ImageView) helper.getView(R.id.iv_sine));
            ImageView iv_chose = (ImageView) helper.getView(R.id.iv_chose);
            iv_chose.setVisibility(View.VISIBLE);
            helper.setGone(R.id.iv_more, false);
            if (item.ischose) {
                iv_chose.setImageResource(R.mipmap.pic_chose);
            } else {
                iv_chose.setImageResource(R.mipmap.pic_nochose);
            }
        }
    }

    /**
     * Draws the room chips; the chip with ischose set gets the theme background and white text.
     */
    public class Myadapter extends BaseQuickAdapter<Home, BaseViewHolder> {
        public Myadapter(int layoutResId, List<Home> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Home item) {
            helper.setText(R.id.tv_name, item.HomeName);
            BamButton tv_name = (BamButton) helper.getView(R.id.tv_name);
            if (item.ischose) {
                tv_name.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_gradient_theme));
                tv_name.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            } else {
                tv_name.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_wight));
                tv_name.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            }

            // iv1 is shown only on the first chip and iv2 only on the last. With a single chip,
            // position 0 is also size-1, so both show. On the first of three chips, iv1 shows and
            // iv2 is hidden.
            if (helper.getAdapterPosition() == 0) {
                helper.setVisible(R.id.iv1, true);
            } else {
                helper.setVisible(R.id.iv1, false);
                helper.setVisible(R.id.iv2, false);
            }

            if (helper.getAdapterPosition() == sList_room.size() - 1) {
                helper.setVisible(R.id.iv2, true);
            } else {
                helper.setVisible(R.id.iv1, helper.getAdapterPosition() == 0);
                helper.setVisible(R.id.iv2, false);
            }


            // Keeps exactly one chip selected by clearing all marks before setting the tapped one.
            // It then refilters the devices and redraws every chip so the old highlight is
            // removed.
            tv_name.setOnClickListener(view -> {
                for (int i = 0; i < sList_room.size(); i++) {
                    sList_room.get(i).ischose = false;
                }
                sList_room.get(helper.getAdapterPosition()).ischose = true;
                roomname = sList_room.get(helper.getAdapterPosition()).HomeName;
                setChangeRoom();
                notifyDataSetChanged();
            });
        }
    }
}
