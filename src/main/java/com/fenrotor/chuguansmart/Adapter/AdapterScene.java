/*
 * Shows a list of DScene entries, each row giving a name, a description, a delete control and an
 * expired marker. It works on the list passed to the constructor, so remove and insert change the
 * caller's list and then redraw. A tap on a row's delete area is passed to the SelectItem set
 * through setSendScene.
 */
package com.fenrotor.chuguansmart.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Model.DScene;
import com.fenrotor.chuguansmart.R;

import java.util.List;

public class AdapterScene extends BaseAdapter {

    private Context context;
    List<DScene> items;

    public AdapterScene(Context context, List<DScene> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    /**
     * Removes from the shared list and redraws; the position must be in range or List.remove
     * throws.
     */
    public  void remove(int position){
        items.remove(position);
        this.notifyDataSetChanged();
    }

    /**
     * Inserts at the position (0 to size inclusive) and redraws; later rows shift down by one.
     */
    public  void insert(DScene item,int position){
        items.add(position,item);
        this.notifyDataSetChanged();
    }

    /**
     * Ids are plain positions, so an id no longer matches its item after remove or insert.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DScene item= (DScene) getItem(position);
        ViewHolder vh;
        // A recycled row already carries its ViewHolder as its tag, so the child lookups run only
        // once per inflated row.
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_scene_details, null);

            vh.name = (TextView) convertView
                    .findViewById(R.id.name);
            vh.iSDetails_name = (TextView) convertView.findViewById(R.id.iSDetails_name);
            vh.ic_dlete = (ImageView) convertView.findViewById(R.id.ic_dlete);
            vh.ll_dlete = (LinearLayout) convertView.findViewById(R.id.ll_dlete);
            vh.iv_expire = (ImageView) convertView.findViewById(R.id.iv_expire);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // INVISIBLE keeps the delete icon's space, so rows stay aligned whether or not they are in
        // delete mode.
        if (item.delete) {
            vh.ic_dlete.setVisibility(View.VISIBLE);
            vh.ll_dlete.setVisibility(View.VISIBLE);
        } else {
            vh.ic_dlete.setVisibility(View.INVISIBLE);
            vh.ll_dlete.setVisibility(View.INVISIBLE);
        }

        // GONE, unlike the delete views, collapses the expired marker's space when it is not
        // shown.
        if (item.guoqi)
            vh.iv_expire.setVisibility(View.VISIBLE);
        else
            vh.iv_expire.setVisibility(View.GONE);

        // The listener is set again on each bind, so a recycled row reports its current item and
        // not the one it showed before; sendScene must be set before the first tap.
        vh.ll_dlete.setOnClickListener(view -> {
            sendScene.OnClickItem(view, item);

        });

        vh.name.setText(item.getS_name());
        vh.iSDetails_name.setText(item.getS_describe());
        return convertView;
    }

    class ViewHolder {
        TextView name;
        TextView iSDetails_name;//描述

        ImageView ic_dlete;
        LinearLayout ll_dlete;
        ImageView iv_expire;

    }

    /**
     * Receives delete-area taps with the tapped view and its DScene.
     */
    public SelectItem sendScene;

    public void setSendScene(SelectItem sendScene) {
        this.sendScene = sendScene;
    }


    public interface SelectItem {

        void OnClickItem(View view, DScene item);

    }
}
