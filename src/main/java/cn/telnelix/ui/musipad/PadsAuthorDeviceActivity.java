/*
 * Lets the user pick which home devices a pad (the hardware passed in the intent) may control,
 * then saves that choice or removes the pad's home authorization. Loading is a chain of requests,
 * and each one is started from the previous response in httpReturnSucceed: authorized homes, then
 * supported device types, TCP devices, MQTT devices, and finally the pad's current bind list. The
 * supported types filter the device lists into hardwareAll. hardwareAll feeds both the room chips
 * (sList_room) and the visible device list (mAL_hardware). Both lists hold the same MHardware
 * objects, so ticking a device in any room view also ticks it in hardwareAll. Pressing complete
 * gathers the ticked devices into comteModels and sends them; if nothing is ticked, it asks to
 * remove the authorization instead.
 */
package cn.telnelix.ui.musipad;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.model.PadsSupportComteModel;
import cn.telnelix.model.PadsSupportTypeModel;
import cn.telnelix.utils.MHardwareListUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.addhardwer.Choose_category;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wight.bambutton.BamButton;

/**
 * 描述：设备授权
 */
public class PadsAuthorDeviceActivity extends BaseActivity {
    /**
     * 房间
     */
    private RecyclerView fHOverview;
    private Myadapter myadapter;
    private List<Home> sList_room;
    /**
     * Holds the name of the selected room chip. When it equals the all_devices label, no room
     * filter is applied. It stays null until getroom runs.
     */
    private String roomname;

    /**
     * 设备
     */
    private RecyclerView fHGrade_rV_content;
    private FastMyadapter fastMyadapter;
    /**
     * Holds the devices of the selected room, taken from hardwareAll. The same list instance is
     * passed to fastMyadapter, so it is refilled in place.
     */
    private ArrayList<MHardware> mAL_hardware = new ArrayList<>();
    /**
     * 所有的可用设备
     */
    private List<MHardware> hardwareAll = new ArrayList<>();
    /**
     * 是否选择所有
     */
    private boolean chooseAll = false;
    /**
     * 支持的设备类型
     */
    private List<PadsSupportTypeModel> padsSupportTypeModels;

