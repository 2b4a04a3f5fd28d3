/*
 * Searches for a user by account as it is typed and invites that user into the home passed in the
 * intent. Each edit resets the add button and, when the field is not empty, sends an action 125
 * lookup. A successful lookup shows the first user returned and remembers its account, and a
 * failed one hides the info card. Tapping add sends InviteJoinHome with the home id and that
 * account, and success restyles the button as sent.
 */
package com.fenrotor.chuguansmart.View.activity.home.new_family;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.User;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.shape.view.ShapeTextView;

import java.util.List;

import wight.SuperImageView;

//添加家庭成员 账号添加
public class SerchUserAdd extends BaseActivity {
    @BindView(R.id.ev_count)
    EditText evCount;
    @BindView(R.id.tv_cansle)
    TextView tvCansle;
    @BindView(R.id.ivUserpic)
    SuperImageView ivUserpic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_add)
    ShapeTextView tvAdd;
    @BindView(R.id.ll_info)
    LinearLayout ll_info;
    private Home home;
    /**
     * Account of the user found by the last successful search; it is sent as the invitee and is
     * set only by an action 125 reply.
     */
    private String NewUserId;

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
        setContentView(R.layout.layout_serchuseradd);
    }

    @Override
    protected void config() {
        if (mTitleBuilder != null) {
            mTitleBuilder.mBinding.bTitleRoot.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setListener() {
        // Every finished edit triggers a lookup, so the shown user follows the typed account
        // without a search button.
        evCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The add button is reset to its unsent look first, so a "sent" state from an
                // earlier account does not carry over to the new search.
                tvAdd.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                tvAdd.setText(getString(R.string.home4));
                tvAdd.getShapeDrawableBuilder()
                        .setSolidColor(getColor(R.color.bg00))
                        .intoBackground();
                // An empty field sends no lookup, so the info card from the previous result stays
                // as it is.
                if (AtyUtils.isStringNotEmpty(AtyUtils.getText(evCount))) {
                    getuserinfo(AtyUtils.getText(evCount));
                }
            }
        });
        SohwSoftInputMode(evCount);
    }


    public void getuserinfo(String account) {
        requestData("api/NewUserHandler.ashx", NetCountent.Net_125(account));
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "121":
                    switch (dHttpReturn.getS_actionType()) {
                        case "InviteJoinHome":
                            // Shows the invite as sent; the next edit of the account field undoes
                            // this styling.
                            tvAdd.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                            tvAdd.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#3f6ffe")).intoBackground();
                            tvAdd.setText(getString(R.string.hardshar6));
                            break;
                        default:
                            break;
                    }
                    break;
                case "125":
                    // Only the first user in the reply is shown and used; an empty headIcon gets
                    // the default logo and an empty lastName falls back to the account.
                    ll_info.setVisibility(View.VISIBLE);
                    List<User> users = JsonUtils.parseJson(dHttpReturn.getS_data(), User.class);
                    if (TextUtils.isEmpty(users.get(0).headIcon)) {
                        ivUserpic.setImageResource(R.mipmap.pic_userlogo);
                    } else {
                        ImageUtils.loadImageBase(users.get(0).headIcon, ivUserpic);
                    }
                    if (TextUtils.isEmpty(users.get(0).lastName)) {
                        tvName.setText(users.get(0).account);
                    } else {
                        tvName.setText(users.get(0).lastName);
                    }
                    NewUserId = users.get(0).account;
                    break;

                default:
                    break;
            }


        } else {
            // A failed lookup hides the info card so the previous user does not stay on screen for
            // the new input.
            switch (dHttpReturn.getS_action()) {
                case "125":
                    ll_info.setVisibility(View.GONE);
                default:
                    break;
            }

        }
        super.httpReturnSucceed(dHttpReturn);
    }

    @OnClick({R.id.tv_cansle, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cansle:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.tv_add:
                //邀请家庭成员
                InviteJoinHome();
                break;
            default:
                break;
        }
    }

    /**
     * The reply arrives in httpReturnSucceed as action 121, type InviteJoinHome.
     */
    public void InviteJoinHome() {
        showLoading();
        requestData("api/NewUserHandler.ashx", NetCountent.InviteJoinHome_121(home.HomeId, NewUserId));
    }
}
