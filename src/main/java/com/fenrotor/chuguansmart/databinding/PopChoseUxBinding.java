/*
 * Wraps the pop_chose_ux layout, giving typed fields for its sequence button, close text, dismiss
 * image and the five source option TextViews. Callers inflate through either overload, which hands
 * the root to bind. bind looks up each child in a fixed order and builds the holder only if all of
 * them are present, otherwise it throws with the first missing ID. content is the root
 * LinearLayout itself, the same object returned by getRoot.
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

public final class PopChoseUxBinding implements ViewBinding {

    /**
     * Same object as content.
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
    public final TextView tvBluetooth;
    @NonNull
    public final TextView tvDlna;
    @NonNull
    public final TextView tvLocal;
    @NonNull
    public final TextView tvSd;
    @NonNull
    public final TextView tvUsb;

    /**
     * Only bind calls this, after every lookup has succeeded, so no field is ever null.
     */
    private PopChoseUxBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnSequence,
            @NonNull TextView closeactvity, @NonNull LinearLayout content, @NonNull ImageView ivDismis,
            @NonNull TextView tvAux, @NonNull TextView tvBluetooth, @NonNull TextView tvDlna,
            @NonNull TextView tvLocal, @NonNull TextView tvSd, @NonNull TextView tvUsb) {
        this.rootView = rootView;
        this.btnSequence = btnSequence;
        this.closeactvity = closeactvity;
        this.content = content;
        this.ivDismis = ivDismis;
        this.tvAux = tvAux;
        this.tvBluetooth = tvBluetooth;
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
    public static PopChoseUxBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; attaching the returned root is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopChoseUxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root and bind gets the right
        // view; parent, if given, only supplies layout params here. parent must not be null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.pop_chose_ux, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopChoseUxBinding bind(@NonNull View rootView) {
        int id;
        // Each null result breaks out with id still naming that view, so the error reports the
        // first missing one in lookup order.
        missingId: {
            // btn_sequence and closeactvity are checked before the root cast below, so a missing
            // one of these is reported ahead of a wrong root type.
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

            // content is the root itself; this cast throws ClassCastException if the root is not a
            // LinearLayout.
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

            id = R.id.tv_bluetooth;
            TextView tvBluetooth = rootView.findViewById(id);
            if (tvBluetooth == null) {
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

            // rootView and content receive the same view, once cast again and once already cast.
            return new PopChoseUxBinding((LinearLayout) rootView, btnSequence, closeactvity, content, ivDismis, tvAux,
                    tvBluetooth, tvDlna, tvLocal, tvSd, tvUsb);
        }
        // Converts the numeric ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
