/*
 * Draws a draggable list of TaskModel rows. Each row shows a name, an icon matched from emoji
 * models, two description lines and controls whose clicks go to the host's listeners. When
 * item.delete is set, the row shows delete and move handles and plays a rotate animation. A
 * started task with remaining time shows a spinning indicator and the ll_task_start view, and a
 * CountDownTimer kept in countDownMap under the item's hashCode puts back the play button when it
 * finishes. cancelAllTimers cancels every stored timer and empties the map.
 */
package com.fenrotor.chuguansmart.Adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.TaskModel;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.kerchin.widget.Model;

import et.song.wizards.wifis.curtain.CountDownTimer;

import java.util.ArrayList;
import java.util.List;

public class TaskListAdapter extends BaseItemDraggableAdapter<TaskModel, BaseViewHolder> {
    /**
     * Keyed by TaskModel.hashCode(), so binding the same item again finds its earlier timer and
     * cancels it.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();
    private Context mContext;
    /**
     * Loaded once in the constructor; convert compares a task's icon id with each model's iconRes.
     */
    private ArrayList<Model> models;

    public TaskListAdapter(List<TaskModel> data, Context mContext) {
        super(R.layout.item_task, data);
        this.mContext = mContext;
        models = AtyUtils.getHomeEmoji(mContext);
    }

    /**
     * Each timer is cancelled before the map is cleared, so none of them can still fire onFinish
     * afterwards.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        for (int i = 0; i < countDownMap.size(); i++) {
            int key = countDownMap.keyAt(i);
            CountDownTimer timer = countDownMap.get(key);
            if (timer != null) {
                timer.cancel();
            }
        }
        countDownMap.clear();
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskModel item) {
        ImageView iv_emoji = helper.getView(R.id.iv_emoji);
        ImageView iv_palay = helper.getView(R.id.iv_palay);
        LinearLayout ll_start = helper.getView(R.id.ll_task_start);
        String tmTaskRoleIconId = item.getTMTaskRoleIconId();
        // Cleared first so that a recycled row shows no icon when nothing matches. Example: icon
        // id "5" matches the model whose iconRes is 5, and that model's id is shown. The loop
        // doesn't stop at a match, so if several models match, the last one wins.
        iv_emoji.setImageDrawable(null);
        if (AtyUtils.isStringNotEmpty(tmTaskRoleIconId)) {
            if (models != null && models.size() > 0) {
                for (int a = 0; a < models.size(); a++) {
                    if (tmTaskRoleIconId.equals(String.valueOf(models.get(a).iconRes))) {
                        iv_emoji.setImageResource(models.get(a).id);
                    }
                }
            }
        }
        // Both description lines put the value in full-width parentheses after a string resource.
        helper.setText(R.id.iHRFIF_RF_name, item.getTaskName())
                .setText(R.id.tv_describ, mContext.getString(R.string.aiarmonwroe1) + "（" + item.getCommandDescribe() + "）")
                .setText(R.id.tv_dolist, mContext.getString(R.string.aiarmonwroe2) + "（" + item.getPS3() + "）");

        FrameLayout fl_father = helper.getView(R.id.fl_father);

        // Five views report clicks and fatherview also reports long clicks; the host tells them
        // apart by view id.
        helper.addOnClickListener(R.id.fatherview, R.id.iHOverview_wifi_rlswitch, R.id.iv_delete, R.id.iv_palay, R.id.ll_task_start)
                .addOnLongClickListener(R.id.fatherview);

        // In delete mode fl_father runs rotate_secen. Otherwise the animation is cleared, so a
        // recycled row stops animating.
        if (item.delete) {
            helper.setGone(R.id.iv_delete, true);
            helper.setGone(R.id.iv_move, true);
            fl_father.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.rotate_secen));
        } else {
            helper.setGone(R.id.iv_delete, false);
            helper.setGone(R.id.iv_move, false);
            fl_father.clearAnimation();
        }

        ImageView ivLoading = helper.getView(R.id.iv_shose);

        // A started task whose remaining time is 0 or less skips this block, so its views keep
        // whatever state they had.
        if (item.taskIsStart()){
            // 启动定时器
            if (item.getRemainingTime()>0){
                // Cancelling any earlier timer for this item first means only one runs for it.
                // Otherwise the older one could finish first and show the play button too early.
                CountDownTimer oldTimer = countDownMap.get(item.hashCode());
                if (oldTimer != null) {
                    oldTimer.cancel();
                }
                // onTick does nothing; only onFinish matters, and it switches the row to the idle
                // look that the stopped branch below also sets.
                CountDownTimer countDownTimer = new CountDownTimer(item.getRemainingTime()) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        iv_palay.setVisibility(View.VISIBLE);
                        ll_start.setVisibility(View.GONE);
                        ivLoading.setVisibility(View.GONE);
                        ivLoading.clearAnimation();
                    }
                };
                countDownTimer.start();
                countDownMap.put(item.hashCode(), countDownTimer);

                // Running look: the play button is hidden, ll_task_start is shown and the loading
                // icon spins without end.
                iv_palay.setVisibility(View.GONE);
                ll_start.setVisibility(View.VISIBLE);
                ivLoading.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.rotate_infinite));
                ivLoading.setVisibility(View.VISIBLE);
            }
        }else {
            iv_palay.setVisibility(View.VISIBLE);
            ll_start.setVisibility(View.GONE);
            ivLoading.setVisibility(View.GONE);
            ivLoading.clearAnimation();
            // A stopped task shows the play button again, and its stored timer, if any, is
            // cancelled and dropped from the map.
            CountDownTimer countDownTimer = countDownMap.get(item.hashCode());
            if (countDownTimer != null) {
                // 从集合中移除定时器（如果存在）
                countDownTimer.cancel();
                countDownMap.remove(item.hashCode());
            }
        }

    }
}
