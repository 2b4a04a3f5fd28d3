/*
 * Lists stored hardware filtered by type and opens a follow-up screen for the row the user taps.
 * setListener loads every model from DataBaseUtils, keeps the ones that pass the type checks, and
 * adds them to mHardwares, the list the SecenHardwer adapter shows. A tap on a row's fatherview
 * sends that hardware and the incoming TaskModel to AddTesak_temp or AddTesak_Ir, depending on its
 * hardware type. When nothing qualifies, ll_empty is shown instead, and tv_addhardwer opens
 * Choose_category_forsecrity.
 */
package com.fenrotor.chuguansmart.View.fragment.task;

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
import com.fenrotor.chuguansmart.View.fragment.task.taskcondition.AddTesak_Ir;
import com.fenrotor.chuguansmart.View.fragment.task.taskcondition.AddTesak_temp;
import com.fenrotor.chuguansmart.bean.TaskModel;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class ChoseSenor extends BaseActivity {
    /**
     * Received in handleIntent and passed on unchanged to whichever screen a row tap opens.
     */
    private TaskModel taskModel;
    /**
     * The adapter shares this list, so config creates it empty and setListener fills it. Adapter
     * positions therefore index straight into it.
     */
    private List<com.fenrotor.chuguansmart.bean.MHardware> mHardwares;
    private SecenHardwer secenHardwer;
    @BindView(R.id.rc_list)
    RecyclerView rcList;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_addhardwer)
    TextView tv_addhardwer;

    @Override
    protected void handleIntent(Intent intent) {
        // Null if the starting intent has no "TaskModel" extra, and it is then forwarded as null.
        taskModel = (TaskModel) intent.getSerializableExtra("TaskModel");
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_choseirsecurity);
    }

    @Override
    protected void config() {
        if(null!=mTitleBuilder){
            mTitleBuilder.setTitleText(getString(R.string.sensor));
        }
        // The list and adapter are created here, so setListener depends on config having run
        // first, or it would hit null fields.
        mHardwares = new ArrayList<>();
        secenHardwer = new SecenHardwer(R.layout.item_hardware_secen, mHardwares);
        AtyUtils.InitRecyclerView(mContext, rcList, LinearLayout.VERTICAL);
        rcList.setAdapter(secenHardwer);
        secenHardwer.setOnItemChildClickListener((adapter, view, i) -> {
            // Fires only for the child view registered in convert (fatherview). Master hosts, IR
            // extensions and screen switches go to AddTesak_temp, and every other type goes to
            // AddTesak_Ir. IR extensions are matched with contains, so longer type names that
            // include that text also count.
            if (mHardwares.get(i).getHardwareType().equals("智能主机") || mHardwares.get(i).getHardwareType().contains("智能IR分机")||mHardwares.get(i).getHardwareType().equals("智能屏幕开关")) {
                Intent intent = new Intent(mContext, AddTesak_temp.class);
                intent.putExtra("data", mHardwares.get(i));
                intent.putExtra("TaskModel", taskModel);
                ActivityControlUtils.startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, AddTesak_Ir.class);
                intent.putExtra("data", mHardwares.get(i));
                intent.putExtra("TaskModel", taskModel);
                ActivityControlUtils.startActivity(intent);
            }
        });
    }

    @Override
    protected void setListener() {
        // The adapter is already attached in config, so adding to mHardwares and then notifying is
        // enough to show the rows.
        List<com.fenrotor.chuguansmart.bean.MHardware> hardwares = DataBaseUtils.getInstance().loadAllModel();
        for (int i = 0; i < hardwares.size(); i++) {
            com.fenrotor.chuguansmart.bean.MHardware devicebean = hardwares.get(i);
            String NickName = devicebean.getHardwareName();
            String Sn = devicebean.getHardwareType();
            // The check uses both the type and the name, and a device that passes is kept whatever
            // its type.
            boolean issecurity=DeviceUtils.isSecurity(Sn,NickName);
            if (issecurity) {
                mHardwares.add(devicebean);
            }
            // This check is separate from the one above. IR extensions are kept outright, master
            // hosts only when ismasterMini is false, and other types only through isSecurity.
            switch (Sn) {
                case "智能IR分机":
                    mHardwares.add(devicebean);
                    break;
                case "智能主机":
                        if (!DeviceUtils.ismasterMini(devicebean)) {
                            mHardwares.add(devicebean);
                        }
                    break;
            }
        }
        // With no rows, the empty placeholder is shown. The notify is skipped because the
        // adapter's list is still empty.
        if (mHardwares.size() > 0) {
            secenHardwer.notifyDataSetChanged();
            ll_empty.setVisibility(View.GONE);
        } else {
            ll_empty.setVisibility(View.VISIBLE);
        }
        tv_addhardwer.setOnClickListener(view -> ActivityControlUtils.startActivity(Choose_category_forsecrity.class));
    }

    public class SecenHardwer extends BaseQuickAdapter<com.fenrotor.chuguansmart.bean.MHardware, BaseViewHolder> {

        public SecenHardwer(int layoutResId, List<com.fenrotor.chuguansmart.bean.MHardware> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, com.fenrotor.chuguansmart.bean.MHardware item) {
            helper.setText(R.id.iHRFIF_RF_name, item.getHardwareNickname()).
                    setText(R.id.iHRFIF_RF_room, item.getHardwareRoom());
            helper.addOnClickListener(R.id.fatherview);
            helper.setImageResource(R.id.iv_sine, DeviceUtils.getSignColor(item));
            if (null != item.dScene) {
                helper.setText(R.id.iHRFIF_RF_remark, item.dScene.getS_describe());
            } else {
                helper.setText(R.id.iHRFIF_RF_remark, "");
            }
        }
    }
}
