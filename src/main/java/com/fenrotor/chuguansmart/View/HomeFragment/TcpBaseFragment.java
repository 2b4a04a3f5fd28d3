/*
 * Abstract base fragment that shows one room's devices in a RecyclerView and keeps each row's
 * state in step with incoming device updates. setChangeRoom builds the room's list on the DBFlow
 * thread, putting quick-list devices first. It then publishes the list to mHardwareList and
 * AllRoomDeviceList and calls the refreshPage hook so subclasses can rebind. onEventMainThread
 * receives EventBus MessageEvents and routes them by message string to the Up* methods. Those
 * methods scan the adapter's data, match rows by hardware id or bound host id, write switch,
 * position or online values into the matched MHardware and notify that single index. Several of
 * them write through mHardwareList.get(i) with indexes taken from the adapter data, so they rely
 * on both lists holding the same devices in the same order.
 */
package com.fenrotor.chuguansmart.View.HomeFragment;

import android.Manifest;
import android.content.Intent;
import android.os.AsyncTask;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.telnelix.Base.attribute.CurtainAttribute;
import cn.telnelix.Base.attribute.LampAttribute;
import cn.telnelix.Base.attribute.MqttModelFullName;
import cn.telnelix.db.DeAttributeBean;
import cn.telnelix.db.DeAttributeDataUtils;
import cn.telnelix.mqtt.MqttParseOverModel;
import cn.telnelix.utils.MHardwareListUtils;

import com.fenrotor.chuguansmart.Adapter.MyAdapterHardware;
import com.fenrotor.chuguansmart.Base.LazyloadBaseFragment;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.FlowDb.AppDataBase;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.RoompicDb.RoomPic;
import com.fenrotor.chuguansmart.bean.EZDeviceInfo;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.QuickLisBean;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.glide.GlideEngine;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.videogo.EzvizApplication;
import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.ui.realplay.EZRealPlayActivitySound;
import com.videogo.ui.util.EZUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 网络基类
 */
public abstract class TcpBaseFragment extends LazyloadBaseFragment {


    public ArrayList<String> addList;

    /**
     * Separate ArrayList filled by setChangeRoom with the same MHardware objects as mHardwareList,
     * so changing which devices one list holds does not change the other.
     */
    public List<MHardware> AllRoomDeviceList = new ArrayList<>();

    /**
     * Room devices in display order, replaced as a whole by setChangeRoom; update methods index it
     * with positions taken from the adapter's data.
     */
    public List<MHardware> mHardwareList = new ArrayList<>();

    /**
     * Starts with an empty list in initAdapter; its getData() is the list that every update method
     * scans for matching rows.
     */
    public MyAdapterHardware mAdapter_module;

    public RecyclerView recyclerView;

    /**
     * Quick-list entries whose devices setChangeRoom moves to the front of the room list, in entry
     * order.
     */
    public List<QuickLisBean> quickLisBeans;

    /**
     * Room whose children setChangeRoom loads, and the room a "changename" event is compared with.
     */
    public String roomname = "";

    public RoomPic roomPicModel;

    /**
     * The locals named position in UpUiMqtt and UpBtUi shadow this field, so those methods leave
     * it unchanged.
     */
    public int position = 0;



    /**
     * 设备列表
     */
    public void initAdapter(){
        // quickLisBeans is reset to an empty list here, so a setChangeRoom call before it is
        // refilled puts no device at the front.
        quickLisBeans = new ArrayList<>();
        mAdapter_module =   new MyAdapterHardware(new ArrayList<>());
        // Change animations are turned off next so the frequent notifyItemChanged calls redraw
        // rows without a cross-fade; the cast needs the RecyclerView to still use a
        // SimpleItemAnimator such as the default animator.
        recyclerView.setHasFixedSize(true);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // recyclerView must already be assigned by the subclass, or this call fails on null.
        mAdapter_module.bindToRecyclerView(recyclerView);

    }




