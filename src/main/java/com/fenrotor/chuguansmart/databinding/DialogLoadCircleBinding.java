/*
 * Gives typed access to the dialog_load_circle layout: a LinearLayout root also exposed as
 * dialogLayoutBg, a LottieAnimationView and a LoadingView. inflate builds the tree and calls bind.
 * bind resolves the two child ids in order and either returns the binding or throws with the name
 * of the first missing id.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenrotor.chuguansmart.R;

import wight.LoadingView;

public final class DialogLoadCircleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as the root: bind takes it from the cast root, not from a lookup.
     */
    @NonNull
    public final LinearLayout dialogLayoutBg;

    @NonNull
    public final LottieAnimationView ivLottie;

    @NonNull
    public final LoadingView loadingView;

    private DialogLoadCircleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialogLayoutBg,
            @NonNull LottieAnimationView ivLottie, @NonNull LoadingView loadingView) {
        this.rootView = rootView;
        this.dialogLayoutBg = dialogLayoutBg;
        this.ivLottie = ivLottie;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoadCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is added to parent only after inflation, and parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_load_circle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadCircleBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be reported by name.
        int id;
        missingId: {
            // This cast runs before the lookups, so a root of the wrong class fails with
            // ClassCastException before any id is checked.
            LinearLayout dialogLayoutBg = (LinearLayout) rootView;

            id = R.id.iv_lottie;
            LottieAnimationView ivLottie = rootView.findViewById(id);
            if (ivLottie == null) {
                break missingId;
            }

            id = R.id.loading_view;
            // The found view is cast to LoadingView. A view with id loading_view of another class
            // throws ClassCastException rather than being reported as missing.
            LoadingView loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            return new DialogLoadCircleBinding((LinearLayout) rootView, dialogLayoutBg, ivLottie, loadingView);
        }
        // If iv_lottie is absent it alone is named, because the block breaks before loading_view
        // is looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
