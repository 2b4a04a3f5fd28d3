/*
 * Lets the user pick a task's start and end date-time on two rows of wheels and posts the result
 * as an event. handleIntent reads the two incoming time strings and the mode, replacing absent
 * times with the sentinel "0000". initView hides wheels according to the mode. config relies on
 * those fields: it fills the value lists, sets each wheel from the incoming time or from today,
 * and trims the day wheels to the real length of the chosen month. The year and month listeners
 * keep that trimming in step, and the confirm button builds both strings, checks their order and
 * posts them before closing.
 */
package com.fenrotor.chuguansmart.View.fragment.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Adapter.ArrayWheelAdapter;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DateAndTime.DateAndTimeUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.contrarywind.view.WheelView;
import com.hjq.toast.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

public class ChosedDaytime extends BaseActivity {

    /**
     * A checked switch means that side carries a time; an unchecked one makes the confirm button
     * send "0000" for it.
     */
    private Switch switch_start,switch_end;
    private TextView bTitle_tView_txt,bTitle_right,tv_time_start_day,tv_time_day;
    private WheelView wheel_view_year, wheel_view_month, wheel_view_day, wheel_view_hour, wheel_view_min,wheel_view_year_end, wheel_view_month_end, wheel_view_day_end, wheel_view_hour_end, wheel_view_min_end;
    /**
     * Wheel positions are indices into these lists, never values: position i on a year wheel is
     * year 2000+i, and position i on a month wheel is month i+1.
     */
    private ArrayList<Integer> arry_year=new ArrayList<>(), arry_month=new ArrayList<>(), arry_day=new ArrayList<>(), arry_hour=new ArrayList<>(), arry_min=new ArrayList<>();
    /**
     * Incoming and outgoing times use the pattern "yyyy-MM-dd HH:mm:ss", or "0000" when no time is
     * set.
     */
    private String TMTaskStarTime,TMTaskEndTime;
    private int now_year,now_month,now_day,now_hour,now_minute;//当前时间
    /**
     * Wheel indices of today, filled by getPsrion and used wherever no usable incoming time
     * exists.
     */
    private int nowYear=0,nowMonth=0,nowDay=0,nowHour=0;
    /**
     * Fields parsed from the incoming start time, matched against the value lists by
     * setPositionStart; the next line does the same for the end time.
     */
    private int set_start_year,set_start_month,set_start_day,set_start_hor,set_start_min;
    private int set_end_year,set_end_month,set_end_day,set_end_hor,set_end_min;
    /**
     * Mode from the intent: 1 hides the hour and minute wheels, 2 also hides the day wheels and
     * labels, and any other value shows every wheel.
     */
    private int type;

    @Override
    protected void handleIntent(Intent intent) {
        TMTaskStarTime=intent.getStringExtra("TMTaskStarTime");
        TMTaskEndTime=intent.getStringExtra("TMTaskEndTime");
        // Null or empty extras become "0000", so config can compare with equals without a null
        // check.
        if (!AtyUtils.isStringNotEmpty(TMTaskStarTime))
            TMTaskStarTime="0000";
        if (!AtyUtils.isStringNotEmpty(TMTaskEndTime))
            TMTaskEndTime="0000";
        // Falls back to the field's own value, 0, when the extra is absent, which leaves every
        // wheel visible.
        type=intent.getIntExtra("type",type);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_choseday_star_end_time);
        bTitle_right= findViewById(R.id.bTitle_right);
        bTitle_tView_txt= findViewById(R.id.bTitle_tView_txt);
        tv_time_start_day= findViewById(R.id.tv_time_start_day);
        tv_time_day= findViewById(R.id.tv_time_day);
        switch_start= findViewById(R.id.switch_start);
        switch_end= findViewById(R.id.switch_end);

        wheel_view_year = findViewById(R.id.wheel_view_year);
        wheel_view_month = findViewById(R.id.wheel_view_month);
        wheel_view_day = findViewById(R.id.wheel_view_day);
        wheel_view_hour = findViewById(R.id.wheel_view_hour);
        wheel_view_min = findViewById(R.id.wheel_view_min);
        wheel_view_year_end = findViewById(R.id.wheel_view_year_end);
        wheel_view_month_end = findViewById(R.id.wheel_view_month_end);
        wheel_view_day_end = findViewById(R.id.wheel_view_day_end);
        wheel_view_hour_end = findViewById(R.id.wheel_view_hour_end);
        wheel_view_min_end = findViewById(R.id.wheel_view_min_end);

