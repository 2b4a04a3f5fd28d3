/*
 * Lists the alarm linkages for one device and lets the user switch each on or off or open one for
 * editing. On setup it sends two requests: one for every alarm in the current home, whose reply is
 * filtered down to this device's hardware id, and one for the home's defence state, which is kept
 * in State. Tapping a row's switch area sends a "168" request with the opposite state, and its
 * reply triggers a reload of the list, so switches show what the server stored. The add buttons
 * open one of two editors depending on the device's name, type and model, and two event-bus
 * messages also trigger a reload.
 */
package com.fenrotor.chuguansmart.View.activity.security;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.AlarmBean;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wight.siwch.MySwitch;

@BindEventBus
public class SecurityListByDevice extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.im_nosecurtiy)
    ImageView im_nosecurtiy;
    @BindView(R.id.ll_nosecurtiy)
    LinearLayout ll_nosecurtiy;
    /**
     * Not bound by annotation; config looks it up by id.
     */
    TextView bTitle_right;

    /**
     * The adapter holds this same list, so it is cleared and refilled in place; swapping in a new
     * list would leave the adapter showing the old one.
     */
    private List<AlarmBean> AlarmBeans;
    private Myadapter myadapter;
    private MHardware mHardware;
    /**
     * Stays "1" until the "228" reply arrives, and it is only ever compared with "3".
     */
    private String State = "1";

    @Override
    protected void handleIntent(Intent intent) {
        // Must be present: addHttpData and the reply filter call methods on it without a null
        // check.
        mHardware = (MHardware) intent.getSerializableExtra("data");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_securitylistbydevice);
    }

    @Override
    protected void config() {
        bTitle_right = findViewById(R.id.bTitle_right);
        bTitle_right.setVisibility(View.VISIBLE);
        bTitle_right.setText(getString(R.string.txt_add));
        setTitleText(R.string.voicePad);

        // The list and adapter exist before the requests go out, so a reply always has a list to
        // fill.
        AlarmBeans = new ArrayList<>();
        myadapter = new Myadapter(R.layout.item_seuritylistbydevice, AlarmBeans);
        recyclerView.setAdapter(myadapter);

        // Both requests run at once with no order between their replies; until the "228" reply
        // lands, toggles go through using the default state.
        getC_228();
        getdata();
    }

    @Override
    protected void setListener() {
        im_nosecurtiy.setOnClickListener(view -> addHttpData());
        bTitle_right.setOnClickListener((View view) -> addHttpData());
    }

    /**
     * Chooses the editor. A "d_contact" device of the matching type whose model contains "2g" goes
     * to SaveSecurityMenci, as does a "p_card" of the matching type; a "d_contact" whose model is
     * empty or lacks "2g" goes to SaveSecurity with type 1. The model is checked for emptiness
     * before contains, so a null model is not dereferenced, but name and type must not be null.
     */
    public void addHttpData() {
        String hardwareName = mHardware.getHardwareName();
        String hardwareType = mHardware.getHardwareType();
        String hardwareModel = mHardware.getHardwareModel();
        if ((hardwareName.equals("d_contact") && hardwareType.equals("门磁感应")
                && AtyUtils.isStringNotEmpty(hardwareModel) && hardwareModel.contains("2g"))
                || (hardwareName.equals("p_card") && hardwareType.equals("插卡感应"))) {
            Intent intent = new Intent(mContext, SaveSecurityMenci.class);
            intent.putExtra("data", mHardware);
            ActivityControlUtils.startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, SaveSecurity.class);
            intent.putExtra("data", mHardware);
            intent.putExtra("type", 1);
            ActivityControlUtils.startActivity(intent);
        }
    }

    public void getdata() {
        // The reply returns under the action "165_NewHome" and is matched on that in
        // httpReturnSucceed.
        Map<String, String> map = DeviceUtils.getHeaderMap("165_NewHome", null);
        map.put("alarmHomeId", DemoApp.getInstance().home.HomeId);
        requestData("api/NewDeviceHandler.ashx", map);
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        super.httpReturnSucceed(dHttpReturn);
        switch (dHttpReturn.getS_action()) {
            case "165_NewHome":
                // Cleared as each reply comes, so the latest reply alone fills the list.
                AlarmBeans.clear();
                List<AlarmBean> alarmBeans = JsonUtils.parseJson(dHttpReturn.getS_data(), AlarmBean.class);
                // A failed reply (the home has no alarm) carries no list and leaves this one empty.
                if (alarmBeans != null) {
                    for (AlarmBean bean : alarmBeans) {
                        // Keeps only this device's entries; a reply of three alarms, one with this
                        // hardware id, leaves one row.
                        if (bean.getAlarmHardwareId().equals(mHardware.getHardwareId())) {
                            AlarmBeans.add(bean);
                        }
                    }
                }
                isempty();
                break;
            // The server's reply to a toggle causes a full reload instead of trusting the tapped
            // switch.
            case "168":
                getdata();
                break;
            case "228":
                try {
                    // Reads DefenceState from the first element only; an empty or unparsable reply
                    // throws, is caught, and leaves State as it was.
                    State = JSON.parseArray(dHttpReturn.getS_data()).getJSONObject(0).getString("DefenceState");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;

        }
    }

    public void getC_228() {
        Map<String, String> map = DeviceUtils.getHeaderMap("228", null);
        map.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
        requestData("api/NewDeviceHandler.ashx", map);
    }

    public void isempty() {
        if (AlarmBeans.isEmpty()) {
            ll_nosecurtiy.setVisibility(View.VISIBLE);
        } else {
            ll_nosecurtiy.setVisibility(View.GONE);
        }
        // Called in both branches, so an emptied list also clears the rows already on screen.
        myadapter.notifyDataSetChanged();
    }

    class Myadapter extends BaseQuickAdapter<AlarmBean, BaseViewHolder> {

        public Myadapter(int layoutResId, List<AlarmBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AlarmBean item) {
            helper.setText(R.id.iHTiming_startTime, item.getAlarmLinkageName())
                    .setText(R.id.iHTiming_describe, item.getAlarmMessages());
            MySwitch switchlock = (MySwitch) helper.getView(R.id.switchlock);
            // Only "1" shows as on; any other value shows as off.
            switchlock.setChecked(item.getAlarmState().equals("1"));
            // The listener is on the surrounding view, not the switch, and leaves the switch
            // unchanged; the reload after the "168" reply sets it.
            helper.getView(R.id.iHOverview_wifi_rlswitch).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // State "3" blocks any toggle with a long message and sends nothing.
                    if (State.equals("3")) {
                        AtyUtils.showLong(mContext, getString(R.string.jinjitext), false);
                        return;
                    }
                    // Sends the inverse of what is shown: a checked switch sends "0", an unchecked
                    // one "1".
                    setDefenceIR(item.getAlarmId(), switchlock.isChecked() ? "0" : "1");
                }
            });
            // Opens the editor with the alarm under "bean", unlike the add path, which passes the
            // device under "data".
            helper.getView(R.id.main).setOnClickListener(view -> {
                ActivityControlUtils.startActivity(new Intent(mContext, SaveSecurity.class)
                        .putExtra("bean", item));
            });
        }
    }

    public void setDefenceIR(String alarmId, String alarmState) {
        // The reply comes back as "168" and reloads the list.
        requestData("api/NewDeviceHandler.ashx", NetCountent.Net_168(alarmId, alarmState));
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    /**
     * POSTING runs this on the thread that posted the event, whatever the method's name suggests,
     * so getdata is called from that thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent event) {
        // Empty messages are ignored; only the two listed messages trigger a reload.
        if (AtyUtils.isStringNotEmpty(event.getMessage())){
            switch (event.getMessage()) {
                case "send_secen":
                case "first_security":
                    getdata();
                    break;
            }
        }
    }
}
