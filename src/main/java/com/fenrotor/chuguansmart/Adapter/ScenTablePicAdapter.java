/*
 * Feeds a list of PicMolde entries to an AdapterView and loads each entry's url into a
 * SuperImageView. Rows are inflated once and then reused through a ViewHolder kept in the view's
 * tag. A tap on an image calls the OnitemchildClicke listener, if one is set, with the position
 * that was tapped.
 */
package com.fenrotor.chuguansmart.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.PicMolde;
import com.fenrotor.chuguansmart.util.Interface.OnitemchildClicke;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;

import java.util.List;

import wight.SuperImageView;

public class ScenTablePicAdapter extends BaseAdapter {
    private List<PicMolde> list;
    private Context mContext;
    public OnitemchildClicke onitemchildClicke;
    /**
     * The list is kept by reference and must not be null, because getCount reads its size. Later
     * changes to it show once the caller notifies the adapter.
     */
    public ScenTablePicAdapter(Context context, List<PicMolde> picHomeList) {
        this.list = picHomeList;
        this.mContext = context;
    }
    @Override
    public int getCount() {
        return list.size();
    }


    @Override
    public Object getItem(int position) {
        return this.list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id, 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_iamgeview, null);
            viewHolder = new ViewHolder();
            viewHolder.ic_bg = convertView.findViewById(R.id.ic_bg);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The listener is attached again on each call so that the lambda captures the current
        // position. Without this, a reused view would report the position it was first built for.
        viewHolder.ic_bg.setOnClickListener(v -> {
            if (onitemchildClicke != null) {
                onitemchildClicke.Onview(v, position);
            }
        });
        ImageUtils.loadImageBase(list.get(position).url, viewHolder.ic_bg);
        return convertView;
    }


    /**
     * getView reads the field when a click happens, so rows already on screen also use the newest
     * listener.
     */
    public void setOnitemchildClicke(OnitemchildClicke onItemChildClickListener) {
        this.onitemchildClicke = onItemChildClickListener;
    }

    class ViewHolder {
        SuperImageView ic_bg;
    }


}
