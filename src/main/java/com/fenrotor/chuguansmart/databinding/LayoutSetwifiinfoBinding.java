/*
 * Binds the layout_setwifiinfo resource, whose root is a LinearLayout, to typed fields for its
 * title row, its two edit fields and its two delete icons. inflate creates the view tree and
 * passes its root to bind, and bind also accepts a view inflated elsewhere. bind finds seven views
 * by ID in field order and throws on the first missing one. The eighth field, llFatherLayout, is
 * not looked up: it is the root itself, so it and getRoot always refer to the same object.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;
import wight.WifiPwdEditText;
import wight.WifiSsidEditText;

public final class LayoutSetwifiinfoBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; llFatherLayout holds the same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MediumBoldTextView bTitleRight;

    /**
     * Whenever bind succeeds this is a different view from rootView, because the root must be a
     * LinearLayout and this lookup must yield a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout bTitleRoot;

    @NonNull
    public final MediumBoldTextView bTitleTViewTxt;

    @NonNull
    public final WifiSsidEditText evName;

    @NonNull
    public final WifiPwdEditText evPwd;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivDeletewifiname;

    /**
     * Not found by ID, so a layout can never fail to bind because of this field.
     */
    @NonNull
    public final LinearLayout llFatherLayout;

    /**
     * Private, so instances exist only after bind has checked every looked-up view.
     */
    private LayoutSetwifiinfoBinding(@NonNull LinearLayout rootView, @NonNull MediumBoldTextView bTitleRight, @NonNull ConstraintLayout bTitleRoot, @NonNull MediumBoldTextView bTitleTViewTxt, @NonNull WifiSsidEditText evName, @NonNull WifiPwdEditText evPwd, @NonNull ImageView ivDelete, @NonNull ImageView ivDeletewifiname, @NonNull LinearLayout llFatherLayout) {
        this.rootView = rootView;
        this.bTitleRight = bTitleRight;
        this.bTitleRoot = bTitleRoot;
        this.bTitleTViewTxt = bTitleTViewTxt;
        this.evName = evName;
        this.evPwd = evPwd;
        this.ivDelete = ivDelete;
        this.ivDeletewifiname = ivDeletewifiname;
        this.llFatherLayout = llFatherLayout;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSetwifiinfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout parameters and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSetwifiinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always receives false here, so it returns the layout's root and not parent;
        // attaching, if requested, follows as a separate step.
        View root = inflater.inflate(R.layout.layout_setwifiinfo, parent, false);
        // A null parent combined with attachToParent set to true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSetwifiinfoBinding bind(@NonNull View rootView) {
        // Holds the last ID tried, which after a break is the missing one.
        int id;
        // Any lookup that returns null jumps past the constructor to the throw, so no binding is
        // built with a null field.
        missingId: {
            id = R.id.bTitle_right;
            MediumBoldTextView bTitleRight = rootView.findViewById(id);
            if (bTitleRight == null) {
                break missingId;
            }

            id = R.id.bTitle_root;
            ConstraintLayout bTitleRoot = rootView.findViewById(id);
            if (bTitleRoot == null) {
                break missingId;
            }

            id = R.id.bTitle_tView_txt;
            MediumBoldTextView bTitleTViewTxt = rootView.findViewById(id);
            if (bTitleTViewTxt == null) {
                break missingId;
            }

            id = R.id.ev_name;
            // The layout must declare a WifiSsidEditText under ev_name, or this assignment throws
            // ClassCastException.
            WifiSsidEditText evName = rootView.findViewById(id);
            if (evName == null) {
                break missingId;
            }

            id = R.id.ev_pwd;
            WifiPwdEditText evPwd = rootView.findViewById(id);
            if (evPwd == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_deletewifiname;
            ImageView ivDeletewifiname = rootView.findViewById(id);
            if (ivDeletewifiname == null) {
                break missingId;
            }

            // Uses the bound root as it is, with no lookup, so no missing-ID check applies; the
            // cast throws ClassCastException if the root is not a LinearLayout.
            LinearLayout llFatherLayout = (LinearLayout) rootView;

            return new LayoutSetwifiinfoBinding((LinearLayout) rootView, bTitleRight, bTitleRoot,
                    bTitleTViewTxt, evName, evPwd, ivDelete, ivDeletewifiname, llFatherLayout);
        }
        // Names the first missing view by its resource name rather than by its integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
