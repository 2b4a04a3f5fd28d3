/*
 * Holds typed references to the views of layout_airisetting, a ConstraintLayout root containing
 * four CustomList views, two LinearLayouts and a SignSeekBar. Both inflate overloads create the
 * view tree and hand it to bind, and bind can also be called directly on a tree that already
 * exists. bind resolves each required id in turn and builds the object only when every lookup
 * succeeded. All fields are final and point into the tree passed to bind, so an instance stays
 * tied to that tree.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.CustomList;

import wight.bar.SignSeekBar;

public final class LayoutAirisettingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CustomList cusClearPeidui;
    @NonNull
    public final CustomList cusPeidui;
    @NonNull
    public final CustomList cusRepet;
    @NonNull
    public final CustomList cusSpeed;
    @NonNull
    public final LinearLayout llSpeed;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final SignSeekBar seekBar1;

    /**
     * Private, so instances come only from bind, after every argument was found in the same tree.
     */
    private LayoutAirisettingBinding(@NonNull ConstraintLayout rootView, @NonNull CustomList cusClearPeidui,
            @NonNull CustomList cusPeidui, @NonNull CustomList cusRepet, @NonNull CustomList cusSpeed,
            @NonNull LinearLayout llSpeed, @NonNull LinearLayout llTop, @NonNull SignSeekBar seekBar1) {
        this.rootView = rootView;
        this.cusClearPeidui = cusClearPeidui;
        this.cusPeidui = cusPeidui;
        this.cusRepet = cusRepet;
        this.cusSpeed = cusSpeed;
        this.llSpeed = llSpeed;
        this.llTop = llTop;
        this.seekBar1 = seekBar1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAirisettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes cannot be resolved against a container,
        // so the root has no parent-derived LayoutParams until something adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAirisettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build LayoutParams from the root's layout_
        // attributes. Attaching is always refused here and done separately below, so the returned
        // view is the layout's own ConstraintLayout rather than the parent.
        View root = inflater.inflate(R.layout.layout_airisetting, parent, false);
        // A true flag requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAirisettingBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, when a lookup fails, it still holds the id that was not
        // found.
        int id;
        // Any null lookup breaks out of this labelled block, which skips the constructor and falls
        // through to the error path. The lookups run in field order, so the first absent id is the
        // one reported.
        missingId: {
            id = R.id.cus_clear_peidui;
            CustomList cusClearPeidui = (CustomList) rootView.findViewById(id);
            if (cusClearPeidui == null) {
                break missingId;
            }

            id = R.id.cus_peidui;
            CustomList cusPeidui = (CustomList) rootView.findViewById(id);
            if (cusPeidui == null) {
                break missingId;
            }

            id = R.id.cus_repet;
            CustomList cusRepet = (CustomList) rootView.findViewById(id);
            if (cusRepet == null) {
                break missingId;
            }

            id = R.id.cus_speed;
            CustomList cusSpeed = (CustomList) rootView.findViewById(id);
            if (cusSpeed == null) {
                break missingId;
            }

            id = R.id.ll_speed;
            LinearLayout llSpeed = (LinearLayout) rootView.findViewById(id);
            if (llSpeed == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = (LinearLayout) rootView.findViewById(id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.seek_bar_1;
            SignSeekBar seekBar1 = (SignSeekBar) rootView.findViewById(id);
            if (seekBar1 == null) {
                break missingId;
            }

            // The cast requires rootView to be a ConstraintLayout. findViewById also matches
            // rootView itself, so the lookups above cover the root and all of its descendants.
            return new LayoutAirisettingBinding((ConstraintLayout) rootView, cusClearPeidui, cusPeidui, cusRepet,
                    cusSpeed, llSpeed, llTop, seekBar1);
        }
        // For example, if seek_bar_1 is absent, id still equals R.id.seek_bar_1 and the message
        // ends with the resource name id/seek_bar_1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
