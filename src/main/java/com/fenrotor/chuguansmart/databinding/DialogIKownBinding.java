/*
 * Binds the dialog_i_kown layout, a LinearLayout root with three TextViews, to final fields.
 * inflate creates the tree and hands it to bind, which can also take a tree inflated elsewhere.
 * bind searches the hint, ok and title ids in that order. It either returns a holder with all
 * three or throws naming the first one absent.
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
 * All fields are final and set by the private constructor, so a holder is built only by bind and
 * never rebound.
 */
public final class DialogIKownBinding implements ViewBinding {
    /**
     * This holds the view passed to bind, cast to LinearLayout. Any other root type makes bind
     * throw ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dONOTViewHint;

    @NonNull
    public final TextView dONOTViewOk;

    @NonNull
    public final TextView dONOTViewTitle;

    private DialogIKownBinding(@NonNull LinearLayout rootView, @NonNull TextView dONOTViewHint,
            @NonNull TextView dONOTViewOk, @NonNull TextView dONOTViewTitle) {
        this.rootView = rootView;
        this.dONOTViewHint = dONOTViewHint;
        this.dONOTViewOk = dONOTViewOk;
        this.dONOTViewTitle = dONOTViewTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogIKownBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so no parent layout params apply and the root is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIKownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the layout root instead of parent. attachToParent then
        // adds it separately, which fails if parent is null.
        View root = inflater.inflate(R.layout.dialog_i_kown, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogIKownBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so a missing view can be reported by name.
        int id;
        // id is assigned before each search, so the break exits with the first missing id. For
        // example, if dONO_tView_ok is absent, the title is never searched and the ok id is
        // reported.
        missingId: {
            id = R.id.dONO_tView_hint;
            TextView dONOTViewHint = (TextView) rootView.findViewById(id);
            if (dONOTViewHint == null) {
                break missingId;
            }

            id = R.id.dONO_tView_ok;
            TextView dONOTViewOk = (TextView) rootView.findViewById(id);
            if (dONOTViewOk == null) {
                break missingId;
            }

            id = R.id.dONO_tView_title;
            TextView dONOTViewTitle = (TextView) rootView.findViewById(id);
            if (dONOTViewTitle == null) {
                break missingId;
            }

            return new DialogIKownBinding((LinearLayout) rootView, dONOTViewHint, dONOTViewOk,
                    dONOTViewTitle);
        }
        // This line is reached only by a break. getResourceName turns the saved id into its
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
