/*
 * Binds the views of the dialog_fan_number layout, whose root is a ConstraintLayout, to final
 * fields. These are thirteen FigureTxt views, two Guideline views, one ImageView, and the root
 * itself under a second name. inflate builds the tree, optionally adds it to a parent, and then
 * hands it to bind. bind looks up each id in declaration order and throws on the first one it
 * cannot find. bind can also be called on a tree inflated elsewhere, as long as that tree's root
 * is a ConstraintLayout.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.figure_txt.FigureTxt;

/**
 * The constructor is private and all fields are final, so every instance is built by bind from one
 * view tree and never changes afterwards.
 */
public final class DialogFanNumberBinding implements ViewBinding {
    /**
     * This is the same object that bind receives, cast to ConstraintLayout. getRoot returns it
     * unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FigureTxt dINumber0;

    @NonNull
    public final FigureTxt dINumber0Left;

    @NonNull
    public final FigureTxt dINumber0Right;

    @NonNull
    public final FigureTxt dINumber1;

    @NonNull
    public final FigureTxt dINumber2;

    @NonNull
    public final FigureTxt dINumber3;

    @NonNull
    public final FigureTxt dINumber4;

    @NonNull
    public final FigureTxt dINumber5;

    @NonNull
    public final FigureTxt dINumber6;

    @NonNull
    public final FigureTxt dINumber7;

    @NonNull
    public final FigureTxt dINumber8;

    @NonNull
    public final FigureTxt dINumber9;

    @NonNull
    public final FigureTxt dINumberCansle;

    /**
     * The guidelines are required like every other view. Removing either one from the layout makes
     * bind throw, even if no caller reads the field.
     */
    @NonNull
    public final Guideline gui08;

    @NonNull
    public final Guideline guiv01;

    @NonNull
    public final ImageView ivHonhwai;

