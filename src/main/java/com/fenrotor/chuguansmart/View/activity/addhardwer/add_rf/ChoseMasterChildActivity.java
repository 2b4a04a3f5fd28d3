/*
 * Lets the user pick one stored host device to pair a sub-device with, and hands that choice to
 * the next step. config loads the host list from the local database and shows it through the inner
 * adapter. It hides the empty-state view when the list has entries, and lets HardAddViewShowMes
 * fill the title, subtitle and help text from the ScrollItemBean read in handleIntent. A row tap
 * forwards the chosen MHardware and the bean to YuBaAdd or BindingMasterRfSwitchActivity,
 * depending on the bean's hardware type. The adapter hides hosts the bean's device cannot use
 * instead of removing them from the list.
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
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.HardAddViewShowMes;
import com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.HardUserLable;
import com.fenrotor.chuguansmart.View.activity.addhardwer.addchildMaster.BindingMasterRfSwitchActivity;
import com.fenrotor.chuguansmart.View.activity.addhardwer.addchildMaster.YuBaAdd;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.hjq.shape.layout.ShapeLinearLayout;

import java.util.List;

public class ChoseMasterChildActivity extends BaseActivity {
    private RecyclerView rc_name;
    private TextView tv_shuoming;
    private LinearLayout ll_nomaster;
    /**
     * This is the same list that backs the adapter. A tapped position is used directly as an index
     * into it, so rows must keep their slot even when hidden.
     */
    private List<MHardware> mHardwares;
    /**
     * Describes the device being added and comes from the "ScrollItemBean" extra. It decides which
     * hosts are shown and is passed on to every following screen.
     */
    private ScrollItemBean scrollItemBean;
    private BaseQuickAdapter myadapter;

    private TextView tv_title;
    private TextView tv_subtitle;
    @Override
    protected void handleIntent(Intent intent) {
        scrollItemBean = (ScrollItemBean) intent.getSerializableExtra("ScrollItemBean");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_chosemaster);
    }

    @Override
    protected void config() {
        rc_name = findViewById(R.id.rc_name);
        tv_shuoming = findViewById(R.id.tv_shuoming);
        ll_nomaster = findViewById(R.id.ll_nomaster);
        tv_title = findViewById(R.id.tv_title);
        tv_subtitle = findViewById(R.id.tv_subtitle);

        // Loads host devices matching the given type string. The result may be null or empty, in
        // which case ll_nomaster keeps its default visibility.
        mHardwares = DataBaseUtils.getInstance().loadMaster("智能主机");
        myadapter = new Myadapter(R.layout.item_count_more, mHardwares);
        AtyUtils.InitRecyclerView(mContext, rc_name, 6);
        rc_name.setAdapter(myadapter);
        if (mHardwares != null && mHardwares.size() > 0) {
            ll_nomaster.setVisibility(View.GONE);
        }
        // The header texts depend on scrollItemBean and the looked-up views, so this runs after
        // both are available.
        HardAddViewShowMes.getInstance(mContext).AddChoseMaster(scrollItemBean, tv_title, tv_subtitle,tv_shuoming);
    }

    @Override
    protected void setListener() {

        // Opens the help page only when the view's tag holds a non-empty string. The bean is
        // attached only when it is present.
        tv_shuoming.setOnClickListener(view -> {
            String url = (String) tv_shuoming.getTag();
            if (AtyUtils.isStringNotEmpty(url)){
                Intent intent = new Intent(mContext, HardUserLable.class);
                intent.putExtra("url",url);
                if (scrollItemBean != null){
                    intent.putExtra("ScrollItemBean", scrollItemBean);
                }
                ActivityControlUtils.startActivity(intent);
            }
        });
        // Needs config to have run first, because myadapter is created there. It reacts to
        // R.id.ll_father, registered as a child click in convert, rather than to whole-row clicks.
        // The position i indexes mHardwares and stays aligned because hidden rows keep their
        // place.
        myadapter.setOnItemChildClickListener((adapter, view, i) -> {
            LogUtil.i(scrollItemBean.toString());
            // Only an exact match of this hardware type string leads to YuBaAdd. Every other type
            // goes to BindingMasterRfSwitchActivity.
            if (scrollItemBean.getHardwertype().equals("浴霸开关")){
                Intent intent = new Intent(mContext, YuBaAdd.class);
                intent.putExtra("data", mHardwares.get(i));
                intent.putExtra("ScrollItemBean", scrollItemBean);
                ActivityControlUtils.startActivity(intent);
            }else {
                Intent intent = new Intent(mContext, BindingMasterRfSwitchActivity.class);
                intent.putExtra("data", mHardwares.get(i));
                intent.putExtra("ScrollItemBean", scrollItemBean);
                ActivityControlUtils.startActivity(intent);
            }
        });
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
            ShapeLinearLayout view = helper.getView(R.id.shadfather);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            // A host that DeviceUtils reports as the mini kind is collapsed to zero size when the
            // device being added is reported as not supporting it. The row stays in the data, so
            // click positions are unchanged. Both branches set size and visibility because rows
            // are recycled and a reused view may carry the other state.
            if (DeviceUtils.ismasterNoMiniSuprot(scrollItemBean) && DeviceUtils.ismasterMini(item)) {
                view.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            } else {
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                layoutParams.width =  LinearLayout.LayoutParams.MATCH_PARENT;
                view.setVisibility(View.VISIBLE);
            }

            // The row text fills the is_text format with the host's room first and its nickname
            // second.
            helper.setText(R.id.text_content, String.format(getString(R.string.is_text), item.getHardwareRoom(), item.getHardwareNickname()));
            helper.addOnClickListener(R.id.ll_father);
        }

    }
}
