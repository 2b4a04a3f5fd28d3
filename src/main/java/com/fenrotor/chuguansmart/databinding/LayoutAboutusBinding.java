/*
 * Binds the layout_aboutus layout to typed, non-null fields. The inflate overloads build the view
 * tree, optionally attach it to a parent, and always finish in bind. bind resolves eight child IDs
 * in a fixed order and aborts on the first one it cannot find. Only after every lookup succeeds is
 * the private constructor called, so callers either get a fully populated binding or an exception
 * naming the absent view.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.CustomList;

/**
 * Instances come only from bind, since the constructor is private; the fields are final and set
 * once there.
 */
public final class LayoutAboutusBinding implements ViewBinding {
    /**
     * Set to the same view bind was given, cast to LinearLayout; a root of any other type makes
     * bind throw ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomList cusDaqi;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final CustomList llChekvison;

    @NonNull
    public final TextView llOpen;

    @NonNull
    public final CustomList llQustion;

    @NonNull
    public final TextView tvArgument;

    @NonNull
    public final TextView tvArguments;

    @NonNull
    public final TextView tvTime;

    private LayoutAboutusBinding(@NonNull LinearLayout rootView, @NonNull CustomList cusDaqi,
            @NonNull ImageView ivLogo, @NonNull CustomList llChekvison, @NonNull TextView llOpen,
            @NonNull CustomList llQustion, @NonNull TextView tvArgument,
            @NonNull TextView tvArguments, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.cusDaqi = cusDaqi;
        this.ivLogo = ivLogo;
        this.llChekvison = llChekvison;
        this.llOpen = llOpen;
        this.llQustion = llQustion;
        this.tvArgument = tvArgument;
        this.tvArguments = tvArguments;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAboutusBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the inflated root unattached and without parent-derived layout params; the caller
        // places getRoot into a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAboutusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, even when attachToParent is true; passing parent only
        // supplies layout params, and the explicit addView below does the attaching, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_aboutus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAboutusBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported below.
        int id;
        // Each miss breaks to the code after this block, skipping the constructor call; the order
        // of the lookups decides which ID is reported when several are absent.
        missingId: {
            id = R.id.cus_daqi;
            CustomList cusDaqi = rootView.findViewById(id);
            if (cusDaqi == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = rootView.findViewById(id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.ll_chekvison;
            CustomList llChekvison = rootView.findViewById(id);
            if (llChekvison == null) {
                break missingId;
            }

            id = R.id.ll_open;
            TextView llOpen = rootView.findViewById(id);
            if (llOpen == null) {
                break missingId;
            }

            id = R.id.ll_qustion;
            CustomList llQustion = rootView.findViewById(id);
            if (llQustion == null) {
                break missingId;
            }

            id = R.id.tv_argument;
            TextView tvArgument = rootView.findViewById(id);
            if (tvArgument == null) {
                break missingId;
            }

            id = R.id.tv_arguments;
            TextView tvArguments = rootView.findViewById(id);
            if (tvArguments == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // Only reached once all eight views were found; the root is cast here, after the
            // lookups.
            return new LayoutAboutusBinding((LinearLayout) rootView, cusDaqi, ivLogo, llChekvison,
                    llOpen, llQustion, tvArgument, tvArguments, tvTime);
        }
        // id is whatever the last attempted lookup used, so for a missing tv_time the message ends
        // in the package:id/tv_time resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
