/*
 * Gives typed access to the fifteen required views of layout_akeylearnfragment, whose root is a
 * LinearLayout. These include buttons, text views, a ShapeTextView, a LottieAnimationView, an
 * ImageView and nested layouts. inflate creates the tree and passes it to bind, and bind can also
 * be called directly on an existing tree. bind resolves every id in declaration order and
 * constructs the object only when none is missing; otherwise it throws, naming the first missing
 * id. All references are final, so one instance stays tied to the tree it was built from.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenrotor.chuguansmart.R;
import com.hjq.shape.view.ShapeTextView;

public final class LayoutAkeylearnfragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView addUser;
    /**
     * A ConstraintLayout nested inside the LinearLayout root. It is found by id like any other
     * child and is not treated as the root.
     */
    @NonNull
    public final ConstraintLayout conNorm;
    /**
     * The dBWTwo group mixes types: dBWTwoCenter, dBWTwoLeft and dBWTwoRight are Buttons, while
     * dBWTwoOk is declared as a ShapeTextView. Code handling the four must therefore use each one
     * through its own declared type.
     */
    @NonNull
    public final Button dBWTwoCenter;
    @NonNull
    public final Button dBWTwoLeft;
    @NonNull
    public final ShapeTextView dBWTwoOk;
    @NonNull
    public final Button dBWTwoRight;
    @NonNull
    public final TextView fBLearnBrandKeyCount;
    @NonNull
    public final Button fBLearnLearnBtn;
    @NonNull
    public final TextView fBLearnUp;
    /**
     * Declared as LottieAnimationView, so the view with id icplat in the layout must be of that
     * class, or the cast in bind fails.
     */
    @NonNull
    public final LottieAnimationView icplat;
    @NonNull
    public final ImageView ivHonhwai;
    @NonNull
    public final LinearLayout lineOneky;
    @NonNull
    public final LinearLayout llNext;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;

    /**
     * Private, so instances come only from bind, after all fifteen lookups returned non-null
     * views.
     */
    private LayoutAkeylearnfragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView addUser,
            @NonNull ConstraintLayout conNorm, @NonNull Button dBWTwoCenter, @NonNull Button dBWTwoLeft,
            @NonNull ShapeTextView dBWTwoOk, @NonNull Button dBWTwoRight, @NonNull TextView fBLearnBrandKeyCount,
            @NonNull Button fBLearnLearnBtn, @NonNull TextView fBLearnUp, @NonNull LottieAnimationView icplat,
            @NonNull ImageView ivHonhwai, @NonNull LinearLayout lineOneky, @NonNull LinearLayout llNext,
            @NonNull TextView tv1, @NonNull TextView tv2) {
        this.rootView = rootView;
        this.addUser = addUser;
        this.conNorm = conNorm;
        this.dBWTwoCenter = dBWTwoCenter;
        this.dBWTwoLeft = dBWTwoLeft;
        this.dBWTwoOk = dBWTwoOk;
        this.dBWTwoRight = dBWTwoRight;
        this.fBLearnBrandKeyCount = fBLearnBrandKeyCount;
        this.fBLearnLearnBtn = fBLearnLearnBtn;
        this.fBLearnUp = fBLearnUp;
        this.icplat = icplat;
        this.ivHonhwai = ivHonhwai;
        this.lineOneky = lineOneky;
        this.llNext = llNext;
        this.tv1 = tv1;
        this.tv2 = tv2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAkeylearnfragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the returned root carries no parent-derived
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAkeylearnfragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here, so the inflater returns the layout's root rather
        // than the parent, and bind below needs that root. The parent still supplies LayoutParams
        // for the root.
        View root = inflater.inflate(R.layout.layout_akeylearnfragment, parent, false);
        // Passing true requires a non-null parent, since addView is invoked on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAkeylearnfragmentBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so that after a break it holds the id whose view was not
        // found.
        int id;
        // A break from this labelled block skips the constructor and lands on the exception below.
        // Returning from inside the block is the only way to produce a binding.
        missingId: {
            // Lookups follow field order. When several ids are missing, only the first in this
            // sequence is reported, starting with add_user and then con_norm.
            id = R.id.add_user;
            TextView addUser = (TextView) rootView.findViewById(id);
            if (addUser == null) {
                break missingId;
            }

            id = R.id.con_norm;
            ConstraintLayout conNorm = (ConstraintLayout) rootView.findViewById(id);
            if (conNorm == null) {
                break missingId;
            }

            id = R.id.dBWTwo_center;
            Button dBWTwoCenter = (Button) rootView.findViewById(id);
            if (dBWTwoCenter == null) {
                break missingId;
            }

            id = R.id.dBWTwo_left;
            Button dBWTwoLeft = (Button) rootView.findViewById(id);
            if (dBWTwoLeft == null) {
                break missingId;
            }

            id = R.id.dBWTwo_ok;
            ShapeTextView dBWTwoOk = (ShapeTextView) rootView.findViewById(id);
            if (dBWTwoOk == null) {
                break missingId;
            }

            id = R.id.dBWTwo_right;
            Button dBWTwoRight = (Button) rootView.findViewById(id);
            if (dBWTwoRight == null) {
                break missingId;
            }

            id = R.id.fBLearn_brandKeyCount;
            TextView fBLearnBrandKeyCount = (TextView) rootView.findViewById(id);
            if (fBLearnBrandKeyCount == null) {
                break missingId;
            }

            id = R.id.fBLearn_learnBtn;
            Button fBLearnLearnBtn = (Button) rootView.findViewById(id);
            if (fBLearnLearnBtn == null) {
                break missingId;
            }

            id = R.id.fBLearn_up;
            TextView fBLearnUp = (TextView) rootView.findViewById(id);
            if (fBLearnUp == null) {
                break missingId;
            }

            // A view with id icplat that is not a LottieAnimationView makes this cast throw
            // ClassCastException instead of reaching the missing-id path. Only absence, not a
            // wrong type, is reported by name.
            id = R.id.icplat;
            LottieAnimationView icplat = (LottieAnimationView) rootView.findViewById(id);
            if (icplat == null) {
                break missingId;
            }

            id = R.id.iv_honhwai;
            ImageView ivHonhwai = (ImageView) rootView.findViewById(id);
            if (ivHonhwai == null) {
                break missingId;
            }

            id = R.id.line_oneky;
            LinearLayout lineOneky = (LinearLayout) rootView.findViewById(id);
            if (lineOneky == null) {
                break missingId;
            }

            id = R.id.ll_next;
            LinearLayout llNext = (LinearLayout) rootView.findViewById(id);
            if (llNext == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = (TextView) rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = (TextView) rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout, so binding a tree whose top view is another type
            // fails here, even after all ids were found.
            return new LayoutAkeylearnfragmentBinding((LinearLayout) rootView, addUser, conNorm, dBWTwoCenter,
                    dBWTwoLeft, dBWTwoOk, dBWTwoRight, fBLearnBrandKeyCount, fBLearnLearnBtn, fBLearnUp, icplat,
                    ivHonhwai, lineOneky, llNext, tv1, tv2);
        }
        // If only tv2 is missing, fourteen lookups succeed, id is left as R.id.tv2, and the
        // exception text ends with id/tv2.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull contract of bind for callers.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
