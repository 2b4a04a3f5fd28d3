/*
 * Drives one lamp's colour page: an HSV wheel with four preset colours, a colour-temperature
 * picker with four presets, a brightness seek bar and a power button. State flows in through the
 * activity-scoped MqttLampViewModel. setViewUi posts the stored power, brightness, colour and
 * temperature, and the observers in config redraw the widgets from them. Most observers skip
 * updates while the user is dragging the matching control. User actions flow out: each one builds
 * a command with BTCodeUtils and either sends it through MQTTSendManager or, when isGetKey is set,
 * turns it into a scene code handed to getIr_link_secen. Colour temperature is sent as an HSV
 * colour with hue fixed at 60 and the temperature in the saturation slot.
 */
package cn.telnelix.ui.bluetooth.cgbt_lamp_color;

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
import cn.telnelix.model.DimmerLightLampHsvModel;
import cn.telnelix.mqtt.BTCodeUtils;
import cn.telnelix.mqtt.MQTTSendCodeUtils;
import cn.telnelix.mqtt.MQTTSendManager;
import cn.telnelix.mqtt.MqttModel;
import cn.telnelix.viewModel.MqttLampViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.fragment.secen.GetHardwerCode;
import com.fenrotor.chuguansmart.bean.LampstripModelBean;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.databinding.LayoutColorLightnewBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.Other.ForbadClick;
import com.fenrotor.chuguansmart.util.SP.DeviceMMKV;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import wight.HColorPieker1;
import wight.HLampDimmingPieker;

/**
 * 灯条界面新版本
 */
public class ColorLightNew extends MqttBaseFragment1 {
    //设备
    private MHardware mHardware;
    /**
     * When true, user actions build scene codes through getIr_link_secen instead of sending live
     * commands. Drag callbacks then send nothing.
     */
    private boolean isGetKey;//是否是场景、定时中使用
    //状态值
    private int powerState = 0;

    private LayoutColorLightnewBinding binding;
    //常用的彩灯颜色datas
    private List<LampstripModelBean> lampstripColorsBeans;
    private MqttLampViewModel viewModel;
    private DimmerLightLampHsvModel dimmerModel;
    private ImageView pic_image;
    private Myadapter myadapter;
    private MyadapterSeWen myadapterSeWen;
    /**
     * Temperature presets. getColors gives the value sent on click and matched by the
     * colorTemperature observer, and the RGB parts colour each swatch.
     */
    private ArrayList<LampstripModelBean> lampstripColorsBeanSeWen;

