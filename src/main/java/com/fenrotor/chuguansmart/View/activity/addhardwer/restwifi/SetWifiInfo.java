/*
 * Edits the Wi-Fi name and password that are handed to another screen. Both fields are prefilled
 * from the stored "wifi_name" and "wifi_pwd" values, which default to empty strings. Each field
 * has a clear icon that a text watcher shows while the field holds text and hides once it is
 * empty. Tapping the title's right button posts a MessageEvent tagged "getwifiname_pwd" on the
 * default EventBus, stores both values under the same keys, and closes the screen. The "type"
 * extra only changes that button's label.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.restwifi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.SpUtils;

import org.greenrobot.eventbus.EventBus;

public class SetWifiInfo extends BaseActivity {


    private EditText ev_name;
    private EditText ev_pwd;
    private TextView bTitle_right;
    /**
     * Read from the "type" extra, 0 when absent; only the value 1 has an effect, which is to
     * relabel the confirm button.
     */
    private int type;
    private ImageView iv_delete;
    private ImageView iv_deletewifiname;

    @Override
    protected void handleIntent(Intent intent) {
        type = intent.getIntExtra("type", 0);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_setwifiinfo);
        ev_name = findViewById(R.id.ev_name);
        ev_pwd = findViewById(R.id.ev_pwd);
        bTitle_right = findViewById(R.id.bTitle_right);
        iv_delete = findViewById(R.id.iv_delete);
        iv_deletewifiname = findViewById(R.id.iv_deletewifiname);

        // This is the same view held in iv_delete; its click clears the password field.
        findViewById(R.id.iv_delete).setOnClickListener(this);

        bTitle_right.setOnClickListener(this);

        findViewById(R.id.bTitle_tView_txt).setOnClickListener(this);

        iv_deletewifiname.setOnClickListener(this);
    }

    @Override
    protected void config() {
        if (mTitleBuilder != null) {
            mTitleBuilder.mBinding.bTitleRoot.setVisibility(View.GONE);

        }
        // For any type other than 1, the confirm button keeps the text set in the layout.
        if (type == 1) {
            bTitle_right.setText(getString(R.string.wifiresit16));
        }
        // The values saved by the last confirm are read back here, so a reopened screen shows them
        // again.
        String wifiname = (String) SpUtils.getData(mContext, "wifi_name", "");
        String wifipwd = (String) SpUtils.getData(mContext, "wifi_pwd", "");
        ev_name.setText(wifiname);
        ev_pwd.setText(wifipwd);
    }

    @Override
    protected void setListener() {

        //点击软件盘以外的区域,隐藏软件盘
        findViewById(R.id.llFatherLayout).setOnClickListener(v -> {
            //隐藏软件盘
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // The tapped view's window token names the window; flag 0 asks for no special hide
            // behaviour.
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        });
        ev_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String password = AtyUtils.getText(ev_pwd);
                // The check uses the field's current text, so a paste, a typed character or a
                // programmatic setText all update the icon.
                if (AtyUtils.isStringNotEmpty(password)) {
                    iv_delete.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the icon's space, so the layout does not
                    // shift as text comes and goes.
                    iv_delete.setVisibility(View.INVISIBLE);
                }
            }
        });
        ev_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String name = AtyUtils.getText(ev_name);
                if (AtyUtils.isStringNotEmpty(name)) {
                    iv_deletewifiname.setVisibility(View.VISIBLE);
                } else {
                    iv_deletewifiname.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

            case R.id.iv_delete:
                // Setting empty text fires the watcher above, which then hides the clear icon.
                ev_pwd.setText("");
                break;
            case R.id.bTitle_tView_txt:
                ActivityControlUtils.finishActivity(this);
                break;

            case R.id.bTitle_right:
                // The event's tag identifies it, the name goes into case_message and the password
                // into the event's object, so a subscriber must read the two values from those two
                // places.
                MessageEvent messageEvent = new MessageEvent("getwifiname_pwd");
                String name = AtyUtils.getText(ev_name);
                String pwd = AtyUtils.getText(ev_pwd);
                messageEvent.setCase_message(name);
                messageEvent.setObject(pwd);
                EventBus.getDefault().post(messageEvent);
                // These are saved after the post and before finishing, so the stored values match
                // the values that were sent.
                SpUtils.putData(mContext, "wifi_name", AtyUtils.getText(ev_name));
                SpUtils.putData(mContext, "wifi_pwd", AtyUtils.getText(ev_pwd));
                ActivityControlUtils.finishActivity(this);
                break;

            case R.id.iv_deletewifiname:
                // Clearing the name likewise fires its watcher, which hides iv_deletewifiname.
                ev_name.setText("");
                break;
        }
    }
}
