/*
 * Maps the item_hardware_secen layout onto typed fields: a ConstraintLayout root plus nine child
 * views, the last being a MySwitch named switchlock. Both inflate overloads build the layout and
 * then call bind. bind checks the children one by one in the order the fields are declared, and
 * stops at the first missing id. An instance is created only when all nine lookups succeed, so
 * every public field of a built binding is non-null and never reassigned.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;
import wight.siwch.MySwitch;

public final class ItemHardwareSecenBinding implements ViewBinding {
    /**
     * The same object as fatherview; bind uses one cast root for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout fatherview;

    @NonNull
    public final ImageView iHRFIFRFExpire;

    @NonNull
    public final MediumBoldTextView iHRFIFRFName;

    @NonNull
    public final TextView iHRFIFRFRemark;

    @NonNull
    public final TextView iHRFIFRFRoom;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivChose;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivSine;

    /**
     * Filled from the id switchlock; a view with that id of any class other than MySwitch fails
     * the assignment with a ClassCastException instead of the null check.
     */
    @NonNull
    public final MySwitch switchlock;

    /**
     * Private, so bind is the only caller and has already checked all nine references.
     */
    private ItemHardwareSecenBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout fatherview, @NonNull ImageView iHRFIFRFExpire,
            @NonNull MediumBoldTextView iHRFIFRFName, @NonNull TextView iHRFIFRFRemark,
            @NonNull TextView iHRFIFRFRoom, @NonNull ImageView ivAdd, @NonNull ImageView ivChose,
            @NonNull ImageView ivMore, @NonNull ImageView ivSine, @NonNull MySwitch switchlock) {
        this.rootView = rootView;
        this.fatherview = fatherview;
        this.iHRFIFRFExpire = iHRFIFRFExpire;
        this.iHRFIFRFName = iHRFIFRFName;
        this.iHRFIFRFRemark = iHRFIFRFRemark;
        this.iHRFIFRFRoom = iHRFIFRFRoom;
        this.ivAdd = ivAdd;
        this.ivChose = ivChose;
        this.ivMore = ivMore;
        this.ivSine = ivSine;
        this.switchlock = switchlock;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHardwareSecenBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHardwareSecenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot makes inflate return the layout's own root instead of the
        // parent. When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_hardware_secen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHardwareSecenBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the error below with its id.
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a ConstraintLayout throws a
            // ClassCastException regardless of its children.
            ConstraintLayout fatherview = (ConstraintLayout) rootView;

            id = R.id.iHRFIF_RF_expire;
            // findViewById looks through the root and every descendant. A null here sends control
            // to the error with id set to R.id.iHRFIF_RF_expire.
            ImageView iHRFIFRFExpire = rootView.findViewById(id);
            if (iHRFIFRFExpire == null) {
                break missingId;
            }

            id = R.id.iHRFIF_RF_name;
            MediumBoldTextView iHRFIFRFName = rootView.findViewById(id);
            if (iHRFIFRFName == null) {
                break missingId;
            }

            id = R.id.iHRFIF_RF_remark;
            TextView iHRFIFRFRemark = rootView.findViewById(id);
            if (iHRFIFRFRemark == null) {
                break missingId;
            }

            id = R.id.iHRFIF_RF_room;
            TextView iHRFIFRFRoom = rootView.findViewById(id);
            if (iHRFIFRFRoom == null) {
                break missingId;
            }

            id = R.id.iv_add;
            // From this lookup onward, four image lookups run in a row. The id in the error tells
            // which of add, chose, more or sine was absent, always the first missing one in that
            // order.
            ImageView ivAdd = rootView.findViewById(id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_chose;
            ImageView ivChose = rootView.findViewById(id);
            if (ivChose == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_sine;
            ImageView ivSine = rootView.findViewById(id);
            if (ivSine == null) {
                break missingId;
            }

            id = R.id.switchlock;
            // Last check; reaching the return means all nine ids resolved.
            MySwitch switchlock = rootView.findViewById(id);
            if (switchlock == null) {
                break missingId;
            }

            return new ItemHardwareSecenBinding((ConstraintLayout) rootView, fatherview,
                    iHRFIFRFExpire, iHRFIFRFName, iHRFIFRFRemark, iHRFIFRFRoom, ivAdd, ivChose,
                    ivMore, ivSine, switchlock);
        }
        // getResourceName converts the failing id into package:id/entry text. A missing
        // switchlock, for example, yields a message ending in id/switchlock.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
