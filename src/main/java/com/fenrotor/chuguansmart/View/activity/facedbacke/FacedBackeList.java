/*
 * Shows the user's feedback entries from action "255"/"getAllProblemById" and lets each one be
 * opened or deleted. config starts the first fetch, and httpReturnSucceed swaps the parsed list
 * into the adapter. A "delProblemById" reply triggers a new fetch, so deletes show up through a
 * fresh list instead of local row removal. Myadapter binds each entry's title, time and state
 * labels. A row tap opens FacedBackenew for states 10, 11, 20, 21, 30 and 31, and a delete goes
 * through a swipe menu and a confirm dialog.
 */
package com.fenrotor.chuguansmart.View.activity.facedbacke;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.FacdBackeBean;
import com.fenrotor.chuguansmart.customview.ItemMenu.ItemMenuLayout;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 我的反馈列表
 */
public class FacedBackeList extends BaseActivity {

    private RecyclerView recyclerView;
    private Myadapter myadapter;
    private List<FacdBackeBean> facdBackeBeans;
    private LinearLayout ll_nolist;


    @Override
    protected void initView(Bundle savedInstanceState) {
        // The adapter is built over an empty list and attached before any request runs, so the
        // RecyclerView has an adapter from the start and replies only need setNewData.
        setContentView(R.layout.layout_facedbackelist);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        ll_nolist = (LinearLayout) findViewById(R.id.ll_nolist);
        facdBackeBeans = new ArrayList<>();
        myadapter = new FacedBackeList.Myadapter(R.layout.item_facedbackelist, facdBackeBeans);
        AtyUtils.InitRecyclerView(mContext, recyclerView, 1);
        recyclerView.setAdapter(myadapter);
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void config() {
        mTitleBuilder.setTitleText(getString(R.string.hardtxt5));
        // Fetches the list once when config runs.
        getdata();
    }

    public void getdata() {
        Map<String, String> map = DeviceUtils.getHeaderMap("255", "getAllProblemById");
        requestData("api/NewUserHandler.ashx", map);
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn entity) {
        super.httpReturnSucceed(entity);
        if (entity.isB_result()) {
            switch (entity.getS_action()) {
                case "255":
                    switch (entity.getS_actionType()) {
                        case "getAllProblemById":
                            // The parsed list replaces the field, so the field always holds the
                            // latest reply's list or null.
                            facdBackeBeans = JsonUtils.parseJson(entity.getS_data(), FacdBackeBean.class);
                            // A null or empty result shows the no-list placeholder and gives the
                            // adapter a new empty list, so setNewData never receives null.
                            if (facdBackeBeans == null || facdBackeBeans.size() == 0) {
                                ll_nolist.setVisibility(View.VISIBLE);
                                myadapter.setNewData(new ArrayList<>());
                            } else {
                                myadapter.setNewData(facdBackeBeans);
                            }
                            break;
                        // A successful delete fetches the whole list again rather than removing
                        // the row locally.
                        case "delProblemById":
                            getdata();
                            break;
                    }
                    break;
            }
        }
    }

    /**
     * Binds one FacdBackeBean per row using the item layout passed to the constructor.
     */
    public class Myadapter extends BaseItemDraggableAdapter<FacdBackeBean, BaseViewHolder> {
        public Myadapter(int layoutResId, List<FacdBackeBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FacdBackeBean item) {
            TextView tv_state = helper.getView(R.id.tv_state);
            TextView tv_state_user = helper.getView(R.id.tv_state_user);
            helper.setText(R.id.tv_describe, item.getDescribe());
            helper.setText(R.id.tv_addtime, item.getAddtime());
            TextView tv_delete = helper.getView(R.id.tv_delete);
            ItemMenuLayout itemmenu = helper.getView(R.id.itemmenu);
            ConstraintLayout ll_new = helper.getView(R.id.ll_new);

            // Only the six listed states open the detail screen, with the bean passed as the
            // "data" extra. A tap on a row in state "0" or any other state does nothing.
            ll_new.setOnClickListener(v -> {
                switch (item.getState()) {
                    case "10":
                    case "11":
                    case "30":
                    case "31":
                    case "20":
                    case "21":
                        Intent intent = new Intent(mContext, FacedBackenew.class);
                        intent.putExtra("data", item);
                        ActivityControlUtils.startActivity(intent);
                }
            });
            // Closes the swipe menu first, then asks for confirmation. Only ok sends the delete
            // with the item's Id; the reply is handled in httpReturnSucceed.
            tv_delete.setOnClickListener(v -> {
                itemmenu.smoothClose();
                DialogUtils.dialogNormal(mContext, "", getString(R.string.user_argument2), new DialogUtils.ICallBack() {
                    @Override
                    public void ok() {
                        showLoading();
                        Map<String, String> bindmap = DeviceUtils.getHeaderMap("255", "delProblemById");
                        bindmap.put("Id", item.getId());
                        requestData("api/NewUserHandler.ashx", bindmap);
                    }

                    @Override
                    public void no() {

                    }
                });
            });
            // When isStringNotEmpty returns true for the name, the title becomes "[name]type", e.g.
            // "[Lamp]Noise".
            if (AtyUtils.isStringNotEmpty(item.getHardwareName())) {
                helper.setText(R.id.tv_tiele, "[" + item.getHardwareName() + "]" + item.getType());
            } else {
                helper.setText(R.id.tv_tiele, item.getType());
            }
            // Cleared on every bind because rows are reused; only states "30" and "31" set it
            // again.
            tv_state_user.setText("");
            // setGone(id, false) hides iv_more and true shows it, so only state "0" hides it.
            // States "20" and "21" share a label, and "30" and "31" add a second label with
            // different text and colour.
            switch (item.getState()) {
                case "0":
                    //满意度的
                    helper.setGone(R.id.iv_more, false);
                    tv_state.setText(getString(R.string.hardtxt6));
                    tv_state.setTextColor(Color.parseColor("#FA6400"));
                    break;
                case "10":
                    //反馈问题
                    helper.setGone(R.id.iv_more, true);
                    tv_state.setText(getString(R.string.hardtxt7));
                    tv_state.setTextColor(Color.parseColor("#FFD500"));
                    break;
                case "11":
                    //客户修改了
                    helper.setGone(R.id.iv_more, true);
                    tv_state.setText(getString(R.string.txtchange11));
                    tv_state.setTextColor(Color.parseColor("#FFD500"));
                    break;
                case "20":
                case "21":
                    //代表针对你的反馈问题 客服已经回复了
                    helper.setGone(R.id.iv_more, true);
                    tv_state.setText(getString(R.string.hardtxt8));
                    tv_state.setTextColor(Color.parseColor("#2ECF5A"));
                    break;
                case "30":
                    //代表客户已经回复了  该为待回复
                    helper.setGone(R.id.iv_more, true);
                    tv_state.setText(getString(R.string.hardtxt8));
                    tv_state.setTextColor(Color.parseColor("#2ECF5A"));
                    tv_state_user.setTextColor(Color.parseColor("#3F70FF"));
                    tv_state_user.setText(getString(R.string.faced1));
                    break;
                case "31":
                    helper.setGone(R.id.iv_more, true);
                    tv_state.setText(getString(R.string.hardtxt8));
                    tv_state.setTextColor(Color.parseColor("#2ECF5A"));
                    tv_state_user.setTextColor(Color.parseColor("#FF7273"));
                    tv_state_user.setText(getString(R.string.faced2));
                    break;


            }
        }
    }
}
