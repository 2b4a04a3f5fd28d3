/*
 * Shows SayMolde items in a list, with each item's name in an inflated ItemCanseeaylistBinding
 * row. The row's binding is kept on the view's tag, so recycled views skip inflation.
 */
package com.fenrotor.chuguansmart.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenrotor.chuguansmart.bean.SayMolde;
import com.fenrotor.chuguansmart.databinding.ItemCanseeaylistBinding;

import java.util.List;

/**
 * The sample sentences the voice screen shows ("you can say ..."), one row each.
 */
public class MyAdapterCnaseeSayItem extends BaseAdapter {
    private final List<SayMolde> data;
    private final Context ctx;

    public MyAdapterCnaseeSayItem(List<SayMolde> data, Context ctx) {
        this.data = data;
        this.ctx = ctx;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids come from each item's own id field, not from its position.
        return data.get(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemCanseeaylistBinding binding;
        if (convertView == null) {
            binding = ItemCanseeaylistBinding.inflate(LayoutInflater.from(ctx), parent, false);
            convertView = binding.getRoot();
            // The tag holds the binding for reuse. The else branch relies on every recycled view
            // having come from this method.
            convertView.setTag(binding);
        } else {
            binding = (ItemCanseeaylistBinding) convertView.getTag();
        }
        binding.tvName.setText(data.get(position).name);
        return convertView;
    }
}
