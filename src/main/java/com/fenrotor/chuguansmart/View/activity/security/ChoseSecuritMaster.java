/*
 * Lists the stored masters and lets the user pick one, then moves on to the next screen with the
 * device and the chosen master. handleIntent reads the device ("data"), the optional linkage text
 * and a display bean from the Intent. config loads the masters, puts them in the list and fills
 * the header texts. setListener wires the help text and the row clicks. A row click writes the
 * chosen master's id and RF address onto the shared InfMhardwaer before branching, so the infrared
 * and addSecurityIR targets get a device already tied to that master.
 */
package com.fenrotor.chuguansmart.View.activity.security;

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
import com.fenrotor.chuguansmart.View.activity.addhardwer.add_Infrared.SaveInfraredActivity;
import com.fenrotor.chuguansmart.View.activity.addhardwer.addchildMaster.BindingMaster;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.HardInfoGet;

import java.util.List;

public class ChoseSecuritMaster extends BaseActivity {
    private RecyclerView rc_name;
    /**
     * Device being added, read from the "data" extra. Each row click overwrites its id and RF
     * address with the picked master's.
     */
    private MHardware InfMhardwaer;
    /**
     * Masters shown in the list. Row positions index straight into it, so it must stay the same
     * list the adapter was given.
     */
    private List<MHardware> mHardwares;
    private TextView tv_title;
    private TextView tv_subtitle;
    private LinearLayout ll_nomaster;
    private TextView tv_shuoming;
    private BaseQuickAdapter myadapter;
    /**
     * Optional text from the "linkageData" extra. When isStringNotEmpty returns true for it, a row
     * click goes to BindingMaster instead of addSecurityIR.
     */
    private String linkageData;
    /**
     * Display bean passed unchanged to the header setup and to both non-infrared targets.
     */
    private ScrollItemBean scrollItemBeanModel;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
        linkageData = intent.getStringExtra("linkageData");
        InfMhardwaer = (MHardware) intent.getSerializableExtra("data");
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
        // Loads the masters stored under a fixed type string. This one list backs both the adapter
        // and the click handler.
        mHardwares = DataBaseUtils.getInstance().loadMaster("智能主机");
        myadapter = new Myadapter(R.layout.item_count_more, mHardwares);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_subtitle = (TextView) findViewById(R.id.tv_subtitle);
        AtyUtils.InitRecyclerView(mContext, rc_name, 6);
        rc_name.setAdapter(myadapter);
        // The empty-state panel is hidden only when at least one master exists. With a null or
        // empty list it stays as the layout has it.
        if(mHardwares!=null&&mHardwares.size()>0){
            ll_nomaster.setVisibility(View.GONE);
        }
        // Fills the title, subtitle and help text from scrollItemBeanModel.
        HardAddViewShowMes.getInstance(mContext).AddChoseMaster(scrollItemBeanModel, tv_title, tv_subtitle, tv_shuoming);
    }

    @Override
    protected void setListener() {
                // Builds a copy that holds only the device's name and type, and that copy is all
                // getNewSignColor gets to look up the help bean.
                MHardware _hard=new MHardware();
                _hard.setHardwareName(InfMhardwaer.getHardwareName());
                _hard.setHardwareType(InfMhardwaer.getHardwareType());
        ScrollItemBean bean = HardInfoGet.getNewSignColor(mContext,_hard);
        // The help text is shown and made clickable only when a bean is found and its direction
        // flag is set. A click opens HardUserLable with that bean.
        if (bean != null && bean.direction) {
            tv_shuoming.setVisibility(View.VISIBLE);
            tv_shuoming.setOnClickListener(v -> {
                Intent intents = new Intent(mContext, HardUserLable.class);
                if (bean != null) {
                    intents.putExtra("ScrollItemBean", bean);
                }
                ActivityControlUtils.startActivity(intents);
            });
        }
        // Fires for clicks on the ll_father child view, which the adapter registers on every row.
        myadapter.setOnItemChildClickListener((adapter, view, position) -> {
            String codid = InfMhardwaer.getHardwareType();
            String codename = InfMhardwaer.getHardwareName();
            // The id and RF address are copied onto the device before the branch, so the infrared
            // and addSecurityIR paths send the device already bound to the picked master.
            InfMhardwaer.setHardwareId(mHardwares.get(position).getHardwareId());
            InfMhardwaer.setHardwareRFAddress(mHardwares.get(position).getHardwareRFAddress());
            // A fixed device name selects the infrared path. That path sets a brand on the device
            // and hands it to SaveInfraredActivity in a Bundle under "data".
            if (codename.equals("-33554432")) {
                Bundle bundle = new Bundle();
                Intent intent = new Intent(mContext, SaveInfraredActivity.class);
                InfMhardwaer.setHardwareBrand("初冠");
                bundle.putSerializable("data", InfMhardwaer);
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                // Both targets get the chosen master as "data". BindingMaster is used when
                // isStringNotEmpty returns true, and addSecurityIR otherwise, which also gets the
                // device as "InfMhardwaer".
                if (AtyUtils.isStringNotEmpty(linkageData)) {
                    Intent intent = new Intent(mContext, BindingMaster.class);
                    intent.putExtra("data", mHardwares.get(position));
                    intent.putExtra("linkageData", linkageData);
                    intent.putExtra("ScrollItemBean", scrollItemBeanModel);
                    // BindingMaster gets only the device's type, not the device object.
                    intent.putExtra("hardwareType", InfMhardwaer.getHardwareType());
                    ActivityControlUtils.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, addSecurityIR.class);
                    intent.putExtra("data", mHardwares.get(position));
                    intent.putExtra("InfMhardwaer", InfMhardwaer);
                    intent.putExtra("ScrollItemBean", scrollItemBeanModel);
                    ActivityControlUtils.startActivity(intent);
                }
            }
        });
    }

    /**
     * Row binder for the master list. Each row shows one line of text and reports clicks on
     * ll_father to the item-child listener set in setListener.
     */
    public class Myadapter extends BaseQuickAdapter<MHardware, BaseViewHolder> {

        public Myadapter(int layoutResId, List<MHardware> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MHardware item) {
            // Formats the room and then the nickname into the is_text string resource.
            helper.setText(R.id.text_content, String.format(getString(R.string.is_text), item.getHardwareRoom(), item.getHardwareNickname()));
            helper.addOnClickListener(R.id.ll_father);
        }
    }

}
