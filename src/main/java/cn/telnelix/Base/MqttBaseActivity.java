/*
 * Builds each screen in onCreate from its ViewBinding type argument. It sets a transparent status
 * bar and a sensor orientation chosen by CheckPadUtils.isPad, hands the intent to handleIntent,
 * inflates the binding by reflection, installs the swipe-to-close detector, registers with
 * EventBus when the class is annotated and builds the title bar. It calls config and then
 * setListener last. Subclasses may read binding only from beForeInitView onward.
 */
package cn.telnelix.Base;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.util.CheckPadUtils;
import com.fenrotor.chuguansmart.util.Other.TitleBuilder;
import com.fenrotor.chuguansmart.util.statbar.StatusBarUtil;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity基类，用于初始化
 */
public abstract class MqttBaseActivity<T extends ViewBinding> extends BaseMqttActivity {

    protected T binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, Color.parseColor("#00000000"));

        // Set before handleIntent and beForeInitView run, so either can set it false to skip the
        // swipe detector.
        enableSliding = true;
        mContext = this;
        act = this;
        if (CheckPadUtils.isPad(mContext)) {
            //设置横屏样式
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            //设置竖屏样式
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }

        if (getIntent() != null) {
            handleIntent(getIntent());
        }


        try {
            // Reads T from the runtime class's direct generic superclass, so a concrete screen
            // must itself extend MqttBaseActivity<SomeBinding>. Otherwise the cast fails, the
            // exception is printed and binding stays null.
            Class<T> clazz = (Class<T>) ((ParameterizedType) getClass()
                    .getGenericSuperclass()).getActualTypeArguments()[0];
            Method m = clazz.getDeclaredMethod("inflate", LayoutInflater.class);
            binding = (T) m.invoke(null, getLayoutInflater());
            beForeInitView(savedInstanceState);
            setContentView(binding.getRoot());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (enableSliding) {
            closthisUi();
        }
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }
        mTitleBuilder = new TitleBuilder(this,(view -> {
            finish();
        }));
        StatusBarUtil.setLightMode(this);
        config();
        setListener();
    }

    protected void beForeInitView(Bundle savedInstanceState){

    }

    public void setTitleText(int text) {
        if (mTitleBuilder != null) {
            mTitleBuilder.setTitleText(getString(text));
        }
    }
}
