/*
 * Shows ScrollItemBean categories as a left-hand menu. Items with chose set get a white
 * background, theme-coloured text and marquee scrolling; the others get the other background,
 * black text and an end ellipsis. selectItem sets chose on one item, clears it on all the rest and
 * redraws. Clicks on the item view go to the adapter's child-click listener.
 */
package com.fenrotor.chuguansmart.Adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;

import java.util.List;

public class ScrollNewLeftAdapter extends BaseQuickAdapter<ScrollItemBean, BaseViewHolder> {
    public ScrollNewLeftAdapter(int layoutResId, List<ScrollItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScrollItemBean item) {
        helper.setText(R.id.left_text,item.categoryname)
                .addOnClickListener(R.id.item);

        TextView tvText = helper.getView(R.id.left_text);
        // Focus is enabled here because a TextView marquee runs only while the view is focused or
        // selected, and a repeat limit of -1 repeats it without end. The other branch resets every
        // one of these properties, so recycled rows don't keep scrolling.
        if (item.chose) {
            tvText.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            tvText.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
            tvText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            tvText.setFocusable(true);
            tvText.setFocusableInTouchMode(true);
            tvText.setMarqueeRepeatLimit(-1);
        } else {
            tvText.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg_color_other));
            tvText.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            tvText.setEllipsize(TextUtils.TruncateAt.END);
            tvText.setFocusable(false);
            tvText.setFocusableInTouchMode(false);
            tvText.setMarqueeRepeatLimit(0);
        }
    }

    /**
     * option must be a valid index into getData(), or data.get throws IndexOutOfBoundsException.
     * For example, with 5 items, option 5 fails after all flags have already been cleared.
     */
    public void selectItem(int option) {
        List<ScrollItemBean> data = getData();
        for (int i = 0; i < data.size(); i++) {
            ScrollItemBean scrollItemBean = data.get(i);
            scrollItemBean.chose = false;
        }
        ScrollItemBean scrollItemBean = data.get(option);
        scrollItemBean.chose = true;
        notifyDataSetChanged();
    }
}
