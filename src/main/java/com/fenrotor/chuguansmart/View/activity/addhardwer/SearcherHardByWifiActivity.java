/*
 * Builds the wireless add screen. It requests the full hardware catalogue, and once the reply is
 * parsed it fills a four-column grid from the application's shared hot-device list, re-filtering
 * whenever that list changes. Tapping an entry's add control sends it either to the master-pad
 * chooser or to Wi-Fi selection, attaching a matching Bluetooth scan result when one exists. A
 * WifiUtil scan runs only for a "cgwf-" prefix and is stopped in onDestroy. The reply handler,
 * setNewData and the click listener all share the adapter built in config.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.fenrotor.chuguansmart.Adapter.HardListByWifiAdapter;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.SelectWIFIActivity;
import com.fenrotor.chuguansmart.View.activity.addhardwer.addchildMaster.ChosePadsMaster;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kongzue.wifilinker.WifiUtil;

/**
 * Lists hot devices for the wireless add flow, narrowed to those whose Wi-Fi name starts with
 * wifiTopName when that name passes the isStringNotEmpty check.
 */
public class SearcherHardByWifiActivity extends BaseActivity {
    private AppCompatImageView iv_serch_hard1;
    private RecyclerView recyclerView;
    private TextView tv_sub_title;
    private ScrollItemBean scrollItemBean;
    /**
     * Created only when the filter prefix starts with "cgwf-"; otherwise null, and set to null
     * again after onDestroy stops its scan.
     */
    private WifiUtil wifiUtil;
    /**
     * Prefix for filtering entries by wifiname; when it is empty or null, setNewData shows every
     * entry.
     */
    private String wifiTopName;
    /**
     * Category list parsed from the GetAllData reply and handed to the adapter.
     */
    private List<ScrollBean> right;
    private HardListByWifiAdapter hardListByWifiAdapter;

