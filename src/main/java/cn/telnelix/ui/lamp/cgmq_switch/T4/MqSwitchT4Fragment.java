/*
 * Shows and controls one multi-way wall switch. Its button grid is built from the card list held
 * by the activity-scoped T4sCardViewModel, with names taken from the local database where a child
 * device exists, and its on/off images come from the power states in MqttLampViewModel. Tapping a
 * button image sends an MQTT open-state command for that way, while tapping its name opens either
 * the add-child screen or the child details screen. MQTT reports for this hardware id arrive
 * through EventBus and update brightness, temperature and the radar-mode label, and reconnects
 * trigger fresh queries. handleBundle must set mHardware before config and every later callback,
 * because all of them read it without a null check except MqttMessage and addBtChild.
 */
package cn.telnelix.ui.lamp.cgmq_switch.T4;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.telnelix.Base.MqttBaseFragment1;
import cn.telnelix.Base.attribute.LampAttribute;
import cn.telnelix.Base.attribute.T4sAttribute;
import cn.telnelix.mqtt.BTCodeUtils;
import cn.telnelix.mqtt.MQTTSendManager;
import cn.telnelix.mqtt.MqttParseOverModel;
import cn.telnelix.ui.details.MqttWifiChildDetails;
import cn.telnelix.ui.lamp.AddMqttChildActivity;
import cn.telnelix.ui.musipad.WiFiPadsHardNew;
import cn.telnelix.ui.musipad.friend.PadsChildActivity;
import cn.telnelix.viewModel.MqttLampViewModel;
import cn.telnelix.viewModel.T4sCardViewModel;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.DeviceVersionModel;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.T4SwitchViewModel;
import com.fenrotor.chuguansmart.databinding.LayoutMqswitcht4fragmentBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.Other.ForbadClick;
import com.fenrotor.chuguansmart.util.SP.DeviceMMKV;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.fenrotor.chuguansmart.util.pop.Chose_ScreenSwitchWay;
import com.fenrotor.chuguansmart.util.pop.Chose_brightness;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import wight.bambutton.ReplaceSelectorImageView;

/**
 * The fragment keeps a single device's state in mHardware and rebuilds the grid from Para whenever
 * the card list arrives or a power state changes.
 */
@BindEventBus
public class MqSwitchT4Fragment extends MqttBaseFragment1 {
    private LayoutMqswitcht4fragmentBinding binding;
    private MHardware mHardware;
    /**
     * Raw card list as last delivered by the view model. upBtView sorts it in place by add_type,
     * and it is also handed to Chose_ScreenSwitchWay and scanned by changeHardName.
     */
    private List<T4SwitchViewModel> Para;
    /**
     * Backing list of the adapter. It holds at most one entry per add_type from 1 to 4, and it may
     * also hold one blank model, which is drawn as the add slot. upBtView mutates it in place
     * rather than reassigning it, so the adapter keeps seeing the same instance.
     */
    private List<T4SwitchViewModel> childMhaList;
    private Myadapter myadapter;
    private T4sCardViewModel t4sCardViewModel;
    /**
     * Last brightness reported by the device. It starts at 14 until the first report and is used
     * as the initial picker position.
     */
    private Integer brightness = 14;
    private Chose_brightness chose_brightness;
    private Chose_ScreenSwitchWay chose_screenSwitchWay;

