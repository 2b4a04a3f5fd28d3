/*
 * Wraps the pop_chose_shangdians layout so callers get typed references to its views instead of
 * looking each one up by ID. Both inflate overloads end in bind, which finds every required child
 * by ID and builds a holder whose fields never change, or throws naming the first ID it could not
 * find. The root ConstraintLayout is reachable both through getRoot and through the public content
 * field, which refer to the same view.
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
import com.hjq.shape.layout.ShapeLinearLayout;

public final class PopChoseShangdiansBinding implements ViewBinding {

    /**
     * Same object as content; getRoot returns it to satisfy ViewBinding.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView iv2;
    @NonNull
    public final ImageView iv3;
    @NonNull
    public final ShapeLinearLayout llList;
    @NonNull
    public final ImageView sanjiao;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;

    /**
     * Private, so bind is the only way to create an instance and every field holds a view that was
     * actually found.
     */
    private PopChoseShangdiansBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content,
            @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
            @NonNull ShapeLinearLayout llList, @NonNull ImageView sanjiao, @NonNull TextView tv1,
            @NonNull TextView tv2, @NonNull TextView tv3) {
        this.rootView = rootView;
        this.content = content;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.llList = llList;
        this.sanjiao = sanjiao;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopChoseShangdiansBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout params from a parent, and the
        // caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopChoseShangdiansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, even when attaching, because inflate with true would
        // return the parent rather than the layout root and bind would then run on the wrong view.
        // The parent is still used to build layout params, and the view is added by hand below. A
        // non-null parent is needed whenever attachToParent is true.
        View root = inflater.inflate(R.layout.pop_chose_shangdians, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopChoseShangdiansBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out while id still holds the ID just tried, so
        // the exception names the first missing view in lookup order. For example, if iv1 is found
        // but iv2 is not, id is R.id.iv2 on exit.
        missingId: {
            // The root itself serves as content; this cast throws ClassCastException before any
            // lookup if the layout root is not a ConstraintLayout.
            ConstraintLayout content = (ConstraintLayout) rootView;
            id = R.id.iv1;
            ImageView iv1 = rootView.findViewById(id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv2;
            ImageView iv2 = rootView.findViewById(id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.iv3;
            ImageView iv3 = rootView.findViewById(id);
            if (iv3 == null) {
                break missingId;
            }

            id = R.id.ll_list;
            ShapeLinearLayout llList = rootView.findViewById(id);
            if (llList == null) {
                break missingId;
            }

            id = R.id.sanjiao;
            ImageView sanjiao = rootView.findViewById(id);
            if (sanjiao == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_3;
            TextView tv3 = rootView.findViewById(id);
            if (tv3 == null) {
                break missingId;
            }

            return new PopChoseShangdiansBinding((ConstraintLayout) rootView, content, iv1, iv2, iv3, llList,
                    sanjiao, tv1, tv2, tv3);
        }
        // getResourceName turns the numeric ID into its package:type/entry form so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
