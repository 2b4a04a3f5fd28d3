/*
 * Binds the two required children of layout_alldeviceopenstateactvitiy under a ConstraintLayout
 * root: a FrameLayout with id frame_content and an AppCompatImageView with id image. inflate
 * builds the tree and delegates to bind. bind looks up both ids, throws if either is absent, and
 * otherwise wraps the root and the two views in a holder whose fields are final.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class LayoutAlldeviceopenstateactvitiyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout frameContent;
    @NonNull
    public final AppCompatImageView image;

    private LayoutAlldeviceopenstateactvitiyBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout frameContent, @NonNull AppCompatImageView image) {
        this.rootView = rootView;
        this.frameContent = frameContent;
        this.image = image;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAlldeviceopenstateactvitiyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAlldeviceopenstateactvitiyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed to the inflater as false even when attaching is requested. This
        // makes the call return the layout's root rather than the parent, which is the view bind
        // needs.
        View root = inflater.inflate(R.layout.layout_alldeviceopenstateactvitiy, parent, false);
        // A true flag needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAlldeviceopenstateactvitiyBinding bind(@NonNull View rootView) {
        int id;
        // frame_content is checked first, so if both views are missing the error names
        // frame_content. The id variable carries the failed lookup's id out of this block.
        missingId: {
            id = R.id.frame_content;
            FrameLayout frameContent = (FrameLayout) rootView.findViewById(id);
            if (frameContent == null) {
                break missingId;
            }

            id = R.id.image;
            AppCompatImageView image = (AppCompatImageView) rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            // The cast requires the bound view to be a ConstraintLayout. findViewById above also
            // searched the root itself, not only its children.
            return new LayoutAlldeviceopenstateactvitiyBinding((ConstraintLayout) rootView, frameContent, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
