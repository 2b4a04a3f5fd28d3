/*
 * Displays a centered confirmation dialog that lists tasks parsed from a JSON string, one row per
 * task with its name and command description. initDialog builds the RecyclerView with a vertical
 * layout, a divider and the inner TaskAdapter. setdata(String) then swaps the list the adapter
 * reads and refreshes it. The confirm button reports to a HintDialogListener without closing the
 * dialog, while the cancel button only dismisses it.
 */
package com.fenrotor.chuguansmart.util.dialog.task;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.TaskModel;
import com.fenrotor.chuguansmart.util.dialog.HintDialogListener;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import infrared.song.model.MInfrared;

import java.util.ArrayList;
import java.util.List;

public class IsBoolDislog extends BaseDialog {
    private RecyclerView recyclerView;
    private TextView tv_bianji;
    private TaskAdapter taskAdapter;
    /**
     * Shared between the dialog and the inner adapter, which reads this field directly rather than
     * holding a copy, so reassigning it changes what the list shows.
     */
    private List<TaskModel> taskModels;
    private Context context;
    HintDialogListener listener;
    protected MHardware mHardware;
    protected MInfrared mInfrared;

    public IsBoolDislog(Context contex) {
        super(contex);
        this.context = contex;
    }

    /**
     * Needs initDialog to have run first, since taskAdapter is created there. The parsed list
     * replaces the field; if parsing yields null, getItemCount reports 0 and the list goes empty
     * instead of failing.
     */
    public void setdata(String data) {
        taskModels = JsonUtils.parseJson(data, TaskModel.class);
        taskAdapter.notifyDataSetChanged();
    }

    @Override
    public Dialog initDialog(Context context) {
        View view = View.inflate(context, R.layout.dialog_isbool, null);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        tv_bianji = (TextView) view.findViewById(R.id.tv_bianji);
        taskModels = new ArrayList<>();
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        TextView no_view = (TextView) view.findViewById(R.id.dONO_tView_no);
        TextView ok_view = (TextView) view.findViewById(R.id.dONO_tView_ok);
        // Sends the fixed values (0, 0, "") and leaves the dialog open, so closing after confirm
        // is up to the listener.
        ok_view.setOnClickListener(v -> {
            if (listener != null) {
                listener.clickConfirmButtons(0, 0, "");
            }
        });
        no_view.setOnClickListener(v -> {
            dismissDialog();
        });
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.lines));
        recyclerView.addItemDecoration(dividerItemDecoration);
        // Creates the adapter once per instance; a later initDialog call reuses it with the
        // current list.
        if (taskAdapter == null) {
            taskAdapter = new TaskAdapter();
        }
        recyclerView.setAdapter(taskAdapter);
        return initMatchDialog(view, context, Gravity.CENTER);
    }

    public class TaskAdapter extends RecyclerView.Adapter {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, null));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder myHolder = (ViewHolder) holder;
            // Each row joins two fields with "--"; for example, the name "Lamp" and the
            // description "Turn on" show as "Lamp--Turn on".
            TaskModel taskModel = taskModels.get(position);
            myHolder.text_content.setText(taskModel.getTaskName() + "--" + taskModel.getCommandDescribe());
        }

        @Override
        public int getItemCount() {
            return taskModels == null ? 0 : taskModels.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView text_content;

            public ViewHolder(View itemView) {
                super(itemView);
                text_content = (TextView) itemView.findViewById(R.id.text_content);
            }
        }
    }

    /**
     * 设置子组件显示监听器
     *
     * @param listener 接口
     */
    public void setHintDialogListener(HintDialogListener listener) {
        this.listener = listener;
    }

    /**
     * @param mHardware 硬件
     * @param mInfrared 红外
     */
    public void setdata(MHardware mHardware, MInfrared mInfrared) {
        // Keeps the hardware and infrared objects in protected fields, where subclasses can reach
        // them; this overload does not touch the task list.
        this.mHardware = mHardware;
        this.mInfrared = mInfrared;
    }
}
