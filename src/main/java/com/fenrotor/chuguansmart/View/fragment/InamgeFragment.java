package com.fenrotor.chuguansmart.View.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.fenrotor.chuguansmart.Base.BaseFragment;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;

public class InamgeFragment extends BaseFragment {

    private ImageView ivlogo;
    private String Picture;

    public static InamgeFragment newInstance(String pictures) {

        InamgeFragment nfragment = new InamgeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Picture", pictures);
        nfragment.setArguments(bundle);
        return nfragment;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        Picture = bundle.getString("Picture");
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ivlogo = (ImageView) view.findViewById(R.id.iv_logo);
        if (ivlogo != null) {
            ImageUtils.loadImageBase(Picture, ivlogo);
        }
    }

    @Override
    protected void config() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected BaseFragment getChildFragment() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.layout_inmage;
    }
}
