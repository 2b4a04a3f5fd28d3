// Generated code from Butter Knife. Do not modify!
package com.fenrotor.chuguansmart.View.activity.master;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenrotor.chuguansmart.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Holds the bound Maste1G plus the four click-connected views, so unbind can clear every field and
 * listener in one pass.
 */
public class Maste1G_ViewBinding implements Unbinder {
  private Maste1G target;

  /**
   * This field and the next three each keep one click-connected view, for iv_add, ivmor,
   * ll_topfinsh and tv_addhardwer in that order, so unbind can remove its listener.
   */
  private View view7f0d0413;

  private View view7f0d04d3;

  private View view7f0d05dd;

  private View view7f0d0866;

  @UiThread
  public Maste1G_ViewBinding(Maste1G target) {
    // Binding against the window's decor view needs setContentView to have run first; otherwise
    // every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Maste1G_ViewBinding(final Maste1G target, View source) {
    this.target = target;

    View view;
    target.tvRoomname = Utils.findRequiredViewAsType(source, R.id.tv_roomname, "field 'tvRoomname'", TextView.class);
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    target.ivSocket = Utils.findRequiredViewAsType(source, R.id.iv_socket, "field 'ivSocket'", ImageView.class);
    // The description names both the field and the method, so the error for a missing iv_add
    // reports both bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onViewClicked'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
    view7f0d0413 = view;
    // All four clickable views call the same onViewClicked, which has to tell them apart by the
    // view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivmor, "field 'ivmor' and method 'onViewClicked'");
    target.ivmor = Utils.castView(view, R.id.ivmor, "field 'ivmor'", ImageView.class);
    view7f0d04d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
    target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
    view7f0d05dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    // tv_addhardwer gets a click listener but no field on the target, so the activity sees this
    // view only as onViewClicked's argument.
    view = Utils.findRequiredView(source, R.id.tv_addhardwer, "method 'onViewClicked'");
    view7f0d0866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Maste1G target = this.target;
    // Unbinding twice throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRoomname = null;
    target.ivShopBg = null;
    target.ivSocket = null;
    target.iv_add = null;
    target.tvName = null;
    target.ivmor = null;
    target.llTopfinsh = null;
    target.recyclerView = null;
    target.tv1 = null;
    target.ll_empty = null;

    // Only the four click-connected views have listeners to remove; the plain fields above just
    // drop their references.
    view7f0d0413.setOnClickListener(null);
    view7f0d0413 = null;
    view7f0d04d3.setOnClickListener(null);
    view7f0d04d3 = null;
    view7f0d05dd.setOnClickListener(null);
    view7f0d05dd = null;
    view7f0d0866.setOnClickListener(null);
    view7f0d0866 = null;
  }
}