    private LinearLayout ll_empty;
    /**
     * 一键全选
     */
    private TextView bTitle_delete;
    private TextView tv_addhardwer;
    /**
     * Holds the bind list. It is replaced by the server's list when loading, and rebuilt from the
     * ticked devices when complete is pressed.
     */
    private ArrayList<PadsSupportComteModel> comteModels;
    /**
     * Set when homeId is among the pad's authorized homes. It is read only when the bind-list
     * query fails.
     */
    private boolean homeChose = false;
    /**
     * 当前需要授权设备
     */
    private MHardware mHardware;
    private String homeId;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
         // Both values come from the intent and are used by every request below, so the caller
         // must supply them.
         homeId= intent.getStringExtra("homeId");
        mHardware= (MHardware) intent.getSerializableExtra("data");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_devicechoseaction);
        fHOverview = (RecyclerView) findViewById(R.id.fHOverview);
        fHGrade_rV_content = (RecyclerView) findViewById(R.id.fHGrade_rV_content);

        ll_empty = (LinearLayout) findViewById(R.id.ll_empty);
        tv_addhardwer = (TextView) findViewById(R.id.tv_addhardwer);
        // Stays hidden until getroom finds no named rooms.
        ll_empty.setVisibility(View.GONE);

    }

    @Override
    protected void config() {
        // The title-bar buttons are wired only when the builder exists.
        if (mTitleBuilder != null) {
            mTitleBuilder.setTitleText(getString(R.string.shebeiname));
            mTitleBuilder.setRightv(getString(R.string.complete_txt));
            bTitle_delete = findViewById(R.id.bTitle_delete);
            bTitle_delete.setTextColor(getColor(R.color.themeColor));
            bTitle_delete.setText("一键全选");
            bTitle_delete.setVisibility(View.VISIBLE);
            // Flips a flag instead of reading the current ticks. The first press ticks every
            // device and the second clears them all, whatever single ticks were made in between.
            // It acts on hardwareAll, so devices hidden by the room filter change too.
            bTitle_delete.setOnClickListener(v -> {
                chooseAll = !chooseAll;

                for (MHardware hardware : hardwareAll) {
                    if (chooseAll) {
                        hardware.ischose = true;
                    } else {
                        hardware.ischose = false;
                    }
                }
                fastMyadapter.notifyDataSetChanged();
            });
            mTitleBuilder.setRightTextOnClickListener(v -> {
                // Rebuilt from hardwareAll, not the visible list, so devices ticked in other rooms
                // are sent as well.
                comteModels.clear();
                for (MHardware hardware : hardwareAll) {
                    if (hardware.ischose) {
                        PadsSupportComteModel model = new PadsSupportComteModel();
                        model.setDeviceId(hardware.getHardwareId());
                        model.setDeviceNickName(hardware.getHardwareNickname());
                        model.setRoomName(hardware.getHardwareRoom());

                        comteModels.add(model);
                    }
                }
                Comit();
            });
        }
        //空集合
        sList_room = new ArrayList<>();
        comteModels = new ArrayList<>();
        myadapter = new Myadapter(R.layout.item_home_rooms, sList_room);
        AtyUtils.InitRecyclerView(mContext, fHOverview, 2);
        fHOverview.setAdapter(myadapter);
        fastMyadapter = new FastMyadapter(R.layout.item_hardware_secen, mAL_hardware);
        AtyUtils.InitRecyclerView(mContext, fHGrade_rV_content, 1);
        fHGrade_rV_content.setAdapter(fastMyadapter);
        // Starts the loading chain.
        GetAuthorizeHomeList();


    }

    @Override
    protected void setListener() {
        if (fastMyadapter != null) {
            // fatherview is registered as a child view in convert, so row taps arrive here. The
            // object toggled is shared with hardwareAll, which is what complete reads.
            fastMyadapter.setOnItemChildClickListener((adapter, view, position) -> {
                MHardware hardware = fastMyadapter.getData().get(position);
                hardware.ischose = !hardware.ischose;
                fastMyadapter.notifyItemChanged(position);

            });
        }
        tv_addhardwer.setOnClickListener(v -> {
            ActivityControlUtils.startActivity(Choose_category.class);

        });
    }

    public void Comit() {
        // An empty selection does not send an empty list. After confirmation it deletes the pad's
        // home authorization (305 DelAuthorizeHome), and that response closes the screen.
        if (comteModels.isEmpty()) {
            DialogUtils.dialogNormaOkDiy(true, mContext, "", getString(R.string.pads_auther),
                    "继续", new DialogUtils.ICallBack() {
                        @Override
                        public void ok() {
                            showLoading();
                            requestData("api/NewUserHandler.ashx",
                                    NetCountent.DelAuthorizeHome_305(mHardware.getHardwareId(),homeId));
                        }

                        @Override
                        public void no() {

                        }
                    });
        } else {
            showLoading();
            // Otherwise it sends 604 SetPadsDUIAuthorizeList with the home id, the pad id and
            // comteModels as a JSON array string.
            Map headerMap = DeviceUtils.getHeaderMap("604", "SetPadsDUIAuthorizeList");
            headerMap.put("HomeId", homeId);
            headerMap.put("hardwareId", mHardware.getHardwareId());
            headerMap.put("hardwareBindDeviceId", JsonUtils.List2JsonArray(comteModels).toString());
            requestData("api/NewDeviceHandler.ashx", headerMap);
        }


    }

    public void GetPadsDUIAuthorizeList() {
        showLoading();
        requestData("api/NewDeviceHandler.ashx", NetCountent.GetPadsDUIAuthorizeList(homeId, mHardware.getHardwareId()));


    }

    /**
     * 获取piad后台已经配置过设备类型
     */
    public void GetPadDUISupportDeviceTypeList() {
        String httpSpliceUrl = "api/NewDeviceHandler.ashx";
        requestData(httpSpliceUrl, NetCountent.GetPadDUISupportDeviceTypeList());
    }

    public void GetCloudHardware() {
        requestData("api/NewUserHandler.ashx",
                NetCountent.Net_120(homeId));
    }

    public void GetCloudHardware800() {
        requestData("api/NewDeviceHandler.ashx",
                NetCountent.Net_GetDeviceByHomeId_800(homeId));
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        closeLoading();
        if (dHttpReturn.isB_result()) {
            // Dispatches on the action code and then the actionType. Each loading response fires
            // the next request in the chain.
            switch (dHttpReturn.getS_action()) {
                case "305":
                    switch (dHttpReturn.getS_actionType()) {
                        case "GetAuthorizeHomeList"://获取已经授权的设备列表
                            List<Home> list_homeId = JsonUtils.parseJson(dHttpReturn.getS_data(), Home.class);
                            for (Home home : list_homeId) {
                                // Marks that the pad is already authorized for this whole home.
                                if (homeId.equals(home.HomeId)) {
                                    homeChose=true;
                                }
                            }
                            GetPadDUISupportDeviceTypeList();
                            break;
                        case "DelAuthorizeHome"://删除
                            ToastUtils.show(R.string.toast_action_ok);
                            finish();
                            break;
                    }
                    break;
                case "604":
                    switch (dHttpReturn.getS_actionType()) {
                        case "SetPadsDUIAuthorizeList":
                        case "RemovePadsDUIAuthorizeList":
                            ToastUtils.show(R.string.toast_action_ok);
                            finish();
                            break;
                        case "GetPadsDUIAuthorizeList":
                            // Ticks every hardware whose id matches a DeviceId in the server's
                            // BindList. For example, bound ids [A, C] with hardwareAll [A, B, C]
                            // tick A and C.
                            comteModels = JsonUtils.parseJson(JsonUtils.getValue(dHttpReturn.getS_data(), "BindList"),
                                    PadsSupportComteModel.class);
                            hardwareAll.forEach(mHardware -> {
                                comteModels.forEach(padsSupportComteModel -> {
                                    if (mHardware.getHardwareId().equals(padsSupportComteModel.getDeviceId())) {
                                        mHardware.ischose = true;
                                    }
                                });

                            });
                            // Rebuilds the visible list so the restored ticks show.
                            setChangeRoom();
                            break;
                        case "GetPadDUISupportDeviceTypeList":
                            //数据所有的设备类型和品牌;
                            padsSupportTypeModels = JsonUtils.parseJson(dHttpReturn.getS_data(),
                                    PadsSupportTypeModel.class);
                            //获取云端设备
                            GetCloudHardware();

                            break;
                    }
                    break;
                case "120":
                    //获取云端设备
                    addTcpDevice(dHttpReturn.getS_data());
                    // The MQTT fetch starts after the TCP devices are appended, so hardwareAll
                    // holds TCP devices first, then MQTT devices.
                    GetCloudHardware800();

                    break;
                case "800":
                    switch (dHttpReturn.getS_actionType()) {
                        case "GetDeviceByHomeId":

                            addMQttDevice(dHttpReturn.getS_data());
                            break;
                    }

                    break;
            }

        } else {
            // Only a failed bind-list query is handled, and it is treated as an empty list. If the
            // whole home was authorized, every device is pre-ticked; otherwise nothing is ticked.
            switch (dHttpReturn.getS_actionType()) {
                case "GetPadsDUIAuthorizeList":
                    //查询失败的情况 就是一个也没有查到的情况
                    if (homeChose){
                        for (MHardware hardware : hardwareAll) {
                            hardware.ischose=true;
                        }
                    }
                    setChangeRoom();
                    break;
            }

        }

        // The base-class handling runs after this screen's own handling.
        super.httpReturnSucceed(dHttpReturn);
    }

    /**
     * Keeps a device only when both its name and its type equal those of a supported model. It
     * appends without clearing, and padsSupportTypeModels must already be loaded.
     */
    public void addTcpDevice(String s_data) {
        if (AtyUtils.isStringNotEmpty(s_data)) {
            List<MHardware> hardwareList = JsonUtils.parseJson(s_data, MHardware.class);
            //将wifi设备添加过滤
            for (MHardware hardware : hardwareList) {
                for (PadsSupportTypeModel typeModel : padsSupportTypeModels) {
                    if (hardware.getHardwareName().equals(typeModel.getName()) && hardware.getHardwareType().equals(typeModel.getType())) {
                        hardwareAll.add(hardware);
                    }
                }
            }
        }
    }

    public void addMQttDevice(String s_data) {
        if (AtyUtils.isStringNotEmpty(s_data)) {
            try {
                JSONArray jsonarray = new JSONArray(s_data);
                int length = jsonarray.length();
                if (length > 0) {
                    //家里有设备才添加
                    for (int i = 0; i < length; i++) {
                        // Each element is read as a string and parsed again as an object, then
                        // mapped into a fresh MHardware by AnnotationUtils.
                        JSONObject jsonObj = new JSONObject(jsonarray.getString(i));
                        MHardware hardware = AnnotationUtils.CloudData800(true, MHardware.getNullInstance(), jsonObj);
                        //解析MQttManage号数据
                        for (PadsSupportTypeModel typeModel : padsSupportTypeModels) {
                            // MQTT devices match on hardware model against the type's
                            // mqDeviceType. The first matching model adds the device once.
                            if (hardware.getHardwareModel().equals(typeModel.getMqDeviceType())) {
                                hardwareAll.add(hardware);
                                break;
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                // A parse error stops the remaining elements, but getroom below still runs.
                e.printStackTrace();
            }
        }
        // Always runs, even when the data is empty, so the chain still reaches the bind-list
        // query.
        getroom();
    }

    /**
     * 得到房间
     */
    public void getroom() {
        // Index 0 is always the all-devices chip, followed by one chip per distinct non-empty
        // room.
        sList_room.clear();
        Home home = new Home();
        home.HomeName = getString(R.string.all_devices);
        sList_room.add(home);
        Set<String> set = new HashSet<>();
        //筛选房间号码
        for (MHardware hardware : hardwareAll) {
            // set.add returns false for a room already seen. Empty room names are recorded but get
            // no chip. For example, rooms Kitchen, Kitchen, Bed give [All, Kitchen, Bed].
            if (set.add(hardware.getHardwareRoom())) {
                if (AtyUtils.isStringNotEmpty(hardware.getHardwareRoom())) {
                    Home home1 = new Home();
                    home1.HomeName = hardware.getHardwareRoom();
                    sList_room.add(home1);
                }
            }
        }
        //默认选择全屋
        if (sList_room.size() > 0) {
            sList_room.get(0).ischose = true;
            roomname = sList_room.get(0).HomeName;
        }
        //没有房间时隐藏完成按钮并显示空布局
        if (sList_room.size() == 1) {
            // A size of 1 means only the all-devices chip exists.
            mTitleBuilder.setRightv("");
            ll_empty.setVisibility(View.VISIBLE);
        } else {
            mTitleBuilder.setRightv(getString(R.string.complete_txt));
            ll_empty.setVisibility(View.GONE);
        }

        myadapter.notifyDataSetChanged();
        setChangeRoom();
        // The bind list is requested last so its ticks apply to the complete hardwareAll.
        GetPadsDUIAuthorizeList();
    }

    public void setChangeRoom() {
        mAL_hardware.clear();
        // Before getroom sets roomname, nothing is shown.
        if (AtyUtils.isStringNotEmpty(roomname)) {
            if (roomname.equals(getString(R.string.all_devices))) {
                mAL_hardware.addAll(hardwareAll);
            } else {
                for (MHardware hardware : hardwareAll) {
                    if (hardware.getHardwareRoom().equals(roomname)) {
                        mAL_hardware.add(hardware);
                    }
                }
            }
            // Passes the same list the adapter already holds, so the adapter rebinds to the
            // freshly filled contents.
            fastMyadapter.setNewData(mAL_hardware);
        }
    }

    public class FastMyadapter extends BaseQuickAdapter<MHardware, BaseViewHolder> {

        public FastMyadapter(int layoutResId, List<MHardware> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MHardware hardware) {
            helper.setText(R.id.iHRFIF_RF_name, hardware.getHardwareNickname())
                    .setText(R.id.iHRFIF_RF_room, hardware.getHardwareRoom());
            // Registers the whole row as a child click, which is handled by the listener in
            // setListener.
            helper.addOnClickListener(R.id.fatherview);
            //设置图片
            MHardwareListUtils.SetDeviceImg(hardware, (ImageView) helper.getView(R.id.iv_sine));
            ImageView iv_chose = helper.getView(R.id.iv_chose);
            iv_chose.setVisibility(View.VISIBLE);
            // Hides the more icon, since the rows here only toggle.
            helper.setGone(R.id.iv_more, false);

            if (hardware.ischose) {
                iv_chose.setImageResource(R.mipmap.pic_chose);
            } else {
                iv_chose.setImageResource(R.mipmap.pic_nochose);
            }

        }
    }

    public class Myadapter extends BaseQuickAdapter<Home, BaseViewHolder> {

        public Myadapter(int layoutResId, List<Home> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Home home) {
            helper.setText(R.id.tv_name, home.HomeName);
            BamButton bamButton = helper.getView(R.id.tv_name);
            if (home.ischose) {
                bamButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_gradient_theme));
                //这个数量更改颜色
                bamButton.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            } else {
                bamButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_wight));
                bamButton.setTextColor(ContextCompat.getColor(mContext, R.color.black));

            }
            // iv1 shows on the first chip and iv2 on the last, so a single chip shows both.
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
            bamButton.setOnClickListener(v -> {
                // Keeps the selection single: clear every chip, mark the tapped one, then
                // re-filter devices by its name.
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

    /**
     * The first request of the chain. Its 305 response with actionType GetAuthorizeHomeList sets
     * homeChose and continues loading.
     */
    public void GetAuthorizeHomeList() {
        requestData("api/NewUserHandler.ashx",
                NetCountent.OrderByButton_305(mHardware.getHardwareId()));
    }

}
