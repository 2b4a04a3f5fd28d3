/*
 * Holds the six named views of the layout_sharelist_home resource, a LinearLayout root containing
 * a ListView and a row with a select-all group and delete and cancel controls. Both inflate
 * overloads end in bind, which may also be called on a view inflated elsewhere. bind looks up each
 * child by ID in field order and throws NullPointerException naming the first absent one, so an
 * instance never holds a null field.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class LayoutSharelistHomeBinding implements ViewBinding {
    /**
     * Private; getRoot returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView canselTv;

    @NonNull
    public final TextView deleteTv;

    @NonNull
    public final ImageView ivChose;

    @NonNull
    public final LinearLayout llChoseall;

    @NonNull
    public final LinearLayout llDelete;

    @NonNull
    public final ListView llList;

    /**
     * Called only by bind, after all six views have been found.
     */
    private LayoutSharelistHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView canselTv, @NonNull TextView deleteTv, @NonNull ImageView ivChose, @NonNull LinearLayout llChoseall, @NonNull LinearLayout llDelete, @NonNull ListView llList) {
        this.rootView = rootView;
        this.canselTv = canselTv;
        this.deleteTv = deleteTv;
        this.ivChose = ivChose;
        this.llChoseall = llChoseall;
        this.llDelete = llDelete;
        this.llList = llList;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSharelistHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left detached and without container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSharelistHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so it returns the layout's root instead of
        // parent; attaching is handled in the next step.
        View root = inflater.inflate(R.layout.layout_sharelist_home, parent, false);
        // parent must be non-null when this is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSharelistHomeBinding bind(@NonNull View rootView) {
        int id;
        // Each absent view breaks out of this block, so the constructor below runs only when all
        // six were found; id then names the one that was missing.
        missingId: {
            id = R.id.cansel_tv;
            TextView canselTv = rootView.findViewById(id);
            if (canselTv == null) {
                break missingId;
            }

            id = R.id.delete_tv;
            TextView deleteTv = rootView.findViewById(id);
            if (deleteTv == null) {
                break missingId;
            }

            id = R.id.iv_chose;
            ImageView ivChose = rootView.findViewById(id);
            if (ivChose == null) {
                break missingId;
            }

            id = R.id.ll_choseall;
            LinearLayout llChoseall = rootView.findViewById(id);
            if (llChoseall == null) {
                break missingId;
            }

            id = R.id.ll_delete;
            LinearLayout llDelete = rootView.findViewById(id);
            if (llDelete == null) {
                break missingId;
            }

            id = R.id.ll_list;
            // This lookup must yield a ListView, or the assignment throws ClassCastException.
            ListView llList = rootView.findViewById(id);
            if (llList == null) {
                break missingId;
            }

            // The cast requires the bound root to be a LinearLayout.
            return new LayoutSharelistHomeBinding((LinearLayout) rootView, canselTv, deleteTv,
                    ivChose, llChoseall, llDelete, llList);
        }
        // The message gives the resource name of the first missing ID, not its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
