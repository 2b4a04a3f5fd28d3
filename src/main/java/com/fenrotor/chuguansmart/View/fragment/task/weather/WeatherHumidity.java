/*
 * Lets the user pick one weather-based condition, such as a humidity level, weather kind or
 * threshold row, and returns it to the task editor. HardType comes from the intent, or from the
 * edited TaskModel, and decides the title, the hardware type and which rows are listed. The
 * adapter's convert stores the chosen row's name and code in Describe and CommandCode as it draws
 * that row. bindIsBool reads those two fields when the title's right button is pressed. It builds
 * a TaskModel, posts it on EventBus with the tag "more_taske_if", returns to Add_taskTwo and
 * finishes.
 */
package com.fenrotor.chuguansmart.View.fragment.task.weather;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.Base.attribute.HardwareType;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.fragment.task.Add_taskTwo;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.TaskModel;
import com.fenrotor.chuguansmart.bean.WaetherBean;
import com.fenrotor.chuguansmart.util.AtyUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 天气 温湿度定时
 */

public class WeatherHumidity extends BaseActivity {

    private RecyclerView recyclerView;
    private Myadapter myadapter;
    private List<WaetherBean> weWaetherBeans;
    /**
     * Kind code taken from the intent extra and replaced by the edited task's value when one is
     * given.
     */
    private String HardType;
    private  TextView tv_sub_text;
    /**
     * Set only as a side effect of drawing the chosen row in convert, so it reflects the last
     * bind, not the click itself.
     */
    private String Describe="";
    /**
     * Preloaded from the edited task to restore its row, then overwritten by convert with the
     * chosen row's code.
     */
    private String CommandCode="";
    /**
     * Stays null when HardType matches none of the switch cases.
     */
    private String hardwareType;
    private TaskModel  taskModel;
    private  TextView tv_city;
    private LinearLayout ll_loction;
    @Override
    protected void handleIntent(Intent intent) {
        taskModel=(TaskModel) intent.getSerializableExtra("TaskModel");
        HardType=intent.getStringExtra("HardType");

    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_weatherhumidity);
        recyclerView=(RecyclerView) findViewById(R.id.recyclerView);
        tv_sub_text=(TextView) findViewById(R.id.tv_sub_text);
        ll_loction=(LinearLayout) findViewById(R.id.ll_loction);
        tv_city=(TextView) findViewById(R.id.tv_city);

    }


    @Override
    protected void config() {
        mTitleBuilder.setRightv(getString(R.string.next_next));
        mTitleBuilder.setRightTextOnClickListener(v -> {
            bindIsBool();
        });
        weWaetherBeans=new ArrayList<>();
        // While editing, the saved task's kind and command code take precedence over the intent
        // extra.
        if(taskModel!=null){
            HardType=taskModel.getHardType();
            CommandCode=taskModel.getCommandCode();
        }
        // Each case sets the title and hardware type and fills the rows. Each row pairs a visible
        // label with the code that is saved.
        switch (HardType){
            case "26":
                setTitleText(R.string.taskweather2);
                hardwareType= HardwareType.T_Weather_Humidity.getHardwareType();
                weWaetherBeans.add(new WaetherBean(getString(R.string.drying), "很干燥"));
                weWaetherBeans.add(new WaetherBean(getString(R.string.drying1), "较干燥"));
                weWaetherBeans.add(new WaetherBean(getString(R.string.Comfortable), "舒适"));
                weWaetherBeans.add(new WaetherBean(getString(R.string.damp), "较潮湿"));
                weWaetherBeans.add(new WaetherBean(getString(R.string.damp1), "很潮湿"));
                break;
            case "24":
                tv_sub_text.setText("");
                setTitleText(R.string.taskweather3);
                hardwareType= HardwareType.T_Weather.getHardwareType();
                weWaetherBeans.add(new WaetherBean(getString(R.string.moji1), "晴天"));
                weWaetherBeans.add(new WaetherBean(getString(R.string.taskweather16), "阴天"));
                weWaetherBeans.add(new WaetherBean(getString(R.string.taskweather17), "雨天"));
                weWaetherBeans.add(new WaetherBean(getString(R.string.taskweather18), "雪天"));
                weWaetherBeans.add(new WaetherBean(getString(R.string.taskweather19), "霾天"));
                break;
            case "12":
                tv_sub_text.setText("");
                setTitleText(R.string.taskweather4);
                hardwareType= HardwareType.T_Weather_Humidity.getHardwareType();
                // Cases "12" and "13" build identical rows and differ only in their title and kind.
                weWaetherBeans.add(new WaetherBean(getString(R.string.taskweather20), 40));
                weWaetherBeans.add(new WaetherBean(getString(R.string.taskweather21), 70));
                weWaetherBeans.add(new WaetherBean(getString(R.string.taskweather22), 100));

                break;
            case "13":
                tv_sub_text.setText("");
                setTitleText(R.string.taskweather5);
                hardwareType= HardwareType.T_Weather_WindPower.getHardwareType();
                weWaetherBeans.add(new WaetherBean(getString(R.string.taskweather20), 40));
                weWaetherBeans.add(new WaetherBean(getString(R.string.taskweather21), 70));
                weWaetherBeans.add(new WaetherBean(getString(R.string.taskweather22), 100));
                break;
        }
        myadapter = new Myadapter(R.layout.item_choicelist, weWaetherBeans);
        AtyUtils.InitRecyclerView(mContext,recyclerView, 1);
        recyclerView.setAdapter(myadapter);
        // A saved code reselects the row whose codeString equals it exactly. If none matches, no
        // row is chosen and Describe stays empty. Without a saved code, the first row is
        // preselected.
        if(AtyUtils.isStringNotEmpty(CommandCode)){
            for (int k=0;k<weWaetherBeans.size();k++){
                if(weWaetherBeans.get(k).codeString.equals(CommandCode)){
                    weWaetherBeans.get(k).Chose=true;
                }
            }
        }else{
            weWaetherBeans.get(0).Chose=true;
        }

    }
    @Override
    public void onResume() {
        super.onResume();
        tv_city.setText(DemoApp.getInstance().home.HomeCity);
    }
    @Override
    protected void setListener() {
        ll_loction.setOnClickListener(this);
        // Single selection: all rows are cleared before the clicked one is set. The refresh then
        // makes convert update Describe and CommandCode.
        myadapter.setOnItemClickListener((adapter, view, i) -> {
            for (int k=0;k<weWaetherBeans.size();k++){
                weWaetherBeans.get(k).Chose=false;
            }
            weWaetherBeans.get(i).Chose=true;
            myadapter.notifyDataSetChanged();
        });
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.ll_loction:
                if(!AtyUtils.isStringNotEmpty(DemoApp.getInstance().home.HomeCity)) {
                    ActivityControlUtils.startActivity(new Intent(mContext, LocationActyvity.class).putExtra("home",DemoApp.getInstance().home).putExtra("noHomeCity",true));
                }
                break;
        }
    }
    public class Myadapter extends BaseQuickAdapter<WaetherBean, BaseViewHolder> {

        public Myadapter(int layoutResId, List<WaetherBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WaetherBean item) {
            // Besides drawing the row, binding the chosen item records its name and code in the
            // activity for bindIsBool.
            helper.setText(R.id.tv_qiyong, item.name);
            if (item.Chose) {
                helper.setImageResource(R.id.iv_chose, R.mipmap.pic_chose);
                Describe=item.name;
                CommandCode=item.codeString;
            } else {
                helper.setImageResource(R.id.iv_chose, R.mipmap.pic_nochose);
            }


        }
    }
    /**
     * Copies the last bound selection into a new task with fixed placeholder ids, a fixed repeat
     * type and task type "0". HardType and hardwareType come from the switch in config.
     */
    public void bindIsBool(){
        TaskModel taskModel1 =new TaskModel();
        taskModel1.setHardwareId("0000");
        taskModel1.setHostId("0000");
        taskModel1.setCommandCode(CommandCode);
        taskModel1.setStartTime("00:00");
        taskModel1.setEndTime("00:00");
        taskModel1.setTime("0000");
        taskModel1.setRepeatType("每天");
        taskModel1.setDateStr("0000");
        // The description joins the title text with the chosen row's name, for example the title
        // followed by that label. The custom text holds the name alone.
        taskModel1.setCommandDescribe(mTitleBuilder.getTitleText()+Describe);
        taskModel1.setTCCustomText(Describe);
        taskModel1.setHomeId(DemoApp.getInstance().home.HomeId);
        taskModel1.setUserId(DemoApp.getInstance().holder);
        taskModel1.setHardType(HardType);
        taskModel1.setTaskType("0");
        taskModel1.setLockId("0000");
        taskModel1.setLockType("0000");
        taskModel1.setLockUser("0000");
        taskModel1.setIRKeyId("0000");
        taskModel1.setHardwareName(hardwareType);
        taskModel1.setHardwareType(hardwareType);
        EventBus.getDefault().post(new MessageEvent("more_taske_if",taskModel1));
        // Closes the activities above Add_taskTwo; finish then ends this one, after the event has
        // been posted.
        ActivityControlUtils.finishToActivity(Add_taskTwo.class,false);
        finish();

    }
    @Override
    protected int getFragmentId() {
        return 0;
    }

}
