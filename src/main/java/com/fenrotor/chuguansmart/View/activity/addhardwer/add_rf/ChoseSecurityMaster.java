/*
 * Picks a stored host device for a security device being added and opens the matching pairing
 * screen. config loads hosts from the local database into the inner adapter and hides the
 * empty-state view when there are entries. It also fills the header texts from the ScrollItemBean
 * and then asks the server for the help content of the device model. httpReturnSucceed stores that
 * reply as addShowModel, which the help link needs before it does anything. A tapped host goes to
 * BindingMasterSecurityActivity when a non-empty linkageData extra was passed in, otherwise to
 * addSecurityIR.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.add_rf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.HardAddViewShowMes;
import com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.HardUserLable;
import com.fenrotor.chuguansmart.View.activity.addhardwer.addchildMaster.BindingMasterSecurityActivity;
import com.fenrotor.chuguansmart.View.activity.security.addSecurityIR;
import com.fenrotor.chuguansmart.bean.AddShowModel;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.List;

public class ChoseSecurityMaster extends BaseActivity {
    private RecyclerView rc_name;
    private LinearLayout ll_nomaster;
    private TextView tv_title;
    private TextView tv_subtitle;
    /**
     * When this extra is non-empty, a host tap goes to BindingMasterSecurityActivity, and the
     * value is forwarded there.
     */
    private String linkageData;
    private List<MHardware> mHardwares;
    /**
     * Stays null until the GetAddShowByModel reply arrives, and tapping the help text before then
     * does nothing.
     */
    private AddShowModel addShowModel;
    private TextView tv_shuoming;
    private ScrollItemBean scrollItemBeanModel;
    private BaseQuickAdapter myadapter;

    @Override
    protected void handleIntent(Intent intent) {
        linkageData = intent.getStringExtra("linkageData");
        scrollItemBeanModel = (ScrollItemBean) intent.getSerializableExtra("ScrollItemBean");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_chosemaster);
    }

    @Override
    protected void config() {
        rc_name = findViewById(R.id.rc_name);
        ll_nomaster = findViewById(R.id.ll_nomaster);
        tv_shuoming = findViewById(R.id.tv_shuoming);
        // May return null or empty, in which case ll_nomaster keeps its default visibility.
        mHardwares = DataBaseUtils.getInstance().loadMaster("智能主机");
        myadapter = new Myadapter(R.layout.item_count_more, mHardwares);
        tv_title = findViewById(R.id.tv_title);
        tv_subtitle = findViewById(R.id.tv_subtitle);
        AtyUtils.InitRecyclerView(mContext, rc_name, 6);
        rc_name.setAdapter(myadapter);
        if (mHardwares != null && mHardwares.size() > 0) {
            ll_nomaster.setVisibility(View.GONE);
        }
        HardAddViewShowMes.getInstance(mContext).AddChoseMaster(scrollItemBeanModel, tv_title, tv_subtitle, tv_shuoming);
        // The help-content request is fired last, after the list and header are set up. Its reply
        // is handled later in httpReturnSucceed.
        GetAddShowByModel();
    }

    @Override
    protected void setListener() {

        // The help text is made visible here, whatever state the header setup left it in.
        tv_shuoming.setVisibility(View.VISIBLE);
        tv_shuoming.setOnClickListener(view -> {
            if (addShowModel == null) {
                return;
            }
            Intent intent = new Intent(mContext, HardUserLable.class);
            // Only the Discern value from the server reply is passed on, not the ScrollItemBean.
            intent.putExtra("Discern", addShowModel.getDiscern());
            ActivityControlUtils.startActivity(intent);
        });
        // Position i indexes mHardwares directly; this adapter hides no rows, so positions match
        // the list.
        myadapter.setOnItemChildClickListener((adapter, view, i) -> {
            if (AtyUtils.isStringNotEmpty(linkageData)){
                Intent intent = new Intent(mContext, BindingMasterSecurityActivity.class);
                intent.putExtra("data", mHardwares.get(i));
                intent.putExtra("linkageData", linkageData);
                intent.putExtra("ScrollItemBean", scrollItemBeanModel);
                ActivityControlUtils.startActivity(intent);
            }else {
                Intent intent = new Intent(mContext, addSecurityIR.class);
                intent.putExtra("data", mHardwares.get(i));
                intent.putExtra("ScrollItemBean", scrollItemBeanModel);
                ActivityControlUtils.startActivity(intent);
            }
        });
    }

    public void GetAddShowByModel() {
        // Reads Discern from the ScrollItemBean extra, so that bean must have been passed to this
        // screen.
        requestData("api/NewDeviceHandler.ashx", NetCountent.GetAddShowByModel(scrollItemBeanModel.getDiscern()));
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        super.httpReturnSucceed(dHttpReturn);
        // Only a successful reply with action "602" and type "GetAddShowByModel" is used here;
        // other replies are ignored by this method.
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "602":
                    switch (dHttpReturn.getS_actionType()) {
                        case "GetAddShowByModel":
                            // This replaces addShowModel. If parsing yields null, the help link
                            // stays inactive.
                            addShowModel = JsonUtils.parseObject(dHttpReturn.getS_data(), AddShowModel.class);
                            break;
                    }
                    break;
            }
        }
    }
    @Override
    protected int getFragmentId() {
        return 0;
    }

    public class Myadapter extends BaseQuickAdapter<MHardware, BaseViewHolder> {
        public Myadapter(int layoutResId, List<MHardware> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MHardware item) {
            // The row text fills the is_text format with the host's room first and its nickname
            // second.
            helper.setText(R.id.text_content, String.format(getString(R.string.is_text), item.getHardwareRoom(), item.getHardwareNickname()));
            helper.addOnClickListener(R.id.ll_father);
        }

    }
}