        // In both restricted modes the switches are forced on and made invisible, so the user
        // cannot clear a side and both times are always sent.
        if (type==1){
            wheel_view_hour_end.setVisibility(View.GONE);
            wheel_view_min_end.setVisibility(View.GONE);
            wheel_view_hour.setVisibility(View.GONE);
            wheel_view_min.setVisibility(View.GONE);
            switch_start.setChecked(true);
            switch_end.setChecked(true);
            switch_start.setVisibility(View.INVISIBLE);
            switch_end.setVisibility(View.INVISIBLE);
        }
        if (type==2){
            wheel_view_hour_end.setVisibility(View.GONE);
            wheel_view_min_end.setVisibility(View.GONE);
            wheel_view_hour.setVisibility(View.GONE);
            wheel_view_min.setVisibility(View.GONE);
            wheel_view_day.setVisibility(View.GONE);
            wheel_view_day_end.setVisibility(View.GONE);
            tv_time_start_day.setVisibility(View.GONE);
            tv_time_day.setVisibility(View.GONE);
            switch_start.setVisibility(View.INVISIBLE);
            switch_end.setVisibility(View.INVISIBLE);
            switch_start.setChecked(true);
            switch_end.setChecked(true);
        }
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void config() {
        // Hides the base title bar; this layout supplies its own cancel and confirm views
        // (bTitle_tView_txt and bTitle_right).
        if (mTitleBuilder != null)
            mTitleBuilder.mBinding.bTitleRoot.setVisibility(View.GONE);
        Calendar calendar = Calendar.getInstance();
        now_year=calendar.get(Calendar.YEAR);
        // Calendar months are 0-based, so 1 is added to match the 1..12 month list.
        now_month=calendar.get(Calendar.MONTH)+1;
        now_day=calendar.get(Calendar.DAY_OF_MONTH);
        now_hour=calendar.get(Calendar.HOUR_OF_DAY);
        now_minute=calendar.get(Calendar.MINUTE);

        // Years 2000 to 2099, 100 entries; a year outside this range has no wheel position.
        for (int i = 0; i < 100; i++) {
            arry_year.add(i+2000);
        }
        for (int i = 1; i < 13; i++) {
            arry_month.add(i);
        }
        // Days start as 1..31 so setPositionStart can place any day; the day adapters are replaced
        // with the true month length further down.
        for (int i = 1; i < 32; i++) {
            arry_day.add(i);
        }
        for (int i = 0; i < 24; i++) {
            arry_hour.add(i);
        }
        for (int i = 0; i < 60; i++) {
            arry_min.add(i);
        }

        wheel_view_year.setAdapter(new ArrayWheelAdapter(arry_year));
        wheel_view_month.setAdapter(new ArrayWheelAdapter(arry_month));
        wheel_view_day.setAdapter(new ArrayWheelAdapter(arry_day));
        wheel_view_hour.setAdapter(new ArrayWheelAdapter(arry_hour));
        wheel_view_min.setAdapter(new ArrayWheelAdapter(arry_min));
        wheel_view_year_end.setAdapter(new ArrayWheelAdapter(arry_year));
        wheel_view_month_end.setAdapter(new ArrayWheelAdapter(arry_month));
        wheel_view_day_end.setAdapter(new ArrayWheelAdapter(arry_day));
        wheel_view_hour_end.setAdapter(new ArrayWheelAdapter(arry_hour));
        wheel_view_min_end.setAdapter(new ArrayWheelAdapter(arry_min));

        // Must run after the lists are filled, because it searches them for today's values.
        getPsrion();

        if (TMTaskStarTime.equals("0000")){
            wheel_view_year.setCurrentItem(nowYear);
            wheel_view_month.setCurrentItem(nowMonth);
            wheel_view_day.setCurrentItem(nowDay);
            wheel_view_hour.setCurrentItem(now_hour);
            wheel_view_min.setCurrentItem(now_minute);
            switch_start.setChecked(false);
        }else {
            try {
                // A string that SimpleDateFormat cannot parse makes the getter return "", and
                // parseInt("") throws NumberFormatException, which sends control to the catch
                // block.
                set_start_year=Integer.parseInt(getYear(TMTaskStarTime));
                set_start_month=Integer.parseInt(getMonth(TMTaskStarTime));
                set_start_day=Integer.parseInt(getDay(TMTaskStarTime));
                set_start_hor=Integer.parseInt(getHour(TMTaskStarTime));
                set_start_min=Integer.parseInt(getMin(TMTaskStarTime));
                setPositionStart();
            } catch (NumberFormatException e) {
                e.printStackTrace();
                // A malformed time falls back to today with the switch unchecked, as "0000" does.
                getPsrion();
                wheel_view_year.setCurrentItem(nowYear);
                wheel_view_month.setCurrentItem(nowMonth);
                wheel_view_day.setCurrentItem(nowDay);
                wheel_view_hour.setCurrentItem(now_hour);
                wheel_view_min.setCurrentItem(now_minute);
                switch_start.setChecked(false);
            }
        }
        if (TMTaskEndTime.equals("0000")){
            wheel_view_year_end.setCurrentItem(nowYear);
            wheel_view_month_end.setCurrentItem(nowMonth);
            wheel_view_day_end.setCurrentItem(nowDay);
            wheel_view_hour_end.setCurrentItem(now_hour);
            wheel_view_min_end.setCurrentItem(now_minute);
            switch_end.setChecked(false);
        }else {
            try {
                set_end_year=Integer.parseInt(getYear(TMTaskEndTime));
                set_end_month=Integer.parseInt(getMonth(TMTaskEndTime));
                set_end_day=Integer.parseInt(getDay(TMTaskEndTime));
                set_end_hor=Integer.parseInt(getHour(TMTaskEndTime));
                set_end_min=Integer.parseInt(getMin(TMTaskEndTime));
                setPositionEnd();
            } catch (NumberFormatException e) {
                e.printStackTrace();
                getPsrion();
                wheel_view_year_end.setCurrentItem(nowYear);
                wheel_view_month_end.setCurrentItem(nowMonth);
                wheel_view_day_end.setCurrentItem(nowDay);
                wheel_view_hour_end.setCurrentItem(now_hour);
                wheel_view_min_end.setCurrentItem(now_minute);
                switch_end.setChecked(false);
            }
        }

        // Rebuilds the start day wheel for the year and month now shown. For example, a restored
        // 31 March becomes 30 April would have index 30; the clamp to size-1 gives 29, the 30th.
        ArrayList<Integer> startDays = setDate(arry_year.get(wheel_view_year.getCurrentItem()),
                arry_month.get(wheel_view_month.getCurrentItem()));
        int startDay = Math.min(wheel_view_day.getCurrentItem(), startDays.size() - 1);
        wheel_view_day.setAdapter(new ArrayWheelAdapter(startDays));
        wheel_view_day.setCurrentItem(startDay);
        ArrayList<Integer> endDays = setDate(arry_year.get(wheel_view_year_end.getCurrentItem()),
                arry_month.get(wheel_view_month_end.getCurrentItem()));
        int endDay = Math.min(wheel_view_day_end.getCurrentItem(), endDays.size() - 1);
        wheel_view_day_end.setAdapter(new ArrayWheelAdapter(endDays));
        wheel_view_day_end.setCurrentItem(endDay);

        // The "0000" and fallback branches above may have unchecked the switches, so the
        // restricted modes turn them back on here.
        if (type==1 || type==2){
            switch_start.setChecked(true);
            switch_end.setChecked(true);
        }
    }

