/*
 * Gives typed access to eleven views of the layout_sercuriymenci resource, rooted in a
 * ConstraintLayout. It binds the same IDs as LayoutSercuriyBinding and adds sl_close and tv_close,
 * so it has a close pair of ShadowLayoutDiy and TextView alongside the open pair. Both inflate
 * overloads delegate to bind, which finds every view by ID in field order and throws on the first
 * missing one; a successful bind therefore sets every field. Because the lookups start from the
 * given root, a view with the same ID in another layout is never matched.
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

public final class LayoutSercuriymenciBinding implements ViewBinding {
    /**
     * Private; getRoot returns it as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BamButton btSetting;

    @NonNull
    public final ImageView ivSwich;

    @NonNull
    public final ReplaceSelectorImageView ivTask;

    @NonNull
    public final ReplaceSelectorImageView ivmor;

    /**
     * slClose and slOpen share a type and are told apart only by their IDs, sl_close and sl_open.
     */
    @NonNull
    public final ShadowLayoutDiy slClose;

    @NonNull
    public final ShadowLayoutDiy slOpen;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOpen;

    @NonNull
    public final TextView tvRoomname;

    @NonNull
    public final TextView tvTuijian;

    /**
     * Reached only from bind, once all eleven views are known to be present.
     */
    private LayoutSercuriymenciBinding(@NonNull ConstraintLayout rootView, @NonNull BamButton btSetting, @NonNull ImageView ivSwich, @NonNull ReplaceSelectorImageView ivTask, @NonNull ReplaceSelectorImageView ivmor, @NonNull ShadowLayoutDiy slClose, @NonNull ShadowLayoutDiy slOpen, @NonNull TextView tvClose, @NonNull TextView tvName, @NonNull TextView tvOpen, @NonNull TextView tvRoomname, @NonNull TextView tvTuijian) {
        this.rootView = rootView;
        this.btSetting = btSetting;
        this.ivSwich = ivSwich;
        this.ivTask = ivTask;
        this.ivmor = ivmor;
        this.slClose = slClose;
        this.slOpen = slOpen;
        this.tvClose = tvClose;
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
    public static LayoutSercuriymenciBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout parameters are applied and the root
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSercuriymenciBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so this call returns the layout's root; attaching is done
        // afterward with addView so that bind still gets that root.
        View root = inflater.inflate(R.layout.layout_sercuriymenci, parent, false);
        // parent may be null only when attachToParent is false; otherwise addView is called on
        // null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSercuriymenciBinding bind(@NonNull View rootView) {
        // Kept outside the block so that the throw after it can name the ID that failed.
        int id;
        // The eleven lookups run in field order, each breaking out when its view is absent. If,
        // for example, both sl_close and tv_close are missing, only sl_close is reported, because
        // it is checked first.
        missingId: {
            id = R.id.bt_setting;
            // findViewById searches rootView and all of its descendants; a view of another class
            // under this ID fails here with ClassCastException.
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

            id = R.id.sl_close;
            ShadowLayoutDiy slClose = rootView.findViewById(id);
            if (slClose == null) {
                break missingId;
            }

            id = R.id.sl_open;
            ShadowLayoutDiy slOpen = rootView.findViewById(id);
            if (slOpen == null) {
                break missingId;
            }

            id = R.id.tv_close;
            TextView tvClose = rootView.findViewById(id);
            if (tvClose == null) {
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

            // Built only after every lookup succeeded; the cast fails if the root is not a
            // ConstraintLayout.
            return new LayoutSercuriymenciBinding((ConstraintLayout) rootView, btSetting,
                    ivSwich, ivTask, ivmor, slClose, slOpen, tvClose, tvName, tvOpen, tvRoomname,
                    tvTuijian);
        }
        // Looks up the resource name of the first missing ID for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
