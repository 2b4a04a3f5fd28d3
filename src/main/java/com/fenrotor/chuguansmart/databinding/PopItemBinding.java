/*
 * Wraps the pop_item layout, whose root must be a RelativeLayout, and gives typed references to
 * three Buttons and a LinearLayout. The inflate overloads create the tree and delegate to bind.
 * bind looks up the four IDs in order and constructs the binding only when all of them are
 * present, so every public field is non-null.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class PopItemBinding implements ViewBinding
{
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final Button iconBtnCamera;
    @NonNull
    public final Button iconBtnCancel;
    @NonNull
    public final Button iconBtnSelect;
    @NonNull
    public final LinearLayout llPop;
    
    /**
     * Private so that bind is the only way to build an instance, which keeps the non-null
     * guarantee.
     */
    private PopItemBinding(@NonNull final RelativeLayout rootView, @NonNull final Button iconBtnCamera, @NonNull final Button iconBtnCancel, @NonNull final Button iconBtnSelect, @NonNull final LinearLayout llPop) {
        this.rootView = rootView;
        this.iconBtnCamera = iconBtnCamera;
        this.iconBtnCancel = iconBtnCancel;
        this.iconBtnSelect = iconBtnSelect;
        this.llPop = llPop;
    }
    
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
    
    @NonNull
    public static PopItemBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static PopItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // With attach false the inflater returns the inflated root itself, which is what bind must
        // receive.
        final View inflate = layoutInflater.inflate(R.layout.pop_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @NonNull
    public static PopItemBinding bind(@NonNull final View view) {
        // n follows each lookup, so a missing icon_btn_select, for example, leaves n at that ID
        // for the exception message.
        int n = R.id.icon_btn_camera;
        final Button button = view.findViewById(R.id.icon_btn_camera);
        if (button != null) {
            n = R.id.icon_btn_cancel;
            final Button button2 = view.findViewById(R.id.icon_btn_cancel);
            if (button2 != null) {
                n = R.id.icon_btn_select;
                final Button button3 = view.findViewById(R.id.icon_btn_select);
                if (button3 != null) {
                    n = R.id.ll_pop;
                    final LinearLayout linearLayout = view.findViewById(R.id.ll_pop);
                    if (linearLayout != null) {
                        // The root cast happens only after all four lookups succeed; a root that
                        // is not a RelativeLayout throws ClassCastException here.
                        return new PopItemBinding((RelativeLayout)view, button, button2, button3, linearLayout);
                    }
                }
            }
        }
        // Only reached on a null lookup; the message names the resource in n.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }
}
