/*
 * Full-screen, immersive dialog around the dialog_infrared_number layout. Every constructor
 * inflates and binds the views, so setonClickListener and setCancelable can be used before show.
 * Showing the dialog starts an entrance animation on the mRelativeLayoutView container, and
 * tapping the root view or ll_topfinsh dismisses it while the cancelable flag is true. The
 * dINumber_cansle view gets whatever click listener the caller supplies.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.figure_txt.FigureTxt;
import com.fenrotor.chuguansmart.util.dialog.effects.BaseEffects;

public class NumberDialogBuilder extends Dialog implements DialogInterface {
    private View mDialogView;
    private ConstraintLayout mRelativeLayoutView;
    /**
     * -1 means keep the animator's own duration; any other value is applied as its absolute value
     * in start.
     */
    private int mDuration = -1;
    /**
     * Null until first shown; the show listener then falls back to Effectstype.Slidetop.
     */
    private Effectstype type = null;
    /**
     * Mirrors the flag given to setCancelable so the tap handlers in init can read it.
     */
    private boolean isCancelable = true;
    private FigureTxt dINumber_cansle;
    private LinearLayout ll_topfinsh;

    public NumberDialogBuilder(Context mContext) {
        super(mContext);
        init(mContext);
    }

    public NumberDialogBuilder(Context mContext, int themeResId) {
        super(mContext, themeResId);
        init(mContext);
    }

    private View.OnClickListener onClickListener;


    /**
     * Returns this so calls can be chained after getInstance; dINumber_cansle is already bound
     * because init runs in every constructor.
     */
    public NumberDialogBuilder setonClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        dINumber_cansle.setOnClickListener(onClickListener);
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the window fill the screen in both directions instead of wrapping the content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    public int getScreenHeight() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getHeight();
    }

    public static NumberDialogBuilder getInstance(Context context) {
        // Uses the dialog_untran theme; the plain constructors leave the theme to the caller.
        return new NumberDialogBuilder(context, R.style.dialog_untran);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so each showing hides the status and navigation bars and lays
        // content out as if they were absent; IMMERSIVE keeps them hidden until the user swipes
        // them in.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE
        );
    }

    private void init(Context context) {

        mDialogView = View.inflate(context, R.layout.dialog_infrared_number, null);
        dINumber_cansle = (FigureTxt) mDialogView.findViewById(R.id.dINumber_cansle);

        mRelativeLayoutView= (ConstraintLayout) mDialogView.findViewById(R.id.mRelativeLayoutView);
        ll_topfinsh = (LinearLayout) mDialogView.findViewById(R.id.ll_topfinsh);

        setContentView(mDialogView);
        this.setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                if (type == null) {
                    type = Effectstype.Slidetop;
                }
                start(type);
            }
        });
        // Tapping the root view or the top strip closes the dialog only while cancelable.
        mDialogView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCancelable) {
                    dismiss();
                }
            }
        });
        ll_topfinsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCancelable) {
                    dismiss();
                }
            }
        });
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        isCancelable = flag;
    }

    @Override
    public void show() {
        super.show();
    }

    private void start(Effectstype type) {
        BaseEffects animator = type.getAnimator();
        if (mDuration != -1) {
            animator.setDuration(Math.abs(mDuration));
        }
        animator.start(mRelativeLayoutView);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
