/*
 * Shows the message log of one alarm lock as a list grouped by month, with a pinned month header
 * and a multi-select delete mode. The lock comes from the intent, and getdata sends action 171 for
 * it. httpReturnSucceed turns the reply into MesagList rows whose datetime is cut to year-month,
 * and Myadapter uses that value to mark which rows open a new month group. The scroll listener
 * reads those row tags and content descriptions to update the pinned header and push it aside.
 * Delete sends action 172 with the chosen log ids and, on success, leaves select mode and fetches
 * again; an EventBus message can also trigger a refetch.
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
import com.fenrotor.chuguansmart.bean.AlarmLock;
import com.fenrotor.chuguansmart.bean.MesagList;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class LockeMessageList extends BaseActivity {
    private RecyclerView ll_list;
    /**
     * Rows from the last successful 171 reply; this is the list handed to the adapter, so adapter
     * positions index into it and the select-all, delete and grouping code read it directly.
     */
    private List<MesagList> mesagLists;
    private Myadapter myadapter;
    /**
     * True while select mode is on: row check icons are shown and tapping one flips that row's
     * ischose1.
     */
    private boolean isshowchose;
    private LinearLayout ll_empty;
    /**
     * Lock whose messages are shown, read in handleIntent; getdata dereferences it, so the intent
     * must carry a serializable AlarmLock under the key alarmBean.
     */
    private AlarmLock alarmBean;
    /**
     * Pinned header texts; tv_leder holds the full year-month of the top row and is compared on
     * each scroll to detect a group change.
     */
    private TextView tv_leder, tv_moth, tv_year;
    /**
     * Pinned header in the activity layout, moved vertically by the scroll listener; each row also
     * has its own header view with the same id.
     */
    private ConstraintLayout con_safe;
    /**
     * Last select-all state; flipped on each tap and copied into every row's ischose1.
     */
    private boolean ischoseall;
    private LinearLayout ll_delete, ll_choseall;
    private TextView cansel_tv, delete_tv;
    private ImageView iv_chose, bTitle_menu;

    /**
     * Row tags set in convert and read by the scroll listener: the first row, a row starting a new
     * month group, and a row continuing the previous row's month.
     */
    private static final int FIRST_STICKY_VIEW = 1;
    static final int HAS_STICKY_VIEW = 2;
    static final int NONE_STICKY_VIEW = 3;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    /**
     * Requests action 171 for alarmBean; the reply arrives in httpReturnSucceed, which closes the
     * loading indicator.
     */
    public void getdata() {

        requestData("api/NewDeviceHandler.ashx", NetCountent.Net_171(alarmBean.getAlarmLockId()));

        showLoading();
    }

    @Override
    protected void handleIntent(Intent intent) {
        alarmBean = (AlarmLock) intent.getSerializableExtra("alarmBean");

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

        ll_list = findViewById(R.id.rec_right);

        ll_choseall = findViewById(R.id.ll_choseall);
        ll_empty = findViewById(R.id.ll_empty);
        tv_moth = findViewById(R.id.tv_moth);

        tv_leder = findViewById(R.id.tv_leder);
        con_safe = findViewById(R.id.con_safe);
        ll_delete = findViewById(R.id.ll_delete);

        bTitle_menu = findViewById(R.id.bTitle_menu);
        cansel_tv = findViewById(R.id.cansel_tv);
        iv_chose = findViewById(R.id.iv_chose);
        delete_tv = findViewById(R.id.delete_tv);
        tv_year = findViewById(R.id.tv_year);


        // Rows start empty; the adapter gets real data only from setNewData after the first 171
        // reply.
        mesagLists = new ArrayList<>();
        myadapter = new Myadapter(R.layout.item_mesage, new ArrayList<>());
        AtyUtils.InitRecyclerView(mContext, ll_list, 1);
        ll_list.setAdapter(myadapter);
        // The first fetch runs only after every view is bound, since the reply handler touches
        // ll_empty, the adapter and bTitle_menu.
        getdata();

    }

    @Override
    protected void setListener() {


        // Leaves select mode and rebinds rows so their check icons hide; does nothing while the
        // list is empty.
        cansel_tv.setOnClickListener(view1 -> {
            if (mesagLists.size() > 0) {
                isshowchose = false;
                bTitle_menu.setImageResource(R.mipmap.pic_delede_b);
                ll_delete.setVisibility(View.INVISIBLE);
                ll_choseall.setVisibility(View.INVISIBLE);
                myadapter.notifyDataSetChanged();
            }
        });
        delete_tv.setOnClickListener(view1 -> {
            if (mesagLists.size() > 0) {
                // After confirmation, joins the logIds of the chosen rows with commas, e.g. chosen
                // ids 5 and 9 give "5,9", and sends that as action 172.
                DialogUtils.dialogNormalContent(true, mContext, "", getString(R.string.text_detail3), new DialogUtils.ICallBack() {
                    @Override
                    public void ok() {
                        StringBuffer stringBuilder = new StringBuffer();
                        for (int i = 0; i < mesagLists.size(); i++) {
                            if (mesagLists.get(i).ischose1) {
                                if (stringBuilder.length() > 0) {
                                    stringBuilder.append(",");
                                }
                                stringBuilder.append(mesagLists.get(i).getLogId());
                            }
                        }
                        requestData("api/NewDeviceHandler.ashx", NetCountent.Net_172(stringBuilder.toString()));
                        showLoading();
                    }

                    @Override
                    public void no() {

                    }
                });
            }
        });
        // Flips the select-all state and writes it to every row, so a second tap deselects all
        // rows even if some were chosen one by one.
        ll_choseall.setOnClickListener(view1 -> {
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
                // The row at the very top supplies the current month through its content
                // description, the YYYY-MM string set in convert.
                View stickyInfoView = recyclerView.findChildViewUnder(0f, 0f);//拿到第一个item的view
                if (stickyInfoView != null && stickyInfoView.getContentDescription() != null && !TextUtils.equals(tv_leder.getText(), stickyInfoView.getContentDescription())) {
                    tv_leder.setText(stickyInfoView.getContentDescription());
                    // For YYYY-MM the month text becomes MM plus the month suffix and the year
                    // text becomes YYYY.
                    tv_moth.setText(String.valueOf(stickyInfoView.getContentDescription()).substring(5, 7) + LockeMessageList.this.getString(R.string.month));
                    tv_year.setText(String.valueOf(stickyInfoView.getContentDescription()).substring(0, 4));

                }
                // The row just below the pinned header decides whether the header must be pushed.
                View stickyInfoView2 = recyclerView.findChildViewUnder(0f, con_safe.getHeight() + 1);//拿到下一个要吸顶的View
                if (stickyInfoView2 != null && stickyInfoView2.getTag() != null) {
                    int stickyStatus = (int) stickyInfoView2.getTag();
                    int dealtY = stickyInfoView2.getTop();
                    // If the next row starts a new month and its top is still below the list top,
                    // the header shifts up by the overlap, e.g. header height 100 and row top 60
                    // give -40. The shift resets to 0 once that row reaches the top or when the
                    // row only continues a month; a FIRST_STICKY_VIEW tag leaves it unchanged.
                    if (stickyStatus == HAS_STICKY_VIEW) {
                        if (dealtY > 0) {

                            int i = dealtY - con_safe.getMeasuredHeight();
                            con_safe.setTranslationY(i);

                        } else {
                            con_safe.setTranslationY(0);
                        }
                    } else if (stickyStatus == NONE_STICKY_VIEW) {
                        con_safe.setTranslationY(0);
                    }

                }

            }
        });


    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        closeLoading();

        // Only actions 171 and 172 are handled; other actions fall through.
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "171":
                    // Clearing first makes each reply replace the list instead of extending it.
                    mesagLists.clear();


                    // s_data is parsed as a JSON array, serialized again and mapped to MesagList
                    // objects.
                    List<MesagList> scenesBean = JSON.parseArray(JSON.parseArray(dHttpReturn.getS_data()).toJSONString(), MesagList.class);

                    for (int i = 0; i < scenesBean.size(); i++) {

                        // Rows with an empty datetime are dropped; kept rows have datetime cut to
                        // year-month for grouping, while times keeps the day and clock time.
                        String dateTime = scenesBean.get(i).getDatetime();
                        if (AtyUtils.isStringNotEmpty(dateTime)) {
                            scenesBean.get(i).setDatetime(dateTime.substring(0, 7));
                            // A 19-char YYYY-MM-DD hh:mm:ss gives times DD + text_pow1 + hh:mm:ss
                            // from its last 8 chars; values over 21 chars take chars 10 to 19
                            // instead, the space plus clock time, dropping anything after.
                            if (dateTime.length() > 21) {
                                scenesBean.get(i).setTimes(dateTime.substring(8, 10) + getString(R.string.text_pow1) + dateTime.substring(10, 19));
                            } else {
                                scenesBean.get(i).setTimes(dateTime.substring(8, 10) + getString(R.string.text_pow1) + dateTime.substring(dateTime.length() - 8, dateTime.length()));
                            }

                            mesagLists.add(scenesBean.get(i));
                        }

                    }


                    // convert compares rows against mesagLists by position, so the adapter must
                    // hold this same list.
                    myadapter.setNewData(mesagLists);


                    // A successful load hides the empty view and installs the title-bar menu that
                    // toggles select mode.
                    ll_empty.setVisibility(View.GONE);
                    mTitleBuilder.setRightResId(R.mipmap.pic_delede_b);
                    mTitleBuilder.setRightMenu(new View.OnClickListener() {
                        @Override
                        public void onClick(View view1) {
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

                // A successful delete leaves select mode and refetches so the rows match the
                // server.
                case "172":
                    //删除功能
                    isshowchose = false;
                    bTitle_menu.setImageResource(R.mipmap.pic_delede_b);
                    ll_delete.setVisibility(View.INVISIBLE);
                    ll_choseall.setVisibility(View.INVISIBLE);
                    getdata();
                    break;

            }

        } else {

            // A failed 171 shows the empty view; the rows already shown are not cleared.
            switch (dHttpReturn.getS_action()) {
                case "171":

                    ll_empty.setVisibility(View.VISIBLE);

                    break;

            }
        }

    }


    /**
     * Refetches when any poster sends text containing the list-refresh marker; POSTING runs this
     * on the poster's thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent event) {

        if (event.getMessage().contains("消息列表刷新")) {
            getdata();
        }


    }

    /**
     * Binds one message row and its own month header; an inner class so it can read mesagLists and
     * isshowchose.
     */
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

            // datetime here is the YYYY-MM string built in httpReturnSucceed, so chars 5 to 7 give
            // the month and 0 to 4 the year.
            helper.setText(R.id.tv_moth, alarmBean.getDatetime().substring(5, 7) + getString(R.string.month));

            helper.setText(R.id.tv_year, alarmBean.getDatetime().substring(0, 4));


            // A row shows its own header when it is first or its month differs from the previous
            // row's; the tag and content description set here feed the scroll listener.
            if (position == 0) {
                con_safe.setVisibility(View.VISIBLE);
                helper.itemView.setTag(FIRST_STICKY_VIEW);
            } else {
                if (alarmBean.getDatetime().equals(mesagLists.get(position - 1).getDatetime())) {
                    con_safe.setVisibility(View.GONE);
                    helper.itemView.setTag(NONE_STICKY_VIEW);
                } else {
                    con_safe.setVisibility(View.VISIBLE);
                    helper.itemView.setTag(HAS_STICKY_VIEW);

                }
            }
            helper.itemView.setContentDescription(alarmBean.getDatetime());

            // Taps change selection only in select mode; the whole list is rebound so the icon
            // redraws.
            iv_chose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isshowchose) {
                        alarmBean.ischose1 = !alarmBean.ischose1;
                        notifyDataSetChanged();
                    }

                }
            });
            if (isshowchose) {
                iv_chose.setVisibility(View.VISIBLE);
            } else {
                iv_chose.setVisibility(View.GONE);
            }
            // The icon follows the flag even while hidden, so it is already correct when select
            // mode turns on.
            if (alarmBean.ischose1) {
                iv_chose.setImageResource(R.mipmap.pic_chose);
            } else {
                iv_chose.setImageResource(R.mipmap.pic_nochose);
            }


        }
    }

}
