/*
 * Lets the user share the Home passed in the home extra with another account typed into a text
 * field. The title bar's right text acts as the Share button. afterTextChanged toggles the clear
 * icon, the ischange flag and the button colour together. The click handler checks ischange, then
 * whether the text is empty, its length, and whether it equals the stored own account, before
 * sending request 121. A successful shareHomeForHardwareScene reply shows a toast and closes the
 * screen.
 */
package com.fenrotor.chuguansmart.View.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.hjq.toast.ToastUtils;

public class Sharehome extends BaseActivity {
    private EditText tv_username;
    private ImageView iv_delete;
    /**
     * Set only by afterTextChanged and true while the field is non-empty; it lets the Share click
     * ignore taps while the button is greyed out.
     */
    private boolean ischange = false;
    private Home home;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
        home = (Home) intent.getSerializableExtra("home");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_chanusername);
        tv_username = (EditText) findViewById(R.id.tv_username);
        iv_delete = (ImageView)findViewById(R.id.iv_delete);
    }

    @Override
    protected void config() {
        // Without a title builder no Share handler is installed, so the screen cannot send a
        // request.
        if (null != this.mTitleBuilder) {
            this.mTitleBuilder.setTitleText(getString(R.string.fenxiangjiating));
            this.mTitleBuilder.setRightv(getString(R.string.Share));
            this.mTitleBuilder.setRightvcolor(ContextCompat.getColor(this.mContext, R.color.black50));
            this.mTitleBuilder.setRightTextOnClickListener(view -> {
                if (!ischange){
                    return;
                }
                // Execution continues only when AtyUtils.isStringNotEmpty returns true for the input.
                // This is the same condition that enables the button in afterTextChanged.
                if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(tv_username))) {
                     return;
                }

                // Accounts longer than 20 characters are rejected with a toast: 21 characters
                // fails, 20 passes.
                if (AtyUtils.getText(tv_username).length()>20){
                    showToast(getString(R.string.hint_edit_length_no));
                    return;
                }

                // Exact equals against the value stored under TYPE_ACCOUNT; a match shows a toast
                // and stops before any request.
                if (AtyUtils.getText(tv_username).equals(SPUtils.getSpecialValue(mContext, "TYPE_ACCOUNT"))){
                    showToast(getString(R.string.hint_no_share_oneself));
                    return;
                }

                // The request carries the typed account with the home's HomeId and HomeName; the
                // loading indicator shown next is closed in httpReturnSucceed.
                requestData("api/NewUserHandler.ashx", NetCountent.shareHomeForHardwareScene_121(AtyUtils.getText(tv_username),home.HomeId,home.HomeName));
                showLoading();
            });
        }
        tv_username.setHint(getString(R.string.txt_share_userAccount));
    }

    @Override
    protected void setListener() {
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires afterTextChanged, which hides this icon, resets ischange
                // and greys the button, so nothing else needs updating here.
                tv_username.setText("");
            }
        });
        tv_username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (AtyUtils.isStringNotEmpty(AtyUtils.getText(tv_username))){
                    iv_delete.setVisibility(View.VISIBLE);
                    ischange = true;
                    mTitleBuilder.setRightvcolor(ContextCompat.getColor(mContext, R.color.themeColor));
                }else {
                    iv_delete.setVisibility(View.INVISIBLE);
                    ischange = false;
                    mTitleBuilder.setRightvcolor(ContextCompat.getColor(mContext, R.color.black50));
                }
            }
        });
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        closeLoading();
        // Only a true result for action 121 and type shareHomeForHardwareScene toasts and
        // finishes. Other successful replies are ignored, and only failures reach super.
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()){
                case "121":
                    switch (dHttpReturn.getS_actionType()){
                        case "shareHomeForHardwareScene":
                            ToastUtils.show(getString(R.string.oksharhint_no_master_user));
                            finish();
                            break;
                    }
                    break;

            }

        } else {
            super.httpReturnSucceed(dHttpReturn);
        }
    }
}
