/*
 * Wraps the pop_devie_time_one_way layout and gives typed, non-null references to its root and to
 * eight child views found by ID. Either inflate overload builds the view tree and hands it to
 * bind. bind can also be called directly on a tree inflated elsewhere. It looks up each required
 * ID in a fixed order and only then calls the private constructor, so no instance ever holds a
 * null view. The root must be a ConstraintLayout, and it is stored twice, as rootView and as
 * content.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class PopDevieTimeOneWayBinding implements ViewBinding
{
    /**
     * Returned by getRoot; the same object as content, because bind passes the cast root view into
     * both constructor slots.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView cMenuMenuTxt;
    @NonNull
    public final ImageView cMenuRight;
    @NonNull
    public final TextView cMenuSecondaryTxt;
    @NonNull
    public final View cMenuWire;
    /**
     * Not found by ID: this is the root view itself, so changes made through content apply to the
     * whole inflated layout.
     */
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final LinearLayout llAddtime;
    @NonNull
    public final ShapeLinearLayout llList;
    @NonNull
    public final ImageView sanjiao;
    @NonNull
    public final TextView tvState;
    
    /**
     * Private so that instances come only from bind, after every argument has been checked for
     * null.
     */
    private PopDevieTimeOneWayBinding(@NonNull final ConstraintLayout rootView, @NonNull final TextView cMenuMenuTxt, @NonNull final ImageView cMenuRight, @NonNull final TextView cMenuSecondaryTxt, @NonNull final View cMenuWire, @NonNull final ConstraintLayout content, @NonNull final LinearLayout llAddtime, @NonNull final ShapeLinearLayout llList, @NonNull final ImageView sanjiao, @NonNull final TextView tvState) {
        this.rootView = rootView;
        this.cMenuMenuTxt = cMenuMenuTxt;
        this.cMenuRight = cMenuRight;
        this.cMenuSecondaryTxt = cMenuSecondaryTxt;
        this.cMenuWire = cMenuWire;
        this.content = content;
        this.llAddtime = llAddtime;
        this.llList = llList;
        this.sanjiao = sanjiao;
        this.tvState = tvState;
    }
    
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
    
    @NonNull
    public static PopDevieTimeOneWayBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static PopDevieTimeOneWayBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Passes false for attach even when attaching, because with true the inflater would return
        // the parent instead of the inflated root that bind expects; the parent still supplies
        // layout params.
        final View inflate = layoutInflater.inflate(R.layout.pop_devie_time_one_way, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @NonNull
    public static PopDevieTimeOneWayBinding bind(@NonNull final View view) {
        // n is set to each ID just before its lookup, so when a lookup returns null the exception
        // names that exact ID; for example, if cMenu_right is absent, n is R.id.cMenu_right when
        // the throw is reached.
        int n = R.id.cMenu_menuTxt;
        final TextView textView = view.findViewById(R.id.cMenu_menuTxt);
        if (textView != null) {
            n = R.id.cMenu_right;
            final ImageView imageView = view.findViewById(R.id.cMenu_right);
            if (imageView != null) {
                n = R.id.cMenu_secondaryTxt;
                final TextView textView2 = view.findViewById(R.id.cMenu_secondaryTxt);
                if (textView2 != null) {
                    n = R.id.cMenu_wire;
                    final View viewById = view.findViewById(R.id.cMenu_wire);
                    if (viewById != null) {
                        // Assumes the layout root is a ConstraintLayout; this cast runs only after
                        // the first four lookups succeed, and a different root type throws
                        // ClassCastException instead of the exception below.
                        final ConstraintLayout constraintLayout = (ConstraintLayout)view;
                        n = R.id.ll_addtime;
                        final LinearLayout linearLayout = view.findViewById(R.id.ll_addtime);
                        if (linearLayout != null) {
                            n = R.id.ll_list;
                            final ShapeLinearLayout shapeLinearLayout = view.findViewById(R.id.ll_list);
                            if (shapeLinearLayout != null) {
                                n = R.id.sanjiao;
                                final ImageView imageView2 = view.findViewById(R.id.sanjiao);
                                if (imageView2 != null) {
                                    n = R.id.tv_state;
                                    final TextView textView3 = view.findViewById(R.id.tv_state);
                                    if (textView3 != null) {
                                        return new PopDevieTimeOneWayBinding(constraintLayout, textView, imageView, textView2, viewById, constraintLayout, linearLayout, shapeLinearLayout, imageView2, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns n into a readable
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }
}
