/*
 * Bottom dialog that lets a user choose what a screen switch button triggers: a device command, a
 * scene, a task screen, or a custom action handed back to the caller. Before use, the caller sets
 * the page with setposition for a regular screen switch or with setT4sPosition for a T4s one. On a
 * click, those fields decide between the regular and T4s activities and fill their extras. Every
 * click, including one on the background, ends by closing the dialog.
 */
package com.fenrotor.chuguansmart.util.pop;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import cn.telnelix.ui.lamp.cgmq_switch.T4.T4sConditionScreenSencen;
import cn.telnelix.ui.lamp.cgmq_switch.T4.T4sConditionScreenTask;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.fragment.task.DeviceTaskDo;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.screenswicth.ScreenSwicthModel;

import et.song.wizards.wifis.screen_switch.ConditionScreenSencen;
import et.song.wizards.wifis.screen_switch.ConditionScreenTask;

/**
 * @类名 选择触发 命令
 */
public class Chose_ScreenSwitch extends BaseDialog {

    /**
     * Sent as viewpager_index and to the listener. It stays 0 when no setter was called.
     */
    private int position = 0;

    /**
     * Set only through setposition. It is never sent on the T4s path.
     */
    private ScreenSwicthModel screenSwicthModel;

    private MHardware mHardware ;
    /**
     * Switches every branch to the T4s activities. Only setT4sPosition sets it, and nothing resets
     * it, so a dialog reused after that call stays in T4s mode.
     */
    private  boolean isT4s =false;

    public Chose_ScreenSwitch(Context context, MHardware mHardware) {
        super(context);
        this.mHardware = mHardware;
    }


    @Override
    public Dialog initDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_chose_screeenswicth, null);
        view.findViewById(R.id.ll_hardwer).setOnClickListener(new Onclick());
        view.findViewById(R.id.ll_secen).setOnClickListener(new Onclick());
        view.findViewById(R.id.ll_task).setOnClickListener(new Onclick());
        view.findViewById(R.id.ll_self).setOnClickListener(new Onclick());
        view.findViewById(R.id.iv_dismis).setOnClickListener(new Onclick());
        view.findViewById(R.id.content).setOnClickListener(new Onclick());
        view.findViewById(R.id.ll_anfang).setOnClickListener(new Onclick());

        return initMatchDialog(view, context, Gravity.BOTTOM);
    }

    class Onclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.content:
                    dismissDialog();
                    break;
                case R.id.ll_anfang:
                    Intent m;
                    // The T4s task screen gets no ScreenSwicthModel extra. Both kinds get the
                    // hardware and the page index below.
                    if (isT4s){
                       m = new Intent(context, T4sConditionScreenTask.class);
                    }else {
                         m = new Intent(context, ConditionScreenTask.class);
                        m.putExtra("ScreenSwicthModel", screenSwicthModel);
                    }
                    m.putExtra("data", mHardware);
                    m.putExtra("viewpager_index", position);
                    ActivityControlUtils.startActivity(m);
                    break;
                case R.id.ll_hardwer:
                    //执行命令
                    Intent intent = new Intent(context, DeviceTaskDo.class);
                    // DeviceTaskDo receives only the mode flag, not the hardware or the page.
                    intent.putExtra("isT4s", isT4s);
                    ActivityControlUtils.startActivity(intent);

                    break;
                case R.id.ll_secen:
                    //情景
                    Intent n;
                    if (!isT4s) {
                        n = new Intent(context, ConditionScreenSencen.class);
                        n.putExtra("data", mHardware);
                        n.putExtra("viewpager_index", position);
                        n.putExtra("ScreenSwicthModel", screenSwicthModel);
                    }else {
                         n = new Intent(context, T4sConditionScreenSencen.class);
                        n.putExtra("data", mHardware);
                        n.putExtra("viewpager_index", position);
                    }
                    ActivityControlUtils.startActivity(n);
                    break;
                case R.id.ll_self:
                    //执行命令
                    if (onClickMoreListener != null) {
                        onClickMoreListener.onClickMore(position);
                    }
                    break;
            }
            // This shared exit runs for every view id, so the dialog closes whether an activity
            // started or nothing matched.
            dismissDialog();
        }
    }


    private OnClickMoreListener onClickMoreListener;

    public void setOnClickMoreListener(OnClickMoreListener onClickMoreListener) {
        this.onClickMoreListener = onClickMoreListener;
    }

    public interface OnClickMoreListener {
        void onClickMore(int way);
    }


    /**
     * Sets the page and the model together for the regular path. It leaves isT4s as it was.
     */
    public void setposition(int position, ScreenSwicthModel screenSwicthModel) {
        this.position = position;
        this.screenSwicthModel = screenSwicthModel;
    }

    /**
     * Changes only the page and the mode flag. Any screenSwicthModel set earlier is kept.
     */
    public void setT4sPosition(int position) {
        this.position = position;
        this.isT4s = true;
    }
}
