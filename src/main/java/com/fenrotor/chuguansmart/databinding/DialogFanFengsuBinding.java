/*
 * Binds the views of the dialog_fan_fengsu layout to typed final fields so callers reach them
 * without repeated lookups. Both inflate methods end in bind, and bind can also take a tree that
 * was inflated elsewhere. bind checks every required id in a fixed order. It then either builds
 * the holder or throws, naming the first view it could not find. The holder keeps the layout root
 * as a LinearLayout and returns it from getRoot.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so a holder always refers to one view tree.
 */
public final class DialogFanFengsuBinding implements ViewBinding {
    /**
     * This is the top of the inflated tree. bind casts the view it is given to LinearLayout, so a
     * tree whose top element has another type fails with ClassCastException, not with the
     * missing-view message.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView fDetailsDelete;

    @NonNull
    public final ImageView ivChose1;

    @NonNull
    public final ImageView ivChose2;

    @NonNull
    public final ImageView ivChose3;

    @NonNull
    public final LinearLayout llFather1;

    @NonNull
    public final LinearLayout llFather2;

    @NonNull
    public final LinearLayout llFather3;

    @NonNull
    public final TextView textContent;

    private DialogFanFengsuBinding(@NonNull LinearLayout rootView, @NonNull TextView fDetailsDelete,
            @NonNull ImageView ivChose1, @NonNull ImageView ivChose2, @NonNull ImageView ivChose3,
            @NonNull LinearLayout llFather1, @NonNull LinearLayout llFather2,
            @NonNull LinearLayout llFather3, @NonNull TextView textContent) {
        this.rootView = rootView;
        this.fDetailsDelete = fDetailsDelete;
        this.ivChose1 = ivChose1;
        this.ivChose2 = ivChose2;
        this.ivChose3 = ivChose3;
        this.llFather1 = llFather1;
        this.llFather2 = llFather2;
        this.llFather3 = llFather3;
        this.textContent = textContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFanFengsuBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and is not attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFanFengsuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than the
        // parent. Attaching happens separately below, which means bind always receives the
        // inflated view. If attachToParent is true while parent is null, addView throws.
        View root = inflater.inflate(R.layout.dialog_fan_fengsu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFanFengsuBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so a missing view can be reported by name.
        int id;
        // id is set before each search. A break therefore leaves id holding the first missing
        // view. Checks stop at the first failure: if iv_chose2 is absent, iv_chose3 and every
        // later id are never examined.
        missingId: {
            id = R.id.fDetails_delete;
            // A view with this id but a different class makes the cast throw ClassCastException,
            // not the missing-view message.
            TextView fDetailsDelete = (TextView) rootView.findViewById(id);
            if (fDetailsDelete == null) {
                break missingId;
            }

            id = R.id.iv_chose1;
            ImageView ivChose1 = (ImageView) rootView.findViewById(id);
            if (ivChose1 == null) {
                break missingId;
            }

            id = R.id.iv_chose2;
            ImageView ivChose2 = (ImageView) rootView.findViewById(id);
            if (ivChose2 == null) {
                break missingId;
            }

            id = R.id.iv_chose3;
            ImageView ivChose3 = (ImageView) rootView.findViewById(id);
            if (ivChose3 == null) {
                break missingId;
            }

            id = R.id.ll_father1;
            LinearLayout llFather1 = (LinearLayout) rootView.findViewById(id);
            if (llFather1 == null) {
                break missingId;
            }

            id = R.id.ll_father2;
            LinearLayout llFather2 = (LinearLayout) rootView.findViewById(id);
            if (llFather2 == null) {
                break missingId;
            }

            id = R.id.ll_father3;
            LinearLayout llFather3 = (LinearLayout) rootView.findViewById(id);
            if (llFather3 == null) {
                break missingId;
            }

            id = R.id.text_content;
            TextView textContent = (TextView) rootView.findViewById(id);
            if (textContent == null) {
                break missingId;
            }

            return new DialogFanFengsuBinding((LinearLayout) rootView, fDetailsDelete, ivChose1,
                    ivChose2, ivChose3, llFather1, llFather2, llFather3, textContent);
        }
        // This line is reached only through a break. getResourceName turns the numeric id into its
        // full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
