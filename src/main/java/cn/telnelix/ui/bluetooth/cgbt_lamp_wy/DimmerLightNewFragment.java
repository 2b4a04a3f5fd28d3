/*
 * Drives the lamp's power button, brightness seekbar, colour-temperature picker and four preset
 * swatches. Display state flows one way: setViewUi posts the hardware's switch field and the
 * brightness and colour temperature stored in DeviceMMKV into the activity-scoped
 * MqttLampViewModel, and observers in config redraw the controls from it. User input goes the
 * other way through setLateBrightness, setColorTemperature or the power click, and each one sends
 * a command. In key-capture mode, scene codes are produced for getIr_link_secen instead. The
 * seekbarMove flag and the picker's isisMove state stop incoming values from yanking a control
 * while the user is dragging it.
 */
package cn.telnelix.ui.bluetooth.cgbt_lamp_wy;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.telnelix.Base.MqttBaseFragment1;
import cn.telnelix.Base.attribute.MqttModelFullName;
import cn.telnelix.dialog.action.DialogOpen_CloseAction;
import cn.telnelix.model.ActionModel;
import cn.telnelix.mqtt.BTCodeUtils;
import cn.telnelix.mqtt.MQTTSendCodeUtils;
import cn.telnelix.mqtt.MQTTSendManager;
import cn.telnelix.viewModel.MqttLampViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.fragment.secen.GetHardwerCode;
import com.fenrotor.chuguansmart.bean.LampstripModelBean;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.databinding.LayoutBtWhitelightnewBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.Other.ForbadClick;
import com.fenrotor.chuguansmart.util.SP.DeviceMMKV;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import wight.HLampDimmingPieker;

public class DimmerLightNewFragment extends MqttBaseFragment1 {
    private LayoutBtWhitelightnewBinding binding;
    private MHardware mHardware;
    private Myadapter myadapter;
    private ArrayList<LampstripModelBean> lampstripColorsBeans;
    private MqttLampViewModel viewModel;
    private boolean mB_isGetKey=false;
    /**
     * Last power state seen by the powerstate observer; onClick writes it into the hardware before
     * sending.
     */
    private int powerState = 0;
    private ImageView pic_image;
    /**
     * True only while a non-capture user drag is in progress; it suppresses brightness updates
     * from the view model until the touch ends.
     */
    private boolean seekbarMove = false;

    public static DimmerLightNewFragment newInstance(MHardware hardware, boolean mB_isGetKey) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", hardware);
        bundle.putBoolean("mB_isGetKey", mB_isGetKey);
        DimmerLightNewFragment newFragment = new DimmerLightNewFragment();
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Override
    protected ViewBinding bindingLayout(LayoutInflater inflater, ViewGroup container) {

        binding = LayoutBtWhitelightnewBinding.inflate(inflater);
        return binding;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        mHardware = (MHardware) bundle.getSerializable("data");
        mB_isGetKey=bundle.getBoolean("mB_isGetKey",false);
    }

