/*
 * Binds the views of an IRControlRols screen to its fields and sends clicks on six views to its
 * onViewClicked method. The constructor looks up every required id in the given root view, stores
 * seven of the found views in the target's fields and keeps a private reference to each clickable
 * view. unbind reverses this: it clears the target's fields, detaches the click listeners and
 * marks the binding as finished. A second unbind call throws.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.learnIR;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import et.song.wizards.onemaster.MyImagviewRols;

/**
 * Class: {@link IRControlRols_ViewBinding}
 * Description: {@link IRControlRols} ViewBinding类
 */
public class IRControlRols_ViewBinding implements Unbinder {
    /**
     * The bound screen; unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private IRControlRols target;
    /**
     * Private references to each clickable view, kept only so that unbind can remove their
     * listeners; the target fields alone do not cover ll_stop, ll_open, ll_close and ll_topfinsh.
     */
    private View ivdingshiView;
    private View ivmorView;
    private View llStopView;
    private View llOpenView;
    private View llCloseView;
    private View llTopfinshView;

    public IRControlRols_ViewBinding(IRControlRols target) {
        // Uses the window's decor view as the search root, so the layout must already be set with
        // setContentView or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public IRControlRols_ViewBinding(final IRControlRols target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is missing or the view
        // has another type, and the quoted field name appears in that message.
        target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvRoomname = Utils.findRequiredViewAsType(source, R.id.tv_roomname, "field 'tvRoomname'", TextView.class);
        // One lookup serves both the field and the click listener, which is why the description
        // names both the field and onViewClicked.
        view = Utils.findRequiredView(source, R.id.ivdingshi, "field 'ivdingshi' and method 'onViewClicked'");
        target.ivdingshi = Utils.castView(view, R.id.ivdingshi, "field 'ivdingshi'", ImageView.class);
        ivdingshiView = view;
        // DebouncingOnClickListener ignores a click that comes in before an earlier debounced
        // click has been handled, so quick double taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivmor, "field 'ivmor' and method 'onViewClicked'");
        target.ivmor = Utils.castView(view, R.id.ivmor, "field 'ivmor'", ImageView.class);
        ivmorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_shuoming = Utils.findRequiredViewAsType(source, R.id.tv_shuoming, "field 'tv_shuoming'", TextView.class);
        // This view is bound as MyImagviewRols, so the layout element with this id must be of that
        // type or the cast check throws.
        target.iv_lefte = Utils.findRequiredViewAsType(source, R.id.iv_lefte, "field 'iv_lefte'", MyImagviewRols.class);
        // These four ids get a listener but no target field, so the local View reference below is
        // the only handle unbind has on them.
        view = Utils.findRequiredView(source, R.id.ll_stop, "method 'onViewClicked'");
        llStopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_open, "method 'onViewClicked'");
        llOpenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_close, "method 'onViewClicked'");
        llCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_topfinsh, "method 'onViewClicked'");
        llTopfinshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        IRControlRols target = this.target;
        // Throws when the binding is already cleared; the check and the reset that follows make
        // unbind a one-time call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the target's fields lets the screen drop its view references once it is
        // unbound.
        target.ivShopBg = null;
        target.tvName = null;
        target.tvRoomname = null;
        target.ivdingshi = null;
        target.ivmor = null;
        target.tv_shuoming = null;
        target.iv_lefte = null;

        // Removing each listener breaks the link from the view back to the target, because each
        // anonymous listener captures target.
        ivdingshiView.setOnClickListener(null);
        ivdingshiView = null;
        ivmorView.setOnClickListener(null);
        ivmorView = null;
        llStopView.setOnClickListener(null);
        llStopView = null;
        llOpenView.setOnClickListener(null);
        llOpenView = null;
        llCloseView.setOnClickListener(null);
        llCloseView = null;
        llTopfinshView.setOnClickListener(null);
        llTopfinshView = null;
    }
}
