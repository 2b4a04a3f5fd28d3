/*
 * Runs a fingerprint check and, on a match, acts on the lock passed in the "data" extra. config
 * binds the FingerPrinterView, installs its state listener and only then starts the reader, so
 * every state the observer sets reaches that listener. Observer results become view states: true
 * sets 2 and false sets 1. State 2 sends the stored password or, when none is stored, opens
 * LockPwd; either way the screen finishes. State 1 shows a retry toast and resets to 0, and any
 * reader error shows a toast and finishes.
 */
package et.song.wizards.wifis.lock;

import android.content.Intent;
import android.os.Bundle;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.SP.MyMMKV;
import com.hjq.toast.ToastUtils;

import io.reactivex.observers.DisposableObserver;

import wight.FingerPrinterView;

import zwh.com.lib.FPerException;
import zwh.com.lib.RxFingerPrinter;

public class FingerPressActivity extends BaseActivity {


    private FingerPrinterView fingerPrinterView;
    /**
     * Kept in a field for the activity's lifetime and released in onDestroy.
     */
    private RxFingerPrinter rxfingerPrinter;
    private MHardware mHardware;


    public void statFinger() {
        // 创建指纹打印机  注意rxfingerPrinter是全局变量 防止被垃圾回收
        rxfingerPrinter = new RxFingerPrinter(mContext);
        // 去除打印的log
        rxfingerPrinter.setLogging(false);

        opFinger();

    }

    private void opFinger() {
        // A new observer is built on each opFinger call. The previous subscription is disposed
        // before this one subscribes.
        DisposableObserver observer = new DisposableObserver<Boolean>() {
            @Override
            protected void onStart() {
                //重置
                if (fingerPrinterView.getState() == 3) {
                    return;
                }
                // A view already at 3 keeps that state. From 1 or 2 the view returns to 0, and
                // from any other state it moves to 3.
                if (fingerPrinterView.getState() != 2 && fingerPrinterView.getState() != 1) {
                    fingerPrinterView.setState(3);
                } else {
                    fingerPrinterView.setState(0);
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                // Either way the error is shown and the screen closes.
                if (e instanceof FPerException) {

                } else {

                }
                ToastUtils.show("指纹识别不可用");
                finish();
            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    //成功
                    fingerPrinterView.setState(2);
                } else {
                    //失败
                    fingerPrinterView.setState(1);
                }
            }
        };
        //设置多指纹切换时，停止之前订阅者
        rxfingerPrinter.dispose();
        // 订阅
        rxfingerPrinter.begin().subscribe(observer);
        // 添加到队列中，用来处理多指纹切换时，停止之前的订阅
        rxfingerPrinter.addDispose(observer);
    }


    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_fingerpressdialog);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void config() {
        fingerPrinterView = findViewById(R.id.fpv);
        fingerPrinterView.setOnStateChangedListener(state ->
        {
            if (state == 2) {

                // Reads the password saved under this hardware id, or "" when nothing is stored. A
                // non-empty value goes straight to sendLockCommand without opening another screen.
                String pwd = MyMMKV.get().getString(mHardware.getHardwareId(), "");
                if (AtyUtils.isStringNotEmpty(pwd)) {
                    DeviceUtils.sendLockCommand(mHardware, pwd);
                } else {
                    Intent intent = new Intent(mContext, LockPwd.class);
                    intent.putExtra("data", mHardware);
                    intent.putExtra("openFinger", true);
                    ActivityControlUtils.startActivity(intent);
                }
                finish();
            }

            if (state == 1) {
                ToastUtils.show("指纹识别失败，请重试");
                fingerPrinterView.setState(0);
            }
        });
        statFinger();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Still null if statFinger never ran, so the check avoids calling onDestroy on a reader
        // that was never created.
        if (rxfingerPrinter != null) {
            rxfingerPrinter.onDestroy();
        }
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

}
