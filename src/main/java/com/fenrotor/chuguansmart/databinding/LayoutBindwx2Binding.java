/*
 * Binds layout_bindwx2, a LinearLayout root holding a BamButton with id aRegister_next, a nested
 * LinearLayout ll_number_wx and a TextView tv_wx. inflate creates the tree and delegates to bind.
 * bind resolves the three ids in that order and returns a holder of final references, or throws
 * naming the first missing id.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

public final class LayoutBindwx2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Uses the same id, aRegister_next, as the button in LayoutBindemailBinding. Each lookup is
     * scoped to its own tree, so each binding gets the button of the tree it was given.
     */
    @NonNull
    public final BamButton aRegisterNext;
    @NonNull
    public final LinearLayout llNumberWx;
    @NonNull
    public final TextView tvWx;

    private LayoutBindwx2Binding(@NonNull LinearLayout rootView, @NonNull BamButton aRegisterNext,
            @NonNull LinearLayout llNumberWx, @NonNull TextView tvWx) {
        this.rootView = rootView;
        this.aRegisterNext = aRegisterNext;
        this.llNumberWx = llNumberWx;
        this.tvWx = tvWx;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBindwx2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBindwx2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false returns the layout root that bind expects. A
        // requested attach is done afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_bindwx2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBindwx2Binding bind(@NonNull View rootView) {
        int id;
        // A failed lookup exits this labelled block with id still set to the id just tried.
        missingId: {
            id = R.id.aRegister_next;
            BamButton aRegisterNext = (BamButton) rootView.findViewById(id);
            if (aRegisterNext == null) {
                break missingId;
            }

            id = R.id.ll_number_wx;
            LinearLayout llNumberWx = (LinearLayout) rootView.findViewById(id);
            if (llNumberWx == null) {
                break missingId;
            }

            id = R.id.tv_wx;
            TextView tvWx = (TextView) rootView.findViewById(id);
            if (tvWx == null) {
                break missingId;
            }

            // The cast requires the bound view to be a LinearLayout.
            return new LayoutBindwx2Binding((LinearLayout) rootView, aRegisterNext, llNumberWx, tvWx);
        }
        // For instance, a tree lacking only tv_wx leaves id at R.id.tv_wx, and the message ends
        // with id/tv_wx.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
