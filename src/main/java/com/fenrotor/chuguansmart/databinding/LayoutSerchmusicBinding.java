/*
 * Holds typed references to the views of the layout_serchmusic resource, whose root is a
 * LinearLayout. A caller either inflates the layout through one of the two inflate methods, both
 * of which end in bind, or passes an already inflated view straight to bind. bind looks up eight
 * child views by ID in a fixed order and throws on the first one it cannot find, so once an
 * instance exists every public field is set and final.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenrotor.chuguansmart.R;

public final class LayoutSerchmusicBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, whose return type narrows the plain View of
     * ViewBinding to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView fBLearnBrandKeyCount;

    @NonNull
    public final LottieAnimationView ivSerch;

    @NonNull
    public final ImageView ivZero;

    @NonNull
    public final ListView llListmusic;

    @NonNull
    public final LinearLayout llserch;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTopTitle;

    @NonNull
    public final TextView tvserch;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private LayoutSerchmusicBinding(@NonNull LinearLayout rootView, @NonNull TextView fBLearnBrandKeyCount, @NonNull LottieAnimationView ivSerch, @NonNull ImageView ivZero, @NonNull ListView llListmusic, @NonNull LinearLayout llserch, @NonNull TextView tvTime, @NonNull TextView tvTopTitle, @NonNull TextView tvserch) {
        this.rootView = rootView;
        this.fBLearnBrandKeyCount = fBLearnBrandKeyCount;
        this.ivSerch = ivSerch;
        this.ivZero = ivZero;
        this.llListmusic = llListmusic;
        this.llserch = llserch;
        this.tvTime = tvTime;
        this.tvTopTitle = tvTopTitle;
        this.tvserch = tvserch;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSerchmusicBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSerchmusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and parent only supplies layout parameters
        // for the root. When the inflater attaches, it returns the parent instead of the layout's
        // root, so attaching is done separately below to keep bind working on the layout's own
        // root.
        View root = inflater.inflate(R.layout.layout_serchmusic, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSerchmusicBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the ID of the
        // view that was not found.
        int id;
        // Each step stores its ID first and leaves this block when the view is absent. The checks
        // run in field order, so if several views are missing only the first one is reported.
        missingId: {
            id = R.id.fBLearn_brandKeyCount;
            // findViewById also matches rootView itself and searches all of its descendants. A
            // view of another class under this ID fails at this assignment with ClassCastException
            // rather than yielding null.
            TextView fBLearnBrandKeyCount = rootView.findViewById(id);
            if (fBLearnBrandKeyCount == null) {
                break missingId;
            }

            id = R.id.iv_serch;
            LottieAnimationView ivSerch = rootView.findViewById(id);
            if (ivSerch == null) {
                break missingId;
            }

            id = R.id.iv_zero;
            ImageView ivZero = rootView.findViewById(id);
            if (ivZero == null) {
                break missingId;
            }

            id = R.id.ll_listmusic;
            ListView llListmusic = rootView.findViewById(id);
            if (llListmusic == null) {
                break missingId;
            }

            id = R.id.llserch;
            LinearLayout llserch = rootView.findViewById(id);
            if (llserch == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_top_title;
            TextView tvTopTitle = rootView.findViewById(id);
            if (tvTopTitle == null) {
                break missingId;
            }

            id = R.id.tvserch;
            TextView tvserch = rootView.findViewById(id);
            if (tvserch == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the cast requires the bound root to
            // be a LinearLayout.
            return new LayoutSerchmusicBinding((LinearLayout) rootView, fBLearnBrandKeyCount,
                    ivSerch, ivZero, llListmusic, llserch, tvTime, tvTopTitle, tvserch);
        }
        // Turns the numeric ID into its resource name, so the message names the missing view
        // instead of showing an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
