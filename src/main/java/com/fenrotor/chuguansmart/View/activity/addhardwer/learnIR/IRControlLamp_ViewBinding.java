/*
 * Fills IRControlLamp's view fields from its layout by id and points clicks on ll_topfinsh,
 * ivdingshi, ivmor, iv_on and iv_off at its onViewClicked; unbind reverses this. The ids and field
 * types match those bound for IRControlLampCtlor, so the layout that IRControlLamp sets must
 * contain every id listed here, or construction throws.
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

public class IRControlLamp_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind nulls this reference, and a later unbind call throws.
   */
  private IRControlLamp target;

  /**
   * Each clickable view is held so its listener can be removed in unbind.
   */
  private View llTopfinshView;

  private View ivdingshiView;

  private View ivmorView;

  private View ivOnView;

  private View ivOffView;

  /**
   * The decor view serves as the root, so lookups cover the whole window content.
   */
  public IRControlLamp_ViewBinding(IRControlLamp target) {
    this(target, target.getWindow().getDecorView());
  }

  public IRControlLamp_ViewBinding(final IRControlLamp target, View source) {
    this.target = target;

    View view;
    // A required lookup: it throws naming the field if the id is missing or the view is of another
    // type.
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
    target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
    llTopfinshView = view;
    // Clicks are debounced, so rapid repeat taps are dropped before they reach onViewClicked,
    // which tells the five views apart by their id.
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
    // iHOverviewSwitch is only looked up; it gets no listener here.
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
    target.tv_shuoming = Utils.findRequiredViewAsType(source, R.id.tv_shuoming, "field 'tv_shuoming'", TextView.class);
  }

  @Override
  public void unbind() {
    IRControlLamp target = this.target;
    // This guard makes a second unbind throw rather than run on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so code reading them after unbind sees
    // null.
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
    target.tv_shuoming = null;

    // Detaching listeners drops the views' references to the anonymous classes that capture the
    // activity.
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
