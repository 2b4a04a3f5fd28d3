/*
 * Shows a lamp control screen bound to the hardware model passed through newInstance. The model is
 * stored under the key data and read back by getModel under the same key, so the two must match.
 * bindView creates the binding and finds the tv_shuomimg text. setViewListeners then sends layout
 * clicks to this fragment and opens a switch help dialog when that text is tapped.
 */
package com.fenrotor.chuguansmart.View.DeviceDetailsView;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.dialog.ChoseSwitch;
import com.fenrotor.chuguansmart.databinding.FragmentControlLampBinding;

/**
 * 控制灯（电灯、）。
 * */

public class ControlLampFragment extends ControlBaseFragment{

        private FragmentControlLampBinding mBinding;
    TextView tv_shuomimg;
    /**
     * 获取实例
     * */
    public static <Model extends Parcelable>
    ControlBaseFragment newInstance(Model model) {
        Bundle args = new Bundle();
        args.putParcelable("data", model);
        ControlBaseFragment fragment = new ControlLampFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void getModel(Bundle bundle) {
        mHardware = bundle.getParcelable("data");
    }

    @Override
    protected void bindView(View view) {
        mBinding = DataBindingUtil.bind(view);
        // setViewListeners dereferences this view, so bindView must run first and the layout must
        // contain tv_shuomimg.
        tv_shuomimg = (TextView) view.findViewById(R.id.tv_shuomimg);

    }

    @Override
    protected void setData() {
        mBinding.setData(mHardware);
    }

    @Override
    protected void setViewListeners() {
        mBinding.setOnClick(this);
        tv_shuomimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ChoseSwitch(mContext).showDialog();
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
        return R.layout.fragment_control_lamp;
    }

}
