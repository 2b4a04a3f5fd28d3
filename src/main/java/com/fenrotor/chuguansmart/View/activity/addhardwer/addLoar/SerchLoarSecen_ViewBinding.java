/*
 * Binds the SerchLoarSecen activity's fDIY_save button, its icplat Lottie view and its tv1 text
 * view into fields, and routes clicks on the first two to onViewClicked with the tapped view.
 * unbind nulls the three fields, detaches both listeners, and throws if it is called a second
 * time.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.addLoar;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

public class SerchLoarSecen_ViewBinding implements Unbinder {
  private SerchLoarSecen target;

  private View view7f0d02a1;

  private View view7f0d03c3;

  public SerchLoarSecen_ViewBinding(SerchLoarSecen target) {
    // With no root given, the window's decor view is searched, so the activity's content must be
    // set first or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SerchLoarSecen_ViewBinding(final SerchLoarSecen target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fDIY_save, "field 'fDIYSave' and method 'onViewClicked'");
    target.fDIYSave = Utils.castView(view, R.id.fDIY_save, "field 'fDIYSave'", BamButton.class);
    view7f0d02a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icplat, "field 'icplat' and method 'onViewClicked'");
    target.icplat = Utils.castView(view, R.id.icplat, "field 'icplat'", LottieAnimationView.class);
    view7f0d03c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv1 gets a field but no listener, so unbind has only its field to clear.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
  }

  @Override
  public void unbind() {
    SerchLoarSecen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fDIYSave = null;
    target.icplat = null;
    target.tv1 = null;

    view7f0d02a1.setOnClickListener(null);
    view7f0d02a1 = null;
    view7f0d03c3.setOnClickListener(null);
    view7f0d03c3 = null;
  }
}
