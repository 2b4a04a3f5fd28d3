/*
 * Binds a dialog layout rooted at a LinearLayout to its RecyclerView and its BamButton. inflate
 * creates the tree detached, optionally adds it to parent, and passes the root to bind; bind finds
 * recyclerView and then tv_comit under it and throws a NullPointerException with the resource name
 * of the first one missing, so a returned binding always has both fields set.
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

import wight.bambutton.BamButton;

public final class LayoutDialogscreenleidaactionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Declared as a BamButton, so the view carrying tv_comit must be of that type or the lookup in
     * bind throws ClassCastException.
     */
    @NonNull
    public final BamButton tvComit;

    private LayoutDialogscreenleidaactionBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull BamButton tvComit) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvComit = tvComit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogscreenleidaactionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogscreenleidaactionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; if attachToParent is true it must be non-null,
        // because addView is called on it.
        View root = inflater.inflate(R.layout.layout_dialogscreenleidaaction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order decides the error: when neither view exists, recyclerView is the one named,
     * since tv_comit is never searched for.
     */
    @NonNull
    public static LayoutDialogscreenleidaactionBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_comit;
            BamButton tvComit = rootView.findViewById(id);
            if (tvComit == null) {
                break missingId;
            }

            // The root is cast, not looked up, so it must be a LinearLayout for this call to
            // succeed.
            return new LayoutDialogscreenleidaactionBinding((LinearLayout) rootView, recyclerView,
                    tvComit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
