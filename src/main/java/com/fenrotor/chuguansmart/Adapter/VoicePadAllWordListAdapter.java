/*
 * Binds each NikeNameBean to a row with a logo loaded from getItemPicAdd, its name, and up to two
 * entries of its item list in tv_name1 and tv_name2.
 */
package com.fenrotor.chuguansmart.Adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.NikeNameBean;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;

import java.util.List;

public class VoicePadAllWordListAdapter extends BaseQuickAdapter<NikeNameBean, BaseViewHolder> {
    public VoicePadAllWordListAdapter(int layoutResId, List<NikeNameBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NikeNameBean item) {
        ImageView sceneImg = helper.getView(R.id.iv_logo);
        ImageUtils.loadImageBase(item.getItemPicAdd(), sceneImg);
        helper.setText(R.id.tv_itemname, item.getItemName());

        // setGone(id, true) shows the view. Only the first two entries are shown. With one entry,
        // tv_name2 is hidden and tv_name1 shows it. getItemList() must not be null.
        if (!item.getItemList().isEmpty()) {
            // Example: for the list ["a", "b", "c"], tv_name1 shows "a" and tv_name2 shows "b".
            if (item.getItemList().size() > 1) {
                helper.setGone(R.id.tv_name1, true);
                helper.setGone(R.id.tv_name2, true);
                helper.setText(R.id.tv_name1, item.getItemList().get(0)).setText(R.id.tv_name2, item.getItemList().get(1));
            } else {
                helper.setGone(R.id.tv_name1, true).setText(R.id.tv_name1, item.getItemList().get(0));
                helper.setGone(R.id.tv_name2, false);
            }
        } else {
            // With an empty list both name views are hidden and their text is left unchanged,
            // which can't be seen while they stay hidden.
            helper.setGone(R.id.tv_name1, false);
            helper.setGone(R.id.tv_name2, false);
        }
    }
}
