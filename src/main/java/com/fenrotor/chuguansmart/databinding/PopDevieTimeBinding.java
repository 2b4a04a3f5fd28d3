/*
 * Wraps the pop_devie_time layout, giving typed access to a divider-like plain View, a
 * ShapeLinearLayout list container, a RecyclerView, an image and a state TextView under a
 * ConstraintLayout root. Either inflate overload hands the new tree to bind. bind checks each ID
 * in turn, casts the root, and returns the holder, or throws naming the first ID that is missing.
 * content and getRoot return the same ConstraintLayout.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class PopDevieTimeBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Typed as plain View, so any widget with the cMenu_wire ID satisfies the lookup.
     */
    @NonNull
    public final View cMenuWire;
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final ShapeLinearLayout llList;
    @NonNull
    public final RecyclerView rcTuijian;
    @NonNull
    public final ImageView sanjiao;
    @NonNull
    public final TextView tvState;

    /**
     * Private constructor; bind is the only caller, and it calls it only after every required view
     * is found.
     */
    private PopDevieTimeBinding(@NonNull ConstraintLayout rootView, @NonNull View cMenuWire,
            @NonNull ConstraintLayout content, @NonNull ShapeLinearLayout llList,
            @NonNull RecyclerView rcTuijian, @NonNull ImageView sanjiao,
            @NonNull TextView tvState) {
        this.rootView = rootView;
        this.cMenuWire = cMenuWire;
        this.content = content;
        this.llList = llList;
        this.rcTuijian = rcTuijian;
        this.sanjiao = sanjiao;
        this.tvState = tvState;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopDevieTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached with no parent layout params; the caller must add the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopDevieTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false makes inflate return the layout root rather than parent, which is what bind
        // expects; parent must be non-null when attachToParent is true because of the addView
        // below.
        View root = inflater.inflate(R.layout.pop_devie_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopDevieTimeBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id holding the ID that failed, so the exception reports the first
        // missing view in the order cMenu_wire, ll_list, rc_tuijian, sanjiao, tv_state.
        missingId: {
            id = R.id.cMenu_wire;
            View cMenuWire = rootView.findViewById(id);
            if (cMenuWire == null) {
                break missingId;
            }

            // The cast runs after the cMenu_wire lookup, so a missing cMenu_wire is reported
            // before a wrong root type; a root that is not a ConstraintLayout throws
            // ClassCastException here.
            ConstraintLayout content = (ConstraintLayout) rootView;
            id = R.id.ll_list;
            ShapeLinearLayout llList = rootView.findViewById(id);
            if (llList == null) {
                break missingId;
            }

            id = R.id.rc_tuijian;
            RecyclerView rcTuijian = rootView.findViewById(id);
            if (rcTuijian == null) {
                break missingId;
            }

            id = R.id.sanjiao;
            ImageView sanjiao = rootView.findViewById(id);
            if (sanjiao == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = rootView.findViewById(id);
            if (tvState == null) {
                break missingId;
            }

            // The same root object fills both rootView and content.
            return new PopDevieTimeBinding((ConstraintLayout) rootView, cMenuWire, content, llList, rcTuijian,
                    sanjiao, tvState);
        }
        // Resolves the failing ID to its resource name so the exception names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
