/*
 * Holds typed references to the views of the layou_brand_select layout so callers need not look
 * them up by ID. Either inflate overload builds the view tree and hands it to bind. bind finds
 * each required child, throws if one is absent, and passes all of them to the private constructor.
 * A binding that is returned therefore carries a complete set of non-null views, and getRoot
 * returns the LinearLayout under which every field was found.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.sahooz.library.SideBar;

/**
 * 品牌选择界面
 */
public final class LayouBrandSelectBinding implements ViewBinding {
    /**
     * The top of the bound tree; bind casts the passed view to LinearLayout, so a layout whose
     * root has another type fails there with ClassCastException before any binding exists.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText evSerch;

    @NonNull
    public final ListView fBSelectLVContent;

    @NonNull
    public final SideBar fBSelectSBarSort;

    @NonNull
    public final TextView fBSelectTVHint;

    @NonNull
    public final ImageView ivSerch;

    @NonNull
    public final LinearLayout llNo;

    @NonNull
    public final TextView nopinpai;

    private LayouBrandSelectBinding(@NonNull LinearLayout rootView, @NonNull EditText evSerch,
            @NonNull ListView fBSelectLVContent, @NonNull SideBar fBSelectSBarSort,
            @NonNull TextView fBSelectTVHint, @NonNull ImageView ivSerch,
            @NonNull LinearLayout llNo, @NonNull TextView nopinpai) {
        this.rootView = rootView;
        this.evSerch = evSerch;
        this.fBSelectLVContent = fBSelectLVContent;
        this.fBSelectSBarSort = fBSelectSBarSort;
        this.fBSelectTVHint = fBSelectTVHint;
        this.ivSerch = ivSerch;
        this.llNo = llNo;
        this.nopinpai = nopinpai;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayouBrandSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout_ attributes get no container to turn them into
        // layout params, and the view stays detached until the caller adds getRoot somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayouBrandSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root, while
        // attaching is left to addView below; a true flag with a null parent therefore ends in
        // NullPointerException.
        View root = inflater.inflate(R.layout.layou_brand_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayouBrandSelectBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported below.
        int id;
        // Any failed lookup breaks out of this labeled block and skips the return, so control
        // reaches the throw with id still holding the last ID tried, which is the missing one.
        missingId: {
            id = R.id.ev_serch;
            EditText evSerch = rootView.findViewById(id);
            if (evSerch == null) {
                break missingId;
            }

            id = R.id.fBSelect_lV_content;
            ListView fBSelectLVContent = rootView.findViewById(id);
            if (fBSelectLVContent == null) {
                break missingId;
            }

            id = R.id.fBSelect_sBar_sort;
            SideBar fBSelectSBarSort = rootView.findViewById(id);
            if (fBSelectSBarSort == null) {
                break missingId;
            }

            id = R.id.fBSelect_tV_hint;
            TextView fBSelectTVHint = rootView.findViewById(id);
            if (fBSelectTVHint == null) {
                break missingId;
            }

            id = R.id.iv_serch;
            ImageView ivSerch = rootView.findViewById(id);
            if (ivSerch == null) {
                break missingId;
            }

            id = R.id.ll_no;
            LinearLayout llNo = rootView.findViewById(id);
            if (llNo == null) {
                break missingId;
            }

            id = R.id.nopinpai;
            TextView nopinpai = rootView.findViewById(id);
            if (nopinpai == null) {
                break missingId;
            }

            // Reached only when all seven lookups found a view, so no field is ever null.
            return new LayouBrandSelectBinding((LinearLayout) rootView, evSerch, fBSelectLVContent,
                    fBSelectSBarSort, fBSelectTVHint, ivSerch, llNo, nopinpai);
        }
        // Example: if ll_no is absent, id still equals R.id.ll_no, and getResourceName turns it
        // into a package:id/ll_no string that ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
