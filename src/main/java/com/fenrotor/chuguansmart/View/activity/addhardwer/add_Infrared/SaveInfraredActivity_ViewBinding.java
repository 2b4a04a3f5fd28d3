/*
 * Connects SaveInfraredActivity's annotated fields to views in its layout and routes clicks to its
 * onViewClicked method. The constructor looks up each required view by id, casts it and assigns it
 * to the activity's field. The nickname, room and save views also get click listeners that call
 * onViewClicked with the clicked view. unbind reverses all of this and may run only once.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.add_Infrared;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

public class SaveInfraredActivity_ViewBinding implements Unbinder {
    private SaveInfraredActivity target;

    private View roomnameView;

    private View aNameView;

    private View fDIYSaveView;

    public SaveInfraredActivity_ViewBinding(SaveInfraredActivity target) {
        // Searches for views under the activity's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SaveInfraredActivity_ViewBinding(final SaveInfraredActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has the wrong type, naming
        // the field in the message.
        target.tvMSType = Utils.findRequiredViewAsType(source, R.id.tv_mS_type, "field 'tvMSType'", TextView.class);
        target.iv20 = Utils.findRequiredViewAsType(source, R.id.iv20, "field 'iv20'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.aSWIFI_wifiName, "field 'aName' and method 'onViewClicked'");
        target.aName = Utils.castView(view, R.id.aSWIFI_wifiName, "field 'aName'", TextView.class);
        aNameView = view;
        // Clicks pass through DebouncingOnClickListener, which ignores rapid repeat clicks, and
        // then to onViewClicked, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.aSWIFI_wifiPassword, "field 'roomname' and method 'onViewClicked'");
        target.roomname = Utils.castView(view, R.id.aSWIFI_wifiPassword, "field 'roomname'", TextView.class);
        roomnameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_tiele = Utils.findRequiredViewAsType(source, R.id.tv_tiele, "field 'tv_tiele'", TextView.class);
        target.sub_tiele = Utils.findRequiredViewAsType(source, R.id.sub_tiele, "field 'sub_tiele'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fDIY_save, "field 'fDIYSave' and method 'onViewClicked'");
        target.fDIYSave = Utils.castView(view, R.id.fDIY_save, "field 'fDIYSave'", BamButton.class);
        fDIYSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SaveInfraredActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvMSType = null;
        target.iv20 = null;
        target.aName = null;
        target.roomname = null;
        target.tv_tiele = null;
        target.sub_tiele = null;
        target.fDIYSave = null;

        // Listeners are removed through the kept view references so the views no longer call back
        // into the activity.
        aNameView.setOnClickListener(null);
        aNameView = null;
        roomnameView.setOnClickListener(null);
        roomnameView = null;
        fDIYSaveView.setOnClickListener(null);
        fDIYSaveView = null;
    }
}
