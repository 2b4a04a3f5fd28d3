/*
 * Lists hardware found by a UDP scan so that the user can bind a device or send it a brand
 * command. Pulling to refresh clears the list, starts a delayed redraw and sends the scan. Each
 * UDP reply is parsed into an MHardware and appended without a redraw, so new rows appear only
 * when the redraw runs three seconds later. Each row opens the binding screen with its item, and
 * its two buttons send command "104" with the "bcg" or "bxz" parameter.
 */
package com.fenrotor.chuguansmart.View.HomeFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.utils.MHardwareListUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.wifiok_add.BindingModuleWifiOkActivity;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.ParamServerBase;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.UDPReturnData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 配网设备
 */

public class SendBrand extends BaseActivity {

    private RecyclerView recyclerView;
    private SmartRefreshLayout swipelayout;
    private Myadapter myadapter;
    /**
     * After setNewData in config this is the list the adapter shows. UDPMessage adds to it and
     * setListener clears it.
     */
    private List<MHardware> mHardwareList = null;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_sendlocl);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        swipelayout = (SmartRefreshLayout) findViewById(R.id.swipelayout);

    }

    @Override
    protected void config() {
        mTitleBuilder.setTitleText("品牌");
        mHardwareList = new ArrayList<>();
        AtyUtils.InitRecyclerView(mContext,recyclerView,1);
        // Created with an empty list that is replaced by mHardwareList two lines below.
        myadapter = new Myadapter(R.layout.item_hardware_sendlocl, new ArrayList<>());
        recyclerView.setAdapter(myadapter);
        myadapter.setNewData(mHardwareList);
    }

    public void Scan() {
        // Broadcasts the scan action with no payload; the replies arrive in UDPMessage.
        sendContent("action_udp_scan", "");
    }


    @Override
    protected void UDPMessage(BaseData object) {
        // Assumes each UDP message carries a UDPReturnData; its module-info string is parsed into
        // one MHardware.
        String moduleinfo_data = ((UDPReturnData) object.mObjectData).getS_moduleInfo();
        MHardware mun = AnnotationUtils.traverseDataUdp(moduleinfo_data);
        //把一个设备添加到列表
        mHardwareList.add(mun);
    }

    @Override
    protected void setListener() {
        swipelayout.setOnRefreshListener(refreshLayout -> {
            // Order matters: old rows are cleared, the redraw is scheduled, then the scan is sent.
            // The spinner stops after 1000 ms, while the rows appear after the 3000 ms redraw.
            mHardwareList.clear();
            OverF();
            Scan();
            refreshLayout.finishRefresh(1000);
        });

    }

    public void OverF() {

        // Waits 3000 ms off the UI thread, then posts notifyDataSetChanged to the UI thread so
        // that replies gathered meanwhile are drawn at once. Any exception is ignored.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Thread.sleep(3000);
                    if (swipelayout != null)
                        swipelayout.post(() -> myadapter.notifyDataSetChanged());
                } catch (Exception e) {
                }
            }
        }.start();
    }

    public class Myadapter extends BaseQuickAdapter<MHardware, BaseViewHolder> {

        public Myadapter(int layoutResId, List<MHardware> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MHardware item) {
            helper.setText(R.id.iHRFIF_RF_name, item.getHardwareId())
                    .setText(R.id.iHRFIF_RF_room, item.getHardwareBrand());

            ConstraintLayout fatherview = helper.getView(R.id.fatherview);

            // Set on every bind, so a recycled row always opens the binding screen for the item it
            // currently shows.
            fatherview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, BindingModuleWifiOkActivity.class);
                    intent.putExtra("data", item);
                    ActivityControlUtils.startActivity(intent);

                }
            });

            ImageView iv_sine = helper.getView(R.id.iv_sine);
            MHardwareListUtils.SetDeviceImg(item, iv_sine);

            TextView locl1 = helper.getView(R.id.locl1);
            TextView locl2 = helper.getView(R.id.locl2);
            TextView locl3 = helper.getView(R.id.locl3);
            TextView locl4 = helper.getView(R.id.locl4);
            TextView fenrotor = helper.getView(R.id.fenrotor);
            TextView xiaozhihui = helper.getView(R.id.xiaozhihui);
            // The four locl views are hidden and only the two brand buttons are shown for each
            // row.
            locl1.setVisibility(View.GONE);
            locl2.setVisibility(View.GONE);
            locl3.setVisibility(View.GONE);
            locl4.setVisibility(View.GONE);

            fenrotor.setVisibility(View.VISIBLE);
            fenrotor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendLocl(item,"bcg");
                }
            });

            xiaozhihui.setVisibility(View.VISIBLE);
            xiaozhihui.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendLocl(item,"bxz");
                }
            });
        }
    }


    public void sendLocl(MHardware item, String str) {
        // Vibrates as touch feedback, then sends the command built from the item's hardware id and
        // the given parameter string.
        DemoApp.getInstance().Vibrator();
        ParamServerBase paramQueryHardwareInfo = DHFactory.getParamQueryHardwareInfo(item.getHardwareId(), str, DemoApp.getInstance().holder);
        // Wraps the query parameters under command code "104" and sends the resulting string
        // through the inherited sendContent.
        String commServer = DHFactory.getCommServer("104", paramQueryHardwareInfo);
        sendContent(commServer);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }
}
