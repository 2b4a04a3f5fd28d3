/*
 * Lets the user pick one of several accounts delivered as JSON in the "json" extra and log in with
 * it. config parses the list into users, marks the first as chosen and gives the same list to the
 * adapter, so flag changes made by the item click listener show up on the next refresh. The login
 * button logs in the chosen user with action "102" or "301". Either successful reply saves the
 * user, sets the login flag, clears local tables and opens ChoseHome with the account.
 */
package com.fenrotor.chuguansmart.View.User;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.User;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChoeLogin_Count  extends BaseActivity {




    /**
     * Row adapter: each row shows the account and an animation that is visible and playing only
     * for the chosen user.
     */
    public class Myadapter extends BaseQuickAdapter<User, BaseViewHolder> {

        public Myadapter(int layoutResId, List<User> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, User item) {
            helper.setText(R.id.text_content,item.account);
            LottieAnimationView iv = helper.getView(R.id.iv_shose);
            // Both branches are needed because rows are reused; a recycled row would otherwise
            // keep the previous row's visibility or running animation.
            if (item.ischose)
            {
                iv.setVisibility(View.VISIBLE);
            }else
            {
                iv.setVisibility(View.GONE);
            }

            if (item.ischose) {
                iv.playAnimation();
            } else {
                if (iv.isAnimating()) {
                    iv.pauseAnimation();
                }

            }
        }
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
        json = intent.getStringExtra("json");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_choelogin_count);
        setB_IsCheckLoginState(false);
        rc_name = (RecyclerView) findViewById(R.id.rc_name);
        aLogin_login = (Button) findViewById(R.id.aLogin_login);
        // Starts empty and separate from the adapter's list; config swaps in the parsed list for
        // both.
        users = new ArrayList<>();
        myadapter = new Myadapter(R.layout.item_count, new ArrayList<>());
        AtyUtils.InitRecyclerView(mContext, rc_name, 6);
        rc_name.setAdapter(myadapter);
    }
    private  Button aLogin_login;
    private BaseQuickAdapter myadapter;
    private List<User> users;
    private RecyclerView rc_name;
    private String json;

    @Override
    protected void config() {

        // users is replaced only when isStringNotEmpty(json) holds. Otherwise it stays the empty list
        // from initView and the login button does nothing.
        if (AtyUtils.isStringNotEmpty(json)) {
            users = JsonUtils.parseJson(json, User.class);
            // An empty parsed list leaves the adapter without data and users empty, so nothing can
            // be chosen.
            if (users.size() > 0) {
                users.get(0).ischose=true;
                myadapter.setNewData(users);
            }
        }
    }
    /**
     * Account-only login: sends the holder and the app version code under action "301", whose
     * reply is handled the same way as a "102" reply.
     */
    public void threePartyLogin(User user1) {
        showLoading();
        Map<String, String> objectMap = DeviceUtils.getHeaderMap("301", "ThreePartyLogin");
        objectMap.put("holder", user1.account);
        objectMap.put("province","安卓"+ AtyUtils.getVersionCode(mContext));//设置登录的版本号


        requestData("api/NewUserHandler.ashx", objectMap);
    }
    @Override
    protected void setListener() {
        aLogin_login.setOnClickListener(view -> {

            // Logs in only the first chosen user found, and does nothing if none is chosen.
            for (int i = 0; i < users.size(); i++) {
                if (users.get(i).ischose)
                {
                    // When isStringNotEmpty(password) holds, logs in with action "102" using the
                    // stored password. Otherwise it uses the "301" account-only login.
                    if (AtyUtils.isStringNotEmpty(users.get(i).password))
                    {
                        requestData("api/NewUserHandler.ashx", NetCountent.Net_102(mContext, users.get(i).account, users.get(i).password));
                    }else {
                        threePartyLogin(users.get(i));
                    }
                    break;
                }

            }
        });
        if (myadapter != null) {
            myadapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
                // ischose1 records which user was chosen before this tap. With user 0 chosen,
                // tapping row 2 clears user 0, sets its ischose1, marks user 2 and refreshes;
                // tapping row 0 instead leaves user 0 with both flags set, so the refresh is
                // skipped.
                for (int i1 = 0; i1 < users.size(); i1++)
                {
                    if (users.get(i1).ischose)
                    {
                        users.get(i1).ischose=false;
                        users.get(i1).ischose1=true;
                    }else
                    {
                        users.get(i1).ischose1=false;
                    }
                }
                users.get(i).ischose=true;
                if (!(users.get(i).ischose1&&users.get(i).ischose))
                {
                    myadapter.notifyDataSetChanged();
                }



            });

        }
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        if (dHttpReturn.isB_result()) {

            switch (dHttpReturn.getS_action()) {
                case "301":
                // Both login paths share this handling; the first parsed user is taken, so the
                // reply must hold at least one.
                case "102":
                    SPUtils.operationValue(mContext, "SET", "TYPE_IS_LOGIN", "true");
                    List<User> Alist = JsonUtils.parseJson(dHttpReturn.getS_data(), User.class);
                    User user = Alist.get(0);
                    DemoApp.getInstance().holder = user.account;
                    DeviceUtils.SaveLoginname(user);

                    sendContent("action_reconnection", "重新连接");
                    DataBaseUtils mdb = DataBaseUtils.getInstance();
                    // Local tables are cleared, loading closed and ChoseHome opened only when a
                    // database helper exists; without one this screen stays.
                    if (mdb != null) {

                        mdb.deleteAllTable();
                        closeLoading();
                        startActivity(new Intent(mContext, ChoseHome.class)
                                .putExtra("sS_account",user.account));
                        finish();
                    }
                    break;
            }
        }
    }
}
