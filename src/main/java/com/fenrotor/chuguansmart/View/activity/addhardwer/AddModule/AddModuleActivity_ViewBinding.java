/*
 * Binds fifteen views from AddModuleActivity's layout into the activity's fields and sets them
 * back to null on unbind. Construction does all the lookups at once, so every id listed below must
 * exist in the inflated layout with the expected widget type. The one-argument constructor
 * searches the whole window, while the two-argument one searches only under the given root.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

public class AddModuleActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and unbind; it becomes null after unbind, and
   * that null marks the binding as cleared.
   */
  private AddModuleActivity target;

  public AddModuleActivity_ViewBinding(AddModuleActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // the required lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  public AddModuleActivity_ViewBinding(AddModuleActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent or the view is not of the
    // requested class; the quoted field name goes into that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.fDIYSave = Utils.findRequiredViewAsType(source, R.id.fDIY_save, "field 'fDIYSave'", BamButton.class);
    target.tv_add_bywifi = Utils.findRequiredViewAsType(source, R.id.tv_add_bywifi, "field 'tv_add_bywifi'", TextView.class);
    target.ll_wifiok = Utils.findRequiredViewAsType(source, R.id.ll_wifiok, "field 'll_wifiok'", LinearLayout.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.ll_check = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'll_check'", LinearLayout.class);
    target.pic_check = Utils.findRequiredViewAsType(source, R.id.pic_check, "field 'pic_check'", ImageView.class);
    target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
    target.tv_shuoming = Utils.findRequiredViewAsType(source, R.id.tv_shuoming, "field 'tv_shuoming'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.ll_pic_neat = Utils.findRequiredViewAsType(source, R.id.ll_pic_neat, "field 'll_pic_neat'", LinearLayout.class);
    target.iv_next_up = Utils.findRequiredViewAsType(source, R.id.iv_next_up, "field 'iv_next_up'", ImageView.class);
    target.iv_next_one = Utils.findRequiredViewAsType(source, R.id.iv_next_one, "field 'iv_next_one'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddModuleActivity target = this.target;
    // A second unbind fails loudly here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so the activity is no longer held
    // even though its fields are reset one by one below.
    this.target = null;

    target.tvTitle = null;
    target.tvSubtitle = null;
    target.tvConfirm = null;
    target.fDIYSave = null;
    target.tv_add_bywifi = null;
    target.ll_wifiok = null;
    target.tv_count = null;
    target.ll_check = null;
    target.pic_check = null;
    target.iv_top = null;
    target.tv_shuoming = null;
    target.viewpager = null;
    target.ll_pic_neat = null;
    target.iv_next_up = null;
    target.iv_next_one = null;
  }
}
