/*
 * Shows the accounts saved on this device and lets the user delete one or switch to another. The
 * list comes from UserNameBaseUtils, and the adapter is built on that same list, so removing an
 * entry and notifying the adapter updates the rows. Switching sends action 125 with the saved
 * uniqueId. A success clears the push alias, the floating window and the stored login data.
 * httpReturnSucceed then saves the new user, clears the DataBaseUtils tables and requests the 121
 * home list. That list opens MainActivity when there is exactly one home and ChoseHome otherwise.
 */
package com.fenrotor.chuguansmart.View.User;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.api.JPushInterface;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.Base.okhttp.BaseNetObserver;
import com.fenrotor.chuguansmart.Base.okhttp.RetrofitUtils;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.UserNameDb.UserName;
import com.fenrotor.chuguansmart.UserNameDb.UserNameBaseUtils;
import com.fenrotor.chuguansmart.View.MainActivity;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.User;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.SpUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import permission.FloatWindowManager;

public class ChoeLogin_Count_UserInfo extends BaseActivity {
    private RecyclerView rc_name;
    private TextView tv_delete_urg;

    /**
     * Holds the rows the adapter shows; the delete and switch handlers index into it by adapter
     * position.
     */
    private List<UserName> users;
    private BaseQuickAdapter myadapter;
    /**
     * Account of the user just switched to, set in the 125 case and passed to ChoseHome in the 121
     * case.
     */
    private String user_account;

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_choelogin_count_user);
        setB_IsCheckLoginState(false);
        rc_name = findViewById(R.id.rc_name);
        tv_delete_urg = findViewById(R.id.tv_delete_urg);
        users = new ArrayList<>();
        // Replaces the empty list from the line above with every stored account.
        users = UserNameBaseUtils.getInstance().loardAllTable();
        // With only one saved account the delete hint is hidden. INVISIBLE still keeps its space
        // in the layout.
        if (users.size() == 1) {
            tv_delete_urg.setVisibility(View.INVISIBLE);
        } else {
            tv_delete_urg.setVisibility(View.VISIBLE);
        }
        myadapter = new Myadapter(R.layout.item_user_count_login, users);
        AtyUtils.InitRecyclerView(mContext, rc_name, 6);
        rc_name.setAdapter(myadapter);

        // Footer row below the accounts that opens registration with type 1 to add another
        // account.
        View view = View.inflate(mContext, R.layout.item_user_add_count_login, null);
        view.setOnClickListener(view1 -> {
            Intent intent = new Intent(mContext, ChoseLogin_Register.class);
            intent.putExtra("type", 1);
            ActivityControlUtils.startActivity(intent);
        });
        myadapter.addFooterView(view);
    }


    @Override
    protected void config() {
        if (mTitleBuilder != null) {
            mTitleBuilder.mBinding.bTitleRoot.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setListener() {
        // The tv_name view acts as the back control and simply closes this screen.
        findViewById(R.id.tv_name).setOnClickListener(v -> ChoeLogin_Count_UserInfo.this.finish());
        // myadapter is created in initView; the null check skips the row listeners if it has not
        // been set.
        if (myadapter != null)
            myadapter.setOnItemChildClickListener((adapter, view, position) -> {
                switch (view.getId()) {
                    case R.id.tv_delete:
                        DialogUtils.dialogNormal(mContext, "", getString(R.string.hint_delete), new DialogUtils.ICallBack() {
                            @Override
                            public void ok() {
                                // Deletes the stored account first, then drops the same entry from
                                // the shared list so the refreshed adapter no longer shows it.
                                UserNameBaseUtils.getInstance().deleteUser(users.get(position).getUsername());
                                users.remove(users.get(position));
                                myadapter.notifyDataSetChanged();
                            }

                            @Override
                            public void no() {

                            }
                        });
                        break;
                    case R.id.ll_father:
                        // Tapping the account that is already logged in does nothing.
                        if (DemoApp.getInstance().holder.equals(users.get(position).getUsername())) {
                            break;
                        }
                        // When isStringNotEmpty returns false for the row's uniqueId, the switch
                        // stops with the loginoutime toast and no dialog is shown.
                        if (!AtyUtils.isStringNotEmpty(users.get(position).getUniqueId())) {
                            ToastUtils.show(getString(R.string.loginoutime));
                            // Returns from the click lambda, so no later handling runs for this
                            // tap.
                            return;
                        }
                        DialogUtils.dialogNormal(mContext, "", getString(R.string.txtchange3) + users.get(position).getUsername(), new DialogUtils.ICallBack() {
                            @Override
                            public void ok() {
                                showLoading();
                                Map<String, String> params = new HashMap<>();
                                params.put("action", "125");
                                // holder and account both carry the saved username; uniqueId is
                                // the stored value checked just above.
                                params.put("holder", users.get(position).getUsername());
                                params.put("uniqueId", users.get(position).getUniqueId());
                                params.put("register", "cg");
                                params.put("account", users.get(position).getUsername());
                                RetrofitUtils.getInstance().getService().requestData("api/NewUserHandler.ashx", params)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new BaseNetObserver("userinfo") {
                                            @Override
                                            public void onSuccess(DHttpReturn sDHttpReturn) {
                                                LogUtil.w("======== " + JsonUtils.mapStringToJSONObject(params).toString() + "\n\n");
                                                LogUtil.e(sDHttpReturn.getS_hintCode() + "======== " + sDHttpReturn.getS_data() + "\n\n\n\n");
                                                closeLoading();
                                                if (sDHttpReturn != null) {
                                                    if (sDHttpReturn.isB_result()) {
                                                        closeLoading();
                                                        // Clears the JPush alias and tags of the account
                                                        // being left.
                                                        JPushInterface.setAliasAndTags(getApplicationContext(), "", null, null);
                                                        FloatWindowManager.getInstance().dismissWindow();
                                                        // Old login state is wiped before httpReturnSucceed
                                                        // stores the new user. Clearing it afterwards would
                                                        // erase the account just switched to.
                                                        SPUtils.operationValue(mContext, "SET", "TYPE_IS_LOGIN", String.valueOf(false));
                                                        SpUtils.clearData(ChoeLogin_Count_UserInfo.this.mContext);
                                                        // Feeds the 125 response straight into
                                                        // httpReturnSucceed, which continues the switch
                                                        // there.
                                                        httpReturnSucceed(sDHttpReturn);
                                                    } else {
                                                        ToastUtils.show(ChoeLogin_Count_UserInfo.this.getString(R.string.loginoutime));
                                                        Intent intent = new Intent(ChoeLogin_Count_UserInfo.this.mContext, LoginActivity.class);
                                                        intent.putExtra("type", 1);
                                                        intent.putExtra("userLoginName", users.get(position).getUsername());
                                                        startActivity(intent);
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onFailed(String failedMag, int code) {
                                                // A network or parse failure only closes the loader
                                                // and shows the message; the current account stays
                                                // active.
                                                closeLoading();
                                                ToastUtils.show(failedMag);
                                            }
                                        });
                            }

                            @Override
                            public void no() {

                            }
                        });
                        break;
                }
            });

    }


    @Override
    protected int getFragmentId() {
        return 0;
    }


    /**
     * Handles a chained flow. A successful 125 (account switch) saves the new user and then
     * requests 121 (home list) through requestHomeList.
     */
    @Override
    protected void httpReturnSucceed(DHttpReturn sDHttpReturn) {
        if (sDHttpReturn.isB_result()) {
            switch (sDHttpReturn.getS_action()) {
                case "125":
                    SPUtils.operationValue(mContext, "SET", "TYPE_IS_LOGIN", "true");
                    // Only the first returned user is used. This local list shadows the field of
                    // the same name.
                    List<User> users = JsonUtils.parseJson(sDHttpReturn.getS_data(), User.class);
                    User user = users.get(0);
                    user_account = user.account;
                    DemoApp.getInstance().holder = user.account;
                    DeviceUtils.SaveLoginname(user);
                    // Sends a reconnection broadcast so the app reconnects as the new account.
                    sendContent("action_reconnection", "重新连接");
                    DataBaseUtils baseUtils = DataBaseUtils.getInstance();
                    // Tables are cleared and the home list requested only when a DataBaseUtils
                    // instance exists; without it the flow stops here.
                    if (baseUtils != null) {
                        baseUtils.deleteAllTable();
                        requestHomeList();
                    }
                    break;
                case "121":
                    closeLoading();
                    List<Home> homes = JsonUtils.parseJson(sDHttpReturn.getS_data(), Home.class);
                    // Exactly one home is saved and opens MainActivity. A null list, no homes or
                    // several homes go to ChoseHome, for example 2 homes so the user picks one.
                    if (homes != null && homes.size() == 1) {
                        DeviceUtils.SaveHome(mContext, homes.get(0));
                        ActivityControlUtils.startMainActivity(MainActivity.class, ChoeLogin_Count_UserInfo.class);
                    } else {
                        startActivity(new Intent(mContext, ChoseHome.class).putExtra("sS_account", user_account));
                    }
                    // Both branches close this screen.
                    finish();
                    break;
            }
        }
    }

    private void requestHomeList() {
        GetHomeLiist();
    }

    /**
     * Sends the 121 request built by NetCountent; the 121 case in httpReturnSucceed handles the
     * response.
     */
    public void GetHomeLiist() {
        requestData("api/NewUserHandler.ashx", NetCountent.getAllHomeByUser_121());
    }


    public class Myadapter extends BaseQuickAdapter<UserName, BaseViewHolder> {

        public Myadapter(int layoutResId, List<UserName> data) {

            super(layoutResId, data);

        }

        @Override
        protected void convert(BaseViewHolder helper, UserName item) {
            helper.setText(R.id.text_content, item.getUsername());
            ImageView ivUserpic = helper.getView(R.id.ivUserpic);
            helper.addOnClickListener(R.id.tv_delete);
            helper.addOnClickListener(R.id.ll_father);
            // Rows with no head icon show the default picture.
            if (TextUtils.isEmpty(item.getHeadIcon())) {
                ivUserpic.setImageResource(R.mipmap.pic_user_default_icon);
            } else {
                ImageUtils.loadImageBase(item.getHeadIcon(), ivUserpic);
            }

            // The logged-in account shows the tv_now marker and has its side menu removed, so only
            // other accounts can be deleted from their rows.
            if (DemoApp.getInstance().holder.equals(item.getUsername())) {
                helper.setVisible(R.id.tv_now, true);
                helper.setGone(R.id.iModule_sideMenu, false);
            } else {
                helper.setVisible(R.id.tv_now, false);
                helper.setGone(R.id.iModule_sideMenu, true);
            }

        }
    }
}
