/*
 * Holds the two children of a dialog layout rooted at a LinearLayout, an ImageView and a
 * RecyclerView, after checking that both exist. inflate builds the tree with LayoutInflater and
 * hands its root to bind, which looks up iv_dismis and then recyclerView and throws naming the
 * first one absent.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class LayoutDialogemojiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDismis;

    @NonNull
    public final RecyclerView recyclerView;

    private LayoutDialogemojiBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDismis,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.ivDismis = ivDismis;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogemojiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogemojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached; when attachToParent is true, parent must be non-null since addView is
        // then called on it directly.
        View root = inflater.inflate(R.layout.layout_dialogemoji, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With both views missing, only iv_dismis is reported, because it is looked up first and the
     * block is left at the first null.
     */
    @NonNull
    public static LayoutDialogemojiBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.iv_dismis;
            ImageView ivDismis = rootView.findViewById(id);
            if (ivDismis == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // rootView must itself be a LinearLayout, or this cast throws ClassCastException even
            // though both children were found.
            return new LayoutDialogemojiBinding((LinearLayout) rootView, ivDismis, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
