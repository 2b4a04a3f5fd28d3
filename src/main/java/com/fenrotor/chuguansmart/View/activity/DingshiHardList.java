/*
 * Lists the current home's devices that have timing schedules and opens the per-device timing
 * screen for the one tapped. config requests each device's info with its timing count for the home
 * held by DemoApp. httpReturnSucceed keeps only devices whose count is not "0" and feeds them to
 * the adapter, or shows the empty view when none remain or the request fails. A tap passes the
 * chosen bean under the key "data" to Dingshi, which reads it from its intent.
 */
package com.fenrotor.chuguansmart.View.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.utils.MHardwareListUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.TimesShujuBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;

//硬件定时总列表
public class DingshiHardList extends BaseActivity {

    private RecyclerView recyclerView;
    private Button tv_addhardwer;
    private Myadapter myadapter;
    private List<TimesShujuBean> timesShujuBeans;
    private ConstraintLayout ll_empty;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_dingshi);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        ll_empty = (ConstraintLayout) findViewById(R.id.ll_empty);
        // Both the empty view and the add button start hidden. The empty view is made visible only
        // from httpReturnSucceed.
        ll_empty.setVisibility(View.GONE);
        tv_addhardwer = (Button) findViewById(R.id.tv_addhardwer);
        tv_addhardwer.setVisibility(View.GONE);
    }

    @Override
    protected void config() {
        if (mTitleBuilder != null) {
            mTitleBuilder.setTitleText(getString(R.string.dingshiguanli));
        }
        timesShujuBeans = new ArrayList<>();
        AtyUtils.InitRecyclerView(mContext, recyclerView, 1);

        // The adapter starts on an empty list, and each successful reply replaces its data with a
        // new filtered list.
        myadapter = new Myadapter(R.layout.item_changjing,timesShujuBeans);
        recyclerView.setAdapter(myadapter);
        showLoading();
        requestData("api/NewDeviceHandler.ashx", NetCountent.GetHardwareInfoAndTimingNum_111(DemoApp.getInstance().home.HomeId));
    }

    @Override
    protected void setListener() {
        myadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Intent intent = new Intent(mContext, Dingshi.class);
                // The row is read from the adapter's current data, which is the filtered list, so
                // index i matches the row on screen.
                intent.putExtra("data",(TimesShujuBean) adapter.getData().get(i));
                ActivityControlUtils.startActivity(intent);
            }
        });
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // A failed reply shows the empty view only for the timing-count request; other actions are
        // ignored.
        if (!dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()){
                case "111":
                    switch (dHttpReturn.getS_actionType()) {
                        case "GetHardwareInfoAndTimingNum":
                           ll_empty.setVisibility(View.VISIBLE);
                            break;
                    }

                    break;
            }
        } else {
            switch (dHttpReturn.getS_action()){
                case "111":
                    switch (dHttpReturn.getS_actionType()) {
                        case "GetHardwareInfoAndTimingNum":
                            // The parsed list replaces the field, but the adapter receives the
                            // filtered list built below.
                            timesShujuBeans = JsonUtils.parseJson(dHttpReturn.getS_data(),TimesShujuBean.class);

                            List<TimesShujuBean> shujuBeans = new ArrayList<>();
                            if (timesShujuBeans!=null && timesShujuBeans.size()>0){
                                for (TimesShujuBean data:timesShujuBeans) {
                                    // Counts are compared as strings. For counts "0", "2" and "5",
                                    // two rows remain, and a count such as "00" does not equal
                                    // "0", so it is kept.
                                    if (!data.getHardwareLinkageNum().equals("0")){
                                        shujuBeans.add(data);
                                    }
                                }
                            }

                            if (shujuBeans.size() == 0){
                                ll_empty.setVisibility(View.VISIBLE);
                            }
                            // An empty filtered list is still handed to the adapter, so any
                            // earlier rows are cleared.
                            myadapter.setNewData(shujuBeans);
                            closeLoading();
                            break;
                    }
                    break;
            }
        }


    }


    public class Myadapter extends BaseQuickAdapter<TimesShujuBean, BaseViewHolder> {
        public Myadapter(int layoutResId, List<TimesShujuBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TimesShujuBean item) {
            ImageView imageView = helper.getView(R.id.iv_pic);
            // The device image comes from the locally stored hardware record found by this row's
            // id, not from the reply.
            MHardware mHardware = DataBaseUtils.getInstance().loadModelByHardid(item.getHardwareId());
            MHardwareListUtils.SetDeviceImg(mHardware,imageView);
            // tv_number shows the linkage count string from the reply as given.
            helper.setText(R.id.tv_name, item.getHardwareNickname()).setText(R.id.tv_roomname, item.getHardwareRoom())
                    .setText(R.id.tv_number, item.getHardwareLinkageNum());
        }
    }

}
