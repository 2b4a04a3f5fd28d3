/*
 * Shows a Bluetooth socket's power switch inside a fragment. The hardware record arrives in the
 * arguments Bundle under "data", and the lamp and USB sections of the shared layout are hidden.
 * The switch follows the powerstate LiveData of the activity-scoped MqttLampViewModel, which is
 * therefore shared with the host activity. powerState is the only state shared between that
 * observer and the click handler: a tap writes the last observed value into the record and hands
 * it to DeviceUtils.getSendModel.
 */
package cn.telnelix.ui.bluetooth.socket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import cn.telnelix.Base.MqttBaseFragment1;
import cn.telnelix.viewModel.MqttLampViewModel;

import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.databinding.ActivityBluesocketactivityBinding;
import com.fenrotor.chuguansmart.util.DeviceUtils;

public class BlueSocketFragment extends MqttBaseFragment1 {
    private MHardware mHardware;
    /**
     * Stays 0 until the first LiveData value arrives, so a tap before any answer sends "0".
     */
    private int powerState = 0;

    public static BlueSocketFragment newInstance(MHardware mHardware) {
        Bundle args = new Bundle();
        // The key "data" must match the one handleBundle reads.
        args.putSerializable("data", mHardware);
        BlueSocketFragment fragment = new BlueSocketFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private ActivityBluesocketactivityBinding binding;
    private ImageView iv_button;

    @Override
    protected ViewBinding bindingLayout(LayoutInflater inflater, ViewGroup container) {
        binding = ActivityBluesocketactivityBinding.inflate(inflater);
        return binding;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        mHardware = (MHardware) bundle.getSerializable("data");
    }

    @Override
    protected void config() {
        // iv_button is looked up here and first used in setListener, so config has to run before
        // setListener or the listener call would hit null.
        iv_button = binding.getRoot().findViewById(R.id.iv_button);
        binding.blLamp.setVisibility(View.GONE);
        binding.blUsb.setVisibility(View.GONE);
        // The switch shows the state the gateway answers (ControlKindActivity posts powerstate_1).
        new ViewModelProvider(requireActivity()).get(MqttLampViewModel.class).powerstate.observe(getViewLifecycleOwner(), integer -> {
            powerState = integer;
            binding.constrainSwitch.setChecked(powerState == 1);
        });
    }

    @Override
    protected void setListener() {
        iv_button.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == iv_button) {
            DemoApp.getInstance().Vibrator();
            binding.constrainSwitch.showLoadingForState();
            // The current state goes out as text; getSendModel turns it, so the other state is sent.
            mHardware.setSwitch("" + powerState);
            DeviceUtils.getSendModel(mHardware);
        }
    }
}
