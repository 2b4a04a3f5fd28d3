/*
 * Binds the item_hardware_sendlocl layout: a ConstraintLayout root with ten children, eight of
 * them ShapeTextView views. inflate creates the layout and bind resolves every child by id in a
 * fixed sequence. Unlike the other item bindings, bind casts the root only after the first two
 * ShapeTextView lookups. The root is stored as both rootView and fatherview, which always refer to
 * the same object. A built instance holds only final, non-null references. Any missing child ends
 * in a NullPointerException naming its id.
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
import com.hjq.shape.view.ShapeTextView;

import wight.MediumBoldTextView;

public final class ItemHardwareSendloclBinding implements ViewBinding {
    /**
     * Shares its object with fatherview; getRoot hands it out.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeTextView addDeviceBuyUser;

    @NonNull
    public final ShapeTextView fenrotor;

    @NonNull
    public final ConstraintLayout fatherview;

    @NonNull
    public final MediumBoldTextView iHRFIFRFName;

    @NonNull
    public final TextView iHRFIFRFRoom;

    @NonNull
    public final ImageView ivSine;

    /**
     * The four locl fields come from the ids locl1 to locl4 and are checked in that numeric order.
     */
    @NonNull
    public final ShapeTextView locl1;

    @NonNull
    public final ShapeTextView locl2;

    @NonNull
    public final ShapeTextView locl3;

    @NonNull
    public final ShapeTextView locl4;

    @NonNull
    public final ShapeTextView xiaozhihui;

    /**
     * Parameters follow field order, with fatherview third instead of right after rootView.
     * Positional changes here must match the call in bind.
     */
    private ItemHardwareSendloclBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeTextView addDeviceBuyUser, @NonNull ShapeTextView fenrotor,
            @NonNull ConstraintLayout fatherview, @NonNull MediumBoldTextView iHRFIFRFName,
            @NonNull TextView iHRFIFRFRoom, @NonNull ImageView ivSine,
            @NonNull ShapeTextView locl1, @NonNull ShapeTextView locl2,
            @NonNull ShapeTextView locl3, @NonNull ShapeTextView locl4,
            @NonNull ShapeTextView xiaozhihui) {
        this.rootView = rootView;
        this.addDeviceBuyUser = addDeviceBuyUser;
        this.fenrotor = fenrotor;
        this.fatherview = fatherview;
        this.iHRFIFRFName = iHRFIFRFName;
        this.iHRFIFRFRoom = iHRFIFRFRoom;
        this.ivSine = ivSine;
        this.locl1 = locl1;
        this.locl2 = locl2;
        this.locl3 = locl3;
        this.locl4 = locl4;
        this.xiaozhihui = xiaozhihui;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHardwareSendloclBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root receives no parent layout params and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHardwareSendloclBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the root view itself is returned and bound. If
        // attachToParent is true, parent must be non-null for the addView call below.
        View root = inflater.inflate(R.layout.item_hardware_sendlocl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHardwareSendloclBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the error below with its id.
        int id;
        missingId: {
            // These two lookups run before the root cast. A root that is not a ConstraintLayout
            // and also lacks add_device_buy_user therefore fails with the missing-view
            // NullPointerException, not a ClassCastException.
            id = R.id.add_device_buy_user;
            ShapeTextView addDeviceBuyUser = rootView.findViewById(id);
            if (addDeviceBuyUser == null) {
                break missingId;
            }

            id = R.id.fenrotor;
            ShapeTextView fenrotor = rootView.findViewById(id);
            if (fenrotor == null) {
                break missingId;
            }

            // Reached only after the first two children are found. A root of another class throws
            // a ClassCastException here.
            ConstraintLayout fatherview = (ConstraintLayout) rootView;

            id = R.id.iHRFIF_RF_name;
            // findViewById searches the root and all descendants; null leaves id at this value for
            // the error message.
            MediumBoldTextView iHRFIFRFName = rootView.findViewById(id);
            if (iHRFIFRFName == null) {
                break missingId;
            }

            id = R.id.iHRFIF_RF_room;
            TextView iHRFIFRFRoom = rootView.findViewById(id);
            if (iHRFIFRFRoom == null) {
                break missingId;
            }

            id = R.id.iv_sine;
            ImageView ivSine = rootView.findViewById(id);
            if (ivSine == null) {
                break missingId;
            }

            id = R.id.locl1;
            // Only the first missing locl view is reported. A layout missing locl2 and locl4 names
            // locl2.
            ShapeTextView locl1 = rootView.findViewById(id);
            if (locl1 == null) {
                break missingId;
            }

            id = R.id.locl2;
            ShapeTextView locl2 = rootView.findViewById(id);
            if (locl2 == null) {
                break missingId;
            }

            id = R.id.locl3;
            ShapeTextView locl3 = rootView.findViewById(id);
            if (locl3 == null) {
                break missingId;
            }

            id = R.id.locl4;
            ShapeTextView locl4 = rootView.findViewById(id);
            if (locl4 == null) {
                break missingId;
            }

            id = R.id.xiaozhihui;
            // Last lookup; when it succeeds every constructor argument is known non-null.
            ShapeTextView xiaozhihui = rootView.findViewById(id);
            if (xiaozhihui == null) {
                break missingId;
            }

            return new ItemHardwareSendloclBinding((ConstraintLayout) rootView, addDeviceBuyUser,
                    fenrotor, fatherview, iHRFIFRFName, iHRFIFRFRoom, ivSine, locl1, locl2, locl3,
                    locl4, xiaozhihui);
        }
        // Produces the id's package:id/entry name. A missing xiaozhihui, for example, gives a
        // message ending in id/xiaozhihui.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
