/*
 * Gives typed access to the dialog_lerning layout: a LinearLayout root also exposed as
 * dialogLayoutBg, a LottieAnimationView and three TextViews. inflate builds the view tree and
 * hands its root to bind. bind checks the four child ids in order and either constructs the
 * binding or throws, naming the first id that is missing.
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

import com.airbnb.lottie.LottieAnimationView;
import com.fenrotor.chuguansmart.R;

public final class DialogLerningBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not a separate child view. bind sets it to the root itself, so it and getRoot() return the
     * same LinearLayout.
     */
    @NonNull
    public final LinearLayout dialogLayoutBg;

    @NonNull
    public final LottieAnimationView icplat;

    @NonNull
    public final TextView tvCansle;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    private DialogLerningBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialogLayoutBg,
            @NonNull LottieAnimationView icplat, @NonNull TextView tvCansle, @NonNull TextView tvTime,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.dialogLayoutBg = dialogLayoutBg;
        this.icplat = icplat;
        this.tvCansle = tvCansle;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLerningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLerningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is forced to false here and the root is added afterwards, so bind always receives
        // the layout's own root and never parent. When attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.dialog_lerning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLerningBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be reported by name.
        int id;
        // Any null lookup breaks out to the throw. id is set before every lookup that can break,
        // so it holds the failing id when the throw reads it.
        missingId: {
            // This cast runs before any id is checked, so a root that is not a LinearLayout throws
            // ClassCastException before any missing view is reported.
            LinearLayout dialogLayoutBg = (LinearLayout) rootView;

            id = R.id.icplat;
            LottieAnimationView icplat = rootView.findViewById(id);
            if (icplat == null) {
                break missingId;
            }

            // Resource ids are snake case (tv_cansle, tv_time, tv_title) while the fields are
            // camel case. The mapping between them is fixed only here.
            id = R.id.tv_cansle;
            TextView tvCansle = rootView.findViewById(id);
            if (tvCansle == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogLerningBinding((LinearLayout) rootView, dialogLayoutBg, icplat, tvCansle, tvTime,
                    tvTitle);
        }
        // For example, if tv_time is absent the message ends in id/tv_time, and tv_title is never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
