/*
 * Shows the message log of one alarm as a list grouped by year and month, with a floating month
 * header and a multi-select delete mode. getdata sends request 171 for the alarm's id.
 * httpReturnSucceed reformats each entry's datetime into a month key and a time label, fills
 * mesagLists and hands it to Myadapter. Myadapter tags each row by whether it starts a new month,
 * and the scroll listener reads those tags and content descriptions to update and push the
 * floating header. Selection state lives in each entry's ischose1 and in isshowchose, and a delete
 * sends request 172 with the chosen ids and then reloads.
 */
package com.fenrotor.chuguansmart.View.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.AlarmBean;
import com.fenrotor.chuguansmart.bean.MesagList;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息列表
 */
@BindEventBus
public class IRMessageList extends BaseActivity {
    private RecyclerView ll_list;
    /**
     * Entries currently shown; the adapter's row logic and every click handler read this list, so
     * it must stay in step with the rows on screen.
     */
    private List<MesagList> mesagLists;
    /**
     * Alarm whose messages are listed; getdata dereferences it, so the caller must supply it in
     * the intent.
     */
    private AlarmBean alarmBean;
    private Myadapter myadapter;
    private LinearLayout ll_choseall, ll_empty, ll_delete;
    private TextView tv_moth, tv_year, tv_leder, cansel_tv, delete_tv;
    private ConstraintLayout con_safe;
    private ImageView bTitle_menu, iv_chose;
    /**
     * isshowchose is true while selection mode is on and decides whether rows show their check
     * icon; ischoseall remembers the last select-all toggle.
     */
    private boolean isshowchose = false, ischoseall;
    /**
     * Row tags set by Myadapter and read by the scroll listener: 3 for a row continuing the
     * previous month, 2 for a row that starts a new month, 1 for the very first row.
     */
    static final int NONE_STICKY_VIEW = 3;
    static final int HAS_STICKY_VIEW = 2;
    private static final int FIRST_STICKY_VIEW = 1;

    public IRMessageList() {

    }

