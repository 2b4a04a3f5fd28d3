/*
 * Wraps the pop_list layout: a LinearLayout root holding an ImageView and a RecyclerView. The
 * inflate overloads build the tree and call bind. bind finds both views by ID and returns a
 * binding only if both exist; otherwise it throws with the missing ID.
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

public final class PopListBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final RecyclerView recyclerView;
    
    /**
     * Private; bind is the only caller, and it passes non-null views.
     */
    private PopListBinding(@NonNull final LinearLayout rootView, @NonNull final ImageView iv1, @NonNull final RecyclerView recyclerView) {
        this.rootView = rootView;
        this.iv1 = iv1;
        this.recyclerView = recyclerView;
    }
    
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
    
    @NonNull
    public static PopListBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static PopListBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Attach stays false so that the returned view is the list layout's root, not viewGroup.
        final View inflate = layoutInflater.inflate(R.layout.pop_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @NonNull
    public static PopListBinding bind(@NonNull final View view) {
        // n is set before each lookup; if recyclerView is missing, n is R.id.recyclerView when the
        // throw runs.
        int n = R.id.iv1;
        final ImageView imageView = view.findViewById(R.id.iv1);
        if (imageView != null) {
            n = R.id.recyclerView;
            final RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            if (recyclerView != null) {
                // Assumes the root is a LinearLayout; a different type fails here with
                // ClassCastException.
                return new PopListBinding((LinearLayout)view, imageView, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }
}
