/*
 * A centered dialog switches a security state. It has two toggle buttons of which one is visible
 * at a time, a state tile, and a background area that dismisses. SetStada takes "0", "1" or "3",
 * stores the value and sets the tile's icon, colors and text and which toggle shows. onClick
 * reports a state to the listener as the same number twice plus its string, and flips the toggles.
 * A tile tap changes the tile's look only in part; the full look is set only when SetStada is
 * called again.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.dialog.HintDialogListener;

import wight.ShadowLayout;

public class Diallog_Secutity extends BaseDialog implements View.OnClickListener {

    private ShadowLayout fBLearn_set;
    private ShadowLayout fBLearn_no_set;
    private ShadowLayout ll_security;
    private ImageView iv1;
    private ImageView iv2;
    private TextView tv_security_one;
    private TextView tv_security;
    private LinearLayout ll_father;
    public HintDialogListener hintDialogListener;
    /**
     * The last state given to SetStada. A tile tap reads it to decide whether to report 0 or 3.
     */
    private String State;

    public Diallog_Secutity(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {
        View mContainer = LayoutInflater.from(context).inflate(R.layout.diallog_secutity, null);
        fBLearn_set = mContainer.findViewById(R.id.fBLearn_set);
        fBLearn_no_set = mContainer.findViewById(R.id.fBLearn_no_set);
        ll_security = mContainer.findViewById(R.id.ll_security);
        iv1 = mContainer.findViewById(R.id.iv1);
        iv2 = mContainer.findViewById(R.id.iv2);
        tv_security_one = mContainer.findViewById(R.id.tv_security_one);
        tv_security = mContainer.findViewById(R.id.tv_security);
        ll_father = mContainer.findViewById(R.id.ll_father);
        fBLearn_set.setOnClickListener(this);
        fBLearn_no_set.setOnClickListener(this);
        ll_father.setOnClickListener(this);
        ll_security.setOnClickListener(this);
        return initallMatchDialog(mContainer, context, Gravity.CENTER);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fBLearn_set:
                // The buttons swap only when a listener is set; without one they stay as they are.
                if (hintDialogListener != null) {
                    // Reports state 1 and shows the opposite button, so a tap on that button then
                    // reports 0.
                    hintDialogListener.clickConfirmButtons(1, 1, "1");
                    fBLearn_set.setVisibility(View.GONE);
                    fBLearn_no_set.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.fBLearn_no_set:
                if (hintDialogListener != null) {
                    hintDialogListener.clickConfirmButtons(0, 0, "0");
                    fBLearn_no_set.setVisibility(View.GONE);
                    fBLearn_set.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_father:
                dismissDialog();
                 break;
            case R.id.ll_security:
                // The tile is first drawn in its non-"3" look. For example, with State "3" a tap
                // sends 0, and with "0" or "1" it sends 3; a later SetStada("3") gives the red
                // tile.
                iv2.setImageResource(R.mipmap.pic_security_jinji);
                tv_security.setTextColor(ContextCompat.getColor(context, R.color.red));
                ll_security.setmBackGroundColor(ContextCompat.getColor(context, R.color.white));
                if (hintDialogListener != null) {
                    // State must have been set through SetStada before this tap, because equals is
                    // called on it directly.
                    if (State.equals("3")) {
                        hintDialogListener.clickConfirmButtons(0, 0, "0");
                    } else {
                        hintDialogListener.clickConfirmButtons(3, 3, "3");
                    }
                }
                break;
            default:
                break;
        }
    }
    /**
     * All views used here are assigned in initDialog, so this must run after it. Values other than
     * "0", "1" and "3" are stored but change nothing on screen.
     */
    public void SetStada(String ssta) {
        State = ssta;
        // A switch on a String needs a non-null value.
        switch (ssta) {
            case "0":
                iv2.setImageResource(R.mipmap.pic_security_jinji);
                tv_security.setTextColor(ContextCompat.getColor(context, R.color.red));
                ll_security.setmBackGroundColor(ContextCompat.getColor(context, R.color.white));
                // "0" and "1" give the same tile look and differ only in the visible toggle: "0"
                // shows the set button and "1" shows the unset one.
                fBLearn_no_set.setVisibility(View.GONE);
                fBLearn_set.setVisibility(View.VISIBLE);
                tv_security.setText(context.getString(R.string.txt_sercury13));
                break;
            case "1":
                fBLearn_no_set.setVisibility(View.VISIBLE);
                fBLearn_set.setVisibility(View.GONE);
                iv2.setImageResource(R.mipmap.pic_security_jinji);
                tv_security.setTextColor(ContextCompat.getColor(context, R.color.red));
                ll_security.setmBackGroundColor(ContextCompat.getColor(context, R.color.white));
                tv_security.setText(context.getString(R.string.txt_sercury13));
                break;
            // "3" inverts the tile to white text on red and shows the set button.
            case "3":
                iv2.setImageResource(R.mipmap.pic_onseetok);
                tv_security.setTextColor(ContextCompat.getColor(context, R.color.white));
                ll_security.setmBackGroundColor(ContextCompat.getColor(context, R.color.red));
                fBLearn_no_set.setVisibility(View.GONE);
                fBLearn_set.setVisibility(View.VISIBLE);
                tv_security.setText(context.getString(R.string.txtchange24));
                break;
            default:
                break;
        }
    }

    public void SetHintDialogListener(HintDialogListener hintDialogListener) {
        this.hintDialogListener = hintDialogListener;
    }
}
