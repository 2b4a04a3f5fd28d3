/*
 * Shows an app update prompt with a title, a version label and a scrollable release message.
 * initDialog must run before setdata, because setdata writes into the views and the dialog it
 * creates. The confirm button only notifies the listener and leaves the dialog open, while the
 * cancel button dismisses it. When setdata marks the update as required, the cancel button is
 * hidden and the back key is swallowed, so only the confirm path is left.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Interface.OnitemchildClicke;

public class DialogUpApp extends BaseDialog {
    private Dialog dialog;

    public DialogUpApp(Context mContext) {
        super(mContext);
    }

    private LinearLayout ll_app_up;
    private TextView     alertTitle;
    private TextView     tv_vosin;
    private TextView     message;
    private TextView     button1;
    private TextView     button2;
    public  OnitemchildClicke onitemchildClicke;

    @Override
    public Dialog initDialog(Context mContext) {
        View view = View.inflate(mContext, R.layout.dialog_upapp, null);
        message = (TextView) view.findViewById(R.id.message);

        // Lets long release notes scroll inside the text view instead of being cut off.
        message.setMovementMethod(ScrollingMovementMethod.getInstance());
        alertTitle = (TextView) view.findViewById(R.id.alertTitle);
        button1 = (TextView) view.findViewById(R.id.button1);
        button2 = (TextView) view.findViewById(R.id.button2);
        tv_vosin = (TextView) view.findViewById(R.id.tv_vosin);
        ll_app_up = (LinearLayout) view.findViewById(R.id.ll_app_up);
        ll_app_up.setVisibility(View.VISIBLE);
        // Confirm reports position 0 with a null view and does not dismiss, so the listener
        // decides what happens next.
        button1.setOnClickListener((view1 -> {
            if (onitemchildClicke != null) {
                onitemchildClicke.Onview(null, 0);
            }
        }));

        view.findViewById(R.id.button2).setOnClickListener((view1) -> {
            dismissDialog();
        });
        dialog = initMatchDialogOutside(view, mContext, Gravity.CENTER, false);
        return dialog;

    }

    /**
     * notation marks a required update; string is the title, maxn the version text shown with a
     * leading v (for example 2.1 becomes v2.1), and message the body.
     */
    public void setdata(boolean notation, String string, String maxn, String message, OnitemchildClicke onitemchildClicke) {
        this.onitemchildClicke = onitemchildClicke;
        if (notation) {
            button2.setVisibility(View.GONE);
            // Returning true for KEYCODE_BACK consumes both its down and up events, so the back
            // key cannot close a required update prompt; all other keys pass through.
            dialog.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            });
        }
        alertTitle.setText(string);
        tv_vosin.setText("v" + maxn);
        this.message.setText(message);

    }





}
