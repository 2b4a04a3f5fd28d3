/*
 * Turns a list of strings into plain TextViews, one per string, each cut to one line with a
 * trailing ellipsis.
 */
package com.fenrotor.chuguansmart.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * One line of text a row, for the rolling warning bar (MarqueeView).
 */
public class SimpleTextAdapter extends BaseAdapter {
    private Context context;
    private List<String> datas;

    public SimpleTextAdapter(Context context, List<String> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public String getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is a TextView; anything else is replaced by a new
        // one.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // The styling is set again on every call, so a reused view looks the same as a new one.
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setText(datas.get(position));
        return textView;
    }
}
