/*
 * Shows reserved SN codes fetched from the server, lets the user pick one and sends it to the host
 * device from the "data" extra. Once the device reports the code back, it opens
 * BindingMasterRfSwitchActivity. config requests the list, and httpReturnSucceed preselects the
 * first entry and fills the adapter. Row taps keep exactly one entry marked as chosen and copy its
 * code into sn. The OK button sends a command built from sn and shows a loading state that
 * TCPMessage closes when a matching "202" reply arrives.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.addchildMaster;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.AirerSnModel;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import wight.recyclerview.SpacesItemDecorationAll;

public class AirierSnMoreActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private MyAdapter myAdapter;
    private MHardware mHardware;
    /**
     * Starts empty, is set from the first list entry when the list loads and from the tapped entry
     * on selection. It is what gets sent and matched.
     */
    private String sn = "";
    /**
     * Holds the last command text sent, built as a fixed prefix followed by sn.
     */
    private String sS_content = "";

    @Override
    protected void handleIntent(Intent intent) {
        // This host device receives the command, so it must be present for the OK handler to work.
        mHardware = (MHardware) intent.getSerializableExtra("data");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_airiersnmoreactivity);
        recyclerView = findViewById(R.id.recyclerView);
        // Sets spacing of 7 dp and 10 dp between items, converted to pixels.
        recyclerView.addItemDecoration(new SpacesItemDecorationAll(
                AtyUtils.dip2px(7), AtyUtils.dip2px(10)));
        // The adapter starts empty; the server reply later supplies its data.
        myAdapter = new MyAdapter(new ArrayList<>());
        recyclerView.setAdapter(myAdapter);
    }

    @Override
    protected void config() {
        setTitleText(R.string.lishiyaokong);
        // Requests the reserved SN list with argument 1, and the reply arrives in
        // httpReturnSucceed.
        requestData("api/NewDeviceHandler.ashx", NetCountent.GetReserveSNList(1));
    }

    @Override
    protected void setListener() {
        myAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Single selection works by clearing every flag first and then marking the tapped
            // entry. All rows are redrawn because the previous selection could be anywhere.
            for(AirerSnModel snModel: myAdapter.getData()){
                snModel.setChose(false);
            }
            myAdapter.getItem(position).setChose(true);
            sn = myAdapter.getItem(position).getRfCode();
            myAdapter.notifyDataSetChanged();
        });
        findViewById(R.id.tvOk).setOnClickListener(view -> {
            showLoading();
            // For example, with sn set to "AB12" the command text becomes "120010AB12".
            sS_content = "120010"+sn;
          mHardware.sendCommand(mContext,sS_content);
        });
    }

    @Override
    protected void TCPMessage(BaseData baseData) {
        try {
            // The cast assumes every TCP message reaching this screen carries a ServiceReturnData.
            ServiceReturnData mObjectData = (ServiceReturnData) baseData.mObjectData;
            if (mObjectData.getResult()) {
                switch (mObjectData.mS_action) {
                    case "202":
                        JSONObject jsonObject = new JSONObject(mObjectData.mS_returnData);
                        // Reads master_data.rf_para[0].rf_order from the reply. This local
                        // variable shadows the field, which is reached as this.sn. A missing key
                        // throws JSONException, which is caught below.
                        String sn = jsonObject.getJSONObject("master_data").getJSONArray("rf_para").getJSONObject(0).optString("rf_order");
                        if (AtyUtils.isStringNotEmpty(sn)) {
                            // This is a substring match, so the reported order only needs to
                            // contain the selected code.
                            if (sn.contains(this.sn)) {
                                closeLoading();
                                ToastUtils.show(getString(R.string.toast_action_ok));
                                Intent intent = new Intent(mContext, BindingMasterRfSwitchActivity.class);
                                // Forwards every extra this screen received, including "data", and
                                // adds the selected code as hardwareRemark.
                                intent.putExtras(getIntent());
                                intent.putExtra("hardwareRemark", this.sn);
                                ActivityControlUtils.startActivity(intent);
                            }
                        }
                        break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The base handling runs after this screen's own, also when JSON parsing failed.
        super.TCPMessage(baseData);
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        super.httpReturnSucceed(dHttpReturn);
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "604":
                    switch (dHttpReturn.getS_actionType()) {
                        case "GetReserveSNList":
                            ArrayList<AirerSnModel> airerSnModels = JsonUtils.parseJson(dHttpReturn.getS_data(), AirerSnModel.class);
                            // With a null or empty list, sn keeps its earlier value and nothing is
                            // preselected.
                            if (airerSnModels != null && !airerSnModels.isEmpty()) {
                                this.sn = airerSnModels.get(0).getRfCode();
                                airerSnModels.get(0).setChose(true);
                            }
                            // This is called even when the list is null or empty.
                            myAdapter.setNewData(airerSnModels);
                            break;
                    }
            }
        }
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    public class MyAdapter extends BaseQuickAdapter<AirerSnModel, BaseViewHolder> {
        public MyAdapter(List<AirerSnModel> data) {
            super(R.layout.item_airer_sn_more, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AirerSnModel item) {
            helper.setText(R.id.tvSn, "SN:" + item.getRfCode());
            ShapeTextView shapeTextView = helper.getView(R.id.tvSn);
            // Both branches set background and text colour, because recycled views keep the
            // previous row's look. The chosen entry gets a gradient with white text, and the
            // others a plain white background with black text.
            if (item.isChose()) {
                shapeTextView.getShapeDrawableBuilder()
                        .setGradientColor(new int[]{Color.parseColor("#3F71FF"), Color.parseColor("#534FFF")})
                        .intoBackground();
                shapeTextView.setTextColor(getColor(R.color.white));
            } else {
                shapeTextView.getShapeDrawableBuilder()
                        .setGradientColor(new int[]{Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF")})
                        .intoBackground();
                shapeTextView.setTextColor(getColor(R.color.black));
            }
        }
    }
}