    @Override
    protected void handleIntent(Intent intent) {
        scrollItemBean = (ScrollItemBean) intent.getSerializableExtra("ScrollItemBean");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_serchehardbywifi);
        iv_serch_hard1 = findViewById(R.id.iv_serch_hard1);
        recyclerView = findViewById(R.id.recyclerView_wifiname);
        tv_sub_title = findViewById(R.id.tv_sub_title);
        if (scrollItemBean != null) {
            wifiTopName = scrollItemBean.getWifiname();
            // When the Bluetooth prefix passes isStringNotEmpty it replaces the Wi-Fi name as the
            // filter prefix.
            if (AtyUtils.isStringNotEmpty(scrollItemBean.getBluetoothTopName())) {
                wifiTopName = scrollItemBean.getBluetoothTopName();
            }
            // The scanner depends on the prefix chosen above, so a Bluetooth prefix starting with
            // "cgwf-" also enables it.
            if (AtyUtils.isStringNotEmpty(wifiTopName) && wifiTopName.startsWith("cgwf-")) {
                wifiUtil = new WifiUtil(act);
            }
        }
        // The catalogue request is sent from initView, and handling its reply relies on the
        // adapter that config creates.
        GetCatager();
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void config() {
        setTitleText(R.string.newaddhard7);
        String string = getString(R.string.newaddhard8);
        // The second string is coloured over its full length and appended after newaddhard3, so
        // only that tail of the subtitle appears in the accent colour.
        SpannableString spannableString = new SpannableString(string);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#3F73FE"));
        spannableString.setSpan(foregroundColorSpan, 0, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_sub_title.setText(getString(R.string.newaddhard3));
        tv_sub_title.append(spannableString);
        ImageUtils.loadImageGif(R.mipmap.pic_serche_hard, iv_serch_hard1);
        hardListByWifiAdapter = new HardListByWifiAdapter(new ArrayList<>(), false);
        // Four columns, scrolling vertically.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.setAdapter(hardListByWifiAdapter);
    }

    @Override
    protected void setListener() {
        // Tapping the subtitle opens the system Wi-Fi settings.
        tv_sub_title.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)));
        hardListByWifiAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            if (view.getId() == R.id.ll_add) {
                try {
                    ScrollItemBean item = hardListByWifiAdapter.getItem(position);
                    // Entries carrying a BtSearcherModel go to the master-pad chooser with that
                    // model as "data"; the rest go to Wi-Fi selection.
                    if (item.getBtSearcherModel() != null) {
                        ActivityControlUtils.startActivity(new Intent(mContext, ChosePadsMaster.class).putExtra("data", item.getBtSearcherModel()));
                    } else {
                        Intent intent = new Intent(mContext, SelectWIFIActivity.class);
                        intent.putExtra("ScrollItemBean", item);
                        // A Bluetooth device is attached only when a scan result's name equals the
                        // entry's wifiname.
                        if (getBluetoothDevice(item.wifiname) != null) {
                            intent.putExtra("BluetoothDevice", getBluetoothDevice(item.wifiname));
                        }
                        ActivityControlUtils.startActivity(intent);
                    }
                } catch (Exception e) {
                    // Failures while forwarding, such as a bad position, are only logged.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Walks the shared scan result list in order and returns the device of the first result whose
     * name equals blueName exactly. It returns null when the list has no value yet, when blueName
     * is null or when nothing matches. A device with a null name never matches, because equals is
     * called on blueName.
     */
    public android.bluetooth.BluetoothDevice getBluetoothDevice(String blueName) {
        List<ScanResult> scanResults = DemoApp.getInstance().getAppViewModel().scanResultList.getValue();
        if (scanResults == null || blueName == null) {
            return null;
        }
        for (ScanResult scanResult : scanResults) {
            if (blueName.equals(scanResult.getDevice().getName())) {
                return scanResult.getDevice();
            }
        }
        return null;
    }

    /**
     * 获取硬件列表
     */

    public void GetCatager() {
        // Asks for action "602", type "GetAllData" with entrance "addCenter"; httpReturnSucceed
        // handles the reply.
        Map<String, String> myParams = DeviceUtils.getHeaderMap("602", "GetAllData");
        myParams.put("Environment", "cg");
        myParams.put("Language", DeviceUtils.getlanguge());
        myParams.put("Entrance", "addCenter");
        requestData("api/NewDeviceHandler.ashx", myParams);
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn mREturn) {
        // Here the base handler runs before this screen's own processing.
        super.httpReturnSucceed(mREturn);
        if (mREturn.isB_result()) {
            switch (mREturn.getS_action()) {
                case "602":
                    switch (mREturn.getS_actionType()) {
                        case "GetAllData":
                            // initData runs only when the payload passes isStringNotEmpty.
                            if (AtyUtils.isStringNotEmpty(mREturn.getS_data())) {
                                initData(mREturn.getS_data());
                            }
                            break;
                    }
                    break;
            }

        }

    }

    private void initData(String data) {
        // If parsing throws, right stays an empty list and the fill, the scan and the observer
        // below are all skipped.
        right = new ArrayList<>();
        try {
            right = DeviceUtils.GetRight(data);
            hardListByWifiAdapter.setCategory(right);
            // Fills the grid once from the current hot list before the observer is registered and
            // before any Wi-Fi scan starts.
            setNewData();
            if (wifiUtil != null) {
                wifiUtil.startScan();
            }
            // The observer is bound to this activity's lifecycle, and each new hot-list value
            // rebuilds the grid with the same filter.
            DemoApp.getInstance().getAppViewModel().deviceHotList.observe(this, data2 -> {
                setNewData();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (wifiUtil != null) {
            // Stopping and dropping the scanner ends the scan that initData started.
            wifiUtil.stopScan();
            wifiUtil = null;
        }
    }

    public void setNewData() {
        // 数据加载完成就去匹配对应的硬件
        hardListByWifiAdapter.getData().clear();
        List<ScrollItemBean> value = DemoApp.getInstance().getAppViewModel().deviceHotList.getValue();
        if (AtyUtils.isStringNotEmpty(wifiTopName)) {
            for (ScrollItemBean scrollItemBean : value) {
                // Example: with prefix "cgwf-", an entry named "cgwf-01" is kept, while "lamp" and
                // entries with an empty wifiname are dropped.
                if (AtyUtils.isStringNotEmpty(scrollItemBean.wifiname) && scrollItemBean.wifiname.startsWith(wifiTopName)) {
                    hardListByWifiAdapter.addData(scrollItemBean);
                }
            }
        } else {
            // Without a prefix, the whole hot list is shown.
            hardListByWifiAdapter.addData(value);
        }
    }

}
