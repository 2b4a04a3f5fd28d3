/*
 * Lists supported voice-assistant brands in two three-column staggered grids. config requests the
 * brand help list, and the reply is split by support flag: entries marked "-1" go to the second
 * grid and all others go to the first. Tapping an entry in the first grid either shows a toast,
 * for flag "1", or opens SupportBrandNew with the entry's page. The second grid has no click
 * listener.
 */
package com.fenrotor.chuguansmart.View.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.SupportBrandBean;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Support_brand extends BaseActivity {
    /**
     * The first grid holds entries the user can tap; the second holds entries flagged "-1".
     */
    private RecyclerView recyclerView, recyclerViewother;
    private Myadapter myadapter, myadapters;
    /**
     * The click handler looks entries up here by adapter position, so this list must be the same
     * list the first adapter shows.
     */
    private List<SupportBrandBean> supportBrandBeans;
    private List<SupportBrandBean> supportBrandBeansOrther;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_support_brand);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerViewother = findViewById(R.id.recyclerViewother);
        // Three vertical columns, with cell heights set by their content.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        StaggeredGridLayoutManager staggeredGridLayoutManager1 = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recyclerViewother.setLayoutManager(staggeredGridLayoutManager1);
        // Both grids use the same row layout and start empty until the reply arrives.
        myadapter = new Myadapter(R.layout.item_brand_support, new ArrayList<SupportBrandBean>());
        myadapters = new Myadapter(R.layout.item_brand_support, new ArrayList<SupportBrandBean>());
        supportBrandBeans = new ArrayList<>();
        supportBrandBeansOrther = new ArrayList<>();
        recyclerView.setAdapter(myadapter);
        recyclerViewother.setAdapter(myadapters);
    }

    @Override
    protected void config() {
        // Sets the title only when the base class has provided a title builder.
        if (mTitleBuilder != null) {
            mTitleBuilder.setTitleText(getString(R.string.socket8));
        }
        Map<String, String> postmap = DeviceUtils.getHeaderMap("263", "GetBoxHelp");
        requestData("api/NewDeviceHandler.ashx", postmap);
    }

    @Override
    protected void setListener() {
        myadapter.setOnItemClickListener((adapter, view, position) -> {
            // After setNewData, this field and the first adapter share one list, so the position
            // matches the tapped cell.
            SupportBrandBean supportBrandBean = supportBrandBeans.get(position);
            // Flag "1" shows a toast with the brand name instead of opening a page.
            if (supportBrandBean.getVoiceBoxSupportFlag().equals("1")) {
                ToastUtils.show(String.format(getString(R.string.socket9), supportBrandBean.getVoiceBoxName()));
            } else {
                // The first entry's page gets a query appended: a path P becomes
                // P?holder=<account>&unique=<device id>&register=cg. A new bean carries the built
                // path, so the listed item keeps its plain path and repeated taps never append
                // twice.
                if(position==0){
                    String voiceBoxHtmlPath = supportBrandBean.getVoiceBoxHtmlPath();
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append(voiceBoxHtmlPath).append(String.format("?holder=%s&unique=%s&register=%s",
                            SPUtils.getSpecialValue(DemoApp.getInstance().getContext(), "TYPE_ACCOUNT"), com.fenrotor.chuguansmart.Base.DeviceUtils.id(DemoApp.getInstance().getContext()), "cg"));
                    SupportBrandBean supportBrandBean1=new SupportBrandBean();
                    supportBrandBean1.setVoiceBoxHtmlPath(stringBuffer.toString());
                    supportBrandBean1.setVoiceBoxName(supportBrandBean.getVoiceBoxName());
                    ActivityControlUtils.startActivity(new Intent(mContext, SupportBrandNew.class).putExtra("SupportBrandBean", supportBrandBean1));
                }else {
                    // Any other position passes the listed entry unchanged.
                    Intent intent = new Intent(mContext, SupportBrandNew.class);
                    intent.putExtra("SupportBrandBean", supportBrandBean);
                    ActivityControlUtils.startActivity(intent);
                }

            }

        });
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "263":
                    switch (dHttpReturn.getS_actionType()) {
                        case "GetBoxHelp":
                            List<SupportBrandBean> supportBrandBeans1 = JsonUtils.parseJson(dHttpReturn.getS_data(), SupportBrandBean.class);
                            // A null or empty reply leaves both grids as they were.
                            if (supportBrandBeans1 != null && supportBrandBeans1.size() > 0) {
                                Iterator<SupportBrandBean> iterator = supportBrandBeans1.iterator();
                                while (iterator.hasNext()) {
                                    SupportBrandBean supportBrandBean = iterator.next();
                                    // Only "-1" goes to the second grid; every other flag,
                                    // including "1", stays in the first.
                                    if (supportBrandBean.getVoiceBoxSupportFlag().equals("-1")) {
                                        supportBrandBeansOrther.add(supportBrandBean);
                                    } else {
                                        supportBrandBeans.add(supportBrandBean);
                                    }
                                }
                                // The field lists are handed to the adapters, which keeps the
                                // click lookup in step with what is shown.
                                myadapter.setNewData(supportBrandBeans);
                                myadapters.setNewData(supportBrandBeansOrther);
                            }
                            break;
                    }
                default:
                    break;
            }
        }
        // The base class sees every reply after this page has handled it.
        super.httpReturnSucceed(dHttpReturn);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    public class Myadapter extends BaseQuickAdapter<SupportBrandBean, BaseViewHolder> {

        public Myadapter(int layoutResId, List<SupportBrandBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SupportBrandBean item) {
            ImageView imageView = (ImageView) helper.getView(R.id.iv_logo);
            // The logo is loaded from the entry's icon path into the row's image view.
            ImageUtils.loadImageBase(item.getVoiceBoxIconPath(), imageView);
            helper.setText(R.id.tv_name, item.getVoiceBoxName());
        }
    }
}
