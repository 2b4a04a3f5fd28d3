/*
 * A fragment page that lists the devices of one room, or of every room when position is 0, in a
 * grid, with a switchable panel of linkage, task and timing entries above it. GetFastlist sends
 * request 254/GetQuickHardwareList. HttpReturnSucceed parses the reply into quickLisBeans, caches
 * the raw text by position in DeviceMMKV and calls setChangeRoom. refreshPage filters
 * AllRoomDeviceList into mHardwareList through allDeviceSetting or roomDeviceSetting, dropping
 * duplicate ids and hidden devices. The three panel buttons ask LinkelistViewModel for data, and
 * its roomDeviceSetting LiveData fills roomDeviceSetAdapter. Picking a room picture uploads it
 * through request 248 and stores the returned imgSrc in RoomPicBaseUtils.
 */
package com.fenrotor.chuguansmart.View.HomeFragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.mqtthardwertimeing.ModyfiMqttHardwareTiming;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenrotor.chuguansmart.Adapter.RoomDeviceSetAdapter;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.RoompicDb.RoomPic;
import com.fenrotor.chuguansmart.RoompicDb.RoomPicBaseUtils;
import com.fenrotor.chuguansmart.View.activity.addhardwer.Choose_category;
import com.fenrotor.chuguansmart.View.activity.hardwertimeing.ModyfiHardwareTiming;
import com.fenrotor.chuguansmart.View.activity.quick.DeviceBtLink;
import com.fenrotor.chuguansmart.View.activity.quick.DeviceWifiLink;
import com.fenrotor.chuguansmart.View.fragment.task.Change_task;
import com.fenrotor.chuguansmart.bean.EZDeviceInfo;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.QuickLisBean;
import com.fenrotor.chuguansmart.bean.RoomDeviceSettingModel;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.HardInfoGet;
import com.fenrotor.chuguansmart.util.SP.DeviceMMKV;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.Chose_Roompic;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.fenrotor.chuguansmart.viewmodel.LinkelistViewModel;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@BindEventBus
public class DeviceFragmentChild extends TcpBaseFragment implements BaseQuickAdapter.OnItemChildClickListener {
    private SmartRefreshLayout smartLayout;
    /**
     * Stays false until config has started the first load, so a "Modifying_device_hiding" event
     * that arrives earlier sends no request.
     */
    private boolean isCanLoadData = false;

    private TextView tv_addhardwer;
    private Chose_Roompic chose_roompic;
    /**
     * Set by a panel button click so that only the next roomDeviceSetting emission may show the
     * empty-list toast. Emissions caused by event-bus refreshes stay silent.
     */
    private boolean fromClick = false;
    private RelativeLayout rl_topbg;
    private ImageView iv_userpic;
    private LinkelistViewModel linkelistViewModel;
    private RoomDeviceSetAdapter roomDeviceSetAdapter;
    private RecyclerView otherDeviceSetting;
    /**
     * At most one of showTask, showLink and showTime is true, because each button sets its own
     * flag and clears the other two.
     */
    private boolean showTask;
    private boolean showLink;
    private boolean showTime;
    private ImageView ivDeviceSee;
    private LinearLayout llEys, ll_empty;

    /**
     * Counts devices found in the hidden-id list during roomDeviceSetting. The eye button and its
     * icon depend on whether it is zero.
     */
    private int hiddenDeviceNumber = 0;

