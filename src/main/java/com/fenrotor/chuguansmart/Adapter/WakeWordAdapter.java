/*
 * Shows wake-word options as buttons and highlights the one whose voice id matches the stored
 * speakAnr value. Each bind compares the row's id against that value, records the result in the
 * item's chose flag and swaps background and text colours. Calling setSpeakAnr stores a new value
 * and rebinds every row, so the highlight moves to the matching item.
 */
package com.fenrotor.chuguansmart.Adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.WakeWordModel;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.hjq.shape.view.ShapeButton;

import java.util.List;

public class WakeWordAdapter extends BaseQuickAdapter<WakeWordModel, BaseViewHolder> {

    /**
     * Voice id of the selected option. It starts empty, so no row matches until setSpeakAnr is
     * called.
     */
    private String speakAnr = "";

    public WakeWordAdapter(int layoutResId, List<WakeWordModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WakeWordModel item) {
        ShapeButton tvName = (ShapeButton) helper.getView(R.id.tv_name);
        tvName.setText(item.getVioceText());
        helper.addOnClickListener(R.id.tv_name);
        // Rows with an empty voice id skip this block, so their chose flag and colours are left as
        // they were.
        if (AtyUtils.isStringNotEmpty(item.getVioceId())) {
            if (item.getVioceId().equals(speakAnr)) {
                LogUtil.i(speakAnr);
                // Writes the selection back into the model, so the list data itself shows which
                // item is selected.
                item.chose = true;
                tvName.getShapeDrawableBuilder()
                        .setSolidColor(ContextCompat.getColor(mContext, R.color.themeColor))
                        .intoBackground();
                tvName.getTextColorBuilder().setTextColor(ContextCompat.getColor(mContext,
                        R.color.white)).intoTextColor();
            } else {
                item.chose = false;
                tvName.getShapeDrawableBuilder()
                        .setSolidColor(ContextCompat.getColor(mContext, R.color.white))
                        .intoBackground();
                tvName.getTextColorBuilder().setTextColor(ContextCompat.getColor(mContext,
                        R.color.black)).intoTextColor();
            }
        }
    }

    /**
     * notifyDataSetChanged rebinds all rows so that both the old and the new selection are
     * redrawn.
     */
    public void setSpeakAnr(String speakAnr) {
        this.speakAnr = speakAnr;
        notifyDataSetChanged();
    }

    public String getSpeakAnr() {
        return speakAnr;
    }
}
