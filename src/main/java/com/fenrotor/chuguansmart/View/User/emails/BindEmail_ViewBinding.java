/*
 * Connects BindEmail's annotated fields to views found by id in the given root, and routes clicks
 * on the captcha label and the next button to BindEmail.onClick through Butterknife debouncing
 * listeners. The two clickable views are kept in fields so unbind can detach their listeners.
 * unbind nulls the target's view fields and may run only once; a second call throws.
 */
package com.fenrotor.chuguansmart.View.User.emails;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

public class BindEmail_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that null is how a repeated unbind is detected.
     */
    private BindEmail target;
    /**
     * Held only so unbind can remove the captcha label's click listener.
     */
    private View view7f090033;
    private View view7f09002f;

    public BindEmail_ViewBinding(BindEmail target) {
        // Uses the window's decor view as the search root, so ids are looked up across the whole
        // activity layout; the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public BindEmail_ViewBinding(final BindEmail target, View source) {
        this.target = target;

        View view;
        // Butterknife throws when a required id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.evPhone = Utils.findRequiredViewAsType(source, R.id.ev_phone, "field 'evPhone'", EditText.class);
        target.evPhoneCode = Utils.findRequiredViewAsType(source, R.id.ev_phone_code, "field 'evPhoneCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.aRegister_texV_captcha, "field 'aRegisterTexVCaptcha' and method 'onClick'");
        target.aRegisterTexVCaptcha = Utils.castView(view, R.id.aRegister_texV_captcha, "field 'aRegisterTexVCaptcha'", TextView.class);
        view7f090033 = view;
        // The anonymous listener captures target, which is why unbind clears it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvErro = Utils.findRequiredViewAsType(source, R.id.tv_erro, "field 'tvErro'", TextView.class);
        view = Utils.findRequiredView(source, R.id.aRegister_next, "field 'aRegisterNext' and method 'onClick'");
        target.aRegisterNext = Utils.castView(view, R.id.aRegister_next, "field 'aRegisterNext'", BamButton.class);
        view7f09002f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BindEmail target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.evPhone = null;
        target.evPhoneCode = null;
        target.aRegisterTexVCaptcha = null;
        target.tvErro = null;
        target.aRegisterNext = null;

        // Removing the listeners stops the views from holding the activity through the anonymous
        // listener classes.
        view7f090033.setOnClickListener(null);
        view7f090033 = null;
        view7f09002f.setOnClickListener(null);
        view7f09002f = null;
    }
}