    /**
     * Position 0 marks the all-devices page. handleBundle reads both values back under the same
     * "name" and "position" keys.
     */
    public static DeviceFragmentChild newInstance(RoomPic name, int position) {
        DeviceFragmentChild fragment = new DeviceFragmentChild();
        Bundle bundle = new Bundle();
        bundle.putSerializable("name", name);
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        roomPicModel = (RoomPic) bundle.getSerializable("name");
        position = bundle.getInt("position");
        // On the all-devices page roomname becomes empty, so requests omit the room. On other
        // pages roomPicModel must be non-null, or reading its room name throws.
        if (position == 0) roomname = "";
        else roomname = roomPicModel.getRoomName();

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_devicefragmentchild;
    }


    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {
        llEys = inflate.findViewById(R.id.llEys);
        ll_empty = inflate.findViewById(R.id.ll_empty);
        tv_addhardwer = inflate.findViewById(R.id.tv_addhardwer);
        recyclerView = inflate.findViewById(R.id.fHOverview_rV_scene);
        AtyUtils.InitRecyclerView(mContext, recyclerView, 3);
        smartLayout = inflate.findViewById(R.id.smartLayout);
        ivDeviceSee = inflate.findViewById(R.id.ivDeviceSee);
        otherDeviceSetting = inflate.findViewById(R.id.otherDeviceSetting);
        rl_topbg = inflate.findViewById(R.id.rl_topbg);
        iv_userpic = inflate.findViewById(R.id.iv_userpic);
        // The room header with its background picture is not shown on the all-devices page.
        if (position == 0) {
            rl_topbg.setVisibility(View.GONE);
        }
        inflate.findViewById(R.id.tvDeviceTime).setOnClickListener(this);
        inflate.findViewById(R.id.tvDeviceLink).setOnClickListener(this);
        inflate.findViewById(R.id.tvAi).setOnClickListener(this);
        ivDeviceSee.setOnClickListener(this);
        initAdapter();
        quickLisBeans = new ArrayList<>();

        // A long press on any grid item opens the sort screen for the whole list. The lambda's
        // position parameter shadows the field and is unused.
        mAdapter_module.setOnItemChildLongClickListener((adapter, view, position) -> {
            GetHardwerSort();
        });

        roomDeviceSetAdapter = new RoomDeviceSetAdapter(new ArrayList<>());
        roomDeviceSetAdapter.bindToRecyclerView(otherDeviceSetting);
        linkelistViewModel = new ViewModelProvider(this).get(LinkelistViewModel.class);
        // Every emission replaces the panel's rows. The toast for an empty list appears only once
        // after a click, because fromClick is cleared before the check.
        linkelistViewModel.roomDeviceSetting.observe(this, roomDeviceSettingModels -> {
            roomDeviceSetAdapter.setNewData(roomDeviceSettingModels);
            if (fromClick) {
                fromClick = false;
                if (!AtyUtils.isListNotEmpty(roomDeviceSettingModels))
                    ToastUtils.show(R.string.nolist);
            }
        });
        /*连锁控制*/
        linkelistViewModel.getWifilins().observe(this, wifiLinkageBeans -> {
            // Loading linkages runs as a chain: the Wi-Fi list arriving triggers the Bluetooth
            // list, and that in turn triggers getLinkShowList for this room. UpTimeLinke(1) only
            // starts the first step.
            linkelistViewModel.getBTLinkageByHomeId();
        });

        linkelistViewModel.getWifiBtlins().observe(this, btLinkageBeans -> {
            linkelistViewModel.getLinkShowList(roomname);
        });


        // onSaveInstanceState always stores true, so a recreated fragment rebuilds its list from
        // the JSON cached for its position in HttpReturnSucceed, without waiting for the network.
        if (savedInstanceState != null && savedInstanceState.getBoolean("isLoading", false)) {
            quickLisBeans = JsonUtils.parseJson(DeviceMMKV.getQuickString(position), QuickLisBean.class);
            setChangeRoom();
        }

    }


    /**
     * Collects the hardware ids in their current display order and passes them to the sort screen.
     * An empty grid opens nothing. Request code 1992 is matched in onActivityResult, which reloads
     * only on RESULT_OK.
     */
    public void GetHardwerSort() {
        ArrayList<String> strings = new ArrayList<>();
        for (int j = 0; j < mAdapter_module.getData().size(); j++) {
            strings.add(mAdapter_module.getData().get(j).getHardwareId());
        }
        if (strings.isEmpty()) {
            return;
        }
        Intent intent = new Intent(mContext, AllMakeHardwerSort.class);
        intent.putExtra("StringID", strings);
        if (position == 0) {
            intent.putExtra("AppointPage", "5");
        } else {
            intent.putExtra("AppointPage", "2");
            intent.putExtra("roomname", roomname);
        }
        // The AppointPage codes 5 and 2 match the ones GetFastlist sends, so the sort screen
        // targets the same scope as the list.
        startActivityForResult(intent, 1992);
    }