    /**
     * Requests the message list (action 171) for the current alarm and shows the loading
     * indicator; the reply arrives in httpReturnSucceed.
     */
    public void getdata() {
        requestData("api/NewDeviceHandler.ashx", NetCountent.Net_171(alarmBean.getAlarmId()));
        showLoading();
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
        // getdata needs this value, so the caller must put an AlarmBean under the key "alarmBean".
        alarmBean = (AlarmBean) intent.getSerializableExtra("alarmBean");
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_irmessagelist);
    }

    @Override
    protected void config() {
        if (mTitleBuilder != null) {
            mTitleBuilder.setTitleText(getString(R.string.txt_mesage));
        }
        ll_list = (RecyclerView) findViewById(R.id.rec_right);
        ll_choseall = (LinearLayout) findViewById(R.id.ll_choseall);
        ll_empty = (LinearLayout) findViewById(R.id.ll_empty);
        tv_moth = (TextView) findViewById(R.id.tv_moth);

        tv_leder = (TextView) findViewById(R.id.tv_leder);
        con_safe = (ConstraintLayout) findViewById(R.id.con_safe);
        ll_delete = (LinearLayout) findViewById(R.id.ll_delete);
        bTitle_menu = (ImageView) findViewById(R.id.bTitle_menu);
        cansel_tv = (TextView) findViewById(R.id.cansel_tv);
        iv_chose = (ImageView) findViewById(R.id.iv_chose);
        delete_tv = (TextView) findViewById(R.id.delete_tv);
        tv_year = findViewById(R.id.tv_year);
        // mesagLists starts empty, and the adapter gets a separate empty list until the first
        // reply replaces it through setNewData.
        mesagLists = new ArrayList<>();
        myadapter = new Myadapter(R.layout.item_mesage, new ArrayList<>());
        AtyUtils.InitRecyclerView(mContext, ll_list, LinearLayout.VERTICAL);
        ll_list.setAdapter(myadapter);
        // The first load starts as soon as the views are bound.
        getdata();
    }

    @Override
    protected void setListener() {
        // Cancel leaves selection mode, hides the delete bar and select-all row, and rebinds rows
        // so the check icons disappear; selections already made on entries are kept.
        cansel_tv.setOnClickListener(v -> {
            if (mesagLists.size() > 0) {
                isshowchose = false;
                bTitle_menu.setImageResource(R.mipmap.pic_delede_b);
                ll_delete.setVisibility(View.INVISIBLE);
                ll_choseall.setVisibility(View.INVISIBLE);
                myadapter.notifyDataSetChanged();
            }
        });
        delete_tv.setOnClickListener(v -> {
            if (mesagLists.size() > 0) {
                // Asks for confirmation before deleting; nothing is sent if the user declines.
                DialogUtils.dialogNormalContent(true, mContext, "", getString(R.string.text_detail3), new DialogUtils.ICallBack() {
                    @Override
                    public void ok() {
                        // Joins the logId of each selected entry with commas, so selected ids 5
                        // and 9 give "5,9"; a comma is added only before the second and later ids.
                        StringBuffer stringBuffer = new StringBuffer();
                        for (int i = 0; i < mesagLists.size(); i++) {
                            if (mesagLists.get(i).ischose1) {
                                if (stringBuffer.length() > 0) {
                                    stringBuffer.append(",");
                                }
                                stringBuffer.append(mesagLists.get(i).getLogId());
                            }
                        }
                        // Action 172 deletes the listed ids, and its success reply ends selection
                        // mode and reloads.
                        requestData("api/NewDeviceHandler.ashx", NetCountent.Net_172(stringBuffer.toString()));
                        showLoading();
                    }

                    @Override
                    public void no() {

                    }
                });
            }
        });
        // Select-all flips ischoseall and copies it onto every entry, so a second tap clears all
        // selections, even ones picked one by one.
        ll_choseall.setOnClickListener(v -> {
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
                myadapter.notifyDataSetChanged();
            }
        });


        ll_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The child at the top edge is the first visible row; its content description
                // holds the yyyy-MM key set by Myadapter.
                View stickyInfoView = recyclerView.findChildViewUnder(0, 0);
                if (stickyInfoView != null && stickyInfoView.getContentDescription() != null) {
                    // tv_leder keeps the full key on display, so the header texts are rewritten
                    // only when the top row's month changes.
                    if (!TextUtils.equals(tv_leder.getText(),
                            stickyInfoView.getContentDescription())) {
                        tv_leder.setText(stickyInfoView.getContentDescription());
                        // Characters 5-6 of the key are the month and characters 0-3 the year, so
                        // a yyyy-MM key splits into MM plus the month suffix, and yyyy.
                        tv_moth.setText(String.valueOf(stickyInfoView.getContentDescription()).substring(5, 7) + getString(R.string.month));
                        tv_year.setText(String.valueOf(stickyInfoView.getContentDescription()).substring(0, 4));
                    }
                }

                // Probes the row just below the floating header's bottom edge to see whether a new
                // month's group is arriving.
                View transInfoView = recyclerView.findChildViewUnder(0, con_safe.getHeight() + 1);
                if (transInfoView != null && transInfoView.getTag() != null) {
                    int transViewStatus = (int) transInfoView.getTag();
                    int dealtY = transInfoView.getTop();
                    // When that row starts a new month, the floating header is pushed up by the
                    // overlap. With a 100 px header and the row's top at 60 px, translationY
                    // becomes -40, so the old header slides out as the new group's own header
                    // meets it. Once the row's top reaches 0 or less, the offset is reset.
                    if (transViewStatus == HAS_STICKY_VIEW) {
                        if (dealtY > 0) {
                            int transY = dealtY - con_safe.getMeasuredHeight();
                            con_safe.setTranslationY(transY);
                        } else {
                            con_safe.setTranslationY(0);
                        }
                    } else if (transViewStatus == NONE_STICKY_VIEW) {
                        con_safe.setTranslationY(0);
                    }

                }

            }
        });
    }


    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // Loading is closed for every reply, successful or not.
        closeLoading();
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "171":
                    // The list is rebuilt from scratch on each load, so deleted entries vanish
                    // after the reload that follows action 172.
                    mesagLists.clear();
                    // s_data is parsed as a JSON array, serialised again, then bound to MesagList
                    // objects.
                    List<MesagList> mesagLists1 = JSON.parseArray(JSON.parseArray(dHttpReturn.getS_data()).toJSONString(), MesagList.class);
                    for (int i = 0; i < mesagLists1.size(); i++) {
                        String datetime = mesagLists1.get(i).getDatetime();
                        // Entries with an empty datetime are dropped, not shown.
                        if (AtyUtils.isStringNotEmpty(datetime)) {
                            // datetime is cut to its first 7 characters, the yyyy-MM key used for
                            // grouping; the local variable still holds the full value for the time
                            // label below.
                            mesagLists1.get(i).setDatetime(datetime.substring(0, 7));
                            // The time label is the day (characters 8-9), the text_pow1 suffix and
                            // the clock part. A value longer than 21 characters gives characters
                            // 10-18, the separator and HH:mm:ss. Otherwise the label uses the last
                            // 8 characters, so a 19-character yyyy-MM-dd HH:mm:ss gives HH:mm:ss.
                            if (datetime.length() > 21) {
                                mesagLists1.get(i).setTimes(datetime.substring(8, 10) + getString(R.string.text_pow1) +
                                        datetime.substring(10, 19));
                            } else {
                                mesagLists1.get(i).setTimes(datetime.substring(8, 10) + getString(R.string.text_pow1) +
                                        datetime.substring(datetime.length() - 8, datetime.length()));
                            }
                            mesagLists.add(mesagLists1.get(i));
                        }
                    }

                    // Myadapter's convert compares neighbouring entries through mesagLists, so the
                    // list passed here must be the one whose order the rows show.
                    myadapter.setNewData(mesagLists);
                    // The empty view is hidden on any successful load, even one that yields no
                    // entries.
                    ll_empty.setVisibility(View.GONE);
                    // The delete menu is set up only after a successful load. It toggles selection
                    // mode, shows or hides the delete bar and select-all row, and swaps the menu
                    // icon; it does nothing while the list is empty.
                    mTitleBuilder.setRightResId(R.mipmap.pic_delede_b);
                    mTitleBuilder.setRightMenu(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mesagLists.size() > 0) {
                                isshowchose = !isshowchose;
                                if (isshowchose) {
                                    ll_delete.setVisibility(View.VISIBLE);
                                    ll_choseall.setVisibility(View.VISIBLE);
                                    bTitle_menu.setImageResource(R.mipmap.pic_delede_o);
                                } else {
                                    bTitle_menu.setImageResource(R.mipmap.pic_delede_b);
                                    ll_delete.setVisibility(View.INVISIBLE);
                                    ll_choseall.setVisibility(View.INVISIBLE);
                                }
                                myadapter.notifyDataSetChanged();
                            }
                        }
                    });

                    break;
                case "172":
                    // After a successful delete, selection mode is left and the list is fetched
                    // again.
                    isshowchose = false;
                    bTitle_menu.setImageResource(R.mipmap.pic_delede_b);
                    ll_delete.setVisibility(View.INVISIBLE);
                    ll_choseall.setVisibility(View.INVISIBLE);
                    getdata();
                    break;
            }
        } else {
            switch (dHttpReturn.getS_action()) {
                case "171":
                    // A failed list request shows the empty view; a failed delete changes nothing
                    // here.
                    ll_empty.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * 粘性头布局适配器
     */
    public class Myadapter extends BaseQuickAdapter<MesagList, BaseViewHolder> {
        public Myadapter(int layoutResId, List<MesagList> data) {
            super(layoutResId, data);
        }

        /**
         * Binds one row: name, message text, time label and the row's own month header, then
         * decides whether that header shows.
         */
        @Override
        protected void convert(BaseViewHolder helper, MesagList alarmBean) {
            helper.setText(R.id.tv_name, alarmBean.getLinkageName());
            helper.setText(R.id.tv_numbers, alarmBean.getMessages());
            ConstraintLayout con_safe1 = helper.getView(R.id.con_safe);
            ImageView iv_chose1 = helper.getView(R.id.iv_chose);
            int position = helper.getPosition();
            helper.setText(R.id.tv_times, alarmBean.getTimes());
            helper.setText(R.id.tv_moth, alarmBean.getDatetime().substring(5, 7) + getString(R.string.month));
            helper.setText(R.id.tv_year, alarmBean.getDatetime().substring(0, 4));
            // The first row always shows its header. Later rows show it only when their yyyy-MM
            // key differs from the entry before, and the tag records which case applies for the
            // scroll listener.
            if (position == 0) {
                con_safe1.setVisibility(View.VISIBLE);
                helper.itemView.setTag(FIRST_STICKY_VIEW);
            } else {
                if (alarmBean.getDatetime().equals(mesagLists.get(position - 1).getDatetime())) {
                    con_safe1.setVisibility(View.GONE);
                    helper.itemView.setTag(NONE_STICKY_VIEW);
                } else {
                    con_safe1.setVisibility(View.VISIBLE);
                    helper.itemView.setTag(HAS_STICKY_VIEW);
                }
            }
            // The month key is stored as the content description so the scroll listener can read
            // the top row's month.
            helper.itemView.setContentDescription(alarmBean.getDatetime());
            // Tapping the check icon flips that entry's selection only in selection mode, then
            // rebinds all rows to redraw the icons.
            iv_chose1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isshowchose) {
                        alarmBean.ischose1 = !alarmBean.ischose1;
                        notifyDataSetChanged();
                    }
                }
            });
            // The icon is visible only in selection mode, and its image always mirrors ischose1.
            if (isshowchose) {
                iv_chose1.setVisibility(View.VISIBLE);
            } else {
                iv_chose1.setVisibility(View.GONE);
            }
            if (alarmBean.ischose1) {
                iv_chose1.setImageResource(R.mipmap.pic_chose);
            } else {
                iv_chose1.setImageResource(R.mipmap.pic_nochose);
            }

        }

    }

    /**
     * With POSTING, EventBus calls this on the thread that posted the event; a message containing
     * the refresh text triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent messageEvent) {
        if (messageEvent.getMessage().contains("消息列表刷新")) {
            getdata();
        }
    }


}
