/*
 * Monitors a set of smart sockets and shows their switch state, power, working time and alarm
 * text. config requests the home's quick list. The reply turns each listed hardware id into a
 * locally stored device record, or, when the reply has no data, loads every local device of the
 * "智能插座" type. setUi then fills the adapter and starts a handler loop that asks for fresh status
 * every 5 seconds. TCP replies with action "206" are matched to devices by hardware id, and each
 * matching row is updated and redrawn. The title button opens a power-setting screen, and its
 * result sends the chosen limits to every listed device.
 */
package com.fenrotor.chuguansmart.View.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Switch;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.QuickLisBean;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.HardInfoGet;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SocketTestLmapActvitity extends BaseActivity {
    private RecyclerView fFUpgrade_rV_content;
    private SmartRefreshLayout samrtRefresh;
    /**
     * Devices shown in the list; also the set that the status refresh and the power-limit commands
     * target.
     */
    private List<MHardware> listDevice;
    /**
     * Parsed quick-list entries, used only to look up device records by hardware id.
     */
    private List<QuickLisBean> quickLisBeans;
    private Myadapter myadapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_homewifimaster);
        fFUpgrade_rV_content = findViewById(R.id.recyclerViewDevice);
        samrtRefresh = findViewById(R.id.samrtRefresh);
        AtyUtils.InitRecyclerView(mContext, fFUpgrade_rV_content, 1);

    }

    @Override
    protected void config() {
        quickLisBeans = new ArrayList<>();
        if (listDevice == null) {
            listDevice = new ArrayList<MHardware>();
        }
        // Starts with an empty list; setUi later hands it listDevice.
        myadapter = new Myadapter(new ArrayList<>());
        myadapter.bindToRecyclerView(fFUpgrade_rV_content);
        GetFastlist();
    }

    @Override
    protected void setListener() {
        myadapter.setOnItemClickListener((adapter, view, i) -> {
            // The loading indicator is closed by TCPMessage when the next TCP message arrives.
            showLoading();
            DHWifiData dataRevetSocket= new DHWifiData();
            // A command with over state "0" is sent, and the row's alarm text is cleared locally
            // at once, so the red background goes away without waiting for a reply.
            dataRevetSocket.setOver_state("0");
            myadapter.getItem(i).sendSocketCommand(mContext, myadapter.getItem(i), dataRevetSocket);
            myadapter.getItem(i).setHardwareRemark("");
            myadapter.notifyItemChanged(i);
        });
        samrtRefresh.setOnRefreshListener(refreshLayout -> {
            // Ends the pull indicator after 1000 ms, whether or not any device answers.
            samrtRefresh.finishRefresh(1000);
            SendO9();
        });
    }

    public void SendO9() {
        // The refresh is sent only when AtyUtils.isListNotEmpty(listDevice) returns true.
        if (AtyUtils.isListNotEmpty(listDevice)) {
            HardInfoGet.SendRefreshO9();
        }
    }

    @Override
    public void TCPMessage(BaseData revData) {
        // Closes loading for every TCP message, including ones for devices not in this list.
        closeLoading();
        // Assumes every message carries a ServiceReturnData object.
        ServiceReturnData receivemeData = (ServiceReturnData) revData.mObjectData;
        if (receivemeData.getResult()) {
            MHardware hardwareModelDataBack_dataBeans = AnnotationUtils.traverseData(receivemeData.mS_returnData);
            switch (receivemeData.mS_action) {
                case "206":
                    String id = hardwareModelDataBack_dataBeans.getHardwareId();
                    if (AtyUtils.isListNotEmpty(listDevice)) {
                        for (int i = 0; i < listDevice.size(); i++) {
                            if (id.equals(listDevice.get(i).getHardwareId())) {
                                // Kept in a field so that the title button can pass the latest
                                // status to the settings screen.
                                dhWifiData = AnnotationUtils.traverseSoketData(receivemeData.mS_returnData);
                                MHardware mHardware = listDevice.get(i);
                                mHardware.setSwitch(dhWifiData.getmS_switch1());
                                if (AtyUtils.isStringNotEmpty(dhWifiData.getPower())) {
                                    if (dhWifiData.getPower().length() > 0) {
                                        // Power is reported in tenths of a watt: "235" gives 235 /
                                        // 10 = 23.5 and is shown as "23.5W"; "0", "0.0" or a
                                        // missing value gives "0W".
                                        String gonglv = dhWifiData.getPower();
                                        if (gonglv.equals("0")) {
                                            mHardware.setHardwareVoltage("0W");
                                        } else {
                                            if ((Double.parseDouble(gonglv) / 10) == 0) {
                                                mHardware.setHardwareVoltage("0W");
                                            } else {
                                                mHardware.setHardwareVoltage((Double.parseDouble(gonglv) / 10) + "W");
                                            }
                                        }
                                    } else {
                                        mHardware.setHardwareVoltage("0W");
                                    }
                                } else {
                                    mHardware.setHardwareVoltage("0W");
                                }
                                if (AtyUtils.isStringNotEmpty(dhWifiData.getWork_time())) {
                                    // The working time is stored as an int in DeviceWayCount, and
                                    // the adapter formats it with AtyUtils.gettimeFs.
                                    mHardware.setDeviceWayCount(Integer.parseInt(dhWifiData.getWork_time()));
                                }
                                // Over state is a comma-separated list of 1-based indexes into
                                // text_socket. "2,3" sets the remark to entry 1 and then entry 2,
                                // so the last code wins. "0" leaves the remark unchanged, and a
                                // bad number or index is caught and only printed.
                                try {
                                    String[] textArray = mContext.getResources().getStringArray(R.array.text_socket);
                                    String strBaojing = dhWifiData.getOver_state();
                                    if (AtyUtils.isStringNotEmpty(strBaojing)) {
                                        if (!strBaojing.equals("0")) {
                                            String[] splitBaojing = strBaojing.split(",");
                                            for (int k = 0; k < splitBaojing.length; k++) {
                                                if (AtyUtils.isStringNotEmpty(splitBaojing[k])) {
                                                    mHardware.setHardwareRemark(textArray[Integer.parseInt(splitBaojing[k]) - 1]);
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Redraws each matching row, so every entry with this hardware id
                                // is updated.
                                myadapter.notifyItemChanged(i);
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Bound to the looper of the thread that creates the activity. Each message, whatever its
     * code, triggers a refresh and posts another message 5 seconds later, so the loop started by
     * setUi keeps running until onDestroy clears the queue.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SendO9();
            handler.sendEmptyMessageDelayed(1408, 5 * 1000);
        }
    };

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing all pending messages is what stops the 5-second refresh loop.
        handler.removeCallbacksAndMessages(null);
    }

    private DHWifiData dhWifiData;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked, not the request code 1426 used when the settings screen
        // was opened; volmax and volmin come from the returned intent.
        if (resultCode == 1105) {
            String volmax = data.getStringExtra("volmax");
            String volmin = data.getStringExtra("volmin");
            showLoading();
            // Sending runs off the main thread, with 50 ms between devices. An interrupt ends the
            // loop by rethrowing it as a RuntimeException.
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        for (MHardware mHardware : listDevice) {
                            Thread.sleep(50);
                            DHWifiData dataRevetSocket = new DHWifiData();
                            // Mode "1" together with the chosen maximum and minimum power forms
                            // the power-limit command sent to each device.
                            dataRevetSocket.setSet_mode("1");
                            dataRevetSocket.setSet_powmax(volmax);
                            dataRevetSocket.setSet_powmin(volmin);
                            mHardware.sendSocketCommand(mContext, mHardware, dataRevetSocket);
                        }
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }
                }
            }.start();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //获取快速列表的
    public synchronized void GetFastlist() {
        // Requests only page 1 of the quick list for the current home.
        Map<String, String> postmap = DeviceUtils.getHeaderMap("254", "GetQuickHardwareList");
        postmap.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
        postmap.put("AppointPage", 1 + "");//页数
        requestData("api/NewDeviceHandler.ashx", postmap);
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "254":
                    switch (dHttpReturn.getS_actionType()) {
                        case "GetQuickHardwareList":
                            // Non-empty data is appended to the existing listDevice. An empty
                            // reply replaces listDevice with all locally stored smart-socket
                            // records.
                            if (AtyUtils.isStringNotEmpty(dHttpReturn.getS_data())) {
                                quickLisBeans = JsonUtils.parseJson(dHttpReturn.getS_data(), QuickLisBean.class);
                                for (int i = 0; i < quickLisBeans.size(); i++) {
                                    QuickLisBean quickLisBean = quickLisBeans.get(i);
                                    if (AtyUtils.isStringNotEmpty(quickLisBean.getQuickListHardwareId())) {
                                        MHardware mHardware = DataBaseUtils.getInstance().loadModelByHardid(quickLisBean.getQuickListHardwareId());
                                        listDevice.add(mHardware);
                                    }
                                }
                            } else {
                                listDevice = DataBaseUtils.getInstance().loadByType_harderModel("智能插座");
                            }
                            // Runs after either branch, so the adapter and the polling loop start
                            // once the list is settled.
                            setUi();
                            break;
                    }
                    break;
            }
        }
    }

    public void setUi() {
        // The title button opens settings for the first device, if there is one, together with
        // the last status received.
        if (listDevice != null) {
            mTitleBuilder.setRightv("设置功率");
            // The click handler checks the list again, because it runs later and the list may be
            // empty then.
            mTitleBuilder.setRightTextOnClickListener(view -> {
                if (listDevice == null || listDevice.isEmpty()) {
                    return;
                }
                Intent intent = new Intent(mContext, WifisocketVolTestLamp.class);
                // Always the first device, with the last received status, which is null until a
                // "206" reply has arrived.
                intent.putExtra("data", listDevice.get(0));
                intent.putExtra("dhWifiData", dhWifiData);
                startActivityForResult(intent, 1426);
            });
        }
        myadapter.setNewData(listDevice);
        // The first refresh is sent 100 ms after the list is shown, and the handler then repeats
        // it every 5 seconds.
        handler.sendEmptyMessageDelayed(1408, 100);

    }

    public class Myadapter extends BaseQuickAdapter<MHardware, BaseViewHolder> {

        public Myadapter(List<MHardware> data) {
            super(R.layout.item_hardware_testlamp, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MHardware item) {
            helper.setImageResource(R.id.iv_sine, DeviceUtils.getSignColor(item));
            helper.setText(R.id.iHRFIF_RF_name, item.getHardwareNickname());
            helper.setText(R.id.tvGongLv, item.getVioceId());
            Switch condition_open_switchs = (Switch) helper.getView(R.id.iHOverview_wifi_switch1);
            // The switch is checked only when the stored state is "1".
            condition_open_switchs.setChecked(item.getSwitch().equals("1"));
            helper.getView(R.id.iHOverview_wifi_rlswitchs).setOnClickListener(view -> {
                DemoApp.getInstance().Vibrator();
                // Flips the local state between "1" and "0" before sending the switch command for
                // the device.
                item.setSwitch(item.getSwitch().equals("1") ? "0" : "1");
                item.sendSwichCommand(item, "1", -1);
            });
            String str = AtyUtils.gettimeFs(item.getDeviceWayCount());

            // For example, with a power of "23.5W" this shows "功率：23.5W，时长：" followed by the
            // formatted working time; a missing power shows "0w".
            helper.setText(R.id.tvGongLv, "功率：" + (AtyUtils.isStringNotEmpty(item.getHardwareVoltage()) ? item.getHardwareVoltage() : "0w") + "，" + "时长：" + str);
            // A non-empty alarm remark turns the row red and shows the text; otherwise the row is
            // white and the alarm label is cleared.
            if (AtyUtils.isStringNotEmpty(item.getHardwareRemark())) {
                helper.setBackgroundColor(R.id.fatherview, ContextCompat.getColor(mContext, R.color.red));
                helper.setText(R.id.tvBaoJing, item.getHardwareRemark());
            } else {
                helper.setBackgroundColor(R.id.fatherview, ContextCompat.getColor(mContext, R.color.white));
                helper.setText(R.id.tvBaoJing, "");
            }
        }
    }
}
