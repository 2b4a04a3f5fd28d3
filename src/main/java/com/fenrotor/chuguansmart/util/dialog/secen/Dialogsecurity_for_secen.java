/*
 * A bottom dialog with two option rows and a cancel button. Each tap reports a string code through
 * the optional listener, always with position 0, and then closes the dialog: "1" for the first
 * row, "0" for the second and "2" for cancel.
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

public class Dialogsecurity_for_secen extends BaseDialog {


    private TextView text_content;
    private TextView text_contents;
    private LinearLayout ll1;
    private LinearLayout ll2;
    private OnItemClickListener onItemClickListener;

    public void setonItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public Dialogsecurity_for_secen(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {
        View view = View.inflate(context, R.layout.dialog_security, null);
        ll1 = view.findViewById(R.id.ll1);
        ll2 = view.findViewById(R.id.ll2);
        text_content = view.findViewById(R.id.text_content);
        text_contents = view.findViewById(R.id.text_contents);
        // The row labels are set here in code from onkeyset and chefang, so they override whatever
        // the layout shows.
        text_content.setText(context.getString(R.string.onkeyset));
        text_contents.setText(context.getString(R.string.chefang));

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
        // Cancel also reports a code, so callers must tell "2" apart from a real choice rather
        // than treat every callback as a selection.
        view.findViewById(R.id.tv_cansle).setOnClickListener((v) -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, "2", 0);
            }
            dismissDialog();

        });

        return initallMatchDialog(view, context, Gravity.BOTTOM);
    }
}
