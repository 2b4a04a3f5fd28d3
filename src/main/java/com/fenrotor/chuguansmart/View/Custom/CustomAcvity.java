/*
 * Reads a hardware model and its infrared settings from the launching Intent, then fills the
 * screen with one fragment chosen by substring checks on the hardware name. handleIntent sets
 * mHardware, mI_bindHostCount and, for infrared-typed hardware, mInfrared; config reads those
 * fields, so it depends on handleIntent having run first.
 */
package com.fenrotor.chuguansmart.View.Custom;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.WindowManager;

import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.BaseActivity;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.View.Custom.CustomFragment.BobotCustom;
import com.fenrotor.chuguansmart.View.Custom.CustomFragment.FanCustom;
import com.fenrotor.chuguansmart.databinding.ActivityControlBinding;

import infrared.song.model.MInfrared;

public class CustomAcvity extends BaseActivity {
    private MHardware mHardware;//查看的硬件模型
    private MInfrared mInfrared;//需要添加的红外信息
    private int mI_bindHostCount;//绑定当前产品的主机数量

    @Override
    protected void initView(Bundle savedInstanceState) {
        //初始化布局
        ActivityControlBinding act = DataBindingUtil.setContentView(this, R.layout.activity_control);
    }

    @Override
    protected void handleIntent(Intent intent) {
        //提取所需信息
        Bundle bundle = intent.getExtras();
        if (null != bundle) {
            mHardware = bundle.getParcelable("data");
            mI_bindHostCount = bundle.getInt("bindHostCount", 0);
            // mInfrared is rebuilt only when the type string contains this marker; otherwise it
            // stays null.
            if (mHardware.getS_type().contains("\u7ea2\u5916")) {
                // Parses the hardware's remark field into a throwaway MInfrared, used only as the
                // source of the brand index, brand position and DIY keys copied below.
                MInfrared tInfrared = AnnotationUtils.traverseData(new MInfrared(0, null), mHardware.mOField_remark.get());
                //重建对象封装红外信息
                mInfrared = new MInfrared(0, mHardware.getS_bindHostId());
                mInfrared.setI_brandIndex(tInfrared.getI_brandIndex());
                mInfrared.setI_brandPos(tInfrared.getI_brandPos());
                mInfrared.setS_brandName(mHardware.getS_brand());
                mInfrared.setJA_diyKeys(tInfrared.getJA_diyKeys());
            }
        }
    }

    @Override
    protected void config() {
        //设置标题
        mTitleBuilder.setTitleText(mHardware.getS_nickname());
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        //使用Fragment来填充内容
        String s_name = mHardware.getS_name();
        // The robot check runs before the fan check, so only the first match adds a fragment; a
        // name matching neither leaves the content container empty.
        if (s_name.contains("\u81ea\u5b9a\u4e49\u626b\u5730\u673a\u5668\u4eba")) {//自定义扫地机器人
            // Both custom branches set this same type value on the infrared object before handing
            // it, with the hardware, to their fragment.
            mInfrared.setI_type(-33554432);
            BobotCustom bobotCustom = BobotCustom.newInstance(mHardware, mInfrared);
            addFragment(bobotCustom);
        } else if (s_name.contains("\u81ea\u5b9a\u4e49\u98ce\u6247")) {//自定义风扇
            mInfrared.setI_type(-33554432);
            FanCustom fanCustom = FanCustom.newInstance(mHardware, mInfrared);
            addFragment(fanCustom);
        }
    }

    /*
    * 加载Fragment的容器布局文件ID
    * */
    @Override
    protected int getFragmentId() {
        return R.id.aControl_content;
    }

    @Override
    protected void setListener() {
    }
}
