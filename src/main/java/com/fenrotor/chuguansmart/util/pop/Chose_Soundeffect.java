/*
 * Shows a bottom dialog with five rows (local, SD, USB, AUX, DLNA). Tapping a row puts a marker on
 * it and reports that row's code, 1 to 5, to an optional listener. initDialog binds the rows and
 * the two close controls, and routes every row through the shared Onclick handler. setdrawable
 * redraws the markers and then notifies the listener, while setdrawables only redraws them. Both
 * depend on the text views that initDialog binds.
 */
package com.fenrotor.chuguansmart.util.pop;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;

public class Chose_Soundeffect extends BaseDialog {
    private TextView closeactvity;
    private TextView tv_local,tv_aux,tv_dlna,tv_usb,tv_sd;

    public Chose_Soundeffect(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_choseeffect, null);
        closeactvity = view.findViewById(R.id.closeactvity);
        tv_local = view.findViewById(R.id.tv_local);
        tv_sd = view.findViewById(R.id.tv_sd);
        tv_usb = view.findViewById(R.id.tv_usb);
        tv_aux = view.findViewById(R.id.tv_aux);
        tv_dlna = view.findViewById(R.id.tv_dlna);

        view.findViewById(R.id.iv_dismis).setOnClickListener(new Onclick());
        // closeactvity dismisses the dialog directly, while iv_dismis reaches the same
        // dismissDialog through Onclick.
        closeactvity.setOnClickListener(v -> dismissDialog());
        tv_local.setOnClickListener(new Onclick());
        tv_sd.setOnClickListener(new Onclick());
        tv_usb.setOnClickListener(new Onclick());
        tv_aux.setOnClickListener(new Onclick());
        tv_dlna.setOnClickListener(new Onclick());

        // The inflated view goes to the base helper with Gravity.BOTTOM, and the dialog that
        // helper returns is what initDialog yields.
        return initMatchDialog(view, context,Gravity.BOTTOM);
    }

    /**
     * Receives the code of the chosen row from setdrawable: 1 for tv_local, 2 tv_sd, 3 tv_usb, 4
     * tv_aux, 5 tv_dlna.
     */
    public interface OnClickMoreListener {
        void onClickMore(int state);
    }

    private OnClickMoreListener onClickMoreListener;

    public void setOnClickMoreListener(OnClickMoreListener onClickMoreListener) {
        this.onClickMoreListener = onClickMoreListener;
    }

    /**
     * Maps each clicked view id to a row code; an id not listed in the switch falls through and
     * does nothing.
     */
    class Onclick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_dismis:
                    dismissDialog();
                    break;
                case R.id.tv_local:
                    setdrawable(1);
                    break;
                case R.id.tv_sd:
                    setdrawable(2);
                    break;
                case R.id.tv_usb:
                    setdrawable(3);
                    break;
                case R.id.tv_aux:
                    setdrawable(4);
                    break;
                case R.id.tv_dlna:
                    setdrawable(5);
                    break;
            }
        }
    }

    /**
     * Performs the same redraw as setdrawable but never calls onClickMoreListener, so a caller can
     * show a selection without getting a callback.
     */
    public void setdrawables(int pos) {
        tv_local.setCompoundDrawablesWithIntrinsicBounds(null, null,pos == 1 ?ContextCompat.getDrawable(context, R.drawable.pic_shose) :null,null);
        tv_sd.setCompoundDrawablesWithIntrinsicBounds( null, null, pos == 2 ?ContextCompat.getDrawable(context, R.drawable.pic_shose) :null,null);
        tv_usb.setCompoundDrawablesWithIntrinsicBounds( null, null, pos == 3 ?ContextCompat.getDrawable(context, R.drawable.pic_shose) :null,null);
        tv_aux.setCompoundDrawablesWithIntrinsicBounds( null, null, pos == 4 ?ContextCompat.getDrawable(context, R.drawable.pic_shose) :null,null);
        tv_dlna.setCompoundDrawablesWithIntrinsicBounds(null, null,pos == 5 ?ContextCompat.getDrawable(context, R.drawable.pic_shose) :null,null);
    }

    /**
     * Places pic_shose in the right compound slot of the row whose code equals pos and clears the
     * other four. For example, pos 3 marks only tv_usb. A pos outside 1–5 clears every row but is
     * still reported to the listener.
     */
    public void setdrawable(int pos){
        tv_local.setCompoundDrawablesWithIntrinsicBounds(null, null,pos == 1 ?ContextCompat.getDrawable(context, R.drawable.pic_shose) :null,null);
        tv_sd.setCompoundDrawablesWithIntrinsicBounds( null, null, pos == 2 ?ContextCompat.getDrawable(context, R.drawable.pic_shose) :null,null);
        tv_usb.setCompoundDrawablesWithIntrinsicBounds( null, null, pos == 3 ?ContextCompat.getDrawable(context, R.drawable.pic_shose) :null,null);
        tv_aux.setCompoundDrawablesWithIntrinsicBounds( null, null, pos == 4 ?ContextCompat.getDrawable(context, R.drawable.pic_shose) :null,null);
        tv_dlna.setCompoundDrawablesWithIntrinsicBounds(null, null,pos == 5 ?ContextCompat.getDrawable(context, R.drawable.pic_shose) :null,null);
        // The listener is optional; when none is set, only the markers change.
        if(onClickMoreListener!=null)onClickMoreListener.onClickMore(pos);
    }
}
