/*
 * Lets the user rename one hardware item passed in as the intent extra "data". The ButterKnife
 * fields are filled by ChangeName_ViewBinding, which also sends the back, clear and complete
 * clicks to onViewClicked. A text watcher keeps ischange true only while the field is non-empty
 * and differs from the stored nickname, and the complete button sends a request only in that case.
 * The request's reply comes back through httpReturnSucceed, where a successful action "109" shows
 * a toast and closes the screen.
 */
package com.fenrotor.chuguansmart.View.activity.hardwerinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.hjq.toast.ToastUtils;

import wight.MediumBoldTextView;
import wight.ShadowLayout;

public class ChangeName extends BaseActivity {

    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.iv_finsh)
    ImageView ivFinsh;
    @BindView(R.id.tv_finsh)
    MediumBoldTextView tvFinsh;
    @BindView(R.id.tv_title)
    MediumBoldTextView tvTitle;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_complete)
    MediumBoldTextView tvComplete;
    @BindView(R.id.ll_login)
    ShadowLayout llLogin;
    @BindView(R.id.aRegister_ediT_captcha)
    TextView aRegisterEdiTCaptcha;
    @BindView(R.id.tv_username)
    EditText tvUsername;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    private MHardware mHardware;
    /**
     * Starts false, so saving does nothing until the user has typed something different from the
     * current nickname.
     */
    private boolean ischange = false;//判断是否修改了昵称  若没有修改 不能保存

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
        // config reads the nickname straight from this object, so the screen needs the extra to be
        // present.
        mHardware = (MHardware) intent.getSerializableExtra("data");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_changename);
    }

    @Override
    protected void config() {
        tvTitle.setText(getString(R.string.xiugaimingcheng));
        tvUsername.setText(mHardware.getHardwareNickname());
        // The complete button is made visible here, so saving is possible on this screen.
        tvComplete.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setListener() {
        tvUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Comparison is against the nickname held by mHardware, so typing the name back to
                // its original value clears ischange again; for example "Lamp" to "Lamp2" and back
                // to "Lamp" ends with ischange false.
                if (AtyUtils.isStringNotEmpty(AtyUtils.getText(tvUsername))){
                    //不为空
                    ivDelete.setVisibility(View.VISIBLE);
                    if (AtyUtils.getText(tvUsername).equals(mHardware.getHardwareNickname())){
                        //没修改
                        ischange = false;
                        tvUsername.setTextColor(ContextCompat.getColor(mContext, R.color.black50));
                    }else{
                        ischange = true;
                        tvUsername.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                    }
                }else{
                    // INVISIBLE rather than GONE keeps the space of the delete icon, so the field
                    // does not shift when it appears.
                    ivDelete.setVisibility(View.INVISIBLE);
                    ischange = false;
                    tvUsername.setTextColor(ContextCompat.getColor(mContext, R.color.black50));
                }
            }
        });


    }


    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // The loading shown before the request is closed whatever the result.
        closeLoading();
        if (dHttpReturn.isB_result()) {
            // Only action "109" has a success branch; a successful reply with any other action
            // just closes the loading.
            switch (dHttpReturn.getS_action()) {
                case "109":
                    ToastUtils.show(getString(R.string.hint_save_ok));
                    ActivityControlUtils.finishActivity(ChangeName.this);
                    break;
            }
        } else {
            // Failed results go to the inherited handler.
            super.httpReturnSucceed(dHttpReturn);
        }
    }

    @OnClick({R.id.ll_topfinsh, R.id.iv_finsh, R.id.tv_finsh, R.id.iv_delete, R.id.tv_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_topfinsh:
            case R.id.iv_finsh:
            case R.id.tv_finsh:
                ActivityControlUtils.finishActivity(ChangeName.this);
                break;
            case R.id.iv_delete:
                // Clearing the text fires the watcher, which hides the delete icon and resets
                // ischange.
                tvUsername.setText("");
                break;
            case R.id.tv_complete:
                //修改昵称了  才能保存
                if (ischange){
                    //判断是否为空
                    if (TextUtils.isEmpty(AtyUtils.getText(tvUsername))) {
                        showToast(getString(R.string.hint_name_error));
                    }
                    //保存

                    requestData("api/NewDeviceHandler.ashx", NetCountent.Net_109(mHardware.getHardwareId(),mHardware.getHardwareRFAddress(),"",AtyUtils.getText(tvUsername),""));
                    showLoading();
                }

                break;
        }
    }
}
