/*
 * Shows a two-tab screen for adding an infrared remote, loading one fragment per tab into the
 * R.id.aPCShuck container. handleIntent takes the MInfrared and MHardware parcelables from the
 * launching intent, and setTabSelection passes both to whichever fragment it creates. setListener
 * opens tab 1 first and wires the two tab labels, so a click restyles both labels and swaps the
 * fragment. config hides the shared title bar, and the bTitle_back view closes the activity.
 */
package com.fenrotor.chuguansmart.View.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.BaseActivity;
import com.fenrotor.chuguansmart.View.fragment.CustemAddInfraredDiyFragment;
import com.fenrotor.chuguansmart.View.fragment.CustemAddInfraredFragment;

import infrared.song.model.MInfrared;

public class CustemAddInfrared extends BaseActivity {
    /**
     * Both fragment fields stay null until their tab is first selected, and every selection
     * assigns a fresh instance.
     */
    CustemAddInfraredFragment custemAddInfraredFragment;
    CustemAddInfraredDiyFragment custemAddInfraredDiyFragment;
    LinearLayout ll_liner;
    TextView ll_liner_tongyong;
    TextView ll_liner_zidingyi;
    private MInfrared mInfrared;
    private MHardware mHardware;


    @Override
    protected int getFragmentId() {
        return 0;
    }


    @Override
    protected void handleIntent(Intent intent) {
        // getParcelableExtra yields null when an extra is absent, and that null is passed on to
        // the fragments unchanged.
        mInfrared = intent.getParcelableExtra("mInfrared");
        mHardware = intent.getParcelableExtra("mHardware");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_customaddinfrared);
        ll_liner_tongyong = findViewById(R.id.ll_liner_tongyong);
        ll_liner_zidingyi = findViewById(R.id.ll_liner_zidingyi);
    }

    @Override
    protected void config() {
        if (mTitleBuilder != null) {
            mTitleBuilder.mBinding.bTitleRoot.setVisibility(View.GONE);
        }
        ll_liner = findViewById(R.id.ll_liner);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    protected void setListener() {
        //默认选择第一个
        setTabSelection(1);
        findViewById(R.id.bTitle_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.ll_liner_tongyong).setOnClickListener(new View.OnClickListener() {//点击通用
            @Override
            public void onClick(View view) {
                // The selected label gets white text and an r-variant background, and the other
                // label gets textColor with a w-variant background; the other tab's handler
                // mirrors this with the l-variant drawables.
                ll_liner_tongyong.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                ll_liner_zidingyi.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                ll_liner_tongyong.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.bgrr5));
                ll_liner_zidingyi.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.bgrwr5));
                setTabSelection(1);
            }
        });

        findViewById(R.id.ll_liner_zidingyi).setOnClickListener(new View.OnClickListener() {//点击自定义
            @Override
            public void onClick(View view) {
                ll_liner_zidingyi.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                ll_liner_tongyong.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                ll_liner_zidingyi.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.bgrl5));
                ll_liner_tongyong.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.bgrwl5));

                setTabSelection(2);

            }
        });

    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void setTabSelection(int index) {
        // Each call starts its own transaction and commits it inside the matching case; an index
        // other than 1 or 2 leaves the transaction uncommitted and the container unchanged.
        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        switch (index) {
            case 1:
                // replace removes whatever fragment is currently in aPCShuck, so switching tabs
                // rebuilds the selected fragment from mHardware and mInfrared instead of restoring
                // its earlier state.
                custemAddInfraredFragment = custemAddInfraredFragment.newInstance(mHardware, mInfrared);
                mFragmentTransaction.replace(R.id.aPCShuck, custemAddInfraredFragment);
                mFragmentTransaction.commit();
                break;
            case 2:
                custemAddInfraredDiyFragment = custemAddInfraredDiyFragment.newInstance(mHardware, mInfrared);
                mFragmentTransaction.replace(R.id.aPCShuck, custemAddInfraredDiyFragment);
                mFragmentTransaction.commit();
                break;
        }
    }

    // 用于对Fragment进行管理
    private void hideFragment(FragmentTransaction mFragmentTransaction) {
        // The null checks cover tabs that have not been opened yet, because these fields are only
        // assigned in setTabSelection.
        if (custemAddInfraredFragment != null) {
            mFragmentTransaction.hide(custemAddInfraredFragment);
        }
        if (custemAddInfraredDiyFragment != null) {
            mFragmentTransaction.hide(custemAddInfraredDiyFragment);
        }
    }
}
