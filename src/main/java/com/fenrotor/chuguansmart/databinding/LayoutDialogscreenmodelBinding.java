/*
 * Binds a dialog layout rooted at a LinearLayout to five children: a BamButton, an ImageView, a
 * nested LinearLayout, a RecyclerView and a SignSeekBar. inflate creates the tree from
 * R.layout.layout_dialogscreenmodel and passes its root to bind, which looks each child up by id
 * in declaration order. The first id that resolves to null ends the lookups and is reported by
 * resource name in a NullPointerException, so a returned instance has all five fields non-null and
 * is never partly filled.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;
import wight.bar.SignSeekBar;

public final class LayoutDialogscreenmodelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BamButton btOk;

    @NonNull
    public final ImageView ivDismis;

    @NonNull
    public final LinearLayout llLiangdu;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed as a SignSeekBar; the view carrying seek_bar_1 must be that type, or bind throws
     * ClassCastException at the assignment.
     */
    @NonNull
    public final SignSeekBar seekBar1;

    private LayoutDialogscreenmodelBinding(@NonNull LinearLayout rootView, @NonNull BamButton btOk,
            @NonNull ImageView ivDismis, @NonNull LinearLayout llLiangdu,
            @NonNull RecyclerView recyclerView, @NonNull SignSeekBar seekBar1) {
        this.rootView = rootView;
        this.btOk = btOk;
        this.ivDismis = ivDismis;
        this.llLiangdu = llLiangdu;
        this.recyclerView = recyclerView;
        this.seekBar1 = seekBar1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogscreenmodelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogscreenmodelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the layout root, not parent, is returned; if
        // attachToParent is true, parent must then be non-null for addView.
        View root = inflater.inflate(R.layout.layout_dialogscreenmodel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up bt_ok, iv_dismis, ll_liangdu, recyclerView and seek_bar_1 in that order; for
     * example, if only seek_bar_1 is absent, the first four lookups succeed and the error names
     * seek_bar_1.
     */
    @NonNull
    public static LayoutDialogscreenmodelBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.bt_ok;
            BamButton btOk = rootView.findViewById(id);
            if (btOk == null) {
                break missingId;
            }

            id = R.id.iv_dismis;
            ImageView ivDismis = rootView.findViewById(id);
            if (ivDismis == null) {
                break missingId;
            }

            id = R.id.ll_liangdu;
            LinearLayout llLiangdu = rootView.findViewById(id);
            if (llLiangdu == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.seek_bar_1;
            SignSeekBar seekBar1 = rootView.findViewById(id);
            if (seekBar1 == null) {
                break missingId;
            }

            // Reached only after all five lookups returned non-null; the root itself must be a
            // LinearLayout for the cast to pass.
            return new LayoutDialogscreenmodelBinding((LinearLayout) rootView, btOk, ivDismis,
                    llLiangdu, recyclerView, seekBar1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
