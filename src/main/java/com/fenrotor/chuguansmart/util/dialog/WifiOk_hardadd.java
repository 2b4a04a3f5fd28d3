/*
 * Shows a centred dialog once a Wi-Fi device has been set up. The close icon only dismisses it.
 * The confirm button opens WifiOk_AddHard with the hardware list stored by AddView as the "data"
 * extra, then dismisses.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.wifiok_add.WifiOk_AddHard;
import com.fenrotor.chuguansmart.bean.MHardware;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description:wifi设备添加初始化成功
 */

public class WifiOk_hardadd extends BaseDialog {


    private ImageView iv_cansle;
    private  List<MHardware> mHardwareList;

    public WifiOk_hardadd(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {
        View view = View.inflate(context, R.layout.dialog_wifiok_add, null);
        iv_cansle = view.findViewById(R.id.iv_cansle);
        iv_cansle.setOnClickListener(view1 -> {
            dismissDialog();
        });

        view.findViewById(R.id.aLogin_login).setOnClickListener(view12 -> {
           Intent intent=new Intent(context, WifiOk_AddHard.class);
            // The cast works because AddView always stores an ArrayList. If AddView was never
            // called, the extra is null.
            intent.putExtra("data", (Serializable) mHardwareList);
            ActivityControlUtils.startActivity(intent);
            dismissDialog();
        });
        return initMatchDialog(view, context, Gravity.CENTER);
    }


    /**
     * Copies into a fresh list, so later changes to the caller's list do not reach the activity. A
     * null argument makes addAll throw.
     */
    public void AddView(List<MHardware> mHardwareList) {
     this.mHardwareList = new ArrayList<>();
     this.mHardwareList.addAll(mHardwareList);
    }
}
