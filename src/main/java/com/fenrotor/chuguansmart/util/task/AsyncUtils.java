/*
 * Wraps AsyncTask so that a result is delivered only while the owning fragment or activity is
 * still on screen. onPreExecute calls onTaskStart, and onPostExecute checks the owner's state,
 * then calls either onTaskEnd with the result or stateHide.
 */
package com.fenrotor.chuguansmart.util.task;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import androidx.annotation.CallSuper;
import android.util.Log;

import com.fenrotor.chuguansmart.util.Base.BaseActivity;
import com.fenrotor.chuguansmart.util.Base.BaseFragment;

public abstract class AsyncUtils<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
    private BaseFragment mBaseFragment;
    @SuppressLint("StaticFieldLeak")
    private BaseActivity mBaseActivity;


    /**
     * Each constructor sets one owner, so the other stays null and checkStateEnd tests only the
     * one given.
     */
    protected AsyncUtils(BaseFragment baseFragment) {
        mBaseFragment = baseFragment;
    }

    protected AsyncUtils(BaseActivity baseActivity) {
        mBaseActivity = baseActivity;
    }

    /**
     * Returns true when the result should be dropped. If neither owner is set, it returns false
     * and onTaskEnd still runs.
     */
    private boolean checkStateEnd() {
        if (mBaseFragment != null) {
            Log.d("myLog", "checkStateEnd: " + mBaseFragment.isRemoving() + "--" + mBaseFragment.isDetached() + "--" + mBaseFragment.isHidden() + "--" + !mBaseFragment.isVisible());
            if (mBaseFragment.isRemoving() || mBaseFragment.isDetached() || !mBaseFragment.isVisible()) {
                return true;
            }
        } else {
            if (mBaseActivity != null && mBaseActivity.isFinishing()) {
                return true;
            }
        }
        return false;

    }


    @Override
    protected void onPreExecute() {
        onTaskStart();
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(Result result) {
        // A fragment that was removed or hidden while the background work ran gets stateHide
        // instead of the result.
        if (checkStateEnd()) {
            stateHide();
            return;
        }
        onTaskEnd(result);
        super.onPostExecute(result);
    }

    /**
     * 任务开始
     */
    @CallSuper
    public void onTaskStart() {
        if (mBaseFragment != null && mBaseFragment.isHidden()) {

        }
    }


    /**
     * 任务结束
     */
    @CallSuper
    public void onTaskEnd(Result result) {
    }

    /**
     * Runs in place of onTaskEnd once the owner has ended, and does nothing unless a subclass
     * overrides it.
     */
    public void stateHide() {
    }
}