    @Override
    protected void config() {
        // The loading indicator is closed in allDeviceSetting or roomDeviceSetting once the list
        // has been filtered.
        showLoading();
        isCanLoadData = true;
        GetFastlist();
    }

    @Override
    protected void setListener() {
        if (mAdapter_module != null) {
            mAdapter_module.setOnItemChildClickListener(this);
        }

        smartLayout.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh sends HardInfoGet.SendO9 and closes the spinner after 1000 ms,
            // whether or not any reply has come.
            HardInfoGet.SendO9();
            refreshLayout.finishRefresh(1000);
        });

        tv_addhardwer.setOnClickListener(v -> {
            ActivityControlUtils.startActivity(Choose_category.class);
        });

        // Returning false leaves the long press unconsumed. Choosing an item in the dialog calls
        // ChosePic, whose result arrives under PictureConfig.CHOOSE_REQUEST.
        iv_userpic.setOnLongClickListener(view -> {
            chose_roompic = new Chose_Roompic(getActivity());
            chose_roompic.setRoomName(roomname);
            chose_roompic.setonItemClickListener((adapter1, view1, position1) -> ChosePic());
            chose_roompic.showDialog();
            return false;
        });

        roomDeviceSetAdapter.setOnItemClickListener((adapter, view, position) -> {
            RoomDeviceSettingModel roomDeviceSettingModel = roomDeviceSetAdapter.getData().get(position);
            // Type 2 opens a task, type 1 a linkage, type 3 a timing screen. Any other type does
            // nothing.
            switch (roomDeviceSettingModel.getType()) {
                /*跳转到任务列表*/
                case 2:
                    ActivityControlUtils.startActivity(new Intent(mContext, Change_task.class).putExtra("TaskId", roomDeviceSettingModel.getId()));
                    break;
                /*跳转连锁*/
                case 1:
                    // A row that carries a Bluetooth linkage model opens the Bluetooth linkage
                    // editor. Otherwise the id is treated as a Wi-Fi linkage.
                    if (roomDeviceSettingModel.getBtLinkModel() != null) {
                        ActivityControlUtils.startActivity(new Intent(mContext, DeviceBtLink.class)
                                .putExtra("linkageId", roomDeviceSettingModel.getId()));
                    } else {
                        ActivityControlUtils.startActivity(new Intent(mContext, DeviceWifiLink.class)
                                .putExtra("linkageId", roomDeviceSettingModel.getId()));
                    }
                    break;
                /*跳转时间设置*/
                case 3:
                    // Timing rows without hardware are ignored. isNewHardware chooses the MQTT
                    // timing screen over the older one, and both receive the hardware and its
                    // timing.
                    if (roomDeviceSettingModel.getMHardware() != null) {
                        Class<?> c = roomDeviceSettingModel.getMHardware().isNewHardware() ?
                                ModyfiMqttHardwareTiming.class :
                                ModyfiHardwareTiming.class;
                        Intent intent = new Intent(mContext, c);
                        intent.putExtra("data", roomDeviceSettingModel.getMHardware());
                        intent.putExtra("DHardwareTiming", roomDeviceSettingModel.getDHardwareTiming());
                        ActivityControlUtils.startActivity(intent);
                    }
                    break;
            }
        });
    }

    @Override
    protected void refreshPage() {
        super.refreshPage();
        if (mAdapter_module != null) {
            // Hidden ids are stored as a JSON array of strings under "HiddenDevice". An empty
            // stored value leaves addList as it was.
            String string = DeviceMMKV.get().getString("HiddenDevice", "");
            // 这行代码的作用是将一个JSON字符串解析，并把结果转换成String类型的列表（List<String>）。
            if (AtyUtils.isStringNotEmpty(string))
                addList = JsonUtils.parseJson(string, String.class);
            // Only the all-devices page puts the adapter in search mode. It also drops hidden
            // devices unconditionally, while room pages follow the room's hide switch.
            if (position == 0) {
                mAdapter_module.setIsSerch(true);
                allDeviceSetting();
            } else {
                mAdapter_module.setIsSerch(false);
                roomDeviceSetting();
            }
        }
    }


    /**
     * Walks AllRoomDeviceList and removes entries from mHardwareList, then shows the result.
     * Hidden devices are marked isHidden and counted, but removed only while the room's hide
     * switch is on.
     */
    public void roomDeviceSetting() {
        HashSet<String> hashSet = new HashSet<String>();
        // The room's hide switch, flipped by the eye button in onClick.
        boolean hidden = DeviceMMKV.getRoomDeviceHidden(roomPicModel);
        // Reset so the count reflects only the current list. It drives the eye button in onClick
        // and updateHiddenDeviceViews.
        hiddenDeviceNumber = 0;
        for (int i = 0; i < AllRoomDeviceList.size(); i++) {
            MHardware mm = AllRoomDeviceList.get(i);

            // 迭代隐藏设备列表addList
            if (AtyUtils.isListNotEmpty(addList)) {
                if (addList.contains(mm.getHardwareId())) {//判定为隐藏
                    mm.isHidden = true;
                    // Counts every occurrence in AllRoomDeviceList, so a hidden id that appears
                    // twice adds 2.
                    hiddenDeviceNumber += 1;
                    if (hidden) //判定为隐藏，且又隐藏样式开关↓，执行删除
                        mHardwareList.remove(mm);
                }
            }

            // 重复值从显示列表中删除
            if (!hashSet.add(mm.getHardwareId())) {
                mHardwareList.remove(mm);
            }
        }
        if (mAdapter_module != null) {
            mAdapter_module.setNewData(mHardwareList);
        }
        updateHiddenDeviceViews();
        closeLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Same walk as roomDeviceSetting, but hidden ids are always removed and hiddenDeviceNumber is
     * not updated. The eye icon is not touched here.
     */
    public void allDeviceSetting() {
        // 从显示列表中删除隐藏设备和重复设备
        HashSet<String> hashSet = new HashSet<String>();
        for (int i = 0; i < AllRoomDeviceList.size(); i++) {
            MHardware mHardware = AllRoomDeviceList.get(i);
            if (AtyUtils.isListNotEmpty(addList)) {   // 从隐藏设备列表中删
                if (addList.contains(mHardware.getHardwareId())) {
                    mHardwareList.remove(mHardware);
                }
            }
            // 如果是重复值就false，从显示列表中删除
            if (!hashSet.add(mHardware.getHardwareId())) mHardwareList.remove(mHardware);
        }
        if (mAdapter_module != null) {
            mAdapter_module.setNewData(mHardwareList);
        }
        // If nothing is left to show, llEys appears when devices exist but were all filtered out,
        // and ll_empty appears when there are none at all. This method only ever makes them
        // visible.
        if (mAdapter_module != null && mAdapter_module.getData().isEmpty()) {
            if (AtyUtils.isListNotEmpty(AllRoomDeviceList)) {
                llEys.setVisibility(View.VISIBLE);
            } else {
                ll_empty.setVisibility(View.VISIBLE);
            }
        }

        closeLoading();
    }


    @Override
    public void onEventThread(MessageEvent messageEvent) {
        String string = messageEvent.getMessage();
        switch (string) {
            case "frshehomenewpic":
                //刷新房间背景图
                if (AtyUtils.isStringNotEmpty(messageEvent.getCase_message()) && messageEvent.getCase_message().equals(roomname)) {
                    DeviceUtils.SetPic(mContext, iv_userpic, roomname);
                }
                break;
            case "add_fast_model":
                //刷新联动设备列表
                UpTimeLinke(1);
                break;
            case "a_hardware_timing":
                //刷新时间设备列表
                UpTimeLinke(3);
                break;
            case "fresh_task_list":
                //刷新自动运行任务设备列表
                UpTimeLinke(2);
                break;
            case "Modifying_device_hiding":
                //刷新隐藏设备状态
                if (isCanLoadData)
                    GetFastlist();
                break;
        }

    }

    /**
     * Http请求成功
     */
    @Override
    protected void HttpReturnSucceed(DHttpReturn i_in) {
        // Failed results are ignored. Replies are routed first by action, then by action type.
        if (i_in.isB_result()) {
            switch (i_in.getS_action()) {
                case "254":
                    switch (i_in.getS_actionType()) {
                        case "GetQuickHardwareList":
                            quickLisBeans = JsonUtils.parseJson(i_in.getS_data(), QuickLisBean.class);
                            // The raw text is cached by position so that a recreated fragment can
                            // restore this page in initView.
                            DeviceMMKV.putQuickString(position, i_in.getS_data());
                            setChangeRoom();
                            break;
                    }
                    break;

                case "248":   //更换房间背景
                    switch (i_in.getS_actionType()) {
                        case "updloadRoomBackImg":   //更换房间背景
                            try {
                                JSONObject jsonObject = new JSONObject(i_in.getS_data());
                                String imgSrc = jsonObject.getString("imgSrc");

                                // Loads the RoomPic stored for this room, replaces its image
                                // source with the server's imgSrc and saves it back. Malformed
                                // JSON is only printed.
                                RoomPic model = RoomPicBaseUtils.getInstance().loadModel(roomname);
                                model.setImgSrc(imgSrc);
                                RoomPicBaseUtils.getInstance().UpModel(model);
                                ToastUtils.show(getString(R.string.chagepwdOK));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                    break;
                case "146_NewHome":
                    List<EZDeviceInfo> eZDeviceInfos = JSON.parseArray(i_in.getS_data(), EZDeviceInfo.class);
                    // Only the first returned camera is opened. An empty array does nothing.
                    if (eZDeviceInfos.size() > 0) {
                        opPwdcamer(eZDeviceInfos.get(0));
                    }
                    break;
            }
        }

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ivDeviceSee:
                // With no hidden devices the switch is not flipped and only a toast appears.
                if (hiddenDeviceNumber == 0) {
                    ToastUtils.show("暂无隐藏设备");
                    return;
                }
                // Flips the room's hide switch, then reloads so roomDeviceSetting applies it again
                // and updateHiddenDeviceViews picks the matching icon.
                if (DeviceMMKV.getRoomDeviceHidden(roomPicModel)) {//有，点击-改成-眼睛反射乱飞;
                    DeviceMMKV.putRoomDeviceHidden(roomPicModel, false);
                } else {          //没有，点击-改成-眼睛炯炯有神
                    DeviceMMKV.putRoomDeviceHidden(roomPicModel, true);
                }
                GetFastlist();
                break;
            case R.id.tvAi:
                // Tapping the same button twice hides the panel. It still requests fresh data on
                // every tap.
                showTask = !showTask;
                showTime = showLink = false;
                setShowViewItem(showTask);
                UpTimeLinke(2);
                fromClick = true;
                break;
            case R.id.tvDeviceTime:
                showTime = !showTime;
                showTask = showLink = false;
                setShowViewItem(showTime);
                UpTimeLinke(3);
                fromClick = true;
                break;
            case R.id.tvDeviceLink:
                showLink = !showLink;
                showTask = showTime = false;
                setShowViewItem(showLink);
                UpTimeLinke(1);
                fromClick = true;
                break;
        }


    }


    /**
     * Resets both empty-state views, then shows one of them only when the adapter is empty. It
     * needs mAdapter_module to be non-null.
     */
    public void updateHiddenDeviceViews() {
        llEys.setVisibility(View.GONE);
        ll_empty.setVisibility(View.GONE);
        if (!AtyUtils.isListNotEmpty(mAdapter_module.getData())) {
            if (AtyUtils.isListNotEmpty(AllRoomDeviceList)) {
                llEys.setVisibility(View.VISIBLE);
            } else {
                ll_empty.setVisibility(View.VISIBLE);
            }
        }
        // Switch on shows pic_roombg4 and switch off shows pic_roombg5. With zero hidden devices
        // pic_roombg4 is forced whatever the switch says.
        if (DeviceMMKV.getRoomDeviceHidden(roomPicModel)) {//有，点击-改成-眼睛反射乱飞;
            ivDeviceSee.setImageResource(R.mipmap.pic_roombg4);
        } else {
            ivDeviceSee.setImageResource(R.mipmap.pic_roombg5);
        }
        if (hiddenDeviceNumber == 0)
            ivDeviceSee.setImageResource(R.mipmap.pic_roombg4);

    }

    public void setShowViewItem(boolean is) {
        // Shows or hides the panel that roomDeviceSetAdapter fills.
        otherDeviceSetting.setVisibility(is ? View.VISIBLE : View.GONE);
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Items are cast to MHardware, so the adapter must hold only MHardware.
        MHardware module = (MHardware) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.fatherview:
                // Devices whose name contains the smart-camera label go through OnClickItem. Every
                // other device opens via DeviceUtils.starharwerNew.
                if (mAdapter_module.getData().get(position).getHardwareName().contains("智能摄像头")) {
                    OnClickItem(mAdapter_module.getData().get(position));
                } else {
                    DeviceUtils.starharwerNew(module, mContext, false);
                }
                break;
            case R.id.iHOverview_wifi_rlswitchs:
                // A tap on the switch area vibrates first, then hands the device to
                // DeviceUtils.getSendModel.
                DemoApp.getInstance().Vibrator();
                DeviceUtils.getSendModel(module);
                break;

        }
    }

    /**
     * Builds the 254/GetQuickHardwareList request for the current home. AppointPage 5 asks for all
     * devices, and 2 together with AppointRoomName asks for one room.
     */
    public void GetFastlist() {
        Map<String, String> headerMap = DeviceUtils.getHeaderMap("254", "GetQuickHardwareList");
        headerMap.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
        if (position == 0) {
            headerMap.put("AppointPage", "5");
        } else {
            headerMap.put("AppointPage", "2");
            headerMap.put("AppointRoomName", roomname);
        }
        requestData("api/NewDeviceHandler.ashx", headerMap);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 选择图片返回
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // PictureSelector returns the picked media. Only a non-empty list is processed.
            List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
            if (AtyUtils.isListNotEmpty(mediaList)) {
                handleCropResult(mediaList);
            }
        }
        //房间设备排序
        if (requestCode == 1992) {
            // A cancelled sort leaves the list unchanged.
            if (resultCode == Activity.RESULT_OK) {
                GetFastlist();
            }
        }
    }


    /**
     * Sends the picture as base64 under backImg. The reply is handled in the 248 branch of
     * HttpReturnSucceed.
     */
    public void Uppic(String url) {
        Map<String, String> headerMap = DeviceUtils.getHeaderMap("248", "updloadRoomBackImg");
        headerMap.put("homeId", DemoApp.getInstance().home.HomeId);
        headerMap.put("roomName", roomname);
        headerMap.put("backImg", url);
        requestData("api/NewUserHandler.ashx", headerMap);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAdapter_module != null) {
            // Stops the grid adapter's timers when the fragment is destroyed.
            mAdapter_module.cancelAllTimers();
        }
    }

    private void handleCropResult(List<LocalMedia> mediaList) {
        try {
            // Uses the cropped path of the first picked item. The bitmap is shown at once, before
            // the upload has finished.
            Bitmap bitmap = BitmapFactory.decodeFile(mediaList.get(0).getCutPath());
            iv_userpic.setImageBitmap(bitmap);
            String srcbase64 = AtyUtils.imgToBase64(bitmap);
            // An empty base64 result skips both the upload and the loading indicator. Any
            // exception during decoding is only printed.
            if (!TextUtils.isEmpty(srcbase64)) {
                Uppic(srcbase64);
                showLoading();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Code 1 starts the linkage chain, 2 loads this room's tasks and 3 loads its timing list
     * through getRoomBgShowList. Any other value does nothing.
     */
    public void UpTimeLinke(int i) {
        switch (i) {
            case 1:
                linkelistViewModel.getwifiLinkageByHomeId();
                break;
            case 2:
                linkelistViewModel.GetDeviceTaskBusinessList(roomname);
                break;
            case 3:
                linkelistViewModel.getRoomBgShowList(roomname);
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Always true, so every restored instance takes the cached-list path in initView.
        outState.putBoolean("isLoading", true);
    }

}
