/*
 * Base AsyncTask tied to a fragment or an activity, which checks when the background work ends
 * whether that screen is still shown. onPreExecute calls onTaskStart before the work.
 * onPostExecute calls stateHide instead of onTaskEnd once the screen has gone, so subclasses
 * override onTaskEnd for results and stateHide for the early stop.
 */
package com.fenrotor.chuguansmart.util.Thread;

import android.os.AsyncTask;

import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.BaseFragment;

public abstract class AsyncUtils<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

    private BaseFragment mBaseFragment;//Fragment
    private BaseActivity mBaseActivity;//Activity

    protected AsyncUtils(BaseFragment baseFragment) {
        this.mBaseFragment = baseFragment;
    }

    protected AsyncUtils(BaseActivity baseActivity) {
        this.mBaseActivity = baseActivity;
    }

    /**
     * A fragment counts as ended unless it is not removing, not detached and visible. An activity
     * counts as ended only when it is finishing. With neither a fragment nor an activity, the task
     * never ends early.
     */
    private boolean checkStateEnd() {
        boolean b_isEnd = true;
        if (mBaseFragment != null) {//Fragment
            if (!mBaseFragment.isRemoving() && !mBaseFragment.isDetached() && mBaseFragment.isVisible()) {
                b_isEnd = false;
            }
        } else {//Activity
            if (mBaseActivity == null || !mBaseActivity.isFinishing()) {
                b_isEnd = false;
            }
        }
        return b_isEnd;
    }

    @Override
    protected void onPreExecute() {
        onTaskStart();
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(Result result) {
        if (checkStateEnd()) {//提前结束
            stateHide();
            return;
        }
        onTaskEnd(result);
        super.onPostExecute(result);
    }

    /**
     * 开始启动
     */
    public void onTaskStart() {
        if (mBaseFragment != null) {
            mBaseFragment.isHidden();
        }
    }

    /**
     * 结束运行
     *
     * @param result
     */
    public void onTaskEnd(Result result) {

    }

    /**
     * 任务提前停止
     */
    public void stateHide() {

    }

}