    @Override
    protected void config() {
        binding.hcconsparent.setView(binding.father);
        pic_image = binding.getRoot().findViewById(R.id.pic_image);
        lampstripColorsBeans = new ArrayList<>();
        // Four preset swatches; their getColors values are what the colour-temperature observer
        // compares against and what a tap sends.
        lampstripColorsBeans.add(new LampstripModelBean(255, 255, 255, false, 0));
        lampstripColorsBeans.add(new LampstripModelBean(255, 223, 162, false, 25));
        lampstripColorsBeans.add(new LampstripModelBean(255, 224, 161, false, 50));
        lampstripColorsBeans.add(new LampstripModelBean(253, 202, 96, false, 100));
        // Four columns, so the four presets sit in a single row.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        myadapter = new Myadapter(R.layout.item_lampstrip_nomarcolors, lampstripColorsBeans);
        binding.recyclerView.setAdapter(myadapter);

        viewModel = new ViewModelProvider(requireActivity()).get(MqttLampViewModel.class);
        viewModel.powerstate.observe(getViewLifecycleOwner(), integer -> {
            powerState = integer;
            binding.blPower.bt_clickeVISIBLE();
            // Only 1 counts as on. Every other value shows the closeView and closeList overlays
            // and the alternate picture.
            if (powerState == 1) {
                pic_image.setImageResource(R.mipmap.pic_lampstrip_power);
            } else {
                pic_image.setImageResource(R.mipmap.pic_w_poer);
            }
            if(powerState != 1){
                binding.closeView.setVisibility(View.VISIBLE);
                binding.closeList.setVisibility(View.VISIBLE);
            }else {
                binding.closeView.setVisibility(View.GONE);
                binding.closeList.setVisibility(View.GONE);
            }
        });
        viewModel.brightness.observe(getViewLifecycleOwner(), integer -> {
            if (!seekbarMove) {
                binding.seekbar.setProgress(integer);
            }
        });
        viewModel.colorTemperature.observe(getViewLifecycleOwner(), integer -> {
            // Values above 100 are ignored, matching the guard in setViewUi, so the picker and
            // swatches keep their last state.
            if (integer >100){return;}
            if (!binding.lampDimming.isisMove()) {
                // Marks the preset whose value equals the reported one and clears the rest. The
                // preset values 0, 25, 50 and 100 are distinct, so at most one is chosen; for
                // example, 50 selects the third swatch.
                for (int i = 0; i < lampstripColorsBeans.size(); i++) {
                    if (integer == lampstripColorsBeans.get(i).getColors()) {
                        lampstripColorsBeans.get(i).setChose(true);
                    } else {
                        lampstripColorsBeans.get(i).setChose(false);
                    }
                }
                myadapter.notifyDataSetChanged();
                binding.lampDimming.setLeftSelectPoint(integer);
            }
        });
        // When loading is dismissed with true, the controls are re-seeded from the hardware and
        // stored values.
        viewModel.dismissLoadingLiveData.observe(getViewLifecycleOwner(), b -> {
            if (b) {
                binding.blPower.bt_clickeVISIBLE();
                setViewUi();
            }
        });
        setViewUi();
    }


    public void setViewUi() {
        // postValue delivers on the main thread later, so the observers above run after this
        // method returns. A switch value of "1" maps to 1 and anything else maps to 0.
        viewModel.powerstate.postValue(mHardware.getHardwareSwitch1().equals("1")?1:0);
        int integer = DeviceMMKV.getBrightness(mHardware.getHardwareId());
        viewModel.brightness.postValue(integer);
        int integer1 = DeviceMMKV.getColorTemperature(mHardware.getHardwareId());
        // An out-of-range stored colour temperature is never posted, so the observer keeps
        // whatever value it had before.
        if(integer1>100){return;}
        viewModel.colorTemperature.postValue(integer1);
    }

