/*
 * Shows a bottom dialog with six source rows. Selecting a row shows the pic_shose drawable at its
 * right edge, clears it from the other rows and reports the row number, 1 to 6, to the listener.
 * setdrawables marks a row without reporting, so the caller can show the current source. Selecting
 * a row keeps the dialog open; only closeactvity and iv_dismis close it.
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

public class Chose_ux extends BaseDialog {
    /**
     * May be null, in which case a selection only moves the mark.
     */
    private OnClickMoreListener onClickMoreListener;
    private TextView closeactvity;
    private TextView tv_local;
    private TextView tv_sd;
    private TextView tv_usb;
    private TextView tv_aux;
    private TextView tv_dlna;
    private TextView tv_bluetooth;

    public Chose_ux(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_chose_ux, null);
        closeactvity = (TextView) view.findViewById(R.id.closeactvity);
        view.findViewById(R.id.iv_dismis).setOnClickListener(new Onclick());
        tv_local = (TextView) view.findViewById(R.id.tv_local);
        tv_sd = (TextView) view.findViewById(R.id.tv_sd);
        tv_usb = (TextView) view.findViewById(R.id.tv_usb);
        tv_aux = (TextView) view.findViewById(R.id.tv_aux);
        tv_dlna = (TextView) view.findViewById(R.id.tv_dlna);
        tv_bluetooth = (TextView) view.findViewById(R.id.tv_bluetooth);
        closeactvity.setOnClickListener(view12 -> dismissDialog());
        tv_local.setOnClickListener(new Onclick());
        tv_sd.setOnClickListener(new Onclick());
        tv_usb.setOnClickListener(new Onclick());
        tv_aux.setOnClickListener(new Onclick());
        tv_dlna.setOnClickListener(new Onclick());
        tv_bluetooth.setOnClickListener(new Onclick());
        return initMatchDialog(view, context, Gravity.BOTTOM);
    }

    public void setOnClickMoreListener(OnClickMoreListener onClickMoreListener) {
        this.onClickMoreListener = onClickMoreListener;
    }


    /**
     * Needs initDialog to have created the TextViews. Values map tv_local=1, tv_sd=2, tv_usb=3,
     * tv_aux=4, tv_dlna=5 and tv_bluetooth=6. Any other value, such as 0, clears all six marks.
     * Unlike setdrawable, the listener is not called.
     */
    public void setdrawables(int i) {
        tv_local.setCompoundDrawablesWithIntrinsicBounds(null, null, i == 1 ? ContextCompat.getDrawable(context, R.drawable.pic_shose) : null, null);
        tv_sd.setCompoundDrawablesWithIntrinsicBounds(null, null, i == 2 ? ContextCompat.getDrawable(context, R.drawable.pic_shose) : null, null);
        tv_usb.setCompoundDrawablesWithIntrinsicBounds(null, null, i == 3 ? ContextCompat.getDrawable(context, R.drawable.pic_shose) : null, null);
        tv_aux.setCompoundDrawablesWithIntrinsicBounds(null, null, i == 4 ? ContextCompat.getDrawable(context, R.drawable.pic_shose) : null, null);
        tv_dlna.setCompoundDrawablesWithIntrinsicBounds(null, null, i == 5 ? ContextCompat.getDrawable(context, R.drawable.pic_shose) : null, null);
        tv_bluetooth.setCompoundDrawablesWithIntrinsicBounds(null, null, i == 6 ? ContextCompat.getDrawable(context, R.drawable.pic_shose) : null, null);

    }

    /**
     * Does the same marking as setdrawables, then reports i. For example, tapping tv_usb marks
     * only that row and calls onClickMore(3).
     */
    public void setdrawable(int i) {
        tv_local.setCompoundDrawablesWithIntrinsicBounds(null, null, i == 1 ? ContextCompat.getDrawable(context, R.drawable.pic_shose) : null, null);
        tv_sd.setCompoundDrawablesWithIntrinsicBounds(null, null, i == 2 ? ContextCompat.getDrawable(context, R.drawable.pic_shose) : null, null);
        tv_usb.setCompoundDrawablesWithIntrinsicBounds(null, null, i == 3 ? ContextCompat.getDrawable(context, R.drawable.pic_shose) : null, null);
        tv_aux.setCompoundDrawablesWithIntrinsicBounds(null, null, i == 4 ? ContextCompat.getDrawable(context, R.drawable.pic_shose) : null, null);
        tv_dlna.setCompoundDrawablesWithIntrinsicBounds(null, null, i == 5 ? ContextCompat.getDrawable(context, R.drawable.pic_shose) : null, null);
        tv_bluetooth.setCompoundDrawablesWithIntrinsicBounds(null, null, i == 6 ? ContextCompat.getDrawable(context, R.drawable.pic_shose) : null, null);
        if (onClickMoreListener != null) {
            onClickMoreListener.onClickMore(i);
        }

    }

    /**
     * Stateless handler: a new instance is made for each view, and all of them dispatch on the
     * tapped view's id.
     */
    class Onclick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_dismis:
                    dismissDialog();
                    break;
                case R.id.tv_local:// type 1
                    setdrawable(1);
                    break;
                case R.id.tv_sd://2
                    setdrawable(2);
                    break;
                case R.id.tv_usb://3
                    setdrawable(3);
                    break;
                case R.id.tv_aux://4
                    setdrawable(4);
                    break;
                case R.id.tv_dlna://5
                    setdrawable(5);
                    break;
                case R.id.tv_bluetooth://6
                    setdrawable(6);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * position is the row number, 1 to 6, not a list index.
     */
    public interface OnClickMoreListener {
        void onClickMore(int position);
    }

}
