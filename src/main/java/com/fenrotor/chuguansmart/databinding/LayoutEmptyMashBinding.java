/*
 * Binds a layout whose root is itself the only view exposed. bind performs no child lookup: it
 * checks the root for null and then stores that same LinearLayout both as the root and as
 * llempmash.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class LayoutEmptyMashBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Always the same object as the root returned by getRoot, since bind passes the root view for
     * both arguments.
     */
    @NonNull
    public final LinearLayout llempmash;

    private LayoutEmptyMashBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llempmash) {
        this.rootView = rootView;
        this.llempmash = llempmash;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyMashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyMashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_empty_mash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Unlike bindings that search children by id, this throws only when rootView is null, with the
     * message "rootView"; any non-null LinearLayout is accepted.
     */
    @NonNull
    public static LayoutEmptyMashBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException here.
        LinearLayout ll_emp_mash = (LinearLayout) rootView;

        return new LayoutEmptyMashBinding((LinearLayout) rootView, ll_emp_mash);
    }
}
