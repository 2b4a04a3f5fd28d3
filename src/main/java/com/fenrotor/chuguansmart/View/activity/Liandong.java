/*
 * Shows the current home's hardware linkages as a list of "linkage name(device nickname)" rows.
 * config builds the list and adapter, then requests the linkages for the home id and admin flag
 * held by DemoApp. The title's right button asks for confirmation and then requests deletion of
 * every linkage in the home. Successful replies with action "115" either load the parsed list into
 * the adapter ("getLinkageForUser") or close the page ("DeleteHomeALLLinkage"), and every reply is
 * then passed to the base class.
 */
package com.fenrotor.chuguansmart.View.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.DHardwareLinkage;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;

//联动管理页面
public class Liandong extends BaseActivity {
    private RecyclerView rc_list;
    private Myadapter myadapter;
    /**
     * Backs the adapter; it starts as the empty list made in initView and is replaced, not filled,
     * when the linkage list arrives.
     */
    private List<DHardwareLinkage> dHardwareLinkages;
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_liandong);
        rc_list = findViewById(R.id.rc_list);
        dHardwareLinkages=new ArrayList<>();
    }

    @Override
    protected void config() {
        mTitleBuilder.setTitleText(getString(R.string.liangdongguanli));
        mTitleBuilder.setRightv(getString(R.string.all_delete));
        mTitleBuilder.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtils.dialogNormal(mContext, "", getString(R.string.user_argument2), new DialogUtils.ICallBack() {
                    @Override
                    public void ok() {
                        // Sent only after the user confirms; the page closes only when a
                        // successful "DeleteHomeALLLinkage" reply comes back, and declining does
                        // nothing.
                        requestData("api/NewDeviceHandler.ashx", NetCountent.DeleteHomeALLLinkage_114(DemoApp.getInstance().home.HomeId));

                    }

                    @Override
                    public void no() {

                    }
                });
            }
        });
        AtyUtils.InitRecyclerView(mContext,rc_list,1);
        // The adapter takes the list created in initView, so initView must run before config.
        myadapter=new Myadapter(R.layout.item_honelist,dHardwareLinkages);
        rc_list.setAdapter(myadapter);
        // Loads the linkages as soon as the page is set up, passing the home's admin flag and home
        // id.
        requestData("api/NewDeviceHandler.ashx", NetCountent.getLinkageForUser_114(DemoApp.getInstance().home.IsAdmin, DemoApp.getInstance().home.HomeId));
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // A failed result skips the page's own handling but still reaches the base class below.
        if(dHttpReturn.isB_result()){
            switch (dHttpReturn.getS_action()){
                case "115":
                    switch (dHttpReturn.getS_actionType()){
                        case "getLinkageForUser":
                            // The field now points at the parsed list, and setNewData hands that
                            // same list to the adapter.
                            dHardwareLinkages= JsonUtils.parseJson(dHttpReturn.getS_data(),DHardwareLinkage.class);
                            myadapter.setNewData(dHardwareLinkages);
                            break;
                        case "DeleteHomeALLLinkage":
                            finish();
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
        // Runs for every reply, after the page-specific handling above.
        super.httpReturnSucceed(dHttpReturn);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }
    public class Myadapter extends BaseQuickAdapter<DHardwareLinkage, BaseViewHolder> {

        public Myadapter(int layoutResId, List<DHardwareLinkage> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DHardwareLinkage item) {
            // For example, a linkage "Night" on a device nicknamed "Lamp" shows as "Night(Lamp)".
            helper.setText(R.id.tv_qiyong,item.getHardwareLinkageLinkageName()+"("+item.getHardwareNickname()+")");
        }
    }
}
