/*
 * Connects the detail screen's layout to a DetailsYubadevice activity and sends taps on fifteen of
 * its views to the activity's single onViewClicked handler. The constructor looks up each id under
 * a root view. Nine of those views are stored into the activity's fields, and listeners are
 * attached to the clickable ones. Every view that gets a listener is also kept here, because
 * several clickable views have no field on the activity. unbind undoes all of this once: it clears
 * the activity's fields, then detaches and drops every listener view.
 */
package com.fenrotor.chuguansmart.View.activity.hardwerinfo.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.CustomList;

import wight.siwch.MySwitch;

public class DetailsYubadevice_ViewBinding implements Unbinder {
    /**
     * Activity being bound; it becomes null inside unbind, and that null is what makes a second
     * unbind call fail.
     */
    private DetailsYubadevice target;
    /**
     * Views that carry click listeners, held only so unbind can detach them; the activity fields
     * alone would not reach views such as tvBackLight1 that have no field.
     */
    private View cusRoomnameView;
    private View cusNameView;
    private View cusShaerView;
    private View cusHardnewsView;
    private View tvBackLight1View;
    private View tvBackLight2View;
    private View llLoginView;
    private View ivSwichView;
    private View cusDianjiView;
    private View llTopfinshView;
    private View llFinishView;
    private View cusPeiduiView;
    private View cusClearPeiduiView;
    private View tvDeleteView;
    private View cusLockingView;

    /**
     * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
     * content; the layout must already be set when this runs.
     */
    public DetailsYubadevice_ViewBinding(DetailsYubadevice target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is missing or the view has the wrong type, and the description
     * string names the field or method that needed it, so a layout change that drops one of these
     * ids fails here rather than later.
     */
    public DetailsYubadevice_ViewBinding(final DetailsYubadevice target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.cus_roomname, "field 'cus_roomname' and method 'onViewClicked'");
        // The same View object is both stored in the activity field and kept in cusRoomnameView,
        // so the field and the listener always refer to one view.
        target.cus_roomname = Utils.castView(view, R.id.cus_roomname, "field 'cus_roomname'", CustomList.class);
        cusRoomnameView = view;
        // A debouncing listener drops clicks that arrive before the main thread re-enables it, so
        // a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener passes the clicked view itself, so the activity has to tell the
                // controls apart by the view's id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cus_name, "field 'cus_name' and method 'onViewClicked'");
        target.cus_name = Utils.castView(view, R.id.cus_name, "field 'cus_name'", CustomList.class);
        cusNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Looked up and cast but given no listener, so no reference is kept here and unbind only
        // clears the activity field.
        target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.cus_shaer, "field 'cus_shaer' and method 'onViewClicked'");
        target.cus_shaer = Utils.castView(view, R.id.cus_shaer, "field 'cus_shaer'", CustomList.class);
        cusShaerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cus_hardnews, "field 'cus_hardnews' and method 'onViewClicked'");
        target.cus_hardnews = Utils.castView(view, R.id.cus_hardnews, "field 'cus_hardnews'", CustomList.class);
        cusHardnewsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These four are display-only fields; a missing id or a mismatched class, for example if
        // tv1 is not a TextView, throws at this point.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iHOverview_wifi_switch1 = Utils.findRequiredViewAsType(source, R.id.iHOverview_wifi_switch1, "field 'iHOverview_wifi_switch1'", MySwitch.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", RelativeLayout.class);
        // Click-only binding: the view is not stored on the activity, and this class holds the
        // only reference to it.
        view = Utils.findRequiredView(source, R.id.tvBackLight1, "method 'onViewClicked'");
        tvBackLight1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvBackLight2, "method 'onViewClicked'");
        tvBackLight2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_login, "method 'onViewClicked'");
        llLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_swich, "method 'onViewClicked'");
        ivSwichView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cus_dianji, "method 'onViewClicked'");
        cusDianjiView = view;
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
        view = Utils.findRequiredView(source, R.id.ll_finish, "method 'onViewClicked'");
        llFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cus_peidui, "method 'onViewClicked'");
        cusPeiduiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cus_clear_peidui, "method 'onViewClicked'");
        cusClearPeiduiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
        tvDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cus_locking, "method 'onViewClicked'");
        cusLockingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is read into a local and nulled before any clearing happens, so a repeated
        // call hits the null check and throws instead of clearing twice.
        DetailsYubadevice target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases the activity's references to its views so they are not used after unbinding.
        target.cus_roomname = null;
        target.cus_name = null;
        target.ivShopBg = null;
        target.cus_shaer = null;
        target.cus_hardnews = null;
        target.tv_title = null;
        target.iHOverview_wifi_switch1 = null;
        target.tv1 = null;
        target.ll1 = null;

        // Each listener is removed before its reference is dropped. The listeners capture the
        // activity, so leaving them on the views would keep the activity reachable from those
        // views.
        cusRoomnameView.setOnClickListener(null);
        cusRoomnameView = null;
        cusNameView.setOnClickListener(null);
        cusNameView = null;
        cusShaerView.setOnClickListener(null);
        cusShaerView = null;
        cusHardnewsView.setOnClickListener(null);
        cusHardnewsView = null;
        tvBackLight1View.setOnClickListener(null);
        tvBackLight1View = null;
        tvBackLight2View.setOnClickListener(null);
        tvBackLight2View = null;
        llLoginView.setOnClickListener(null);
        llLoginView = null;
        ivSwichView.setOnClickListener(null);
        ivSwichView = null;
        cusDianjiView.setOnClickListener(null);
        cusDianjiView = null;
        llTopfinshView.setOnClickListener(null);
        llTopfinshView = null;
        llFinishView.setOnClickListener(null);
        llFinishView = null;
        cusPeiduiView.setOnClickListener(null);
        cusPeiduiView = null;
        cusClearPeiduiView.setOnClickListener(null);
        cusClearPeiduiView = null;
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
        cusLockingView.setOnClickListener(null);
        cusLockingView = null;
    }
}
