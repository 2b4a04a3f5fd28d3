/*
 * Shows a full-screen weather card built from two JSON strings passed in the launching intent, one
 * holding current conditions and one holding air quality. handleIntent stores the strings, and
 * config binds the views and blurs the current home's icon into the background. setListener wires
 * the taps and then renders both strings, so rendering happens only after the views exist. The
 * Celsius temperature is kept in temp so that taps can switch the reading between °C and °F
 * without parsing again; tapping the background closes the screen.
 */
package com.fenrotor.chuguansmart.View.HomeFragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MojiBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.FastBlurUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class WeatherNew extends BaseActivity {
    private LottieAnimationView iv_lottie;
    private TextView tv_waether;
    private TextView tv_shidu;
    private TextView tv_pm;
    private TextView tv_temp;
    private TextView tv_temp1;
    private TextView tv_temp2;
    private TextView tv_adress;
    private TextView tv_uvi;
    private TextView tv_biaoji;
    private ImageView iv_shop_bg;
    private TextView windlevel, tv_value, tv_temp6;
    private String weather1, weather;
    /**
     * Holds the Celsius value from the last SetUi call. It stays 0.0 if no temperature arrived, so
     * the toggles then show 0 and 32.
     */
    private double temp;

    @Override
    protected void handleIntent(Intent intent) {
        weather1 = intent.getStringExtra("weather1");
        weather = intent.getStringExtra("weather");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_weathernew);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void config() {
        iv_shop_bg = (ImageView) findViewById(R.id.iv_shop_bg);
        tv_waether = (TextView) findViewById(R.id.tv_waether);
        tv_pm = (TextView) findViewById(R.id.tv_pm);
        tv_shidu = (TextView) findViewById(R.id.tv_shidu);
        iv_lottie = (LottieAnimationView) findViewById(R.id.iv_lottie);
        tv_temp = (TextView) findViewById(R.id.tv_temp);
        tv_temp1 = (TextView) findViewById(R.id.tv_temp1);
        tv_adress = (TextView) findViewById(R.id.tv_adress);
        tv_uvi = (TextView) findViewById(R.id.tv_uvi);
        tv_biaoji = (TextView) findViewById(R.id.tv_biaoji);
        windlevel = (TextView) findViewById(R.id.windlevel);
        tv_value = (TextView) findViewById(R.id.tv_value);

        tv_temp2 = (TextView) findViewById(R.id.tv_temp2);
        tv_temp6 = (TextView) findViewById(R.id.tv_temp6);
        try {
            // Looks up a mipmap named "show" plus the home's icon id. getIdentifier returns 0 when
            // no such resource exists, which keeps the layout's own background. Any exception
            // during lookup, decoding or blurring is swallowed with the same result.
            int id = mContext.getResources().getIdentifier("show" + DemoApp.getInstance().home.HomeIconId, "mipmap",
                    mContext.getPackageName());
            if (id != 0) {
                Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), id);
                // 模糊家庭图片作为背景，模糊半径为24
                bmp = FastBlurUtils.blurBitmap(mContext, bmp, 24f);
                iv_shop_bg.setImageBitmap(bmp);
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void setListener() {
        // Tapping tv_temp2 sets the main reading to whole-degree Celsius and swaps which label is
        // visible; tv_temp1 does the reverse. For example, temp 21.6 shows 21 °C, or 21.6*1.8+32 =
        // 70.88, truncated to 70 °F.
        tv_temp2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_temp1.setVisibility(View.VISIBLE);
                tv_temp2.setVisibility(View.GONE);
                tv_temp.setText((int) temp + "");
                tv_biaoji.setText("°C");
            }
        });
        tv_temp1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_temp2.setVisibility(View.VISIBLE);
                tv_temp1.setVisibility(View.GONE);
                tv_temp.setText((int) ((temp * 1.8) + 32) + "");
                tv_biaoji.setText("°F");
            }
        });
        // The direction depends on which label is visible. With tv_temp2 visible it switches to
        // Celsius, otherwise to Fahrenheit, matching the two handlers above.
        tv_temp6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tv_temp2.getVisibility() == View.VISIBLE) {
                    tv_temp2.setVisibility(View.GONE);
                    tv_temp1.setVisibility(View.VISIBLE);
                    tv_temp.setText((int) temp + "");
                    tv_biaoji.setText("°C");
                } else {
                    tv_temp2.setVisibility(View.VISIBLE);
                    tv_temp1.setVisibility(View.GONE);
                    tv_temp.setText((int) ((temp * 1.8) + 32) + "");
                    tv_biaoji.setText("°F");
                }
            }
        });
        iv_shop_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Rendering happens here rather than in config, after the views are bound. A null or empty
        // string skips its section.
        if (AtyUtils.isStringNotEmpty(weather1)) {
            Setui2(weather1);
        }
        if (AtyUtils.isStringNotEmpty(weather)) {
            SetUi(weather);
        }
    }


    /*
    显示天气信息
     */
    public void SetUi(String s) {
        try {
            final JSONObject jsonObject = new JSONObject(s);
            // Only code "0" is rendered. Any other code, or a missing one, leaves the views
            // untouched.
            if (jsonObject.optString("code").equals("0")) {
                MojiBean model = JSON.parseObject(jsonObject.getString("data"),
                        MojiBean.class);
                // DeviceUtils maps the parsed model to a display name and a Lottie animation
                // asset. If no asset name comes back, nothing else in this branch is filled.
                MojiBean mojibean = DeviceUtils.getMojibean(mContext, model);
                if (AtyUtils.isStringNotEmpty(mojibean.jsonanme)) {
                    tv_waether.setText(mojibean.name);
                    String jsonname = mojibean.jsonanme;
                    iv_lottie.setAnimation(jsonname);
                    iv_lottie.playAnimation();

                    tv_shidu.setText(model.getCondition().getHumidity() + "%RH");
                    // The main reading shows the raw string, so a fractional value appears as
                    // given until a unit toggle truncates it.
                    tv_temp.setText(model.getCondition().getTemp());
                    if (AtyUtils.isStringNotEmpty(model.getCondition().getTemp())) {
                        tv_temp1.setText(model.getCondition().getTemp() + "°C");
                        // Stored for the toggles. For example, "25" stores 25.0 and labels 77°F,
                        // since 25*1.8+32 = 77.
                        temp = Double.parseDouble(model.getCondition().getTemp());
                        tv_temp2.setText((int) ((Double.parseDouble(model.getCondition().getTemp()) * 1.8) + 32) + "°F");
                    }
                    tv_uvi.setText(model.getCondition().getUvi());
                    windlevel.setText(model.getCondition().getWindLevel() + getString(R.string.change));
                    tv_adress.setText(DemoApp.getInstance().home.HomeCity);
                }
            }
        } catch (JSONException e) {
            // Malformed JSON or a missing data key is only logged.
            e.printStackTrace();
        }
    }

    /*
    显示空气质量
     */
    public void Setui2(String s) {
        try {
            final JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.optString("code").equals("0")) {
                MojiBean model = JSON.parseObject(jsonObject.getString("data"),
                        MojiBean.class);
                // Without an aqi block, no air-quality values are shown.
                if (model.aqi != null) {
                    tv_pm.setText(model.aqi.pm25 + "PM");
                    // The index picks a label by range: up to 50, 100, 150, 200, 300, 500, and
                    // above 500. For example, 120 falls in the 100–150 band. A value of 0, a
                    // negative value, or 100000 and above matches no band and leaves the previous
                    // text.
                    int value = model.aqi.value;
                    if (value > 0 && value <= 50) {
                        tv_value.setText("优");
                    }
                    if (value > 50 && value <= 100) {
                        tv_value.setText("良");
                    }
                    if (value > 100 && value <= 150) {
                        tv_value.setText("轻度污染");
                    }
                    if (value > 150 && value <= 200) {
                        tv_value.setText("中度污染");
                    }
                    if (value > 200 && value <= 300) {
                        tv_value.setText("重度污染");
                    }
                    if (value > 300 && value <= 500) {
                        tv_value.setText("重度污染");
                    }
                    if (value > 500 && value < 100000) {
                        tv_value.setText("爆表");
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