    /**
     * Stores the hardware under "data", the same key handleBundle reads back.
     */
    public static MqSwitchT4Fragment newInstance(MHardware mHardware) {
        Bundle args = new Bundle();
        args.putSerializable("data", mHardware);
        MqSwitchT4Fragment fragment = new MqSwitchT4Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ViewBinding bindingLayout(LayoutInflater inflater, ViewGroup viewGroup) {
        return binding = LayoutMqswitcht4fragmentBinding.inflate(inflater);
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        mHardware = (MHardware) bundle.getSerializable("data");
    }

    @Override
    protected void config() {
        // The picker is created only once, even if config runs again. The position chosen in it is
        // sent unchanged as the brightness value through setLateBrightness.
        if (chose_brightness == null) {
            chose_brightness = new Chose_brightness(mContext);
            chose_brightness.setMxa(100, 1);
            chose_brightness.setOnitemchildClicke((view, positon) -> {
                setLateBrightness(positon);
            });
        }

        // Starting with one blank model means the grid shows a single add slot before any card
        // list arrives.
        childMhaList = new ArrayList<>();
        childMhaList.add(new T4SwitchViewModel());
        Para = new ArrayList<>();
        myadapter = new Myadapter(R.layout.item_switchbutton, childMhaList);
        binding.recyclerView.setAdapter(myadapter);
        // Both view models are scoped to the activity, so their data is shared with the activity
        // and any sibling fragments that use the same classes.
        t4sCardViewModel = new ViewModelProvider(requireActivity()).get(T4sCardViewModel.class);
        // These observers use this fragment's view as lifecycle owner, so they end with the view.
        t4sCardViewModel.t4sCardList.observe(getViewLifecycleOwner(), list -> {
            // The list is replaced wholesale rather than merged, so cards missing from a new
            // delivery disappear from the grid.
            Para.clear();
            Para.addAll(list);
            upBtView();
        });
        MqttLampViewModel viewModel = new ViewModelProvider(requireActivity()).get(MqttLampViewModel.class);
        viewModel.powerstate1.observe(getViewLifecycleOwner(), aBoolean -> {
            // Each power state is stored as the string form of the Boolean, for example true
            // becomes "true". The adapter later reads it back through AtyUtils.getboolen to pick
            // the image.
            mHardware.setHardwareSwitch1(aBoolean + "");
            myadapter.notifyDataSetChanged();
        });
        viewModel.powerstate2.observe(getViewLifecycleOwner(), aBoolean -> {
            mHardware.setHardwareSwitch2(aBoolean + "");
            myadapter.notifyDataSetChanged();
        });
        viewModel.powerstate3.observe(getViewLifecycleOwner(), aBoolean -> {
            mHardware.setHardwareSwitch3(aBoolean + "");
            myadapter.notifyDataSetChanged();
        });
        viewModel.powerstate4.observe(getViewLifecycleOwner(), aBoolean -> {
            mHardware.setHardwareSwitch4(aBoolean + "");
            myadapter.notifyDataSetChanged();
        });

        // A radar setting cached in DeviceMMKV fills in the mode label before the device answers
        // the query below.
        String radarSetting = DeviceMMKV.getRadarSetting(mHardware.getHardwareId());
        if (AtyUtils.isStringNotEmpty(radarSetting)) {
            setRadarSetting(radarSetting);
        }
        // Both requests are sent on every config. The brightness query is answered over MQTT and
        // the version request over HTTP.
        queryBrightness();
        getVersion();
    }

    @Override
    protected void setListener() {
        binding.llSetting.setOnClickListener(this);//背景设置
        binding.linFriend.setOnClickListener(this);//好友
        binding.tvGanying.setOnClickListener(this);//感应设置
        binding.tvGanyingNew.setOnClickListener(this);//感应设置
        binding.tv3.setOnClickListener(this);//亮度设置
        binding.tvGanyingMit.setOnClickListener(this);//亮度设置
    }

    @Override
    public void onResume() {
        super.onResume();
        // The card list is fetched again on every resume, so names added on a child screen show up
        // after returning here.
        t4sCardViewModel.getT4SButtonMsg(mHardware.getHardwareId());
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Each branch returns early when isEditDenied() is true.
        if (view == binding.linFriend) {//好友
            if (DemoApp.getInstance().isEditDenied()) {
                return;
            }
            // version stays at 100 until the HTTP reply raises it. Until then the friend entry
            // shows a dialog, and only its ok button opens WiFiPadsHardNew.
            if (version < 101) {
                DialogUtils.dialogIkowe(mContext, "", getString(R.string.need_new_version), new DialogUtils.ICallBack() {
                    @Override
                    public void ok() {
                        ActivityControlUtils.startActivity(new Intent(mContext, WiFiPadsHardNew.class)
                                .putExtra("data", mHardware));
                    }

                    @Override
                    public void no() {

                    }
                });
            } else {
                ActivityControlUtils.startActivity(new Intent(mContext, PadsChildActivity.class)
                        .putExtra("data", mHardware));
            }
        }
        if (view == binding.llSetting) {//背景设置
            if (DemoApp.getInstance().isEditDenied()) {
                return;
            }
            ActivityControlUtils.startActivity(new Intent(mContext, MqSwitchT4BgActivity.class)
                    .putExtra("data", mHardware));
        }
        if (view == binding.tvGanying || view == binding.tvGanyingNew) {//感应设置
            if (DemoApp.getInstance().isEditDenied()) {
                return;
            }
            ActivityControlUtils.startActivity(new Intent(mContext, MqSwitchT4LeidaActivity.class)
                    .putExtra("data", mHardware));
        }
        if (view == binding.tv3 || view == binding.tvGanyingMit) {//亮度设置
            if (DemoApp.getInstance().isEditDenied()) {
                return;
            }
            // The picker opens at the current brightness and is anchored to the grid.
            chose_brightness.setPostion(brightness);
            chose_brightness.showAsUp(binding.recyclerView);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Only this action is handled. MqttMessage then discards reports for other device ids.
        if (event.getMessage().equals("com.tian.mqtt.ACTION_DATA_AVAILABLE")) {
            final MqttParseOverModel mqttParseOverModel = event.getMqttParseOverModel();
            String deviceId = mqttParseOverModel.getDeviceId();
            Map<String, Object> map = mqttParseOverModel.getMap();
            MqttMessage(deviceId, map);
        }
    }

    /**
     * Rebuilds the grid. With an empty Para the list is one blank add slot. Otherwise the cards
     * are sorted by add_type, only the first card of each type below 5 is kept, and a blank slot
     * is appended if fewer ways are filled than the device has. For example, with 3 ways and
     * add_types [2,1,2,7], sorting gives [1,2,2,7], the kept list is [1,2], and a blank is
     * appended for 3 items. The span count equals the list size, so every cell sits in one row.
     */
    public void upBtView() {
        set.clear();
        childMhaList.clear();
        childMhaList.add(new T4SwitchViewModel());
        int deviceWayCount = mHardware.getDeviceWayCount();
        if (AtyUtils.isListNotEmpty(Para)) {
            childMhaList.clear();
            // On devices below API 24 no sort is done, so the grid keeps Para's delivery order.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Collections.sort(Para, (lhs, rhs) -> Integer.compare(lhs.getAdd_type(), rhs.getAdd_type()));
            }
            for (T4SwitchViewModel para : Para) {
                if (para.getAdd_type() < 5) {
                    // set.add returns false for an add_type already taken, which drops duplicates.
                    if (set.add(para.getAdd_type())) {
                        childMhaList.add(para);
                    }
                }
            }
            if (childMhaList.size() < deviceWayCount) {
                childMhaList.add(new T4SwitchViewModel());
            }
        }
        GridLayoutManager layoutManager = (GridLayoutManager) binding.recyclerView.getLayoutManager();
        layoutManager.setSpanCount(childMhaList.size());
        myadapter.notifyDataSetChanged();
        changeHardName();
    }

    /**
     * A new dialog is built on every call, so it always receives the current Para and hardware.
     */
    public void addAchild() {
        chose_screenSwitchWay = null;
        chose_screenSwitchWay = new Chose_ScreenSwitchWay(mContext);
        chose_screenSwitchWay.setT4sScreenSwitchWay(Para, mHardware);
        chose_screenSwitchWay.showDialog();
    }

    /**
     * 添加按钮名称
     *
     * @param model
     */
    public void addBtChild(T4SwitchViewModel model) {
        // Looks up an existing child by master device and way. If none is found the add screen
        // opens with the way, and if the card has a room it also receives the card's name and room
        // as defaults. If a child is found, its details screen opens instead.
        if (mHardware != null) {
            String add_type = model.getAdd_type() + "";
            MHardware hardware = DataBaseUtils.getInstance().loadModelByMasteridAndWay(mHardware, add_type);
            if (hardware == null) {
                Intent intent = new Intent(mContext, AddMqttChildActivity.class);//添加子设备，选名称
                intent.putExtra("data", mHardware);//主设备 数据
                intent.putExtra("way", add_type);
                if (AtyUtils.isStringNotEmpty(model.getRoom())) {
                    intent.putExtra("hardwareNickname", model.getName());//名称
                    intent.putExtra("hardwareRoom", model.getRoom());//区域
                }
                ActivityControlUtils.startActivity(intent);
            } else {
                ActivityControlUtils.startActivity(new Intent(mContext, MqttWifiChildDetails.class).putExtra("data", hardware));
            }
        }
    }

    /**
     * 切换某一路开关状态
     *
     * @param switchState
     * @param selectPostion
     */
    public void controlSwitch(String switchState, int selectPostion) {

        // The command goes out only when control is allowed and the tap is not a fast repeat as
        // judged by ForbadClick.isFastDoubleClick(1L).
        if (DemoApp.getInstance().isControlDenied()) {
            return;
        }
        if (ForbadClick.isFastDoubleClick(1L)) {
            return;
        }
        DemoApp.getInstance().Vibrator();
        JSONObject ctrl = null;
        String hardwareId = mHardware.getHardwareId();
        // A stored state that AtyUtils.getboolen reads as on sends 0 and any other value sends 1.
        int switchOpenState = AtyUtils.getboolen(switchState) ? 0 : 1;
        // selectPostion is the button's add_type, so the way number sent ranges from 1 to 4 when
        // called from the adapter.
        ctrl = BTCodeUtils.getInstance().setOpenStat(hardwareId, selectPostion + "", switchOpenState);
        MQTTSendManager.getInstance().sendBtMQTT(hardwareId, ctrl);
    }

    /**
     * Several keys can arrive in one report, and each present key is handled independently. The
     * values are cast directly, so brightness, home_temp and onLineState must be Integer, renNew
     * must be String and radarSetting must be a fastjson JSONObject, or the cast throws.
     */
    protected void MqttMessage(String Deviceid, Map<String, Object> map) {
        if (mHardware == null) {
            return;
        }
        if (mHardware.getHardwareId().equals(Deviceid)) {
            if (map == null) {
                return;
            }
            Set<String> keys = map.keySet();
            if (keys.contains(LampAttribute.onLineState.getAttribute())) {
                //1上线
                int onLineState = (int) map.get(LampAttribute.onLineState.getAttribute());
                // After a reconnect the card list is fetched again after 1500 ms, using the
                // handler of llSetting's view. The delayed task checks mHardware again because it
                // runs later.
                if (onLineState == 1) {
                    binding.llSetting.postDelayed(() -> {
                        if (mHardware != null) {
                            //上线了重新获取一次 主设备属性。
                            t4sCardViewModel.getT4SButtonMsg(mHardware.getHardwareId());
                        }
                    }, 1500);
                }
            }
            if (keys.contains(T4sAttribute.renNew.getAttribute())) {
                String rets = (String) map.get(T4sAttribute.renNew.getAttribute());
                // A renNew value equal to the DEV attribute makes the fragment fetch the card list
                // again.
                if (rets.equals(T4sAttribute.DEV.getAttribute())) {
                    t4sCardViewModel.getT4SButtonMsg(mHardware.getHardwareId());
                }
            }
            if (keys.contains(LampAttribute.onLineState.getAttribute())) {
                int onLineState = (int) map.get(LampAttribute.onLineState.getAttribute());
                // A reconnect also requests brightness, temperature and radar mode again, and this
                // request is sent immediately rather than delayed.
                if (onLineState == 1) {
                    //上线重新查询 亮度
                    queryBrightness();
                }
            }
            if (keys.contains(LampAttribute.brightness.getAttribute())) {
                //更新 亮度
                int brightnesss = (int) map.get(LampAttribute.brightness.getAttribute());
                // The reported value replaces the field, so the next picker opening starts from
                // it.
                brightness = brightnesss;
                binding.tvGanyingMit.setText(brightness + "");
            }
            if (keys.contains(T4sAttribute.home_temp.getAttribute())) {
                int brightnesss = (int) map.get(T4sAttribute.home_temp.getAttribute());
                binding.tvGanyingTemp.setText(brightnesss + "°C");
            }
            if (keys.contains(T4sAttribute.radarSetting.getAttribute())) {
                // The nested object is serialized back to JSON text so it can follow the same
                // parsing path as the cached setting read in config.
                com.alibaba.fastjson.JSONObject jsonObject = (com.alibaba.fastjson.JSONObject) map.get(T4sAttribute.radarSetting.getAttribute());
                String jsonString = jsonObject.toJSONString();
                setRadarSetting(jsonString);
            }
        }
    }

    public void setLateBrightness(int brightnesss) {
        // Builds the brightness command for this hardware id and sends it to the same id.
        JSONObject ctrl = BTCodeUtils.getInstance().setLateBrightness(mHardware.getHardwareId(), brightnesss);
        MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(), ctrl);
    }

