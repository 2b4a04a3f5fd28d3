/*
 * Lets the user pick days of the week and returns them to the caller. config builds one Home row
 * per entry of R.array.week, all unchosen. The ListSting adapter draws those rows from the same
 * weekdays list, so row taps, the select-all row and the completion button all edit or read one
 * shared list and then call notifyDataSetChanged. On completion the chosen flags are copied into
 * mBs_week, turned into a hint string by DeviceUtils.getHintWeek and sent back with RESULT_OK
 * under the key mS_weekHint.
 */
package com.fenrotor.chuguansmart.View.fragment.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class TaskOne_Senven extends BaseActivity {
    private RecyclerView re_view;
    private LinearLayout ll_chosall;

    /**
     * True only while every row is chosen; the row listener recomputes it after each tap and the
     * select-all row flips it.
     */
    private boolean is_chose_all = false;
    /**
     * Seven flags filled by index at completion: slot i takes row i's ischose, e.g. rows 0 and 6
     * chosen give true at 0 and 6 and false elsewhere.
     */
    private boolean[] mBs_week = new boolean[]{false, false, false, false, false, false, false};
    private ImageView iv_chose;
    private ListSting listSting;
    private List<Home> weekdays;

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_taskone_senven);
        re_view = (RecyclerView) findViewById(R.id.re_view);
        ll_chosall = (LinearLayout) findViewById(R.id.ll_chosall);
        iv_chose = (ImageView) findViewById(R.id.iv_chose);
        re_view.setLayoutManager(new LinearLayoutManager(mContext));

    }

    @Override
    protected void config() {
        if (mTitleBuilder != null) {
            mTitleBuilder.setTitleText(getString(R.string.text_time));
            mTitleBuilder.setRightv(getString(R.string.complete_txt));
            mTitleBuilder.setRightTextOnClickListener(v -> {

                for (int i = 0; i < weekdays.size(); i++) {
                    mBs_week[i] = weekdays.get(i).ischose;
                }
                String mS_weekHint = DeviceUtils.getHintWeek(mBs_week);
                Intent intent = new Intent();
                intent.putExtra("mS_weekHint", mS_weekHint);
                // RESULT_OK plus the mS_weekHint extra is what the caller receives; the screen is
                // then closed through ActivityControlUtils.
                setResult(RESULT_OK, intent);
                ActivityControlUtils.finishActivity(TaskOne_Senven.class);

            });

        }
        // Rows come from the string array and all start unchosen. weekdays is created here, so the
        // completion click relies on config having run first.
        String data[] = getResources().getStringArray(R.array.week);
        weekdays = new ArrayList();
        for (int i = 0; i < data.length; i++) {
            Home home = new Home();
            home.ischose = false;
            home.HomeName = data[i];
            weekdays.add(home);
        }
        // The adapter holds the weekdays list itself, so changing a Home's ischose and calling
        // notifyDataSetChanged is enough to redraw.
        listSting = new ListSting(R.layout.item_weeks, weekdays);
        re_view.setAdapter(listSting);
        // A tap on either child view toggles that row. The select-all icon shows chosen only when
        // every row is chosen, e.g. 7 of 7. is_chose_all follows the same rule.
        listSting.setOnItemChildClickListener((adapter, view, position) -> {
            weekdays.get(position).ischose = !weekdays.get(position).ischose;
            int chose_count = 0;
            for (int i = 0; i < weekdays.size(); i++) {
                if (weekdays.get(i).ischose) {
                    chose_count++;
                }
            }
            is_chose_all = chose_count == weekdays.size();
            if (chose_count == weekdays.size()) {
                iv_chose.setImageResource(R.mipmap.pic_chose);

            } else {
                iv_chose.setImageResource(R.mipmap.pic_nochose);

            }
            listSting.notifyDataSetChanged();
        });

    }

    @Override
    protected void setListener() {
        ll_chosall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag instead of counting rows: with 6 of 7 chosen it is false, so one
                // tap marks all 7 chosen and a second tap clears all 7.
                is_chose_all = !is_chose_all;
                iv_chose.setImageResource(is_chose_all ? R.mipmap.pic_chose : R.mipmap.pic_nochose);
                for (int i = 0; i < weekdays.size(); i++) {
                    weekdays.get(i).ischose = is_chose_all;
                }
                listSting.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }


    /**
     * Draws one row per Home: its name in black and a chosen or unchosen icon taken from ischose.
     */
    public class ListSting extends BaseQuickAdapter<Home, BaseViewHolder> {
        public ListSting(int layoutResId, List<Home> list) {
            super(layoutResId, list);

        }

        @Override
        protected void convert(BaseViewHolder helper, Home item) {
            helper.setText(R.id.text_content, item.HomeName);
            helper.setTextColor(R.id.text_content, ContextCompat.getColor(mContext, R.color.black));
            helper.setImageResource(R.id.iv_chose, item.ischose ? R.mipmap.pic_chose : R.mipmap.pic_nochose);
            // Registers both the icon and the text as child views, so a tap on either reaches the
            // item-child listener set in config.
            helper.addOnClickListener(R.id.iv_chose, R.id.text_content);
        }
    }
}
