/*
 * Binds each KeyModel to a list row that shows its IRbuttonName and two action labels, tv_test and
 * tv_send. The row's look and the tv_send text depend on the item's Chose flag. Taps on both
 * labels go back through the adapter's child-click listener, so the hosting screen decides what
 * they do.
 */
package com.fenrotor.chuguansmart.Adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.KeyModel;

import java.util.List;

public class MyCustomAddInfrared extends BaseQuickAdapter<KeyModel, BaseViewHolder> {
    public MyCustomAddInfrared(int layoutResId, List<KeyModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KeyModel item) {
        TextView tvText_test = helper.getView(R.id.tv_test);
        TextView tvText_song = helper.getView(R.id.tv_send);
        helper.setText(R.id.tv_name, item.IRbuttonName);
        tvText_test.setText(mContext.getString(R.string.ceshi));
        // Both branches set the tv_test background and the tv_send text, so a recycled row never
        // keeps the look of the item it showed before.
        if (item.Chose) {
            tvText_test.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_gradient_theme));
            tvText_song.setText(mContext.getString(R.string.leneragin));
        } else {
            tvText_song.setText(mContext.getString(R.string.xuexi));
            tvText_test.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_darkblacke_15dp));
        }
        // Registered on every bind; the host tells the two labels apart by their view ids.
        helper.addOnClickListener(R.id.tv_test,R.id.tv_send);
    }
}
