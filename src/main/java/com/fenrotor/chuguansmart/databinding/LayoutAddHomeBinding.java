/*
 * Provides typed, non-null references to the six required views of the layout_add_home layout and
 * to its LinearLayout root. inflate builds the tree from the layout resource, attaches it only on
 * request, and hands it to bind. bind checks each child ID in a fixed order and throws an
 * exception naming the first one not found. When all are present, it passes them to the private
 * constructor, so callers get a complete binding or none.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.CustomList;

import wight.SuperImageView;

/**
 * The public fields are final and assigned only by the private constructor, after bind has
 * confirmed each one exists.
 */
public final class LayoutAddHomeBinding implements ViewBinding {
    /**
     * The same object bind received, cast to LinearLayout; the cast throws ClassCastException if
     * the layout's root is another view type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView aRegisterEdiTCaptcha;

    @NonNull
    public final CustomList fPCenterHomeAdress;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final SuperImageView ivUserpic;

    @NonNull
    public final LinearLayout llUserpic;

    @NonNull
    public final EditText tvUsername;

    private LayoutAddHomeBinding(@NonNull LinearLayout rootView,
            @NonNull TextView aRegisterEdiTCaptcha, @NonNull CustomList fPCenterHomeAdress,
            @NonNull ImageView ivDelete, @NonNull SuperImageView ivUserpic,
            @NonNull LinearLayout llUserpic, @NonNull EditText tvUsername) {
        this.rootView = rootView;
        this.aRegisterEdiTCaptcha = aRegisterEdiTCaptcha;
        this.fPCenterHomeAdress = fPCenterHomeAdress;
        this.ivDelete = ivDelete;
        this.ivUserpic = ivUserpic;
        this.llUserpic = llUserpic;
        this.tvUsername = tvUsername;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAddHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the root gets no layout params from a container and
        // must be added by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAddHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only shapes the root's layout params during inflation; attaching is done
        // separately below, so a true flag requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_add_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAddHomeBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported below.
        int id;
        // On any miss, control leaves this labeled block early and skips constructing the binding,
        // with id left on the ID that failed.
        missingId: {
            id = R.id.aRegister_ediT_captcha;
            TextView aRegisterEdiTCaptcha = rootView.findViewById(id);
            if (aRegisterEdiTCaptcha == null) {
                break missingId;
            }

            id = R.id.fPCenter_home_adress;
            CustomList fPCenterHomeAdress = rootView.findViewById(id);
            if (fPCenterHomeAdress == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_userpic;
            SuperImageView ivUserpic = rootView.findViewById(id);
            if (ivUserpic == null) {
                break missingId;
            }

            id = R.id.ll_userpic;
            LinearLayout llUserpic = rootView.findViewById(id);
            if (llUserpic == null) {
                break missingId;
            }

            id = R.id.tv_username;
            EditText tvUsername = rootView.findViewById(id);
            if (tvUsername == null) {
                break missingId;
            }

            // Runs only after all six children were resolved, so none of the constructor arguments
            // can be null.
            return new LayoutAddHomeBinding((LinearLayout) rootView, aRegisterEdiTCaptcha,
                    fPCenterHomeAdress, ivDelete, ivUserpic, llUserpic, tvUsername);
        }
        // If, say, tv_username is absent, id equals R.id.tv_username and the exception message
        // ends with its package:id/tv_username resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
