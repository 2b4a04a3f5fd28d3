/*
 * Lets the user build a sunrise or sunset timing condition and hand it back to the task editor.
 * The user picks one of two rows and then sets an offset in DialogSunriseTime, either before or
 * after. The fields position, time and currentState hold that choice and are shared by config, the
 * item listener, setTime and the adapter. setTime turns them into timeDescribe and tCCustomText,
 * and the adapter shows that text under the chosen row. The title's right button calls bindIsBool,
 * which packs the choice into a TaskModel. It posts that model on EventBus with the tag
 * "more_taske_if", returns to Add_taskTwo and closes this screen.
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
import com.fenrotor.chuguansmart.util.dialog.DialogSunriseTime;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 日出日落定时
 */

public class SunriseSunsetActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private Myadapter myadapter;
    private List<WaetherBean> weWaetherBeans;
    private DialogSunriseTime dialogSunriseTime;
    /**
     * Text shown under the selected row and saved as the task's command description; setTime
     * rebuilds it on every change.
     */
    private String timeDescribe = "";
    private String tCCustomText = "";
    /**
     * Offset magnitude as delivered by the dialog or decoded from a saved command code; only
     * AtyUtils.getHM formats it.
     */
    private int time = 0;
    /**
     * Index of the selected row, -1 until one is chosen; the next button does nothing while it is
     * -1.
     */
    private int position = -1;
    /**
     * 0 means before and 1 means after, matching the order of stringsWheel, where before is added
     * at index 0.
     */
    private int currentState = 0;
    private  TextView tv_sub_text;
    private  TextView tv_city;
    private TaskModel  taskModel;
    private LinearLayout ll_loction;
    @Override
    protected void handleIntent(Intent intent) {
        taskModel=(TaskModel) intent.getSerializableExtra("TaskModel");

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
        timeDescribe=getString(R.string.On_time);
        tCCustomText=getString(R.string.On_time);
        mTitleBuilder.setRightv(getString(R.string.next_next));
        // Saving needs a selected row and a home city; without a city, LocationActyvity opens
        // instead and nothing is posted.
        mTitleBuilder.setRightTextOnClickListener(v ->{
            if(position!=-1){
                if(!AtyUtils.isStringNotEmpty(DemoApp.getInstance().home.HomeCity)){
                    ActivityControlUtils.startActivity(new Intent(mContext, LocationActyvity.class).putExtra("home",DemoApp.getInstance().home).putExtra("noHomeCity",true));
                }else{
                    bindIsBool();
                }
            }

        });
        weWaetherBeans=new ArrayList<>();
        tv_sub_text.setText("");
        setTitleText(R.string.taskweather6);
        weWaetherBeans.add(new WaetherBean(getString(R.string.taskweather23), 70));
        weWaetherBeans.add(new WaetherBean(getString(R.string.taskweather24), 100));
        myadapter = new Myadapter(R.layout.item_choicelist, weWaetherBeans);
        AtyUtils.InitRecyclerView(mContext,recyclerView, 1);
        recyclerView.setAdapter(myadapter);

        dialogSunriseTime=new DialogSunriseTime(mContext);
        dialogSunriseTime.setTimes(1,59,2,7);
        ArrayList<String> stringsWheel = new ArrayList<>();
        stringsWheel.add(getString(R.string.before));
        stringsWheel.add(getString(R.string.after));
        dialogSunriseTime.setWheelViewLeft(stringsWheel);
        // The lambda parameters shadow the fields, so they are copied with this. before setTime
        // reads them.
        dialogSunriseTime.setHintDialogListener((currentState,time,text) -> {
                this.time=time;
                this.currentState=currentState;
                setTime();
        });
        // When an existing task is edited, its signed command code is decoded as the inverse of
        // bindIsBool. For example, "-90" gives time 90 and state 0 (before), "90" gives state 1,
        // and "0" gives time 0 and state 0. A hard type of "22" selects row 0 and any other value
        // selects row 1.
        if(taskModel!=null&& AtyUtils.isStringNotEmpty(taskModel.getCommandCode())){
            position=taskModel.getHardType().equals("22")?0:1;
            time=Math.abs(Integer.parseInt(taskModel.getCommandCode()));
            currentState= Integer.parseInt(taskModel.getCommandCode())>0?1:0;
            weWaetherBeans.get(position).Chose=true;
            if(dialogSunriseTime!=null){
                dialogSunriseTime.Settimes(taskModel.getCommandCode());
                dialogSunriseTime.setWheelViewLefteItem(currentState);
            }
            setTime();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume, so a city set in LocationActyvity shows up on return.
        tv_city.setText(DemoApp.getInstance().home.HomeCity);
    }
    @Override
    protected void setListener() {
        ll_loction.setOnClickListener(this);
        // Keeps exactly one row chosen and recomputes its text, then opens the offset dialog,
        // whose listener calls setTime again.
        myadapter.setOnItemClickListener((adapter, view, i) -> {
            position=i;
            for (int k=0;k<weWaetherBeans.size();k++){
                weWaetherBeans.get(k).Chose=false;
            }
            weWaetherBeans.get(i).Chose=true;
            myadapter.notifyDataSetChanged();
            setTime();
            if(dialogSunriseTime!=null) {
                dialogSunriseTime.showDialog();
            }
        });
    }
    /**
     * The row picks the sunrise or sunset format strings, and currentState picks the before or
     * after variant. For example, with position 1, state 0 and time t, the description is sunset1
     * filled with getHM(t), and the custom text is before followed by getHM(t). A zero offset
     * replaces both texts with the on-time wording.
     */
    public  void setTime(){
        if (position==0){
            timeDescribe= (currentState==0?String.format(getString(R.string.sunrise1),AtyUtils.getHM(time)):String.format(getString(R.string.sunrise2),AtyUtils.getHM(time)));
        }else{
            timeDescribe=( currentState==0?String.format(getString(R.string.sunset1),AtyUtils.getHM(time)):String.format(getString(R.string.sunset2),AtyUtils.getHM(time)));
        }

        tCCustomText=(currentState==0? getString(R.string.before):getString(R.string.after))+AtyUtils.getHM(time);
        if(time==0){
            timeDescribe=position==0?getString(R.string.taskweather23)+getString(R.string.On_time):getString(R.string.taskweather24)+getString(R.string.On_time);
            tCCustomText=getString(R.string.On_time);
        }
        // Rebinds the rows so the chosen one shows the new timeDescribe.
        myadapter.notifyDataSetChanged();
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
            helper.setText(R.id.tv_qiyong, item.name);

            // Only the chosen row shows timeDescribe; the others are blanked because holders are
            // reused.
            if (item.Chose) {
                helper.setImageResource(R.id.iv_chose, R.mipmap.pic_chose);
                helper.setText(R.id.tv_menbercount,timeDescribe);
            } else {
                helper.setImageResource(R.id.iv_chose, R.mipmap.pic_nochose);
                helper.setText(R.id.tv_menbercount,"");
            }
        }
    }
    /**
     * Encodes the offset as a signed command code: after stores +time and before stores -time. For
     * example, state 0 with time 30 gives "-30". Row 0 is saved with hard type "22" and row 1 with
     * "23". The event is posted before returning to Add_taskTwo.
     */
    public void bindIsBool(){
        TaskModel taskModel1 =new TaskModel();
        taskModel1.setHardwareId("0000");
        taskModel1.setHostId("0000");
        taskModel1.setCommandCode(String.valueOf(currentState ==1?time:(0-time)));
        taskModel1.setStartTime("00:00");
        taskModel1.setEndTime("00:00");
        taskModel1.setTime("0000");
        taskModel1.setRepeatType("每天");
        taskModel1.setDateStr("0000");
        taskModel1.setCommandDescribe(timeDescribe);
        taskModel1.setTCCustomText(tCCustomText);
        taskModel1.setHomeId(DemoApp.getInstance().home.HomeId);
        taskModel1.setUserId(DemoApp.getInstance().holder);
        taskModel1.setHardType(position==0?"22":"23");
        taskModel1.setTaskType("0");
        taskModel1.setLockId("0000");
        taskModel1.setLockType("0000");
        taskModel1.setLockUser("0000");
        taskModel1.setIRKeyId("0000");
        taskModel1.setHardwareName(HardwareType.T_Sunrise_sunset.getHardwareType());
        taskModel1.setHardwareType(HardwareType.T_Sunrise_sunset.getHardwareType());
        EventBus.getDefault().post(new MessageEvent("more_taske_if",taskModel1));
        // Closes the activities above Add_taskTwo; finish then ends this one.
        ActivityControlUtils.finishToActivity(Add_taskTwo.class,false);
        finish();

    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

}
