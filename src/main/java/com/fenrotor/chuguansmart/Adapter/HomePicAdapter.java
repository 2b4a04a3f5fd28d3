/*
 * Shows a grid or list of PicHome pictures in a RecyclerView, with a marker on the chosen ones.
 * Data comes in through setData, each bind draws one item's drawable and chose flag, and a tap on
 * the picture passes its position to the listener set by setOnItemClickListener.
 */
package com.fenrotor.chuguansmart.Adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenrotor.chuguansmart.Model.PicHome;
import com.fenrotor.chuguansmart.R;

import java.util.ArrayList;

public class HomePicAdapter extends RecyclerView.Adapter {
    private ArrayList<PicHome> mData;


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView pic_id;
        public ImageView iv_chosepic;

        public ViewHolder(View v) {
            super(v);

            iv_chosepic = (ImageView) v.findViewById(R.id.iv_chosepic);
            pic_id = (ImageView) v.findViewById(R.id.pic_id);
        }
    }

    /**
     * Only swaps the list reference; the RecyclerView redraws only when one of the adapter's
     * notify methods is called.
     */
    public void setData(ArrayList<PicHome> data) {
        this.mData = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pichome, null);
        return new HomePicAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder vh = (ViewHolder) holder;
        final PicHome data = mData.get(position);
        vh.pic_id.setImageDrawable(data.drawable);

        // GONE removes the marker entirely for pictures that are not chosen.
        if (data.chose)
            vh.iv_chosepic.setVisibility(View.VISIBLE);
        else
            vh.iv_chosepic.setVisibility(View.GONE);
            // The position captured here is the one at bind time; the listener must be set before
            // any tap.
            vh.pic_id.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(position);
                }
            });

    }


    @Override
    public int getItemCount() {
        // With no data set yet, the list shows zero items.
        return mData == null ? 0 : mData.size();
    }

    public interface OnItemClickListener {
       void onItemClick(int position);
    }
    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
