/*
 * Wraps the pop_devie_yubayanshi layout and gives typed references to its root and to five child
 * views, one of them a RecyclerView. Both inflate overloads build the tree and pass it to bind.
 * bind checks each required ID in a fixed order and builds the instance only when every lookup
 * succeeded. The root must be a ConstraintLayout and is exposed both through getRoot and as the
 * content field.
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

public final class PopDevieYubayanshiBinding implements ViewBinding
{
    /**
     * Same object as content; bind passes the cast root into both slots.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View cMenuWire;
    /**
     * The root view itself, not a child found by ID.
     */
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
     * Private: only bind creates instances, after confirming that all views exist.
     */
    private PopDevieYubayanshiBinding(@NonNull final ConstraintLayout rootView, @NonNull final View cMenuWire, @NonNull final ConstraintLayout content, @NonNull final ShapeLinearLayout llList, @NonNull final RecyclerView rcTuijian, @NonNull final ImageView sanjiao, @NonNull final TextView tvState) {
        this.rootView = rootView;
        this.cMenuWire = cMenuWire;
        this.content = content;
        this.llList = llList;
        this.rcTuijian = rcTuijian;
        this.sanjiao = sanjiao;
        this.tvState = tvState;
    }
    
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
    
    @NonNull
    public static PopDevieYubayanshiBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static PopDevieYubayanshiBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Attach is left false here so that the inflated root, not the parent, is returned and
        // passed to bind.
        final View inflate = layoutInflater.inflate(R.layout.pop_devie_yubayanshi, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @NonNull
    public static PopDevieYubayanshiBinding bind(@NonNull final View view) {
        // n tracks the ID currently being looked up; if ll_list is missing, n is R.id.ll_list when
        // the throw below runs.
        int n = R.id.cMenu_wire;
        final View viewById = view.findViewById(R.id.cMenu_wire);
        if (viewById != null) {
            // The cast runs after cMenu_wire is found; if the root is not a ConstraintLayout, a
            // ClassCastException is thrown rather than the missing-view exception.
            final ConstraintLayout constraintLayout = (ConstraintLayout)view;
            n = R.id.ll_list;
            final ShapeLinearLayout shapeLinearLayout = view.findViewById(R.id.ll_list);
            if (shapeLinearLayout != null) {
                n = R.id.rc_tuijian;
                final RecyclerView recyclerView = view.findViewById(R.id.rc_tuijian);
                if (recyclerView != null) {
                    n = R.id.sanjiao;
                    final ImageView imageView = view.findViewById(R.id.sanjiao);
                    if (imageView != null) {
                        n = R.id.tv_state;
                        final TextView textView = view.findViewById(R.id.tv_state);
                        if (textView != null) {
                            return new PopDevieYubayanshiBinding(constraintLayout, viewById, constraintLayout, shapeLinearLayout, recyclerView, imageView, textView);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message names the resource held in n.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }
}
