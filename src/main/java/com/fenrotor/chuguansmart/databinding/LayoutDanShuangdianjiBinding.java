/*
 * Binds layout_dan_shuangdianji to a typed object: two ImageViews, two LinearLayouts and a
 * MediumBoldTextView title under a ConstraintLayout root. inflate builds the tree and hands it to
 * bind. bind looks the five views up in the order iv_1, iv_2, ll_1, ll_2, title and passes them to
 * the private constructor. The first id not found stops binding with a NullPointerException naming
 * it, so later ids in that order are not checked.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;

public final class LayoutDanShuangdianjiBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final LinearLayout ll2;

    /**
     * findViewById is generic, so the view found under the id title is cast to MediumBoldTextView
     * when bind assigns it. A view of another class under that id throws ClassCastException rather
     * than NullPointerException.
     */
    @NonNull
    public final MediumBoldTextView title;

    private LayoutDanShuangdianjiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
            @NonNull ImageView iv2, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
            @NonNull MediumBoldTextView title) {
        this.rootView = rootView;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDanShuangdianjiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDanShuangdianjiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only for layout params; attaching here would make inflate return the
        // parent instead of the root that bind expects.
        View root = inflater.inflate(R.layout.layout_dan_shuangdianji, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDanShuangdianjiBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Any break leaves this block with id set to the failed lookup, and the code after the
        // block reports it. For example, if ll_2 is missing, id is R.id.ll_2 and title is never
        // searched for.
        missingId: {
            id = R.id.iv_1;
            ImageView iv1 = rootView.findViewById(id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv_2;
            ImageView iv2 = rootView.findViewById(id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.ll_1;
            LinearLayout ll1 = rootView.findViewById(id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll_2;
            LinearLayout ll2 = rootView.findViewById(id);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.title;
            MediumBoldTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout; any other root type throws
            // ClassCastException here after all five lookups have succeeded.
            return new LayoutDanShuangdianjiBinding((ConstraintLayout) rootView, iv1, iv2, ll1,
                    ll2, title);
        }
        // getResourceName turns the numeric id into a readable package:id/name string for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
