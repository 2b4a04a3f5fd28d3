/*
 * Shows what a scanned family invitation code points to and lets the user join that home. The code
 * from the intent is sent in two requests to the same endpoint under action 260: one loads the
 * inviting home's owner and one joins the home. All replies return through httpReturnSucceed,
 * which switches on action and action type to decide which panels to show. InviteesHomeId is
 * shared state: it is filled from the invitation details and later used to pick the joined home
 * out of the user's home list before that home's screen is opened.
 */
package com.fenrotor.chuguansmart.View.activity.home.new_family;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSON;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.home.NomarHomeConcor;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.home.FamilyBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import wight.SuperImageView;
import wight.bambutton.BamButton;

public class MipcaCapTtureOk extends BaseActivity {
    private ImageView bTitle_imgBtn;
    private LinearLayout ll_no_way;
    private LinearLayout ll_jroin_ok;
    private LinearLayout ll_jroin_add;
    private String Code;
    private SuperImageView iv_userpic;
    private TextView tv_name;
    private BamButton bt_in_home;
    private ConstraintLayout con_conpic;
    /**
     * Id of the invited home; it keeps "1" until a getInvitationQRCode reply passes through UpUi,
     * and the home-list reply is matched against it.
     */
    private String InviteesHomeId = "1";

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
        Code = intent.getStringExtra("code");
        // A missing or empty code closes the screen, since both action 260 requests send it as
        // their Code parameter.
        if (!AtyUtils.isStringNotEmpty(Code)) {
            finish();
        }

    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_mipcacapttureok);
        bTitle_imgBtn = findViewById(R.id.bTitle_imgBtn);
        ll_no_way = findViewById(R.id.ll_no_way);
        ll_jroin_ok = findViewById(R.id.ll_jroin_ok);
        ll_jroin_add = findViewById(R.id.ll_jroin_add);
        iv_userpic = findViewById(R.id.iv_userpic);
        tv_name = findViewById(R.id.tv_name);
        bt_in_home = findViewById(R.id.bt_in_home);
        con_conpic = findViewById(R.id.con_conpic);
    }

    @Override
    protected void config() {
        if (mTitleBuilder != null) {
            mTitleBuilder.mBinding.bTitleRoot.setVisibility(View.GONE);
        }
        // Loads the invitation details right away, so either the join panel or the unusable-code
        // panel appears without any tap.
        getInvitationQRCode();

    }

    @Override
    protected void setListener() {
        bTitle_imgBtn.setOnClickListener(this);
        bt_in_home.setOnClickListener(this);
        findViewById(R.id.tv_movefangzhu).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.bTitle_imgBtn:
                finish();
                break;
            // Opens the joined home: it fetches the user's home list so the invited home can be
            // found by id.
            case R.id.bt_in_home:
                GetHomeLiist();
                break;
            case R.id.tv_movefangzhu:
                InHomeForQRCode();
                break;
            default:
                break;
        }
    }


    /**
     * The reply is handled in httpReturnSucceed under action 121, type getAllHomeByUser.
     */
    public void GetHomeLiist() {
        showLoading();
        requestData("api/NewUserHandler.ashx", NetCountent.getAllHomeByUser_121());
    }

    public void getInvitationQRCode() {
        showLoading();
        Map map = DeviceUtils.getHeaderMap("260", "getInvitationQRCode");
        map.put("Code", Code);
        requestData("api/NewUserHandler.ashx", map);

    }

    /**
     * On success httpReturnSucceed swaps the join panel for the success panel.
     */
    public void InHomeForQRCode() {
        showLoading();
        Map map = DeviceUtils.getHeaderMap("260", "InHomeForQRCode");
        map.put("Code", Code);
        requestData("api/NewUserHandler.ashx", map);


    }

    /**
     * Every request on this screen replies here, so each request needs its own action and action
     * type pair to be told apart.
     */
    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "121":
                    switch (dHttpReturn.getS_actionType()) {
                        case "getAllHomeByUser":
                            List<Home> homes = JsonUtils.parseJson(dHttpReturn.getS_data(), Home.class);
                            // The break after handling ends the loop at the first matching home;
                            // if no home matches, nothing happens.
                            for (int i = 0; i < homes.size(); i++) {
                                if (homes.get(i).HomeId.equals(InviteesHomeId)) {
                                    DataBaseUtils dataBaseUtils = DataBaseUtils.getInstance();
                                    if (dataBaseUtils != null) {
                                        // The local tables are cleared, and the home is saved only
                                        // if the clear reported success; the navigation below runs
                                        // either way.
                                        boolean bool = dataBaseUtils.deleteAllTable();
                                        if (bool) {
                                            DeviceUtils.SaveHome(mContext, homes.get(i));
                                        }
                                    }
                                    // Any open home screen is closed before a new one starts, so
                                    // the joined home is shown on a freshly built screen.
                                    ActivityControlUtils.finishActivity(NomarHomeConcor.class);
                                    Intent intent = new Intent(mContext, NomarHomeConcor.class);
                                    intent.putExtra("home", homes.get(i));
                                    // ishome tells the home screen whether the joined home is the
                                    // one the app currently holds as its home.
                                    if (InviteesHomeId.equals(DemoApp.getInstance().home.HomeId)) {
                                        intent.putExtra("ishome", true);
                                    } else {
                                        intent.putExtra("ishome", false);
                                    }
                                    EventBus.getDefault().post(new MessageEvent("add_newhomebycamer"));
                                    ActivityControlUtils.startActivity(intent);
                                    finish();
                                    break;
                                }
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                case "260":
                    switch (dHttpReturn.getS_actionType()) {
                        case "getInvitationQRCode":
                            // The join panel is shown even if the body does not parse; the owner
                            // section only fills in when a FamilyBean comes back.
                            ll_jroin_add.setVisibility(View.VISIBLE);
                            FamilyBean familyBean = JSON.parseObject(dHttpReturn.getS_data(), FamilyBean.class);
                            if (familyBean != null) {
                                UpUi(familyBean);
                            }
                            break;
                        case "InHomeForQRCode":
                            ll_jroin_add.setVisibility(View.GONE);
                            ll_jroin_ok.setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;

            }


        } else {
            // Only a failed invitation lookup changes the view, showing the panel for a code that
            // cannot be used.
            switch (dHttpReturn.getS_action()) {
                case "260":
                    switch (dHttpReturn.getS_actionType()) {
                        case "getInvitationQRCode":
                            ll_no_way.setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;

            }


        }
        super.httpReturnSucceed(dHttpReturn);
    }

    public void UpUi(FamilyBean familyBean) {
        if (familyBean != null) {
            InviteesHomeId = familyBean.getInviteesHomeId();
            ImageUtils.loadImageBase(familyBean.getHomeownerHeadPhoto(), iv_userpic);
            con_conpic.setVisibility(View.VISIBLE);
            // Falls back to the owner's user id when no nickname is set; the home22 string is
            // appended either way.
            if (AtyUtils.isStringNotEmpty(familyBean.getHomeownerNickName())) {
                tv_name.setText(familyBean.getHomeownerNickName() + getString(R.string.home22));
            } else {
                tv_name.setText(familyBean.getHomeownerUserId() + getString(R.string.home22));
            }
            // Any non-empty value other than "0" hides the owner: the picture becomes INVISIBLE,
            // which keeps its layout space, and the name is replaced by hardshar9. For example "1"
            // hides the owner, while "0" or an empty value leaves it shown.
            if (AtyUtils.isStringNotEmpty(familyBean.getIsHiddenHomeowners())) {
                if (!familyBean.getIsHiddenHomeowners().equals("0")) {
                    con_conpic.setVisibility(View.INVISIBLE);
                    tv_name.setText(getString(R.string.hardshar9));
                }
            }

        }


    }
}
