/*
 * Shows a socket control screen bound to the hardware model handed to newInstance. newInstance
 * returns the concrete fragment type and stores the model under the key data, which getModel reads
 * back. bindView creates the binding and finds the tv_shuomimg text. setViewListeners routes
 * layout clicks to this fragment and opens a help dialog when that text is tapped.
 */
package com.fenrotor.chuguansmart.View.DeviceDetailsView;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.dialog.ChoseKaiGuan;
import com.fenrotor.chuguansmart.databinding.FragmentControlSocketBinding;

/**
 * 控制插座。
 * */

public class ControlSocketFragment extends ControlBaseFragment{


    private  FragmentControlSocketBinding mSocketBinding;
    TextView tv_shuomimg;

    /**
     * 获取实例
     * */
    public static <Model extends Parcelable>
        ControlSocketFragment newInstance(Model model) {
            Bundle args = new Bundle();
            args.putParcelable("data", model);
            ControlSocketFragment fragment = new ControlSocketFragment();
            fragment.setArguments(args);
            return fragment;
    }

    @Override
    protected void getModel(Bundle bundle) {
        mHardware = bundle.getParcelable("data");
    }

    @Override
    protected void bindView(View view) {
        mSocketBinding = DataBindingUtil.bind(view);
        // Needed before setViewListeners, which attaches a listener to this view without a null
        // check, so the socket layout must define tv_shuomimg.
        tv_shuomimg = (TextView) view.findViewById(R.id.tv_shuomimg);

    }

    @Override
    protected void setData() {
        mSocketBinding.setData(mHardware);
    }

    @Override
    protected void setViewListeners() {
        mSocketBinding.setOnClick(this);
        tv_shuomimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              new ChoseKaiGuan(mContext).showDialog();
            }
        });
    }


    @Override
    protected void ShowView() {

    }

    /**
     * 返回 界面布局资源 。
     */
    @Override
    protected int getDeviceLayout() {
        return R.layout.fragment_control_socket;
    }

}
