/*
 * Connects AddHomeActvity's annotated fields and click handler to views in a given source view.
 * The constructor looks up the picture list and the name menu and assigns them to the activity's
 * fields. It sends clicks on the name menu and on the register button to onViewClicked. unbind
 * undoes all of this.
 */
package com.fenrotor.chuguansmart.View.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.customview.CustomMenu;
import com.fenrotor.chuguansmart.R;

public class AddHomeActvity_ViewBinding<T extends AddHomeActvity> implements Unbinder {
    protected T target;

    private View fPCenterFirmwareHomeView;
    private View aLoginRegisterView;

    @UiThread
    public AddHomeActvity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the source view, so both clickable
        // views and the list must exist in the bound layout.
        view = Utils.findRequiredView(source, R.id.fPCenter_firmware_home, "field 'fPCenterFirmwareHome' and method 'onViewClicked'");
        target.fPCenterFirmwareHome = Utils.castView(view, R.id.fPCenter_firmware_home, "field 'fPCenterFirmwareHome'", CustomMenu.class);
        fPCenterFirmwareHomeView = view;
        // The debouncing listener drops a click that arrives while another click is still being
        // handled, so one tap can't post twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.fHOverviewRVScene = Utils.findRequiredViewAsType(source, R.id.fHOverview_rV_scene, "field 'fHOverviewRVScene'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.aLogin_register, "method 'onViewClicked'");
        aLoginRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.fPCenterFirmwareHome = null;
        target.fHOverviewRVScene = null;

        // Removing the listeners stops the views from keeping a reference to the activity after
        // unbinding.
        fPCenterFirmwareHomeView.setOnClickListener(null);
        fPCenterFirmwareHomeView = null;
        aLoginRegisterView.setOnClickListener(null);
        aLoginRegisterView = null;

        this.target = null;
    }
}
