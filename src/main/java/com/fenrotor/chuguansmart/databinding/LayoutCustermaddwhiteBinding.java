/*
 * Binds layout_custermaddwhite, a LinearLayout root holding one RecyclerView with the id
 * ll_listview, to a typed object. inflate builds the tree and passes it to bind, which stores both
 * references or throws a NullPointerException naming the id if the list is absent.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class LayoutCustermaddwhiteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Uses the same id, ll_listview, as LayoutCustermaddBinding. Each class still accepts only its
     * own root type, because of the cast in bind.
     */
    @NonNull
    public final RecyclerView llListview;

    private LayoutCustermaddwhiteBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView llListview) {
        this.rootView = rootView;
        this.llListview = llListview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCustermaddwhiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCustermaddwhiteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the root itself is returned for binding. Attaching is done
        // afterwards by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_custermaddwhite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCustermaddwhiteBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.ll_listview;
            RecyclerView llListview = rootView.findViewById(id);
            if (llListview == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout, for example when handed
            // the ConstraintLayout root of layout_custermadd.
            return new LayoutCustermaddwhiteBinding((LinearLayout) rootView, llListview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