    /**
     * 区域切换刷新界面
     * 完成后调用{@link #refreshPage()}
     */
    public void setChangeRoom(){
        // Filled inside the transaction and published only from the success callback, so a failed
        // transaction leaves the shown lists untouched.
        List<MHardware> hardwareList = new ArrayList<>();
        // The new list is filled on the database thread and replaces both lists on the main thread
        // when it is done, so until then the updates read the lists that the adapter shows.
        FlowManager.getDatabase(AppDataBase.class).beginTransactionAsync(databaseWrapper ->
        {
            // A new ArrayList is built so the removals below do not change the list returned by
            // getAllChildMh.
            List<MHardware> DeviceList = new ArrayList<>(MHardwareListUtils.getAllChildMh(roomname,false));

            if (AtyUtils.isListNotEmpty(quickLisBeans)) {
                for (int i = 0; i < quickLisBeans.size(); i++) {
                    QuickLisBean quickLisBean = quickLisBeans.get(i);
                    if (AtyUtils.isStringNotEmpty(quickLisBean.getQuickListHardwareId())) {
                        // Entries with an empty hardware id, or whose id has no stored model, are
                        // skipped and keep no place at the front.
                        MHardware model = DataBaseUtils.getInstance().loadModelByHardid(quickLisBean.getQuickListHardwareId());
                        if (model != null) {
                            // Removing the model here, before DeviceList is appended, keeps a
                            // device from appearing twice, as long as MHardware.equals matches the
                            // loaded model with the room list's element.
                            DeviceList.remove(model);
                            hardwareList.add(model);
                        }
                    }
                }
            }
            // Worked example: quick list [B] and room devices [A, B, C] give [B, A, C]. A
            // quick-list device from another room is also put first, because it is added whether
            // or not the remove matched anything.
            hardwareList.addAll(DeviceList);
        }).success(transaction -> {
            // mHardwareList takes the built list itself, while AllRoomDeviceList gets its own copy
            // of it.
            mHardwareList = hardwareList;
            AllRoomDeviceList = new ArrayList<>(hardwareList);
            // The base refreshPage does nothing, so the new list reaches the adapter only through
            // a subclass override.
            refreshPage();
        }).build().execute();
    }

    /**
     * Hook for subclasses to push mHardwareList into the adapter; it is synchronized on the
     * fragment instance.
     */
    protected synchronized void refreshPage(){

    }


    /**
     * 点击
     */
    public void OnClickItem(MHardware model) {

        // The loading indicator is shown first, then only the clicked device's hardware id goes
        // into the request body that Net_146 builds for this endpoint path.
        showLoading();
        requestData("api/NewYSHandler.ashx", NetCountent.Net_146(model.getHardwareId()));


    }


    /**
     * 智慧眼
     * @param ezDeviceInfo
     */
    public void opPwdcamer(EZDeviceInfo ezDeviceInfo){
        // The serial, device name and home name are passed separately along with the whole bean;
        // the AsyncTask fetches camera details in the background and then opens live view.
        new  GetCamersInfoListTask(ezDeviceInfo.DeviceSerial,ezDeviceInfo.getDevName(),ezDeviceInfo.getHomeName(),ezDeviceInfo).execute();
    }


