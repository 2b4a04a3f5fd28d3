/*
 * Lets the user pick the time for a timed task condition, either on a repeating schedule or on one
 * date, and hands the result back as a TaskModel. The wheel lists are built in config, and their
 * start positions come from the clock or from the time of a passed-in TaskModel. Wheel listeners
 * keep nowHourId, nowMinuteId and timingDateStr current. The repeat row opens a picker whose
 * result switches between repeat mode (mS_weekHint set) and one-date mode (mS_weekHint empty). The
 * Complete button calls bindIsBool, which builds the model from that shared state, posts it on
 * EventBus and closes back to Add_taskTwo.
 */
package com.fenrotor.chuguansmart.View.fragment.task.taskcondition;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fenrotor.chuguansmart.Adapter.ArrayWheelAdapter;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.fragment.task.Add_taskTwo;
import com.fenrotor.chuguansmart.View.fragment.task.TaskOne_Senven;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.TaskModel;
import com.fenrotor.chuguansmart.customview.CustomList;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DateAndTime.DateAndTimeUtils;
import com.fenrotor.chuguansmart.util.TimeUtils;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

public class Task_for_time extends BaseActivity {
   
   private CustomList cus_repet;
   /**
    * The incoming TaskModel is only read by initHour and initMinute to preselect the wheels; it is
    * never modified or sent back.
    */
   protected void handleIntent(Intent intent) {
      taskModel = (TaskModel)intent.getSerializableExtra("TaskModel");
   }
   
   private TaskModel taskModel;
   private CustomList cus_security;
   /**
    * Parallel lists filled by setDate: arry_date holds the display label and arry_datetime the
    * stored yyyy-MM-dd value, so one wheel index picks from both.
    */
   private ArrayList<String> arry_date = new ArrayList<>() ;
   private ArrayList<String> arry_datetime = new ArrayList<>() ;
   private ArrayList<String> arry_hour = new ArrayList<>();
   private ArrayList<String> arry_minute = new ArrayList<>();
   
   protected void initView(Bundle savedInstanceState) {
      setContentView(R.layout.layout_task_for_time);
      wheel_view_left = findViewById(R.id.wheel_view_left);
      wheel_view_right = findViewById(R.id.wheel_view_right);
      cus_repet = findViewById(R.id.cus_repet);
      view1 = findViewById(R.id.view1);
      view2 = findViewById(R.id.view2);
      cus_security = findViewById(R.id.cus_security);
      wheel_view_y = findViewById(R.id.wheel_view_y);
      // The security row is always hidden on this screen.
      cus_security.setVisibility(View.GONE);
   }
   
   private View view1;
   private View view2;
   private WheelView wheel_view_left;
   private WheelView wheel_view_right;
   private WheelView wheel_view_y;
   private String mS_weekHint;
   private String timingDateStr;
   
   protected void config() {
      // Repeat mode with the every-day label is the starting state, so bindIsBool takes the repeat
      // branch unless the picker clears mS_weekHint.
      mS_weekHint = getString(R.string.txt_everyDay);
      if (mTitleBuilder != null) {
         mTitleBuilder.setTitleText(getString(R.string.txt_add_device_timing));
         mTitleBuilder.setRightv(getString(R.string.complete_txt));
         mTitleBuilder.setRightTextOnClickListener(view -> {
            bindIsBool();
         });
      }
      cus_repet.setS_secondaryTxt(mS_weekHint);
      initDate();
      // nowDateId is never changed, so the default date is always index 0 of the list, the first
      // offset that setDate produced.
      timingDateStr = arry_datetime.get(nowDateId);
      initHour();
      initMinute();
      wheel_view_left.setAdapter(new ArrayWheelAdapter(arry_hour));
      wheel_view_right.setAdapter(new ArrayWheelAdapter(arry_minute));
      wheel_view_y.setAdapter(new ArrayWheelAdapter(arry_date));
      // Because each label list puts value i at index i, the indices found by initHour and
      // initMinute select the matching hour and minute.
      wheel_view_y.setCurrentItem(nowDateId);
      wheel_view_left.setCurrentItem(nowHourId);
      wheel_view_right.setCurrentItem(nowMinuteId);
   }
   
   public void bindIsBool() {
      // This local model shadows the field, so the TaskModel from the intent is left untouched and
      // a new object is posted.
      TaskModel taskModel = new TaskModel();
      taskModel.setHardwareId("0000");
      taskModel.setHostId("0000");
      taskModel.setCommandCode("0000");
      taskModel.setStartTime("00:00");
      taskModel.setEndTime("00:00");
      // Hour and minute come from the wheel indices, which equal their values: index 8 and index 5
      // give the hour 8 and the minute 5.
      String time = DateAndTimeUtils.format(nowHourId) + ":" + DateAndTimeUtils.format(nowMinuteId);
      taskModel.setTime(time);
      if (AtyUtils.isStringNotEmpty(mS_weekHint)) {
         // The localized every-day and working-day labels are swapped for fixed literals before
         // storing. Any other non-empty result from the picker is stored as given.
         if (mS_weekHint.equals(getString(R.string.txt_everyDay))) {
            mS_weekHint = "每天";
         }
         else if (mS_weekHint.equals(getString(R.string.txt_working_day))) {
            mS_weekHint = "工作日";
         }
         taskModel.setRepeatType(mS_weekHint);
         taskModel.setDateStr("0000");
         taskModel.setTCCustomText(mS_weekHint + "-" + time);
         taskModel.setCommandDescribe(getString(R.string.txt_timing) + time);
      }
      else {
         // One-date mode: the chosen yyyy-MM-dd string is stored and the repeat type gets the
         // placeholder, the reverse of the branch above.
         taskModel.setDateStr(timingDateStr);
         taskModel.setRepeatType("0000");
         taskModel.setTCCustomText(timingDateStr + " " + time);
         taskModel.setCommandDescribe(getString(R.string.txt_timing) + timingDateStr + " " + time);
      }
      taskModel.setHomeId(DemoApp.getInstance().home.HomeId);
      taskModel.setUserId(DemoApp.getInstance().holder);
      taskModel.setHardType("6");
      taskModel.setTaskType("0");
      taskModel.setLockId("0000");
      taskModel.setLockType("0000");
      taskModel.setLockUser("0000");
      taskModel.setIRKeyId("0000");
      taskModel.setHardwareName("定时");
      taskModel.setHardwareType("定时");
      
      // The receiver tells this event apart by the "more_taske_if" key. The activity stack is then
      // closed down to Add_taskTwo.
      EventBus.getDefault().post(new MessageEvent("more_taske_if", taskModel));
      ActivityControlUtils.finishToActivity(Add_taskTwo.class, false);
      finish();
   }
   
