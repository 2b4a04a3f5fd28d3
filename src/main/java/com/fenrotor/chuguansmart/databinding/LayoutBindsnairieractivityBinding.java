/*
 * Binds layout_bindsnairieractivity, a LinearLayout root holding two ShapeButtons, an EditText, a
 * RecyclerView and three TextViews. inflate creates the tree and passes it to bind. bind looks up
 * all seven ids in declaration order and returns a holder only if every one is present; otherwise
 * it throws, naming the first absent id. The holder only stores references and sets no adapter on
 * rcName, so whatever fills that list is set up by the caller.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.view.ShapeButton;

public final class LayoutBindsnairieractivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ShapeButton btnNext;
    /**
     * btnNext and btnNext1 come from separate ids with those same names, so they are distinct
     * views even though both are ShapeButtons.
     */
    @NonNull
    public final ShapeButton btnNext1;
    @NonNull
    public final EditText evSn;
    @NonNull
    public final RecyclerView rcName;
    @NonNull
    public final TextView tvShuoming;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, once all seven views were found.
     */
    private LayoutBindsnairieractivityBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btnNext,
            @NonNull ShapeButton btnNext1, @NonNull EditText evSn, @NonNull RecyclerView rcName,
            @NonNull TextView tvShuoming, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnNext1 = btnNext1;
        this.evSn = evSn;
        this.rcName = rcName;
        this.tvShuoming = tvShuoming;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBindsnairieractivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBindsnairieractivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false so the inflater returns the layout's root, not the
        // parent. The parent is used only to build LayoutParams.
        View root = inflater.inflate(R.layout.layout_bindsnairieractivity, parent, false);
        // A true flag requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBindsnairieractivityBinding bind(@NonNull View rootView) {
        int id;
        // A null result at any step breaks out of this labelled block to the exception, and id
        // names the view that failed.
        missingId: {
            // These first ids are camel-case, so the field names match them unchanged. That is not
            // the case for rc_name, tv_shuoming and the other underscore ids below.
            id = R.id.btnNext;
            ShapeButton btnNext = (ShapeButton) rootView.findViewById(id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btnNext1;
            ShapeButton btnNext1 = (ShapeButton) rootView.findViewById(id);
            if (btnNext1 == null) {
                break missingId;
            }

            id = R.id.evSn;
            EditText evSn = (EditText) rootView.findViewById(id);
            if (evSn == null) {
                break missingId;
            }

            id = R.id.rc_name;
            RecyclerView rcName = (RecyclerView) rootView.findViewById(id);
            if (rcName == null) {
                break missingId;
            }

            id = R.id.tv_shuoming;
            TextView tvShuoming = (TextView) rootView.findViewById(id);
            if (tvShuoming == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = (TextView) rootView.findViewById(id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws even though every child was
            // found.
            return new LayoutBindsnairieractivityBinding((LinearLayout) rootView, btnNext, btnNext1, evSn, rcName,
                    tvShuoming, tvSubtitle, tvTitle);
        }
        // If evSn is missing, id stays R.id.evSn and the message ends with id/evSn. rc_name and
        // the later ids are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
