/*
 * Shows a bottom-anchored choice sheet built from the same layout as the security dialog, but with
 * its title and two body texts replaced by other string resources. The caller registers an
 * OnItemClickListener. Each of the three tappable views reports a fixed code through it and then
 * closes the dialog, whether or not a listener was set.
 */
package com.fenrotor.chuguansmart.util.dialog.task;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Interface.OnItemClickListener;

public class Dialogtask_for_iflist extends BaseDialog {
    private LinearLayout ll1, ll2;
    private TextView tv_title, text_content, text_contents;
    private OnItemClickListener onItemClickListener;

    public Dialogtask_for_iflist(Context context) {
        super(context);
    }

    /**
     * The listener is read only at click time, so it may be set before or after the view is built;
     * null means taps just close the dialog.
     */
    public void setonItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public Dialog initDialog(Context context) {
        View view = View.inflate(context, R.layout.dialog_security, null);
        ll1 = (LinearLayout) view.findViewById(R.id.ll1);
        ll2 = (LinearLayout) view.findViewById(R.id.ll2);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        text_content = (TextView) view.findViewById(R.id.text_content);
        text_contents = (TextView) view.findViewById(R.id.text_contents);
        // These three texts are the only difference from Dialogtask_for_security, which inflates
        // the same layout without setting them.
        tv_title.setText(context.getString(R.string.screenswitch50));
        text_content.setText(context.getString(R.string.screenswitch51));
        text_contents.setText(context.getString(R.string.screenswitch52));

        // Codes: the first row sends "1", the second row "0" and cancel "2"; the position argument
        // is 0 for all three.
        ll1.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, "1", 0);
            }
            dismissDialog();
        });
        ll2.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, "0", 0);
            }
            dismissDialog();
        });
        view.findViewById(R.id.tv_cansle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, "2", 0);
                }
                dismissDialog();
            }
        });
        return initallMatchDialog(view, context, Gravity.BOTTOM);
    }
}
