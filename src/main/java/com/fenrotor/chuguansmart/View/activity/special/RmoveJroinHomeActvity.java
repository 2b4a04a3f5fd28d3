package com.fenrotor.chuguansmart.View.activity.special;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.home.FamilyBean;
import com.fenrotor.chuguansmart.databinding.LayoutDialogJroinhomeBinding;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;

/**
 * The notice that the account was moved out of a home, in the invitation popup's layout: it
 * names the home, and either button closes it.
 */
public class RmoveJroinHomeActvity extends BaseActivity {
    private LayoutDialogJroinhomeBinding binding;
    private FamilyBean familyBean;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
        familyBean = (FamilyBean) intent.getSerializableExtra("familyBean");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = LayoutDialogJroinhomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void config() {
        // MainActivity starts this screen for delHomeMenber even without a record: the notice
        // then names no home.
        String homeName = familyBean == null || familyBean.getHomeName() == null ? "" : familyBean.getHomeName();
        if (familyBean != null) {
            ImageUtils.loadImageBase(familyBean.getInviteesImg(), binding.ivUserpic);
        }
        binding.tvName.setText(String.format(getString(R.string.rmove_jroin_home), homeName));
    }

    @Override
    protected void setListener() {
        binding.ivAdd.setOnClickListener(this);
        binding.ivCasel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.iv_add || v.getId() == R.id.iv_casel) {
            finish();
        }
    }
}
