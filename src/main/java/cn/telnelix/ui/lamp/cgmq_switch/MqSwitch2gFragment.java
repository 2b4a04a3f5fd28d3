/*
 * Fragment that controls a switch with up to four ways. It shows one key and one child label for
 * each way up to the device's way count, and inflates a matching indicator layout. Per-way power
 * states arrive through an activity-scoped MqttLampViewModel, are written into mHardware, and are
 * redrawn by uptopui. Tapping a key sends the opposite state over MQTT. The icons change only when
 * a new state comes back from the ViewModel. Tapping a label opens either an add-child screen or
 * the child's details, depending on whether the local database holds a child for that way, and
 * onResume refreshes the label texts from those records.
 */
package cn.telnelix.ui.lamp.cgmq_switch;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import cn.telnelix.Base.MqttBaseFragment1;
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
import com.fenrotor.chuguansmart.databinding.LayoutMqmasterswichactivityBinding;
import com.fenrotor.chuguansmart.databinding.LayoutSwich1Binding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.Other.ForbadClick;

import org.json.JSONObject;

public class MqSwitch2gFragment extends MqttBaseFragment1 {

    private MHardware mHardware;
    private LayoutMqmasterswichactivityBinding binding;
    // 默认一路
    private int deviceWayCount = 1;
    private int openColor, closeColor;

    /**
     * Indicator images for each way. A way left null by addway is skipped by uptopui, so a 2-way
     * layout never touches iv_swich3 or iv_swich4.
     */
    private ImageView iv_swich1, iv_swich2, iv_swich3, iv_swich4;

    /**
     * Stores the hardware under "data", the same key that handleBundle reads back.
     */
    public static MqSwitch2gFragment newInstance(MHardware mHardware) {
        Bundle args = new Bundle();
        args.putSerializable("data", mHardware);
        MqSwitch2gFragment fragment = new MqSwitch2gFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ViewBinding bindingLayout(LayoutInflater inflater, ViewGroup container) {
        binding = LayoutMqmasterswichactivityBinding.inflate(inflater);
        return binding;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        mHardware = (MHardware) bundle.getSerializable("data");
    }

    @Override
    protected void config() {

        // Hides the first container and shows the second one, which addway fills with the
        // indicator layout.
        binding.llAddSwichway.setVisibility(View.GONE);
        binding.llAddSwichway2.setVisibility(View.VISIBLE);


        // The way count drives key visibility. For example, a count of 2 shows keys 1 and 2 and
        // hides 3 and 4, and each label copies its key's visibility.
        deviceWayCount = mHardware.getDeviceWayCount();
        openColor = R.color.dfdfdf;
        closeColor = R.color.white;

        binding.switchKey2.setVisibility(deviceWayCount > 1 ? View.VISIBLE : View.GONE);
        binding.switchKey3.setVisibility(deviceWayCount > 2 ? View.VISIBLE : View.GONE);
        binding.switchKey4.setVisibility(deviceWayCount > 3 ? View.VISIBLE : View.GONE);
        binding.tvChildname2.setVisibility(binding.switchKey2.getVisibility());
        binding.tvChildname3.setVisibility(binding.switchKey3.getVisibility());
        binding.tvChildname4.setVisibility(binding.switchKey4.getVisibility());

        // Scoped to the activity, so the power states are shared with the host activity. The
        // observers follow the view lifecycle. Each value is stored as text (1 becomes "1") before
        // redrawing.
        MqttLampViewModel mqttLampViewModel = new ViewModelProvider(requireActivity()).get(MqttLampViewModel.class);
        mqttLampViewModel.powerstate1.observe(getViewLifecycleOwner(), integer -> {
            mHardware.setHardwareSwitch1(integer + "");
            uptopui();
        });
        mqttLampViewModel.powerstate2.observe(getViewLifecycleOwner(), integer -> {
            mHardware.setHardwareSwitch2(integer + "");
            uptopui();
        });
        mqttLampViewModel.powerstate3.observe(getViewLifecycleOwner(), integer -> {
            mHardware.setHardwareSwitch3(integer + "");
            uptopui();
        });
        mqttLampViewModel.powerstate4.observe(getViewLifecycleOwner(), integer -> {
            mHardware.setHardwareSwitch4(integer + "");
            uptopui();
        });

        // Runs after the observers are registered. uptopui ignores indicators that are still null,
        // so a redraw that happens earlier only updates what exists.
        addway();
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
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // These are independent ifs comparing view identity; at most one matches a given click.
        if (v == binding.switchKey1) {
            controlSwitch(mHardware.getHardwareSwitch1(), 1);
        }
        if (v == binding.switchKey2) {
            controlSwitch(mHardware.getHardwareSwitch2(), 2);
        }
        if (v == binding.switchKey3) {
            controlSwitch(mHardware.getHardwareSwitch3(), 3);
        }
        if (v == binding.switchKey4) {
            controlSwitch(mHardware.getHardwareSwitch4(), 4);
        }

        if (v == binding.tvChildname1) {
            addBtChild("1");
        }
        if (v == binding.tvChildname2) {
            addBtChild("2");
        }
        if (v == binding.tvChildname3) {
            addBtChild("3");
        }
        if (v == binding.tvChildname4) {
            addBtChild("4");
        }
    }

    /**
     * 控制开关
     */
    public void controlSwitch(String powerstate, int way) {
        // Control permission and a 1L double-click guard both return silently, before the
        // vibration and the send.
        if (DemoApp.getInstance().isControlDenied()) {
            return;
        }

        if (ForbadClick.isFastDoubleClick(1L)) {
            return;
        }

        DemoApp.getInstance().Vibrator();

        // Toggles the way: a state of "1" sends 0, and any other value, such as "0", sends 1.
        // powerstate must be non-null because equals is called on it.
        JSONObject jsonObject = BTCodeUtils.getInstance().setOpenStat(mHardware.getHardwareId(), way + "", powerstate.equals("1") ? 0 : 1);
        // Nothing on screen changes here; the key and bulb images update only when the ViewModel
        // reports the new state.
        MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(), jsonObject);
    }

