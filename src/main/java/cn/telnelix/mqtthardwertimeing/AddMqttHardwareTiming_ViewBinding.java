/*
 * Connects AddMqttHardwareTiming to its layout. It looks up each annotated view by id and stores
 * it in the activity's fields. The six clickable views get a DebouncingOnClickListener that
 * forwards to onViewClicked. It keeps its own references to those six views so unbind can remove
 * their listeners after clearing the activity's fields. Lookups start from the decor view or the
 * given source, so the content view must already be set.
 */
package cn.telnelix.mqtthardwertimeing;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.CustomList;
import com.contrarywind.view.WheelView;

import wight.MediumBoldTextView;
import wight.ShadowLayout;

public class AddMqttHardwareTiming_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target marks the binding as already released.
     */
    private AddMqttHardwareTiming target;

    /**
     * These six views are held only so unbind can detach their click listeners.
     */
    private View llTopfinshView;
    private View tvFinshView;
    private View ivAddView;
    private View tvCompleteView;
    private View cusRepetView;
    private View cusStateView;

    /**
     * Binds against the window's decor view, so the whole activity hierarchy is searched.
     */
    public AddMqttHardwareTiming_ViewBinding(AddMqttHardwareTiming target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddMqttHardwareTiming_ViewBinding(final AddMqttHardwareTiming target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is absent or the
        // view has another type, so the layout and the fields must stay in step.
        target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
        View view;
        // A view that is both a field and a click target is found once, cast to the field type,
        // remembered for unbind and wired to onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
        target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
        llTopfinshView = view;
        // DebouncingOnClickListener filters clicks that arrive in rapid succession before
        // forwarding to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_finsh, "field 'tvFinsh' and method 'onViewClicked'");
        target.tvFinsh = Utils.castView(view, R.id.tv_finsh, "field 'tvFinsh'", MediumBoldTextView.class);
        tvFinshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MediumBoldTextView.class);
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
        target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        ivAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
        target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", MediumBoldTextView.class);
        tvCompleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", ShadowLayout.class);
        target.wheelViewLeft = Utils.findRequiredViewAsType(source, R.id.wheel_view_left, "field 'wheelViewLeft'", WheelView.class);
        target.wheel_view_y = Utils.findRequiredViewAsType(source, R.id.wheel_view_y, "field 'wheel_view_y'", WheelView.class);
        target.wheelViewRight = Utils.findRequiredViewAsType(source, R.id.wheel_view_right, "field 'wheelViewRight'", WheelView.class);
        view = Utils.findRequiredView(source, R.id.cus_repet, "field 'cusRepet' and method 'onViewClicked'");
        target.cusRepet = Utils.castView(view, R.id.cus_repet, "field 'cusRepet'", CustomList.class);
        cusRepetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cus_state, "field 'cusState' and method 'onViewClicked'");
        target.cusState = Utils.castView(view, R.id.cus_state, "field 'cusState'", CustomList.class);
        cusStateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // view1 and view2 are plain View fields, so no cast is needed.
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
        target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    }

    @Override
    public void unbind() {
        AddMqttHardwareTiming target = this.target;
        // A second call to unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivShopBg = null;
        target.llTopfinsh = null;
        target.tvFinsh = null;
        target.tvTitle = null;
        target.ivAdd = null;
        target.tvComplete = null;
        target.llLogin = null;
        target.wheelViewLeft = null;
        target.wheel_view_y = null;
        target.wheelViewRight = null;
        target.cusRepet = null;
        target.cusState = null;
        target.view1 = null;
        target.view2 = null;

        // Listeners are removed so the views no longer reach the activity through onViewClicked.
        llTopfinshView.setOnClickListener(null);
        llTopfinshView = null;
        tvFinshView.setOnClickListener(null);
        tvFinshView = null;
        ivAddView.setOnClickListener(null);
        ivAddView = null;
        tvCompleteView.setOnClickListener(null);
        tvCompleteView = null;
        cusRepetView.setOnClickListener(null);
        cusRepetView = null;
        cusStateView.setOnClickListener(null);
        cusStateView = null;
    }
}
