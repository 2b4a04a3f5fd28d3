/*
 * Binds the views of the item_hardware_other layout to typed final fields so callers avoid
 * repeated id lookups. Both inflate overloads inflate that layout and pass the tree to bind. bind
 * casts the root, looks up six child views by id and gives them to the private constructor. The
 * root is exposed twice, through getRoot and the public fatherview field, and both are the same
 * object.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.ConstraintLayout16_11;
import wight.MediumBoldTextView;

public final class ItemHardwareOtherBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout16_11 rootView;

    @NonNull
    public final ConstraintLayout16_11 fatherview;

    @NonNull
    public final MediumBoldTextView iHRFIFRFName;

    @NonNull
    public final ImageView iHRFIFRFSign;

    @NonNull
    public final TextView isOpen;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivHidden;

    @NonNull
    public final ImageView ivMove;

    /**
     * Private, so every instance comes from bind, which has already rejected any null child view.
     */
    private ItemHardwareOtherBinding(@NonNull ConstraintLayout16_11 rootView,
            @NonNull ConstraintLayout16_11 fatherview, @NonNull MediumBoldTextView iHRFIFRFName,
            @NonNull ImageView iHRFIFRFSign, @NonNull TextView isOpen, @NonNull ImageView ivDelete,
            @NonNull ImageView ivHidden, @NonNull ImageView ivMove) {
        this.rootView = rootView;
        this.fatherview = fatherview;
        this.iHRFIFRFName = iHRFIFRFName;
        this.iHRFIFRFSign = iHRFIFRFSign;
        this.isOpen = isOpen;
        this.ivDelete = ivDelete;
        this.ivHidden = ivHidden;
        this.ivMove = ivMove;
    }

    @Override
    @NonNull
    public ConstraintLayout16_11 getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHardwareOtherBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHardwareOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflated root is returned itself and can be passed
        // to bind. A non-null parent still supplies layout params. When attachToParent is true,
        // parent must not be null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_hardware_other, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHardwareOtherBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the error below with its id.
        int id;
        missingId: {
            // The root itself becomes this field, so a root of any other class fails here with a
            // ClassCastException before any child lookup.
            ConstraintLayout16_11 fatherview = (ConstraintLayout16_11) rootView;

            id = R.id.iHRFIF_RF_name;
            // findViewById checks the root and all its descendants and returns the first match, or
            // null when no view has this id.
            MediumBoldTextView iHRFIFRFName = rootView.findViewById(id);
            if (iHRFIFRFName == null) {
                break missingId;
            }

            id = R.id.iHRFIF_RF_sign;
            ImageView iHRFIFRFSign = rootView.findViewById(id);
            if (iHRFIFRFSign == null) {
                break missingId;
            }

            id = R.id.is_open;
            TextView isOpen = rootView.findViewById(id);
            if (isOpen == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.ivHidden;
            ImageView ivHidden = rootView.findViewById(id);
            if (ivHidden == null) {
                break missingId;
            }

            id = R.id.iv_move;
            ImageView ivMove = rootView.findViewById(id);
            if (ivMove == null) {
                break missingId;
            }

            return new ItemHardwareOtherBinding((ConstraintLayout16_11) rootView, fatherview,
                    iHRFIFRFName, iHRFIFRFSign, isOpen, ivDelete, ivHidden, ivMove);
        }
        // id still holds the last id tried, which is the first one found missing. For example, a
        // layout lacking iv_move reports the resource name of R.id.iv_move in package:id/iv_move
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
