/*
 * Asks the server for the user's homes (action 121) and lists them with the first one preselected,
 * allowing one choice at a time. The confirm button clears the DataBaseUtils tables, saves the
 * chosen home, opens MainActivity and closes this screen. The back key is consumed, so the screen
 * is left only by confirming a home.
 */
package com.fenrotor.chuguansmart.View.User;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.MainActivity;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public class ChoseHome extends BaseActivity
{
    private Myadapter myadapter;
    private RecyclerView rc_name;
    private Button      aLogin_login;
    /**
     * Starts empty and is replaced by the parsed list in notfacation; both the click handler and
     * the button read this field.
     */
    List<Home> homes = new ArrayList<>();

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        setContentView(R.layout.layout_chose_home);

    }

    @Override
    protected void config()
    {
        if (mTitleBuilder!=null) {
            mTitleBuilder.setLeftImage(true);
        }
        rc_name = findViewById(R.id.rc_name);
        aLogin_login = findViewById(R.id.aLogin_login);
        // The adapter is first built on the empty list. notfacation later points it at the new
        // list with setNewData, so the field and the adapter data stay the same list.
        myadapter = new Myadapter(R.layout.item_count, homes);
        AtyUtils.InitRecyclerView(mContext, rc_name, 6);
        rc_name.setAdapter(myadapter);
        if (homes!=null)
            myadapter.setOnItemClickListener((adapter, view, position) -> {
                // Keeps one selection: every flag is cleared, then the tapped home is marked.
                for (int i = 0; i < homes.size(); i++) {
                    if (homes.get(i).ischose)
                        homes.get(i).ischose = false;
                }
                homes.get(position).ischose = true;
                myadapter.notifyDataSetChanged();
        });
        GetHomeLiist();
    }

    @Override
    protected void setListener() {
        aLogin_login.setOnClickListener(v -> {
            // Uses the first marked home; notfacation always marks the first home, so one is set
            // once data has arrived.
            for (int i = 0; i < homes.size(); i++) {
                if (homes.get(i).ischose) {

                    DataBaseUtils baseUtils = DataBaseUtils.getInstance();
                    // The tables are cleared before the chosen home is saved.
                    if (baseUtils!=null)
                        baseUtils.deleteAllTable();
                    DeviceUtils.SaveHome(mContext, homes.get(i));
                    ActivityControlUtils.startMainActivity(MainActivity.class, ChoseHome.class);
                    finish();
                    break;
                }
            }
        });
    }



    public void GetHomeLiist() {
        showLoading();
        requestData("api/NewUserHandler.ashx", NetCountent.getAllHomeByUser_121());
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn sDHttpReturn) {
        // A failed result or empty data is ignored, so the list stays as it was.
        if (sDHttpReturn.isB_result() && !TextUtils.isEmpty(sDHttpReturn.getS_data()))
            switch (sDHttpReturn.getS_action()) {
                case "121":
                    switch (sDHttpReturn.getS_actionType()) {
                        case "getAllHomeByUser":
                            notfacation(sDHttpReturn.getS_data());
                            break;
                    }
                    break;
            }
    }

    public void notfacation(String event) throws IllegalStateException {
        List<Home> parsed = JsonUtils.parseJson(event, Home.class);
        // A null or empty parse keeps the previous list and selection.
        if (parsed != null && parsed.size() > 0) {
            homes = parsed;
            homes.get(0).ischose = true;
            myadapter.notifyDataSetChanged();
            // setNewData switches the adapter to the new list and redraws the rows.
            myadapter.setNewData(homes);
        }
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here. Every other key returns false without being passed to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }

    class Myadapter extends BaseQuickAdapter<Home, BaseViewHolder> {

        public Myadapter(int layoutResId, List<Home> data) {

            super(layoutResId, data);

        }

        @Override
        protected void convert(BaseViewHolder helper, Home item) {
            // Each row shows the home's name with the same check animation rules as the account
            // picker.
            helper.setText(R.id.text_content, item.HomeName);
            LottieAnimationView iv_shose = helper.getView(R.id.iv_shose);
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
