/*
 * Wraps the pop_choseyue layout, which holds two WheelView pickers plus a ShapeButton and a
 * TextView under a LinearLayout root. inflate builds the view tree and passes it to bind. bind
 * confirms each of the four IDs exists, then wraps the root, or throws NullPointerException with
 * the first missing ID's name. Unlike the sibling bindings, the root is not also exposed as a
 * content field.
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
import com.hjq.shape.view.ShapeButton;

public final class PopChoseyueBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ShapeButton dTSDefaultNo;
    @NonNull
    public final TextView dTSDefaultOk;
    @NonNull
    public final WheelView wheelViewM;
    @NonNull
    public final WheelView wheelViewY;

    /**
     * Called only from bind after all four lookups have returned non-null views.
     */
    private PopChoseyueBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton dTSDefaultNo,
            @NonNull TextView dTSDefaultOk, @NonNull WheelView wheelViewM, @NonNull WheelView wheelViewY) {
        this.rootView = rootView;
        this.dTSDefaultNo = dTSDefaultNo;
        this.dTSDefaultOk = dTSDefaultOk;
        this.wheelViewM = wheelViewM;
        this.wheelViewY = wheelViewY;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopChoseyueBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so nothing is attached and no parent layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopChoseyueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps root as the layout root; addView then attaches it manually, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.pop_choseyue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopChoseyueBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks here with id unchanged, so the thrown message names that exact
        // view.
        missingId: {
            // Lookups go dTSDefault_no, dTSDefault_ok, wheel_view_m, wheel_view_y; the first one
            // absent is the one reported.
            id = R.id.dTSDefault_no;
            ShapeButton dTSDefaultNo = rootView.findViewById(id);
            if (dTSDefaultNo == null) {
                break missingId;
            }

            id = R.id.dTSDefault_ok;
            TextView dTSDefaultOk = rootView.findViewById(id);
            if (dTSDefaultOk == null) {
                break missingId;
            }

            id = R.id.wheel_view_m;
            WheelView wheelViewM = rootView.findViewById(id);
            if (wheelViewM == null) {
                break missingId;
            }

            id = R.id.wheel_view_y;
            WheelView wheelViewY = rootView.findViewById(id);
            if (wheelViewY == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup, so a root that is not a LinearLayout
            // throws ClassCastException rather than the missing-ID error.
            return new PopChoseyueBinding((LinearLayout) rootView, dTSDefaultNo, dTSDefaultOk, wheelViewM, wheelViewY);
        }
        // Turns the integer ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
