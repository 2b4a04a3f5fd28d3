/*
 * Shows the brands the app supports in two three-column staggered grids, filled from one server
 * request. initView must run first: it creates the two bean lists and adapters that config,
 * setListener and httpReturnSucceed all use. config sends the request, and httpReturnSucceed sorts
 * the parsed beans by their support flag into the two lists. Beans flagged "-1" go to the second
 * grid and all others to the first. setListener attaches a click listener only to the first grid's
 * adapter. Depending on the bean, a click shows a toast or opens SupportBrandNew with a bean
 * extra.
 */
package com.fenrotor.chuguansmart.View;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.SupportBrandNew;
import com.fenrotor.chuguansmart.bean.SupportBrandBean;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SplitPlaceholderActivity extends BaseActivity {

    private RecyclerView recyclerView, recyclerViewother;
    private List<SupportBrandBean> supportBrandBeans, supportBrandBeansOrther;

    private Myadapter myadapter, myadapters;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_support_brand);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerViewother = findViewById(R.id.recyclerViewother);
        // Each RecyclerView gets its own StaggeredGridLayoutManager, because one layout manager
        // can be attached to only one RecyclerView at a time.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        StaggeredGridLayoutManager manager1 = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recyclerViewother.setLayoutManager(manager1);
        myadapter = new Myadapter(R.layout.item_brand_support, new ArrayList<>());

        myadapters = new Myadapter(R.layout.item_brand_support, new ArrayList<>());
        supportBrandBeans = new ArrayList<>();
        supportBrandBeansOrther = new ArrayList<>();
        recyclerView.setAdapter(myadapter);
        recyclerViewother.setAdapter(myadapters);
    }

    @Override
    protected void config() {
        findViewById(R.id.bTitle_root).setVisibility(View.GONE);
        // The action "263" and type "GetBoxHelp" sent here must match the switch cases in
        // httpReturnSucceed, or the reply is passed only to the base class.
        requestData("api/NewDeviceHandler.ashx", DeviceUtils.getHeaderMap("263", "GetBoxHelp"));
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
        myadapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes supportBrandBeans directly, which works because that same list
            // object was handed to myadapter by setNewData.
            SupportBrandBean supportBrandBean = supportBrandBeans.get(position);
            // A bean flagged "1" only shows the socket9 message with its name filled in, and
            // nothing is opened.
            if (supportBrandBean.getVoiceBoxSupportFlag().equals("1")) {
                ToastUtils.show(String.format(getString(R.string.socket9), supportBrandBean.getVoiceBoxName()));
            } else {
                if (supportBrandBean.getId().equals("1")) {
                    // the link of the item with id 1 gets the account and device parameters appended
                    String url = supportBrandBean.getVoiceBoxHtmlPath();
                    // The parameters are joined with "?", so the stored path must carry no query
                    // of its own. For example, "…/help" becomes
                    // "…/help?holder=<account>&unique=<device id>&register=cg".
                    String configParames = String.format("?holder=%s&unique=%s&register=%s",
                            SPUtils.getSpecialValue(DemoApp.getInstance().getContext(), "TYPE_ACCOUNT"),
                            com.fenrotor.chuguansmart.Base.DeviceUtils.id(DemoApp.getInstance().getContext())
                            , "cg");
                    StringBuffer stringBuffer = new StringBuffer().append(url).append(configParames);
                    // A fresh bean carries the extended link, so the entry in supportBrandBeans
                    // keeps its plain path and a second tap does not append the query twice. Only
                    // the path and the name are copied into it.
                    SupportBrandBean supportBrandBean1 = new SupportBrandBean();
                    supportBrandBean1.setVoiceBoxHtmlPath(stringBuffer.toString());
                    supportBrandBean1.setVoiceBoxName(supportBrandBean.getVoiceBoxName());
                    ActivityControlUtils.startActivity(new android.content.Intent(mContext, SupportBrandNew.class).putExtra("SupportBrandBean", supportBrandBean1));
                } else {
                    Intent intent = new Intent(mContext, SupportBrandNew.class);
                    intent.putExtra("SupportBrandBean", supportBrandBean);
                    ActivityControlUtils.startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // Only successful replies for action "263" with type "GetBoxHelp" are parsed here, but
        // every reply still reaches the base class at the end.
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "263":
                    switch (dHttpReturn.getS_actionType()) {
                        case "GetBoxHelp":
                            List<SupportBrandBean> supportBrandBeanList = JsonUtils.parseJson(dHttpReturn.getS_data(), SupportBrandBean.class);
                            // A null or empty parse result leaves both grids as they were. The
                            // lists are never cleared, so each further successful reply appends to
                            // them.
                            if (supportBrandBeanList != null && supportBrandBeanList.size() > 0) {
                                for (SupportBrandBean supportBrandBean : supportBrandBeanList) {
                                    // Only "-1" sends a bean to the second grid. Every other
                                    // value, "1" included, lands in the first grid.
                                    if (supportBrandBean.getVoiceBoxSupportFlag().equals("-1")) {
                                        supportBrandBeansOrther.add(supportBrandBean);
                                    } else {
                                        supportBrandBeans.add(supportBrandBean);
                                    }
                                }
                                myadapter.setNewData(supportBrandBeans);
                                myadapters.setNewData(supportBrandBeansOrther);
                            }
                            break;
                    }
                    break;
            }
        }
        super.httpReturnSucceed(dHttpReturn);
    }

    /**
     * Binds each bean by loading its icon path into iv_logo through ImageUtils and putting its
     * name into tv_name.
     */
    public class Myadapter extends BaseQuickAdapter<SupportBrandBean, BaseViewHolder> {


        public Myadapter(int layoutResId, List<SupportBrandBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SupportBrandBean item) {
            ImageView iv_logo = helper.getView(R.id.iv_logo);
            ImageUtils.loadImageBase(item.getVoiceBoxIconPath(), iv_logo);
            helper.setText(R.id.tv_name, item.getVoiceBoxName());
        }
    }
}
