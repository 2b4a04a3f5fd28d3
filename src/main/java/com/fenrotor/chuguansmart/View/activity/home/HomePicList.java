/*
 * Shows the wallpaper pictures from AtyUtils.getHomePic() in a RecyclerView, marks the one the
 * home currently uses, and sends the user's pick to the server. handleIntent supplies the Home,
 * and config builds the list and the adapter that setListener then relies on. A tap in the adapter
 * resets the chose flags and sends an action 121 request. The reply writes the new HomeIconId back
 * into the Home, broadcasts it over EventBus, and saves it globally when it is the app's current
 * home.
 */
package com.fenrotor.chuguansmart.View.activity.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.PicHome;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class HomePicList extends BaseActivity {
    private RecyclerView fHOverview_rV_scene;
    /**
     * Passed in under the "home" extra; its HomeIconId is treated as a 1-based position in picid
     * and is overwritten from the server reply.
     */
    private Home home;

    @Override
    protected void handleIntent(Intent intent) {
        home = (Home) getIntent().getSerializableExtra("home");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_homepiclist);
        fHOverview_rV_scene = findViewById(R.id.fHOverview_rV_scene);
    }

    @Override
    protected void config() {
        if (mTitleBuilder != null)
            mTitleBuilder.setTitleText(getString(R.string.bizhi));
        picid = new ArrayList<>();
        if (AtyUtils.getHomePic().size() > 0)
            picid.addAll(AtyUtils.getHomePic());
        // Clamps an out-of-range id to the last picture so the 1-based lookup below stays inside
        // the list: with 12 pictures and HomeIconId 15, the id becomes 12 and picid.get(11) is
        // marked.
        if (home.HomeIconId > picid.size())
            home.HomeIconId = picid.size();
        picid.get(home.HomeIconId - 1).chose = true;
        myadapter = new Myadapter(R.layout.item_pichome, picid);
        AtyUtils.InitRecyclerView(mContext, fHOverview_rV_scene, 3);
        fHOverview_rV_scene.setAdapter(myadapter);
    }

    /**
     * Backing list shared with the adapter; each item's chose flag drives the tick mark, and one
     * item is marked after config and after each tap.
     */
    private ArrayList<PicHome> picid;
    private Myadapter myadapter;

    @Override
    protected void setListener() {
        // Fires for the iv_userpic child registered in convert; i is the 0-based adapter position
        // and is sent as-is, while config reads the stored HomeIconId as 1-based.
        myadapter.setOnItemChildClickListener((adapter, view, i) -> {
            for (int j = 0; j < picid.size(); j++) {
                picid.get(j).chose = false;
            }
            picid.get(i).chose = true;
            myadapter.notifyDataSetChanged();
            requestData("api/NewUserHandler.ashx", NetCountent.ModifyHomeBackPhoto_121(i, home.HomeId));
        });
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        closeLoading();
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "121":
                    switch (dHttpReturn.getS_actionType()) {
                        case "ModifyHomeBackPhoto":
                            try {
                                JSONObject jsonObject = new JSONObject(dHttpReturn.getS_data());
                                // Falls back to 1, the first picture, when the reply carries no
                                // HomeIconId.
                                home.HomeIconId = jsonObject.optInt("HomeIconId", 1);
                                EventBus.getDefault().post(new MessageEvent("modeyfiy_home_pic", home));
                                //修改首页数据
                                if (home.HomeId.equals(DemoApp.getInstance().home.HomeId)) {
                                    DemoApp.getInstance().home.HomeIconId = home.HomeIconId;
                                    DeviceUtils.SaveHome(mContext, DemoApp.getInstance().home);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                    break;
            }
        }
        // Runs for every reply, failed or not, after this class's own handling.
        super.httpReturnSucceed(dHttpReturn);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    public class Myadapter extends BaseQuickAdapter<PicHome, BaseViewHolder> {
        public Myadapter(int layoutResId, List<PicHome> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PicHome item) {
            // item.id is used directly as a drawable resource id.
            helper.setImageResource(R.id.iv_userpic, item.id);
            helper.addOnClickListener(R.id.iv_userpic);
            helper.setVisible(R.id.iv_chosepic, item.chose);
        }
    }
}
