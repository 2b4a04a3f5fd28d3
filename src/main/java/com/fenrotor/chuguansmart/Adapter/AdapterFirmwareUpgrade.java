/*
 * Binds each firmware-upgrade row: new and current version, online state, an expandable upgrade
 * explanation, and either an upgrade button or a progress area. A row whose item needs an upgrade
 * and is connected shows the button and adds its hardware id to idSet. The size of that set is
 * then sent to the HintDialogListener registered through upNumber. Clicking the check-new label
 * flips the item's ViewVisi flag and reports the click to the OnItemClicke listener. The
 * explanation's visibility is read from that flag only while a row is being bound.
 */
package com.fenrotor.chuguansmart.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.DFirmwareUpgrade;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.dialog.HintDialogListener;
import com.fenrotor.chuguansmart.util.Interface.OnItemClicke;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AdapterFirmwareUpgrade extends BaseQuickAdapter<DFirmwareUpgrade, BaseViewHolder> {
    /**
     * Holds hardware ids, so binding the same row again (after a scroll or refresh) does not raise
     * the count. Ids are only ever added in this class, so the count covers every qualifying id
     * bound since the adapter was created.
     */
    private Set<String> idSet = new HashSet<>();//存放所需升级的设备统计

    public OnItemClicke onItemClicke;
    public HintDialogListener hintDialogListener;

    public AdapterFirmwareUpgrade(int layoutResId, List<DFirmwareUpgrade> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DFirmwareUpgrade item) {
        // Hides the upgrade button at the start of every bind, so a recycled view does not keep
        // the previous item's button. Only the check below shows it again.
        helper.setGone(R.id.tv_up, false);
        TextView tv_progress = helper.getView(R.id.tv_progress);
        LinearLayout ll_progress = helper.getView(R.id.ll_progress);
        TextView tv_on_visoin = helper.getView(R.id.tv_on_visoin);
        TextView tvChekenew = helper.getView(R.id.tv_chekenew);
        LinearLayout llCount = helper.getView(R.id.ll_count);
        helper.setText(R.id.tv_newvostion, mContext.getString(R.string.newveson) + item.getModuleNewVersion());
        tv_on_visoin.setText(item.getHardwareConnectState() ? mContext.getString(R.string.txt_state_connect) : mContext.getString(R.string.txt_state_off_line));
        tv_on_visoin.setTextColor(ContextCompat.getColor(mContext, item.getHardwareConnectState() ? R.color.grenns : R.color.red));
        helper.setText(R.id.tv_name, String.format(mContext.getString(R.string.is_text), item.getHardwareRoom(), item.getHardwareNickname()));
        // Both conditions must hold. For example, an item with isUpVersion true that is offline
        // keeps the button hidden and is not counted.
        if (item.isUpVersion() && item.getHardwareConnectState()) {
            helper.setGone(R.id.tv_up, true);
            idSet.add(item.getHardwareId());//统计
            if (hintDialogListener != null) {
                // Sends the distinct-id count as the second argument; with two qualifying devices
                // bound it sends 2. The call runs on every bind of a qualifying row, even when the
                // id was already in the set, so the listener can receive the same count more than
                // once.
                hintDialogListener.clickConfirmButtons(0, idSet.size(), null);
            }
        }
        // The version label is filled only when AtyUtils.isStringNotEmpty returns true for the
        // version. Otherwise it is cleared so a recycled row shows no old text.
        if (AtyUtils.isStringNotEmpty(item.getHardwareVersion())) {
            helper.setText(R.id.new_version, mContext.getString(R.string.new_version) + item.getHardwareVersion());
        } else {
            helper.setText(R.id.new_version, "");
        }
        helper.setText(R.id.tv_count, DFirmwareUpgrade.lineWrap(item.getModuleNewVersionExplain()));
        // Clicks on the upgrade button go to the BaseQuickAdapter child-click listener, not to
        // onItemClicke.
        helper.addOnClickListener(R.id.tv_up);
        // The listener is recreated on each bind so that it captures the current item. Toggling
        // only changes the flag, and the row's layout changes only when the row is bound again.
        tvChekenew.setOnClickListener(view -> {
            item.ViewVisi = !item.ViewVisi;
            if (onItemClicke != null) {
                // The position is read when the click happens, not when the row is bound. The
                // third argument is always 0.
                onItemClicke.Onview(view, helper.getPosition(), 0);
            }
        });

        //升级说明
        if (!item.ViewVisi) {
            llCount.setVisibility(View.GONE);
            helper.setImageResource(R.id.iv_more, R.mipmap.ic_right_gray);
        } else {
            llCount.setVisibility(View.VISIBLE);
            helper.setImageResource(R.id.iv_more, R.mipmap.ic_right_gray_down);
        }
        // This runs after the upgrade check, so while an upgrade is in progress it hides the
        // button even if that check had just shown it.
        if (item.isTimeFlag()) {
            ll_progress.setVisibility(View.VISIBLE);
            helper.setGone(R.id.tv_up, false);
            helper.setText(R.id.tv_up, "");
            // The progress text is shown only when AtyUtils.isStringNotEmpty returns true for it.
            // Otherwise a fixed upgrading label is shown.
            if (AtyUtils.isStringNotEmpty(item.getProgress())) {
                tv_progress.setText(item.getProgress());
            } else {
                tv_progress.setText(mContext.getString(R.string.upvison));
            }
        } else {
            ll_progress.setVisibility(View.GONE);
            // Clears the progress text so that a recycled row does not show an earlier item's
            // progress.
            tv_progress.setText("");
        }
    }

    public void setOnItemClicke(OnItemClicke onItemClicke) {
        this.onItemClicke = onItemClicke;
    }

    public void upNumber(HintDialogListener hDLeitener) {
        hintDialogListener = hDLeitener;
    }

}
