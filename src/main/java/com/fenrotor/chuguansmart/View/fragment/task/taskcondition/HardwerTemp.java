/*
 * Picks a comparison symbol and a number for a task condition, using a slider, plus/minus buttons
 * and three symbol buttons. handleIntent reads the range, start value, symbol and type before
 * config sets up the slider, unit and labels; type 1 shows ℃ and type 2 shows %. The slider
 * listener and the plus/minus clicks keep comit_temp and the value text in step with the bar,
 * while tv_1 to tv_3 set the symbol and Upui highlights it. The title's right text posts
 * "chose_home_temp" with the symbol plus the value and closes the screen.
 */
package com.fenrotor.chuguansmart.View.fragment.task.taskcondition;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.fragment.task.weather.LocationActyvity;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.util.AtyUtils;

import org.greenrobot.eventbus.EventBus;

import wight.bar.SignSeekBar;

public class HardwerTemp extends BaseActivity {
    @Override
    protected void handleIntent(Intent intent) {
        // The defaults apply when a caller leaves an extra out; AddTesak_temp passes max 60, min 1
        // and type 1.
        type=getIntent().getIntExtra("type",1);
        max=getIntent().getIntExtra("max",99);
        Progress=getIntent().getIntExtra("Progress",4);
        min=getIntent().getIntExtra("min",1);
        bijiaohao=intent.getStringExtra("bijiaohao");
        // A missing or empty symbol falls back to "=" so Upui and the posted command have a symbol
        // to use.
        if (!AtyUtils.isStringNotEmpty(bijiaohao)) bijiaohao="=";

    }

    private LinearLayout ll_loction;
    private TextView tv_temp;
    private SignSeekBar seek_bar_1;
    private ImageView pic_weather_jian, pic_weather_jia;
    private TextView tv_1,tv_2,tv_3;
    private TextView tv_min,tv_max;
    /**
     * Value the plus/minus buttons step from; the slider listener overwrites it on each change.
     */
    private int comit_temp = 22;
    private int max = 99,min=1, type = 1;
    /**
     * Unit appended to every shown value; set by type in config.
     */
    private String endWith;
    private String bijiaohao="=";
    private int Progress=4;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_weathertemp);
        seek_bar_1 = findViewById(R.id.seek_bar_1);
        tv_temp = findViewById(R.id.tv_temp);
        pic_weather_jian = (ImageView) findViewById(R.id.pic_weather_jian);
        pic_weather_jia = (ImageView) findViewById(R.id.pic_weather_jia);
        ll_loction = (LinearLayout) findViewById(R.id.ll_loction);
        tv_1 = findViewById(R.id.tv_1);
        tv_2 = findViewById(R.id.tv_2);
        tv_3 = findViewById(R.id.tv_3);
        tv_min = findViewById(R.id.tv_min);
        tv_max = findViewById(R.id.tv_max);
        // The location row is not used by this picker and is hidden.
        ll_loction.setVisibility(View.GONE);
    }

    @Override
    protected void config() {
        // Only types 1 and 2 set the slider range and unit; any other type leaves the slider and
        // endWith untouched.
        switch (type) {
            case 1:
                setTitleText(R.string.txt_temp);
                endWith = "℃";
                seek_bar_1.getConfigBuilder().min(min).max(max).setUnit(endWith).build();
                break;
            case 2:
                setTitleText(R.string.cutainpostin);
                endWith = "%";
                seek_bar_1.getConfigBuilder().min(min).max(max).setUnit(endWith).build();

                break;
        }
        mTitleBuilder.setRightv(getString(R.string.next_next));
        mTitleBuilder.setRightTextOnClickListener(view -> {
              // E.g. symbol "<" with the slider at 18 gives "<18", which AddTesak_temp stores as
              // its command code.
              String CommandCode=bijiaohao+seek_bar_1.getProgress();
            EventBus.getDefault().post(new MessageEvent("chose_home_temp",CommandCode));
            ActivityControlUtils.finishActivity(HardwerTemp.class);
        });
        // The caller's start value goes to the bar and is then read back into comit_temp, so the
        // first plus/minus press steps from the value the bar shows.
        seek_bar_1.setProgress(Progress);
        comit_temp = seek_bar_1.getProgress();
        tv_temp.setText(String.valueOf(seek_bar_1.getProgress()) + endWith);
        tv_min.setText(min + endWith);
        tv_max.setText(max + endWith);
        if (AtyUtils.isStringNotEmpty(bijiaohao)) Upui();
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void setListener() {
        pic_weather_jian.setOnClickListener(this);
        pic_weather_jia.setOnClickListener(this);
        tv_1.setOnClickListener(this);
        tv_2.setOnClickListener(this);
        tv_3.setOnClickListener(this);
        ll_loction.setOnClickListener(this);
        seek_bar_1.setOnProgressChangedListener(new SignSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {
                // Keeps the value text and comit_temp in step with the slider as it changes.
                tv_temp.setText(String.valueOf(signSeekBar.getProgress()) +endWith);
                comit_temp = signSeekBar.getProgress();
            }

            @Override
            public void getProgressOnActionUp(SignSeekBar signSeekBar, int progress, float progressFloat) {

            }

            @Override
            public void getProgressOnFinally(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_loction:
                ActivityControlUtils.startActivity(new Intent(mContext, LocationActyvity.class));
                break;
            case R.id.pic_weather_jian:
                // Steps stay inside min and max: with min 1 and the value at 1, a minus press
                // leaves it at 1.
                if (comit_temp > min) --comit_temp;
                tv_temp.setText(String.valueOf(comit_temp) + endWith);
                seek_bar_1.setProgress(comit_temp);
                break;
            case R.id.pic_weather_jia:
                if (comit_temp < max) ++comit_temp;
                tv_temp.setText(String.valueOf(comit_temp) + endWith);
                seek_bar_1.setProgress(comit_temp);
                break;
            case R.id.tv_1:
                bijiaohao="<";
               Upui();
                break;
            case R.id.tv_2:
                bijiaohao="=";
                Upui();
                break;
            case R.id.tv_3:
                bijiaohao=">";
                Upui();
                break;
        }
    }
    public void Upui() {
        // Only the button matching bijiaohao gets the theme background and white text; the other
        // two get no background and black text.
        tv_1.setBackgroundDrawable(bijiaohao.equals("<")?ContextCompat.getDrawable(mContext, R.drawable.shape_round_theme):null);
        tv_2.setBackgroundDrawable(bijiaohao.equals("=")?ContextCompat.getDrawable(mContext, R.drawable.shape_round_theme):null);
        tv_3.setBackgroundDrawable(bijiaohao.equals(">")?ContextCompat.getDrawable(mContext, R.drawable.shape_round_theme):null);

        tv_1.setTextColor(bijiaohao.equals("<") ?ContextCompat.getColor(mContext, R.color.white): ContextCompat.getColor(mContext,R.color.black));
        tv_2.setTextColor(bijiaohao.equals("=") ?ContextCompat.getColor(mContext, R.color.white):ContextCompat.getColor(mContext,R.color.black));
        tv_3.setTextColor(bijiaohao.equals(">") ?ContextCompat.getColor(mContext, R.color.white):ContextCompat.getColor(mContext,R.color.black));
    }
}