   private int nowDateId = 0;
   private int nowHourId = 0;
   private int nowMinuteId = 0;
   /**
    * Becomes true in onDestroy; setListener wires the wheels only while it is false.
    */
   private boolean isdismis;
   private String Time = "00:00";
   private String dateFromat = "HH:mm";
   
   private void initDate() {
      arry_date.clear();
      setDate();
   }
   
   protected void setListener() {
      // Request code 1007 must match the check in onActivityResult.
      cus_repet.setOnClickListener(view -> startActivityForResult(new Intent(mContext, TaskOne_Senven.class), 1007));
      if (!isdismis) {
         wheel_view_right.setOnItemSelectedListener(index -> nowMinuteId = index);
         wheel_view_left.setOnItemSelectedListener(index -> nowHourId = index);
         // timingDateStr is only read from arry_datetime when the list is non-empty, so an empty
         // list leaves the last date in place.
         wheel_view_y.setOnItemSelectedListener(index -> {
            if (arry_datetime != null && arry_datetime.size() > 0) {
               timingDateStr = arry_datetime.get(index);
            }
         });
      }
   }
   
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      if (data != null) {
         if (requestCode == 1007) {
            if (resultCode == RESULT_OK) {
               String week = data.getStringExtra("mS_weekHint");
               // "-1" from the picker means no repeat. The date resets to the default index, and
               // the date wheel is shown while view1 and view2 are hidden.
               if (week.equals("-1")) {
                  mS_weekHint = "";
                  cus_repet.setS_secondaryTxt( getString(R.string.text_time8));
                  timingDateStr = arry_datetime.get(nowDateId);
                  wheel_view_y.setCurrentItem(nowDateId);
                  view1.setVisibility(View.GONE);
                  view2.setVisibility(View.GONE);
                  wheel_view_y.setVisibility(View.VISIBLE);
               }
               else {
                  view1.setVisibility(View.VISIBLE);
                  view2.setVisibility(View.VISIBLE);
                  wheel_view_y.setVisibility(View.GONE);
                  mS_weekHint = week;
                  cus_repet.setS_secondaryTxt(week);
               }
            }
         }
      }
   }
   
   private void initHour() {
   
      Calendar calendar = Calendar.getInstance();
      // The current hour is the default; a parseable time in the passed TaskModel overrides it. A
      // parse failure is caught and the clock hour is kept.
      int h = calendar.get(Calendar.HOUR_OF_DAY);
      
      arry_hour.clear();
      try {
         if (taskModel != null) {
            if (AtyUtils.isStringNotEmpty(taskModel.getTime())) {
               h = Integer.parseInt(TimeUtils.getHour(taskModel.getTime(), dateFromat));
            }
         }
      }
      catch (Exception e) {
         e.printStackTrace();
      }
      // Builds "00" to "23". When h is 14, "14" is added at index 14 and nowHourId becomes 14. A
      // value outside 0..23 leaves nowHourId unchanged.
      for (int i = 0; i <= 23; i++) {
         if (i < 10) {
            arry_hour.add("0" + i);
         }
         else {
            arry_hour.add("" + i);
         }
         if (h == i) {
            nowHourId = arry_hour.size() - 1;
         }
      }
   }
   
   private void initMinute() {
      
      Calendar calendar = Calendar.getInstance();
      int m = calendar.get(Calendar.MINUTE);
      
      try {
         if (taskModel != null) {
            if (AtyUtils.isStringNotEmpty(taskModel.getTime())) {
               m = Integer.parseInt(TimeUtils.getMinute(taskModel.getTime(), dateFromat));
            }
         }
      }
      catch (Exception e) {
         e.printStackTrace();
      }
      
      arry_minute.clear();
      // Same as the hour loop over 0..59: m = 7 adds "07" at index 7 and sets nowMinuteId to 7.
      for (int i = 0; i <= 59; i++) {
         if (i < 10) {
            arry_minute.add("0" + i);
         }
         else {
            arry_minute.add("" + i);
         }
         if (m == i) {
            nowMinuteId = arry_minute.size() - 1;
         }
      }
   }
   
   private void setDate() {
      // Adds 180 entries, day offsets 0 to 179, to both date lists in the same order so their
      // indices stay aligned.
      for (int i = 0; i < 180; i++) {
         arry_date.add(AtyUtils.beforeAfterDate(i, true, "MM月dd日"));
         arry_datetime.add(AtyUtils.beforeAfterDate(i, true, "yyyy-MM-dd"));
      }
   }
   
   @Override
   protected void onDestroy() {
      super.onDestroy();
      isdismis = true;
   }
   
   @Override
   protected int getFragmentId() {
      return 0;
   }
   
}
