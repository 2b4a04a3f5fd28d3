/*
 * Lets the user build a wind-power condition for a task: a comparison symbol (<, = or >) and a
 * level from 0 to 17, picked with a seek bar or with plus and minus buttons. When handleIntent
 * supplies an existing TaskModel, config parses its command code to seed the symbol and level.
 * setListener wires the title's next action, the buttons and the bar, which all share comit_temp
 * and bijiaohao. On next, bindIsBool packs the choice into a new TaskModel, posts it on the
 * default EventBus and closes the screen.
 */
package com.fenrotor.chuguansmart.View.fragment.task.weather;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.telnelix.Base.attribute.HardwareType;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.fragment.task.Add_taskTwo;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.TaskModel;
import com.fenrotor.chuguansmart.util.AtyUtils;

import org.greenrobot.eventbus.EventBus;

import wight.bar.SignSeekBar;

public class WeatherSpeed extends BaseActivity {

    private LinearLayout ll_loction;
    private TextView tv_city;
    private TextView tv_temp;
    private SignSeekBar seek_bar_1;
    private ImageView pic_weather_jian;
    private ImageView pic_weather_jia;
    /**
     * Current level shared by the bar listener and the plus and minus buttons, so a button step
     * starts from wherever the bar was last dragged; config replaces the initial value with the
     * bar's progress.
     */
    private int comit_temp = 22;
    /**
     * Bounds of the level range, used both to configure the bar and to stop the plus and minus
     * buttons; the labels show max with the unit and min without it.
     */
    private int max = 17;
    private int min = 0;
    private TextView tv_1;
    private TextView tv_2;
    private TextView tv_3;
    /**
     * Comparison symbol, one of <, = or >; it becomes the first character of the command code and
     * decides which of tv_1, tv_2 and tv_3 is highlighted.
     */
    private String bijiaohao = "=";
    private String endWith;
    /**
     * Starting level for the bar, replaced in config by the number parsed from an incoming command
     * code.
     */
    private int Progress = 3;
    private TextView tv_max;
    private TextView tv_min;
    /**
     * Task handed in through the TaskModel extra; it stays null when the extra is absent, and the
     * defaults above then apply.
     */
    private TaskModel taskModel;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_weathertemp);
        seek_bar_1 = findViewById(R.id.seek_bar_1);
        tv_temp = findViewById(R.id.tv_temp);
        pic_weather_jian = findViewById(R.id.pic_weather_jian);
        pic_weather_jia = findViewById(R.id.pic_weather_jia);
        ll_loction = findViewById(R.id.ll_loction);
        tv_city = findViewById(R.id.tv_city);
        tv_1 = findViewById(R.id.tv_1);
        tv_2 = findViewById(R.id.tv_2);
        tv_3 = findViewById(R.id.tv_3);
        tv_min = findViewById(R.id.tv_min);
        tv_max = findViewById(R.id.tv_max);
    }

    @Override
    protected void config() {
        // The command code is one symbol followed by an integer, so ">5" yields bijiaohao ">" and
        // Progress 5; a null or non-numeric code throws here.
        if (taskModel != null) {
            String commandCode = taskModel.getCommandCode();
            Progress = Integer.parseInt(commandCode.substring(1));
            bijiaohao = commandCode.substring(0, 1);
        }

        setTitleText(R.string.WindPower);
        endWith = getString(R.string.Level);
        // Range and unit are set before setProgress so the stored level is placed on the
        // configured scale.
        seek_bar_1.getConfigBuilder().min(min).max(max).setUnit(endWith).build();
        seek_bar_1.setProgress(Progress);
        // Read back from the bar rather than copied from Progress, so comit_temp matches what the
        // bar shows.
        comit_temp = seek_bar_1.getProgress();
        tv_temp.setText(String.valueOf(seek_bar_1.getProgress()) + endWith);
        tv_min.setText(""+min);
        tv_max.setText(max+endWith);
        if(!AtyUtils.isStringNotEmpty(bijiaohao)) Upui();
    }

    @Override
    protected void setListener() {
        mTitleBuilder.setRightv(getString(R.string.next_next));
        // The title's right text is the only place the choice is committed.
        mTitleBuilder.setRightTextOnClickListener(view -> {
                bindIsBool();
        });
        pic_weather_jian.setOnClickListener(this);
        pic_weather_jia.setOnClickListener(this);
        ll_loction.setOnClickListener(this);
        tv_1.setOnClickListener(this);
        tv_2.setOnClickListener(this);
        tv_3.setOnClickListener(this);
        // Keeps the label and comit_temp in step while the bar moves; the action-up and final
        // callbacks do no work.
        seek_bar_1.setOnProgressChangedListener(new SignSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(SignSeekBar signSeekBar, int i, float v, boolean b) {
                tv_temp.setText(String.valueOf(signSeekBar.getProgress()) +endWith);
                comit_temp = signSeekBar.getProgress();
            }

            @Override
            public void getProgressOnActionUp(SignSeekBar signSeekBar, int i, float v) {

            }

            @Override
            public void getProgressOnFinally(SignSeekBar signSeekBar, int i, float v, boolean b) {

            }
        });
    }

    @Override
    protected void handleIntent(Intent intent) {
        taskModel = (TaskModel) intent.getSerializableExtra("TaskModel");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume, so a city stored on the home while this screen was hidden
        // appears on return.
        tv_city.setText(DemoApp.getInstance().home.HomeCity);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    public void onClick(View v) {

        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_loction:

                // Opens LocationActyvity, passing the home and a noHomeCity flag, only when the
                // home has no city yet; once a city is set, tapping the row does nothing.
                if(!AtyUtils.isStringNotEmpty(DemoApp.getInstance().home.HomeCity)){
                    ActivityControlUtils.startActivity(new Intent(mContext, LocationActyvity.class).putExtra("home", DemoApp.getInstance().home).putExtra("noHomeCity",true));
                }
                break;
            case R.id.pic_weather_jia:
                // Clamped at max: at 17 a tap leaves the value at 17 but still rewrites the label
                // and the bar.
                if (comit_temp < max) {
                    comit_temp = comit_temp + 1;
                }
                tv_temp.setText(String.valueOf(comit_temp) +endWith);
                seek_bar_1.setProgress(comit_temp);
                break;
            case R.id.pic_weather_jian:
                // Clamped at min the same way, so at 0 the value stays 0.
                if (comit_temp > min) {
                    comit_temp = comit_temp - 1;
                }
                tv_temp.setText(String.valueOf(comit_temp) +endWith);
                seek_bar_1.setProgress(comit_temp);
                break;
            case R.id.tv_1:
                // tv_1, tv_2 and tv_3 stand for <, = and >; Upui restyles all three after each
                // choice.
                bijiaohao = "<";
                Upui();
                break;
            case R.id.tv_2:
                bijiaohao = "=";
                Upui();
                break;
            case R.id.tv_3:
                bijiaohao = ">";
                Upui();
                break;
        }
    }

    /**
     * Gives the option matching bijiaohao the theme round background and white text and resets the
     * other two to no background and black text; a symbol matching none leaves all three plain.
     */
    public void Upui() {
        tv_1.setBackgroundDrawable(bijiaohao.equals("<") ? ContextCompat.getDrawable(mContext, R.drawable.shape_round_theme) : null);
        tv_2.setBackgroundDrawable(bijiaohao.equals("=") ? ContextCompat.getDrawable(mContext, R.drawable.shape_round_theme) : null);
        tv_3.setBackgroundDrawable(bijiaohao.equals(">") ? ContextCompat.getDrawable(mContext, R.drawable.shape_round_theme) : null);
        tv_1.setTextColor(bijiaohao.equals("<") ? ContextCompat.getColor(mContext, R.color.white) : ContextCompat.getColor(mContext, R.color.black));
        tv_2.setTextColor(bijiaohao.equals("=") ? ContextCompat.getColor(mContext, R.color.white) : ContextCompat.getColor(mContext, R.color.black));
        tv_3.setTextColor(bijiaohao.equals(">") ? ContextCompat.getColor(mContext, R.color.white) : ContextCompat.getColor(mContext, R.color.black));
    }

    public void bindIsBool() {
        // A fresh TaskModel that shadows the field, so the task passed in is left untouched; most
        // ids and times are set to fixed strings.
        TaskModel taskModel = new TaskModel();
        taskModel.setHardwareId("0000");
        taskModel.setHostId("0000");
        // Same format config parses back, e.g. "<" at level 5 gives "<5".
        taskModel.setCommandCode(bijiaohao+seek_bar_1.getProgress());
        taskModel.setStartTime("00:00");
        taskModel.setEndTime("00:00");
        taskModel.setTime("0000");
        taskModel.setRepeatType("每天");
        taskModel.setDateStr("0000");
        // The symbol picks the phrase resource; any other value leaves the custom text and
        // description unset. E.g. > at level 5 gives txt_task13, 5 and the level unit, and the
        // description adds the WindPower title in front.
        switch (bijiaohao) {
            case ">":
                taskModel.setTCCustomText(""+getString(R.string.txt_task13)+seek_bar_1.getProgress()+endWith);
                taskModel.setCommandDescribe(""+getString(R.string.WindPower)+getString(R.string.txt_task13)+seek_bar_1.getProgress() +endWith);
                break;
            case "<":
                taskModel.setTCCustomText(""+getString(R.string.txt_task14)+seek_bar_1.getProgress()+endWith);
                taskModel.setCommandDescribe(""+getString(R.string.WindPower)+getString(R.string.txt_task14)+seek_bar_1.getProgress() +endWith);
                break;
            case "=":
                taskModel.setTCCustomText(""+getString(R.string.txt_task15)+seek_bar_1.getProgress()+endWith);
                taskModel.setCommandDescribe(""+getString(R.string.WindPower)+getString(R.string.txt_task15)+seek_bar_1.getProgress() +endWith);
                break;
        }
        taskModel.setHomeId(DemoApp.getInstance().home.HomeId);
        taskModel.setUserId(DemoApp.getInstance().holder);
        taskModel.setHardType("27");
        taskModel.setTaskType("0");
        taskModel.setLockId("0000");
        taskModel.setLockType("0000");
        taskModel.setLockUser("0000");
        taskModel.setIRKeyId("0000");
        taskModel.setHardwareName(HardwareType.T_Weather_WindPower.getHardwareType());
        taskModel.setHardwareType(HardwareType.T_Weather_WindPower.getHardwareType());
        // The built task leaves this screen only through this event, keyed more_taske_if, which is
        // posted before the screens are closed.
        EventBus.getDefault().post(new MessageEvent("more_taske_if", taskModel));
        ActivityControlUtils.finishToActivity(Add_taskTwo.class, false);
        finish();
    }
}
