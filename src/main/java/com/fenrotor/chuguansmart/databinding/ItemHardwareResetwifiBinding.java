/*
 * Binds the item_hardware_resetwifi layout, whose root is a standard androidx ConstraintLayout, so
 * getRoot and fatherview are typed as that class. inflate builds the layout and hands the tree to
 * bind. bind looks up six children by id in a fixed order and builds the binding only if all are
 * found. On the first missing child it throws a NullPointerException carrying that child's
 * resource name.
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

public final class ItemHardwareResetwifiBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout fatherview;

    @NonNull
    public final MediumBoldTextView iHRFIFRFName;

    @NonNull
    public final TextView iHRFIFRFRemark;

    @NonNull
    public final TextView iHRFIFRFRoom;

    @NonNull
    public final ImageView ivChose;

    @NonNull
    public final ImageView ivSine;

    @NonNull
    public final TextView tvWifiname;

    /**
     * Private; bind has checked that every argument is non-null before calling it.
     */
    private ItemHardwareResetwifiBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout fatherview, @NonNull MediumBoldTextView iHRFIFRFName,
            @NonNull TextView iHRFIFRFRemark, @NonNull TextView iHRFIFRFRoom,
            @NonNull ImageView ivChose, @NonNull ImageView ivSine, @NonNull TextView tvWifiname) {
        this.rootView = rootView;
        this.fatherview = fatherview;
        this.iHRFIFRFName = iHRFIFRFName;
        this.iHRFIFRFRemark = iHRFIFRFRemark;
        this.iHRFIFRFRoom = iHRFIFRFRoom;
        this.ivChose = ivChose;
        this.ivSine = ivSine;
        this.tvWifiname = tvWifiname;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHardwareResetwifiBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHardwareResetwifiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached, which lets the binding wrap it first. A supplied parent
        // is still used for the root's layout params. If attachToParent is true, parent must not
        // be null, because addView runs on it.
        View root = inflater.inflate(R.layout.item_hardware_resetwifi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind does every id lookup; inflate adds only creation and optional attachment.
        return bind(root);
    }

    @NonNull
    public static ItemHardwareResetwifiBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the error below with its id.
        int id;
        missingId: {
            // Any root that is not a ConstraintLayout, or a subclass of it, throws a
            // ClassCastException here before the child checks.
            ConstraintLayout fatherview = (ConstraintLayout) rootView;

            id = R.id.iHRFIF_RF_name;
            // Searches the root and its descendants; a null result leaves id at this value and
            // jumps to the error.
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

            id = R.id.iv_chose;
            ImageView ivChose = rootView.findViewById(id);
            if (ivChose == null) {
                break missingId;
            }

            // Filled from the id iv_sine; this is a separate view from the one filled from
            // iv_chose just before.
            id = R.id.iv_sine;
            ImageView ivSine = rootView.findViewById(id);
            if (ivSine == null) {
                break missingId;
            }

            id = R.id.tv_wifiname;
            TextView tvWifiname = rootView.findViewById(id);
            if (tvWifiname == null) {
                break missingId;
            }

            return new ItemHardwareResetwifiBinding((ConstraintLayout) rootView, fatherview,
                    iHRFIFRFName, iHRFIFRFRemark, iHRFIFRFRoom, ivChose, ivSine, tvWifiname);
        }
        // Names the first missing view. For example, a layout without tv_wifiname, but with the
        // five earlier ids, reports the entry tv_wifiname.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
