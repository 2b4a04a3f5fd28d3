/*
 * Asks CodeModel for a device's player state and relays the model's MQTT callbacks to the attached
 * view. Each step checks that a view is still attached, so a request or callback that arrives
 * after the view is detached is dropped.
 */
package cn.telnelix.ui.musipad;

import cn.telnelix.Base.BasePresenter;
import cn.telnelix.ui.presenter.CodeModel;
import cn.telnelix.ui.presenter.MqttCodeListener;

import com.fenrotor.chuguansmart.bean.MHardware;

public class PadsPresenter extends BasePresenter<PadsPresenter.sendMqttCode> {

    public PadsPresenter() {
        // The model is fixed at construction. getPlayerState casts it back to CodeModel.
        mModel = new CodeModel();
    }

    public void getPlayerState(MHardware mHardware, int stat, boolean mB_isGetKey) {
        // With no view attached, no request is sent to the model.
        if (mView == null) {
            return;
        }
        ((CodeModel) mModel).getPlayerState(mHardware, stat, mB_isGetKey, new MqttCodeListener() {
            @Override
            public void onSendCode(Object taskCode) {
                // The view can detach between sending and a callback, so each callback checks
                // again.
                if (mView == null) {
                    return;
                }
                // A send event reaches the view as showProgress. The view's own onSendCode is not
                // called here.
                mView.showProgress();

            }

            @Override
            public void onTaskCode(String Describe, String task_sencenCode) {
                if (mView == null) {
                    return;
                }
                mView.onTaskCode(Describe, task_sencenCode);
            }

            @Override
            public void showProgress() {
                if (mView == null) {
                    return;
                }
                mView.showProgress();

            }
        });

    }

    /**
     * Callbacks the attached view implements to receive task results and progress.
     */
    public interface sendMqttCode {
        void onTaskCode(String Describe, String task_sencenCode);

        void onSendCode(Object taskCode);

        void showProgress();
    }
}
