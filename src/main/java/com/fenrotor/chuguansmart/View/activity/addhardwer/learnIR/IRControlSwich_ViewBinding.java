/*
 * Connects IRControlSwich's BindView fields and its OnClick handler to the views of its layout,
 * using ButterKnife helpers. The constructor looks up each view under source by id and casts it,
 * failing on a missing or wrongly typed view. Five clickable views get debouncing listeners that
 * all call onViewClicked, and they are kept in fields so unbind can detach them. unbind may run
 * once: it clears the target's view fields and the listeners and then drops the target.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.learnIR;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import wight.ShadowConstraint;
import wight.bambutton.ReplaceSelectorImageView;

public class IRControlSwich_ViewBinding implements Unbinder {
  private IRControlSwich target;

  /**
   * The five clickable views are held here, apart from the target's fields, so unbind can still
   * remove their listeners after nulling those fields.
   */
  private View llTopfinshView;

  private View ivdingshiView;

  private View ivmorView;

  private View ivOnView;

  private View ivOffView;

  /**
   * Uses the activity's decor view as the root, so it must run after setContentView or the
   * required lookups fail.
   */
  public IRControlSwich_ViewBinding(IRControlSwich target) {
    this(target, target.getWindow().getDecorView());
  }

  public IRControlSwich_ViewBinding(final IRControlSwich target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time, naming the quoted field in its message, when the
    // id is absent or the view has another type.
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    // Views that also take a click handler are fetched untyped first, so the same view fills the
    // field through castView and then gets the listener.
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
    target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
    llTopfinshView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // rapid double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.guid05 = Utils.findRequiredViewAsType(source, R.id.guid05, "field 'guid05'", Guideline.class);
    target.guid08 = Utils.findRequiredViewAsType(source, R.id.guid08, "field 'guid08'", Guideline.class);
    target.ivSocket = Utils.findRequiredViewAsType(source, R.id.iv_socket, "field 'ivSocket'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRoomname = Utils.findRequiredViewAsType(source, R.id.tv_roomname, "field 'tvRoomname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivdingshi, "field 'ivdingshi' and method 'onViewClicked'");
    target.ivdingshi = Utils.castView(view, R.id.ivdingshi, "field 'ivdingshi'", ReplaceSelectorImageView.class);
    ivdingshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivmor, "field 'ivmor' and method 'onViewClicked'");
    target.ivmor = Utils.castView(view, R.id.ivmor, "field 'ivmor'", ReplaceSelectorImageView.class);
    ivmorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iHOverviewSwitch = Utils.findRequiredViewAsType(source, R.id.iHOverview_switch, "field 'iHOverviewSwitch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_on, "field 'iv_on' and method 'onViewClicked'");
    target.iv_on = Utils.castView(view, R.id.iv_on, "field 'iv_on'", ShadowConstraint.class);
    ivOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_off, "field 'iv_off' and method 'onViewClicked'");
    target.iv_off = Utils.castView(view, R.id.iv_off, "field 'iv_off'", ShadowConstraint.class);
    ivOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_swich = Utils.findRequiredViewAsType(source, R.id.iv_swich, "field 'iv_swich'", ImageView.class);
    target.ll_swich = Utils.findRequiredViewAsType(source, R.id.ll_swich, "field 'll_swich'", LinearLayout.class);
    target.tv_shuoming = Utils.findRequiredViewAsType(source, R.id.tv_shuoming, "field 'tv_shuoming'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is cleared before the field resets, so a second unbind call hits the check below and
    // throws IllegalStateException.
    IRControlSwich target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivShopBg = null;
    target.llTopfinsh = null;
    target.guid05 = null;
    target.guid08 = null;
    target.ivSocket = null;
    target.tvName = null;
    target.tvRoomname = null;
    target.ivdingshi = null;
    target.ivmor = null;
    target.iHOverviewSwitch = null;
    target.iv_on = null;
    target.iv_off = null;
    target.iv_swich = null;
    target.ll_swich = null;
    target.tv_shuoming = null;

    // Each listener holds the activity through target, so removing it from the view ends that
    // link.
    llTopfinshView.setOnClickListener(null);
    llTopfinshView = null;
    ivdingshiView.setOnClickListener(null);
    ivdingshiView = null;
    ivmorView.setOnClickListener(null);
    ivmorView = null;
    ivOnView.setOnClickListener(null);
    ivOnView = null;
    ivOffView.setOnClickListener(null);
    ivOffView = null;
  }
}
