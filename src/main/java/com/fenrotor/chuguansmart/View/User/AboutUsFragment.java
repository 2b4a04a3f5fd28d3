/*
 * Shows the about page: the app version bound into the layout, menu entries that open the Q&A and
 * firmware upgrade fragments, and a check-for-update request posted over HTTP. A hidden tap
 * counter on the logo opens a dialog listing the nickname and id of each host hardware held in the
 * application singleton. initView binds the view and wires the logo, config sets the title and
 * version on the binding, and setListener makes this fragment the binding's click handler.
 */
package com.fenrotor.chuguansmart.View.User;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.fenrotor.chuguansmart.customview.DialogUtils;
import com.fenrotor.chuguansmart.Model.DClientVersion;
import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.ApplicationUtils;
import com.fenrotor.chuguansmart.util.Base.BaseFragment;
import com.fenrotor.chuguansmart.util.comm.DCommFactory;
import com.fenrotor.chuguansmart.util.comm.IDComm;
import com.fenrotor.chuguansmart.Base.DeviceUtils;
import com.fenrotor.chuguansmart.databinding.FragmentAboutUsBinding;

import okhttp3.FormBody;

/**
 * 关于我们
 */
public class AboutUsFragment extends BaseFragment {

    FragmentAboutUsBinding mBinding;
    private Context mContext;

    public static AboutUsFragment newInstance() {
        Bundle args = new Bundle();
        AboutUsFragment fragment = new AboutUsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    ImageView iv_logo;
    /**
     * Counts logo taps. It is reset to 0 in onResume and after every fifth tap, so leaving and
     * returning to the screen starts the count again.
     */
    int number = 0;
    @Override
    public void onResume() {
        super.onResume();
        number = 0;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // config and setListener both dereference mBinding, so they rely on this bind having
        // already run.
        mBinding = DataBindingUtil.bind(view);
        mContext = getHoldingActivity();
        iv_logo = (ImageView) view.findViewById(R.id.iv_logo);
        // 连续点击 logo 五次显示主机设备号
        iv_logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                number ++;
                // For example, the fourth tap leaves number at 4. The fifth reaches 5, resets it
                // to 0 and shows the dialog, and a sixth tap starts a new count at 1.
                if (number == 5){
                    number = 0;

                    //主机信息
                    StringBuffer hosts = new StringBuffer();
                    for (int i = 0;i<ApplicationUtils.getInstance().mAL_allHardware.size();i++){
                        MHardware hardware = ApplicationUtils.getInstance().mAL_allHardware.get(i);
                        if (hardware.isHost()){
                            // The blank-line separator goes only between entries, so the text has
                            // no leading gap. With no host hardware in the list, the dialog body
                            // is empty.
                            if (hosts.length()!=0){
                                hosts.append("\n\n");
                            }
                            hosts.append(hardware.getS_nickname() +"设备号："+ hardware.getS_id());
                        }
                    }

                    // The ok callback only calls the parent implementation, so closing the dialog
                    // triggers nothing else.
                    dialigValues("设备号", hosts.toString(), new DialogUtils.ICallBackOfDialogUtils() {
                        @Override
                        public void ok() {
                            super.ok();
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void config() {
        setTitleTxt(getString(R.string.title_about_us));
        mBinding.setVersion(DeviceUtils.getVersion(mContext));
    }

    @Override
    protected void setListener() {
        mBinding.setOnClick(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.fPCenter_firmware_qa:
                addFragment(QAFragment.newInstance());
                break;
            case R.id.fAUs_cMenu_checkVersion://检查更新
                DClientVersion model = new DClientVersion();
                model.setS_clientType("安卓");
                model.setB_isHint(true);
                model.setS_version(DeviceUtils.getVersion(mContext));
                // The factory turns the model's client type, hint flag and current version into
                // form fields for sendHttp. This fragment does not override HttpReturnSucceed, so
                // the reply is left to BaseFragment.
                IDComm idComm = DCommFactory.getInstance().getDComm("114",model);
                FormBody.Builder formBody = idComm.getFormBody(idComm);
                sendHttp("https://smarthome.example/api/UserHandler.ashx",formBody.build());

                break;
            case R.id.fPCenter_firmware_upgrade://固件更新
                addFragment(FirmwareUpgradeFragment.newInstance());
                break;
        }
    }

    @Override
    protected BaseFragment getChildFragment() {
        return this;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_about_us;
    }

    @Override
    protected void handleBundle(Bundle bundle) {

    }

}
