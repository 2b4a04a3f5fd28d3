/*
 * Wraps the pop_chose_task layout, giving typed access to its dismiss image and RecyclerView. Both
 * inflate overloads feed bind, which checks that the required children exist and either builds the
 * holder or throws with the name of the first missing ID. The root LinearLayout is both the
 * private rootView and the public content field.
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

public final class PopChoseTaskBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final ImageView ivDismis;
    @NonNull
    public final RecyclerView recyclerView;

    private PopChoseTaskBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
            @NonNull ImageView ivDismis, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.content = content;
        this.ivDismis = ivDismis;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopChoseTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the caller is responsible for attaching the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopChoseTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout root, not the
        // parent; when attachToParent is true, parent must be non-null because addView is called
        // on it.
        View root = inflater.inflate(R.layout.pop_chose_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopChoseTaskBinding bind(@NonNull View rootView) {
        int id;
        // On a failed lookup, the break leaves id set to the ID that was not found, which the code
        // after the block reports.
        missingId: {
            // A cast failure here surfaces as ClassCastException, not as the missing-ID exception
            // below.
            LinearLayout content = (LinearLayout) rootView;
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

            return new PopChoseTaskBinding((LinearLayout) rootView, content, ivDismis, recyclerView);
        }
        // Resolves the failing ID to its resource name so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
