/*
 * Connects an UpVoiceHardVison activity to its layout. The constructor looks up eleven views by id
 * and stores them in the activity's fields. It also attaches debounced click listeners to three
 * views, and each listener forwards the tapped view to the activity's onViewClicked. Those three
 * views are also kept here so that unbind can detach their listeners. unbind may be called once
 * after construction and clears every field and listener set here.
 */
package com.fenrotor.chuguansmart.View.activity.upvison;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

public class UpVoiceHardVison_ViewBinding implements Unbinder {
  private UpVoiceHardVison target;

  /**
   * Kept only so unbind can remove the listener; the activity also holds this same view as
   * aLogin_login.
   */
  private View viewAloginLogin;

  private View viewLlTopfinsh;

  private View viewLlFinish;

  public UpVoiceHardVison_ViewBinding(UpVoiceHardVison target) {
    // Searches from the window's decor view, so the content view must already be set before this
    // runs, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public UpVoiceHardVison_ViewBinding(final UpVoiceHardVison target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field if the id is missing or
    // the view has the wrong type, so the layout must contain all of these views.
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_times = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'tv_times'", TextView.class);
    target.iv_huojian = Utils.findRequiredViewAsType(source, R.id.iv_huojian, "field 'iv_huojian'", ImageView.class);
    target.iv_ok = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'iv_ok'", ImageView.class);
    // Looked up untyped first because the same view serves as both the field and the click target;
    // castView then checks that it is a BamButton.
    View view = Utils.findRequiredView(source, R.id.aLogin_login, "field 'aLogin_login' and method 'onViewClicked'");
    target.aLogin_login = Utils.castView(view, R.id.aLogin_login, "field 'aLogin_login'", BamButton.class);
    viewAloginLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_upversion = Utils.findRequiredViewAsType(source, R.id.ll_upversion, "field 'll_upversion'", LinearLayout.class);
    target.tv_vison = Utils.findRequiredViewAsType(source, R.id.tv_vison, "field 'tv_vison'", TextView.class);
    target.tv_modelversion = Utils.findRequiredViewAsType(source, R.id.tv_modelversion, "field 'tv_modelversion'", TextView.class);
    target.tv_nowversion = Utils.findRequiredViewAsType(source, R.id.tv_nowversion, "field 'tv_nowversion'", TextView.class);
    target.tv_cuntent = Utils.findRequiredViewAsType(source, R.id.tv_cuntent, "field 'tv_cuntent'", TextView.class);
    // ll_topfinsh and ll_finish get a listener but no field, and both pass the tapped view to the
    // same onViewClicked as aLogin_login.
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "method 'onViewClicked'");
    viewLlTopfinsh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_finish, "method 'onViewClicked'");
    viewLlFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpVoiceHardVison target = this.target;
    // Clearing target before anything else makes a second unbind call throw here instead of
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopBg = null;
    target.tv_title = null;
    target.tv_times = null;
    target.iv_huojian = null;
    target.iv_ok = null;
    target.aLogin_login = null;
    target.ll_upversion = null;
    target.tv_vison = null;
    target.tv_modelversion = null;
    target.tv_nowversion = null;
    target.tv_cuntent = null;

    // Detaching each listener drops the anonymous listener's reference to the activity, so these
    // views no longer call into it.
    viewAloginLogin.setOnClickListener(null);
    viewAloginLogin = null;
    viewLlTopfinsh.setOnClickListener(null);
    viewLlTopfinsh = null;
    viewLlFinish.setOnClickListener(null);
    viewLlFinish = null;
  }
}