    /*
     *获取年
     */
    public String getYear(String strDate) {
        // Parses the full pattern, then reformats only the year, e.g. "2024-03-05 08:30:00" gives
        // "2024"; the default SimpleDateFormat is lenient, so "2024-02-30" rolls over into March
        // first.
        String year;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat format2 = new SimpleDateFormat("yyyy");
        try {
            year=format2.format(format.parse(strDate));
            return year;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /*
     *获取月
     */
    public String getMonth(String strDate) {
        String month;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Pattern "M" has no leading zero, so "2024-03-05 08:30:00" gives "3", which parses
        // directly to a month-list value.
        SimpleDateFormat format2 = new SimpleDateFormat("M");
        try {
            month=format2.format(format.parse(strDate));
            return month;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /*
     *获取日
     */
    public String getDay(String strDate) {
        String day;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Pattern "d" gives "5" for the example above.
        SimpleDateFormat format2 = new SimpleDateFormat("d");
        try {
            day=format2.format(format.parse(strDate));
            return day;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /*
     *获取时
     */
    public String getHour(String strDate) {
        String hour;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Pattern "H" is the 24-hour field, giving "8" for 08:30, matching the 0..23 hour list.
        SimpleDateFormat format2 = new SimpleDateFormat("H");
        try {
            hour=format2.format(format.parse(strDate));
            return hour;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }
    /*
     *获取分
     */
    public String getMin(String strDate) {
        String min;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Pattern "m" gives "30" for 08:30.
        SimpleDateFormat format2 = new SimpleDateFormat("m");
        try {
            min=format2.format(format.parse(strDate));
            return min;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Moves each start wheel to the index whose list value equals the parsed field; a value not in
     * the list, such as year 1999, leaves that wheel where it is.
     */
    public void setPositionStart(){
        for (int i=0;i<arry_year.size();i++){
            if (set_start_year==arry_year.get(i)){
                wheel_view_year.setCurrentItem(i);
            }
        }
        for (int i=0;i<arry_month.size();i++){
            if (set_start_month==arry_month.get(i)){
                wheel_view_month.setCurrentItem(i);
            }
        }
        for (int i=0;i<arry_day.size();i++){
            if (set_start_day==arry_day.get(i)){
                wheel_view_day.setCurrentItem(i);
            }
        }
        for (int i=0;i<arry_hour.size();i++){
            if (set_start_hor==arry_hour.get(i)){
                wheel_view_hour.setCurrentItem(i);
            }
        }
        for (int i=0;i<arry_min.size();i++){
            if (set_start_min==arry_min.get(i)){
                wheel_view_min.setCurrentItem(i);
            }
        }
    }

    /**
     * Same matching as setPositionStart, applied to the end wheels and the parsed end fields.
     */
    public void setPositionEnd(){
        for (int i=0;i<arry_year.size();i++){
            if (set_end_year==arry_year.get(i)){
                wheel_view_year_end.setCurrentItem(i);
            }
        }
        for (int i=0;i<arry_month.size();i++){
            if (set_end_month==arry_month.get(i)){
                wheel_view_month_end.setCurrentItem(i);
            }
        }
        for (int i=0;i<arry_day.size();i++){
            if (set_end_day==arry_day.get(i)){
                wheel_view_day_end.setCurrentItem(i);
            }
        }
        for (int i=0;i<arry_hour.size();i++){
            if (set_end_hor==arry_hour.get(i)){
                wheel_view_hour_end.setCurrentItem(i);
            }
        }
        for (int i=0;i<arry_min.size();i++){
            if (set_end_min==arry_min.get(i)){
                wheel_view_min_end.setCurrentItem(i);
            }
        }
    }

    /**
     * Converts today's values into wheel indices by linear search; with lists built as in config,
     * today's year 2024 becomes index 24 and month 3 becomes index 2.
     */
    public void getPsrion(){
        for (int i=0;i<arry_year.size();i++){
            if (now_year==arry_year.get(i)){
                nowYear=i;
                break;
            }
        }
        for (int i=0;i<arry_month.size();i++){
            if (now_month==arry_month.get(i)){
                nowMonth=i;
                break;
            }
        }
        for (int i=0;i<arry_day.size();i++){
            if (now_day==arry_day.get(i)){
                nowDay=i;
                break;
            }
        }
        for (int i=0;i<arry_hour.size();i++){
            if (now_hour==arry_hour.get(i)){
                nowHour=i;
                break;
            }
        }
        for (int i=0;i<arry_min.size();i++){
            if (now_minute==arry_min.get(i)){
                now_minute=i;
                break;
            }
        }
    }

    @Override
    protected void setListener() {
        // A year change matters only for February, whose length depends on the leap-year rule, but
        // the day wheel is rebuilt and clamped every time.
        wheel_view_year.setOnItemSelectedListener(position -> {
            ArrayList<Integer> list = setDate(arry_year.get(wheel_view_year.getCurrentItem()),
                    arry_month.get(wheel_view_month.getCurrentItem()));
            int day = wheel_view_day.getCurrentItem();
            // Keeps the current day index inside the new month; 31 January moved to February 2023
            // gives index 30, clamped to 27, the 28th.
            if (day >= list.size()) day = list.size() - 1;
            wheel_view_day.setAdapter(new ArrayWheelAdapter(list));
            wheel_view_day.setCurrentItem(day);
        });
        wheel_view_month.setOnItemSelectedListener(position -> {
            ArrayList<Integer> list = setDate(arry_year.get(wheel_view_year.getCurrentItem()),
                    arry_month.get(wheel_view_month.getCurrentItem()));
            int day = wheel_view_day.getCurrentItem();
            if (day >= list.size()) day = list.size() - 1;
            wheel_view_day.setAdapter(new ArrayWheelAdapter(list));
            wheel_view_day.setCurrentItem(day);
        });
        // Same rebuilding as the start listeners, reading the end year and month wheels and
        // updating the end day wheel.
        wheel_view_year_end.setOnItemSelectedListener(position -> {
            ArrayList<Integer> list = setDate(arry_year.get(wheel_view_year_end.getCurrentItem()),
                    arry_month.get(wheel_view_month_end.getCurrentItem()));
            int day = wheel_view_day_end.getCurrentItem();
            if (day >= list.size()) day = list.size() - 1;
            wheel_view_day_end.setAdapter(new ArrayWheelAdapter(list));
            wheel_view_day_end.setCurrentItem(day);
        });
        wheel_view_month_end.setOnItemSelectedListener(position -> {
            ArrayList<Integer> list = setDate(arry_year.get(wheel_view_year_end.getCurrentItem()),
                    arry_month.get(wheel_view_month_end.getCurrentItem()));
            int day = wheel_view_day_end.getCurrentItem();
            if (day >= list.size()) day = list.size() - 1;
            wheel_view_day_end.setAdapter(new ArrayWheelAdapter(list));
            wheel_view_day_end.setCurrentItem(day);
        });
        bTitle_right.setOnClickListener(view -> {
            String startTime;
            // Values are read through the wheel indices; wheels hidden by the mode still hold a
            // position, so their values still appear in the string.
            if (!switch_start.isChecked()){
                startTime="0000";
            }else {
                // Builds "yyyy-MM-dd HH:mm:00"; each part after the year goes through
                // DateAndTimeUtils.format, and the seconds are always ":00".
                startTime=arry_year.get(wheel_view_year.getCurrentItem())+"-"
                        +DateAndTimeUtils.format(arry_month.get(wheel_view_month.getCurrentItem()))+"-"
                        +DateAndTimeUtils.format(arry_day.get(wheel_view_day.getCurrentItem()))+" "
                        +DateAndTimeUtils.format(arry_hour.get(wheel_view_hour.getCurrentItem()))+":"
                        +DateAndTimeUtils.format(arry_min.get(wheel_view_min.getCurrentItem()))+":00";
            }
            String endTime;
            if (!switch_end.isChecked()){
                endTime="0000";
            }else {
                endTime=arry_year.get(wheel_view_year_end.getCurrentItem())+"-"
                        +DateAndTimeUtils.format(arry_month.get(wheel_view_month_end.getCurrentItem()))+"-"
                        +DateAndTimeUtils.format(arry_day.get(wheel_view_day_end.getCurrentItem()))+" "
                        +DateAndTimeUtils.format(arry_hour.get(wheel_view_hour_end.getCurrentItem()))+":"
                        +DateAndTimeUtils.format(arry_min.get(wheel_view_min_end.getCurrentItem()))+":00";
            }
            // The order check runs only when both sides are set; when DateBiJiaoShiFen returns
            // true for the pair, a toast is shown and nothing is posted or closed.
            if (!endTime.equals("0000") && !startTime.equals("0000")) {
                if (DateAndTimeUtils.DateBiJiaoShiFen(startTime, endTime)) {
                    ToastUtils.show(getString(R.string.screenswitch42));
                    return;
                }
            }
            // Results leave through EventBus under the tag "chose_taske_time", with "0000" in
            // StartTime or EndTime for any side that is switched off.
            MessageEvent messageEvent=new MessageEvent("chose_taske_time");
            messageEvent.StartTime=startTime;
            messageEvent.EndTime=endTime;
            LogUtil.i("startTime//"+startTime);
            LogUtil.i("endTime///"+endTime);
            EventBus.getDefault().post(messageEvent);
            finish();
        });
        bTitle_tView_txt.setOnClickListener(view -> finish());
    }

    /*
     * 根据不同月份返回天数的方法
     */
    private ArrayList<Integer> setDate(int YEAR, int month) {
        ArrayList<Integer> list=new ArrayList<>();
        boolean run = isRunNian(YEAR);
        switch (month) {
            case 2:
                if (run) {
                    for (int i = 1; i <= 29; i++) {
                        list.add(i);
                    }
                } else {
                    for (int i = 1; i <= 28; i++) {
                        list.add(i);
                    }
                }
                break;
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
                for (int i = 1; i <= 31; i++) {
                    list.add(i);
                }
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                for (int i = 1; i <= 30; i++) {
                    list.add(i);
                }
                break;
            case 12:
                for (int i = 1; i <= 31; i++) {
                    list.add(i);
                }
                break;
        }
        return list;

    }

    /*
     * 判断是否为闰年的方法
     */
    private boolean isRunNian(int year) {
        boolean run;
        // Gregorian rule: divisible by 4 but not by 100, or divisible by 400; so 2024 and 2000 are
        // leap years and 2100 is not.
        run = (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);
        return run;

    }
}
