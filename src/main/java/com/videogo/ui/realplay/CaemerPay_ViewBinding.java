/*
 * Wires the views of CaemerPay's layout into its fields and routes clicks on the two close
 * controls to onViewClicked, in the ButterKnife binding style. Construction looks up every view
 * under the given root and assigns it to the activity. unbind later clears those fields and
 * listeners so the binding no longer ties views to the activity.
 */
package com.videogo.ui.realplay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;
import com.videogo.widget.WebViewEx;

import wight.MediumBoldTextView;
import wight.ShadowLayout;
import wight.bambutton.BamLinearLayout;
import wight.bambutton.ReplaceSelectorImageView;

public class CaemerPay_ViewBinding implements Unbinder {
    /**
     * Held until unbind and set to null there, which is how a second unbind is detected.
     */
    private CaemerPay target;

    /**
     * The two clickable views are kept separately because unbind must remove their listeners after
     * the target's fields have been cleared.
     */
    private View llTopfinshView;
    private View llFinishView;

    public CaemerPay_ViewBinding(CaemerPay target) {
        // Uses the window's decor view as the root, so the content view must already be set before
        // this binding is created.
        this(target, target.getWindow().getDecorView());
    }

    public CaemerPay_ViewBinding(final CaemerPay target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // description string names the field in that error.
        target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
        target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
        llTopfinshView = view;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap does not call
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivFinsh = Utils.findRequiredViewAsType(source, R.id.iv_finsh, "field 'ivFinsh'", ImageView.class);
        target.tvFinsh = Utils.findRequiredViewAsType(source, R.id.tv_finsh, "field 'tvFinsh'", MediumBoldTextView.class);
        view = Utils.findRequiredView(source, R.id.ll_finish, "field 'llFinish' and method 'onViewClicked'");
        target.llFinish = Utils.castView(view, R.id.ll_finish, "field 'llFinish'", BamLinearLayout.class);
        llFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MediumBoldTextView.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ReplaceSelectorImageView.class);
        target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", MediumBoldTextView.class);
        target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", ShadowLayout.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebViewEx.class);
    }

    @Override
    public void unbind() {
        CaemerPay target = this.target;
        // A second call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivShopBg = null;
        target.llTopfinsh = null;
        target.ivFinsh = null;
        target.tvFinsh = null;
        target.llFinish = null;
        target.tvTitle = null;
        target.ivAdd = null;
        target.tvComplete = null;
        target.llLogin = null;
        target.mWebView = null;

        // Detaching the listeners stops the views from holding the activity through the anonymous
        // listener classes.
        llTopfinshView.setOnClickListener(null);
        llTopfinshView = null;
        llFinishView.setOnClickListener(null);
        llFinishView = null;
    }
}
