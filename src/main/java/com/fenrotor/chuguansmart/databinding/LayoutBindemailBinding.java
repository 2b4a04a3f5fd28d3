/*
 * Binds the five required views of layout_bindemail under a LinearLayout root: a BamButton, two
 * TextViews and two EditTexts. inflate creates the tree and hands it to bind. bind checks the ids
 * in declaration order and throws, naming the first one missing; otherwise it returns a holder
 * whose final fields point into that tree.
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
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

public final class LayoutBindemailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final BamButton aRegisterNext;
    @NonNull
    public final TextView aRegisterTexVCaptcha;
    /**
     * evPhone and evPhoneCode are EditTexts, unlike the TextView fields, so these references are
     * where entered text is read.
     */
    @NonNull
    public final EditText evPhone;
    @NonNull
    public final EditText evPhoneCode;
    @NonNull
    public final TextView tvErro;

    private LayoutBindemailBinding(@NonNull LinearLayout rootView, @NonNull BamButton aRegisterNext,
            @NonNull TextView aRegisterTexVCaptcha, @NonNull EditText evPhone, @NonNull EditText evPhoneCode,
            @NonNull TextView tvErro) {
        this.rootView = rootView;
        this.aRegisterNext = aRegisterNext;
        this.aRegisterTexVCaptcha = aRegisterTexVCaptcha;
        this.evPhone = evPhone;
        this.evPhoneCode = evPhoneCode;
        this.tvErro = tvErro;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBindemailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBindemailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies LayoutParams here. Attaching is always refused, so the layout's
        // own root reaches bind.
        View root = inflater.inflate(R.layout.layout_bindemail, parent, false);
        // Passing true with a null parent makes addView run on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBindemailBinding bind(@NonNull View rootView) {
        int id;
        // Every null lookup breaks out of this labelled block to the exception. id keeps the value
        // set just before the failing lookup.
        missingId: {
            id = R.id.aRegister_next;
            BamButton aRegisterNext = (BamButton) rootView.findViewById(id);
            if (aRegisterNext == null) {
                break missingId;
            }

            // The id aRegister_texV_captcha maps to the field aRegisterTexVCaptcha by dropping
            // underscores and upper-casing the following letter. The same rule turns ev_phone_code
            // into evPhoneCode.
            id = R.id.aRegister_texV_captcha;
            TextView aRegisterTexVCaptcha = (TextView) rootView.findViewById(id);
            if (aRegisterTexVCaptcha == null) {
                break missingId;
            }

            id = R.id.ev_phone;
            EditText evPhone = (EditText) rootView.findViewById(id);
            if (evPhone == null) {
                break missingId;
            }

            id = R.id.ev_phone_code;
            EditText evPhoneCode = (EditText) rootView.findViewById(id);
            if (evPhoneCode == null) {
                break missingId;
            }

            id = R.id.tv_erro;
            TextView tvErro = (TextView) rootView.findViewById(id);
            if (tvErro == null) {
                break missingId;
            }

            return new LayoutBindemailBinding((LinearLayout) rootView, aRegisterNext, aRegisterTexVCaptcha, evPhone,
                    evPhoneCode, tvErro);
        }
        // If ev_phone_code is missing, the first three lookups succeed, id stays
        // R.id.ev_phone_code, and the message ends with id/ev_phone_code. tv_erro is never looked
        // up in that case.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
