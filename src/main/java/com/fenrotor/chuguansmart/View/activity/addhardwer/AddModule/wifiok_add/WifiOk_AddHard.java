/*
 * Lists the local devices passed in the "data" extra and lets the user bind each one. handleIntent
 * reads that list and finishes when it is absent. initView then requests the category list (action
 * "602", type "GetAllData"). On a non-empty reply, initData parses the categories into right,
 * builds the adapter over mHardwareList and calls setListener. setListener does nothing while
 * myadapter is null, so the call inside initData is what attaches the click handler. Each row
 * looks up its label and image in right and checks the local database to decide whether its add
 * button is active.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.wifiok_add;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.ui.addhardwer.UdpHardwerBindingActivity;
import cn.telnelix.utils.MHardwareListUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.addhardwer.ScrollBean;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 搜索到本地设备
 */
public class WifiOk_AddHard extends BaseActivity {

    /**
     * Stays without an adapter until the category request succeeds, so the list shows nothing
     * before then.
     */
    private RecyclerView recyclerView;
    /**
     * Category items parsed from the server reply; the adapter uses them to label "cgmq-" devices.
     */
    private List<ScrollBean> right;
    private Myadapter myadapter;
    private List<MHardware> mHardwareList;

    @Override
    protected void handleIntent(Intent intent) {

        // Unchecked cast of the serialized extra; getSerializableExtra gives null when no "data"
        // extra was sent.
        mHardwareList = (List<MHardware>) intent.getSerializableExtra("data");
        if (mHardwareList == null) {
            ActivityControlUtils.finishActivity(this);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_wifiok_addhard);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        AtyUtils.InitRecyclerView(mContext, recyclerView, 1);
        // Sent during view setup; the adapter is built later, from the reply in httpReturnSucceed.
        GetCatager();
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void config() {
        if (mTitleBuilder != null) {
            mTitleBuilder.setTitleText(getString(R.string.hardadd1));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinding rows re-runs the database lookup in convert, so a device bound on another
        // screen shows as already present when the user comes back.
        if (myadapter != null){
            myadapter.notifyDataSetChanged();
        }

    }

    @Override
    protected void setListener() {
        if (myadapter != null) {
            // Only rows whose add button got addOnClickListener in convert (devices not yet stored
            // locally) reach this handler; position indexes mHardwareList because that list is the
            // adapter's data.
            myadapter.setOnItemChildClickListener((adapter, view, position) -> {
                Intent intent = new Intent(mContext, BindingModuleWifiOkActivity.class);
                // "cgmq-" devices go to the UDP binding screen; every other name keeps
                // BindingModuleWifiOkActivity.
                if (mHardwareList.get(position).getHardwareName().startsWith("cgmq-")) {
                    intent = new Intent(mContext, UdpHardwerBindingActivity.class);
                }
                intent.putExtra("data", mHardwareList.get(position));
                ActivityControlUtils.startActivity(intent);
            });
        }
    }

    /**
     * 请求全部设备分类数据
     */
    public void GetCatager() {

        // The action "602" and type "GetAllData" given here are the pair httpReturnSucceed matches
        // to route the reply to initData.
        Map<String, String> map = DeviceUtils.getHeaderMap("602", "GetAllData");
        map.put("Environment", "cg");
        map.put("Language", DeviceUtils.getlanguge());
        map.put("Entrance", "addCenter");

        requestData("api/NewDeviceHandler.ashx", map);
    }

    /**
     * 网络请求数据
     */
    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        super.httpReturnSucceed(dHttpReturn);
        if (dHttpReturn.isB_result()) {// 获取的数据正确
            // Replies for any other action or type are ignored.
            switch (dHttpReturn.getS_action()) {
                case "602":
                    switch (dHttpReturn.getS_actionType()) {
                        case "GetAllData":
                            // initData runs only when AtyUtils.isStringNotEmpty returns true for the
                            // data.
                            if (AtyUtils.isStringNotEmpty(dHttpReturn.getS_data())) {
                                initData(dHttpReturn.getS_data());
                            }
                            break;
                    }
                    break;
            }
        }
    }

    /*
     * 拿到互联网数据后用其初始化界面
     * */
    private void initData(String json) {

        // If GetRight throws, right stays this empty list and no adapter is created.
        right = new ArrayList<>();
        try {
            right = DeviceUtils.GetRight(json);
            // The adapter is given mHardwareList itself, so click positions and row positions
            // refer to the same list.
            myadapter = new Myadapter(R.layout.item_hardware_wifiok, mHardwareList);
            recyclerView.setAdapter(myadapter);
            setListener();// 设置监听事件
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Binds one MHardware per row: name and image, plus the add button's state.
     */
    public class Myadapter extends BaseQuickAdapter<MHardware, BaseViewHolder> {

        public Myadapter(int layoutResId, List<MHardware> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MHardware item) {

            ImageView iv_sine = helper.getView(R.id.iv_sine);


            // 设置设备名称
            // A "cgmq-" name takes its label and image from the category list. Other names, and
            // "cgmq-" names the list does not match (or when right is null or empty), get the
            // generic name hint and the default image instead.
            ScrollItemBean bean = item.getHardwareName().startsWith("cgmq-")
                    ? MHardwareListUtils.getScrollItemBeanByModelName(item.getHardwareName(), right) : null;
            if (bean != null) {
                helper.setText(R.id.iHRFIF_RF_name, bean.getText());
                ImageUtils.loadImageBase(bean.getHardwareImg(), iv_sine);
            } else {
                helper.setText(R.id.iHRFIF_RF_name, DeviceUtils.getNameHint(item.getHardwareName(), item.getHardwareModel()));
                MHardwareListUtils.SetDeviceImg(item, iv_sine);
            }

            // 提示该设备是否本地已存在


            if (DataBaseUtils.getInstance().loadModel(item) == null) {
                // Device not in the local database: hide the marker, label the button "add" and
                // register it for the child-click handler.
                helper.setVisible(R.id.iv_top, false);
                helper.setText(R.id.bt_add, getString(R.string.txt_add));
                helper.addOnClickListener(R.id.bt_add);
            } else {
                // Device already stored: show the marker and no click is registered, so tapping
                // the button does nothing.
                helper.setVisible(R.id.iv_top, true);
                helper.setText(R.id.bt_add, getString(R.string.txt_local_exist));
            }
        }
    }

}
