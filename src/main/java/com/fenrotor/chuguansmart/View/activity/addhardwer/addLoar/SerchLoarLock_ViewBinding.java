/*
 * Connects SerchLoarLock's annotated fields to the views of its layout and routes clicks to
 * onViewClicked. The constructor looks up each id in the source view, casts it, and stores it in
 * the activity. The three clickable views (icplat, fDIY_save and AddKowning) are also kept in
 * view7f090353, view7f090269 and view7f090001, so unbind can detach their listeners. unbind clears
 * the fields and listeners once.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.addLoar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

public class SerchLoarLock_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value marks the bindings as already
     * released.
     */
    private SerchLoarLock target;

    private View view7f090353;

    private View view7f090269;

    private View view7f090001;

    /**
     * Uses the activity's decor view as the source, so ids are searched across the whole window.
     * It must therefore run after setContentView, or the required lookups fail.
     */
    public SerchLoarLock_ViewBinding(SerchLoarLock target) {
        this(target, target.getWindow().getDecorView());
    }

    public SerchLoarLock_ViewBinding(final SerchLoarLock target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing, and the description string is used only
        // in that error message. castView fails in the same way if the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.icplat, "field 'icplat' and method 'onViewClicked'");
        target.icplat = Utils.castView(view, R.id.icplat, "field 'icplat'", LottieAnimationView.class);
        view7f090353 = view;
        // DebouncingOnClickListener drops a click that follows another debounced click too
        // quickly. This keeps a double tap from reaching onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fDIY_save, "field 'fDIYSave' and method 'onViewClicked'");
        target.fDIYSave = Utils.castView(view, R.id.fDIY_save, "field 'fDIYSave'", BamButton.class);
        view7f090269 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        target.tv_shuoming = Utils.findRequiredViewAsType(source, R.id.tv_shuoming, "field 'tv_shuoming'", TextView.class);
        target.bt_serche = Utils.findRequiredViewAsType(source, R.id.bt_serche, "field 'bt_serche'", BamButton.class);
        target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", ConstraintLayout.class);
        target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.iv_next_up = Utils.findRequiredViewAsType(source, R.id.iv_next_up, "field 'iv_next_up'", ImageView.class);
        target.iv_next_one = Utils.findRequiredViewAsType(source, R.id.iv_next_one, "field 'iv_next_one'", ImageView.class);
        target.ll_pic_neat = Utils.findRequiredViewAsType(source, R.id.ll_pic_neat, "field 'll_pic_neat'", LinearLayout.class);
        target.ll_check = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'll_check'", LinearLayout.class);
        target.pic_check = Utils.findRequiredViewAsType(source, R.id.pic_check, "field 'pic_check'", ImageView.class);
        target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
        // AddKowning has no field. Only its click is bound, and the view is kept so that unbind
        // can remove the listener.
        view = Utils.findRequiredView(source, R.id.AddKowning, "method 'onViewClicked'");
        view7f090001 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SerchLoarLock target = this.target;
        // A second unbind throws, because target is already null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.icplat = null;
        target.tv1 = null;
        target.tv2 = null;
        target.fDIYSave = null;
        target.tvTitle = null;
        target.tvSubtitle = null;
        target.tvConfirm = null;
        target.tv_shuoming = null;
        target.bt_serche = null;
        target.ll_top = null;
        target.scroll_view = null;
        target.viewpager = null;
        target.iv_next_up = null;
        target.iv_next_one = null;
        target.ll_pic_neat = null;
        target.ll_check = null;
        target.pic_check = null;
        target.iv_top = null;

        // Listeners are removed so the views no longer hold a reference back to the activity
        // through their click callbacks.
        view7f090353.setOnClickListener(null);
        view7f090353 = null;
        view7f090269.setOnClickListener(null);
        view7f090269 = null;
        view7f090001.setOnClickListener(null);
        view7f090001 = null;
    }
}
