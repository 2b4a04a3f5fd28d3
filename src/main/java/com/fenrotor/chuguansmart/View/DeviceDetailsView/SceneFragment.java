/*
 * Lets the user drag the fScene view around inside the fSceneButtonRoot container. config gives
 * the view wrap-content RelativeLayout params and attaches onTouch_scene. On press, the listener
 * records the offset between the raw touch point and the view's current margins; on each move, it
 * sets the margins to the raw point minus that offset, so the view follows the finger.
 */
package com.fenrotor.chuguansmart.View.DeviceDetailsView;

import android.annotation.SuppressLint;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.BaseFragment;
import com.fenrotor.chuguansmart.databinding.FragmentSceneBinding;

public class SceneFragment extends BaseFragment {

    private FragmentSceneBinding mBinding;
    private String TAG = "myLog";
    private int xDelta;
    private int yDelta;
    private ViewGroup mCLayout_root;
    private int maxWidth;
    private int maxHeight;


    public static SceneFragment newInstance() {
        return new SceneFragment();
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void handleBundle(Bundle bundle) {

    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.bind(rootView);
    }

    @Override
    protected void config() {
        mCLayout_root = mBinding.fSceneButtonRoot;

        // RelativeLayout params are set here because the touch listener casts the view's layout
        // params to RelativeLayout.LayoutParams and moves the view through their margins.
        RelativeLayout.LayoutParams mLayoutParams_button = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBinding.fScene.setLayoutParams(mLayoutParams_button);
        mBinding.fScene.setOnTouchListener(new onTouch_scene());
    }

    @Override
    protected BaseFragment getChildFragment() {
        return this;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_scene;
    }


    @SuppressLint("ClickableViewAccessibility")
    private class onTouch_scene implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Raw screen coordinates are used so the measured position does not shift as the view
            // itself moves under the finger.
            final int X = (int) event.getRawX();
            final int Y = (int) event.getRawY();
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                    // For example, a press at raw x 300 over a view with left margin 100 gives
                    // xDelta 200; moving to raw x 350 then sets the left margin to 150.
                    xDelta = X - lParams.leftMargin;
                    yDelta = Y - lParams.topMargin;
                    Log.d(TAG, "ACTION_DOWN: xDelta= " + xDelta + "yDelta=" + yDelta);
                    break;
                case MotionEvent.ACTION_UP:
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    break;
                case MotionEvent.ACTION_MOVE:
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view
                            .getLayoutParams();
                    int xDistance = X - xDelta;
                    int yDistance = Y - yDelta;
                    Log.d(TAG, "ACTION_MOVE: xDistance= " + xDistance + "yDistance=" + yDistance);
                    layoutParams.leftMargin = xDistance;
                    layoutParams.topMargin = yDistance;
                    // Reassigning the params makes the view re-lay itself out at the new margins.
                    view.setLayoutParams(layoutParams);
                    break;
            }
            mCLayout_root.invalidate();


            // Returning true consumes the gesture, which is needed to keep receiving the move
            // events that follow the press.
            return true;
        }
    }
}
