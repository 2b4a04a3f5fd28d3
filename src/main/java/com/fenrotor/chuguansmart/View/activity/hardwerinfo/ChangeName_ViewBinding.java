/*
 * Binds the ChangeName views for ButterKnife: each field is looked up by resource id in a root
 * view and cast to its declared type. The five clickable views are also kept in fields here so
 * that unbind can remove their listeners, and every one of them sends its clicks to
 * ChangeName.onViewClicked, which tells them apart by view id. unbind may run once per binding; it
 * clears the activity fields and the listeners so the views stop holding the activity.
 */
package com.fenrotor.chuguansmart.View.activity.hardwerinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;
import wight.ShadowLayout;

public class ChangeName_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ChangeName target;

  private View llTopfinshView;

  private View ivFinshView;

  private View tvFinshView;

  private View tvCompleteView;

  private View ivDeleteView;

  public ChangeName_ViewBinding(ChangeName target) {
    // With no root given, the window decor view is searched, so the layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeName_ViewBinding(final ChangeName target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the message
    // names the field to make that failure clear.
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
    target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
    llTopfinshView = view;
    // DebouncingOnClickListener drops repeat clicks that come in before it resets, so a fast
    // double tap on a button does not send two clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_finsh, "field 'ivFinsh' and method 'onViewClicked'");
    target.ivFinsh = Utils.castView(view, R.id.iv_finsh, "field 'ivFinsh'", ImageView.class);
    ivFinshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finsh, "field 'tvFinsh' and method 'onViewClicked'");
    target.tvFinsh = Utils.castView(view, R.id.tv_finsh, "field 'tvFinsh'", MediumBoldTextView.class);
    tvFinshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Title, add icon, shadow layout and captcha text are bound with no click handler and need no
    // stored view.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MediumBoldTextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", MediumBoldTextView.class);
    tvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", ShadowLayout.class);
    target.aRegisterEdiTCaptcha = Utils.findRequiredViewAsType(source, R.id.aRegister_ediT_captcha, "field 'aRegisterEdiTCaptcha'", TextView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeName target = this.target;
    // A second call fails instead of clearing already empty fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopBg = null;
    target.llTopfinsh = null;
    target.ivFinsh = null;
    target.tvFinsh = null;
    target.tvTitle = null;
    target.ivAdd = null;
    target.tvComplete = null;
    target.llLogin = null;
    target.aRegisterEdiTCaptcha = null;
    target.tvUsername = null;
    target.ivDelete = null;

    // These fields are set in the constructor for every clickable view, so each one is non-null
    // here on the first unbind.
    llTopfinshView.setOnClickListener(null);
    llTopfinshView = null;
    ivFinshView.setOnClickListener(null);
    ivFinshView = null;
    tvFinshView.setOnClickListener(null);
    tvFinshView = null;
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
