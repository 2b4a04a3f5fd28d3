/*
 * Binds layout_bindwx: a LinearLayout root with a BamButton aLogin_login, a ShapeImageView iv_top
 * and two MediumBoldTextViews, tv_add and tv_title. inflate builds the tree and hands it to bind.
 * bind resolves the four ids in that order and returns a holder of final references on success;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.view.ShapeImageView;

import wight.MediumBoldTextView;
import wight.bambutton.BamButton;

public final class LayoutBindwxBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final BamButton aLoginLogin;
    @NonNull
    public final ShapeImageView ivTop;
    /**
     * tvAdd and tvTitle share the MediumBoldTextView type but come from different ids, so each has
     * its own lookup and null check.
     */
    @NonNull
    public final MediumBoldTextView tvAdd;
    /**
     * tv_title is a plain TextView in LayoutBindsnairieractivityBinding. Here it is declared as
     * MediumBoldTextView, so the view with that id in this layout must be of that class, or the
     * cast in bind fails.
     */
    @NonNull
    public final MediumBoldTextView tvTitle;

    private LayoutBindwxBinding(@NonNull LinearLayout rootView, @NonNull BamButton aLoginLogin,
            @NonNull ShapeImageView ivTop, @NonNull MediumBoldTextView tvAdd, @NonNull MediumBoldTextView tvTitle) {
        this.rootView = rootView;
        this.aLoginLogin = aLoginLogin;
        this.ivTop = ivTop;
        this.tvAdd = tvAdd;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBindwxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBindwxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for LayoutParams. The root is not attached here, so the returned
        // view is the layout's own root, as bind requires.
        View root = inflater.inflate(R.layout.layout_bindwx, parent, false);
        // Requesting attachment requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBindwxBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out of this labelled block to the exception, with id holding the
        // id that was not found.
        missingId: {
            id = R.id.aLogin_login;
            BamButton aLoginLogin = (BamButton) rootView.findViewById(id);
            if (aLoginLogin == null) {
                break missingId;
            }

            id = R.id.iv_top;
            ShapeImageView ivTop = (ShapeImageView) rootView.findViewById(id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.tv_add;
            MediumBoldTextView tvAdd = (MediumBoldTextView) rootView.findViewById(id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_title;
            MediumBoldTextView tvTitle = (MediumBoldTextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws after all four lookups
            // succeeded.
            return new LayoutBindwxBinding((LinearLayout) rootView, aLoginLogin, ivTop, tvAdd, tvTitle);
        }
        // If iv_top is missing, id stays R.id.iv_top and the message ends with id/iv_top. tv_add
        // and tv_title are not looked up in that case.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
