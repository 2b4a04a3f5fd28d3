/*
 * Binds ChangjingFragment's three TextViews, singshi, qingjing and liangdong, from a given root
 * view into the fragment's fields. A click on any of them calls onViewClicked with the tapped
 * view. unbind nulls those fields and removes the listeners, and it may run only once.
 */
package com.fenrotor.chuguansmart.View.DeviceDetailsView;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

public class ChangjingFragment_ViewBinding implements Unbinder {
  private ChangjingFragment target;

  private View view7f0d07a8;

  private View view7f0d06b8;

  private View view7f0d04f1;

  /**
   * source must hold all three ids as TextViews. A missing id or a view of another type throws
   * IllegalStateException naming the field.
   */
  public ChangjingFragment_ViewBinding(final ChangjingFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.singshi, "field 'singshi' and method 'onViewClicked'");
    target.singshi = Utils.castView(view, R.id.singshi, "field 'singshi'", TextView.class);
    view7f0d07a8 = view;
    // The debouncing listener drops a tap that comes before the main thread re-enables clicks, so
    // a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qingjing, "field 'qingjing' and method 'onViewClicked'");
    target.qingjing = Utils.castView(view, R.id.qingjing, "field 'qingjing'", TextView.class);
    view7f0d06b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liangdong, "field 'liangdong' and method 'onViewClicked'");
    target.liangdong = Utils.castView(view, R.id.liangdong, "field 'liangdong'", TextView.class);
    view7f0d04f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangjingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.singshi = null;
    target.qingjing = null;
    target.liangdong = null;

    // Each anonymous listener holds the fragment, so a listener left on a view would keep the
    // fragment reachable; removing the listeners prevents that.
    view7f0d07a8.setOnClickListener(null);
    view7f0d07a8 = null;
    view7f0d06b8.setOnClickListener(null);
    view7f0d06b8 = null;
    view7f0d04f1.setOnClickListener(null);
    view7f0d04f1 = null;
  }
}
