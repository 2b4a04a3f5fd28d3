/*
 * A menu page with three text entries that open the timing, scene-list and linkage activities.
 * ButterKnife binds the views and the click handler in initView and releases them in
 * onDestroyView.
 */
package com.fenrotor.chuguansmart.View.DeviceDetailsView;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.BaseFragment;
import com.fenrotor.chuguansmart.View.activity.DingShiActvtiy;
import com.fenrotor.chuguansmart.View.activity.LianKeActvtiy;
import com.fenrotor.chuguansmart.View.scene.ScenAddlist;

public class ChangjingFragment extends BaseFragment {


    @BindView(R.id.singshi)
    TextView singshi;
    /**
     * The binding handle from initView. onDestroyView unbinds through it, so initView must have
     * run first.
     */
    Unbinder unbinder;
    @BindView(R.id.qingjing)
    TextView qingjing;
    @BindView(R.id.liangdong)
    TextView liangdong;

    public static ChangjingFragment getInstance() {
        return new ChangjingFragment();
    }


    @Override
    protected void handleBundle(Bundle bundle) {

    }

    @Override
    protected void initView(View parentView, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, parentView);
        TextView mTV_title = (TextView) parentView.findViewById(R.id.tv_title);

    }

    @Override
    protected void config() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected BaseFragment getChildFragment() {
        // Returns null, unlike forms that return themselves here.
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.layout_chang_jing;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Each entry opens its own activity. The scene list is started through mContext, while the
     * other two use the fragment's startActivity.
     */
    @OnClick({R.id.singshi, R.id.qingjing, R.id.liangdong})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.singshi:
                startActivity(new Intent(mContext, DingShiActvtiy.class));
                break;
            case R.id.qingjing:
                mContext.startActivity(new Intent(mContext, ScenAddlist.class));
                break;
            case R.id.liangdong:
                startActivity(new Intent(mContext, LianKeActvtiy.class));
                break;
        }
    }
}
