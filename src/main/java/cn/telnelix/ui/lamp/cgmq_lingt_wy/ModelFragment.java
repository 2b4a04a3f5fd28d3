/*
 * Shows eight fixed lamp modes and, on a tap, sends the chosen mode id as the lamp mode attribute,
 * or, when the key flag is set, turns it into a task scene code for getIr_link_secen instead.
 * Incoming MQTT attribute maps move or clear the highlighted row. config needs the RecyclerView
 * found in initView, and setListener needs the adapter built in config.
 */
package cn.telnelix.ui.lamp.cgmq_lingt_wy;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.Base.MqttBaseFragment;
import cn.telnelix.Base.attribute.LampAttribute;
import cn.telnelix.model.LampModelBean;
import cn.telnelix.mqtt.MQTTSendCodeUtils;
import cn.telnelix.mqtt.MQTTSendManager;
import cn.telnelix.ui.adapter.LampModelAdapter;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class ModelFragment extends MqttBaseFragment {

    private RecyclerView recyclerView;
    private LampModelAdapter lampModelAdapter;
    private List<LampModelBean> lampModelBeans;
    private MHardware mHardware;
    private boolean mB_isGetKey;

    /**
     * The keys "data" and "mB_isGetKey" must match those read in handleBundle.
     */
    public static ModelFragment newInstance(MHardware mHardware,boolean m_isGetKey) {
        Bundle args = new Bundle();
        args.putSerializable("data", mHardware);
        args.putBoolean("mB_isGetKey",m_isGetKey);
        ModelFragment fragment = new ModelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.layout_changjingfragment;
    }

    protected void handleBundle(Bundle bundle) {
        mHardware = (MHardware) bundle.getSerializable("data");
        // A missing key flag defaults to false, so taps send commands directly.
        mB_isGetKey = bundle.getBoolean("mB_isGetKey", false);
    }

    protected void initView(View view, Bundle savedInstanceState) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
    }

    protected void config() {
        lampModelBeans = new ArrayList<>();
        // The last argument is the id that is both sent on a tap and matched against reported
        // modes; the order of the rows here is the index that setPosition uses.
        lampModelBeans.add(new LampModelBean(R.mipmap.icn_lamp_model1, getString(R.string.lamp_model1), 3));
        lampModelBeans.add(new LampModelBean(R.mipmap.icn_lamp_model2, getString(R.string.lamp_model2), 4));
        lampModelBeans.add(new LampModelBean(R.mipmap.icn_lamp_model3, getString(R.string.lamp_model3), 5));
        lampModelBeans.add(new LampModelBean(R.mipmap.icn_lamp_model4, getString(R.string.lamp_model4), 6));
        lampModelBeans.add(new LampModelBean(R.mipmap.icn_lamp_model5, getString(R.string.lamp_model5), 8));
        lampModelBeans.add(new LampModelBean(R.mipmap.icn_lamp_model6, getString(R.string.lamp_model6), 14));
        lampModelBeans.add(new LampModelBean(R.mipmap.icn_lamp_model7, getString(R.string.lamp_model7), 57));
        lampModelBeans.add(new LampModelBean(R.mipmap.icn_lamp_model8, getString(R.string.lamp_model8), 226));
        lampModelAdapter = new LampModelAdapter(R.layout.item_lamp_screen, lampModelBeans);
        recyclerView.setAdapter(lampModelAdapter);
    }

    protected void setListener() {

        lampModelAdapter.setOnItemClickListener((adapter, view, i) -> {
            // The row is highlighted before any reply arrives; a later report can move or clear
            // it.
            lampModelAdapter.setPosition(i);
            JSONObject jsonObject = MQTTSendCodeUtils.getInstance().SendAttributesMqttData(LampAttribute.mode.getAttribute(),lampModelBeans.get(i).getMqttId());
            if (mB_isGetKey){
                // In key mode nothing is sent; the JSON becomes a task scene code labelled with
                // the mode text, ":" and the row name.
                String task_SencenCode = MQTTSendCodeUtils.getInstance().getTask_SencenCode(mHardware.getHardwareId(), jsonObject);
                getIr_link_secen(getString(R.string.txt_mode)+":"+lampModelBeans.get(i).getName(),task_SencenCode);
            }else {
                MQTTSendManager.getInstance().sendMQTT(mHardware.getHardwareId(), jsonObject.toString());
            }
        });
    }

    protected void MqttMessage(Map<String, Object> map) {
        Set<String> set = map.keySet();
        if (set.contains(LampAttribute.mode.getAttribute())) {
            // The cast unboxes the reported value, so it must be an Integer: another type throws
            // ClassCastException and null throws NullPointerException.
            int mode = (int) map.get(LampAttribute.mode.getAttribute());
            if (mode==0){
                lampModelAdapter.setPosition(-1);
                return;
            }
            // Linear search by id: a report of 14 selects index 5, while an id missing from the
            // list leaves the previous highlight in place.
            for (int i = 0; i < lampModelBeans.size(); i++) {
                if (mode == lampModelBeans.get(i).getMqttId()) {
                    lampModelAdapter.setPosition(i);
                }
            }
        }else {
            // A message without the mode attribute also clears the highlight.
            lampModelAdapter.setPosition(-1);
        }
    }
}
