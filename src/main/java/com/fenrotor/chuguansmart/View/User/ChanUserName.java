/*
 * Edits the user's nickname, starting from the name passed in the intent extra "name". A text
 * watcher compares the field with that name and sets ischange, which also greys out or colours the
 * title's save text. Save sends a request only while ischange is true, and the Net_122 request
 * carries the holder and the new text. The reply handled under action 123 posts an
 * up_userinfo_refresh event, stores the text under "nikename" in SpUtils and closes the screen
 * with RESULT_OK. Tapping the outer layout hides the keyboard, and the delete icon clears the
 * field.
 */
package com.fenrotor.chuguansmart.View.User;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.SpUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class ChanUserName extends BaseActivity {

    private ImageView iv_delete;
    private EditText tv_username;
    private TextView aRegister_ediT_captcha;
    /**
     * Starting nickname from the intent; if the extra is absent it is null, setText then shows
     * empty text, and any non-empty entry counts as a change.
     */
    private String name;
    /**
     * True only while the field is non-empty and differs from name; tapping save does nothing
     * while it is false.
     */
    private boolean ischange = false;


    @Override
    protected void handleIntent(Intent intent) {
        name = getIntent().getStringExtra("name");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_chanusername);
        tv_username = findViewById(R.id.tv_username);
        aRegister_ediT_captcha = findViewById(R.id.aRegister_ediT_captcha);
        iv_delete = findViewById(R.id.iv_delete);
    }

    @Override
    protected void config() {
        // Without a title builder there is no save action at all, but the field is still filled
        // below.
        if (mTitleBuilder != null) {
            mTitleBuilder.setTitleText(getString(R.string.changename));
            mTitleBuilder.setRightv(getString(R.string.txt_save));
            mTitleBuilder.setRightvcolor(ContextCompat.getColor(mContext, R.color.black50));
            mTitleBuilder.setRightTextOnClickListener(v -> {
                // Only the text watcher sets ischange, so tapping save without editing does
                // nothing.
                if (ischange) {
                    if (TextUtils.isEmpty(AtyUtils.getText(tv_username))) {
                        showToast(getString(R.string.hint_name_error));
                    }
                    requestData("api/NewUserHandler.ashx", NetCountent.Net_122(DemoApp.getInstance().holder, AtyUtils.getText(tv_username)));
                    showLoading();
                }
            });
        }
        // Because this text equals name, the watcher, if it is already attached, leaves ischange
        // false and the save text grey.
        tv_username.setText(name);
        aRegister_ediT_captcha.setText(getString(R.string.nikename));
    }

    @Override
    protected void setListener() {
        findViewById(R.id.llFatherLayout).setOnClickListener(v -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides the soft keyboard for the tapped view's window, with flag 0 adding no extra
            // conditions.
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        });
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing fires afterTextChanged, which hides this icon, sets ischange to false
                // and greys out the save text.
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
            public void afterTextChanged(Editable editable) {
                if (AtyUtils.isStringNotEmpty(AtyUtils.getText(tv_username))) {
                    iv_delete.setVisibility(View.VISIBLE);
                    // The comparison is exact, so typing the original name back turns ischange off
                    // again, while a case-only change such as "Tom" to "tom" counts as a change.
                    if (AtyUtils.getText(tv_username).equals(name)) {
                        ischange = false;
                        mTitleBuilder.setRightvcolor(ContextCompat.getColor(mContext, R.color.black50));
                    } else {
                        ischange = true;
                        mTitleBuilder.setRightvcolor(ContextCompat.getColor(mContext, R.color.themeColor));
                    }
                } else {
                    // INVISIBLE keeps the icon's layout space, unlike GONE.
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
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "123":
                    EventBus.getDefault().post(new MessageEvent("up_userinfo_refresh"));
                    // The stored nickname is read from the field when the reply arrives, so it is
                    // whatever the field holds at that moment.
                    SpUtils.putData(mContext, "nikename", AtyUtils.getText(tv_username));
                    ToastUtils.show(getString(R.string.hint_save_ok));
                    // RESULT_OK tells the caller the name was saved.
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        } else {
            super.httpReturnSucceed(dHttpReturn);
        }
    }


    @Override
    protected int getFragmentId() {
        return 0;
    }
}
