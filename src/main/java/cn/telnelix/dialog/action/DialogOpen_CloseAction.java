/*
 * Shows a bottom-anchored list for picking an on/off action for a device. It has three variants,
 * chosen by which setter runs. setdata offers powerState on/off with values 1/0, plus an optional
 * delay entry. setManipulatorData offers values 2/1. setVoicePadData offers values 1/0. Each
 * setter replaces the title, model list and adapter, so the last call decides what is shown. All
 * setters rely on the views bound in initDialog. setShowTime affects only the list built by a
 * later setdata call.
 */
package cn.telnelix.dialog.action;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.Base.attribute.LampAttribute;
import cn.telnelix.model.ActionModel;
import cn.telnelix.utils.MqttHardwareUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.dialog.secen.DialogYanshi_for_task;
import com.fenrotor.chuguansmart.util.dialog.secen.ShowTimesYanshi;

import java.util.ArrayList;
import java.util.List;

public class DialogOpen_CloseAction extends BaseDialog {
    private RecyclerView re_view;
    private TextView tv_title;
    private com.fenrotor.chuguansmart.util.Interface.OnItemClickListener onItemClickListener;
    private ListSting listSting;
    private List<ActionModel> actionModelList;
    /**
     * Read only by setdata; while false, the delay entry is never added.
     */
    private boolean ShowTime;//显示延时时间选项
    private MHardware mHardware;
    public DialogOpen_CloseAction(Context context) {
        super(context);
    }

    public void setShowTime(boolean showTime) {
        ShowTime = showTime;
    }

    public void setonItemClickListener(com.fenrotor.chuguansmart.util.Interface.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public Dialog initDialog(Context mContext) {
        View view = View.inflate(mContext, R.layout.dialog_kaiguansecen, null);
        tv_title = view.findViewById(R.id.tv_title);
        re_view = view.findViewById(R.id.re_view);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        re_view.setLayoutManager(mLayoutManager);
        view.findViewById(R.id.tv_cansle).setOnClickListener(view1 -> {
            dismissDialog();
        });

        return initallMatchDialog(view, mContext, Gravity.BOTTOM);

    }

    public void setdata(MHardware m) {
        tv_title.setText(m.getHardwareRoom() + m.getHardwareNickname());
        mHardware = m;
        actionModelList = new ArrayList<>();

        // Both base entries have ShowTime false, so a tap reports them directly with their
        // position.
        actionModelList.add(new ActionModel(context.getResources().getString(R.string.txt_operating_on), 1, LampAttribute.powerState, false));
        actionModelList.add(new ActionModel(context.getResources().getString(R.string.txt_operating_off), 0, LampAttribute.powerState, false));
        MHardware hostM = DataBaseUtils.getInstance().loadModelByHardid(m.getHardwareBindHostId());
        if (hostM != null) {
            MqttHardwareUtils.isBackLight(hostM);
        }
        // The delay entry is added only when ShowTime is true and the app-wide MqttAddDeviceTime
        // flag is false. It carries value 6, the delayCloseTime attribute and ShowTime true, which
        // makes the adapter show the icon and the tap open the time picker.
        if (ShowTime) {
            if (!DemoApp.getInstance().MqttAddDeviceTime)
                actionModelList.add(new ActionModel(context.getResources().getString(R.string.actionopentime), 6, LampAttribute.delayCloseTime, true));

        }
        listSting = new ListSting(R.layout.item_kaiguan_secen, actionModelList);
        re_view.setAdapter(listSting);
        listSting.setOnItemClickListener((adapter, view, position) -> {
            //选择开或关操作-->选择延时时间
            if (listSting.getItem(position).ShowTime) {//有延时时间设置
                // The picker calls back with two times. The second is appended to the row text in
                // parentheses. The first is passed to the listener where other rows pass their
                // position. The listener hears nothing until a time is chosen.
                new ShowTimesYanshi(context).showHintDialog((HintBottomWindow, time, time1) -> {
                    if (onItemClickListener != null) {//设置显示描述
                        listSting.getItem(position).setDescribe(actionModelList.get(position).getDescribe() + "(" + time1 + ")");
                        onItemClickListener.onItemClick(view, listSting.getItem(position), time);
                    }
                    dismissDialog();
                });
            } else {
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(view, actionModelList.get(position), position);
            }
            // Runs right after the picker opens, so this list closes while the picker stays up.
            // The callback's own dismiss covers the delay path when a time is picked.
            dismissDialog();
        });
    }

    public void setManipulatorData(MHardware m) {
        tv_title.setText(m.getHardwareRoom() + m.getHardwareNickname());
        mHardware = m;
        actionModelList = new ArrayList<>();

        // On maps to value 2 and off to value 1. Tapping "off" reports value 1 at position 1.
        actionModelList.add(new ActionModel(context.getResources().getString(R.string.txt_operating_on), 2));
        actionModelList.add(new ActionModel(context.getResources().getString(R.string.txt_operating_off), 1));
        listSting = new ListSting(R.layout.item_kaiguan_secen, actionModelList);
        re_view.setAdapter(listSting);
        listSting.setOnItemClickListener((adapter, view, position) -> {
            if (onItemClickListener != null)
                onItemClickListener.onItemClick(view, actionModelList.get(position), position);
            dismissDialog();
        });
    }

    public void setVoicePadData(MHardware m) {
        tv_title.setText(m.getHardwareRoom() + m.getHardwareNickname());
        mHardware = m;
        actionModelList = new ArrayList<>();

        // Each label joins two string resources; the values 1 and 0 follow row order.
        actionModelList.add(new ActionModel(context.getString(R.string.text_ir1) + context.getString(R.string.txt_wifi_air11), 1));
        actionModelList.add(new ActionModel(context.getString(R.string.text_ir2) + context.getString(R.string.txt_wifi_air11), 0));
        listSting = new ListSting(R.layout.item_kaiguan_secen, actionModelList);
        re_view.setAdapter(listSting);
        listSting.setOnItemClickListener((adapter, view, position) -> {
            if (onItemClickListener != null)
                onItemClickListener.onItemClick(view, actionModelList.get(position), position);
            dismissDialog();
        });
    }

    public class ListSting extends BaseQuickAdapter<ActionModel, BaseViewHolder> {
        public ListSting(int layoutResId, List<ActionModel> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ActionModel item) {
            TextView textView = helper.getView(R.id.text_content);
            textView.setText(item.getDescribe());
            ImageView view = helper.getView(R.id.iv_yanshi);
            // The icon appears only for entries that take a delay. Tapping the icon opens
            // DialogYanshi_for_task, a different dialog from the ShowTimesYanshi picker opened by
            // tapping the row.
            if (item.ShowTime) {
                view.setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
                view.setOnClickListener(view1 -> {
                    new DialogYanshi_for_task(mContext).showDialog();
                });
            } else
                view.setVisibility(View.GONE);
        }
    }

    ;

}
