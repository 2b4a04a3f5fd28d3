/*
 * ButterKnife binding for SaveSecurityMenciFragment. The constructor finds each view under the
 * given root and stores it in the fragment's field. For the five clickable views (start time, end
 * time, repeat, save, delete) it also installs a DebouncingOnClickListener that forwards to
 * onViewClicked, and keeps each of those views in its own field so unbind can remove the listener.
 * unbind clears the fragment's view fields and the listeners, and works only once.
 */
package com.fenrotor.chuguansmart.View.activity.security;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.CustomList;

import wight.bambutton.BamButton;

public class SaveSecurityMenciFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  private SaveSecurityMenciFragment target;

  private View view7f0901bb;

  private View view7f0901a0;

  private View view7f0901af;

  private View view7f090269;

  private View view7f0903dc;

  public SaveSecurityMenciFragment_ViewBinding(final SaveSecurityMenciFragment target,
      View source) {
    this.target = target;

    View view;
    // The message string names the field in the error raised when the view is missing or has
    // another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", EditText.class);
    target.subTilte = Utils.findRequiredViewAsType(source, R.id.sub_tilte, "field 'subTilte'", EditText.class);
    target.switchlock = Utils.findRequiredViewAsType(source, R.id.switchlock, "field 'switchlock'", Switch.class);
    // findRequiredView followed by castView is used here instead of findRequiredViewAsType because
    // the view is kept for the listener as well as assigned to the field.
    view = Utils.findRequiredView(source, R.id.cus_star_time, "field 'cusStarTime' and method 'onViewClicked'");
    target.cusStarTime = Utils.castView(view, R.id.cus_star_time, "field 'cusStarTime'", CustomList.class);
    view7f0901bb = view;
    // The listener passes the click to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cus_end_time, "field 'cusEndTime' and method 'onViewClicked'");
    target.cusEndTime = Utils.castView(view, R.id.cus_end_time, "field 'cusEndTime'", CustomList.class);
    view7f0901a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cus_repet, "field 'cusRepet' and method 'onViewClicked'");
    target.cusRepet = Utils.castView(view, R.id.cus_repet, "field 'cusRepet'", CustomList.class);
    view7f0901af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fDIY_save, "field 'fDIYSave' and method 'onViewClicked'");
    target.fDIYSave = Utils.castView(view, R.id.fDIY_save, "field 'fDIYSave'", BamButton.class);
    view7f090269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_bot = Utils.findRequiredViewAsType(source, R.id.ll_bot, "field 'll_bot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_delei, "field 'iv_delei' and method 'onViewClicked'");
    target.iv_delei = Utils.castView(view, R.id.iv_delei, "field 'iv_delei'", ImageView.class);
    view7f0903dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_father = Utils.findRequiredViewAsType(source, R.id.ll_father, "field 'll_father'", LinearLayout.class);
    target.tv_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitles, "field 'tv_subtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SaveSecurityMenciFragment target = this.target;
    // Guards against unbinding twice, since the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subTilte = null;
    target.switchlock = null;
    target.cusStarTime = null;
    target.cusEndTime = null;
    target.cusRepet = null;
    target.fDIYSave = null;
    target.ll_bot = null;
    target.iv_delei = null;
    target.ll_father = null;
    target.tv_subtitle = null;

    // Removing each listener releases the anonymous listener that holds a reference to the
    // fragment.
    view7f0901bb.setOnClickListener(null);
    view7f0901bb = null;
    view7f0901a0.setOnClickListener(null);
    view7f0901a0 = null;
    view7f0901af.setOnClickListener(null);
    view7f0901af = null;
    view7f090269.setOnClickListener(null);
    view7f090269 = null;
    view7f0903dc.setOnClickListener(null);
    view7f0903dc = null;
  }
}
