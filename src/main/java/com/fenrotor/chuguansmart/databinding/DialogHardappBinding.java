/*
 * Binds the views of the dialog_hardapp layout, whose root is a RelativeLayout, to final fields.
 * The fields hold a title, two buttons, a message, two panels, a RecyclerView, a further TextView
 * and the root under the name main. inflate creates the tree and optionally attaches it, then
 * calls bind. bind searches each id in order and throws NullPointerException naming the first
 * absent one. Because main is the root itself, it needs no lookup and cannot be reported missing.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.view.ShapeTextView;

import wight.MediumBoldTextView;

/**
 * Holder with only final fields, built solely by bind through the private constructor.
 */
public final class DialogHardappBinding implements ViewBinding {
    /**
     * Set from the view passed to bind, cast to RelativeLayout. A root of any other type throws
     * ClassCastException in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MediumBoldTextView alertTitle;

    @NonNull
    public final TextView button1;

    /**
     * This is declared as ShapeTextView, unlike button1, so the layout must use that exact class
     * under button2 or the cast in bind fails.
     */
    @NonNull
    public final ShapeTextView button2;

    @NonNull
    public final LinearLayout llAppUp;

    /**
     * This is the same object as rootView. bind casts the root instead of searching for an id, so
     * getRoot() and main are interchangeable.
     */
    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final TextView message;

    @NonNull
    public final LinearLayout parentPanel;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvVosin;

    private DialogHardappBinding(@NonNull RelativeLayout rootView,
            @NonNull MediumBoldTextView alertTitle, @NonNull TextView button1,
            @NonNull ShapeTextView button2, @NonNull LinearLayout llAppUp,
            @NonNull RelativeLayout main, @NonNull TextView message,
            @NonNull LinearLayout parentPanel, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvVosin) {
        this.rootView = rootView;
        this.alertTitle = alertTitle;
        this.button1 = button1;
        this.button2 = button2;
        this.llAppUp = llAppUp;
        this.main = main;
        this.message = message;
        this.parentPanel = parentPanel;
        this.recyclerView = recyclerView;
        this.tvVosin = tvVosin;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHardappBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root has no parent layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHardappBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout root instead of parent. The optional
        // attach follows as a separate addView, which needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.dialog_hardapp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHardappBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so a missing view can be reported by name.
        int id;
        // Each id is stored before its search, so leaving the block by break keeps the id of the
        // first missing view. If message is absent, parentPanel, recyclerView and tv_vosin are
        // never searched.
        missingId: {
            id = R.id.alertTitle;
            MediumBoldTextView alertTitle = (MediumBoldTextView) rootView.findViewById(id);
            if (alertTitle == null) {
                break missingId;
            }

            id = R.id.button1;
            TextView button1 = (TextView) rootView.findViewById(id);
            if (button1 == null) {
                break missingId;
            }

            id = R.id.button2;
            ShapeTextView button2 = (ShapeTextView) rootView.findViewById(id);
            if (button2 == null) {
                break missingId;
            }

            id = R.id.ll_app_up;
            LinearLayout llAppUp = (LinearLayout) rootView.findViewById(id);
            if (llAppUp == null) {
                break missingId;
            }

            // id still holds R.id.ll_app_up here, but no break can happen before id is reassigned,
            // so this step never affects the error message.
            RelativeLayout main = (RelativeLayout) rootView;

            id = R.id.message;
            TextView message = (TextView) rootView.findViewById(id);
            if (message == null) {
                break missingId;
            }

            id = R.id.parentPanel;
            LinearLayout parentPanel = (LinearLayout) rootView.findViewById(id);
            if (parentPanel == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_vosin;
            TextView tvVosin = (TextView) rootView.findViewById(id);
            if (tvVosin == null) {
                break missingId;
            }

            return new DialogHardappBinding((RelativeLayout) rootView, alertTitle, button1, button2,
                    llAppUp, main, message, parentPanel, recyclerView, tvVosin);
        }
        // getResourceName maps the saved id to its resource name for the exception text. This line
        // runs only after a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
