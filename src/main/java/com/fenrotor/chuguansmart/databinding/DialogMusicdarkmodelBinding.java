/*
 * Gives typed access to the dialog_musicdarkmodel layout under a LinearLayout root. Its children
 * are three TextViews with dTSDefault ids, a subtitle TextView and four WheelView pickers from the
 * contrarywind library. inflate creates the tree and hands its root to bind. bind resolves the
 * eight child ids in a fixed order, text views first and then the wheels. It either builds the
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

import com.fenrotor.chuguansmart.R;
import com.contrarywind.view.WheelView;

public final class DialogMusicdarkmodelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Field names drop the underscore of their ids (dTSDefault_no becomes dTSDefaultNo). A renamed
     * id needs its lookup in bind changed to match.
     */
    @NonNull
    public final TextView dTSDefaultNo;

    @NonNull
    public final TextView dTSDefaultOk;

    @NonNull
    public final TextView dTSDefaultTitle;

    @NonNull
    public final TextView tvSubtitle;

    /**
     * The four wheels are separate fields. The constructor takes them in the order end1, end2,
     * start, start1, and bind passes them in that same order.
     */
    @NonNull
    public final WheelView wheelViewEnd1;

    @NonNull
    public final WheelView wheelViewEnd2;

    @NonNull
    public final WheelView wheelViewStart;

    @NonNull
    public final WheelView wheelViewStart1;

    /**
     * Private: only bind creates instances, and only once all eight views are non-null.
     */
    private DialogMusicdarkmodelBinding(@NonNull LinearLayout rootView, @NonNull TextView dTSDefaultNo,
            @NonNull TextView dTSDefaultOk, @NonNull TextView dTSDefaultTitle, @NonNull TextView tvSubtitle,
            @NonNull WheelView wheelViewEnd1, @NonNull WheelView wheelViewEnd2, @NonNull WheelView wheelViewStart,
            @NonNull WheelView wheelViewStart1) {
        this.rootView = rootView;
        this.dTSDefaultNo = dTSDefaultNo;
        this.dTSDefaultOk = dTSDefaultOk;
        this.dTSDefaultTitle = dTSDefaultTitle;
        this.tvSubtitle = tvSubtitle;
        this.wheelViewEnd1 = wheelViewEnd1;
        this.wheelViewEnd2 = wheelViewEnd2;
        this.wheelViewStart = wheelViewStart;
        this.wheelViewStart1 = wheelViewStart1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMusicdarkmodelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMusicdarkmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, then adds the root to parent when asked. parent must be
        // non-null in that case.
        View root = inflater.inflate(R.layout.dialog_musicdarkmodel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMusicdarkmodelBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be reported by name.
        int id;
        // A failed lookup breaks to the throw with id still holding the failing id. Every path to
        // the return has passed all eight checks.
        missingId: {
            id = R.id.dTSDefault_no;
            // findViewById casts its result to the declared type. A view with a matching id but a
            // different class throws ClassCastException instead of being reported as missing.
            TextView dTSDefaultNo = rootView.findViewById(id);
            if (dTSDefaultNo == null) {
                break missingId;
            }

            id = R.id.dTSDefault_ok;
            TextView dTSDefaultOk = rootView.findViewById(id);
            if (dTSDefaultOk == null) {
                break missingId;
            }

            id = R.id.dTSDefault_title;
            TextView dTSDefaultTitle = rootView.findViewById(id);
            if (dTSDefaultTitle == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = rootView.findViewById(id);
            if (tvSubtitle == null) {
                break missingId;
            }

            // The wheels are looked up in the order end1, end2, start, start1. If several are
            // absent, the first in that order is the one reported.
            id = R.id.wheel_view_end1;
            WheelView wheelViewEnd1 = rootView.findViewById(id);
            if (wheelViewEnd1 == null) {
                break missingId;
            }

            id = R.id.wheel_view_end2;
            WheelView wheelViewEnd2 = rootView.findViewById(id);
            if (wheelViewEnd2 == null) {
                break missingId;
            }

            id = R.id.wheel_view_start;
            WheelView wheelViewStart = rootView.findViewById(id);
            if (wheelViewStart == null) {
                break missingId;
            }

            id = R.id.wheel_view_start1;
            WheelView wheelViewStart1 = rootView.findViewById(id);
            if (wheelViewStart1 == null) {
                break missingId;
            }

            // The root cast comes after all lookups, so missing views are reported before a wrong
            // root type would throw.
            return new DialogMusicdarkmodelBinding((LinearLayout) rootView, dTSDefaultNo, dTSDefaultOk, dTSDefaultTitle,
                    tvSubtitle, wheelViewEnd1, wheelViewEnd2, wheelViewStart, wheelViewStart1);
        }
        // For example, if tv_subtitle and wheel_view_start are both absent, only tv_subtitle is
        // named, because the block breaks at the first failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
