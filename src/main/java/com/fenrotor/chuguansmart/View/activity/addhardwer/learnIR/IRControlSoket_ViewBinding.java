/*
 * Binds the views of an IRControlSoket screen, including its two Guideline objects, to its fields
 * and sends clicks on five of them to onViewClicked. Each clickable view is looked up once, stored
 * in the target's field, kept in a private reference and given a debouncing listener. unbind
 * clears all twelve target fields, detaches the five listeners and refuses to run twice.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.learnIR;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import wight.ShadowConstraint;
import wight.bambutton.ReplaceSelectorImageView;

/**
 * Class: {@link IRControlSoket_ViewBinding}
 * Description: {@link IRControlSoket} ViewBinding类
 */
public class IRControlSoket_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value here means the binding is already released.
     */
    private IRControlSoket target;
    /**
     * Private references to the clickable views, used only by unbind to remove their listeners.
     */
    private View llTopfinshView;
    private View ivdingshiView;
    private View ivmorView;
    private View ivOnView;
    private View ivOffView;

    public IRControlSoket_ViewBinding(IRControlSoket target) {
        // Searches the window's decor view, so this constructor only works after setContentView
        // has set the layout.
        this(target, target.getWindow().getDecorView());
    }

    public IRControlSoket_ViewBinding(final IRControlSoket target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException if the id is absent or the view has
        // another type, and the message names the field.
        target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
        // ll_topfinsh is both a field and a click target, so it goes through findRequiredView and
        // castView instead of a single typed lookup.
        view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
        target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
        llTopfinshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The guidelines are bound as fields only and get no listener.
        target.guid05 = Utils.findRequiredViewAsType(source, R.id.guid05, "field 'guid05'", Guideline.class);
        target.guid08 = Utils.findRequiredViewAsType(source, R.id.guid08, "field 'guid08'", Guideline.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvRoomname = Utils.findRequiredViewAsType(source, R.id.tv_roomname, "field 'tvRoomname'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivdingshi, "field 'ivdingshi' and method 'onViewClicked'");
        target.ivdingshi = Utils.castView(view, R.id.ivdingshi, "field 'ivdingshi'", ReplaceSelectorImageView.class);
        ivdingshiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivmor, "field 'ivmor' and method 'onViewClicked'");
        target.ivmor = Utils.castView(view, R.id.ivmor, "field 'ivmor'", ReplaceSelectorImageView.class);
        ivmorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iHOverviewSwitch = Utils.findRequiredViewAsType(source, R.id.iHOverview_switch, "field 'iHOverviewSwitch'", ImageView.class);
        // castView checks that the found view is a ShadowConstraint and throws if it is not, so
        // the layout's iv_on and iv_off must be of that type.
        view = Utils.findRequiredView(source, R.id.iv_on, "field 'iv_on' and method 'onViewClicked'");
        target.iv_on = Utils.castView(view, R.id.iv_on, "field 'iv_on'", ShadowConstraint.class);
        ivOnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_off, "field 'iv_off' and method 'onViewClicked'");
        target.iv_off = Utils.castView(view, R.id.iv_off, "field 'iv_off'", ShadowConstraint.class);
        ivOffView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_shuoming is required even though config hides it, so the layout must still contain
        // it.
        target.tv_shuoming = Utils.findRequiredViewAsType(source, R.id.tv_shuoming, "field 'tv_shuoming'", TextView.class);
    }

    @Override
    public void unbind() {
        IRControlSoket target = this.target;
        // Throws on a repeated unbind, because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every bound field lets the screen drop its view references after unbinding.
        target.ivShopBg = null;
        target.llTopfinsh = null;
        target.guid05 = null;
        target.guid08 = null;
        target.tvName = null;
        target.tvRoomname = null;
        target.ivdingshi = null;
        target.ivmor = null;
        target.iHOverviewSwitch = null;
        target.iv_on = null;
        target.iv_off = null;
        target.tv_shuoming = null;

        // Removing the listeners stops the views from keeping the screen reachable through the
        // listeners' captured target.
        llTopfinshView.setOnClickListener(null);
        llTopfinshView = null;
        ivdingshiView.setOnClickListener(null);
        ivdingshiView = null;
        ivmorView.setOnClickListener(null);
        ivmorView = null;
        ivOnView.setOnClickListener(null);
        ivOnView = null;
        ivOffView.setOnClickListener(null);
        ivOffView = null;
    }
}
