/*
 * Maps the views of the layout_add_hard_title layout onto four typed fields plus a LinearLayout
 * root. inflate creates that tree and always ends by calling bind. bind looks up each child ID in
 * order and throws on the first miss. The private constructor runs only after all four lookups
 * succeed, so a returned binding never has a null view.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

/**
 * Only bind creates instances, and it does so only after all four required children have been
 * found.
 */
public final class LayoutAddHardTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivSerchHard1;

    @NonNull
    public final RecyclerView recyclerViewWifiname;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitleHent;

    private LayoutAddHardTitleBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivSerchHard1, @NonNull RecyclerView recyclerViewWifiname,
            @NonNull TextView tvSubTitle, @NonNull TextView tvTitleHent) {
        this.rootView = rootView;
        this.ivSerchHard1 = ivSerchHard1;
        this.recyclerViewWifiname = recyclerViewWifiname;
        this.tvSubTitle = tvSubTitle;
        this.tvTitleHent = tvTitleHent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAddHardTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces an unattached root with no parent-derived layout params; adding it to a
        // hierarchy is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAddHardTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater only reads layout params from parent here and never attaches; the following
        // addView does so, and it throws NullPointerException if the flag is true while parent is
        // null.
        View root = inflater.inflate(R.layout.layout_add_hard_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAddHardTitleBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported below.
        int id;
        // A null lookup breaks to the throw after this block; the order of the lookups fixes which
        // absent ID is reported first.
        missingId: {
            id = R.id.iv_serch_hard1;
            AppCompatImageView ivSerchHard1 = rootView.findViewById(id);
            if (ivSerchHard1 == null) {
                break missingId;
            }

            id = R.id.recyclerView_wifiname;
            RecyclerView recyclerViewWifiname = rootView.findViewById(id);
            if (recyclerViewWifiname == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView tvSubTitle = rootView.findViewById(id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tvTitleHent;
            TextView tvTitleHent = rootView.findViewById(id);
            if (tvTitleHent == null) {
                break missingId;
            }

            // The passed view becomes the root by a cast, so a layout whose root is not a
            // LinearLayout fails here with ClassCastException.
            return new LayoutAddHardTitleBinding((LinearLayout) rootView, ivSerchHard1,
                    recyclerViewWifiname, tvSubTitle, tvTitleHent);
        }
        // id still holds the last ID tried, for example R.id.tvTitleHent when only that view is
        // missing, which yields a package:id/tvTitleHent name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
