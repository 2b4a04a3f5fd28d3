/*
 * Shows the wake word layout centred on screen, and dismis closes it.
 */
package cn.telnelix.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;

public class DialogWakeWord extends BaseDialog {
    Context context;
    public DialogWakeWord(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    public Dialog initDialog(Context context) {
        View view= View.inflate(context,R.layout.dialog_wakeword,null);
        return initMatchDialog(view,context,Gravity.CENTER);
    }

    public void dismis(){
        dismissDialog();
    }
}
