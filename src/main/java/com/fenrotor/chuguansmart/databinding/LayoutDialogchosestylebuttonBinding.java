/*
 * Wraps a dialog layout rooted at a LinearLayout and keeps its eighteen child views in final
 * fields, so callers reach them without repeated lookups. inflate builds the view tree and then
 * delegates to bind, or a caller passes an existing tree straight to bind. bind resolves every
 * child by id in a fixed order and either returns a fully populated instance or throws at the
 * first id it cannot find, so a returned binding never holds a null field. No other state is kept;
 * every field is set once in the private constructor.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.view.ShapeTextView;

import wight.DraggableView;
import wight.bambutton.BamButton;

public final class LayoutDialogchosestylebuttonBinding implements ViewBinding {
    /**
     * Root of the tree given to bind, returned unchanged by getRoot; bind casts it to
     * LinearLayout, so any other root type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BamButton btUpData;

    @NonNull
    public final ImageView ivChose1;

    @NonNull
    public final ImageView ivChose2;

    @NonNull
    public final ImageView ivChose3;

    @NonNull
    public final ImageView ivChose4;

    @NonNull
    public final ImageView ivModel1;

    @NonNull
    public final ImageView ivModel2;

    @NonNull
    public final ImageView ivModel3;

    /**
     * Unlike its numbered siblings, ivModel4 is bound as a DraggableView, so the view with this id
     * must be that type or bind fails with a ClassCastException at its lookup.
     */
    @NonNull
    public final DraggableView ivModel4;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final RelativeLayout relaModel1;

    @NonNull
    public final RelativeLayout relaModel2;

    @NonNull
    public final RelativeLayout relaModel3;

    @NonNull
    public final RelativeLayout relaModel4;

    @NonNull
    public final ShapeTextView tv1;

    @NonNull
    public final ShapeTextView tv2;

    @NonNull
    public final ShapeTextView tv3;

    @NonNull
    public final ShapeTextView tv4;

    /**
     * Private, so instances only come from bind, which has already checked every argument for
     * null.
     */
    private LayoutDialogchosestylebuttonBinding(@NonNull LinearLayout rootView, @NonNull BamButton btUpData,
            @NonNull ImageView ivChose1, @NonNull ImageView ivChose2, @NonNull ImageView ivChose3,
            @NonNull ImageView ivChose4, @NonNull ImageView ivModel1, @NonNull ImageView ivModel2,
            @NonNull ImageView ivModel3, @NonNull DraggableView ivModel4, @NonNull ImageView ivSetting,
            @NonNull RelativeLayout relaModel1, @NonNull RelativeLayout relaModel2, @NonNull RelativeLayout relaModel3,
            @NonNull RelativeLayout relaModel4, @NonNull ShapeTextView tv1, @NonNull ShapeTextView tv2,
            @NonNull ShapeTextView tv3, @NonNull ShapeTextView tv4) {
        this.rootView = rootView;
        this.btUpData = btUpData;
        this.ivChose1 = ivChose1;
        this.ivChose2 = ivChose2;
        this.ivChose3 = ivChose3;
        this.ivChose4 = ivChose4;
        this.ivModel1 = ivModel1;
        this.ivModel2 = ivModel2;
        this.ivModel3 = ivModel3;
        this.ivModel4 = ivModel4;
        this.ivSetting = ivSetting;
        this.relaModel1 = relaModel1;
        this.relaModel2 = relaModel2;
        this.relaModel3 = relaModel3;
        this.relaModel4 = relaModel4;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so layout params declared on the root in XML are
     * not applied; the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static LayoutDialogchosestylebuttonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent, when given, only lets LayoutInflater build layout params for the root; attaching
     * happens separately below. parent must be non-null whenever attachToParent is true, because
     * addView is then called on it.
     */
    @NonNull
    public static LayoutDialogchosestylebuttonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps LayoutInflater from attaching, so it returns the layout root rather
        // than parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.layout_dialogchosestylebutton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attachment, so a missing id throws only after the view has already
        // been added to parent.
        return bind(root);
    }

    /**
     * Lookups run in field order and stop at the first miss: if ivChose1 and tv2 are both absent,
     * ivChose1 is the id reported and tv2 is never looked up.
     */
    @NonNull
    public static LayoutDialogchosestylebuttonBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the failed id,
        // skipping the constructor and falling through to the error below; only the success path
        // returns from inside.
        missingId: {
            id = R.id.btUpData;
            BamButton btUpData = rootView.findViewById(id);
            if (btUpData == null) {
                break missingId;
            }

            id = R.id.ivChose1;
            ImageView ivChose1 = rootView.findViewById(id);
            if (ivChose1 == null) {
                break missingId;
            }

            id = R.id.ivChose2;
            ImageView ivChose2 = rootView.findViewById(id);
            if (ivChose2 == null) {
                break missingId;
            }

            id = R.id.ivChose3;
            ImageView ivChose3 = rootView.findViewById(id);
            if (ivChose3 == null) {
                break missingId;
            }

            id = R.id.ivChose4;
            ImageView ivChose4 = rootView.findViewById(id);
            if (ivChose4 == null) {
                break missingId;
            }

            id = R.id.ivModel1;
            ImageView ivModel1 = rootView.findViewById(id);
            if (ivModel1 == null) {
                break missingId;
            }

            id = R.id.ivModel2;
            ImageView ivModel2 = rootView.findViewById(id);
            if (ivModel2 == null) {
                break missingId;
            }

            id = R.id.ivModel3;
            ImageView ivModel3 = rootView.findViewById(id);
            if (ivModel3 == null) {
                break missingId;
            }

            id = R.id.ivModel4;
            DraggableView ivModel4 = rootView.findViewById(id);
            if (ivModel4 == null) {
                break missingId;
            }

            id = R.id.ivSetting;
            ImageView ivSetting = rootView.findViewById(id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.relaModel1;
            RelativeLayout relaModel1 = rootView.findViewById(id);
            if (relaModel1 == null) {
                break missingId;
            }

            id = R.id.relaModel2;
            RelativeLayout relaModel2 = rootView.findViewById(id);
            if (relaModel2 == null) {
                break missingId;
            }

            id = R.id.relaModel3;
            RelativeLayout relaModel3 = rootView.findViewById(id);
            if (relaModel3 == null) {
                break missingId;
            }

            id = R.id.relaModel4;
            RelativeLayout relaModel4 = rootView.findViewById(id);
            if (relaModel4 == null) {
                break missingId;
            }

            id = R.id.tv1;
            ShapeTextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            ShapeTextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            ShapeTextView tv3 = rootView.findViewById(id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv4;
            ShapeTextView tv4 = rootView.findViewById(id);
            if (tv4 == null) {
                break missingId;
            }

            return new LayoutDialogchosestylebuttonBinding((LinearLayout) rootView, btUpData, ivChose1, ivChose2, ivChose3,
                    ivChose4, ivModel1, ivModel2, ivModel3, ivModel4, ivSetting, relaModel1, relaModel2, relaModel3,
                    relaModel4, tv1, tv2, tv3, tv4);
        }
        // Converts the numeric id into its full resource name of the form package:type/entry, so
        // the message names the view instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, keeping the @NonNull contract of bind; the failure
        // surfaces at bind time rather than at first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
