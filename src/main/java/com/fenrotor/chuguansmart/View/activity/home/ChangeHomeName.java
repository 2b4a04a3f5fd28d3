/*
 * Lets the user rename a home and sends the new name to the server. handleIntent reads the Home
 * and an ishome flag from the launching intent, and config fills the field with the current
 * HomeName and wires the title bar's save text. The text watcher in setListener keeps ischange and
 * the save color in step with what is typed. On a successful ModifyHomeName reply,
 * httpReturnSucceed hands the new name back to the caller under "homename" and closes the screen.
 * config reads home directly, so the intent must carry a "home" extra.
 */
package com.fenrotor.chuguansmart.View.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.hjq.toast.ToastUtils;

public class ChangeHomeName extends BaseActivity {

    private EditText tv_username;
    private ImageView iv_delete;
    private Home home;
    /**
     * True only while the field holds text that isStringNotEmpty accepts and that differs from the
     * original HomeName; the save click does nothing while it is false.
     */
    private boolean ischange = false;
    /**
     * Set by the caller when the edited home is the app's current home; only then is the stored
     * home renamed after the reply.
     */
    private boolean ishome;

    @Override
    protected void handleIntent(Intent intent) {
        home = (Home) intent.getSerializableExtra("home");
        ishome = intent.getBooleanExtra("ishome", false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_chanusername);
        tv_username = (EditText) findViewById(R.id.tv_username);
        iv_delete = (ImageView) findViewById(R.id.iv_delete);
    }

    @Override
    protected void config() {
        if (mTitleBuilder != null) {
            mTitleBuilder.setTitleText(getString(R.string.jiatingmigcheng));
            mTitleBuilder.setRightv(getString(R.string.txt_save));
            mTitleBuilder.setRightvcolor(ContextCompat.getColor(mContext, R.color.black50));
            // The request carries the field text and the home's HomeId, and the loading dialog
            // stays up until httpReturnSucceed closes it.
            mTitleBuilder.setRightTextOnClickListener(view -> {
                if (ischange) {
                    if (TextUtils.isEmpty(AtyUtils.getText(tv_username))) {
                        showToast(getString(R.string.hint_name_error));
                    } else {
                        // Only the exact string "False" blocks the rename; any other IsAdmin value
                        // lets it through. The flag is read from the home passed in.
                        if ("False".equals(home.IsAdmin)) {
                            showToast(getString(R.string.nochangename));
                        } else {
                            requestData("api/NewUserHandler.ashx", NetCountent.ModifyHomeName_121(AtyUtils.getText(tv_username), home.HomeId));
                            showLoading();
                        }
                    }
                }
            });
        }
        // While the field still equals HomeName, the save text keeps the black50 color set above,
        // matching ischange being false.
        tv_username.setText(home.HomeName);
        SohwSoftInputMode(tv_username);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void setListener() {
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText fires afterTextChanged, which hides this icon, clears ischange and greys
                // the save text.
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
                // When AtyUtils.isStringNotEmpty returns true, the field is treated as holding text.
                // The delete icon shows, and save is highlighted only if the text differs from
                // HomeName.
                if (AtyUtils.isStringNotEmpty(AtyUtils.getText(tv_username))) {
                    iv_delete.setVisibility(View.VISIBLE);
                    // For HomeName "Home", typing "Home2" sets ischange and the theme color;
                    // deleting back to "Home" resets both, so saving the same name is never sent.
                    if (AtyUtils.getText(tv_username).equals(home.HomeName)) {
                        ischange = false;
                        mTitleBuilder.setRightvcolor(ContextCompat.getColor(mContext, R.color.black50));
                    } else {
                        ischange = true;
                        mTitleBuilder.setRightvcolor(ContextCompat.getColor(mContext, R.color.themeColor));
                    }
                } else {
                    iv_delete.setVisibility(View.INVISIBLE);
                    ischange = false;
                    mTitleBuilder.setRightvcolor(ContextCompat.getColor(mContext, R.color.black50));

                }
            }
        });
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // The loading dialog is closed first for every reply, including the failures passed on to
        // the base class.
        closeLoading();
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "121":
                    switch (dHttpReturn.getS_actionType()) {
                        case "ModifyHomeName":
                            // The app-wide home and its saved copy are renamed only when the
                            // edited home is the current one; the caller gets the new name through
                            // the result either way.
                            if (ishome) {
                                DemoApp.getInstance().home.HomeName = AtyUtils.getText(tv_username);
                                DeviceUtils.SaveHome(mContext, DemoApp.getInstance().home);
                            }
                            // RESULT_OK with the "homename" extra lets the launching screen update
                            // its own display without refetching.
                            Intent intent = new Intent();
                            intent.putExtra("homename", AtyUtils.getText(tv_username));
                            setResult(RESULT_OK, intent);
                            ToastUtils.show(getString(R.string.hint_save_ok));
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
