package com.fenrotor.chuguansmart.View.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.BaseFragment;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MesagList;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.User;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class MesageFragment extends BaseFragment {

    private boolean isshowchose = false;
    private RecyclerView ll_list;
    private LinearLayout ll_empty_mesage;
    private LinearLayout ll_choseall;
    private Myadapter myadapter;
    private List<MesagList> mesagLists;
    private SmartRefreshLayout refresh_layout;
    private int Page = 1;
    private TextView cansel_tv;
    private TextView delete_tv;
    private ImageView iv_chose;
    private LinearLayout ll_delete;
    private boolean ischoseall;
    private int badge = 0;


    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        ll_list = view.findViewById(R.id.rec_right);
        ll_choseall = view.findViewById(R.id.ll_choseall);
        ll_empty_mesage = view.findViewById(R.id.ll_empty_mesage);
        refresh_layout = view.findViewById(R.id.refresh_layout);
        ll_delete = view.findViewById(R.id.ll_delete);
        iv_chose = view.findViewById(R.id.iv_chose);
        cansel_tv = view.findViewById(R.id.cansel_tv);
        delete_tv = view.findViewById(R.id.delete_tv);
        mesagLists = new ArrayList<>();
        myadapter = new Myadapter(R.layout.item_mesage, mesagLists);
        ll_list.setAdapter(myadapter);
        getdata();

        myadapter.setOnItemClickListener((adapter, view1, position) -> {
            MesagList item = myadapter.getItem(position);
            item.isRead = false;
            myadapter.notifyItemChanged(position);

        });
    }

    public void getMesageCount() {
        requestData("api/NewUserHandler.ashx", DeviceUtils.getHeaderMap("223", null));
    }


    public void getdata() {
        mesagLists.clear();
        myadapter.notifyDataSetChanged();
        Page = 1;
        getDataList();
    }

    public void getuserinfo() {
        requestData("api/NewUserHandler.ashx", NetCountent.Net_125(DemoApp.getInstance().holder));
    }

    public void getDataList() {
        requestData("api/NewDeviceHandler.ashx", NetCountent.Net_171Page(Page));
    }

    @Override
    protected void config() {
        refresh_layout.setDisableContentWhenLoading(true);
        refresh_layout.setRefreshFooter(new ClassicsFooter(mContext));

    }


    @Override
    protected void HttpReturnSucceed(DHttpReturn dHttpReturn) {

        closeLoading();
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "171_Page":

                    try {
                        EventBus.getDefault().post(new MessageEvent("have_mondify_mesagepic"));
                        JSONArray jsonArray = JSON.parseArray(dHttpReturn.getS_data());
                        List<MesagList> mList = JSON.parseArray(jsonArray.toJSONString(), MesagList.class);
                        for (int i = 0; i < mList.size(); i++) {
                            String datetime = mList.get(i).getDatetime();
                            if (AtyUtils.isStringNotEmpty(datetime)) {
                                mList.get(i).setDatetime(datetime.substring(0, 7));
                                if (datetime.length() > 21) {
                                    mList.get(i).setTimes((datetime.substring(8, 10) + getString(R.string.text_pow1) + datetime.substring(10, 19)));
                                } else {
                                    mList.get(i).setTimes((datetime.substring(8, 10) + getString(R.string.text_pow1) + datetime.substring(datetime.length() - 8)));
                                }
                            }
                        }

                        if (Page == 1) { mesagLists.clear(); myadapter.notifyDataSetChanged(); }
                        myadapter.addData(mList);
                        ll_empty_mesage.setVisibility(View.GONE);
                        getuserinfo();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "172":
                    isshowchose = false;
                    iv_chose.setImageResource(R.mipmap.pic_nochose);
                    ll_delete.setVisibility(View.INVISIBLE);
                    ll_choseall.setVisibility(View.INVISIBLE);
                    getdata();
                    break;
                case "125":
                    List<User> data = JsonUtils.parseJson(dHttpReturn.getS_data(), User.class);
                    if (data != null && data.size() > 0) {
                        badge = data.get(0).badge;
                        if (badge > 0) {
                            // Mark the first "badge" messages as unread
                            for (int i = 0; i < badge; i++) {
                                try {
                                    myadapter.getData().get(i).isRead = true;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    break;
                                }
                            }
                            myadapter.notifyDataSetChanged();
                        }
                    }
                    getMesageCount();
                    break;
            }
        } else {
            switch (dHttpReturn.getS_action()) {
                case "171_Page":
                    if (!AtyUtils.isListNotEmpty(mesagLists)) {
                        EventBus.getDefault().post(new MessageEvent("no_mondify_mesagepic"));
                        ll_empty_mesage.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent event) {
        if (event.getMessage().contains("消息列表刷新")) {
            getdata();
        }
    }

    @Override
    protected void setListener() {
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refresh_layout.finishLoadMore(1000);
                Page++;
                getDataList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh_layout.finishRefresh(1000);
                getdata();
            }
        });


        delete_tv.setOnClickListener(view -> {
            if (mesagLists.size() > 0*(0-0)) {
                DialogUtils.dialogNormalContent(true, mContext, "", getString(R.string.user_argument2), new DialogUtils.ICallBack() {
                    @Override
                    public void ok() {
                        StringBuffer stringBuffer = new StringBuffer();
                        for (int i = 0; i < mesagLists.size(); i++) {
                            if (mesagLists.get(i).ischose1) {
                                if (stringBuffer.length() > 0) {
                                    stringBuffer.append(",");
                                }
                                stringBuffer.append(mesagLists.get(i).getLogId());
                            }
                        }
                        requestData("api/NewDeviceHandler.ashx", NetCountent.Net_172(stringBuffer.toString()));
                        showLoading();
                        EventBus.getDefault().post(new MessageEvent("mondify_mesagepic"));
                    }

                    @Override
                    public void no() {

                    }
                });
            }
        });
        cansel_tv.setOnClickListener(view -> {

            if (mesagLists.size() > 0) {
                isshowchose = false;
                EventBus.getDefault().post(new MessageEvent("mondify_mesagepic"));
                ll_delete.setVisibility(View.INVISIBLE);
                ll_choseall.setVisibility(View.INVISIBLE);
                notfiddata();
            }
        });
        ll_choseall.setOnClickListener(view -> {
            if (mesagLists.size() > 0) {
                ischoseall = !ischoseall;
                for (int i = 0; i < mesagLists.size(); i++) {
                    mesagLists.get(i).ischose1 = ischoseall;
                }
                if (ischoseall) {
                    iv_chose.setImageResource(R.mipmap.pic_chose);
                } else {
                    iv_chose.setImageResource(R.mipmap.pic_nochose);
                }
                notfiddata();
            }
        });

    }

    public void Change() {
        if (mesagLists.size() > 0) {
            isshowchose = !isshowchose;
            if (isshowchose) {
                ll_delete.setVisibility(View.VISIBLE);
                ll_choseall.setVisibility(View.VISIBLE);
            } else {
                ll_delete.setVisibility(View.INVISIBLE);
                ll_choseall.setVisibility(View.INVISIBLE);
            }
            notfiddata();
        }
    }


    public void notfiddata() {
        myadapter.notifyDataSetChanged();
    }

    @Override
    protected BaseFragment getChildFragment() {
        return this;
    }

    @Override
    protected int getLayout() {
        return R.layout.layout_mesagfragment;
    }

    @Override
    protected void handleBundle(Bundle bundle) {

    }

    public class Myadapter extends BaseQuickAdapter<MesagList, BaseViewHolder> {

        public Myadapter(int layoutResId, List<MesagList> data) {
            super(layoutResId, data);

        }

        @Override
        protected void convert(BaseViewHolder helper, MesagList alarmBean) {
            helper.setText(R.id.tv_name, alarmBean.getLinkageName());
            helper.setText(R.id.tv_numbers, alarmBean.getMessages());
            ConstraintLayout con_safe = helper.getView(R.id.con_safe);
            ImageView iv_chose = helper.getView(R.id.iv_chose);
            int position = helper.getPosition();
            helper.setText(R.id.tv_times, alarmBean.getTimes());
            helper.setText(R.id.tv_moth, alarmBean.getDatetime().substring(5, 7) + getString(R.string.month));
            helper.setText(R.id.tv_year, alarmBean.getDatetime().substring(0, 4));
            // Show the month header only on the first item of each month
            if (position == 0) {
                con_safe.setVisibility(View.VISIBLE);
            } else {
                if (alarmBean.getDatetime().equals(mesagLists.get(position - 1).getDatetime())) {
                    con_safe.setVisibility(View.GONE);
                } else {
                    con_safe.setVisibility(View.VISIBLE);
                }
            }
            if (alarmBean.isRead) {
                helper.setVisible(R.id.tvNumber, true);
            } else {
                helper.setVisible(R.id.tvNumber, false);
            }
            helper.itemView.setContentDescription(alarmBean.getDatetime());
            iv_chose.setOnClickListener(view -> {
                if (isshowchose) {
                    alarmBean.ischose1 = !alarmBean.ischose1;
                    notfiddata();
                }
            });

            if (isshowchose) {
                iv_chose.setVisibility(View.VISIBLE);
            } else {
                iv_chose.setVisibility(View.GONE);
            }

            if (alarmBean.ischose1) {
                iv_chose.setImageResource(R.mipmap.pic_chose);
            } else {
                iv_chose.setImageResource(R.mipmap.pic_nochose);
            }
        }
    }
}
