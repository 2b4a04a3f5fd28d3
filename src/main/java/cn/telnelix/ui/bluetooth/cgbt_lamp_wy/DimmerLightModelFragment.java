/*
 * Shows a fixed list of eight lamp modes, each paired with a numeric id, and keeps the highlighted
 * row in step with the mode reported by the shared MqttLampViewModel. Tapping a row highlights it
 * at once and builds a mode command for that id with BTCodeUtils. The command is sent over MQTT,
 * or, in key-capture mode, wrapped into a scene task code and passed to getIr_link_secen with a
 * "mode:name" label. setListener uses the adapter that config creates, so config has to run first.
 */
package cn.telnelix.ui.bluetooth.cgbt_lamp_wy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import cn.telnelix.Base.MqttBaseFragment1;
import cn.telnelix.model.LampModelBean;
import cn.telnelix.mqtt.BTCodeUtils;
import cn.telnelix.mqtt.MQTTSendCodeUtils;
import cn.telnelix.mqtt.MQTTSendManager;
import cn.telnelix.ui.adapter.LampModelAdapter;
import cn.telnelix.viewModel.MqttLampViewModel;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.databinding.LayoutChangjingfragmentBinding;
import com.fenrotor.chuguansmart.util.Other.ForbadClick;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DimmerLightModelFragment extends MqttBaseFragment1 {
    private LayoutChangjingfragmentBinding binding;

    private List<LampModelBean> lampModelBeans;
    private LampModelAdapter lampModelAdapter;
    private MHardware mHardware;
    /**
     * Read under the key "mB_isGetKey", which newInstance also writes; the parent screen's own
     * argument key differs.
     */
    private boolean mB_isGetKey;

    public static DimmerLightModelFragment newInstance(MHardware param1, boolean mB_isGetKey) {
        Bundle args = new Bundle();
        args.putSerializable("data", param1);
        args.putBoolean("mB_isGetKey", mB_isGetKey);
        DimmerLightModelFragment fragment = new DimmerLightModelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ViewBinding bindingLayout(LayoutInflater inflater, ViewGroup container) {
        binding = LayoutChangjingfragmentBinding.inflate(inflater);
        return binding;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        mHardware = (MHardware) bundle.getSerializable("data");
        mB_isGetKey = bundle.getBoolean("mB_isGetKey", false);
    }

    @Override
    protected void config() {

        // List order fixes the adapter positions, and the third argument is the id that setMode
        // sends and that MqttMessage matches against incoming modes.
        lampModelBeans = new ArrayList<>();
        lampModelBeans.add(new LampModelBean(R.mipmap.icn_lamp_model1, getString(R.string.lamp_model1), 3));
        lampModelBeans.add(new LampModelBean(R.mipmap.icn_lamp_model2, getString(R.string.lamp_model2), 4));
        lampModelBeans.add(new LampModelBean(R.mipmap.icn_lamp_model3, getString(R.string.lamp_model3), 5));
        lampModelBeans.add(new LampModelBean(R.mipmap.icn_lamp_model4, getString(R.string.lamp_model4), 6));
        lampModelBeans.add(new LampModelBean(R.mipmap.icn_lamp_model5, getString(R.string.lamp_model5), 8));
        lampModelBeans.add(new LampModelBean(R.mipmap.icn_lamp_model6, getString(R.string.lamp_model6), 14));
        lampModelBeans.add(new LampModelBean(R.mipmap.icn_lamp_model7, getString(R.string.lamp_model7), 57));
        lampModelBeans.add(new LampModelBean(R.mipmap.icn_lamp_model8, getString(R.string.lamp_model8), 226));
        lampModelAdapter = new LampModelAdapter(R.layout.item_lamp_screen, lampModelBeans);
        binding.recyclerView.setAdapter(lampModelAdapter);
        // The observer is registered only after the adapter exists, because MqttMessage writes the
        // highlight position straight into it.
        new ViewModelProvider(requireActivity()).get(MqttLampViewModel.class).mode.observe(getViewLifecycleOwner(), integer -> {
            MqttMessage(integer);

        });
    }

    @Override
    protected void setListener() {
        lampModelAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps closer together than the ForbadClick interval are dropped before anything is
            // highlighted or sent.
            if (ForbadClick.isFastDoubleClick(1)) {
                return;
            }
            // The highlight moves before any reply arrives; a later mode update from the view
            // model can still move it again.
            lampModelAdapter.setPosition(position);
            JSONObject data = BTCodeUtils.getInstance().setMode(mHardware.getHardwareId(), lampModelBeans.get(position).getMqttId());
            if (mB_isGetKey) {
                // In key-capture mode the command is wrapped by getSendMqttData and serialised to
                // JSON, then turned into a scene task code for this hardware instead of being
                // sent.
                String code = MQTTSendCodeUtils.getInstance().getTask_SencenCode(mHardware.getHardwareId(), JsonUtils.createJson(MQTTSendManager.getInstance().getSendMqttData(data)));
                getIr_link_secen(getString(R.string.txt_mode) + ":" + lampModelBeans.get(position).getName(), code);
            } else {
                MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(), data);
            }
        });
    }

    /**
     * Maps a reported mode id onto a list position. Mode 0 clears the highlight with -1. Otherwise
     * a linear scan selects the matching row, so mode 8 highlights index 4. An id that matches no
     * row leaves the previous highlight in place, and if ids were ever duplicated the last match
     * would win.
     */
    protected void MqttMessage(int mode) {
        if (mode == 0) {
            lampModelAdapter.setPosition(-1);

        } else {
            for (int i = 0; i < lampModelBeans.size(); i++) {
                if (mode == lampModelBeans.get(i).getMqttId()) {
                    lampModelAdapter.setPosition(i);
                }
            }
        }
    }

}
