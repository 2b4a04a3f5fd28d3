/*
 * Binds the layout_serchuseradd resource, rooted in a LinearLayout, to six typed view fields,
 * among them an EditText, a SuperImageView and a ShapeTextView. Both inflate overloads end in
 * bind, which can also be called on a view inflated elsewhere. bind looks up each child by ID in a
 * fixed order and throws on the first one that is absent, so a constructed binding never holds a
 * null field.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.view.ShapeTextView;

import wight.SuperImageView;

public final class LayoutSerchuseraddBinding implements ViewBinding {
    /**
     * Reachable only through getRoot, which returns it as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText evCount;

    @NonNull
    public final SuperImageView ivUserpic;

    @NonNull
    public final LinearLayout llInfo;

    @NonNull
    public final ShapeTextView tvAdd;

    @NonNull
    public final TextView tvCansle;

    @NonNull
    public final TextView tvName;

    /**
     * Only bind calls this, after every view has been found.
     */
    private LayoutSerchuseraddBinding(@NonNull LinearLayout rootView, @NonNull EditText evCount, @NonNull SuperImageView ivUserpic, @NonNull LinearLayout llInfo, @NonNull ShapeTextView tvAdd, @NonNull TextView tvCansle, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.evCount = evCount;
        this.ivUserpic = ivUserpic;
        this.llInfo = llInfo;
        this.tvAdd = tvAdd;
        this.tvCansle = tvCansle;
        this.tvName = tvName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSerchuseraddBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no container layout parameters and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSerchuseraddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed on to the inflater, so the returned view is the layout's
        // root and not the parent; any attaching happens in the next step.
        View root = inflater.inflate(R.layout.layout_serchuseradd, parent, false);
        // Calling this with attachToParent true and a null parent fails on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSerchuseraddBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this block skips the constructor and falls through to the throw below,
        // with id left at the lookup that failed.
        missingId: {
            id = R.id.ev_count;
            EditText evCount = rootView.findViewById(id);
            if (evCount == null) {
                break missingId;
            }

            id = R.id.ivUserpic;
            // The layout must declare a SuperImageView, or a subclass, under this ID, or this
            // assignment throws ClassCastException.
            SuperImageView ivUserpic = rootView.findViewById(id);
            if (ivUserpic == null) {
                break missingId;
            }

            id = R.id.ll_info;
            LinearLayout llInfo = rootView.findViewById(id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.tv_add;
            ShapeTextView tvAdd = rootView.findViewById(id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_cansle;
            TextView tvCansle = rootView.findViewById(id);
            if (tvCansle == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the bound root is not a LinearLayout.
            return new LayoutSerchuseraddBinding((LinearLayout) rootView, evCount, ivUserpic,
                    llInfo, tvAdd, tvCansle, tvName);
        }
        // The message carries the resource name of the first missing ID rather than its integer
        // value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
