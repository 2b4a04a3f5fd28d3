/*
 * Exposes the nine named views of the layout_sercuriy resource, whose root is a ConstraintLayout,
 * as final typed fields. inflate builds the view tree and hands its root to bind, and bind can
 * also be used directly on a view inflated elsewhere. bind checks each ID in field order and
 * throws NullPointerException naming the first one it cannot find, so no binding is ever built
 * with a missing view. The same IDs, plus two more, are bound by LayoutSercuriymenciBinding.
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

import wight.ShadowLayoutDiy;
import wight.bambutton.BamButton;
import wight.bambutton.ReplaceSelectorImageView;

public final class LayoutSercuriyBinding implements ViewBinding {
    /**
     * Private, and returned by getRoot typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BamButton btSetting;

    @NonNull
    public final ImageView ivSwich;

    /**
     * ivTask and ivmor share the ReplaceSelectorImageView type but are separate views found under
     * different IDs.
     */
    @NonNull
    public final ReplaceSelectorImageView ivTask;

    @NonNull
    public final ReplaceSelectorImageView ivmor;

    @NonNull
    public final ShadowLayoutDiy slOpen;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOpen;

    @NonNull
    public final TextView tvRoomname;

    @NonNull
    public final TextView tvTuijian;

    /**
     * Private, so the only way to get an instance is through bind or inflate.
     */
    private LayoutSercuriyBinding(@NonNull ConstraintLayout rootView, @NonNull BamButton btSetting, @NonNull ImageView ivSwich, @NonNull ReplaceSelectorImageView ivTask, @NonNull ReplaceSelectorImageView ivmor, @NonNull ShadowLayoutDiy slOpen, @NonNull TextView tvName, @NonNull TextView tvOpen, @NonNull TextView tvRoomname, @NonNull TextView tvTuijian) {
        this.rootView = rootView;
        this.btSetting = btSetting;
        this.ivSwich = ivSwich;
        this.ivTask = ivTask;
        this.ivmor = ivmor;
        this.slOpen = slOpen;
        this.tvName = tvName;
        this.tvOpen = tvOpen;
        this.tvRoomname = tvRoomname;
        this.tvTuijian = tvTuijian;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSercuriyBinding inflate(@NonNull LayoutInflater inflater) {
        // A shorthand with no parent: no container layout parameters are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSercuriyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed, so the inflater returns the layout's root; passing true would
        // make it return parent, and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.layout_sercuriy, parent, false);
        // Requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSercuriyBinding bind(@NonNull View rootView) {
        // Set just before each lookup so that the error path knows which ID failed.
        int id;
        // Every failed lookup breaks out of this block, so the constructor runs only when all nine
        // views are present.
        missingId: {
            id = R.id.bt_setting;
            // A view under this ID that is not a BamButton fails at this assignment with
            // ClassCastException instead of taking the missing-view path.
            BamButton btSetting = rootView.findViewById(id);
            if (btSetting == null) {
                break missingId;
            }

            id = R.id.iv_swich;
            ImageView ivSwich = rootView.findViewById(id);
            if (ivSwich == null) {
                break missingId;
            }

            id = R.id.iv_task;
            ReplaceSelectorImageView ivTask = rootView.findViewById(id);
            if (ivTask == null) {
                break missingId;
            }

            id = R.id.ivmor;
            ReplaceSelectorImageView ivmor = rootView.findViewById(id);
            if (ivmor == null) {
                break missingId;
            }

            id = R.id.sl_open;
            ShadowLayoutDiy slOpen = rootView.findViewById(id);
            if (slOpen == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_open;
            TextView tvOpen = rootView.findViewById(id);
            if (tvOpen == null) {
                break missingId;
            }

            id = R.id.tv_roomname;
            TextView tvRoomname = rootView.findViewById(id);
            if (tvRoomname == null) {
                break missingId;
            }

            id = R.id.tv_tuijian;
            TextView tvTuijian = rootView.findViewById(id);
            if (tvTuijian == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a ConstraintLayout.
            return new LayoutSercuriyBinding((ConstraintLayout) rootView, btSetting, ivSwich,
                    ivTask, ivmor, slOpen, tvName, tvOpen, tvRoomname, tvTuijian);
        }
        // Resolves the failing ID to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, in line with the @NonNull fields,
        // instead of a partly filled binding being returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
