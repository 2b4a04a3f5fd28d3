/*
 * Connects the timer list screen MqttHardwareTiming to its layout. Each id is looked up under the
 * given root view and stored in the activity's fields. Five clickable views get listeners that all
 * forward to the activity's onViewClicked(View). Those five views are also kept here so unbind can
 * remove their listeners; unbind may run once, and it nulls the activity's fields.
 */
package cn.telnelix.mqtthardwertimeing;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import wight.ShadowLayout;

public class MqttHardwareTiming_ViewBinding implements Unbinder {
  private MqttHardwareTiming target;

  private View llTopfinshView;

  private View ivFinshView;

  private View ivAddView;

  private View tvAddhardwerView;

  private View tvFinshView;

  public MqttHardwareTiming_ViewBinding(MqttHardwareTiming target) {
    // The window's decor view is the root, so every id must exist in the window's content; a
    // missing one makes the required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public MqttHardwareTiming_ViewBinding(final MqttHardwareTiming target, View source) {
    this.target = target;

    View view;
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
    target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
    llTopfinshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_finsh is both a field and a click source; onViewClicked treats it like ll_topfinsh and
    // tv_finsh and closes the screen.
    view = Utils.findRequiredView(source, R.id.iv_finsh, "field 'ivFinsh' and method 'onViewClicked'");
    target.ivFinsh = Utils.castView(view, R.id.iv_finsh, "field 'ivFinsh'", ImageView.class);
    ivFinshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", ShadowLayout.class);
    target.tv_complete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tv_complete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onViewClicked'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_empty and the RecyclerView get no listener here; row taps are handled on the adapter in
    // the activity's setListener instead.
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", ConstraintLayout.class);
    target.fHTiming_rV_content = Utils.findRequiredViewAsType(source, R.id.fHTiming_rV_content, "field 'fHTiming_rV_content'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_addhardwer, "field 'tv_addhardwer' and method 'onViewClicked'");
    target.tv_addhardwer = Utils.castView(view, R.id.tv_addhardwer, "field 'tv_addhardwer'", TextView.class);
    tvAddhardwerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_finsh has no field in the activity, so this view is found only to attach the listener and
    // is kept just for unbind.
    view = Utils.findRequiredView(source, R.id.tv_finsh, "method 'onViewClicked'");
    tvFinshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MqttHardwareTiming target = this.target;
    // A second call throws because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopBg = null;
    target.llTopfinsh = null;
    target.ivFinsh = null;
    target.tv_title = null;
    target.llLogin = null;
    target.tv_complete = null;
    target.iv_add = null;
    target.ll_empty = null;
    target.fHTiming_rV_content = null;
    target.tv_addhardwer = null;

    // Removing each listener drops the view's reference to the anonymous listener and, through it,
    // to the activity.
    llTopfinshView.setOnClickListener(null);
    llTopfinshView = null;
    ivFinshView.setOnClickListener(null);
    ivFinshView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    tvAddhardwerView.setOnClickListener(null);
    tvAddhardwerView = null;
    tvFinshView.setOnClickListener(null);
    tvFinshView = null;
  }
}
