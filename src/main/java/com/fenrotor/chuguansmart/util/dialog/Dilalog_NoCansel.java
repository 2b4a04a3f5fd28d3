/*
 * Centered confirmation dialog with a message and two text buttons, built through
 * initMatchDialogOutside with false as its last argument. SetData must run after initDialog has
 * cached the views; it sets all three texts, can hide the second button, and stores the callback.
 * A tap on button1 is passed to that callback with 0 for both numbers and then dismisses the
 * dialog, but only when a callback is set; button2 always just dismisses.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Interface.MyOnItemClickListener;

public class Dilalog_NoCansel extends BaseDialog implements View.OnClickListener {
    private TextView message;
    private TextView button1, button2;
    public MyOnItemClickListener myOnItemClickListener;

    public Dilalog_NoCansel(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {
        View inflate = View.inflate(context, R.layout.dialog_nocansel, null);
        message = (TextView) inflate.findViewById(R.id.message);
        button1 = (TextView) inflate.findViewById(R.id.button1);
        button2 = (TextView) inflate.findViewById(R.id.button2);
        button1.setOnClickListener(this);
        button2.setOnClickListener(this);
        return initMatchDialogOutside(inflate, context, Gravity.CENTER, false);
    }

    /**
     * Passing true hides button2 for a single-choice prompt; passing false never makes it visible
     * again, so a reused instance stays one-button once hidden.
     */
    public void SetData(boolean isOk, String message, String button1, String button2, MyOnItemClickListener myOnItemClickListener) {

        this.message.setText(message);
        this.button1.setText(button1);
        this.button2.setText(button2);
        if (isOk) {
            this.button2.setVisibility(View.GONE);
        }
        this.myOnItemClickListener = myOnItemClickListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button1:
                if (myOnItemClickListener != null) {
                    myOnItemClickListener.onItemClick(v, 0, 0);
                    dismissDialog();
                }
                break;
            case R.id.button2:
                dismissDialog();
                break;
        }
    }
}
