/*
 * A centered dialog that shows an explanation text. The first part comes from hardtxt3 in the
 * default colour, followed by a part rendered in black through an HTML font tag.
 */
package com.fenrotor.chuguansmart.util.dialog.secen;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;

public class DialogYanshi_for_task extends BaseDialog {

    private TextView text_content;

    public DialogYanshi_for_task(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {
        View view = View.inflate(context, R.layout.dialog_yanshishuoming, null);
        text_content = view.findViewById(R.id.text_contents);
        // By default the black part is the hardtxt4 string.
        Spanned spanned = Html.fromHtml(context.getString(R.string.hardtxt3) + "<font color='#000000'>" + context.getString(R.string.hardtxt4) + "</font>");
        text_content.setText(spanned);
        return initallMatchDialog(view, context, Gravity.CENTER);
    }

    /**
     * Replaces only the black part with the given title and keeps the hardtxt3 prefix. The
     * text_content view comes from initDialog, so this must run after it.
     */
    public void setTitle(String title) {

        Spanned spanned = Html.fromHtml(context.getString(R.string.hardtxt3) + "<font color='#000000'>" + title + "</font>");
        text_content.setText(spanned);
    }
}
