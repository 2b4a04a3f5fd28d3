/*
 * Adapts a caller-owned list for a spinner: getCount and getItem read the list directly, and
 * getView fills a data-bound row for each position, reusing the binding of a recycled row view.
 */
package com.fenrotor.chuguansmart.Adapter;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenrotor.chuguansmart.Model.DataOfTheSelect;
import com.fenrotor.chuguansmart.databinding.ItemDeviceTypeBinding;

import java.util.ArrayList;

/**
 * Spinner rows of DataOfTheSelect, each shown through item_device_type.
 */
public class AdapterSpinner extends BaseAdapter {
    private ArrayList<DataOfTheSelect> mArrayList;

    public AdapterSpinner(ArrayList<DataOfTheSelect> arrayList) {
        mArrayList = arrayList;
    }

    @Override
    public int getCount() {
        return mArrayList.size();
    }

    @Override
    public DataOfTheSelect getItem(int position) {
        return mArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id; items carry no stable id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemDeviceTypeBinding binding;
        // A fresh row is inflated through the generated binding; a recycled row's binding is
        // fetched from its root, which works because every row here was made by inflate.
        if (convertView == null) {
            binding = ItemDeviceTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }
        binding.setData(getItem(position));
        // Applies the new data at once so the returned view is already filled when the spinner
        // measures or draws it.
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
