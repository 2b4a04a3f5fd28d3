/*
 * Lists the available weather conditions for a task and opens the matching condition screen when a
 * row is tapped. config builds the list from HardInfoGet and hands it to the adapter. It also
 * checks the database for smart screen switches or weather devices and stores the result in
 * haveWeatherDevice. The click handler in setListener reads that flag, which only config sets.
 * Type "22" (sunrise/sunset) always opens, while the other handled types show a toast and stop
 * when no device was found.
 */
package com.fenrotor.chuguansmart.View.fragment.task.taskcondition;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.fragment.task.weather.SunriseSunsetActivity;
import com.fenrotor.chuguansmart.View.fragment.task.weather.WeatherHumidity;
import com.fenrotor.chuguansmart.View.fragment.task.weather.WeatherSpeed;
import com.fenrotor.chuguansmart.View.fragment.task.weather.WeatherTemp;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.TaskModel;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.HardInfoGet;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 天气情景
 */

public class AddTaskWeather extends BaseActivity {


    private Myadapter myadapter;
    private RecyclerView recyclerView;
    private List<TaskModel> taskModels_weather;

    /**
     * Stays false unless config finds at least one device of either kind. It gates every handled
     * type except "22".
     */
    private boolean haveWeatherDevice = false;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_addtaskweather);
        recyclerView = findViewById(R.id.recyclerView);
    }

    @Override
    protected void handleIntent(Intent intent) {
    }

    @Override
    protected void config() {
        setTitleText(R.string.taskweather);
        // The same list object goes to the adapter and is read by the click handler, so a click
        // position indexes the row that was displayed.
        taskModels_weather = new ArrayList<>();
        taskModels_weather.addAll(HardInfoGet.gettaskModels_weather(mContext));
        myadapter = new Myadapter(R.layout.item_honelist, taskModels_weather);
        AtyUtils.InitRecyclerView(mContext,recyclerView,1);
        recyclerView.setAdapter(myadapter);

        // A device from either query counts, so one non-empty list is enough to set the flag.
        List<MHardware> mHardwares   =  DataBaseUtils.getInstance().loadByType_harderModel("智能屏幕开关");
        List<MHardware> mHardwaresWeather  =  DataBaseUtils.getInstance().loadWeatherDevice();
        if (AtyUtils.isListNotEmpty(mHardwares) || AtyUtils.isListNotEmpty(mHardwaresWeather)){
            haveWeatherDevice = true;
        }
    }

    @Override
    protected void setListener() {
        myadapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = null;
            String hardType = taskModels_weather.get(position).getHardType();
            // Types "24" and "26" both open the humidity screen. The HardType extra added below
            // records which one was tapped.
            switch (hardType ) {
                case "22":
                    intent = new Intent(mContext, SunriseSunsetActivity.class);
                    break;
                case "24":
                case "26":
                    if (!haveWeatherDevice){
                        ToastUtils.show(getString(R.string.noweatherdevice));
                        // Returning leaves the click lambda, so no screen is opened for this tap.
                        return;
                    }
                    intent = new Intent(mContext, WeatherHumidity.class);
                    break;
                case "25":
                    if (!haveWeatherDevice){
                        ToastUtils.show(getString(R.string.noweatherdevice));
                        return;
                    }
                    // started directly, without the HardType extra
                    ActivityControlUtils.startActivity(new Intent(mContext, WeatherTemp.class));
                    break;
                case "27":
                    if (!haveWeatherDevice){
                        ToastUtils.show(getString(R.string.noweatherdevice));
                        return;
                    }
                    intent = new Intent(mContext, WeatherSpeed.class);
                    break;
            }
            // intent is still null for "25", which was started above without the extra, and for
            // any type the switch does not list. So those taps start nothing here.
            if (intent != null){
                intent.putExtra("HardType",taskModels_weather.get(position).getHardType());
                ActivityControlUtils.startActivity(intent);
            }
        });
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }


    /**
     * Binds each TaskModel to the row layout and sets only the tv_qiyong text, to the model's
     * command description.
     */
    public class Myadapter extends BaseQuickAdapter<TaskModel, BaseViewHolder> {

        public Myadapter(int item_honelist, List<TaskModel> taskModels_weather) {
            super(item_honelist, taskModels_weather);
        }

        @Override
        protected void convert(BaseViewHolder helper, TaskModel item) {
            helper.setText(R.id.tv_qiyong,item.getCommandDescribe());
        }
    }
}
