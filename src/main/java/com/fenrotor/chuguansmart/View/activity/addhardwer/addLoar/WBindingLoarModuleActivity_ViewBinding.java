/*
 * Connects the activity's views to its fields and click handler. The constructor looks up five
 * required views, stores them on the target and gives three of them debounced listeners that all
 * call the target's onViewClicked. Those three views are kept here so that unbind can clear the
 * target's fields and remove the listeners.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.addLoar;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

public class WBindingLoarModuleActivity_ViewBinding implements Unbinder {
    private WBindingLoarModuleActivity target;

    /**
     * These hold the three views that got click listeners, so unbind can remove those listeners
     * after the target's fields are cleared.
     */
    private View nikenameClickedView;
    private View roomnameClickedView;
    private View fDIYSaveClickedView;

    /**
     * The window's decor view is used as the search root, so any view in the activity's layout can
     * be found.
     */
    public WBindingLoarModuleActivity_ViewBinding(WBindingLoarModuleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WBindingLoarModuleActivity_ViewBinding(final WBindingLoarModuleActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife's findRequiredView throws if the id is absent from the layout, so binding
        // fails at once instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.aSWIFI_wifiName, "field 'nikename' and method 'onViewClicked'");
        target.nikename = Utils.castView(view, R.id.aSWIFI_wifiName, "field 'nikename'", TextView.class);
        nikenameClickedView = view;
        // All three listeners call the same onViewClicked, which tells the views apart by id;
        // debouncing drops a second click on the same frame.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.aSWIFI_wifiPassword, "field 'roomname' and method 'onViewClicked'");
        target.roomname = Utils.castView(view, R.id.aSWIFI_wifiPassword, "field 'roomname'", TextView.class);
        roomnameClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fDIY_save, "field 'fDIYSave' and method 'onViewClicked'");
        target.fDIYSave = Utils.castView(view, R.id.fDIY_save, "field 'fDIYSave'", BamButton.class);
        fDIYSaveClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_tiele = Utils.findRequiredViewAsType(source, R.id.tv_tiele, "field 'tv_tiele'", TextView.class);
        target.sub_tiele = Utils.findRequiredViewAsType(source, R.id.sub_tiele, "field 'sub_tiele'", TextView.class);
    }

    @Override
    public void unbind() {
        WBindingLoarModuleActivity target = this.target;
        // Calling unbind a second time throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nikename = null;
        target.roomname = null;
        target.fDIYSave = null;
        target.tv_tiele = null;
        target.sub_tiele = null;

        // Removing the listeners stops the views from keeping a reference to the activity after
        // unbinding.
        nikenameClickedView.setOnClickListener(null);
        nikenameClickedView = null;
        roomnameClickedView.setOnClickListener(null);
        roomnameClickedView = null;
        fDIYSaveClickedView.setOnClickListener(null);
        fDIYSaveClickedView = null;
    }
}
