/*
 * Binds the activity_adversing layout: a RelativeLayout root holding a ShapeTextView with id
 * tv_start and an ImageView with id welcome_bg. inflate builds the tree and calls bind. bind looks
 * up the two views in that order and throws if either is absent.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityAdversingBinding implements ViewBinding
{
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ShapeTextView tvStart;
    @NonNull
    public final ImageView welcomeBg;
    
    private ActivityAdversingBinding(@NonNull final RelativeLayout rootView, @NonNull final ShapeTextView tvStart, @NonNull final ImageView welcomeBg) {
        this.rootView = rootView;
        this.tvStart = tvStart;
        this.welcomeBg = welcomeBg;
    }
    
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
    
    /**
     * No parent is given, so root layout attributes that need a parent's layout params are not
     * applied until the caller adds the view somewhere.
     */
    @NonNull
    public static ActivityAdversingBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static ActivityAdversingBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done by hand and requires a
        // non-null parent.
        final View inflate = layoutInflater.inflate(R.layout.activity_adversing, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @NonNull
    public static ActivityAdversingBinding bind(@NonNull final View view) {
        // id tracks the view being looked up so the error names the missing one
        int id = R.id.tv_start;
        final ShapeTextView shapeTextView = (ShapeTextView)view.findViewById(R.id.tv_start);
        if (shapeTextView != null) {
            id = R.id.welcome_bg;
            final ImageView imageView = (ImageView)view.findViewById(R.id.welcome_bg);
            if (imageView != null) {
                // The root is cast to RelativeLayout; any other root type fails with
                // ClassCastException.
                return new ActivityAdversingBinding((RelativeLayout)view, shapeTextView, imageView);
            }
        }
        // If tv_start is missing, id still holds R.id.tv_start and the message names it. If only
        // welcome_bg is missing, the message names welcome_bg.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
