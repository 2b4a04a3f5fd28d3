/*
 * Turns lamp control requests from a view into CodeModel calls and relays the model's callbacks
 * back to that view. Every request method has one shape: return at once if mView is null, pass the
 * hardware, the value and the key flag to the matching CodeModel method, and register an anonymous
 * MqttCodeListener that checks mView again before each forward. The view implements sendMqttCode,
 * and requests made before it is attached are dropped without any callback.
 */
package cn.telnelix.ui.lamp.cgmq_lingt_wy;

import cn.telnelix.Base.BasePresenter;
import cn.telnelix.ui.presenter.CodeModel;
import cn.telnelix.ui.presenter.MqttCodeListener;

import com.fenrotor.chuguansmart.bean.MHardware;

public class LinghtWyPresenter extends BasePresenter<LinghtWyPresenter.sendMqttCode> {

    /**
     * The cast to CodeModel in every request method depends on this assignment; any other model
     * here would make each request throw ClassCastException.
     */
    public LinghtWyPresenter() {
        mModel = new CodeModel();
    }

    public void getPowerState(MHardware mHardware, int powerState, boolean m_isGetKey) {

        // With no view attached, nothing reaches the model and no listener is registered.
        if (mView == null) return;
        ((CodeModel) mModel).getPowerState(mHardware, powerState, m_isGetKey,new MqttCodeListener() {
            // onSendCode from the model is passed to the view as showProgress, so this class never
            // calls the view's own onSendCode.
            @Override
            public void onSendCode(Object object) {
                // The view may be gone by the time the model answers, so each callback tests mView
                // again rather than relying on the test made when the request was sent.
                if (mView == null) return;
                mView.showProgress();
            }

            @Override
            public void onTaskCode(String Describe, String task_sencenCode) {
                if (mView == null) return;
                mView.onTaskCode(Describe,task_sencenCode);
            }

            @Override
            public void showProgress() {
                if (mView == null) return;
                mView.showProgress();
            }
        });
    }

    /**
     * Same flow as getPowerState; colos goes to getcolorTemperature as given, e.g. 50 when
     * WhiteLightNew's third swatch is tapped.
     */
    public void getColorTemperature(MHardware mHardware, int colos,boolean m_isGetKey) {
        if (mView == null) return;
        ((CodeModel) mModel).getcolorTemperature(mHardware, colos,m_isGetKey, new MqttCodeListener() {
            @Override
            public void onSendCode(Object object) {
                if (mView == null) return;
                mView.showProgress();
            }

            @Override
            public void onTaskCode(String Describe, String task_sencenCode) {
                if (mView == null) return;
                mView.onTaskCode(Describe,task_sencenCode);
            }

            @Override
            public void showProgress() {
                if (mView == null) return;
                mView.showProgress();
            }
        });
    }

    /**
     * Same flow; progress is the seek bar value, which WhiteLightNew sends throttled while
     * dragging and once more on release.
     */
    public void getBrightness(MHardware mHardware, int progress,boolean m_isGetKey) {
        if (mView == null) return;
        ((CodeModel) mModel).getbrightness(mHardware, progress,m_isGetKey, new MqttCodeListener() {
            @Override
            public void onSendCode(Object object) {
                if (mView == null) return;
                mView.showProgress();
            }

            @Override
            public void onTaskCode(String Describe, String task_sencenCode) {
                if (mView == null) return;
                mView.onTaskCode(Describe,task_sencenCode);
            }

            @Override
            public void showProgress() {
                if (mView == null) return;
                mView.showProgress();
            }
        });
    }

    /**
     * Same flow; selectFourPosition goes to CodeModel.getManipulator unchanged.
     */
    public void getManipulator(MHardware mHardware, int selectFourPosition,boolean m_isGetKey) {
        if (mView == null) return;
        ((CodeModel) mModel).getManipulator(mHardware, selectFourPosition,m_isGetKey, new MqttCodeListener() {
            @Override
            public void onSendCode(Object object) {
                if (mView == null) return;
                mView.showProgress();
            }

            @Override
            public void onTaskCode(String Describe, String task_sencenCode) {
                if (mView == null) return;
                mView.onTaskCode(Describe,task_sencenCode);
            }

            @Override
            public void showProgress() {
                if (mView == null) return;
                mView.showProgress();
            }
        });
    }

    /**
     * This follows the same pattern as getPowerState, with both powerState and position passed
     * through as given.
     */
    public void getManipulatorLoction(MHardware mHardware, int powerState, int position,boolean mB_isGetKey) {
        if (mView == null) return;
        ((CodeModel) mModel).getManipulatorPosition(mHardware, powerState ,position,mB_isGetKey, new MqttCodeListener() {
            @Override
            public void onSendCode(Object object) {
                if (mView == null) return;
                mView.showProgress();
            }

            @Override
            public void onTaskCode(String Describe, String task_sencenCode) {
                if (mView == null) return;
                mView.onTaskCode(Describe,task_sencenCode);
            }

            @Override
            public void showProgress() {
                if (mView == null) return;
                mView.showProgress();
            }
        });
    }




    /**
     * The attached view must implement these callbacks; WhiteLightNew leaves onSendCode and
     * showProgress empty and acts only on onTaskCode.
     */
    public interface sendMqttCode{
        void onSendCode(Object object);
        void showProgress();
        void onTaskCode(String Describe, String task_sencenCode);
    }
}