    @Override
    protected void setListener() {
        binding.blPower.setOnClickListener(this);
        binding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label tracks every change, including programmatic ones and ones made in
                // key-capture mode.
                binding.tvBrightness.setText(seekBar.getProgress() + "%");
                // In key-capture mode nothing is recorded during a drag; only the release in
                // onStopTrackingTouch produces a scene code.
                if(mB_isGetKey){return;}
                if (fromUser) {
                    seekbarMove = true;
                    // Live sends during a drag happen only for models that isMqUiModelName
                    // accepts, and they are throttled by ForbadClick. Other models send only on
                    // release.
                    if (MqttModelFullName.isMqUiModelName(mHardware.getHardwareModel())) {
                        if (ForbadClick.isFastDoubleClick(1)) {
                            return;
                        }
                        setLateBrightness();
                    }

                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seekbarMove = false;
                // Always sends the final position on release, which covers values that the
                // throttle skipped mid-drag.
                setLateBrightness();
            }
        });
        binding.lampDimming.setOnColorChangedListenner(new HLampDimmingPieker.OnColorChangedListener() {
            @Override
            public void onColorChanged(int color, int originalColor, float saturation) {
                // The picker's float saturation is truncated to an int before it is used as the
                // colour temperature, so 49.9 is sent as 49.
                setColorTemperature((int) saturation);
            }

            @Override
            public void onColorMoveChanged(int color, int originalColor, float saturation) {
                // Same gating as the seekbar: no capture while moving, and live sends only for
                // accepted models and outside the throttle window.
                if(mB_isGetKey){return;}
                if (MqttModelFullName.isMqUiModelName(mHardware.getHardwareModel())) {
                    if (ForbadClick.isFastDoubleClick(1)) {
                        return;
                    }
                    setColorTemperature((int) saturation);
                }

            }
        });
        myadapter.setOnItemClickListener((adapter, view, position) -> {
            DemoApp.getInstance().Vibrator();
            // Preset taps are not throttled; each one vibrates and sends the swatch's value.
            setColorTemperature(myadapter.getData().get(position).getColors());
        });
    }


    /**
     * Reads the value from the seekbar itself rather than a parameter, so it can be called from
     * either the drag or the release path. In capture mode the label looks like "brightness:40%".
     */
    public void setLateBrightness() {
        JSONObject data = BTCodeUtils.getInstance().setLateBrightness(mHardware.getHardwareId(), binding.seekbar.getProgress());
        if(mB_isGetKey){
            String code = MQTTSendCodeUtils.getInstance().getTask_SencenCode(mHardware.getHardwareId(), JsonUtils.createJson(MQTTSendManager.getInstance().getSendMqttData(data)));
            getIr_link_secen(getString(R.string.txt_brightness)+":"+binding.seekbar.getProgress()+"%", code);
        }else {
            MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(), data);
        }
    }

    public void setColorTemperature(int progress) {
        JSONObject data = BTCodeUtils.getInstance().setLateColorTemperature(mHardware.getHardwareId(), progress);
        if(mB_isGetKey){
            // Same wrapping as for brightness: getSendMqttData output is serialised and converted
            // into a scene task code for this hardware.
            String code = MQTTSendCodeUtils.getInstance().getTask_SencenCode(mHardware.getHardwareId(), JsonUtils.createJson(MQTTSendManager.getInstance().getSendMqttData(data)));

            getIr_link_secen(getString(R.string.lamp_wy1)+":"+progress, code);
        }else {
            MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(), data);
        }

    }


    @Override
    public void onClick(View v) {
        // The base handler runs first for every view before the power button is checked.
        super.onClick(v);
        if (v.getId() == R.id.bl_power) {
            if (ForbadClick.isFastDoubleClick(1)) {
                return;
            }
            // Capture mode skips the vibration and loading view and opens the action picker
            // instead of sending.
            if (mB_isGetKey) {
                getPowerCode();
                return;
            }
            DemoApp.getInstance().Vibrator();
            binding.blPower.rel_lodingVISIBLE();
            // The switch field receives the last observed state as text, and
            // DeviceUtils.getSendModel is then given the updated hardware.
            mHardware.setSwitch(powerState+"");
            DeviceUtils.getSendModel(mHardware);
        }
    }

    public void getPowerCode() {
        DialogOpen_CloseAction dialog = new DialogOpen_CloseAction(mContext);
        dialog.setShowTime(true);
        dialog.setonItemClickListener((view, data, position) -> {
            ActionModel FunctionModel = (ActionModel) data;
            // The chosen ActionModel and its list position become a child code for this hardware
            // with a fixed "0" argument; its description labels the scene entry.
            String code = new GetHardwerCode().setMqttChildCode(FunctionModel, mHardware.getHardwareId(), "0", position);
            getIr_link_secen(FunctionModel.getDescribe(), code);
        });
        dialog.setdata(mHardware);
        dialog.showDialog();
    }

    public class Myadapter extends BaseQuickAdapter<LampstripModelBean, BaseViewHolder> {

        public Myadapter(int layoutResId, List<LampstripModelBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, LampstripModelBean item) {
            TextView iv_color = helper.getView(R.id.iv_color);
            // The visibility of tv_model follows isChose, so the marker tracks the selection set
            // by the colour-temperature observer.
            helper.setGone(R.id.tv_model, item.isChose());
            // A new drawable is built on each bind. The 50dp corner radius rounds the swatch fully
            // for any side up to 100dp.
            GradientDrawable myGrad = new GradientDrawable();
            myGrad.setColor(Color.argb(item.getAlpha(), item.getRed(), item.getGreen(), item.getBlue()));
            myGrad.setCornerRadius(AtyUtils.dip2px(50));
            iv_color.setBackground(myGrad);
        }
    }
}
