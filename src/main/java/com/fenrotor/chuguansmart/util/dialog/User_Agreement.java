/*
 * Shows a consent dialog that cannot be cancelled and whose message embeds two tappable phrases,
 * each opening UserArgument with a different type extra. initDialog assembles the message from
 * plain strings and the two spans, and routes the two buttons to the HintDialogListener with
 * different codes. The buttons do nothing until setHintDialogListener has been called.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.User.UserArgument;
import com.fenrotor.chuguansmart.util.dialog.HintDialogListener;

public class User_Agreement extends BaseDialog {

    private HintDialogListener listener;

    public User_Agreement(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {
        View view = View.inflate(context, R.layout.dialog_agreement, null);
        TextView message = view.findViewById(R.id.message);
        TextView alertTitle = view.findViewById(R.id.alertTitle);

        TextView button2 = view.findViewById(R.id.button2);
        TextView button1 = view.findViewById(R.id.button1);

        SpannableString user_argument_1 = new SpannableString(context.getString(R.string.user_argument1));
        SpannableString user_argument_2 = new SpannableString(context.getString(R.string.txt_agreeement6));

        // The clickable range covers only characters 0 to 6, while the color span below covers the
        // whole string. The string must have at least 6 characters, or setSpan throws
        // IndexOutOfBoundsException.
        user_argument_1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, UserArgument.class);
                // The second span is identical except that it sends type 2.
                intent.putExtra("type", 1);
                ActivityControlUtils.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Overrides without calling super, so neither the underline nor the default link
                // color is applied. The visible color comes from the ForegroundColorSpan set
                // below.
                ds.setUnderlineText(false);
            }
        }, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        user_argument_2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, UserArgument.class);
                intent.putExtra("type", 2);
                ActivityControlUtils.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        user_argument_1.setSpan(new ForegroundColorSpan(Color.parseColor("#3F73FE")),
                0, context.getString(R.string.user_argument1).length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        user_argument_2.setSpan(new ForegroundColorSpan(Color.parseColor("#3F73FE")),
                0, context.getString(R.string.txt_agreeement6).length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        message.setText(context.getString(R.string.txt_agreeement4));
        // append receives the SpannableString as a CharSequence, so its spans are kept in the
        // message.
        message.append(user_argument_1);
        message.append(context.getString(R.string.user_argument3));
        message.append(user_argument_2);
        message.append(context.getString(R.string.txt_agreeement5));
        // Without LinkMovementMethod, taps on the ClickableSpan ranges would never reach onClick.
        message.setMovementMethod(LinkMovementMethod.getInstance());
        alertTitle.setText(context.getString(R.string.txt_agreeement3));
        button1.setText(context.getString(R.string.txt_agreeement1));
        button2.setText(context.getString(R.string.txt_agreeement2));
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Dismisses before notifying. With no listener the tap is ignored and the
                    // dialog stays open. button1 reports 0,0 and button2 reports 1,1.
                    dismissDialog();
                    listener.clickConfirmButtons(0, 0, "");
                }
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    dismissDialog();
                    listener.clickConfirmButtons(1, 1, "");
                }
            }
        });
        button1.setTextColor(ContextCompat.getColor(context, R.color.themeColor));
        Dialog dialog = initMatchDialogOutside(view, context, Gravity.CENTER, false);
        // Back presses and outside touches no longer cancel the dialog.
        dialog.setCancelable(false);
        return dialog;
    }

    public void setHintDialogListener(HintDialogListener listener) {
        this.listener = listener;
    }
}
