/*
 * Binds the dialog_hared_type layout, a LinearLayout root with three TextViews, to final fields.
 * inflate builds the tree and delegates to bind. bind takes the root as llFather without a lookup,
 * then searches tv_bunber, tv_lamp and tv_switch in that order. It throws naming the first one it
 * cannot find.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

/**
 * The constructor is private and the fields are final, so instances exist only as results of bind
 * and always describe a single view tree.
 */
public final class DialogHaredTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is identical to rootView. Both come from the same cast of the view passed to bind.
     */
    @NonNull
    public final LinearLayout llFather;

    @NonNull
    public final TextView tvBunber;

    @NonNull
    public final TextView tvLamp;

    @NonNull
    public final TextView tvSwitch;

    private DialogHaredTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFather,
            @NonNull TextView tvBunber, @NonNull TextView tvLamp, @NonNull TextView tvSwitch) {
        this.rootView = rootView;
        this.llFather = llFather;
        this.tvBunber = tvBunber;
        this.tvLamp = tvLamp;
        this.tvSwitch = tvSwitch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHaredTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHaredTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the layout root. The separate addView below
        // does the attaching and requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_hared_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHaredTypeBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so a missing view can be reported by name.
        int id;
        // Each id is stored before its search, so a break leaves id naming the missing view. If
        // tv_lamp is absent, tv_switch is not searched and tv_lamp is reported.
        missingId: {
            // This is a plain cast of the root with no id set. A non-LinearLayout root throws
            // ClassCastException here, before any lookup.
            LinearLayout llFather = (LinearLayout) rootView;

            id = R.id.tv_bunber;
            TextView tvBunber = (TextView) rootView.findViewById(id);
            if (tvBunber == null) {
                break missingId;
            }

            id = R.id.tv_lamp;
            TextView tvLamp = (TextView) rootView.findViewById(id);
            if (tvLamp == null) {
                break missingId;
            }

            id = R.id.tv_switch;
            TextView tvSwitch = (TextView) rootView.findViewById(id);
            if (tvSwitch == null) {
                break missingId;
            }

            return new DialogHaredTypeBinding((LinearLayout) rootView, llFather, tvBunber, tvLamp,
                    tvSwitch);
        }
        // This runs only after a break. It converts the saved numeric id to its resource name for
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
