/*
 * Shows a list of DHardwareLinkage rules through BaseQuickAdapter with data binding. convert fills
 * each row: the time range appears only when a start time is set, and the delay in seconds is
 * hidden when it is "0". When built with showOperation false, each ViewHolder hides the operation
 * hint once, at creation.
 */
package com.fenrotor.chuguansmart.Adapter;

import android.annotation.SuppressLint;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Model.DHardwareLinkage;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Other.StringUtils;
import com.fenrotor.chuguansmart.databinding.ItemHardwareLinkageBinding;

import java.util.List;

/**
 * Description:   设备页面联动RecyclerView
 */
public class AdapterHardwareLinkage extends BaseQuickAdapter<DHardwareLinkage, AdapterHardwareLinkage.ViewHolder> {

    //是否展示联动操作
    private boolean mB_showOperation = true;

    /**
     * Leaves mB_showOperation at true, so the operation hint stays visible.
     */
    public AdapterHardwareLinkage(int layoutResId, @Nullable List<DHardwareLinkage> data) {
        super(layoutResId, data);
    }

    public AdapterHardwareLinkage(boolean showOperation, int layoutResId, @Nullable List<DHardwareLinkage> data) {
        super(layoutResId, data);
        // The flag is read only in the ViewHolder constructor, so it affects holders created after
        // it is set.
        mB_showOperation = showOperation;

    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void convert(AdapterHardwareLinkage.ViewHolder holder, DHardwareLinkage item) {//联动绑定数据
        holder.mBinding.setLinkageData(item);

        //联动时间段
        if (StringUtils.isEmpty(item.getS_startTime())) {
            holder.mBinding.iHLinkageTimeHint.setVisibility(View.GONE);
            holder.mBinding.iHLinkageTime.setVisibility(View.GONE);
        } else {
            // For example, start "08:00" and end "18:00" show as "08:00-18:00"; only the start
            // time is checked for emptiness.
            holder.mBinding.iHLinkageTime.setText(item.getS_startTime() + "-" + item.getS_endTime());
            holder.mBinding.iHLinkageTimeHint.setVisibility(View.VISIBLE);
            holder.mBinding.iHLinkageTime.setVisibility(View.VISIBLE);
        }
        // A timing of "5" shows "5s", while "0" hides both the value and its hint.
        holder.iHLinkage_timeyanshi.setText(item.getmS_hardwareLinkageTiming()+"s");
        if(item.getmS_hardwareLinkageTiming().equals("0")){
            holder.iHLinkage_timeyanshi.setVisibility(View.GONE);
            holder.iHLinkage_timeHintyanshi.setVisibility(View.GONE);
        }else {
            holder.iHLinkage_timeyanshi.setVisibility(View.VISIBLE);
            holder.iHLinkage_timeHintyanshi.setVisibility(View.VISIBLE);
        }
    }

    /********************************************************************************
     * Description:   ViewHolder
     *******************************************************************************/
    public class ViewHolder extends BaseViewHolder {

        ItemHardwareLinkageBinding mBinding;
        TextView iHLinkage_timeyanshi;
        TextView iHLinkage_timeHintyanshi;

        public ViewHolder(View view) {
            super(view);
            iHLinkage_timeyanshi=view.findViewById(R.id.iHLinkage_timeyanshi);
            iHLinkage_timeHintyanshi=view.findViewById(R.id.iHLinkage_timeHintyanshi);
            // The binding and the two findViewById lookups all refer to the same inflated row
            // view.
            mBinding = DataBindingUtil.bind(view);

            if (!mB_showOperation) {
                mBinding.iHLinkageOperationHint.setVisibility(View.GONE);
            }
        }

    }
}
