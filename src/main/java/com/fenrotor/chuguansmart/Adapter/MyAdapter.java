/*
 * Binds each home's name into a row and shows the chosen mark only on the row whose HomeId equals
 * that of the app's current home in DemoApp. Each bound row gets its own click handler, which
 * turns the holder's position into an index into the data list and hands it to the listener set
 * through setOnItemClickListener.
 */
package com.fenrotor.chuguansmart.Adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.Home;

import java.util.List;

/**
 * The user's homes, one row each with its name; the current home carries the chosen mark. A tap
 * on a row reaches the listener with the row's position.
 */
public class MyAdapter extends BaseQuickAdapter<Home, BaseViewHolder> {
    private OnItemClickListener onItemClickListener;

    public MyAdapter(int layoutResId, List<Home> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Home item) {
        helper.setText(R.id.text_content, item.HomeName);
        Home home = DemoApp.getInstance().home;
        // A null current home or a row without a HomeId hides the mark instead of throwing.
        helper.setVisible(R.id.iv_chose, home != null && item.HomeId != null && item.HomeId.equals(home.HomeId));
        helper.setImageResource(R.id.iv_chose, R.mipmap.pic_chose);
        helper.itemView.setOnClickListener(v -> {
            // Header rows count in the adapter position, so with one header the row at adapter
            // position 3 is data index 2. A holder that is no longer bound reports -1, and the
            // check below drops it.
            int position = helper.getAdapterPosition() - getHeaderLayoutCount();
            if (onItemClickListener != null && position >= 0) {
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
