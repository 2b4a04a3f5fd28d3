/*
 * Lets the user create a new home from a name typed into tv_username, an icon picked through
 * PicList and an address picked through LocationActyvity, and sends all three in one
 * "121"/"bindHome" request. The address comes back as a MessageEvent over EventBus and the icon
 * comes back through onActivityResult; both are held in fields until save. The save text in the
 * title bar only acts while ischange is true, and the text watcher sets that flag from whether the
 * name is non-empty. A successful bind closes the screen, while a failed one shows a toast and
 * hands the reply to the base class.
 */
package com.fenrotor.chuguansmart.View.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.fragment.task.weather.LocationActyvity;
import com.fenrotor.chuguansmart.bean.CityModel;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.customview.CustomList;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class AddHome extends BaseActivity {

    private LinearLayout ll_userpic;

    private ImageView iv_delete;
    private EditText tv_username;
    private ImageView iv_userpic;

    /**
     * True only while the name field holds text as judged by isStringNotEmpty; the save listener
     * ignores taps while it is false.
     */
    private boolean ischange = false;
    private CustomList fPCenter_home_adress;
    /**
     * Stays null until an "add_home_adress" event arrives, and is passed to bindHome_121 as it
     * stands, null included.
     */
    private CityModel cityModell;

    /**
     * An index into AtyUtils.getHomePic(), not a drawable id; 0 is the icon sent when none was
     * picked.
     */
    private int HomeIconId = 0;

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_add_home);
        tv_username = findViewById(R.id.tv_username);
        iv_delete = findViewById(R.id.iv_delete);
        iv_userpic = findViewById(R.id.iv_userpic);
        ll_userpic = findViewById(R.id.ll_userpic);
        fPCenter_home_adress = findViewById(R.id.fPCenter_home_adress);
    }

    @Override
    protected void config() {
        // Without a title builder there is no save button, so everything after this, including the
        // soft-input call, is skipped.
        if (mTitleBuilder == null) {
            return;
        }
        mTitleBuilder.setTitleText(getString(R.string.changjianjiating));
        mTitleBuilder.setRightv(getString(R.string.txt_save));
        mTitleBuilder.setRightvcolor(ContextCompat.getColor(mContext, R.color.black50));
        mTitleBuilder.setRightTextOnClickListener(view -> {
            if (ischange) {
                if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(tv_username))) {
                    showToast(getString(R.string.hint_edit_length_no));
                    return;
                }
                // Loading is shown once the request is queued, and httpReturnSucceed closes it for
                // any reply.
                requestData("api/NewUserHandler.ashx",
                        NetCountent.bindHome_121(AtyUtils.getText(tv_username), HomeIconId, cityModell));
                showLoading();
            }
        });
        SohwSoftInputMode(tv_username);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1508 matches the request code used when PicList is opened in setListener, and other
        // results go straight to the base class. For example, a returned HomeIconId of 3 shows the
        // image of the fourth getHomePic entry, and a missing extra falls back to index 0.
        if (requestCode == 1508 && resultCode == RESULT_OK) {
            HomeIconId = data.getIntExtra("HomeIconId", 0);
            iv_userpic.setImageResource(AtyUtils.getHomePic().get(HomeIconId).id);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void setListener() {
        fPCenter_home_adress.setOnClickListener(view -> {
            ActivityControlUtils.startActivity(new Intent(mContext, LocationActyvity.class));
        });
        ll_userpic.setOnClickListener(view -> {
            startActivityForResult(new Intent(mContext, PicList.class), 1508);
        });

        iv_delete.setOnClickListener(view -> tv_username.setText(""));
        tv_username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the clear icon, the save flag and the save text colour in step with
                // whatever isStringNotEmpty reports for the current text.
                if (AtyUtils.isStringNotEmpty(AtyUtils.getText(tv_username))) {
                    iv_delete.setVisibility(View.VISIBLE);
                    ischange = true;
                    mTitleBuilder.setRightvcolor(ContextCompat.getColor(mContext, R.color.themeColor));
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
        closeLoading();
        if (dHttpReturn.isB_result()) {
            // Only action "121" with type "bindHome" is acted on; any other successful reply is
            // dropped without reaching the base class.
            switch (dHttpReturn.getS_action()) {
                case "121":
                    switch (dHttpReturn.getS_actionType()) {
                        case "bindHome":
                            ToastUtils.show(getString(R.string.hint_save_ok));
                            finish();
                            break;
                    }
                    break;
            }
        } else {
            ToastUtils.show(getString(R.string.hint_save_no));
            super.httpReturnSucceed(dHttpReturn);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event == null) {
            return;
        }
        // Other message kinds are ignored, and the cast assumes an "add_home_adress" event always
        // carries a CityModel.
        if (event.getMessage().equals("add_home_adress")) {
            cityModell = (CityModel) event.getObject();
            fPCenter_home_adress.setS_secondaryTxt(cityModell.getCity());
        }
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

}
