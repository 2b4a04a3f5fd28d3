/*
 * Binds the views of the item_hardware_quick layout to final fields. It uses the same
 * ConstraintLayout16_11 root and the same first six ids as the item_hardware_other binding, then
 * adds ivPower and sl_on2. inflate builds the layout and passes the tree to bind. bind casts the
 * root, checks all eight children in order and calls the private constructor only when none is
 * missing. The root appears as both the private rootView, read through getRoot, and the public
 * fatherview field, and these hold the same object.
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
import wight.SelectLinearLayoutbt2;

public final class ItemHardwareQuickBinding implements ViewBinding {
    /**
     * Same reference as fatherview; getRoot returns it.
     */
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

    @NonNull
    public final ImageView ivPower;

    /**
     * Filled from the id sl_on2, which is the last view bind checks.
     */
    @NonNull
    public final SelectLinearLayoutbt2 slOn2;

    /**
     * Private, so instances exist only after bind has found all eight views.
     */
    private ItemHardwareQuickBinding(@NonNull ConstraintLayout16_11 rootView,
            @NonNull ConstraintLayout16_11 fatherview, @NonNull MediumBoldTextView iHRFIFRFName,
            @NonNull ImageView iHRFIFRFSign, @NonNull TextView isOpen, @NonNull ImageView ivDelete,
            @NonNull ImageView ivHidden, @NonNull ImageView ivMove, @NonNull ImageView ivPower,
            @NonNull SelectLinearLayoutbt2 slOn2) {
        this.rootView = rootView;
        this.fatherview = fatherview;
        this.iHRFIFRFName = iHRFIFRFName;
        this.iHRFIFRFSign = iHRFIFRFSign;
        this.isOpen = isOpen;
        this.ivDelete = ivDelete;
        this.ivHidden = ivHidden;
        this.ivMove = ivMove;
        this.ivPower = ivPower;
        this.slOn2 = slOn2;
    }

    @Override
    @NonNull
    public ConstraintLayout16_11 getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHardwareQuickBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root without a parent and without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHardwareQuickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the root itself rather than the parent.
        // Attaching, if requested, is done explicitly with addView. That call needs a non-null
        // parent, or it throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_hardware_quick, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHardwareQuickBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the error below with its id.
        int id;
        missingId: {
            // Casting the root comes first, so a root of another class throws a ClassCastException
            // even if every child view is present.
            ConstraintLayout16_11 fatherview = (ConstraintLayout16_11) rootView;

            id = R.id.iHRFIF_RF_name;
            // findViewById returns null when neither the root nor any descendant has this id. That
            // null triggers the jump to the error.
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

            id = R.id.ivPower;
            // Lookups stop at the first miss. A layout lacking both ivPower and sl_on2 therefore
            // reports only ivPower.
            ImageView ivPower = rootView.findViewById(id);
            if (ivPower == null) {
                break missingId;
            }

            id = R.id.sl_on2;
            SelectLinearLayoutbt2 slOn2 = rootView.findViewById(id);
            if (slOn2 == null) {
                break missingId;
            }

            return new ItemHardwareQuickBinding((ConstraintLayout16_11) rootView, fatherview,
                    iHRFIFRFName, iHRFIFRFSign, isOpen, ivDelete, ivHidden, ivMove, ivPower, slOn2);
        }
        // getResourceName gives the id's full package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown rather than returning null, so a caller gets either a fully bound instance or an
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
