/*
 * Binds the layout_add_sercur layout, whose root is a RelativeLayout, to typed fields. inflate
 * creates the tree and passes it to bind. bind finds each required child in turn and throws on the
 * first one missing. The root itself is also exposed as the field main, so main and getRoot refer
 * to the same view.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

/**
 * Instances exist only through bind, which builds one after all three child lookups succeed.
 */
public final class LayoutAddSercurBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BamButton btNext;

    @NonNull
    public final ImageView ivDismis;

    @NonNull
    public final ImageView ivQrOk;

    /**
     * Not looked up by ID: bind assigns the root view itself, so this field is the same object
     * that getRoot returns.
     */
    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final TextView tvTitle;

    private LayoutAddSercurBinding(@NonNull RelativeLayout rootView, @NonNull BamButton btNext,
            @NonNull ImageView ivDismis, @NonNull ImageView ivQrOk, @NonNull RelativeLayout main,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btNext = btNext;
        this.ivDismis = ivDismis;
        this.ivQrOk = ivQrOk;
        this.main = main;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAddSercurBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAddSercurBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for the root's layout params; the addView below does the
        // attaching and needs a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.layout_add_sercur, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAddSercurBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported below.
        int id;
        // A failed lookup breaks past the return to the throw, and id at that point is the ID of
        // the view just found missing.
        missingId: {
            id = R.id.bt_next;
            BamButton btNext = rootView.findViewById(id);
            if (btNext == null) {
                break missingId;
            }

            id = R.id.ivDismis;
            ImageView ivDismis = rootView.findViewById(id);
            if (ivDismis == null) {
                break missingId;
            }

            id = R.id.iv_qr_ok;
            ImageView ivQrOk = rootView.findViewById(id);
            if (ivQrOk == null) {
                break missingId;
            }

            // Taking the root by a cast involves no lookup and leaves id unchanged, but throws
            // ClassCastException if the root is not a RelativeLayout.
            RelativeLayout main = (RelativeLayout) rootView;

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when every lookup above returned a view; rootView and main are passed
            // as the same object.
            return new LayoutAddSercurBinding((RelativeLayout) rootView, btNext, ivDismis, ivQrOk,
                    main, tvTitle);
        }
        // For example, a missing tv_title leaves id at R.id.tv_title, and its package:id/tv_title
        // name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
