/*
 * Wraps the pop_choseeffect layout with typed fields for its sequence image, close text, dismiss
 * image and four option TextViews. It follows the same path as the other popup bindings: inflate
 * creates the view tree, and bind resolves each required ID in order. The holder is returned only
 * when every view is found, and an exception names the first absent ID otherwise. The root
 * LinearLayout is exposed as both getRoot and content.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class PopChoseeffectBinding implements ViewBinding {

    /**
     * Same object as the public content field.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView btnSequence;
    @NonNull
    public final TextView closeactvity;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final ImageView ivDismis;
    @NonNull
    public final TextView tvAux;
    @NonNull
    public final TextView tvDlna;
    @NonNull
    public final TextView tvLocal;
    @NonNull
    public final TextView tvSd;
    @NonNull
    public final TextView tvUsb;

    /**
     * Private; instances come only from bind once all lookups pass.
     */
    private PopChoseeffectBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnSequence,
            @NonNull TextView closeactvity, @NonNull LinearLayout content, @NonNull ImageView ivDismis,
            @NonNull TextView tvAux, @NonNull TextView tvDlna, @NonNull TextView tvLocal, @NonNull TextView tvSd,
            @NonNull TextView tvUsb) {
        this.rootView = rootView;
        this.btnSequence = btnSequence;
        this.closeactvity = closeactvity;
        this.content = content;
        this.ivDismis = ivDismis;
        this.tvAux = tvAux;
        this.tvDlna = tvDlna;
        this.tvLocal = tvLocal;
        this.tvSd = tvSd;
        this.tvUsb = tvUsb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopChoseeffectBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so the caller places getRoot() into a container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopChoseeffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the returned view as the layout's root rather than the parent; the manual
        // addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.pop_choseeffect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopChoseeffectBinding bind(@NonNull View rootView) {
        int id;
        // The break carries control here with id set to the failing lookup. For example, if tv_aux
        // and tv_dlna are both missing, the message names tv_aux because it is checked first.
        missingId: {
            id = R.id.btn_sequence;
            ImageView btnSequence = rootView.findViewById(id);
            if (btnSequence == null) {
                break missingId;
            }

            id = R.id.closeactvity;
            TextView closeactvity = rootView.findViewById(id);
            if (closeactvity == null) {
                break missingId;
            }

            // The cast comes after the btn_sequence and closeactvity lookups, so those can fail
            // first; a root that is not a LinearLayout throws ClassCastException here.
            LinearLayout content = (LinearLayout) rootView;
            id = R.id.iv_dismis;
            ImageView ivDismis = rootView.findViewById(id);
            if (ivDismis == null) {
                break missingId;
            }

            id = R.id.tv_aux;
            TextView tvAux = rootView.findViewById(id);
            if (tvAux == null) {
                break missingId;
            }

            id = R.id.tv_dlna;
            TextView tvDlna = rootView.findViewById(id);
            if (tvDlna == null) {
                break missingId;
            }

            id = R.id.tv_local;
            TextView tvLocal = rootView.findViewById(id);
            if (tvLocal == null) {
                break missingId;
            }

            id = R.id.tv_sd;
            TextView tvSd = rootView.findViewById(id);
            if (tvSd == null) {
                break missingId;
            }

            id = R.id.tv_usb;
            TextView tvUsb = rootView.findViewById(id);
            if (tvUsb == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as content.
            return new PopChoseeffectBinding((LinearLayout) rootView, btnSequence, closeactvity, content, ivDismis,
                    tvAux, tvDlna, tvLocal, tvSd, tvUsb);
        }
        // Reached only through a break, so id names the view that was null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
