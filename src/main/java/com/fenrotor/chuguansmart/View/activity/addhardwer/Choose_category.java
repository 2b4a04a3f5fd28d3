/*
 * Builds a device-adding screen that merges three sources of nearby hardware into one list. The
 * sources are Bluetooth LE results whose names start with "cgmq-", Wi‑Fi networks whose SSIDs
 * start with "cgwf-" or "FENROTORSmart_M1", and a list published by SearchBtDeviceViewModel.
 * UpBlueDevice, UpUI and the view-model observer each refill their own list and then call
 * setAllAdapterList, which rebuilds the shared adapter and publishes it to the app-wide view
 * model. A Handler runs a repeating Wi‑Fi scan: a first scan after 4 s, then a rescan 31 s after
 * each result. Tapping an item opens either the pads screen or the Wi‑Fi setup screen, and a
 * server check can pop up a dialog of already-known hardware.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.fenrotor.chuguansmart.Adapter.BaseListPagerAdapter;
import com.fenrotor.chuguansmart.Adapter.HardListBySerchModelAdapter;
import com.fenrotor.chuguansmart.Adapter.HardListByWifiAdapter;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.BlufiBaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.SelectWIFIActivity;
import com.fenrotor.chuguansmart.View.activity.addhardwer.addchildMaster.ChosePadsMaster;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.FastBlurUtility;
import com.fenrotor.chuguansmart.util.FileUtils;
import com.fenrotor.chuguansmart.util.Gps.GpsUtil;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.dialog.PermissonDialog;
import com.fenrotor.chuguansmart.util.dialog.WifiOk_hardadd;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;
import com.fenrotor.chuguansmart.viewmodel.SearchBtDeviceViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kongzue.wifilinker.WifiUtil;
import kongzue.wifilinker.interfaces.OnWifiScanListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

import wight.appbar.AppBarStateChangeListener;

@BindEventBus
public class Choose_category extends BlufiBaseActivity {
    private ImageView bTitle_menu, iv_mesage, bTitle_imgBtn_backs;
    private TextView tv_sub_title, tvSubTitleHent;
    /**
     * Each entry here matches the element of scanResultList at the same index, because
     * UpBlueDevice clears and appends to both lists together.
     */
    private List<ScrollItemBean> blueApModel;
    /**
     * Items built from Wi‑Fi scan results by UpUI; fully replaced on every scan.
     */
    private List<ScrollItemBean> softApModel;
    /**
     * Search results for the query box; the field is reassigned to whatever list the fragment
     * returns for each query.
     */
    private List<ScrollItemBean> scrollItemBeans;
    private List<ScanResult> scanResultList;
    /**
     * Copy of the view model's live list, refreshed by the observer set up in searchDeviceHost.
     */
    private List<ScrollItemBean> blueChild;
    private RecyclerView recyclerView, resetList, serchrecyclerView;
    private AppCompatImageView iv_serch_hard, iv_serch_hard1;
    private RelativeLayout rl_serch_hard;
    private AppBarLayout app_bar;
    /**
     * One adapter instance backs both recyclerView and resetList, so the normal list and the reset
     * panel always show the same items.
     */
    private HardListByWifiAdapter hardListByWifiAdapter;
    private HardListBySerchModelAdapter hardListBySerchModelAdapter;
    private ViewPager viewpage;
    private BaseListPagerAdapter baseListPagerAdapter;
    private Chose_Category_fragment chose_category_fragment;
    private EditText ev_serch;
    private SearchBtDeviceViewModel viewModel;
    /**
     * Created in searchDeviceHost and closed in onDestroy; the handler messages and GetWifiList
     * all act on this one instance.
     */
    private WifiUtil wifiUtil;
    private WifiOk_hardadd wifiOk_hardadd;

    private LinearLayout llReset;
    private AppCompatImageView ivGifSarcher;


    /**
     * Looper.myLooper() runs while the activity is being constructed, so messages are handled on
     * the main thread. Code 1401 starts a full Wi‑Fi scan with GetWifiList, and 1145 calls
     * startScan on the existing WifiUtil. Together they form the repeating scan loop.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1401:
                    GetWifiList();
                    break;
                case 1145:
                    wifiUtil.startScan();
                    break;
            }
        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_choose_category);
        // The view model must exist before config runs, because searchDeviceHost observes its
        // liveData and UpBlueDevice feeds it.
        viewModel = new ViewModelProvider(this).get(SearchBtDeviceViewModel.class);
        // In add-hardware-denied mode the screen closes straight away.
        if (DemoApp.getInstance().isAddHardwareDenied()) {
            finish();
        }
    }

    @Override
    protected void config() {
        // Every view is looked up here, before any adapter or listener uses it. setListener
        // depends on these fields being set first.
        llReset = findViewById(R.id.llReset);
        resetList = findViewById(R.id.resetList);

        ivGifSarcher = findViewById(R.id.ivGifSarcher);
        bTitle_menu = findViewById(R.id.bTitle_menu_left);
        iv_serch_hard = findViewById(R.id.iv_serch_hard);
        iv_serch_hard1 = findViewById(R.id.iv_serch_hard1);
        bTitle_imgBtn_backs = findViewById(R.id.bTitle_imgBtn);
        recyclerView = findViewById(R.id.recyclerView_wifiname);
        tv_sub_title = findViewById(R.id.tv_sub_title);
        tvSubTitleHent = findViewById(R.id.tvSubTitleHent);
        viewpage = findViewById(R.id.viewpage);
        app_bar = findViewById(R.id.app_bar);
        rl_serch_hard = findViewById(R.id.rl_serch_hard);
        iv_mesage = findViewById(R.id.iv_mesage);
        serchrecyclerView = findViewById(R.id.serchrecyclerView);
        ev_serch = findViewById(R.id.ev_serch);


        // Both search icons show the same animated image.
        ImageUtils.loadImageGif(R.mipmap.pic_serche_hard, iv_serch_hard);
        ImageUtils.loadImageGif(R.mipmap.pic_serche_hard, iv_serch_hard1);
        // The span covers the whole newaddhard8 string, from 0 to its length, so the appended part
        // is fully coloured and the newaddhard3 prefix keeps the default colour.
        SpannableString ss = new SpannableString(getString(R.string.newaddhard8));
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#3F73FE")), 0, getString(R.string.newaddhard8).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//添加前景色
        tv_sub_title.setText(getString(R.string.newaddhard3));
        tv_sub_title.append(ss);
        bTitle_imgBtn_backs.setOnClickListener(this);
        bTitle_menu.setOnClickListener(this);
        iv_serch_hard.setOnClickListener(this);
        // These lists must exist before getSmartDevice, because the observer and setAllAdapterList
        // read them.
        softApModel = new ArrayList<>();
        blueApModel = new ArrayList<>();
        chose_category_fragment = new Chose_Category_fragment();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(chose_category_fragment);
        baseListPagerAdapter = new BaseListPagerAdapter(getSupportFragmentManager(), fragments);
        viewpage.setAdapter(baseListPagerAdapter);
        // Four columns, laid out vertically.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        scrollItemBeans = new ArrayList<>();
        scanResultList = new ArrayList<>();
        // The adapter starts empty and is filled only through setAllAdapterList.
        hardListByWifiAdapter = new HardListByWifiAdapter(new ArrayList<>(), true);
        recyclerView.setAdapter(hardListByWifiAdapter);
        resetList.setAdapter(hardListByWifiAdapter);
        // Must run after the adapter is created, since reset mode calls setMaxShow on it.
        resetDeviceUi();

        // This adapter starts on the same list object as scrollItemBeans. Later queries swap in
        // new lists through setNewData.
        hardListBySerchModelAdapter = new HardListBySerchModelAdapter(R.layout.item_scroll_right, scrollItemBeans);
        serchrecyclerView.setAdapter(hardListBySerchModelAdapter);
        // Starts the Wi‑Fi scan timer, the view-model observer and the permission requests.
        getSmartDevice();

        // The dialog appears if fine location is missing or GPS is off, even when one of the two
        // is already fine.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || !GpsUtil.isOPen(mContext)) {
            // 没有定位权限或未打开GPS时，提示前往系统定位设置
            DialogUtils.getDiyDialog(mContext, "", getString(R.string.txt_addmodel23), getString(R.string.txt_addmodel25), getString(R.string.txt_cancel), ContextCompat.getColor(mContext, R.color.themeColor), ContextCompat.getColor(mContext, R.color.themeColor), new DialogUtils.ICallBack() {
                @Override
                public void ok() {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    // NEW_TASK lets the settings screen open as its own task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        // If the location settings activity is not found, show the general settings.
                        intent.setAction(Settings.ACTION_SETTINGS);
                        // A second failure is swallowed, so tapping OK can never crash the screen
                        // even when no settings activity exists.
                        try {
                            startActivity(intent);
                        } catch (Exception e) {
                        }
                    }
                }

                @Override
                public void no() {

                }
            });
        }
    }

    /**
     * searchDeviceHost runs first, so the Wi‑Fi timer and observer start whether or not location
     * is granted. The hint dialog is shown beside the system request and dismissed on either
     * outcome. Denial is not retried here.
     */
    public void getSmartDevice() {
        searchDeviceHost();
        checkBluePermissions();
        if (!XXPermissions.isGranted(mContext, Manifest.permission.ACCESS_FINE_LOCATION)) {
            PermissonDialog permissonDialog = new PermissonDialog(mContext);
            permissonDialog.showHintDialog(getString(R.string.permission_storage_reason1));
            XXPermissions.with(mContext)
                    .permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            permissonDialog.dismissDialog();
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            permissonDialog.dismissDialog();
                        }
                    });
        }
    }

    /**
     * blueChild is created before the observer is attached because the lambda clears and refills
     * it. Each emission rebuilds the whole combined list. Since the observer is tied to this
     * activity's lifecycle, LiveData stops delivering after destroy. The first Wi‑Fi scan is
     * posted 4000 ms after this call.
     */
    public void searchDeviceHost() {
        wifiUtil = new WifiUtil(this);
        handler.sendEmptyMessageDelayed(1401, 4000);
        blueChild = new ArrayList<>();
        viewModel.liveData.observe(this, list -> {
            blueChild.clear();
            blueChild.addAll(list);
            setAllAdapterList();
        });

    }

    @Override
    protected void setListener() {
        // Both subtitle views open the system Wi‑Fi settings.
        tv_sub_title.setOnClickListener(view -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)));
        tvSubTitleHent.setOnClickListener(view -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)));
        // A collapsed app bar shows the search bar; expanding hides it. iv_mesage is toggled only
        // while the list has items, so with an empty list its visibility is left to
        // setAllAdapterList.
        app_bar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.COLLAPSED) {
                    rl_serch_hard.setVisibility(View.VISIBLE);
                    if (hardListByWifiAdapter.getData().size() > 0) {
                        iv_mesage.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (hardListByWifiAdapter.getData().size() > 0) {
                        iv_mesage.setVisibility(View.INVISIBLE);
                    }
                    rl_serch_hard.setVisibility(View.GONE);
                }
            }
        });
        // Only a non-empty query runs a search, through the fragment's getSearchList. If the query
        // is cleared or has no matches, the current results stay as they are. The back key or the
        // title back button hides them.
        ev_serch.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (AtyUtils.isStringNotEmpty(AtyUtils.getText(ev_serch))) {
                    if (chose_category_fragment != null) {
                        scrollItemBeans = chose_category_fragment.getSearchList(AtyUtils.getText(ev_serch));
                        if (scrollItemBeans.size() > 0) {
                            hardListBySerchModelAdapter.setNewData(scrollItemBeans);
                            serchrecyclerView.setVisibility(View.VISIBLE);
                        }
                    }


                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // Items carrying a Bluetooth searcher model open ChosePadsMaster with that model. All
        // others open SelectWIFIActivity with the item and the BLE device whose name equals the
        // item's wifiname, which is null when none matches. Any exception is only printed, so a
        // bad position just logs.
        hardListByWifiAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.ll_add: {
                    try {
                        ScrollItemBean scrollItemBean = hardListByWifiAdapter.getItem(position);
                        if (scrollItemBean.getBtSearcherModel() != null) {
                            ActivityControlUtils.startActivity(new Intent(mContext, ChosePadsMaster.class).putExtra("data", scrollItemBean.getBtSearcherModel()));
                        } else {
                            Intent intent = new Intent(mContext, SelectWIFIActivity.class);
                            intent.putExtra("ScrollItemBean", scrollItemBean);
                            intent.putExtra("BluetoothDevice", getBluetoothDevice(scrollItemBean.wifiname));
                            ActivityControlUtils.startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }

        });
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                if (serchrecyclerView.getVisibility() == View.VISIBLE) {
                    serchrecyclerView.setVisibility(View.GONE);
                    ev_serch.setText("");
                    return true;
                }
            }
        }
        return super.onKeyUp(keyCode, keyEvent);
    }

    /**
     * Builds a comma-separated list of hardware ids whose brand contains "FENROTOR". For example,
     * ids A1 and B2 give "A1,B2", which is sent as action 258 / CheckHardareBind.
     */
    public void getpicByname() {
        // With no known hardware, no request is sent.
        if (DemoApp.getInstance().wifiok_allHardware.size() == 0) {
            return;
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < DemoApp.getInstance().wifiok_allHardware.size(); i++) {
            if (DemoApp.getInstance().wifiok_allHardware.get(i).getHardwareBrand().contains("FENROTOR")) {
                // The comma goes only between ids, never first.
                if (stringBuffer.length() > 0) {
                    stringBuffer.append(",");
                }
                stringBuffer.append(DemoApp.getInstance().wifiok_allHardware.get(i).getHardwareId());
            }
        }

        // If no hardware has the brand marker, no request is sent.
        if (!AtyUtils.isStringNotEmpty(stringBuffer.toString())) {
            return;
        }
        Map<String, String> map = DeviceUtils.getHeaderMap("258", "CheckHardareBind");
        map.put("hardwareId", stringBuffer.toString());
        requestData("api/NewDeviceHandler.ashx", map);

    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // Only successful replies are routed, by action then action type. Any other reply goes
        // straight to the base class.
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "258":
                    switch (dHttpReturn.getS_actionType()) {
                        case "CheckHardareBind":
                            if (AtyUtils.isStringNotEmpty(dHttpReturn.getS_data())) {
                                try {
                                    // s_data is read as an array of objects with a hardwareId
                                    // field. Each non-empty id is matched against every known
                                    // hardware entry, so duplicate ids on either side give
                                    // duplicate dialog rows. For example, a reply of one object
                                    // with id A1, where A1 is in wifiok_allHardware, gives a
                                    // one-item dialog.
                                    JSONArray jsonArray = new JSONArray(dHttpReturn.getS_data());
                                    List<MHardware> mhardmodels = new ArrayList<>();
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        String hardwareId = jsonArray.getJSONObject(i).optString("hardwareId");
                                        for (int j = 0; j < DemoApp.getInstance().wifiok_allHardware.size(); j++) {
                                            if (AtyUtils.isStringNotEmpty(hardwareId)) {
                                                if (hardwareId.equals(DemoApp.getInstance().wifiok_allHardware.get(j).getHardwareId())) {
                                                    mhardmodels.add(DemoApp.getInstance().wifiok_allHardware.get(j));
                                                }
                                            }

                                        }
                                    }
                                    if (mhardmodels.size() > 0) {
                                        // This counter gates resetDeviceUi's check of number < 2.
                                        // Starting from 0, the first dialog makes it 1, so the
                                        // check runs once more; the next dialog makes it 2, and no
                                        // further checks are sent from this screen.
                                        DemoApp.getInstance().number++;
                                        wifiOk_hardadd = new WifiOk_hardadd(mContext);
                                        wifiOk_hardadd.AddView(mhardmodels);
                                        wifiOk_hardadd.showDialog();
                                    }

                                } catch (JSONException e) {
                                    // Malformed JSON is only printed, and no dialog is shown.
                                    e.printStackTrace();
                                }
                            }
                            break;
                    }
                    break;
            }
        }

        // The base class still receives every reply, after the 258 handling above.
        super.httpReturnSucceed(dHttpReturn);
    }

    @Override
    public void onClick(View v) {
        // The search icon opens the Wi‑Fi search screen. The left menu goes through the camera
        // permission check before opening the QR capture screen. The title back button acts like
        // the back key: it first closes open search results, and otherwise finishes.
        switch (v.getId()) {
            case R.id.iv_serch_hard: {
                Intent ssdk = new Intent(mContext, SearcherHardByWifiActivity.class);
                startActivity(ssdk);
            }
            break;
            case R.id.bTitle_menu_left: {
                checkPermissionsCAMERA();
            }
            break;
            case R.id.bTitle_imgBtn: {
                if (serchrecyclerView.getVisibility() == View.VISIBLE) {
                    serchrecyclerView.setVisibility(View.GONE);
                    ev_serch.setText("");
                } else {
                    finish();
                }
            }
            break;
        }
    }

    /**
     * Storage and camera permissions are all required. Whether they were already granted or are
     * granted now, the same two steps run: save a blurred capture of this activity, then open the
     * capture screen with type 0. Denial only dismisses the hint dialog.
     */
    private void checkPermissionsCAMERA() {
        if (!XXPermissions.isGranted(mContext, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
            PermissonDialog permissonDialog = new PermissonDialog(mContext);
            permissonDialog.showHintDialog(getString(R.string.permission_storage_reason3));
            XXPermissions.with(mContext)
                    .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    permissonDialog.dismissDialog();

                    FileUtils.saveBitmap(Choose_category.this, FastBlurUtility.getBlurBackgroundDrawer(Choose_category.this, 10));
                    ActivityControlUtils.startActivity(new Intent(mContext, MipcaActivityCaptureAddHard.class).putExtra("type", 0));
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    permissonDialog.dismissDialog();

                }
            });
        } else {
            FileUtils.saveBitmap(Choose_category.this, FastBlurUtility.getBlurBackgroundDrawer(Choose_category.this, 10));
            ActivityControlUtils.startActivity(new Intent(mContext, MipcaActivityCaptureAddHard.class).putExtra("type", 0));

        }
    }


    /**
     * Any running scan is stopped before a new scan starts. Each result batch stops scanning again
     * and queues message 1145 for 31000 ms later, then UpUI rebuilds the Wi‑Fi items.
     */
    public void GetWifiList() {
        LogUtil.i("开始搜索wifi热点信息......");
        if (wifiUtil != null) {
            wifiUtil.stopScan();
        }
        wifiUtil.scan(new OnWifiScanListener() {
            @Override
            public void onScan(List<android.net.wifi.ScanResult> scanResults) {
                if (wifiUtil != null) {
                    wifiUtil.stopScan();
                    handler.sendEmptyMessageDelayed(1145, 31000);
                }
                UpUI(scanResults);
            }
        });
    }

    /**
     * Returns the first entry in scanResultList whose name equals bluename exactly, or null. Only
     * BLE devices that UpBlueDevice accepted can be found here.
     */
    public BluetoothDevice getBluetoothDevice(String bluename) {
        for (int i = 0; i < scanResultList.size(); i++) {
            if (scanResultList.get(i).getDevice().getName().equals(bluename)) {
                return scanResultList.get(i).getDevice();
            }
        }
        return null;
    }


    @Override
    public void UpBlueDevice(List<ScanResult> mBleList) {
        super.UpBlueDevice(mBleList);
        scanResultList.clear();
        blueApModel.clear();
        viewModel.seBleList(mBleList);
        for (int i = 0; i < mBleList.size(); i++) {
            BluetoothDevice bluetoothDevice = mBleList.get(i).getDevice();
            if (AtyUtils.isStringNotEmpty(bluetoothDevice.getName())) {
                if (bluetoothDevice.getName().startsWith("cgmq-")) {
                    ScrollItemBean item;
                    item = DeviceUtils.GetPicQr(bluetoothDevice.getName());
                    if (item != null) {
                        scanResultList.add(mBleList.get(i));
                        blueApModel.add(item);
                    }
                }
            }

        }
        setAllAdapterList();
    }

    /**
     * Only softApModel is rebuilt; SSIDs must be non-empty, have one of the two prefixes, and map
     * to a GetPicQr item.
     */
    public void UpUI(List<android.net.wifi.ScanResult> mWifiList) {
        softApModel.clear();
        for (int i = 0; i < mWifiList.size(); i++) {
            if (AtyUtils.isStringNotEmpty(mWifiList.get(i).SSID)) {
                if (mWifiList.get(i).SSID.startsWith("cgwf-")||mWifiList.get(i).SSID.startsWith("FENROTORSmart_M1")) {
                    ScrollItemBean item;
                    item = DeviceUtils.GetPicQr(mWifiList.get(i).SSID);
                    if (item != null) {
                        softApModel.add(item);
                    }
                }
            }

        }
        setAllAdapterList();
    }

    /**
     * Adapter order is Bluetooth items, then view-model items (skipped in Wi‑Fi reset mode), then
     * Wi‑Fi items. The Wi‑Fi items are added only once the fragment has a right-side category,
     * which is set on the adapter first. The adapter's own data list is then published app-wide.
     * An empty list brings back the subtitle hint and hides iv_mesage.
     */
    public void setAllAdapterList() {
        hardListByWifiAdapter.getData().clear();
        hardListByWifiAdapter.addData(blueApModel);
        if (!DemoApp.getInstance().is_wifi_reset) {
            hardListByWifiAdapter.addData(blueChild);
        }
        if (chose_category_fragment.getRight() != null) {
            hardListByWifiAdapter.setCategory(chose_category_fragment.getRight());
            hardListByWifiAdapter.addData(softApModel);
        }
        DemoApp.getInstance().getAppViewModel().scanResultList.setValue(scanResultList);
        DemoApp.getInstance().getAppViewModel().deviceHotList.setValue(hardListByWifiAdapter.getData());

        if (hardListByWifiAdapter.getData().size() > 0) {
            tv_sub_title.setVisibility(View.GONE);
            iv_mesage.setVisibility(View.VISIBLE);
        } else {
            tv_sub_title.setVisibility(View.VISIBLE);
            iv_mesage.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // The scanner is stopped and closed, and every pending 1401 and 1145 message is removed,
        // so no scan restarts after the screen is gone.
        super.onDestroy();
        if (wifiUtil != null) {
            wifiUtil.stopScan();
            wifiUtil.close();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);   //移除消息队列中所有消息和所有的回调
        }
    }

    /**
     * Reset mode shows the reset panel on the shared adapter in its max-show state, and ivFinish
     * closes the screen. Otherwise the bind check runs only while the counter is below 2.
     */
    public void resetDeviceUi() {
        if (DemoApp.getInstance().is_wifi_reset) {
            hardListByWifiAdapter.setMaxShow();
            llReset.setVisibility(View.VISIBLE);
            ImageUtils.loadImageGif(R.mipmap.pic_serche_hard, ivGifSarcher);
            findViewById(R.id.ivFinish).setOnClickListener(v -> finish());
        } else {
            if (DemoApp.getInstance().number < 2) {
                getpicByname();
            }
        }
    }

    //  ==========================EventBus相关=======================
    //  收到消息后处理
    //  使用EventBus处理通信
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Only the fixed camera-added message with a non-empty case message opens a dialog; any
        // other event is ignored.
        if (event == null) return;
        if ("摄像头被添加".equals(event.getMessage())) {
            String msg = event.getCase_message();
            if (AtyUtils.isStringNotEmpty(msg)) {
                DialogUtils.dialogIkowew(mContext, "", msg, null);
            }
        }

    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }
}