    public void ChosePic(){
        // The gallery opens only from onGranted, after XXPermissions grants
        // MANAGE_EXTERNAL_STORAGE.
        XXPermissions.with(mContext)
                // 申请单个权限
                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Exactly one image is picked (min and max both 1) from the gallery or the
                        // camera, then cropped to 16:9 and compressed.
                        PictureSelectionModel pictureSelectionModel = PictureSelector.create(getActivity())
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .theme(R.style.picture_default_style)
                                .maxSelectNum(1)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .selectionMode(PictureConfig.MULTIPLE)
                                .isCamera(true)
                                .isZoomAnim(true)
                                .isEnableCrop(true)
                                .withAspectRatio(16, 9)
                                .isCompress(true)
                                .minimumCompressSize(100);
                        // The chosen image comes back through the activity-result path with
                        // request code PictureConfig.CHOOSE_REQUEST.
                        pictureSelectionModel.forResult(PictureConfig.CHOOSE_REQUEST);


                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {

                    }
                });
    }


    /**
     * 接收事件，硬件改变时通知更新UI
     * 未处理的事件交给子类的{@link #onEventThread(MessageEvent)}
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // A null event is ignored.
        if (event != null) {
            // Events for which isStringNotEmpty returns false are dropped here and never reach
            // onEventThread.
            if (AtyUtils.isStringNotEmpty(event.getMessage())) {
                // Each case string selects one update method; any other non-empty message goes to
                // the onEventThread hook.
                switch (event.getMessage()) {

                    case "com.tian.mqtt.ACTION_DATA_AVAILABLE_BLUE":
                        // Bluetooth updates need a parsed model; without one the event is dropped.
                        if (event.getMqttParseOverModel() != null) {
                            UpBtUi(event.getMqttParseOverModel());
                        }
                        break;
                    case "com.tian.mqtt.ACTION_DATA_AVAILABLE":
                        MqttParseOverModel mqttParseOverModel = event.getMqttParseOverModel();
                        if (mqttParseOverModel != null) {
                            UpUiMqtt(mqttParseOverModel);
                        }
                        break;
                    case "modifydevicestatabyfirst":
                        // Both the Wi-Fi data and the reporting device are required; setOpenState
                        // runs only after UpUi has updated the rows.
                        if (event.getDhWifiData() != null && event.getsHardware() != null) {
                            UpUi(event.getsHardware(), event.getDhWifiData());
                            setOpenState();
                        }
                        break;
                    case "modifydevicestatabyfirstby202":
                        if (event.getsHardware() != null) {
                            // Only clears the loading spinner on rows bound to the reporting host;
                            // switch values stay as they are.
                            dismisLoarding(event.getsHardware());
                        }
                        break;
                    case "modifydevicestatabyfirstForair":
                        if (event.getsHardware() != null) {
                            UpAir(event.getsHardware());
                        }
                        break;
                    case "modifydevicestata": {
                        MHardware mHardware = event.getsHardware();
                        // Only hardware named exactly "m-lock" is handled: its bound rows are
                        // refreshed now and again after 4000 ms.
                        if (mHardware.getHardwareName().equals("m-lock")) {
                            UpLockUi(mHardware);
                            // The delayed runnable is posted on recyclerView, so it runs on the
                            // main thread. It sets the online value to "15" on the same event
                            // object, then reruns UpLockUi so that value is copied into each bound
                            // row.
                            recyclerView.postDelayed(() -> {
                                mHardware.setOnline("15");
                                UpLockUi(mHardware);

                            }, 4000);
                        }
                        break;
                    }
                    case "changename": {
                        MHardware mHardware = event.getsHardware();
                        if (mHardware != null) {
                            // Because && binds tighter than ||, UpName runs either when the
                            // device's room is non-empty and equals roomname, or when its hardware
                            // type passes isStringNotEmpty, whatever its room.
                            if (AtyUtils.isStringNotEmpty(mHardware.getHardwareRoom()) && (mHardware.getHardwareRoom().equals(roomname)) || AtyUtils.isStringNotEmpty(mHardware.getHardwareType())) {
                                UpName(mHardware);
                            }
                        }
                        break;
                    }
                    default:
                        // Messages not handled above go to the subclass hook here.
                        this.onEventThread(event);
                        break;
                }

            }

        }


    }

    /**
     * Subclass hook for message strings the switch does not handle; the base version ignores them.
     */
    protected void onEventThread(MessageEvent event) {

    }

    /**
     * Subclass hook called after MQTT, Bluetooth and first TCP updates have been applied to the
     * rows.
     */
    protected void setOpenState() {

    }

    /**
     * mqtt 数据刷新界面
     *
     * @param mqttParseOverModel mqtt 数据
     */
    public void UpUiMqtt(MqttParseOverModel mqttParseOverModel) {
        // Each row's host id is compared with this device id, so one message can update several
        // rows that share a host.
        String zigbeeId = mqttParseOverModel.getDeviceId();
        for (int i = 0; i < (mAdapter_module.getData().size()); i++) {
            MHardware mHardware = mAdapter_module.getData().get(i);
            // The row is matched against the MQTT device id through its bound host id when
            // isStringNotEmpty returns true for it, and through its own hardware id otherwise.
            String hostId = AtyUtils.isStringNotEmpty(mHardware.getHardwareBindHostId()) ? mHardware.getHardwareBindHostId() : mHardware.getHardwareId();
            // Rows whose hardware type equals this constant read a per-way power key instead of an
            // attribute record.
            if ("WIFI\u540c\u6b65\u591a\u63a7\u6309\u94ae".equals(mHardware.getHardwareType())) {

                if (zigbeeId.equals(hostId)) {
                    Set<String> keys = mqttParseOverModel.getMap().keySet();
                    // Example: a row whose device way is "2" looks up the power-state attribute
                    // name followed by "_2".
                    String key = LampAttribute.powerState.getAttribute() + "_" + mHardware.getDeviceWay();
                    if (keys.contains(key)) {
                        // The cast unboxes the map value and needs it to be an Integer, or it
                        // throws ClassCastException. The write goes through mHardwareList at the
                        // adapter's index i.
                        int value = (int) mqttParseOverModel.getMap().get(key);
                        mHardwareList.get(i).setSwitch(String.valueOf(value));
                        mHardwareList.get(i).showloarding = false;
                        mAdapter_module.notifyItemChanged(i);

                    }
                }

            } else {
                // Other rows are updated only when they are new hardware and isMqUiModelName
                // accepts their model name.
                if (mHardware.isNewHardware() && (MqttModelFullName.isMqUiModelName(mHardware.getHardwareModel()))) {
                    if (zigbeeId.equals(hostId)) {
                        Set<String> keys = mqttParseOverModel.getMap().keySet();
                        // The stored attribute record picks the key: if isSelfSubset is exactly
                        // "True" the device-control name is used, otherwise the child display
                        // attribute name. With no record the row is skipped.
                        DeAttributeBean deAttributeBean = DeAttributeDataUtils.getInstance().loadModel(mHardware.getHardwareId());
                        if (deAttributeBean != null) {
                            String key;
                            if (AtyUtils.isStringNotEmpty(deAttributeBean.getIsSelfSubset()) && deAttributeBean.getIsSelfSubset().equals("True")) {
                                key = deAttributeBean.getDeviceControl();
                            } else {
                                key = deAttributeBean.getChildDynamicDispalyAttributeName();
                            }
                            if (keys.contains(key)) {
                                // The value is stored as switch and switch1 and saved with
                                // UpSwitchStat, so the saved state follows the MQTT report.
                                mHardware.setSwitch(String.valueOf(mqttParseOverModel.getMap().get(key)));
                                mHardware.setHardwareSwitch1(mHardware.getSwitch());
                                DataBaseUtils.getInstance().UpSwitchStat(mHardware);
                                mHardware.showloarding = false;
                                mAdapter_module.notifyItemChanged(i);

                            }
                            // The curtain position is checked independently of the switch key, so
                            // one message can notify the same row twice.
                            boolean b = keys.contains(CurtainAttribute.curtainPosition.getAttribute());
                            if (b) {
                                int position = (int) mqttParseOverModel.getMap().get(CurtainAttribute.curtainPosition.getAttribute());
                                // Positions from 0 to 100 are kept, anything else is stored as
                                // "0": 40 becomes "40", while 150 or -1 becomes "0".
                                if (position >= 0 && position <= 100) {
                                    mHardware.setPosition("" + position);
                                } else {
                                    mHardware.setPosition("0");
                                }
                                DataBaseUtils.getInstance().UpPosition(mHardware);
                                mHardware.showloarding = false;
                                mAdapter_module.notifyItemChanged(i);

                            }
                        }
                    }
                }
            }

        }
        // Called once after the whole scan, even when no row matched.
        setOpenState();
    }


    /**
     * 蓝牙数据刷新界面
     *
     * @param mqttParseOverModel mqtt 数据
     */
    public void UpBtUi(MqttParseOverModel mqttParseOverModel) {
        // Bluetooth messages are matched on their sub id rather than the device id used for MQTT.
        String zigbeeId = mqttParseOverModel.getSub_id();
        // The loop only runs when isStringNotEmpty returns true for the sub id; any other message is
        // ignored without calling setOpenState.
        if (!AtyUtils.isStringNotEmpty(zigbeeId))
            return;
        for (int i = 0; i < (mAdapter_module.getData().size()); i++) {
            MHardware mHardware = mAdapter_module.getData().get(i);
            // One-way Bluetooth devices match on their own hardware id and all others on their
            // bound host id. The MQTT path instead falls back from the host id to the hardware id.
            String hostId = mHardware.isBtOneWayDevice() ? mHardware.getHardwareId() : mHardware.getHardwareBindHostId();
            // Rows whose hardware type equals this constant read the per-way power key, as in the
            // MQTT path.
            if ("\u84dd\u7259\u540c\u6b65\u591a\u63a7\u6309\u94ae".equals(mHardware.getHardwareType())) {
                if (zigbeeId.equals(hostId)) {
                    Set<String> keys = mqttParseOverModel.getMap().keySet();
                    String key = LampAttribute.powerState.getAttribute() + "_" + mHardware.getDeviceWay();
                    if (keys.contains(key)) {
                        // As in the MQTT path, the value must be an Integer, and the write goes to
                        // mHardwareList at the adapter's index.
                        int value = (int) mqttParseOverModel.getMap().get(key);
                        mHardwareList.get(i).setSwitch(String.valueOf(value));
                        mHardwareList.get(i).showloarding = false;
                        mAdapter_module.notifyItemChanged(i);

                    }
                }
            } else {
                // Other rows need to be new hardware with a model name accepted by
                // isBtUiModelName.
                if (mHardware.isNewHardware() && (MqttModelFullName.isBtUiModelName(mHardware.getHardwareModel()))) {
                    if (zigbeeId.equals(hostId)) {
                        Set<String> keys = mqttParseOverModel.getMap().keySet();
                        DeAttributeBean deAttributeBean = DeAttributeDataUtils.getInstance().loadModel(mHardware.getHardwareId());
                        if (deAttributeBean != null) {
                            String key;
                            if (AtyUtils.isStringNotEmpty(deAttributeBean.getIsSelfSubset()) && deAttributeBean.getIsSelfSubset().equals("True")) {
                                key = deAttributeBean.getDeviceControl();
                            } else {
                                key = deAttributeBean.getChildDynamicDispalyAttributeName();
                            }
                            if (keys.contains(key)) {
                                // Unlike the MQTT path, the switch value is neither copied to
                                // switch1 nor saved here; only the position below is saved.
                                mHardware.setSwitch(String.valueOf(mqttParseOverModel.getMap().get(key)));
                                mHardware.showloarding = false;
                                mAdapter_module.notifyItemChanged(i);

                            }
                            boolean b = keys.contains(CurtainAttribute.curtainPosition.getAttribute());
                            if (b) {
                                // Same clamp as the MQTT path: values outside 0 to 100 are stored
                                // as "0".
                                int position = (int) mqttParseOverModel.getMap().get(CurtainAttribute.curtainPosition.getAttribute());
                                if (position >= 0 && position <= 100) {
                                    mHardware.setPosition("" + position);
                                } else {
                                    mHardware.setPosition("0");
                                }
                                DataBaseUtils.getInstance().UpPosition(mHardware);
                                mHardware.showloarding = false;
                                mAdapter_module.notifyItemChanged(i);

                            }
                        }
                    }
                }
            }

        }


        // Reached after any scan with a non-empty sub id, matched or not.
        setOpenState();
    }


    /**
     * 按设备id更新开关状态
     *
     * @param mHardware
     */
    public void UpAir(MHardware mHardware) {
        // Every row whose hardware id equals the reported one takes its switch value and loses its
        // spinner.
        for (int i = 0; i < (mAdapter_module.getData().size()); i++) {
            MHardware mHardware1 = mAdapter_module.getData().get(i);
            if (mHardware.getHardwareId().equals(mHardware1.getHardwareId())) {
                mHardware1.setSwitch(mHardware.getSwitch());
                mHardware1.showloarding = false;
                mAdapter_module.notifyItemChanged(i);

            }
        }
    }

    public void dismisLoarding(MHardware mHardware) {
        // Rows with an empty bound host id are skipped; matching rows only have their spinner
        // cleared.
        for (int i = 0; i < (mAdapter_module.getData().size()); i++) {
            MHardware mHardware1 = mAdapter_module.getData().get(i);
            if (AtyUtils.isStringNotEmpty(mHardware1.getHardwareBindHostId())) {
                if (mHardware1.getHardwareBindHostId().equals(mHardware.getHardwareId())) {
                    mHardware1.showloarding = false;
                    mAdapter_module.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * tcp刷新界面
     *
     * @param mHardware
     * @param dhWifiData
     */
    public void UpUi(MHardware mHardware, DHWifiData dhWifiData) {
        // An empty adapter is skipped. For each row the branches are tried in order and only the
        // first one that applies runs.
        if (AtyUtils.isListNotEmpty(mAdapter_module.getData())) {
            for (int i = 0; i < (mAdapter_module.getData().size()); i++) {
                MHardware mHardware1 = mAdapter_module.getData().get(i);
                // Rows of this type bound to the reporting device take switch 1 to 4 by their
                // device way. Any other way leaves the switch unchanged but still clears the
                // spinner.
                if ("WIFI\u540c\u6b65\u591a\u63a7\u6309\u94ae".equals(mHardware1.getHardwareType())) {
                    if (mHardware.getHardwareId().equals(mHardware1.getHardwareBindHostId())) {
                        switch (mHardware1.getDeviceWay()) {
                            case "1":
                                mHardware1.setSwitch(dhWifiData.getmS_switch1());
                                break;
                            case "2":
                                mHardware1.setSwitch(dhWifiData.getmS_switch2());
                                break;
                            case "3":
                                mHardware1.setSwitch(dhWifiData.getmS_switch3());
                                break;
                            case "4":
                                mHardware1.setSwitch(dhWifiData.getmS_switch4());
                                break;
                        }
                        mHardwareList.get(i).showloarding = false;
                        mAdapter_module.notifyItemChanged(i);

                    }
                } else if (mHardware.getHardwareName().contains("rgb_light")
                        && mHardware.getHardwareId().equals(mHardware1.getHardwareId())) {
                    // The rgb_light and yuba branches test the reporting device's name, not the
                    // row's, and need the row's own id to equal it. rgb_light rows take switch 1,
                    // and yuba rows take the lighting value as their switch.
                    mHardware1.setSwitch(dhWifiData.getmS_switch1());
                    mHardwareList.get(i).showloarding = false;
                    mAdapter_module.notifyItemChanged(i);

                } else if (mHardware.getHardwareName().contains("yuba")
                        && mHardware.getHardwareId().equals(mHardware1.getHardwareId())) {
                    mHardware1.setSwitch(dhWifiData.getLighting());
                    mHardwareList.get(i).showloarding = false;
                    mAdapter_module.notifyItemChanged(i);

                } else if (DeviceUtils.isLoraChildDevice(mHardware1)) {
                    // Lora child rows match the reporting device's sub id against their bound host
                    // id, and need both that id and a device way to be non-empty.
                    if (AtyUtils.isStringNotEmpty(mHardware.getSub_id())) {
                        if (AtyUtils.isStringNotEmpty(mHardware1.getHardwareBindHostId()) && AtyUtils.isStringNotEmpty(mHardware1.getDeviceWay())) {
                            if (mHardware.getSub_id().equals(mHardware1.getHardwareBindHostId())) {
                                switch (mHardware1.getDeviceWay()) {
                                    case "1":
                                        mHardware1.setSwitch(dhWifiData.getmS_switch1());
                                        break;
                                    case "2":
                                        mHardware1.setSwitch(dhWifiData.getmS_switch2());
                                        break;
                                    case "3":
                                        mHardware1.setSwitch(dhWifiData.getmS_switch3());
                                        break;
                                    case "4":
                                        mHardware1.setSwitch(dhWifiData.getmS_switch4());
                                        break;
                                }
                                mHardwareList.get(i).showloarding = false;
                                mAdapter_module.notifyItemChanged(i);

                            }
                        }
                    }


                } else {
                    // All remaining rows match the reporting hardware id against their bound host
                    // id, and need a non-empty device way.
                    if (AtyUtils.isStringNotEmpty(mHardware.getHardwareId())) {
                        if (AtyUtils.isStringNotEmpty(mHardware1.getHardwareBindHostId()) && AtyUtils.isStringNotEmpty(mHardware1.getDeviceWay())) {
                            if (mHardware.getHardwareId().equals(mHardware1.getHardwareBindHostId())) {
                                // Curtains and airers take position, lighting, drying and state as
                                // well; the row is updated only when isStringNotEmpty returns true
                                // for the reported position.
                                if (mHardware.getHardwareName().contains("curtain") || mHardware.getHardwareName().contains("airer")) {
                                    // isStringNotEmpty must be true for the reported position
                                    // before anything on the row changes.
                                    if (AtyUtils.isStringNotEmpty(dhWifiData.getMs_position())) {
                                        mHardware1.setPosition(dhWifiData.getMs_position());
                                        mHardware1.setSwitch(dhWifiData.getmS_switch1());
                                        mHardware1.setLighting(dhWifiData.getLighting());
                                        mHardware1.setDrying(dhWifiData.getDrying());
                                        mHardware1.setState(dhWifiData.getMs_state());
                                        // While switch 1 is not "0", the total time comes from the
                                        // airer or curtain rule. The last time is that total
                                        // scaled by GetPostion of the position: a total of 30 with
                                        // a factor of 0.25 gives 7.5, stored as 7 by the long
                                        // cast.
                                        if (!dhWifiData.getmS_switch1().equals("0")) {
                                            if (mHardware.getHardwareName().contains("airer")){
                                                mHardware1.setAll_time(DeviceUtils.GetTimeForClothes(dhWifiData));
                                            }else {
                                                mHardware1.setAll_time(DeviceUtils.GetTimeForCurtain(dhWifiData));
                                            }
                                            mHardware1.setLast_time((long) (mHardware1.getAll_time() * DeviceUtils.GetPostion(dhWifiData.getMs_position())));
                                        } else {
                                            // A switch 1 of "0" zeroes both timings.
                                            mHardware1.setAll_time(0);
                                            mHardware1.setLast_time(0);
                                        }
                                        mHardwareList.get(i).showloarding = false;
                                        mAdapter_module.notifyItemChanged(i);

                                    }


                                } else {
                                    // Ordinary bound rows take switch 1 to 4 by their way, as in
                                    // the branches above.
                                    switch (mHardware1.getDeviceWay()) {
                                        case "1":
                                            mHardware1.setSwitch(dhWifiData.getmS_switch1());
                                            break;
                                        case "2":
                                            mHardware1.setSwitch(dhWifiData.getmS_switch2());
                                            break;
                                        case "3":
                                            mHardware1.setSwitch(dhWifiData.getmS_switch3());
                                            break;
                                        case "4":
                                            mHardware1.setSwitch(dhWifiData.getmS_switch4());
                                            break;
                                    }
                                    mHardwareList.get(i).showloarding = false;
                                    mAdapter_module.notifyItemChanged(i);

                                }

                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * 更改设备名称
     *
     * @param mHardware
     */
    public void UpName(MHardware mHardware) {
        // Scans mHardwareList rather than the adapter's data. Every row whose non-empty id equals
        // the event's id takes the new nickname and room; the row stays in the list even if the
        // room now differs.
        if (AtyUtils.isListNotEmpty(mHardwareList)) {
            for (int i = 0; i < mHardwareList.size(); i++) {
                String hardwareId = mHardwareList.get(i).getHardwareId();
                String hardwareId1 = mHardware.getHardwareId();
                if (AtyUtils.isStringNotEmpty(hardwareId)) {
                    if (AtyUtils.isStringNotEmpty(hardwareId1)) {
                        if (hardwareId.equals(hardwareId1)) {
                            mHardwareList.get(i).setHardwareNickname(mHardware.getHardwareNickname());
                            mHardwareList.get(i).setHardwareRoom(mHardware.getHardwareRoom());
                            mAdapter_module.notifyItemChanged(i);
                        }
                    }
                }
            }
        }
    }


    public void UpLockUi(MHardware mHardware) {
        if (AtyUtils.isListNotEmpty(mHardwareList)) {
            // Only an exactly named "m-lock" device is handled. Its online value is copied to each
            // row bound to it, whether that value came from the event or from the delayed update.
            if (mHardware.getHardwareName().equals("m-lock")) {
                for (int i = 0; i < mHardwareList.size(); i++) {
                    MHardware mHardware1 = mHardwareList.get(i);
                    if (AtyUtils.isStringNotEmpty(mHardware.getHardwareId())) {
                        if (AtyUtils.isStringNotEmpty(mHardware1.getHardwareBindHostId())) {
                            if (mHardware.getHardwareId().equals(mHardware1.getHardwareBindHostId())) {
                                mHardware1.setOnline(mHardware.getOnline());
                                mHardwareList.get(i).showloarding = false;
                                mAdapter_module.notifyItemChanged(i);

                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * 呼叫智慧眼
     */
    private class GetCamersInfoListTask extends AsyncTask<Void, Void, com.videogo.openapi.bean.EZDeviceInfo> {
        /**
         * Serial passed to the SDK lookup in doInBackground.
         */
        private String mDeviceSerial;
        /**
         * App-side bean passed on unchanged to the live-view screen under the extra key
         * "EZDeviceInfo".
         */
        private EZDeviceInfo mezDeviceInfo;
        private String name;
        private String homename;

        public GetCamersInfoListTask(String devicesirial, String name, String homename, EZDeviceInfo mezDeviceInfo) {
            mDeviceSerial = devicesirial;
            this.name = name;
            this.homename = homename;
            this.mezDeviceInfo = mezDeviceInfo;
        }

        @Override
        protected void onPreExecute() {

            super.onPreExecute();
        }

        @Override
        protected com.videogo.openapi.bean.EZDeviceInfo doInBackground(Void... voids) {
            try {
                // Runs off the main thread; a BaseException from the SDK becomes a null result,
                // and onPostExecute then opens nothing.
                return EzvizApplication.getOpenSDK().getDeviceInfo(mDeviceSerial);
            } catch (BaseException e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(com.videogo.openapi.bean.EZDeviceInfo ezDeviceInfo) {

            super.onPostExecute(ezDeviceInfo);
            // isAdded guards against the fragment having been detached while the lookup ran,
            // because startActivity on a detached fragment throws IllegalStateException.
            if (ezDeviceInfo != null && isAdded()) {

                // Only the camera at index 0 of the device is opened.
                EZCameraInfo mCameraInfo = EZUtils.getCameraInfoFromDevice(ezDeviceInfo, 0);
                Intent realPlayIntent = new Intent(mContext,
                        EZRealPlayActivitySound.class);
                // The live-view screen receives the SDK camera and device info under these keys,
                // plus the app bean, name and home name.
                realPlayIntent.putExtra("com.videogo.EXTRA_CAMERA_INFO", mCameraInfo);
                realPlayIntent.putExtra("com.videogo.EXTRA_DEVICE_INFO", ezDeviceInfo);
                realPlayIntent.putExtra("EZDeviceInfo", mezDeviceInfo);
                realPlayIntent.putExtra("name", name);
                realPlayIntent.putExtra("home", homename);
                startActivity(realPlayIntent);

            }
        }

        protected void onError(int errorCode) {
        }
    }
}
