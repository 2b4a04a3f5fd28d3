/*
 * Shows a bottom dialog listing the kinds of task a user can add, and sends each tap either to a
 * new screen or to the host's callback. initDialog builds the entry list, binds it to a list
 * adapter and installs a click handler that switches on each entry's fixed id rather than its
 * position, because the list length changes with hotel mode and with whether a voice-pad model is
 * stored. setTaskModel and setOnClickMoreListener must be called before the user taps for their
 * values to reach the started screens or the host. Every tap closes the dialog.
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
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.fragment.task.ConditionScren;
import com.fenrotor.chuguansmart.View.fragment.task.ConditionTime;
import com.fenrotor.chuguansmart.View.fragment.task.DeviceTaskDo;
import com.fenrotor.chuguansmart.View.fragment.task.DeviceTaskDoPads;
import com.fenrotor.chuguansmart.View.fragment.task.hotel.HotelPushMseUser;
import com.fenrotor.chuguansmart.bean.PicMolde;
import com.fenrotor.chuguansmart.bean.TaskModel;

import java.util.ArrayList;
import java.util.List;

public class Chose_Task extends BaseDialog {

    /**
     * Menu entries in display order, rebuilt on each initDialog call; it is also the adapter's
     * data, so the click position indexes straight into it.
     */
    private List<PicMolde> picMoldes;
    private RecyclerView recyclerView;
    private Myadapter myadapter;
    private OnClickMoreListener onClickMoreListener;
    /**
     * Passed as the "TaskModel" extra to the device and voice-pad task screens; it stays null
     * unless setTaskModel was called.
     */
    private TaskModel taskModel;



    public Chose_Task(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_chose_task, null);
        View dismis = view.findViewById(R.id.iv_dismis);
        dismis.setOnClickListener(new Onclick());
        recyclerView = view.findViewById(R.id.recyclerView);
        // Order is ids 1, 2, 3, 4, 8, then 5 and 6 in hotel mode only, then 9, then 7 only when
        // the attribute store has a model for MQPds1g. With both options off the list has six
        // entries; with both on, nine.
        picMoldes = new ArrayList<>();
        picMoldes.add(new PicMolde(1, R.mipmap.pic_secen1, context.getString(R.string.hardtxt17)));
        picMoldes.add(new PicMolde(2, R.mipmap.pic_task1, context.getString(R.string.scene)));
        picMoldes.add(new PicMolde(3, R.mipmap.pic_secen2, context.getString(R.string.security)));
        picMoldes.add(new PicMolde(4, R.mipmap.pic_task3, context.getString(R.string.intervals)));
        picMoldes.add(new PicMolde(8,R.mipmap.icon_contorl,context.getString(R.string.group_control)));
        if(DemoApp.getInstance().is_hotal) {
            picMoldes.add(new PicMolde(5, R.mipmap.pic_hotal_time, context.getString(R.string.txtchange15)));
            picMoldes.add(new PicMolde(6, R.mipmap.pic_say_hai, context.getString(R.string.txtchange14)));
        }
        picMoldes.add(new PicMolde(9, R.mipmap.pic_tongzhi, context.getString(R.string.notice)));
        if (DeAttributeDataUtils.getInstance().loadModelByDeviceModelFullName(MqttModelFullName.MQPds1g.getModelFullName()) != null) {
            picMoldes.add(new PicMolde(7, R.mipmap.pic_pad_voice2, context.getString(R.string.musictext10)));
        }
        myadapter = new Myadapter(R.layout.item_chose_task_dialog, picMoldes);
        recyclerView.setAdapter(myadapter);
        myadapter.setOnItemClickListener((adapter, view1, position) -> {
            // Switching on id keeps each action tied to its entry. With hotel mode off, position 5
            // is id 9 (notice); with it on, position 5 is id 5.
            switch (picMoldes.get(position).id) {
                case 1: {
                    Intent intent = new Intent(context, DeviceTaskDo.class);
                    intent.putExtra("TaskModel", taskModel);
                    ActivityControlUtils.startActivity(intent);
                    break;
                }
                case 2:
                    ActivityControlUtils.startActivity(new Intent(context, ConditionScren.class));
                    break;
                // Entries 3, 5, 6 and 8 start no screen here; they hand a code to the host, and
                // the codes differ from the ids: 3 sends 6, 5 sends 5, 6 sends 4, 8 sends 8. With
                // no listener set these taps only close the dialog.
                case 3:
                    if (onClickMoreListener != null) {
                        onClickMoreListener.onClickMore(6);
                    }
                    break;
                case 4:
                    ActivityControlUtils.startActivity(new Intent(context, ConditionTime.class));
                    break;
                case 5:
                    if (onClickMoreListener != null) {
                        onClickMoreListener.onClickMore(5);
                    }
                    break;
                case 6:
                    if (onClickMoreListener != null) {
                        onClickMoreListener.onClickMore(4);
                    }
                    break;
                case 7: {
                    Intent intent = new Intent(context, DeviceTaskDoPads.class);
                    intent.putExtra("TaskModel", taskModel);
                    ActivityControlUtils.startActivity(intent);
                    break;
                }
                case 8:
                    if (onClickMoreListener != null) {
                        onClickMoreListener.onClickMore(8);
                    }
                    break;
                case 9:
                    ActivityControlUtils.startActivity(new Intent(context, HotelPushMseUser.class));
                    break;
            }
            // Runs after every branch, including an id with no matching case, so any tap closes
            // the dialog.
            dismissDialog();
        });
        return initMatchDialog(view, context, Gravity.BOTTOM);
    }

    /**
     * Receives the codes described in the click handler; if left unset, those entries do nothing
     * but dismiss.
     */
    public void setOnClickMoreListener(OnClickMoreListener onClickMoreListener) {
        this.onClickMoreListener = onClickMoreListener;
    }

    /**
     * The field is read at tap time, so setting it after the dialog is built still reaches ids 1
     * and 7.
     */
    public void setTaskModel(TaskModel taskModel) {
        this.taskModel = taskModel;
    }

    /**
     * Binds each entry's drawable resource, held in postion, and its title into
     * item_chose_task_dialog.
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


    /**
     * The argument is the code chosen in the click handler, not the list position.
     */
    public interface OnClickMoreListener {
        void onClickMore(int position);
    }

    /**
     * Handles only the close icon; any other view id falls through and does nothing.
     */
    class Onclick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_dismis:
                    dismissDialog();
                    break;
            }
        }
    }
}