    /**
     * This is the root itself: bind casts rootView instead of searching by id. So this field and
     * getRoot() always refer to the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout mRelativeLayoutView;

    private DialogFanNumberBinding(@NonNull ConstraintLayout rootView,
            @NonNull FigureTxt dINumber0, @NonNull FigureTxt dINumber0Left,
            @NonNull FigureTxt dINumber0Right, @NonNull FigureTxt dINumber1,
            @NonNull FigureTxt dINumber2, @NonNull FigureTxt dINumber3,
            @NonNull FigureTxt dINumber4, @NonNull FigureTxt dINumber5,
            @NonNull FigureTxt dINumber6, @NonNull FigureTxt dINumber7,
            @NonNull FigureTxt dINumber8, @NonNull FigureTxt dINumber9,
            @NonNull FigureTxt dINumberCansle, @NonNull Guideline gui08, @NonNull Guideline guiv01,
            @NonNull ImageView ivHonhwai, @NonNull ConstraintLayout mRelativeLayoutView) {
        this.rootView = rootView;
        this.dINumber0 = dINumber0;
        this.dINumber0Left = dINumber0Left;
        this.dINumber0Right = dINumber0Right;
        this.dINumber1 = dINumber1;
        this.dINumber2 = dINumber2;
        this.dINumber3 = dINumber3;
        this.dINumber4 = dINumber4;
        this.dINumber5 = dINumber5;
        this.dINumber6 = dINumber6;
        this.dINumber7 = dINumber7;
        this.dINumber8 = dINumber8;
        this.dINumber9 = dINumber9;
        this.dINumberCansle = dINumberCansle;
        this.gui08 = gui08;
        this.guiv01 = guiv01;
        this.ivHonhwai = ivHonhwai;
        this.mRelativeLayoutView = mRelativeLayoutView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFanNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates without a parent, so no parent layout params apply and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFanNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told never to attach, so it returns the layout root rather than parent.
        // Attaching is done by addView below. With attachToParent true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.dialog_fan_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFanNumberBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so a missing view can be reported by name.
        int id;
        // Every search is preceded by an id assignment, so a break leaves id pointing at the
        // absent view. For example, if dINumber_5 is missing, id ends as R.id.dINumber_5. Lookups
        // 6 to 9, cansle, both guidelines and iv_honhwai are then skipped.
        missingId: {
            id = R.id.dINumber_0;
            // The cast assumes the layout declares a FigureTxt under this id. A view of another
            // class throws ClassCastException here rather than reaching the missing-view message.
            FigureTxt dINumber0 = (FigureTxt) rootView.findViewById(id);
            if (dINumber0 == null) {
                break missingId;
            }

            id = R.id.dINumber_0Left;
            FigureTxt dINumber0Left = (FigureTxt) rootView.findViewById(id);
            if (dINumber0Left == null) {
                break missingId;
            }

            id = R.id.dINumber_0Right;
            FigureTxt dINumber0Right = (FigureTxt) rootView.findViewById(id);
            if (dINumber0Right == null) {
                break missingId;
            }

            id = R.id.dINumber_1;
            FigureTxt dINumber1 = (FigureTxt) rootView.findViewById(id);
            if (dINumber1 == null) {
                break missingId;
            }

            id = R.id.dINumber_2;
            FigureTxt dINumber2 = (FigureTxt) rootView.findViewById(id);
            if (dINumber2 == null) {
                break missingId;
            }

            id = R.id.dINumber_3;
            FigureTxt dINumber3 = (FigureTxt) rootView.findViewById(id);
            if (dINumber3 == null) {
                break missingId;
            }

            id = R.id.dINumber_4;
            FigureTxt dINumber4 = (FigureTxt) rootView.findViewById(id);
            if (dINumber4 == null) {
                break missingId;
            }

            id = R.id.dINumber_5;
            FigureTxt dINumber5 = (FigureTxt) rootView.findViewById(id);
            if (dINumber5 == null) {
                break missingId;
            }

            id = R.id.dINumber_6;
            FigureTxt dINumber6 = (FigureTxt) rootView.findViewById(id);
            if (dINumber6 == null) {
                break missingId;
            }

            id = R.id.dINumber_7;
            FigureTxt dINumber7 = (FigureTxt) rootView.findViewById(id);
            if (dINumber7 == null) {
                break missingId;
            }

            id = R.id.dINumber_8;
            FigureTxt dINumber8 = (FigureTxt) rootView.findViewById(id);
            if (dINumber8 == null) {
                break missingId;
            }

            id = R.id.dINumber_9;
            FigureTxt dINumber9 = (FigureTxt) rootView.findViewById(id);
            if (dINumber9 == null) {
                break missingId;
            }

            id = R.id.dINumber_cansle;
            FigureTxt dINumberCansle = (FigureTxt) rootView.findViewById(id);
            if (dINumberCansle == null) {
                break missingId;
            }

            id = R.id.gui08;
            Guideline gui08 = (Guideline) rootView.findViewById(id);
            if (gui08 == null) {
                break missingId;
            }

            id = R.id.guiv01;
            Guideline guiv01 = (Guideline) rootView.findViewById(id);
            if (guiv01 == null) {
                break missingId;
            }

            id = R.id.iv_honhwai;
            ImageView ivHonhwai = (ImageView) rootView.findViewById(id);
            if (ivHonhwai == null) {
                break missingId;
            }

            // This step has no lookup and assigns no id, so this view can never be the one
            // reported missing. If the root is not a ConstraintLayout, this cast throws before the
            // constructor runs.
            ConstraintLayout mRelativeLayoutView = (ConstraintLayout) rootView;

            // The root is passed twice, once as rootView and once as mRelativeLayoutView, which
            // keeps the two fields identical.
            return new DialogFanNumberBinding((ConstraintLayout) rootView, dINumber0, dINumber0Left,
                    dINumber0Right, dINumber1, dINumber2, dINumber3, dINumber4, dINumber5,
                    dINumber6, dINumber7, dINumber8, dINumber9, dINumberCansle, gui08, guiv01,
                    ivHonhwai, mRelativeLayoutView);
        }
        // This line is reached only by a break from the block above. getResourceName turns the
        // saved numeric id into its resource name, so the exception tells which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
