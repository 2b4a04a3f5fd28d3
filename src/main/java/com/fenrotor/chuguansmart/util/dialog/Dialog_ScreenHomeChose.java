/*
 * Shows a full-width dialog anchored to the bottom of the screen. Both bt_next and iv_finsh only
 * dismiss it. setShowImage loads one fixed image into iv_qr_ok when the given model name matches
 * the MQSWITCHT2s full name.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import cn.telnelix.Base.attribute.MqttModelFullName;

import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Interface.OnItemClickListener;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;

public class Dialog_ScreenHomeChose extends BaseDialog {
    private  ImageView iv_qr_ok;
    public OnItemClickListener onitemchildClicke;
    public Dialog_ScreenHomeChose(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {
        View view = View.inflate(context, R.layout.dialog_screen_home_chose, null);
        iv_qr_ok=view.findViewById(R.id.iv_qr_ok);
        view.findViewById(R.id.bt_next).setOnClickListener(v -> dismissDialog());
        view.findViewById(R.id.iv_finsh).setOnClickListener(v -> dismissDialog());

        return initallMatchDialog(view,context,Gravity.BOTTOM);
    }

    public void setOnitemchildClicke(OnItemClickListener onitemchildClicke) {
        this.onitemchildClicke = onitemchildClicke;
    }

    /**
     * Any other model name, including null, leaves the image unchanged. iv_qr_ok is assigned in
     * initDialog, so this must be called after it.
     */
    public void setShowImage(String  IntentModelData){
        if(MqttModelFullName.MQSWITCHT2s.getModelFullName().equals(IntentModelData)) {
            ImageUtils.loadImageBase("img/cg/BigImg/cgmq-t2s-1g.png", iv_qr_ok);
        }
    }
}
