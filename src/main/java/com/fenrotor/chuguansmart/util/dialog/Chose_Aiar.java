/*
 * Shows a centred dialog built from dialog_aiar, with six selectable text options and a close
 * icon. initDialog inflates the layout and binds the six labels and the icon. setData and setshow
 * touch those fields, so they work only after initDialog has run. setData highlights one option
 * from a string index, and setshow can hide options three to six. onClick reports each option tap
 * to the OnItemClicke given through setOnitemchildClicke.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.Interface.OnItemClicke;

public class Chose_Aiar extends BaseDialog implements View.OnClickListener {
    private ImageView iv_dismiss;
    private TextView tv_1, tv_2, tv_3, tv_4, tv_5, tv_6;
    /**
     * Kept from the constructor because setData resolves drawables and colours through it;
     * initDialog works with its own context argument.
     */
    Context context;
    /**
     * Must be set before any option can be tapped, since onClick calls it directly.
     */
    public OnItemClicke onitemchildClicke;


    public void setOnitemchildClicke(OnItemClicke onitemchildClicke) {
        this.onitemchildClicke = onitemchildClicke;
    }

    public void setshow(boolean isshow) {
        // Hiding depends only on the app-wide is_task flag, and when it is set only the first two
        // options remain. Nothing in this class makes the hidden options visible again.
        if (DemoApp.getInstance().is_task) {
            tv_3.setVisibility(View.GONE);
            tv_4.setVisibility(View.GONE);
            tv_5.setVisibility(View.GONE);
            tv_6.setVisibility(View.GONE);
        }
    }

    public void setData(String degerming) {
        // Highlights the option whose zero-based index equals the string: "0" selects tv_1 and "5"
        // selects tv_6. For "2", tv_3 gets the gradient background and the other five get the
        // plain one. Any other string leaves all six plain, and null throws a NullPointerException
        // at the first equals.
        tv_1.setBackground(ContextCompat.getDrawable(context, degerming.equals("0") ? R.drawable.shape_round_gradient_theme : R.drawable.shape_round_bgcolor));
        tv_2.setBackground(ContextCompat.getDrawable(context, degerming.equals("1") ? R.drawable.shape_round_gradient_theme : R.drawable.shape_round_bgcolor));
        tv_3.setBackground(ContextCompat.getDrawable(context, degerming.equals("2") ? R.drawable.shape_round_gradient_theme : R.drawable.shape_round_bgcolor));
        tv_4.setBackground(ContextCompat.getDrawable(context, degerming.equals("3") ? R.drawable.shape_round_gradient_theme : R.drawable.shape_round_bgcolor));
        tv_5.setBackground(ContextCompat.getDrawable(context, degerming.equals("4") ? R.drawable.shape_round_gradient_theme : R.drawable.shape_round_bgcolor));
        tv_6.setBackground(ContextCompat.getDrawable(context, degerming.equals("5") ? R.drawable.shape_round_gradient_theme : R.drawable.shape_round_bgcolor));

        // Text colour uses the same index test as the backgrounds, so the highlighted option reads
        // white on the gradient and the rest read black.
        tv_1.setTextColor(ContextCompat.getColor(context, degerming.equals("0") ? R.color.white : R.color.black));
        tv_2.setTextColor(ContextCompat.getColor(context, degerming.equals("1") ? R.color.white : R.color.black));
        tv_3.setTextColor(ContextCompat.getColor(context, degerming.equals("2") ? R.color.white : R.color.black));
        tv_4.setTextColor(ContextCompat.getColor(context, degerming.equals("3") ? R.color.white : R.color.black));
        tv_5.setTextColor(ContextCompat.getColor(context, degerming.equals("4") ? R.color.white : R.color.black));
        tv_6.setTextColor(ContextCompat.getColor(context, degerming.equals("5") ? R.color.white : R.color.black));
    }

    public Chose_Aiar(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    public Dialog initDialog(final Context context) {
        // Inflated without a parent; initMatchDialog takes the finished view and places it at the
        // centre.
        View view = View.inflate(context, R.layout.dialog_aiar, null);
        tv_1 = (TextView) view.findViewById(R.id.tv_1);
        tv_2 = (TextView) view.findViewById(R.id.tv_2);
        tv_3 = (TextView) view.findViewById(R.id.tv_3);
        tv_4 = (TextView) view.findViewById(R.id.tv_4);
        tv_5 = (TextView) view.findViewById(R.id.tv_5);
        tv_6 = (TextView) view.findViewById(R.id.tv_6);
        iv_dismiss = (ImageView) view.findViewById(R.id.iv_dismiss);
        // All six labels and the close icon share one listener, and onClick tells them apart by
        // view id.
        tv_1.setOnClickListener(this);
        tv_2.setOnClickListener(this);
        tv_3.setOnClickListener(this);
        tv_4.setOnClickListener(this);
        tv_5.setOnClickListener(this);
        tv_6.setOnClickListener(this);
        iv_dismiss.setOnClickListener(this);
        return initMatchDialog(view, context, Gravity.CENTER);
    }

    public void show() {
    }

    @Override
    public void onClick(View view) {
        // Each label reports its zero-based position together with its current text, so tapping
        // tv_4 sends 3. setData uses the same scale as a string, so a reported position turned
        // into text ("3") highlights that same option.
        switch (view.getId()) {
            case R.id.tv_1:
                onitemchildClicke.Onview(view, 0, AtyUtils.getText(tv_1));
                break;
            case R.id.tv_2:
                onitemchildClicke.Onview(view, 1, AtyUtils.getText(tv_2));
                break;
            case R.id.tv_3:
                onitemchildClicke.Onview(view, 2, AtyUtils.getText(tv_3));
                break;
            case R.id.tv_4:
                onitemchildClicke.Onview(view, 3, AtyUtils.getText(tv_4));
                break;
            case R.id.tv_5:
                onitemchildClicke.Onview(view, 4, AtyUtils.getText(tv_5));
                break;
            case R.id.tv_6:
                onitemchildClicke.Onview(view, 5, AtyUtils.getText(tv_6));
                break;
            // Closing goes straight to dismissDialog and never reaches the option listener.
            case R.id.iv_dismiss:
                dismissDialog();
                break;
            default:
                break;
        }
    }
}
