/*
 * Binds the fragment_firmware_upgrade layout, whose root is a LinearLayout, to typed references
 * for a RecyclerView and a second LinearLayout. inflate builds the tree and passes it to bind,
 * which checks both ids in order and throws, naming the first one missing.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class FragmentFirmwareUpgradeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView fFUpgradeRVContent;

    @NonNull
    public final LinearLayout llEmpty;

    private FragmentFirmwareUpgradeBinding(@NonNull LinearLayout rootView,
                                           @NonNull RecyclerView fFUpgradeRVContent,
                                           @NonNull LinearLayout llEmpty) {
        this.rootView = rootView;
        this.fFUpgradeRVContent = fFUpgradeRVContent;
        this.llEmpty = llEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout root that bind needs. A given
        // parent only supplies the root's layout params.
        View root = inflater.inflate(R.layout.fragment_firmware_upgrade, parent, false);
        // A true attachToParent with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFirmwareUpgradeBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        // id is set before each search, so a break leaves it naming the missing view. If
        // fFUpgrade_rV_content is absent, ll_empty is never searched.
        missingId: {
            id = R.id.fFUpgrade_rV_content;
            RecyclerView fFUpgradeRVContent = rootView.findViewById(R.id.fFUpgrade_rV_content);
            if (fFUpgradeRVContent == null) {
                break missingId;
            }

            id = R.id.ll_empty;
            LinearLayout llEmpty = rootView.findViewById(R.id.ll_empty);
            if (llEmpty == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a LinearLayout.
            return new FragmentFirmwareUpgradeBinding((LinearLayout) rootView, fFUpgradeRVContent,
                    llEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
