/*
 * Lists locally stored hardware that can take a security setting and opens a settings screen for
 * the tapped row. config sets the titles and creates the empty list and its adapter. setListener
 * fills that list from the database and toggles the empty view, so it depends on the list already
 * existing. Row taps pick LockSecurityActvity, SaveSecurityMenci or SaveSecurity from the
 * hardware's name, type and model, and pass the MHardware as "data".
 */
package com.fenrotor.chuguansmart.View.activity.security;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.master.Choose_category_forsecrity;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class ChoseIrSecurity extends BaseActivity {
    @BindView(R.id.rc_list)
    RecyclerView rcList;

    /**
     * The adapter and the click handler share this list instance, so a row position indexes it
     * directly.
     */
    private List<MHardware> mHardwares;
    private SecenHardwer secenHardwer;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_addhardwer)
    TextView tv_addhardwer;
    @BindView(R.id.tv_sub_title)
    TextView tv_sub_title;

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_choseirsecurity);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void config() {
        if (mTitleBuilder != null)
            mTitleBuilder.setTitleText(getString(R.string.change7));
        tv_sub_title.setText(getString(R.string.change8));
        tv_addhardwer.setText(getString(R.string.txt_add));
        mHardwares = new ArrayList<>();
        // The adapter wraps mHardwares itself, so adding to the list and notifying is enough to
        // refresh the rows.
        secenHardwer = new SecenHardwer(R.layout.item_hardware_secen, mHardwares);
        AtyUtils.InitRecyclerView(mContext, rcList, 1);
        rcList.setAdapter(secenHardwer);
        // This fires for the fatherview child that convert registers in each row.
        secenHardwer.setOnItemChildClickListener((adapter, view, position) -> {
            String hardwareName = mHardwares.get(position).getHardwareName();
            String hardwareType = mHardwares.get(position).getHardwareType();
            String hardwareModel = mHardwares.get(position).getHardwareModel();
            if (hardwareName.equals("m-lock")) {
                Intent intent = new Intent(mContext, LockSecurityActvity.class);
                intent.putExtra("data", mHardwares.get(position));
                ActivityControlUtils.startActivity(intent);
            } else if ((hardwareName.equals("d_contact") && hardwareType.equals("门磁感应") && AtyUtils.isStringNotEmpty(hardwareModel) && hardwareModel.contains("2g"))
                    || (hardwareName.equals("p_card") && hardwareType.equals("插卡感应"))) {
                //门磁感应或插卡感应
                Intent intent = new Intent(mContext, SaveSecurityMenci.class);
                intent.putExtra("data", mHardwares.get(position));
                ActivityControlUtils.startActivity(intent);
            } else {
                //其他设备
                Intent intent = new Intent(mContext, SaveSecurity.class);
                intent.putExtra("data", mHardwares.get(position));
                // Only the SaveSecurity branch adds the "type" extra, with the value 1.
                intent.putExtra("type", 1);
                ActivityControlUtils.startActivity(intent);
            }
        });

    }

    @Override
    protected void setListener() {
        //检索数据库
        List<MHardware> mHardwareList = DataBaseUtils.getInstance().loadAllModel();
        for (int i = 0; i < mHardwareList.size(); i++) {
            MHardware mHardware = mHardwareList.get(i);
            String hardwareName = mHardware.getHardwareName();
            String hardwareType = mHardware.getHardwareType();
            // The two checks are independent, so a record that passes both is added once for each
            // check.
            if (DeviceUtils.isSecurity(hardwareType, hardwareName)) {
                mHardwares.add(mHardware);
            }
            //二代门锁
            if (hardwareName.equals("m-lock") && hardwareType.equals("二代智能门锁")) {
                mHardwares.add(mHardware);
            }
        }
        // The list starts empty from config, so a notify is needed only when rows were added.
        if (mHardwares.size() > 0) {
            secenHardwer.notifyDataSetChanged();
            ll_empty.setVisibility(View.GONE);
        } else {
            ll_empty.setVisibility(View.VISIBLE);
        }

        // The add text opens the category chooser for adding hardware.
        tv_addhardwer.setOnClickListener(view -> ActivityControlUtils.startActivity(Choose_category_forsecrity.class));

    }


    /**
     * 硬件的适配器
     */
    public class SecenHardwer extends BaseQuickAdapter<MHardware, BaseViewHolder> {

        public SecenHardwer(int layoutResId, List<MHardware> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MHardware item) {
            //名字
            helper.setText(R.id.iHRFIF_RF_name, item.getHardwareNickname())
                    .setText(R.id.iHRFIF_RF_room, item.getHardwareRoom());
            // This registers fatherview as the child click target that the listener set in config
            // receives.
            helper.addOnClickListener(R.id.fatherview);
            helper.setImageResource(R.id.iv_sine, DeviceUtils.getSignColor(item));
            // The remark is reset to blank when there is no scene, because recycled row views
            // would otherwise keep the previous item's text.
            if (item.dScene != null)
                helper.setText(R.id.iHRFIF_RF_remark, item.dScene.getS_describe());
            else helper.setText(R.id.iHRFIF_RF_remark, "");
        }
    }
}
