/*
 * Lets the user pick a start and an end time of day on four wheels, an hour and a minute wheel for
 * each, and sends the choice back through EventBus. handleIntent takes optional "HH:mm" strings,
 * and config sets up the wheels and preselects those times. The confirm view posts a
 * "chose_taske_time" MessageEvent and then closes. The title text closes without posting, so the
 * caller keeps its old values. Wheel positions are used directly as hour and minute values.
 */
package com.fenrotor.chuguansmart.View.fragment.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Adapter.NumericWheelAdapter;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DateAndTime.DateAndTimeUtils;
import com.contrarywind.view.WheelView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class ChoseStar_end_time extends BaseActivity {
    /**
     * Either value may be null, and all four wheels then start at index 0.
     */
    private String StartTime, EndTime;
    private WheelView wheelViewLeft, wheelViewLeftend;
    private WheelView wheel_view_center, wheel_view_centerend;
    private TextView bTitle_right;
    private TextView bTitle_tView_txt;

    @Override
    protected void handleIntent(Intent intent) {
        StartTime = intent.getStringExtra("StartTime");
        EndTime = intent.getStringExtra("EndTime");
    }


    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_chosestar_end_time);
        //分
        wheel_view_center = findViewById(R.id.wheel_view_center);
        //时
        wheelViewLeft = findViewById(R.id.wheel_view_left);
        // End-time wheels, matching the start-time hour and minute wheels above.
        wheelViewLeftend = findViewById(R.id.wheel_view_leftend);
        wheel_view_centerend = findViewById(R.id.wheel_view_centerend);
        bTitle_right = findViewById(R.id.bTitle_right);
        bTitle_tView_txt = findViewById(R.id.bTitle_tView_txt);
    }

    /**
     * 获取时
     */
    public String getHour(String strDate) {
        // Expects the full "yyyy-MM-dd HH:mm:ss" form. Pattern "H" gives the hour without a
        // leading zero, so "2020-01-01 08:30:00" gives "8". A parse failure returns an empty
        // string.
        SimpleDateFormat smp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = smp.parse(strDate);
            SimpleDateFormat format = new SimpleDateFormat("H");
            return format.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取分
     */
    public String getMin(String strDate) {
        SimpleDateFormat smp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = smp.parse(strDate);
            // Pattern "m" drops the leading zero, so a time of "08:05" yields "5", ready for
            // Integer.parseInt.
            SimpleDateFormat format = new SimpleDateFormat("m");
            return format.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }


    @Override
    protected void config() {
        if (null != mTitleBuilder) {
            // Hides the shared title bar, because this layout supplies its own confirm and back
            // views, found in initView.
            mTitleBuilder.mBinding.bTitleRoot.setVisibility(View.GONE);
        }
        //时
        wheelViewLeft.setAdapter(new NumericWheelAdapter(0, 23));
        // Index 0 is the default and is replaced only when both times were supplied.
        wheelViewLeft.setCurrentItem(0);
        //分
        wheel_view_center.setAdapter(new NumericWheelAdapter(0, 59));
        wheel_view_center.setCurrentItem(0);
        //时
        wheelViewLeftend.setAdapter(new NumericWheelAdapter(0, 23));
        wheelViewLeftend.setCurrentItem(0);
        //分
        wheel_view_centerend.setAdapter(new NumericWheelAdapter(0, 59));
        wheel_view_centerend.setCurrentItem(0);

        wheelViewLeft.setItemsVisibleCount(7);
        wheel_view_center.setItemsVisibleCount(7);
        wheel_view_centerend.setItemsVisibleCount(7);
        wheelViewLeftend.setItemsVisibleCount(7);

        // Both strings must be non-empty, and if only one is given neither is applied. The date
        // and ":00" only complete the parse pattern. For example, StartTime "07:45" becomes
        // "2020-01-01 07:45:00", which gives hour 7 and minute 45 and selects items 7 and 45.
        if (AtyUtils.isStringNotEmpty(StartTime) && AtyUtils.isStringNotEmpty(EndTime)) {
            wheelViewLeft.setCurrentItem(Integer.parseInt(getHour("2020-01-01 " + StartTime + ":00")));
            wheel_view_center.setCurrentItem(Integer.parseInt(getMin("2020-01-01 " + StartTime + ":00")));

            wheelViewLeftend.setCurrentItem(Integer.parseInt(getHour("2020-01-01 " + EndTime + ":00")));
            wheel_view_centerend.setCurrentItem(Integer.parseInt(getMin("2020-01-01 " + EndTime + ":00")));
        }
    }

    @Override
    protected void setListener() {
        bTitle_right.setOnClickListener(view -> {
            MessageEvent messageEvent = new MessageEvent("chose_taske_time");
            // Current item indices are turned back into text with DateAndTimeUtils.format and
            // joined with a colon as hour:minute.
            messageEvent.StartTime = DateAndTimeUtils.format(wheelViewLeft.getCurrentItem()) + ":" + DateAndTimeUtils.format(wheel_view_center.getCurrentItem());
            messageEvent.EndTime = DateAndTimeUtils.format(wheelViewLeftend.getCurrentItem()) + ":" + DateAndTimeUtils.format(wheel_view_centerend.getCurrentItem());
            // Posted before finish so subscribers get the range. An end earlier than the start is
            // sent as it is.
            EventBus.getDefault().post(messageEvent);
            finish();
        });
        bTitle_tView_txt.setOnClickListener(view -> {
            finish();
        });
    }

}
