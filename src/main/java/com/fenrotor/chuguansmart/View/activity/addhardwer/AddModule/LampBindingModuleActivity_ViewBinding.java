/*
 * Connects LampBindingModuleActivity's annotated fields and its click handler to the views of its
 * layout. The constructor looks up each view by id in source and casts it to the field's type
 * before assigning it. For the four clickable views it attaches a DebouncingOnClickListener that
 * forwards to onViewClicked. Those four views are also kept in fields so unbind can detach their
 * listeners. unbind clears every field and listener, and it may run only once.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

public class LampBindingModuleActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set to null by unbind, which is how a second unbind is detected.
     */
    private LampBindingModuleActivity target;

    /**
     * Views that carry click listeners, held only so unbind can remove them.
     */
    private View view2131296310;
    private View view2131296311;
    private View view2131298677;
    private View view2131296873;

    public LampBindingModuleActivity_ViewBinding(LampBindingModuleActivity target) {
        // With no explicit source, views are searched in the window's decor view, so the
        // activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public LampBindingModuleActivity_ViewBinding(final LampBindingModuleActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error when the id is absent from source. The description
        // string names the field and method for that message.
        view = Utils.findRequiredView(source, R.id.aSWIFI_wifiName, "field 'nikename' and method 'onViewClicked'");
        target.nikename = Utils.castView(view, R.id.aSWIFI_wifiName, "field 'nikename'", TextView.class);
        view2131296310 = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap does not run
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.aSWIFI_wifiPassword, "field 'roomname' and method 'onViewClicked'");
        target.roomname = Utils.castView(view, R.id.aSWIFI_wifiPassword, "field 'roomname'", TextView.class);
        view2131296311 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mS_type, "field 'tv_mS_type' and method 'onViewClicked'");
        target.tv_mS_type = Utils.castView(view, R.id.tv_mS_type, "field 'tv_mS_type'", TextView.class);
        view2131298677 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three views only need field assignment and get no listener.
        target.iv20 = Utils.findRequiredViewAsType(source, R.id.iv20, "field 'iv20'", ImageView.class);
        target.tv_tiele = Utils.findRequiredViewAsType(source, R.id.tv_tiele, "field 'tv_tiele'", TextView.class);
        target.sub_tiele = Utils.findRequiredViewAsType(source, R.id.sub_tiele, "field 'sub_tiele'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fDIY_save, "field 'fDIYSave' and method 'onViewClicked'");
        target.fDIYSave = Utils.castView(view, R.id.fDIY_save, "field 'fDIYSave'", BamButton.class);
        view2131296873 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LampBindingModuleActivity target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nikename = null;
        target.roomname = null;
        target.tv_mS_type = null;
        target.iv20 = null;
        target.tv_tiele = null;
        target.sub_tiele = null;
        target.fDIYSave = null;

        // Detaching the listeners stops these views from keeping a reference to the activity
        // through their click handlers.
        view2131296310.setOnClickListener(null);
        view2131296310 = null;
        view2131296311.setOnClickListener(null);
        view2131296311 = null;
        view2131298677.setOnClickListener(null);
        view2131298677 = null;
        view2131296873.setOnClickListener(null);
        view2131296873 = null;
    }
}
