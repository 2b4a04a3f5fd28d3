/*
 * Connects the view fields of AddModuleActivityRestWifi to the views in its layout and releases
 * them again. Each constructor looks up every id under a root view and stores the typed view in
 * the matching field, and unbind clears them all.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

public class AddModuleActivityRestWifi_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which marks the bindings as
   * cleared.
   */
  private AddModuleActivityRestWifi target;

  public AddModuleActivityRestWifi_ViewBinding(AddModuleActivityRestWifi target) {
    // Using the window's decor view as the root means the activity's content must already be set,
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AddModuleActivityRestWifi_ViewBinding(AddModuleActivityRestWifi target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails with a message naming
    // the field given as the third argument.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.fDIYSave = Utils.findRequiredViewAsType(source, R.id.fDIY_save, "field 'fDIYSave'", BamButton.class);
    target.tv_add_bywifi = Utils.findRequiredViewAsType(source, R.id.tv_add_bywifi, "field 'tv_add_bywifi'", TextView.class);
    target.iv_draweeview = Utils.findRequiredViewAsType(source, R.id.iv_draweeview, "field 'iv_draweeview'", AppCompatImageView.class);
    target.ll_check = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'll_check'", LinearLayout.class);
    target.pic_check = Utils.findRequiredViewAsType(source, R.id.pic_check, "field 'pic_check'", ImageView.class);
    target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
    target.ll_pic_neat = Utils.findRequiredViewAsType(source, R.id.ll_pic_neat, "field 'll_pic_neat'", LinearLayout.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
  }

  @Override
  public void unbind() {
    AddModuleActivityRestWifi target = this.target;
    // A second unbind throws, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from holding its views after unbind.
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.fDIYSave = null;
    target.tv_add_bywifi = null;
    target.iv_draweeview = null;
    target.ll_check = null;
    target.pic_check = null;
    target.iv_top = null;
    target.ll_pic_neat = null;
    target.tv_confirm = null;
  }
}
