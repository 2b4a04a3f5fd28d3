/*
 * Binds layout_custermadd, a ConstraintLayout root holding one RecyclerView, to a typed object.
 * inflate builds the tree, and bind finds ll_listview and stores it with the root. If ll_listview
 * is absent, bind throws a NullPointerException naming that id.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class LayoutCustermaddBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView llListview;

    private LayoutCustermaddBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView llListview) {
        this.rootView = rootView;
        this.llListview = llListview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCustermaddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCustermaddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached even when attachToParent is true, so the view returned is the layout
        // root. The parent serves only for layout params and, when attaching, must be non-null.
        View root = inflater.inflate(R.layout.layout_custermadd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCustermaddBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.ll_listview;
            RecyclerView llListview = rootView.findViewById(id);
            if (llListview == null) {
                break missingId;
            }

            // The ConstraintLayout cast means a tree from a differently rooted layout, such as
            // layout_custermaddwhite with its LinearLayout root, fails here even though it has an
            // ll_listview.
            return new LayoutCustermaddBinding((ConstraintLayout) rootView, llListview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
