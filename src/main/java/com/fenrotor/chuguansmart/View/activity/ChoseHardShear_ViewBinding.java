/*
 * Binds the ChoseHardShear activity's view fields to views found in its layout, and clears them
 * again on unbind. Construction looks up one image view, one text view, five linear layouts and
 * one relative layout by id and stores each one in the activity. After the single allowed unbind
 * call, the activity holds no references to those views.
 */
package com.fenrotor.chuguansmart.View.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

public class ChoseHardShear_ViewBinding implements Unbinder {
  private ChoseHardShear target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public ChoseHardShear_ViewBinding(ChoseHardShear target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChoseHardShear_ViewBinding(ChoseHardShear target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class. The quoted
    // text names the field in that error message.
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_shearhome = Utils.findRequiredViewAsType(source, R.id.ll_shearhome, "field 'll_shearhome'", LinearLayout.class);
    target.ll_shearhard = Utils.findRequiredViewAsType(source, R.id.ll_shearhard, "field 'll_shearhard'", LinearLayout.class);
    target.ll_wifi_air = Utils.findRequiredViewAsType(source, R.id.ll_wifi_air, "field 'll_wifi_air'", LinearLayout.class);
    target.ll_finish = Utils.findRequiredViewAsType(source, R.id.ll_finish, "field 'll_finish'", LinearLayout.class);
    target.ll_topfinsh = Utils.findRequiredViewAsType(source, R.id.ll_topfinsh, "field 'll_topfinsh'", LinearLayout.class);
    target.rl_wifi_air = Utils.findRequiredViewAsType(source, R.id.rl_wifi_air, "field 'rl_wifi_air'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChoseHardShear target = this.target;
    // Because the target is cleared before the fields, a second unbind call hits this exception
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopBg = null;
    target.tv_title = null;
    target.ll_shearhome = null;
    target.ll_shearhard = null;
    target.ll_wifi_air = null;
    target.ll_finish = null;
    target.ll_topfinsh = null;
    target.rl_wifi_air = null;
  }
}