    public void addBtChild(String way) {

        // Users without edit permission get no navigation at all.
        if (DemoApp.getInstance().isEditDenied()) {
            return;
        }

        // Looks up the child bound to this master and way. If there is none, the add screen
        // receives the master and the way string; otherwise the child's details open.
        MHardware hardware = DataBaseUtils.getInstance().loadModelByMasteridAndWay(mHardware, way);
        if (hardware == null) {
            Intent intent = new Intent(mContext, AddMqttChildActivity.class);
            intent.putExtra("data", mHardware);
            intent.putExtra("way", way);
            ActivityControlUtils.startActivity(intent);
        } else {
            ActivityControlUtils.startActivity(new Intent(mContext, MqttWifiChildDetails.class).putExtra("data", hardware));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the labels on each resume, so names changed in the child screens show up when
        // returning here.
        setControlDevice();
    }
    /**
     * 设置文本
     */
    public void setControlDevice() {
        // A label with no stored child keeps its existing text; a found child fills it with room
        // and nickname through the is_text format.
        MHardware hardware = DataBaseUtils.getInstance().loadModelByMasteridAndWay(mHardware, "1");
        if (hardware != null) {
            binding.tvChildname1.setText(String.format(getString(R.string.is_text), hardware.getHardwareRoom(), hardware.getHardwareNickname()));
        }
        MHardware hardware2 = DataBaseUtils.getInstance().loadModelByMasteridAndWay(mHardware, "2");
        if (hardware2 != null) {
            binding.tvChildname2.setText(String.format(getString(R.string.is_text), hardware2.getHardwareRoom(), hardware2.getHardwareNickname()));
        }
        MHardware hardware3 = DataBaseUtils.getInstance().loadModelByMasteridAndWay(mHardware, "3");
        if (hardware3 != null) {
            binding.tvChildname3.setText(hardware3.getHardwareRoom() + hardware3.getHardwareNickname());
            binding.tvChildname3.setText(String.format(getString(R.string.is_text), hardware3.getHardwareRoom(), hardware3.getHardwareNickname()));
        }
        MHardware hardware4 = DataBaseUtils.getInstance().loadModelByMasteridAndWay(mHardware, "4");
        if (hardware4 != null) {
            binding.tvChildname4.setText(String.format(getString(R.string.is_text), hardware4.getHardwareRoom(), hardware4.getHardwareNickname()));
        }
    }

    public void addway() {
        View wayView = null;
        // Clears the container first, so calling addway again does not stack a second layout.
        binding.llAddSwichway2.removeAllViews();
        // A count outside 1 to 4 leaves wayView null. Then nothing is added, no indicator field is
        // assigned, and uptopui still runs.
        switch (deviceWayCount) {
            case 1: {
                // Way 1 inflates through view binding and the others through View.inflate; all of
                // them look up indicators by the same ids.
                LayoutSwich1Binding binding1 = LayoutSwich1Binding.inflate(getLayoutInflater());
                wayView = binding1.getRoot();
                iv_swich1 = wayView.findViewById(R.id.iv_swich1);
            }
            break;
            case 2:
                wayView = View.inflate(mContext, R.layout.layout_swich2, null);
                iv_swich1 = wayView.findViewById(R.id.iv_swich1);
                iv_swich2 = wayView.findViewById(R.id.iv_swich2);
                break;
            case 3:
                wayView = View.inflate(mContext, R.layout.layout_swich3, null);
                iv_swich1 = wayView.findViewById(R.id.iv_swich1);
                iv_swich2 = wayView.findViewById(R.id.iv_swich2);
                iv_swich3 = wayView.findViewById(R.id.iv_swich3);
                break;
            case 4:
                wayView = View.inflate(mContext, R.layout.layout_swich4, null);
                iv_swich1 = wayView.findViewById(R.id.iv_swich1);
                iv_swich2 = wayView.findViewById(R.id.iv_swich2);
                iv_swich3 = wayView.findViewById(R.id.iv_swich3);
                iv_swich4 = wayView.findViewById(R.id.iv_swich4);
                break;
        }
        if (wayView != null) {
            binding.llAddSwichway2.addView(wayView);
        }
        uptopui();
    }

    public void uptopui() {
        if (iv_swich1 != null) {
            // AtyUtils.getboolen decides on or off for each way: on shows the lit bulb and the
            // open-switch key, and off shows the other pair.
            iv_swich1.setImageResource(AtyUtils.getboolen(mHardware.getHardwareSwitch1()) ? R.mipmap.pic_liang : R.mipmap.pic_mie);
            binding.switchKey1.setImageResource(AtyUtils.getboolen(mHardware.getHardwareSwitch1()) ? R.mipmap.pic_open_swich : R.mipmap.pic_close_swich);
        }
        if (iv_swich2 != null) {
            iv_swich2.setImageResource(AtyUtils.getboolen(mHardware.getHardwareSwitch2()) ? R.mipmap.pic_liang : R.mipmap.pic_mie);
            binding.switchKey2.setImageResource(AtyUtils.getboolen(mHardware.getHardwareSwitch2()) ? R.mipmap.pic_open_swich : R.mipmap.pic_close_swich);
        }
        if (iv_swich3 != null) {
            iv_swich3.setImageResource(AtyUtils.getboolen(mHardware.getHardwareSwitch3()) ? R.mipmap.pic_liang : R.mipmap.pic_mie);
            binding.switchKey3.setImageResource(AtyUtils.getboolen(mHardware.getHardwareSwitch3()) ? R.mipmap.pic_open_swich : R.mipmap.pic_close_swich);
        }
        if (iv_swich4 != null) {
            iv_swich4.setImageResource(AtyUtils.getboolen(mHardware.getHardwareSwitch4()) ? R.mipmap.pic_liang : R.mipmap.pic_mie);
            binding.switchKey4.setImageResource(AtyUtils.getboolen(mHardware.getHardwareSwitch4()) ? R.mipmap.pic_open_swich : R.mipmap.pic_close_swich);
        }
    }

}
