/*
 * Gives typed access to the views of the item_hardware_overview layout, whose root is a
 * ConstraintLayout16_10. inflate builds the layout and hands the tree to bind. bind checks six
 * required children in a fixed order: name, room, sign, state, the wifi hint text and ivBate. Only
 * when all six exist does bind build an instance. Otherwise it throws a NullPointerException
 * naming the first missing id, so callers never receive a partly filled binding.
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

import wight.ConstraintLayout16_10;
import wight.MediumBoldTextView;

public final class ItemHardwareOverviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout16_10 rootView;

    @NonNull
    public final ConstraintLayout16_10 fatherview;

    @NonNull
    public final MediumBoldTextView iHOverviewName;

    @NonNull
    public final TextView iHOverviewRoom;

    @NonNull
    public final ImageView iHOverviewSign;

    @NonNull
    public final TextView iHOverviewState;

    /**
     * Filled from the id iHardware_wifi_tempHintStart; the field name drops the underscores.
     */
    @NonNull
    public final TextView iHardwareWifiTempHintStart;

    @NonNull
    public final ImageView ivBate;

    /**
     * Stores references only. Private, so bind is the single way to create an instance.
     */
    private ItemHardwareOverviewBinding(@NonNull ConstraintLayout16_10 rootView,
            @NonNull ConstraintLayout16_10 fatherview, @NonNull MediumBoldTextView iHOverviewName,
            @NonNull TextView iHOverviewRoom, @NonNull ImageView iHOverviewSign,
            @NonNull TextView iHOverviewState, @NonNull TextView iHardwareWifiTempHintStart,
            @NonNull ImageView ivBate) {
        this.rootView = rootView;
        this.fatherview = fatherview;
        this.iHOverviewName = iHOverviewName;
        this.iHOverviewRoom = iHOverviewRoom;
        this.iHOverviewSign = iHOverviewSign;
        this.iHOverviewState = iHOverviewState;
        this.iHardwareWifiTempHintStart = iHardwareWifiTempHintStart;
        this.ivBate = ivBate;
    }

    @Override
    @NonNull
    public ConstraintLayout16_10 getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHardwareOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached root with no parent layout params; the caller must add the root
        // to a container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHardwareOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the root view itself is returned. Passing the real parent still
        // lets the root's layout params be generated from it. When attachToParent is true, parent
        // must be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_hardware_overview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHardwareOverviewBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the error below with its id.
        int id;
        missingId: {
            // A root that is not a ConstraintLayout16_10 throws a ClassCastException here, before
            // any child is looked up.
            ConstraintLayout16_10 fatherview = (ConstraintLayout16_10) rootView;

            id = R.id.iHOverview_name;
            // Each lookup searches the whole tree under the root, itself included. A null result
            // jumps out of the labelled block with id still set to this lookup's id.
            MediumBoldTextView iHOverviewName = rootView.findViewById(id);
            if (iHOverviewName == null) {
                break missingId;
            }

            id = R.id.iHOverview_room;
            TextView iHOverviewRoom = rootView.findViewById(id);
            if (iHOverviewRoom == null) {
                break missingId;
            }

            id = R.id.iHOverview_sign;
            ImageView iHOverviewSign = rootView.findViewById(id);
            if (iHOverviewSign == null) {
                break missingId;
            }

            id = R.id.iHOverview_state;
            TextView iHOverviewState = rootView.findViewById(id);
            if (iHOverviewState == null) {
                break missingId;
            }

            id = R.id.iHardware_wifi_tempHintStart;
            TextView iHardwareWifiTempHintStart = rootView.findViewById(id);
            if (iHardwareWifiTempHintStart == null) {
                break missingId;
            }

            id = R.id.iv_bate;
            ImageView ivBate = rootView.findViewById(id);
            if (ivBate == null) {
                break missingId;
            }

            return new ItemHardwareOverviewBinding((ConstraintLayout16_10) rootView, fatherview,
                    iHOverviewName, iHOverviewRoom, iHOverviewSign, iHOverviewState,
                    iHardwareWifiTempHintStart, ivBate);
        }
        // Turns the numeric id into its package:type/entry name. For example, a missing iv_bate
        // makes the message end with id/iv_bate.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