    /**
     * Lists the attributes whose current values the device should report: brightness, home
     * temperature, and radar_mode1 inside radarSetting. The answers come back through MqttMessage.
     * A JSONException from building the nested object is only printed, and nothing is sent.
     */
    public void queryBrightness() {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put(LampAttribute.brightness.getAttribute(), 0);
            map.put(T4sAttribute.home_temp.getAttribute(), "");
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(T4sAttribute.radar_mode1.getAttribute(), "");
            map.put(T4sAttribute.radarSetting.getAttribute(), jsonObject);
            JSONObject attribute = BTCodeUtils.getInstance().getAttribute(mHardware.getHardwareId(), map);
            MQTTSendManager.getInstance().sendInquiryBtMQTT(mHardware.getHardwareId(), attribute);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public class Myadapter extends BaseQuickAdapter<T4SwitchViewModel, BaseViewHolder> {
        public Myadapter(int layoutId, List<T4SwitchViewModel> data) {
            super(layoutId, data);
        }

        /**
         * The reported count is the device's way count, not the size of childMhaList.
         */
        @Override
        public int getItemCount() {
            return mHardware.getDeviceWayCount();
        }

        @Override
        protected void convert(BaseViewHolder helper, T4SwitchViewModel item) {
            ReplaceSelectorImageView itemImageBg = helper.getView(R.id.item_image_bg);
            TextView tv_childname = helper.getView(R.id.tv_childname);
            // A card with a name is a configured button. For ways 1 to 4 the bt1 image shows when
            // the stored state reads as on and bt2 when it reads as off. Any other add_type leaves
            // the image the recycled view already had.
            if (AtyUtils.isStringNotEmpty(item.getName())) {
                int add_type = item.getAdd_type();
                switch (add_type) {
                    case 1:
                        itemImageBg.setImageResource(AtyUtils.getboolen(mHardware.getHardwareSwitch1()) ? R.mipmap.pic_swicth_square_bt1 : R.mipmap.pic_swicth_square_bt2);
                        break;
                    case 2:
                        itemImageBg.setImageResource(AtyUtils.getboolen(mHardware.getHardwareSwitch2()) ? R.mipmap.pic_swicth_square_bt1 : R.mipmap.pic_swicth_square_bt2);
                        break;
                    case 3:
                        itemImageBg.setImageResource(AtyUtils.getboolen(mHardware.getHardwareSwitch3()) ? R.mipmap.pic_swicth_square_bt1 : R.mipmap.pic_swicth_square_bt2);
                        break;
                    case 4:
                        itemImageBg.setImageResource(AtyUtils.getboolen(mHardware.getHardwareSwitch4()) ? R.mipmap.pic_swicth_square_bt1 : R.mipmap.pic_swicth_square_bt2);
                        break;
                }
                // A local child device's room and nickname take priority over the card's own
                // fields, and the two are combined through the is_text format.
                MHardware hardware = DataBaseUtils.getInstance().loadModelByHardidAndWay(mHardware.getHardwareId(), item.getAdd_type() + "");
                if (hardware != null) {
                    helper.setText(R.id.tv_childname, String.format(getString(R.string.is_text), hardware.getHardwareRoom(), hardware.getHardwareNickname()));
                } else {
                    if (AtyUtils.isStringNotEmpty(item.getRoom())) {
                        helper.setText(R.id.tv_childname, String.format(getString(R.string.is_text), item.getRoom(), item.getName()));
                    } else {
                        helper.setText(R.id.tv_childname, item.getName());
                    }
                }
            } else {
                // A card without a name is drawn as the add slot.
                helper.setText(R.id.tv_childname, getString(R.string.txt_infrared_diy_add_key));
                itemImageBg.setImageResource(R.mipmap.pic_screenswicth_addview);
            }

            tv_childname.setOnClickListener(view -> {
                // Tapping the name is blocked while isEditDenied() is true.
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                // Called for every cell, blank add slots included.
                addBtChild(item);
            });

            itemImageBg.setOnClickListener(view -> {
                // Tapping the image is blocked while isControlDenied() is true.
                if (DemoApp.getInstance().isControlDenied()) {
                    return;
                }
                DemoApp.getInstance().Vibrator();
                // A named button toggles according to its stored state, and a blank slot opens the
                // way-selection dialog. The vibration here runs before controlSwitch, which
                // vibrates again if its own checks pass.
                if (AtyUtils.isStringNotEmpty(item.getName())) {
                    int add_type = item.getAdd_type();
                    switch (add_type) {
                        case 1:
                            controlSwitch(mHardware.getHardwareSwitch1(), item.getAdd_type());
                            break;
                        case 2:
                            controlSwitch(mHardware.getHardwareSwitch2(), item.getAdd_type());
                            break;
                        case 3:
                            controlSwitch(mHardware.getHardwareSwitch3(), item.getAdd_type());
                            break;
                        case 4:
                            controlSwitch(mHardware.getHardwareSwitch4(), item.getAdd_type());
                            break;

                    }
                } else {
                    addAchild();
                }

            });
        }
    }

    /**
     * Firmware version compared against 101 in onClick. It is raised only by a successful reply to
     * getVersion.
     */
    private float version = 100f;

    public void getVersion() {
        // The reply is routed back by its action "258" to HttpReturnSucceed.
        Map<String, String> headerMap = DeviceUtils.getHeaderMap("258", "GetVersion");
        headerMap.put("hardwareId", mHardware.getHardwareId());
        requestData("api/NewDeviceHandler.ashx", headerMap);
    }

    @Override
    protected void HttpReturnSucceed(DHttpReturn dHttpReturn) {
        super.HttpReturnSucceed(dHttpReturn);
        switch (dHttpReturn.getS_action()) {
            case "258":
                try {
                    if (AtyUtils.isStringNotEmpty(dHttpReturn.getS_data())) {
                        DeviceVersionModel v = JsonUtils.parseObject(dHttpReturn.getS_data(), DeviceVersionModel.class);
                        String nowVersion = v.getNowVersion();
                        if (AtyUtils.isStringNotEmpty(nowVersion)) {
                            // The first character is dropped before parsing, so "v102" becomes
                            // 102f. A NumberFormatException leaves version unchanged.
                            nowVersion = nowVersion.substring(1);
                            version = Float.parseFloat(nowVersion);
                        }
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Add types already placed in the grid. upBtView clears it on each rebuild.
     */
    private HashSet<Integer> set = new HashSet<>();

    /*
     * 同步子设备名称信息
     * */
    public void changeHardName() {
        if (AtyUtils.isListNotEmpty(Para)) {
            ArrayList<T4SwitchViewModel> modelArrayList = new ArrayList<>();
            for (T4SwitchViewModel switchViewModel : Para) {
                if (switchViewModel.getAdd_type() < 5) {
                    //获取本地最新数据做同步对比
                    MHardware hardware = DataBaseUtils.getInstance().loadModelByHardidAndWay(mHardware.getHardwareId(), switchViewModel.getAdd_type() + "");
                    if (hardware != null) {
                        String nameAll = switchViewModel.getName();
                        if (AtyUtils.isStringNotEmpty(nameAll) && !hardware.getHardwareNickname().equals(nameAll)) {
                            //以本地名称为准
                            switchViewModel.setName(hardware.getHardwareNickname());
                            switchViewModel.setRoom(hardware.getHardwareRoom());
                            modelArrayList.add(switchViewModel);
                        }
                    }
                }
            }
            if (AtyUtils.isListNotEmpty(modelArrayList)) {
                Map<String, String> map = NetCountent.UpdateT4SButtonMsg(mHardware.getHardwareId(), modelArrayList);
                requestData("api/NewDeviceHandler.ashx", map);
            }
        }
    }

    //设置雷达信息
    public void setRadarSetting(String jsonString) {
        Map<String, Object> map = JSON.parseObject(jsonString, Map.class);
        if (map.keySet().contains(T4sAttribute.radar_mode1.getAttribute())) {
            int mode = (Integer) map.get(T4sAttribute.radar_mode1.getAttribute());
            if (mode == 0) {
                binding.tvGanyingNew.setText(getString(R.string.text_vol15));
                return;
            }
            if (mode == 1) {
                binding.tvGanyingNew.setText(getString(R.string.screenswitch25));
                return;
            }
            //其余模式按二进制位生成标题
            StringBuffer stringBuffer = new StringBuffer(Integer.toBinaryString(mode));
            String openTitle = stringBuffer.toString();
            if (AtyUtils.isStringNotEmpty(openTitle)) {
                String title = "";
                if (String.valueOf(stringBuffer.charAt(stringBuffer.length() - 1)).equals("1")) {
                    title = getString(R.string.screenswitch25);
                }
                for (int i = 0; i < 4; i++) {
                    if (String.valueOf(stringBuffer.charAt(i)).equals("1")) {
                        if (AtyUtils.isStringNotEmpty(title)) {
                            title = getString(R.string.screenswitch39);
                        } else {
                            title = getString(R.string.screenswitch39);
                        }
                        break;
                    }
                }
                binding.tvGanyingNew.setText(title);
                return;
            }
        }
    }

}
