/*
 * Binds an empty-state layout rooted at a LinearLayout to its ImageView and its TagTextView.
 * inflate creates the tree from R.layout.layout_empty_see_device and passes its root to bind,
 * which finds ivEmpty and then tv_see_title and throws a NullPointerException naming the first one
 * it cannot find, so a returned binding always holds both views.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.view.text.view.TagTextView;

public final class LayoutEmptySeeDeviceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivEmpty;

    /**
     * Declared as a TagTextView, so the view with id tv_see_title must be that type or bind throws
     * ClassCastException at the lookup.
     */
    @NonNull
    public final TagTextView tvSeeTitle;

    private LayoutEmptySeeDeviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
            @NonNull TagTextView tvSeeTitle) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
        this.tvSeeTitle = tvSeeTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptySeeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptySeeDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the layout root is what is bound; parent must be non-null if
        // attachToParent is true, because addView is then called on it.
        View root = inflater.inflate(R.layout.layout_empty_see_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If both views are absent, ivEmpty is the one reported, because it is looked up first.
     */
    @NonNull
    public static LayoutEmptySeeDeviceBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.ivEmpty;
            ImageView ivEmpty = rootView.findViewById(id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.tv_see_title;
            TagTextView tvSeeTitle = rootView.findViewById(id);
            if (tvSeeTitle == null) {
                break missingId;
            }

            // The root is cast, not looked up, so it must be a LinearLayout.
            return new LayoutEmptySeeDeviceBinding((LinearLayout) rootView, ivEmpty, tvSeeTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
