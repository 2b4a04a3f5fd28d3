/*
 * Shows an invitation record passed in the intent and sends the account's answer to the platform.
 * A button press stores the chosen state and posts request 121. The success callback then uses
 * that stored state to decide whether to announce a new home over EventBus before closing. A
 * missing record ends the screen while the intent is handled, and config and onClick return early
 * for it.
 */
package com.fenrotor.chuguansmart.View.activity.special;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.home.FamilyBean;
import com.fenrotor.chuguansmart.databinding.LayoutDialogJroinhomeBinding;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * The invitation popup: who invites the account into which home. iv_add accepts and iv_casel
 * refuses the invitation (JoinHome, state "1" or "2"); once the platform answers, the popup
 * closes, and after an accept the home list reloads.
 */
public class JroinHomeActvity extends BaseActivity {
    private LayoutDialogJroinhomeBinding binding;
    private FamilyBean familyBean;
    /**
     * Kept between the request and its reply, because the reply only says the request succeeded,
     * not which answer was sent.
     */
    private String state;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
        familyBean = (FamilyBean) intent.getSerializableExtra("familyBean");
        if (familyBean == null) {
            // finish only schedules the close, so config and onClick still run and have to guard
            // against the null record themselves.
            finish();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = LayoutDialogJroinhomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void config() {
        if (familyBean == null) {
            return;
        }
        ImageUtils.loadImageBase(familyBean.getInviteesImg(), binding.ivUserpic);
        // The format string takes the inviter's name first and the home name second.
        binding.tvName.setText(String.format(getString(R.string.jroin_home_invite), familyBean.getInvitees(), familyBean.getHomeName()));
    }

    @Override
    protected void setListener() {
        binding.ivAdd.setOnClickListener(this);
        binding.ivCasel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (familyBean == null) {
            return;
        }
        if (v.getId() == R.id.iv_add) {
            JoinHome("1");
        } else if (v.getId() == R.id.iv_casel) {
            JoinHome("2");
        }
    }

    /**
     * 同意("1")或者拒绝("2")加入家庭
     */
    public void JoinHome(String state) {
        this.state = state;
        showLoading();
        requestData("api/NewUserHandler.ashx", NetCountent.JoinHome_121(familyBean.getId(), state));
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // Only a successful 121 JoinHome reply closes the popup; any other reply leaves it open
        // and goes only to the base handler.
        if (dHttpReturn.isB_result() && "121".equals(dHttpReturn.getS_action())
                && "JoinHome".equals(dHttpReturn.getS_actionType())) {
            if ("1".equals(state)) {
                // Posted only after an accept, so subscribers reload the home list; a refusal just
                // closes the popup.
                EventBus.getDefault().post(new MessageEvent("add_newhomebycamer"));
            }
            finish();
        }
        super.httpReturnSucceed(dHttpReturn);
    }
}
