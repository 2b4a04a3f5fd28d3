/*
 * Lets the user choose which account to enter after a WeChat login, from a JSON account list
 * passed in the intent. The first account is preselected, and a single account is logged in at
 * once. Logging in sends action 301/ThreePartyLogin. On success it stores the user, clears the
 * DataBaseUtils tables and requests the 121 home list. The first home returned is saved and
 * MainActivity opens.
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
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.MainActivity;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.User;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.fenrotor.chuguansmart.wxapi.WXAccessTokenBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChoeWxLogin_Count extends BaseActivity {
    private RecyclerView rc_name;
    private Button aLogin_login;

    private List<User> users;
    private BaseQuickAdapter myadapter;
    /**
     * Account list JSON taken from the "Stringjson" extra; config parses it after handleIntent has
     * set it.
     */
    private String json;
    private WXAccessTokenBean wxAccessTokenBean;

    @Override
    protected void handleIntent(Intent intent) {
        json = intent.getStringExtra("Stringjson");
        wxAccessTokenBean = (WXAccessTokenBean) intent.getSerializableExtra("WXAccessTokenBean");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        setContentView(R.layout.layout_choelogin_count);
        setB_IsCheckLoginState(false);
        rc_name = findViewById(R.id.rc_name);
        aLogin_login = findViewById(R.id.aLogin_login);
        users = new ArrayList<>();
        // The adapter starts on its own empty list; config hands it the parsed users with
        // setNewData, so it and the users field then share one list.
        myadapter = new Myadapter(R.layout.item_count, new ArrayList<User>());
        AtyUtils.InitRecyclerView(mContext, rc_name, 6);
        rc_name.setAdapter(myadapter);
    }

    @Override
    protected void config() {

        // The list is filled only when isStringNotEmpty(json) returns true. Otherwise users stays
        // empty and the login button finds no choice.
        if (AtyUtils.isStringNotEmpty(json)) {
            users = JsonUtils.parseJson(json, User.class);
            if (users.size() > 0) {
                users.get(0).ischose = true;
                myadapter.setNewData(users);
                if (users.size() == 1) {
                    // With a single account there is nothing to choose, so login starts without
                    // waiting for the button.
                    threePartyLogin(users.get(0));
                }
            }
        }
    }


    @Override
    protected void setListener() {
        // Logs in with the first row marked as chosen; if none is marked, the click does nothing.
        aLogin_login.setOnClickListener(v -> {

            for (int i = 0; i < users.size(); i++) {
                if (users.get(i).ischose) {
                    threePartyLogin(users.get(i));
                    break;
                }
            }
        });
        if (myadapter != null)
            myadapter.setOnItemClickListener((adapter, view, position1) -> {
                // ischose1 records which row was chosen before this tap. For example, with row 0
                // chosen and row 0 tapped again, row 0 ends with both flags true and no refresh
                // happens. Tapping row 2 instead leaves row 2 with ischose1 false, so the list
                // refreshes.
                for (int i = 0; i < users.size(); i++) {
                    if (users.get(i).ischose)
                    {
                        users.get(i).ischose = false;
                        users.get(i).ischose1 = true;
                    }
                    else
                        users.get(i).ischose1 = false;
                }
                users.get(position1).ischose = true;
                if (users.get(position1).ischose1&&users.get(position1).ischose)
                {

                }
                else {
                    myadapter.notifyDataSetChanged();
                }
            });

    }

    public void threePartyLogin(User user) {
        showLoading();
        // DeviceUtils builds the base parameters from action 301 and action type ThreePartyLogin.
        Map<String, String> params = DeviceUtils.getHeaderMap("301", "ThreePartyLogin");
        params.put("holder", user.account);
        // province carries the label 安卓 (Android) followed by the app's version code.
        params.put("province", "安卓" + AtyUtils.getVersionCode(mContext));
        requestData("api/NewUserHandler.ashx", params);
    }


    @Override
    protected void httpReturnSucceed(DHttpReturn sDHttpReturn) {
        // Only responses with a true result are handled; others fall through with no screen
        // change.
        if (sDHttpReturn.isB_result())
            switch (sDHttpReturn.getS_action()) {
                case "301":
                    switch (sDHttpReturn.getS_actionType()) {
                        case "ThreePartyLogin":
                            SPUtils.operationValue(mContext, "SET", "TYPE_IS_LOGIN", "true");
                            List<User> users = JsonUtils.parseJson(sDHttpReturn.getS_data(), User.class);
                            // Only the first returned user is stored as the logged-in holder.
                            User user = users.get(0);
                            DemoApp.getInstance().holder = user.account;
                            DeviceUtils.SaveLoginname(user);
                            sendContent("action_reconnection", "重新连接");
                            DataBaseUtils baseUtils = DataBaseUtils.getInstance();
                            if (baseUtils != null) {
                                baseUtils.deleteAllTable();
                                // The loader closes here, and GetHomeLiist shows it again for the
                                // home request.
                                closeLoading();
                                GetHomeLiist();
                            }
                            break;
                    }
                    break;
                case "121":
                    switch (sDHttpReturn.getS_actionType()) {
                        case "getAllHomeByUser":
                            List<Home> homes = JsonUtils.parseJson(sDHttpReturn.getS_data(), Home.class);
                            // Any non-empty home list saves its first home and opens MainActivity;
                            // an empty or null list leaves this screen open.
                            if (homes != null && !homes.isEmpty()) {
                                DeviceUtils.SaveHome(mContext, homes.get(0));
                                ActivityControlUtils.startMainActivity(MainActivity.class, ChoeWxLogin_Count.class);
                            }
                            break;
                    }
                    break;
            }
    }


    public void GetHomeLiist() {
        showLoading();
        requestData("api/NewUserHandler.ashx", NetCountent.getAllHomeByUser_121());
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }


    public class Myadapter extends BaseQuickAdapter<User, BaseViewHolder> {

        public Myadapter(int layoutResId, List<User> data) {

            super(layoutResId, data);

        }

        @Override
        protected void convert(BaseViewHolder helper, User item) {
            helper.setText(R.id.text_content, item.account);
            LottieAnimationView iv_shose = helper.getView(R.id.iv_shose);
            // The chosen row shows its Lottie check and plays it. Other rows hide it and pause it
            // if it is still running.
            if (item.ischose) {
                iv_shose.setVisibility(View.VISIBLE);
            } else {
                iv_shose.setVisibility(View.GONE);
            }
            if (item.ischose) {
                iv_shose.playAnimation();
            } else {
                if (iv_shose.isAnimating()) {
                    iv_shose.pauseAnimation();
                }
            }
        }
    }
}
