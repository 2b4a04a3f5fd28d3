/*
 * Reacts to one response hint code, "10047". It looks up the stored hardware record for the given
 * device id, finishes back to MainActivity and, after 500 ms, reopens that device through
 * DeviceUtils. Any other code, an empty code or an unknown device leaves the app unchanged.
 */
package com.fenrotor.chuguansmart.Base;

import android.os.Handler;

import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.View.MainActivity;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;

/**
 * 处理特殊提示码
 */
public class SpecialCodeAction {


    /**
     * 处理提示码 10047
     * @param sDHttpReturn
     * @param deviceId
     */
    public static void SpecialCode1047(DHttpReturn sDHttpReturn,String deviceId){
        String hintCode = sDHttpReturn.getS_hintCode();
        if(AtyUtils.isStringNotEmpty(hintCode)) {
            switch (hintCode) {
                case "10047":
                    MHardware mHardware = DataBaseUtils.getInstance().loadModelByHardid(deviceId);
                    // With no matching record nothing happens, and the user stays on the current
                    // screen.
                    if (mHardware != null) {
                        ActivityControlUtils.finishToActivity(MainActivity.class, false);
                        // The no-argument Handler binds to the calling thread's Looper, so this
                        // method must run on a thread that has one, such as the main thread.
                        new Handler().postDelayed(() -> {
                            DeviceUtils.starharwerNew(mHardware, DemoApp.getInstance().getContext(), false);
                        }, 500);//500毫秒，可根据效果自行调整
                    }
                    break;

            }

        }
    }
}
