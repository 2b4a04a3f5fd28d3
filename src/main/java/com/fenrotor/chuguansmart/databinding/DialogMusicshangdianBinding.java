/*
 * Gives typed access to the dialog_musicshangdian layout: a ShapeLinearLayout with id ll_list and
 * a RecyclerView, under a LinearLayout root also exposed as content. inflate builds the tree and
 * passes its root to bind. bind resolves the two child ids in order and either returns the binding
 * or throws, naming the first missing id.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class DialogMusicshangdianBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as the root: bind takes it from the cast rootView, not from an id lookup.
     */
    @NonNull
    public final LinearLayout content;

    @NonNull
    public final ShapeLinearLayout llList;

    @NonNull
    public final RecyclerView recyclerView;

    private DialogMusicshangdianBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
            @NonNull ShapeLinearLayout llList, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.content = content;
        this.llList = llList;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMusicshangdianBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMusicshangdianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is forced to false and the root is added afterwards. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_musicshangdian, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMusicshangdianBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be reported by name.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException before missing children are reported.
            LinearLayout content = (LinearLayout) rootView;

            id = R.id.ll_list;
            ShapeLinearLayout llList = rootView.findViewById(id);
            if (llList == null) {
                break missingId;
            }

            // The found view is cast to RecyclerView. A view with this id but another class throws
            // ClassCastException rather than being reported as missing.
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            return new DialogMusicshangdianBinding((LinearLayout) rootView, content, llList, recyclerView);
        }
        // For example, a missing ll_list is named alone, because the block breaks before
        // recyclerView is looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
