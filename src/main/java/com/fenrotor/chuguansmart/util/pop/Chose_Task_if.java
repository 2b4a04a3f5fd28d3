/*
 * Shows a bottom dialog for choosing what kind of condition to add to a task, each entry opening
 * its own screen. initDialog creates an empty list and binds it to the adapter; setTCType then
 * fills that same list, so initDialog must have run first and the type passed must not be null.
 * The chosen type is kept and forwarded only to the device-action screen. Entry ids, not
 * positions, drive the click switch because the voice-pad entry is optional, and every tap closes
 * the dialog.
 */
package com.fenrotor.chuguansmart.util.pop;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.Base.attribute.MqttModelFullName;
import cn.telnelix.db.DeAttributeDataUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.fragment.task.ChoseSenor;
import com.fenrotor.chuguansmart.View.fragment.task.DeviceChoseActionForTask;
import com.fenrotor.chuguansmart.View.fragment.task.DeviceTaskDoPadsIf;
import com.fenrotor.chuguansmart.View.fragment.task.taskcondition.AddTaskWeather;
import com.fenrotor.chuguansmart.View.fragment.task.taskcondition.Task_for_time;
import com.fenrotor.chuguansmart.bean.PicMolde;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建任务弹框
 */
public class Chose_Task_if extends BaseDialog {

    private List<PicMolde> picMoldes;
    private RecyclerView recyclerView;
    private Myadapter myadapter;
    private OnClickMoreListener onClickMoreListener;
    /**
     * Condition type set by setTCType; forwarded as the "TCType" extra for id 1 and used to decide
     * whether id 4 is offered.
     */
    private String TCType;



    public Chose_Task_if(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_chose_task_if, null);
        recyclerView = view.findViewById(R.id.recyclerView);
        picMoldes = new ArrayList<>();
        // The adapter shares picMoldes, so entries that setTCType adds later become its data.
        myadapter = new Myadapter(R.layout.item_chose_task_dialog, picMoldes);
        recyclerView.setAdapter(myadapter);
        myadapter.setOnItemClickListener((adapter, view1, position) -> {
            // Without entry 4, position 3 holds id 5 (weather); switching on id keeps a weather
            // tap opening AddTaskWeather in both layouts.
            switch (picMoldes.get(position).id) {
                case 1:
                    Intent intent = new Intent(context, DeviceChoseActionForTask.class);
                    intent.putExtra("TCType",TCType);
                    ActivityControlUtils.startActivity(intent);
                    break;
                case 2:
                    ActivityControlUtils.startActivity(new Intent(context, ChoseSenor.class));
                    break;
                case 3:
                    ActivityControlUtils.startActivity(new Intent(context, Task_for_time.class));
                    break;
                case 4:
                    ActivityControlUtils.startActivity(new Intent(context, DeviceTaskDoPadsIf.class));
                    break;
                case 5:
                    ActivityControlUtils.startActivity(new Intent(context, AddTaskWeather.class));
                    break;
            }
            dismissDialog();
        });
        return initMatchDialog(view, context, Gravity.BOTTOM);
    }

    public void setOnClickMoreListener(OnClickMoreListener onClickMoreListener) {
        this.onClickMoreListener = onClickMoreListener;
    }

    /**
     * Clears and rebuilds the list on each call, so calling it twice does not duplicate entries.
     * With an MQPds1g model stored and any type other than "and", the ids are 1, 2, 3, 4, 5; with
     * "and" they are 1, 2, 3, 5.
     */
    public void setTCType(String TCType) {
        this.TCType = TCType;
        picMoldes.clear();
        picMoldes.add(new PicMolde(1, R.mipmap.pic_secen1, context.getString(R.string.hardtxt17)));
        picMoldes.add(new PicMolde(2, R.mipmap.pic_task4, context.getString(R.string.sensor)));
        picMoldes.add(new PicMolde(3, R.mipmap.pic_tasktime, context.getString(R.string.txt_add_device_timing)));
        // equals is called on TCType, so a null type throws here. The voice-pad entry needs both a
        // stored MQPds1g model and a type other than "and".
        if(DeAttributeDataUtils.getInstance().loadModelByDeviceModelFullName(MqttModelFullName.MQPds1g.getModelFullName())!=null
                && !TCType.equals("and")) {
            picMoldes.add(new PicMolde(4, R.mipmap.pic_pad_voice1, context.getString(R.string.voicePad23)));
        }
        picMoldes.add(new PicMolde(5,R.mipmap.icon_weather,context.getString(R.string.weather)));
    }

    /**
     * Shows each entry's drawable resource (postion) and title in item_chose_task_dialog.
     */
    public class Myadapter extends BaseQuickAdapter<PicMolde, BaseViewHolder> {

        public Myadapter(int layoutResId, List<PicMolde> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PicMolde item) {
            helper.setImageResource(R.id.iv_bg, item.postion)
                    .setText(R.id.tv_title, item.name);
        }
    }


    public interface OnClickMoreListener {
        void onClickMore(int position);
    }
}