    public static ColorLightNew newInstance(MHardware mHardware, boolean isGetKey) {
        Bundle args = new Bundle();
        args.putSerializable("data", mHardware);
        args.putBoolean("isGetKey", isGetKey);
        ColorLightNew fragment = new ColorLightNew();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected ViewBinding bindingLayout(LayoutInflater inflater, ViewGroup container) {
        binding = LayoutColorLightnewBinding.inflate(inflater);
        return binding;
    }

    @Override
    protected void handleBundle(Bundle arguments) {
        this.mHardware = (MHardware) arguments.getSerializable("data");
        isGetKey = arguments.getBoolean("isGetKey", false);
    }


    @Override
    protected void config() {
        binding.hcconsparent.setView(binding.father);
        //彩灯常用颜色
        lampstripColorsBeans = new ArrayList<>();
        // Colour presets as hue and saturation: one at saturation 0, then hue angles 0, 120 and
        // 240 at saturation 100. The HSVColor observer highlights one only when both numbers equal
        // the current colour exactly.
        lampstripColorsBeans.add(new LampstripModelBean(0, 0));
        lampstripColorsBeans.add(new LampstripModelBean(0, 100));
        lampstripColorsBeans.add(new LampstripModelBean(120, 100));
        lampstripColorsBeans.add(new LampstripModelBean(240, 100));
        //色温常用颜色
        lampstripColorsBeanSeWen = new ArrayList<>();
        lampstripColorsBeanSeWen.add(new LampstripModelBean(255, 255, 255, false, 0));
        lampstripColorsBeanSeWen.add(new LampstripModelBean(255, 223, 162, false, 25));
        lampstripColorsBeanSeWen.add(new LampstripModelBean(255, 224, 161, false, 50));
        lampstripColorsBeanSeWen.add(new LampstripModelBean(253, 202, 96, false, 100));


        // Four spans, so the four temperature presets sit in a single row.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerViewSeWen.setLayoutManager(staggeredGridLayoutManager);//设置管理器
        myadapterSeWen = new MyadapterSeWen(R.layout.item_lampstrip_nomarcolors, lampstripColorsBeanSeWen);
        binding.recyclerViewSeWen.setAdapter(myadapterSeWen);
        myadapterSeWen.setOnItemClickListener((adapter, view, position) -> {
            DemoApp.getInstance().Vibrator();
            // Routes through setColorTemperature, so a preset of 50 goes out as hue 60, saturation
            // 50 at the current brightness.
            setColorTemperature(myadapterSeWen.getItem(position).getColors());
        });


        //启动时初始化调光的数据
        dimmerModel = new DimmerLightLampHsvModel();
        pic_image = binding.getRoot().findViewById(R.id.pic_image);
        viewModel = new ViewModelProvider(requireActivity()).get(MqttLampViewModel.class);

        //看看开关现在的状态，并且展示开关
        viewModel.powerstate.observe(getViewLifecycleOwner(), integer -> {
            // When the value is 1, the closeView and closeList overlays are hidden. Any other
            // value shows them over the controls.
            powerState = integer;
            if (powerState == 1) {
                pic_image.setImageResource(R.mipmap.pic_lampstrip_power);
            } else {
                pic_image.setImageResource(R.mipmap.pic_w_poer);
            }
            binding.blPower.bt_clickeVISIBLE();

            if (powerState != 1) {
                binding.closeView.setVisibility(View.VISIBLE);
                binding.closeList.setVisibility(View.VISIBLE);
            } else {
                binding.closeView.setVisibility(View.GONE);
                binding.closeList.setVisibility(View.GONE);
            }
        });
        //看看现在的颜色属性，并且展示出来
        viewModel.HSVColor.observe(getViewLifecycleOwner(), dimmerLightLampHsvModel -> {
            // Skipped while the wheel is being dragged, so incoming values don't fight the user's
            // finger. Each accepted colour is also cached per device in DeviceMMKV.
            if (dimmerLightLampHsvModel != null && !binding.hcolorpieker.isisMove()) {
                DeviceMMKV.putColor(JsonUtils.parseBeanToString(dimmerLightLampHsvModel), mHardware.getHardwareId());
                binding.hcolorpieker.setColor(dimmerLightLampHsvModel.getHue(), dimmerLightLampHsvModel.getSaturation());
                // Forwards the saturation to the temperature picker, so a colour sent by
                // setColorTemperature (hue 60, saturation 25) comes back and reselects the 25
                // preset.
                viewModel.colorTemperature.postValue(dimmerLightLampHsvModel.getSaturation());
                for (int i = 0; i < lampstripColorsBeans.size(); i++) {
                    LampstripModelBean lampstripModelBean = lampstripColorsBeans.get(i);
                    // Every preset is cleared first, so a colour that matches none leaves no
                    // preset highlighted.
                    lampstripModelBean.setChose(false);
                    if (lampstripModelBean.getHue() == dimmerLightLampHsvModel.getHue() && lampstripModelBean.getSaturation() == dimmerLightLampHsvModel.getSaturation()) {
                        lampstripColorsBeans.get(i).setChose(true);
                    }
                }
                if (myadapter != null) {
                    myadapter.notifyDataSetChanged();
                }
            }
        });
        //看看现在的亮度属性，并且展示出来
        viewModel.brightness.observe(getViewLifecycleOwner(), integer -> {
            // seekbarMove is true only while the user drags, which keeps incoming brightness from
            // yanking the thumb.
            if (!seekbarMove) {
                binding.seekbar.setProgress(integer);
            }
        });
        //看看现在的控灯的消息的接收情况，选择是否
        viewModel.dismissLoadingLiveData.observe(getViewLifecycleOwner(), aBoolean -> {
            // A true value resets the power button and re-runs setViewUi, so every observer
            // redraws from the stored values.
            if (aBoolean) {
                binding.blPower.bt_clickeVISIBLE();
                setViewUi();
            }
        });

        //看看色温的属性
        viewModel.colorTemperature.observe(getViewLifecycleOwner(), integer -> {
            // Only values 0 to 100 are shown, and larger ones are ignored. Updates are also
            // skipped while the temperature picker is being dragged.
            if (integer < 101 && !binding.lampDimming.isisMove()) {
                for (int i = 0; i < lampstripColorsBeanSeWen.size(); i++) {
                    // Exact equality, so only a value of 0, 25, 50 or 100 highlights a preset and
                    // anything else clears them all.
                    if (integer == lampstripColorsBeanSeWen.get(i).getColors()) {
                        lampstripColorsBeanSeWen.get(i).setChose(true);
                    } else {
                        lampstripColorsBeanSeWen.get(i).setChose(false);
                    }
                }
                myadapterSeWen.notifyDataSetChanged();
                binding.lampDimming.setLeftSelectPoint(integer);
            }

        });


        // Same four-column single-row layout as the temperature presets.
        StaggeredGridLayoutManager staggeredGridLayoutManager1 = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(staggeredGridLayoutManager1);//设置管理器
        // The HSVColor observer calls notifyDataSetChanged on this adapter once it exists.
        // setViewUi posts its values only after this point.
        myadapter = new Myadapter(R.layout.item_lampstrip_nomarcolors, lampstripColorsBeans);
        binding.recyclerView.setAdapter(myadapter);


        setViewUi();

    }

    /**
     * 设置开关、颜色、色温、亮度的Ui
     */
    public void setViewUi() {
        //开关的初始化
        viewModel.powerstate.postValue(mHardware.getHardwareSwitch1().equals("1") ? 1 : 0);
        //亮度的初始化
        viewModel.brightness.postValue(DeviceMMKV.getBrightness(mHardware.getHardwareId()));
        //颜色的记录放出去
        String color = DeviceMMKV.getColor(mHardware.getHardwareId());
        // postValue delivers on the main thread later, so the observers run after this method
        // returns. If it runs twice before delivery, only the last value of each LiveData reaches
        // them. An empty stored colour leaves HSVColor untouched.
        if (AtyUtils.isStringNotEmpty(color)) {
            viewModel.HSVColor.postValue(JsonUtils.parseObject(color, DimmerLightLampHsvModel.class));
        }
        //色温的记录放出去
        int colorTemperature = DeviceMMKV.getColorTemperature(mHardware.getHardwareId());
        // Same 0 to 100 range the colorTemperature observer accepts.
        if (colorTemperature < 101) {
            viewModel.colorTemperature.postValue(colorTemperature);
        }
    }

    @Override
    protected void setListener() {
        // All three views are handled in onClick below.
        binding.blPower.setOnClickListener(this);
        binding.tvRgb.setOnClickListener(this);
        binding.tvSeWen.setOnClickListener(this);

        //亮度调节
        binding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The percentage label updates on every change, including ones set by the
                // brightness observer, before any early return.
                binding.tvBrightness.setText(seekBar.getProgress() + "%");
                // In scene-capture mode dragging sends nothing, and only releasing the thumb
                // builds a code.
                if (isGetKey) {
                    return;
                }
                if (fromUser) {
                    seekbarMove = true;
                    // Live sending while dragging happens only for models accepted by
                    // isMqUiModelName, throttled by isFastDoubleClick(1). Other models send once
                    // on release.
                    if (MqttModelFullName.isMqUiModelName(mHardware.getHardwareModel())) {
                        if (ForbadClick.isFastDoubleClick(1))
                            return;
                        else {
                            setLateBrightness();
                        }
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The flag is cleared before the final send so the brightness observer can update
                // the bar again. The release always sends or captures the last value.
                seekbarMove = false;
                setLateBrightness();
            }
        });

        //色彩调节
        binding.hcolorpieker.setOnColorChangedListenner(new HColorPieker1.OnColorChangedListener() {
            @Override
            public void onColorChanged(int hue, int saturation) {
                // Unlike the move callback, this one isn't gated by isGetKey or the model, so it
                // always sends or captures the chosen colour.
                dimmerModel.setHue(hue);
                dimmerModel.setSaturation(saturation);
                SendColor();
            }

            @Override
            public void onColorMoveChanged(int hue, int saturation) {
                // Move updates are only streamed live, never captured as scene codes.
                if (isGetKey) {
                    return;
                }
                if (MqttModelFullName.isMqUiModelName(mHardware.getHardwareModel())) {
                    dimmerModel.setHue(hue);
                    dimmerModel.setSaturation(saturation);


                    // Throttles live sends so a drag doesn't flood commands.
                    if (ForbadClick.isFastDoubleClick(1)) {
                        return;
                    } else {
                        SendColor();
                    }
                }
            }
        });

        //色温调节
        binding.lampDimming.setOnColorChangedListenner(new HLampDimmingPieker.OnColorChangedListener() {
            @Override
            public void onColorChanged(int hue, int originalColor, float saturation) {
                // The cast truncates the picker's float, so 37.8 is sent as 37.
                setColorTemperature((int) saturation);
            }

            @Override
            public void onColorMoveChanged(int hue, int originalColor, float saturation) {
                // Same gating as the wheel: no capture while dragging, live streaming only for
                // accepted models, and throttled.
                if (isGetKey) {
                    return;
                }
                if (MqttModelFullName.isMqUiModelName(mHardware.getHardwareModel())) {
                    if (ForbadClick.isFastDoubleClick(1)) {
                        return;
                    } else {
                        setColorTemperature((int) saturation);
                    }
                }
            }
        });


        // Only rel_alredy fires here, because Myadapter.convert registers that child view. The
        // chosen preset's hue and saturation are sent at the current brightness.
        myadapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.rel_alredy) {
                DemoApp.getInstance().Vibrator();
                //把其余点击设置为false
                for (int i = 0; i < lampstripColorsBeans.size(); i++) {
                    lampstripColorsBeans.get(i).setChose(false);
                }
                lampstripColorsBeans.get(position).setChose(true);
                myadapter.notifyDataSetChanged();
                //发送颜色
                dimmerModel.setHue(lampstripColorsBeans.get(position).getHue());
                dimmerModel.setSaturation(lampstripColorsBeans.get(position).getSaturation());
                SendColor();
            }
        });

    }

    /**
     * Set by the seek bar listener while the user drags, and read by the brightness observer.
     */
    private boolean seekbarMove = false;


    /**
     * Example: with the seek bar at 80, setColorTemperature(50) sends HSV 60, 50, 80 through
     * SendColor.
     */
    public void setColorTemperature(int i) {
        dimmerModel.setHue(60);
        dimmerModel.setSaturation(i);
        SendColor();
    }

    //发送亮度
    public void setLateBrightness() {
        // Brightness is read from the seek bar at call time, not from the view model.
        JSONObject jsonObject = BTCodeUtils.getInstance().setLateBrightness(mHardware.getHardwareId(), binding.seekbar.getProgress());
        if (isGetKey) {
            // Capture path: the command is wrapped in an MqttModel, turned into JSON, converted
            // into a scene code, and labelled with the brightness text plus the value, such as
            // ":80%".
            MqttModel sendMqttData = MQTTSendManager.getInstance().getSendMqttData(jsonObject);
            JSONObject mqtt_data = JsonUtils.createJson(sendMqttData);
            String task_sencenCode = MQTTSendCodeUtils.getInstance().getTask_SencenCode(mHardware.getHardwareId(), mqtt_data);
            getIr_link_secen(getString(R.string.txt_brightness) + ":" + binding.seekbar.getProgress() + "%", task_sencenCode);
        } else {
            MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(), jsonObject);
        }
    }

    //发送HSV
    public void SendColor() {
        // Every colour send carries the current brightness as its value. Callers must set hue and
        // saturation on the shared dimmerModel before calling.
        dimmerModel.setValue(binding.seekbar.getProgress());
        JSONObject jsonObject = BTCodeUtils.getInstance().setHSVColor(mHardware.getHardwareId(), dimmerModel);
        if (isGetKey) {
            MqttModel sendMqttData = MQTTSendManager.getInstance().getSendMqttData(jsonObject);
            JSONObject mqtt_data = JsonUtils.createJson(sendMqttData);
            String task_sencenCode = MQTTSendCodeUtils.getInstance().getTask_SencenCode(mHardware.getHardwareId(), mqtt_data);
            // The label lists hue, saturation and value, for example "HSV：60,50,80".
            getIr_link_secen("HSV：" + dimmerModel.getHue() + "," + dimmerModel.getSaturation() + "," + dimmerModel.getValue(), task_sencenCode);
        } else {

            MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(), jsonObject);
        }


    }


    @Override
    public void onClick(View view) {
        super.onClick(view);

        if (view == binding.blPower) {
            // Throttled and vibrates. In capture mode it opens the action dialog instead of
            // sending.
            if (ForbadClick.isFastDoubleClick(1))
                return;
            DemoApp.getInstance().Vibrator();
            if (isGetKey) {
                getPowerCode();
                return;
            }

            // Passes the current powerState as a string, such as "1" while on. The
            // dismissLoadingLiveData observer later calls bt_clickeVISIBLE on this button again.
            mHardware.setSwitch(powerState + "");
            DeviceUtils.getSendModel(mHardware);

            binding.blPower.rel_lodingVISIBLE();
        }
        //RGB颜色盘显示
        if (view == binding.tvRgb) {
            // The RGB tab shows the wheel and colour presets and hides the temperature controls.
            // The tvSeWen branch does the exact mirror, so both branches must list the same six
            // views.
            binding.tvRgb.getShapeDrawableBuilder().setSolidColor(Color.WHITE).intoBackground();
            binding.tvSeWen.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#636363")).intoBackground();
            binding.tvRgb.setTextColor(Color.BLACK);
            binding.tvSeWen.setTextColor(Color.WHITE);
            binding.ColorBgView.setVisibility(View.VISIBLE);
            binding.shapSewen.setVisibility(View.GONE);
            binding.hcolorpieker.setVisibility(View.VISIBLE);
            binding.lampDimming.setVisibility(View.GONE);
            binding.recyclerViewSeWen.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
        //色温调节
        if (view == binding.tvSeWen) {
            binding.tvSeWen.getShapeDrawableBuilder().setSolidColor(Color.WHITE).intoBackground();
            binding.tvRgb.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#636363")).intoBackground();
            binding.tvSeWen.setTextColor(Color.BLACK);
            binding.tvRgb.setTextColor(Color.WHITE);
            binding.ColorBgView.setVisibility(View.GONE);
            binding.shapSewen.setVisibility(View.VISIBLE);
            binding.hcolorpieker.setVisibility(View.GONE);
            binding.lampDimming.setVisibility(View.VISIBLE);
            binding.recyclerViewSeWen.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * 开关指令获取
     */
    public void getPowerCode() {
        // Each dialog choice becomes a code through GetHardwerCode with child "0" and the item
        // index, labelled with the action's description.
        DialogOpen_CloseAction hardwerCodeDialog = new DialogOpen_CloseAction(mContext);
        hardwerCodeDialog.setShowTime(true);
        hardwerCodeDialog.setonItemClickListener((itemView, data, i) -> {
            ActionModel actionModel = (ActionModel) data;
            String ir_code = new GetHardwerCode().setMqttChildCode(actionModel, mHardware.getHardwareId(), "0", i);
            getIr_link_secen(actionModel.getDescribe(), ir_code);
        });
        hardwerCodeDialog.setdata(mHardware);
        hardwerCodeDialog.showDialog();

    }

    /**
     * Draws temperature presets as flat RGB swatches.
     */
    public class MyadapterSeWen extends BaseQuickAdapter<LampstripModelBean, BaseViewHolder> {

        public MyadapterSeWen(int layoutResId, List<LampstripModelBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, LampstripModelBean item) {
            // tv_model is visible only on the chosen item.
            helper.setGone(R.id.tv_model, item.isChose());
            //初始化颜色
            TextView imageView = helper.getView(R.id.iv_color);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(Color.argb(item.getAlpha(), item.getRed(), item.getGreen(), item.getBlue()));
            // A large corner radius rounds the swatch.
            gradientDrawable.setCornerRadius(AtyUtils.dip2px(50));
            imageView.setBackground(gradientDrawable);
        }
    }

    /**
     * Draws colour presets from hue and saturation, and registers rel_alredy for child clicks.
     */
    public class Myadapter extends BaseQuickAdapter<LampstripModelBean, BaseViewHolder> {

        public Myadapter(int layoutResId, List<LampstripModelBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, LampstripModelBean item) {
            helper.setGone(R.id.tv_model, item.isChose());
            //初始化颜色
            TextView imageView = helper.getView(R.id.iv_color);
            // Value fixed at 1.0, so swatches ignore the brightness seek bar.
            float hsv[] = {item.getHue(), item.getSaturation(), 1.0f};
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(Color.HSVToColor(hsv));
            gradientDrawable.setCornerRadius(AtyUtils.dip2px(50));
            imageView.setBackground(gradientDrawable);

            // Without this registration, the child click listener set up in setListener never
            // fires.
            helper.addOnClickListener(R.id.rel_alredy);

        }
    }
}
