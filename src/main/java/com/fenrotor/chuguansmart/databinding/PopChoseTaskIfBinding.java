/*
 * Wraps the pop_chose_task_if layout, which holds the same two required children as the task
 * picker: a dismiss image and a RecyclerView. inflate delegates to bind, and bind returns a holder
 * only when both IDs resolve under the root. Otherwise it throws NullPointerException naming the
 * first missing one. content and rootView are the same LinearLayout.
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

public final class PopChoseTaskIfBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final ImageView ivDismis;
    @NonNull
    public final RecyclerView recyclerView;

    private PopChoseTaskIfBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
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
    public static PopChoseTaskIfBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout params are not taken from any container and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopChoseTaskIfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false to the inflater keeps root pointing at the layout's own root view; the
        // optional addView below does the attaching, and it requires parent to be non-null.
        View root = inflater.inflate(R.layout.pop_chose_task_if, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopChoseTaskIfBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run iv_dismis first, then recyclerView. If both are absent, only iv_dismis is
        // named, because the first break ends the block.
        missingId: {
            // Throws ClassCastException at once if the layout root is not a LinearLayout.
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

            return new PopChoseTaskIfBinding((LinearLayout) rootView, content, ivDismis, recyclerView);
        }
        // The id variable still holds the last ID tried, which is the one that came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
