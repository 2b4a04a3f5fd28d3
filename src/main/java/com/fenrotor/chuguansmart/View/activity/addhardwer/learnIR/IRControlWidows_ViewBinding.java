/*
 * Binds the fields of an IRControlWidows screen to views found by id under a root view, and routes
 * taps on six of them (llTopfinsh, ivdingshi, ivmor, llOpen, llStop, llClose) to the screen's
 * single onViewClicked method. The constructor does all lookups and listener wiring in one pass,
 * and it keeps each clickable view in a bound*View field. unbind later uses those fields to detach
 * the listeners and clear every field it set. The binding follows ButterKnife's Unbinder contract,
 * so it can be cleared only once.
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

import wight.ShadowLayout;
import wight.bambutton.ReplaceSelectorImageView;

public class IRControlWidows_ViewBinding implements Unbinder {
  /**
   * Holds the screen only while bound; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private IRControlWidows target;

  /**
   * This field and the five after it keep the untyped views that got listeners, so unbind can
   * remove the listeners without looking the views up again.
   */
  private View boundTopfinshView;

  private View boundDingshiView;

  private View boundMorView;

  private View boundOpenView;

  private View boundStopView;

  private View boundCloseView;

  public IRControlWidows_ViewBinding(IRControlWidows target) {
    // Searches the activity window's decor view, so the activity's layout must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public IRControlWidows_ViewBinding(final IRControlWidows target, View source) {
    this.target = target;

    // A required lookup fails with an exception if the id is absent or the view is not an
    // ImageView; the quoted field text appears only in that error message.
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    View view;
    // The lookup and the cast are split so the plain View stays available for the click listener,
    // while the field gets the typed LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
    target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
    boundTopfinshView = view;
    // Each of the six listeners forwards to the same onViewClicked, so that method must tell the
    // views apart by the View it receives; the debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // guid06 through tvRoomname only get field bindings and no listener.
    target.guid06 = Utils.findRequiredViewAsType(source, R.id.guid06, "field 'guid06'", Guideline.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv_move = Utils.findRequiredViewAsType(source, R.id.iv_move, "field 'iv_move'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRoomname = Utils.findRequiredViewAsType(source, R.id.tv_roomname, "field 'tvRoomname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivdingshi, "field 'ivdingshi' and method 'onViewClicked'");
    target.ivdingshi = Utils.castView(view, R.id.ivdingshi, "field 'ivdingshi'", ReplaceSelectorImageView.class);
    boundDingshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivmor, "field 'ivmor' and method 'onViewClicked'");
    target.ivmor = Utils.castView(view, R.id.ivmor, "field 'ivmor'", ReplaceSelectorImageView.class);
    boundMorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_open, "field 'llOpen' and method 'onViewClicked'");
    target.llOpen = Utils.castView(view, R.id.ll_open, "field 'llOpen'", ShadowLayout.class);
    boundOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_stop, "field 'llStop' and method 'onViewClicked'");
    target.llStop = Utils.castView(view, R.id.ll_stop, "field 'llStop'", ShadowLayout.class);
    boundStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_close, "field 'llClose' and method 'onViewClicked'");
    target.llClose = Utils.castView(view, R.id.ll_close, "field 'llClose'", ShadowLayout.class);
    boundCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHonhwai = Utils.findRequiredViewAsType(source, R.id.iv_honhwai, "field 'ivHonhwai'", ImageView.class);
    target.tv_shuoming = Utils.findRequiredViewAsType(source, R.id.tv_shuoming, "field 'tv_shuoming'", TextView.class);
  }

  @Override
  public void unbind() {
    IRControlWidows target = this.target;
    // A second call reaches this throw, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the screen's references to views from a layout that may no longer
    // be shown.
    target.ivShopBg = null;
    target.llTopfinsh = null;
    target.guid06 = null;
    target.iv1 = null;
    target.iv_move = null;
    target.tvName = null;
    target.tvRoomname = null;
    target.ivdingshi = null;
    target.ivmor = null;
    target.llOpen = null;
    target.llStop = null;
    target.llClose = null;
    target.ivHonhwai = null;
    target.tv_shuoming = null;

    // Removing the listeners matters because each anonymous listener captures target and would
    // otherwise keep the screen reachable through its view.
    boundTopfinshView.setOnClickListener(null);
    boundTopfinshView = null;
    boundDingshiView.setOnClickListener(null);
    boundDingshiView = null;
    boundMorView.setOnClickListener(null);
    boundMorView = null;
    boundOpenView.setOnClickListener(null);
    boundOpenView = null;
    boundStopView.setOnClickListener(null);
    boundStopView = null;
    boundCloseView.setOnClickListener(null);
    boundCloseView = null;
  }
}
