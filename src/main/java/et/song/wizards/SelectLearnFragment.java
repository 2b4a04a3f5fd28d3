/*
 * Offers three ways to add an infrared device: one-key learning, learning by brand, or a custom
 * remote layout. newInstance passes the infrared model under "infraredData", and handleBundle
 * reads it back. setListener hides the one-key option for certain numeric types. onClick opens the
 * next step with addFragment, passing the model or a new custom model on.
 */
package et.song.wizards;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.BaseFragment;
import com.fenrotor.chuguansmart.View.Custom.CustomFragment.BobotCustom;
import com.fenrotor.chuguansmart.View.Custom.CustomFragment.FanCustom;
import com.fenrotor.chuguansmart.databinding.FragmentSelectLearnBinding;

import infrared.song.model.InfraredBase;
import infrared.song.model.MInfrared;
import et.song.wizards.brandWizards.AKeyLearnFragment;

/**
 * 红外学习选择界面
 */
public class SelectLearnFragment extends BaseFragment
{
    //data
    private MInfrared  mInfrared;

    //view
    private FragmentSelectLearnBinding mBinding;
    /**
     * The key "infraredData" must match the one handleBundle reads.
     */
    public static SelectLearnFragment newInstance(MInfrared infrared)
    {
        Bundle args = new Bundle();
        args.putParcelable("infraredData",infrared);
        SelectLearnFragment fragment = new SelectLearnFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void handleBundle(Bundle args) {
        mInfrared = args.getParcelable("infraredData");
    }

    @Override
    protected void initView(View v, Bundle savedInstanceState)
    {
        mBinding = DataBindingUtil.bind(v);
    }

    @Override
    protected void config()
    {
        // Clears the right-hand title text, then sets the title.
        mTitleBuilder.setRightv("");
        //设置标题为红外
        mTitleBuilder.setTitleText(getString(R.string.title_infrared_device_add));
    }

    @Override
    protected void setListener()
    {
        mBinding.setOnClick(this);
        // these device types have no one-key learning
        if(mInfrared.getI_type()==49152||
                mInfrared.getI_type()==40960||
                mInfrared.getI_type()==10496||
                mInfrared.getI_type()==32768){
            // GONE removes the button from the layout as well as hiding it.
            mBinding.fSLearnAKeyLearn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            //一键学习
            case R.id.fSLearn_aKeyLearn:
                //切换到一键学习界面
                addFragment(AKeyLearnFragment.newInstance(mInfrared));
                break;
            //品牌学习
            case R.id.fSLearn_brandLearn:
                //切换到品牌学习界面
                addFragment(BrandSelectFragment.newInstance(mInfrared));
                break;
            //编码学习
            case R.id.fSLearn_modelLearn:
                // Builds a new generic infrared model with type -33554432 and brand "DIY". Only
                // the host id is copied from the passed model, so the custom device binds to the
                // same host.
                MInfrared customInfrared = (MInfrared) InfraredBase.Builder(-33554432,null);
                customInfrared.setI_type(-33554432);
                customInfrared.setS_type("通用红外");
                customInfrared.setS_brandName("DIY");
                customInfrared.setS_hostId(mInfrared.getS_hostId());

                // A new hardware record bound to that host. Type 12544 opens the robot custom
                // screen and 32768 opens the fan custom screen, each with its own type text.
                MHardware mHardware = MHardware.getInitInstance();
                mHardware.setS_bindHostId(mInfrared.getS_hostId());
                if(mInfrared.getI_type()==12544){
                    mHardware.setS_type("自定义扫地机器人");
                    addFragment(BobotCustom.newInstance(mHardware,customInfrared));
                }
                else if(mInfrared.getI_type()==32768){
                    mHardware.setS_type("自定义风扇");
                    addFragment(FanCustom.newInstance(mHardware,customInfrared));
                }
                break;
        }
    }

    @Override
    protected BaseFragment getChildFragment()
    {
        return this;
    }

    @Override
    protected int getLayout()
    {
        return R.layout.fragment_select_learn;
    }
}
