/*
 * Bottom dialog for group lighting control, built on the security layout. The title and the two
 * rows are relabelled as group control, lights on and lights off. Each row and the cancel button
 * report a fixed code string to the OnItemClickListener, then dismiss: "1" for on, "0" for off and
 * "2" for cancel.
 */
package com.fenrotor.chuguansmart.util.dialog.secen;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Interface.OnItemClickListener;

public class DialogGroupControl extends BaseDialog {
    private LinearLayout ll1;
    private LinearLayout ll2;
    private TextView tv_title;
    private TextView text_content;
    private TextView text_contents;
    private OnItemClickListener onItemClickListener;

    /**
     * Optional. With no listener, every button only dismisses the dialog.
     */
    public void setonItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public DialogGroupControl(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {
        View view = View.inflate(context, R.layout.dialog_security, null);

        ll1 = view.findViewById(R.id.ll1);
        ll2 = view.findViewById(R.id.ll2);
        tv_title = view.findViewById(R.id.tv_title);
        // Overwrites the shared layout's title and row texts, so this code alone decides the
        // labels shown.
        tv_title.setText(context.getString(R.string.group_control));
        text_content = view.findViewById(R.id.text_content);
        text_contents = view.findViewById(R.id.text_contents);
        text_content.setText(context.getString(R.string.lights_on));
        text_contents.setText(context.getString(R.string.lights_off));
        ll1.setOnClickListener(view1 -> {
            if (onItemClickListener != null) {
                // The code goes in as the data argument. Position is always 0, so callers tell the
                // choices apart by the string.
                onItemClickListener.onItemClick(view1, "1", 0);
            }
            dismissDialog();
        });
        ll2.setOnClickListener(view12 -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(view12, "0", 0);
            }
            dismissDialog();
        });
        view.findViewById(R.id.tv_cansle).setOnClickListener(view13 -> {
            if (onItemClickListener != null) {
                // Cancel also reports to the listener, with code "2", so callers can tell it apart
                // from a real choice.
                onItemClickListener.onItemClick(view13, "2", 0);
            }
            dismissDialog();
        });

        return initallMatchDialog(view, context, Gravity.BOTTOM);
    }
}
