/*
 * Shows a switch panel with up to four keys for one hardware item passed in through the arguments,
 * and keeps it in sync over two channels. Key presses and panel-style attributes go out as MQTT
 * messages, while on/off states come back through LiveData in an activity-scoped
 * MqttLampViewModel. Each onResume fetches the attribute model over HTTP; its way count decides
 * how many keys and child labels are shown. Saving a style posts UpdateDeviceInfo, and a
 * successful save fetches the attributes again, so the layout is rebuilt from the server's stored
 * values.
 */
package cn.telnelix.ui.lamp.cgmq_switch.T2s;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import cn.telnelix.Base.MqttBaseFragment1;
import cn.telnelix.Base.attribute.T4sAttribute;
import cn.telnelix.model.LedKey;
import cn.telnelix.model.T2sAttriButeModel;
import cn.telnelix.mqtt.BTCodeUtils;
import cn.telnelix.mqtt.MQTTSendManager;
import cn.telnelix.ui.details.MqttWifiChildDetails;
import cn.telnelix.ui.lamp.AddMqttChildActivity;
import cn.telnelix.viewModel.MqttLampViewModel;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.databinding.LayoutMqmasterswichT2sActivityBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.Other.ForbadClick;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

//蓝牙mqtt网关版开关面板
public class MqSwitchT2sFragment extends MqttBaseFragment1 {
    /**
     * The item this panel controls; read from the "data" argument in handleBundle and updated in
     * place by the LiveData observers so the key images can be redrawn from it.
     */
    private MHardware mHardware;
    private LayoutMqmasterswichT2sActivityBinding binding;
    /**
     * Number of visible ways; stays 1 (only key 1 shown) until a GetT2sAttributeInfo response
     * replaces it.
     */
    private int deviceWayCount =1;
    /**
     * Kept as a field so an attribute response that arrives while the dialog is open can pass the
     * new model to it.
     */
    private DialogChoseStyleButton dialogChoseStyleButton;
    /**
     * Null until the first attribute response parses; UpdateDeviceInfo10 does nothing while it is
     * null.
     */
    private T2sAttriButeModel t2sAttriButeModel;
    public static MqSwitchT2sFragment newInstance(MHardware mHardware) {
        Bundle bundle = new Bundle();
        // The item is stored under "data", the same key handleBundle reads back, so it must be
        // Serializable.
        bundle.putSerializable("data",mHardware);
        MqSwitchT2sFragment fragment = new MqSwitchT2sFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected ViewBinding bindingLayout(LayoutInflater inflater, ViewGroup container) {
        binding = LayoutMqmasterswichT2sActivityBinding.inflate(inflater);
        return binding;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        mHardware = (MHardware) bundle.getSerializable("data");
    }

    @Override
    protected void config() {
        // Scoped to the host activity, so this fragment shares the power states that the activity
        // and its other fragments observe.
        MqttLampViewModel mqttLampViewModel = new ViewModelProvider(requireActivity()).get(MqttLampViewModel.class);
        mqttLampViewModel.powerstate1.observe(getViewLifecycleOwner(),integer -> {
            // Each state is stored as its string form, e.g. 1 becomes "1", which is the form
            // controlSwitch and uptopui compare against.
            mHardware.setHardwareSwitch1(""+integer);
            uptopui();
        });
        mqttLampViewModel.powerstate2.observe(getViewLifecycleOwner(),integer -> {
            mHardware.setHardwareSwitch2(""+integer);
            uptopui();
        });
        mqttLampViewModel.powerstate3.observe(getViewLifecycleOwner(),integer -> {
            mHardware.setHardwareSwitch3(""+integer);
            uptopui();
        });
        mqttLampViewModel.powerstate4.observe(getViewLifecycleOwner(),integer -> {
            mHardware.setHardwareSwitch4(""+integer);
            uptopui();
        });
    }

    @Override
    protected void setListener() {
        binding.switchKey1.setOnClickListener(this);
        binding.switchKey2.setOnClickListener(this);
        binding.switchKey3.setOnClickListener(this);
        binding.switchKey4.setOnClickListener(this);
        binding.tvChildname1.setOnClickListener(this);
        binding.tvChildname2.setOnClickListener(this);
        binding.tvChildname3.setOnClickListener(this);
        binding.tvChildname4.setOnClickListener(this);
        binding.llSetting.setOnClickListener(this);
        binding.linFriend.setOnClickListener(this);
        binding.llLianPing.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v == binding.llLianPing) {
            // isEditDenied() returning true ends the click here for the three editing entries.
            if (DemoApp.getInstance().isEditDenied()) return;

        }


        if (v==binding.linFriend){
            if (DemoApp.getInstance().isEditDenied()) return;
            ActivityControlUtils.startActivity(new Intent(mContext, T2sDaijiModelActivity.class)
                    .putExtra("data",mHardware));
        }

        if (v == binding.llSetting) {
            if (DemoApp.getInstance().isEditDenied()) return;

            dialogChoseStyleButton = null;
            dialogChoseStyleButton = new DialogChoseStyleButton(mContext);
            // The dialog reports a count in obj and a style in type; obj is cast to Integer below,
            // so it must be one.
            dialogChoseStyleButton.setMyOnItemClickListener((view, obj, type) -> {

                // A type below 10, e.g. 3, sends the attributes to the device over MQTT and then
                // saves them on the server; 10 and above only saves, with the stored key data for
                // that count marked as changed.
                if (type<10){
                    //面板样式
                    Map map = new HashMap<>();
                    map.put(T4sAttribute.switchCount.getAttribute(),obj);
                    map.put(T4sAttribute.switchDisType.getAttribute(),type);

                    JSONObject jsonObject = BTCodeUtils.getInstance().setAttribute(mHardware.getHardwareId(),map);
                    MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(),jsonObject);

                    UpdateDeviceInfo((Integer) obj,type);
                }else {
                    UpdateDeviceInfo10((Integer) obj,type);
                }
            });
            dialogChoseStyleButton.setData(mHardware);
            dialogChoseStyleButton.getAttribute();
            dialogChoseStyleButton.showDialog();
            dialogChoseStyleButton.setModelBg();
        }
        if (v == binding.switchKey1) {
            controlSwitch(mHardware.getHardwareSwitch1(),1);
        }
        if (v == binding.switchKey2) {
            controlSwitch(mHardware.getHardwareSwitch2(),2);
        }
        if (v == binding.switchKey3) {
            controlSwitch(mHardware.getHardwareSwitch3(),3);
        }
        if (v == binding.switchKey4) {
            controlSwitch(mHardware.getHardwareSwitch4(),4);
        }
        if (v == binding.tvChildname1) {
            //添加子设备
            addBtChild("1");
        }
        if (v == binding.tvChildname2) {
            //添加子设备
            addBtChild("2");
        }
        if (v == binding.tvChildname3) {
            //添加子设备
            addBtChild("3");
        }
        if (v == binding.tvChildname4) {
            //添加子设备
            addBtChild("4");
        }
    }

    /**
     * state is the current string state of way i; "1" means on, so the command asks for the
     * opposite.
     */
    public void controlSwitch(String state, int i){
        // Returns early when isControlDenied() is true, so no vibration and no MQTT message.
        if (DemoApp.getInstance().isControlDenied()) return;
        // Presses that come faster than the check allows are dropped before vibrating or sending.
        if (ForbadClick.isFastDoubleClick(1L)) return;
        DemoApp.getInstance().Vibrator();


        // Example: state "1" and i 2 sends way "2" with value 0 (off); any other state, such as
        // "0", sends 1. A null state would throw here.
        JSONObject jsonObject = BTCodeUtils.getInstance().setOpenStat(mHardware.getHardwareId(),i+"",!state.equals("1")?1:0);
        MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(),jsonObject);
    }

    /**
     * Looks up the child stored for this master and way. With none it opens the add screen with
     * the way, and with one it opens that child's details.
     */
    public void addBtChild(String way) {
        //添加子设备
        MHardware hardware = DataBaseUtils.getInstance().loadModelByMasteridAndWay(mHardware, way);
        if (hardware == null) {
            Intent intent = new Intent(mContext, AddMqttChildActivity.class);
            intent.putExtra("data", mHardware);
            intent.putExtra("way", way);
            ActivityControlUtils.startActivity(intent);
        } else {
            ActivityControlUtils.startActivity(new Intent(mContext, MqttWifiChildDetails.class)
                    .putExtra("data", hardware));
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the add or details screens reloads the
        // attributes and, through addway, the child labels.
        getAttribute();
    }

    /**
     * Result arrives in HttpReturnSucceed under the GetT2sAttributeInfo action.
     */
    public void getAttribute(){
        Map map = DeviceUtils.getHeaderMap("800", "GetT2sAttributeInfo");
        map.put("hardwareId", mHardware.getHardwareId());
        requestData("api/NewDeviceHandler.ashx",map);
    }

    /**
     * Only ways with a stored child get new text; a label without a child keeps whatever text it
     * already had.
     */
    public void setControlDevice() {
        MHardware hardware1 = DataBaseUtils.getInstance().loadModelByMasteridAndWay(mHardware, "1");
        if (hardware1 != null) {
            binding.tvChildname1.setText(String.format(getString(R.string.is_text),hardware1.getHardwareRoom(),hardware1.getHardwareNickname()));
        }
        MHardware hardware2 = DataBaseUtils.getInstance().loadModelByMasteridAndWay(mHardware, "2");
        if (hardware2 != null) {
            binding.tvChildname2.setText(String.format(getString(R.string.is_text),hardware2.getHardwareRoom(),hardware2.getHardwareNickname()));
        }
        MHardware hardware3 = DataBaseUtils.getInstance().loadModelByMasteridAndWay(mHardware, "3");
        if (hardware3 != null) {
            binding.tvChildname3.setText(hardware3.getHardwareRoom()+hardware3.getHardwareNickname());
            binding.tvChildname3.setText(String.format(getString(R.string.is_text),hardware3.getHardwareRoom(),hardware3.getHardwareNickname()));
        }
        MHardware hardware4 = DataBaseUtils.getInstance().loadModelByMasteridAndWay(mHardware, "4");
        if (hardware4 != null) {
            binding.tvChildname4.setText(String.format(getString(R.string.is_text),hardware4.getHardwareRoom(),hardware4.getHardwareNickname()));
        }
    }
    //按路数显示按键和子设备名称
    public void addway(){
        try {
            binding.switchKey2.setVisibility(deviceWayCount>1?View.VISIBLE:View.GONE);
            binding.switchKey3.setVisibility(deviceWayCount>2?View.VISIBLE:View.GONE);
            binding.switchKey4.setVisibility(deviceWayCount>3?View.VISIBLE:View.GONE);

            // Each child label copies its key's visibility, so a hidden way hides both.
            binding.tvChildname2.setVisibility(binding.switchKey2.getVisibility());
            binding.tvChildname3.setVisibility(binding.switchKey3.getVisibility());
            binding.tvChildname4.setVisibility(binding.switchKey4.getVisibility());
            // Delayed by 100 ms before the crop rectangles are added and the keys are redrawn,
            // after the visibility changes above.
            binding.draggableView.postDelayed(() -> {
                binding.draggableView.addCropRect(t2sAttriButeModel,deviceWayCount);
                uptopui();
                setControlDevice();
            },100);

        }catch (Exception e){

        }
    }

    /**
     * Picks one of two images per key from the stored switch string via AtyUtils.getboolen, then
     * lets the draggable view recolour its LEDs from the same item.
     */
    public void uptopui(){
        binding.switchKey1.setImageResource(AtyUtils.getboolen(mHardware.getHardwareSwitch1()) ? R.mipmap.pic_swicth_square_bt1: R.mipmap.pic_swicth_square_bt2);
        binding.switchKey2.setImageResource(AtyUtils.getboolen(mHardware.getHardwareSwitch2()) ? R.mipmap.pic_swicth_square_bt1: R.mipmap.pic_swicth_square_bt2);
        binding.switchKey3.setImageResource(AtyUtils.getboolen(mHardware.getHardwareSwitch3()) ? R.mipmap.pic_swicth_square_bt1: R.mipmap.pic_swicth_square_bt2);
        binding.switchKey4.setImageResource(AtyUtils.getboolen(mHardware.getHardwareSwitch4()) ? R.mipmap.pic_swicth_square_bt1: R.mipmap.pic_swicth_square_bt2);
        binding.draggableView.setViewLedColor(mHardware);
    }

    /**
     * Sends the key position data that matches the chosen count. Example: count 3 reads getK3XY(),
     * parses it into a LedKey (or uses a new one when empty), sets its change flag and sends the
     * serialized result as "K3XY".
     */
    public void UpdateDeviceInfo10(int count,int style){
        if (t2sAttriButeModel!=null) {
            Map map = DeviceUtils.getHeaderMap("800", "UpdateDeviceInfo");
            String keyData = "";
            // A count outside 1 to 4 leaves keyData empty and puts no key entry, so only the
            // shared fields below are sent.
            if (count==4){
                keyData=t2sAttriButeModel.getK4XY();
            }
            if (count==3){
                keyData=t2sAttriButeModel.getK3XY();
            }
            if (count==2){
                keyData=t2sAttriButeModel.getK2XY();
            }
            if (count==1){
                keyData=t2sAttriButeModel.getK1XY();
            }
            LedKey ledKey = new LedKey();
            if (AtyUtils.isStringNotEmpty(keyData)){
                ledKey = JsonUtils.parseObject(keyData,LedKey.class);
            }
            // The change flag is set whether the key came from stored data or was newly created.
            ledKey.setChange(true);
            String mKey = JsonUtils.parseBeanToString(ledKey);
            switch (count){
                case 1:
                    map.put("K1XY",mKey);
                    break;
                case 2:
                    map.put("K2XY",mKey);
                    break;
                case 3:
                    map.put("K3XY",mKey);
                    break;
                case 4:
                    map.put("K4XY",mKey);
                    break;
            }

            // These four fields are the same ones UpdateDeviceInfo sends, so both paths end in the
            // same success branch below.
            map.put("hardwareId", mHardware.getHardwareId());
            map.put("SwitchWayCount", count);
            map.put("SwitchDisType", style);
            map.put("HomeId", DemoApp.getInstance().home.HomeId);
            requestData("api/NewDeviceHandler.ashx", map);
        }
    }

    /**
     * Saves way count and style without any key position data; called after the MQTT attribute
     * message in the dialog callback.
     */
    public void UpdateDeviceInfo(int count,int style){
        Map map = DeviceUtils.getHeaderMap("800", "UpdateDeviceInfo");
        map.put("hardwareId", mHardware.getHardwareId());
        map.put("SwitchWayCount", count);
        map.put("SwitchDisType", style);
        map.put("HomeId", DemoApp.getInstance().home.HomeId);
        requestData("api/NewDeviceHandler.ashx",map);
    }


    /**
     * Handles replies by action type; a reply whose result flag is false is ignored here after the
     * base class sees it.
     */
    @Override
    protected void HttpReturnSucceed(DHttpReturn dHttpReturn) {
        super.HttpReturnSucceed(dHttpReturn);
        if (dHttpReturn.isB_result()){
            if (dHttpReturn.getS_actionType().equals("GetT2sAttributeInfo")) {
                t2sAttriButeModel = JsonUtils.parseObject(dHttpReturn.getS_data(), T2sAttriButeModel.class);
                if (t2sAttriButeModel!=null){
                    // The way count from the server replaces the local one before addway rebuilds
                    // the keys.
                    deviceWayCount = t2sAttriButeModel.getSwitchWayCount();
                    addway();
                    // Only an existing dialog gets the new model; the listener creates a new
                    // dialog for each opening.
                    if (dialogChoseStyleButton!=null){
                        dialogChoseStyleButton.setData(mHardware);
                        dialogChoseStyleButton.sett2sAttriButeModel(t2sAttriButeModel);
                    }
                }
            }
            if (dHttpReturn.getS_actionType().equals("UpdateDeviceInfo")) {
                ToastUtils.show(R.string.hint_save_ok);
                // Reloads the attributes after a save, so the panel redraws from the values the
                // server now holds.
                getAttribute();
            }
        }
    }
}
