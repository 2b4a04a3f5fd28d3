/*
 * Sets up screens that open and close with custom animations and that build their view from a
 * ViewBinding type argument by reflection, and offers helpers for picking a timed command. The
 * timing helpers show a confirmation dialog; on OK they post a DHardwareTiming on EventBus under
 * "ir_add_time_linkge" or "MqttDeviceTimeAdd" and then close the screen. ShowIrLoading shows
 * loadingIcon for three seconds through a lazily made Handler that onDestroy clears. showIvTask
 * ties the visibility of the iv_task button to LinkelistViewModel.
 */
package cn.telnelix.Base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.quick.DeviceSetActivity;
import com.fenrotor.chuguansmart.bean.DHardwareTiming;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.fenrotor.chuguansmart.util.statbar.StatusBarUtil;
import com.fenrotor.chuguansmart.util.statbar.StatusNavUtils;
import com.fenrotor.chuguansmart.viewmodel.LinkelistViewModel;
import com.hjq.toast.ToastUtils;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import wight.bambutton.ReplaceSelectorImageView;

/**
 * Activity基类，用于初始化
 */
public abstract class MqttBaseActivityTB<T extends ViewBinding> extends BaseMqttActivity {

    protected T binding;
    /**
     * Subclasses assign it; while it is null, ShowIrLoading does nothing.
     */
    protected ProgressBar loadingIcon;
    /**
     * Created on the first showIvTask call and reused afterwards.
     */
    private LinkelistViewModel linkelistViewModel;
    protected boolean timeOut = false;
    /**
     * Created lazily on the looper of the thread that first calls ShowIrLoading; message 72 hides
     * loadingIcon.
     */
    protected Handler handlerir;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Sets bottom_in as both the enter and the exit animation for this opening, before the
        // super setup runs.
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_in);
        super.onCreate(savedInstanceState);
        StatusNavUtils.setStatusBarColor(this, Color.TRANSPARENT);

        enableSliding = true;
        mContext = this;
        act = this;




        // handleIntent runs before the binding exists, so it must not touch binding.
        if (getIntent() != null) {
            handleIntent(getIntent());
        }


        try {
            // Uses the same reflective inflate as MqttBaseActivity: the screen must directly
            // extend MqttBaseActivityTB<SomeBinding>, or else the exception is printed and binding
            // stays null.
            Class<T> clazz = (Class<T>) ((ParameterizedType) getClass()
                    .getGenericSuperclass()).getActualTypeArguments()[0];
            Method m = clazz.getDeclaredMethod("inflate", LayoutInflater.class);
            binding = (T) m.invoke(null, getLayoutInflater());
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

        // Leaves soft keyboard visibility to the system default.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED);

        StatusBarUtil.setLightMode(this);
        config();
        setListener();
    }


    @Override
    public void finish(){
        super.finish();
        // Runs after super.finish, so closing uses bottom_silent for the screen that appears and
        // bottom_out for this one.
        overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out);
    }





    /**
     * Proceeds only when AtyUtils.isStringNotEmpty(code) returns true, otherwise shows the noadd
     * toast. When MqttAddDeviceTime is set, code is parsed as JSON. Its "payload" field is itself
     * a JSON string whose "Params" object is handed to getDeviceTimeCode(), e.g.
     * {"payload":"{\"Params\":{}}"}. A missing field or bad JSON is printed and swallowed.
     */
    public  void getIr_link_secen( String sS_keyName,String code){
        if(AtyUtils.isStringNotEmpty(code)){
            if (DemoApp.getInstance().MqttAddDeviceTime) {
                try {
                    JSONObject   jsonObject = new JSONObject(code);
                    String payload = JsonUtils.getValue(jsonObject,"payload");
                    JSONObject jsonObject2 =new JSONObject( payload);
                    getDeviceTimeCode(sS_keyName,jsonObject2.getJSONObject("Params").toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            }
            // Without MqttAddDeviceTime, the raw code itself is wrapped in a timing with type "智能"
            // and posted as "ir_add_time_linkge" once the user confirms; cancelling does nothing.
            DialogUtils.dialogNormalContentBlack(false,mContext,mContext.getString(R.string.text_time1),sS_keyName, new DialogUtils.ICallBack(){
                public void ok() {
                    DHardwareTiming hardwareTiming=new DHardwareTiming();
                    hardwareTiming.setTimingTimeCommandDescribe(sS_keyName);
                    hardwareTiming.setTimingTimeCommandCode(code);
                    hardwareTiming.setType("智能");
                    EventBus.getDefault().post(new MessageEvent("ir_add_time_linkge",hardwareTiming));
                    finish();
                }
                public void no() {}
            });
            return;
        }
        ToastUtils.show(getString(R.string.noadd));
    }
    /**
     * Follows the same dialog flow as getIr_link_secen but posts under "MqttDeviceTimeAdd"; an
     * empty code only shows the noadd toast.
     */
    public  void getDeviceTimeCode( String sS_keyName,String code){
        if(AtyUtils.isStringNotEmpty(code)){
            DialogUtils.dialogNormalContentBlack(false,mContext,mContext.getString(R.string.text_time1),sS_keyName, new DialogUtils.ICallBack(){
                public void ok() {
                    DHardwareTiming hardwareTiming=new DHardwareTiming();
                    hardwareTiming.setTimingTimeCommandDescribe(sS_keyName);
                    hardwareTiming.setTimingTimeCommandCode(code);
                    hardwareTiming.setType("智能");
                    EventBus.getDefault().post(new MessageEvent("MqttDeviceTimeAdd",hardwareTiming));
                    finish();
                }
                public void no() {}
            });
            return;
        }
        ToastUtils.show(getString(R.string.noadd));
    }

    public void ShowIrLoading(){
        if(loadingIcon != null){
            if(handlerir == null){
                handlerir = new Handler(Looper.myLooper()){
                    @Override
                    public void handleMessage(Message msg) {
                        switch (msg.what){
                            case 72:
                                if(loadingIcon != null){
                                    loadingIcon.setVisibility(View.GONE);
                                }
                                break;
                        }
                    }
                };
            }

            // Cancels any pending hide, so repeated calls restart the 3 s countdown: calls at 0 s
            // and at 2 s hide the icon at 5 s.
            handlerir.removeMessages(72);
            loadingIcon.setVisibility(View.VISIBLE);
            // 3秒后隐藏加载图标
            handlerir.sendEmptyMessageDelayed(72,3000L);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending hide so it cannot run against the views of a destroyed screen.
        if(handlerir != null){
                handlerir.removeMessages(72);
                handlerir = null;
        }

    }

    /**
     * On confirmation it posts a timing that carries the key id instead of a type; sI_key + ""
     * turns a null key into "null". It then closes through ActivityControlUtils.finishActivity on
     * this screen's class rather than through finish().
     */
    public  void getIr_Time_link(MHardware ds, String sS_keyName,String sI_key, byte[] sB_keyValue,String code){


        DialogUtils.dialogNormalContentBlack(false,mContext,mContext.getString(R.string.text_time1),sS_keyName, new DialogUtils.ICallBack(){
            public void ok() {
                DHardwareTiming hardwareTiming=new DHardwareTiming();
                hardwareTiming.setTimingTimeCommandDescribe(sS_keyName);
                hardwareTiming.setTimingTimeCommandCode(code);
                hardwareTiming.setTimingTimeKeyId(sI_key+"");
                EventBus.getDefault().post(new MessageEvent("ir_add_time_linkge",hardwareTiming));
                ActivityControlUtils.finishActivity(MqttBaseActivityTB.this.act.getClass());
            }
            public void no() {}
        });
    }

    public void showIvTask(String hardwareId) {
        try {
            if (linkelistViewModel == null) {
                // The view lookup, the observer and the click listener are set up only once, so
                // the click keeps the hardwareId of the first call; later calls only refresh the
                // list.
                ReplaceSelectorImageView iv_task = findViewById(R.id.iv_task);
                linkelistViewModel = new ViewModelProvider(this).get(LinkelistViewModel.class);
                // The observer is tied to this activity's lifecycle and switches iv_task between
                // VISIBLE and GONE.
                linkelistViewModel.showIvTaskView.observe(this, show -> {
                    if (iv_task != null) {
                        if (show) {
                            iv_task.setVisibility(View.VISIBLE);
                        }else {
                            iv_task.setVisibility(View.GONE);
                        }
                    }
                });


                if (iv_task != null) {
                    iv_task.setOnClickListener((v -> {
                        ActivityControlUtils.startActivity(new Intent(mContext, DeviceSetActivity.class).putExtra("hardwareId",hardwareId));
                    }));
                }
            }

            // Each call asks the view model for the business list of hardwareId; any exception is
            // printed and swallowed.
            linkelistViewModel.GetDeviceBusinessList(hardwareId);

        }catch ( Exception e) {
            e.printStackTrace();
        }
    }


}
