/*
 * Looks up the search-and-add screen's views in the window's decor view or in a given root view.
 * It stores them in the activity's fields and connects two of them to one shared click handler,
 * and unbind later undoes both steps. The constructor has to run after the activity's content view
 * is set, because every lookup is required and fails on a missing id. unbind may run only once.
 */
package com.fenrotor.chuguansmart.View.activity.home.new_family;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.view.ShapeTextView;

import wight.SuperImageView;

/**
 * Binds SerchUserAdd's views and sends the cancel and invite clicks to its onViewClicked.
 */
public class SerchUserAdd_ViewBinding implements Unbinder {
  private SerchUserAdd target;

  /**
   * Kept only so unbind can detach the click listener; the activity field holds the same view.
   */
  private View cansleView;

  private View addView;

  public SerchUserAdd_ViewBinding(SerchUserAdd target) {
    this(target, target.getWindow().getDecorView());
  }

  public SerchUserAdd_ViewBinding(final SerchUserAdd target, View source) {
    this.target = target;

    View view;
    target.evCount = Utils.findRequiredViewAsType(source, R.id.ev_count, "field 'evCount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cansle, "field 'tvCansle' and method 'onViewClicked'");
    target.tvCansle = Utils.castView(view, R.id.tv_cansle, "field 'tvCansle'", TextView.class);
    cansleView = view;
    // The debouncing listener drops a repeated tap that arrives before it re-enables itself, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivUserpic = Utils.findRequiredViewAsType(source, R.id.ivUserpic, "field 'ivUserpic'", SuperImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", ShapeTextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_info = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'll_info'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SerchUserAdd target = this.target;
    // A second unbind hits this check, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evCount = null;
    target.tvCansle = null;
    target.ivUserpic = null;
    target.tvName = null;
    target.tvAdd = null;
    target.ll_info = null;

    // Removing the listeners drops the hold that the anonymous listeners keep on the activity
    // through their captured target.
    cansleView.setOnClickListener(null);
    cansleView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
