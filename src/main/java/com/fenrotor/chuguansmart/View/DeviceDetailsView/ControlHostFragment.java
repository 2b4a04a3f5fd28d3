/*
 * Shows a host controller screen with six scene buttons whose labels come from the device's remark
 * text, split on underscores. setData fills the labels and binds the model. TcpMessage reruns
 * setData when a successful action 109 reply arrives, so the labels follow the current remark.
 * Clicks and long clicks from the layout go to this fragment.
 */
package com.fenrotor.chuguansmart.View.DeviceDetailsView;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.databinding.FragmentControlHostBinding;

/**
 * 控制主机。
 */

public class ControlHostFragment extends ControlBaseFragment{

    private FragmentControlHostBinding mHostBinding;

    /**
     * 获取实例
     * */
    public static <Model extends Parcelable>
    ControlBaseFragment newInstance(Model model) {
        Bundle args = new Bundle();
        args.putParcelable("data", model);
        ControlBaseFragment fragment = new ControlHostFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void getModel(Bundle bundle) {
        mHardware = bundle.getParcelable("data");
    }

    @Override
    protected void bindView(View view) {
        mHostBinding = DataBindingUtil.bind(view);
    }

    @Override
    protected void setData() {
        try {
            // A null remark falls back to six default names. Labels are set in order, so a remark
            // like A_B_C fills three labels and then throws on index 3. The catch swallows this,
            // and the binding below still runs. split drops trailing empty parts, so A_B_C_D_E_
            // yields only five names; parts past the sixth are ignored.
            String s_sceneNames = mHardware.mOField_remark.get();
            if (s_sceneNames==null){
                s_sceneNames ="回家_离家_会客_睡眠_娱乐_阅读";
            }
            mS_sceneAllName = s_sceneNames.split("_");
            mHostBinding.fCHostSceneOne.setText(mS_sceneAllName[0]);
            mHostBinding.fCHostSceneTwo.setText(mS_sceneAllName[1]);
            mHostBinding.fCHostSceneThree.setText(mS_sceneAllName[2]);
            mHostBinding.fCHostSceneFour.setText(mS_sceneAllName[3]);
            mHostBinding.fCHostSceneFive.setText(mS_sceneAllName[4]);
            mHostBinding.fCHostSceneSix.setText(mS_sceneAllName[5]);
        }catch (Exception e){
            e.printStackTrace();
        }

        mHostBinding.setData(mHardware);
    }

    @Override
    protected void setViewListeners() {
        mHostBinding.setOnClick(this);
        mHostBinding.setOnLongClick(this);
    }

    /**
     * 重写Tcp返回数据 处理 函数。
     * */
    @Override
    public void TcpMessage(BaseData baseData) {
        super.TcpMessage(baseData);

        // Assumes mObjectData is a ServiceReturnData, or the cast throws; failed replies change
        // nothing.
        ServiceReturnData returnData = (ServiceReturnData) baseData.mObjectData;
        if (!returnData.getResult()) return;
        switch (returnData.mS_action){
            case "109":
                // The same labels as setData draws, from the renamed remark.
                setData();

                break;
        }

    }

    @Override
    protected void ShowView() {

    }

    /**
     * 返回 界面布局资源 。
     */
    @Override
    protected int getDeviceLayout() {
        return R.layout.fragment_control_host;
    }


}
