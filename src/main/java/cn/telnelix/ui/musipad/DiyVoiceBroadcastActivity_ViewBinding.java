/*
 * Wires DiyVoiceBroadcastActivity's views by ID. The constructor looks up each required view under
 * the given root, stores it in the activity's fields, and gives three views a debounced click
 * listener that forwards to target.onClick. unbind reverses this once, clearing the fields and the
 * listeners.
 */
package cn.telnelix.ui.musipad;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

public class DiyVoiceBroadcastActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private DiyVoiceBroadcastActivity target;

  /**
   * The three view fields keep the clickable views so unbind can detach their listeners, including
   * views that have no field in the activity.
   */
  private View view7f0d05dd;

  private View view7f0d0573;

  private View view7f0d0413;

  public DiyVoiceBroadcastActivity_ViewBinding(DiyVoiceBroadcastActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public DiyVoiceBroadcastActivity_ViewBinding(final DiyVoiceBroadcastActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException, naming the field, when the ID is
    // missing from the layout.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    // Found once, then cast for the field and reused for the click listener.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onClick'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
    view7f0d0413 = view;
    // The debouncing listener drops further clicks until it re-enables itself on the next
    // main-thread message, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_shop_bg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'iv_shop_bg'", ImageView.class);
    target.tv_sub_title = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tv_sub_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_addhardwer = Utils.findRequiredViewAsType(source, R.id.tv_addhardwer, "field 'tv_addhardwer'", TextView.class);
    // This view only needs a click handler, so it is stored here and never assigned to the
    // activity.
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "method 'onClick'");
    view7f0d05dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_finish, "method 'onClick'");
    view7f0d0573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DiyVoiceBroadcastActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.ll_empty = null;
    target.iv_add = null;
    target.iv_shop_bg = null;
    target.tv_sub_title = null;
    target.recyclerView = null;
    target.tv_addhardwer = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it alive.
    view7f0d05dd.setOnClickListener(null);
    view7f0d05dd = null;
    view7f0d0573.setOnClickListener(null);
    view7f0d0573 = null;
    view7f0d0413.setOnClickListener(null);
    view7f0d0413 = null;
  }
}
