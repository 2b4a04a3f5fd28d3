/*
 * Binds LockSecurityActvity's view fields and clicks. The constructor finds each view in source,
 * casts it, assigns it to the activity's field, and gives each clickable view a
 * DebouncingOnClickListener that forwards to onViewClicked, which dispatches on the view id. The
 * one-argument form searches the window's decor view, so the layout must already be set, or a
 * required lookup throws. unbind() clears the fields and listeners, and a second call throws
 * IllegalStateException.
 */
package com.fenrotor.chuguansmart.View.activity.security;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.CustomList;

import wight.bambutton.BamButton;

public class LockSecurityActvity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), which is how a repeated unbind is detected.
     */
    private LockSecurityActvity target;

    /**
     * Each clickable view is kept here so unbind() can remove its listener. The delete view exists
     * only as deleteClickView because the activity has no field for it.
     */
    private View starTimeClickView;
    private View endTimeClickView;
    private View repetClickView;
    private View typeClickView;
    private View saveClickView;
    private View clearClickView;
    private View addPushUserClickView;
    private View deleteClickView;

    public LockSecurityActvity_ViewBinding(LockSecurityActvity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LockSecurityActvity_ViewBinding(final LockSecurityActvity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the quoted field name when the id is missing from
        // source or the view has a different type.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", EditText.class);
        target.subTilte = Utils.findRequiredViewAsType(source, R.id.sub_tilte, "field 'subTilte'", EditText.class);
        target.switchlock = Utils.findRequiredViewAsType(source, R.id.switchlock, "field 'switchlock'", Switch.class);
        View view;
        // Looked up as a plain View first because the same object serves both as the activity's
        // cast field and as the click source.
        view = Utils.findRequiredView(source, R.id.cus_star_time, "field 'cusStarTime' and method 'onViewClicked'");
        target.cusStarTime = Utils.castView(view, R.id.cus_star_time, "field 'cusStarTime'", CustomList.class);
        starTimeClickView = view;
        // The debouncing listener drops a click that arrives before the previous click's posted
        // re-enable has run, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cus_end_time, "field 'cusEndTime' and method 'onViewClicked'");
        target.cusEndTime = Utils.castView(view, R.id.cus_end_time, "field 'cusEndTime'", CustomList.class);
        endTimeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cus_repet, "field 'cusRepet' and method 'onViewClicked'");
        target.cusRepet = Utils.castView(view, R.id.cus_repet, "field 'cusRepet'", CustomList.class);
        repetClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cus_type, "field 'cus_type' and method 'onViewClicked'");
        target.cus_type = Utils.castView(view, R.id.cus_type, "field 'cus_type'", CustomList.class);
        typeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fDIY_save, "field 'fDIYSave' and method 'onViewClicked'");
        target.fDIYSave = Utils.castView(view, R.id.fDIY_save, "field 'fDIYSave'", BamButton.class);
        saveClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three are display-only, so they get a field and no listener.
        target.ll_bot = Utils.findRequiredViewAsType(source, R.id.ll_bot, "field 'll_bot'", LinearLayout.class);
        target.ll_botome = Utils.findRequiredViewAsType(source, R.id.ll_botome, "field 'll_botome'", LinearLayout.class);
        target.tv_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tv_subtitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tv_clear' and method 'onViewClicked'");
        target.tv_clear = Utils.castView(view, R.id.tv_clear, "field 'tv_clear'", TextView.class);
        clearClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_push_user, "field 'tv_add_push_user' and method 'onViewClicked'");
        target.tv_add_push_user = Utils.castView(view, R.id.tv_add_push_user, "field 'tv_add_push_user'", TextView.class);
        addPushUserClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The description names only the method, since the delete link is bound for clicks alone.
        view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
        deleteClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LockSecurityActvity target = this.target;
        // Checked before anything is cleared, so a second call fails without touching already-null
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, and any code that reads them later sees
        // null.
        target.title = null;
        target.subTilte = null;
        target.switchlock = null;
        target.cusStarTime = null;
        target.cusEndTime = null;
        target.cusRepet = null;
        target.cus_type = null;
        target.fDIYSave = null;
        target.ll_bot = null;
        target.ll_botome = null;
        target.tv_subtitle = null;
        target.tv_clear = null;
        target.tv_add_push_user = null;

        // Listeners are detached before the references are dropped, so these views can no longer
        // call onViewClicked on the released activity.
        starTimeClickView.setOnClickListener(null);
        starTimeClickView = null;
        endTimeClickView.setOnClickListener(null);
        endTimeClickView = null;
        repetClickView.setOnClickListener(null);
        repetClickView = null;
        typeClickView.setOnClickListener(null);
        typeClickView = null;
        saveClickView.setOnClickListener(null);
        saveClickView = null;
        clearClickView.setOnClickListener(null);
        clearClickView = null;
        addPushUserClickView.setOnClickListener(null);
        addPushUserClickView = null;
        deleteClickView.setOnClickListener(null);
        deleteClickView = null;
    }
}
