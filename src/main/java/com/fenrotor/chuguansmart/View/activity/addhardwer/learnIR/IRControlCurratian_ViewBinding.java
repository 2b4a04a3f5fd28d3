/*
 * Connects IRControlCurratian's annotated fields to views found by id under a root view and sends
 * clicks on six ids to the activity's onViewClicked. The constructor keeps each clickable view so
 * that unbind can detach its listener. unbind clears those fields and listeners and may run only
 * once.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.learnIR;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import et.song.wizards.wifis.curtain.MyImagview;

public class IRControlCurratian_ViewBinding implements Unbinder {
  private IRControlCurratian target;

  private View viewIvdingshi;
  private View viewIvmor;
  private View viewLlStop;
  private View viewLlOpen;
  private View viewLlClose;
  private View viewLlTopfinsh;

  public IRControlCurratian_ViewBinding(IRControlCurratian target) {
    // The root is the window's decor view, so every required id must already exist in the layout
    // set by setContentView when binding runs.
    this(target, target.getWindow().getDecorView());
  }

  public IRControlCurratian_ViewBinding(final IRControlCurratian target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRoomname = Utils.findRequiredViewAsType(source, R.id.tv_roomname, "field 'tvRoomname'", TextView.class);
    target.iv_lefte = Utils.findRequiredViewAsType(source, R.id.iv_lefte, "field 'iv_lefte'", MyImagview.class);
    target.ivrit = Utils.findRequiredViewAsType(source, R.id.ivrit, "field 'ivrit'", MyImagview.class);
    View view;
    // ivdingshi and ivmor are both stored in a field and clickable, so each view is found once and
    // then cast separately.
    view = Utils.findRequiredView(source, R.id.ivdingshi, "field 'ivdingshi' and method 'onViewClicked'");
    target.ivdingshi = Utils.castView(view, R.id.ivdingshi, "field 'ivdingshi'", ImageView.class);
    viewIvdingshi = view;
    // DebouncingOnClickListener drops a click that follows right after another, so a quick double
    // tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivmor, "field 'ivmor' and method 'onViewClicked'");
    target.ivmor = Utils.castView(view, R.id.ivmor, "field 'ivmor'", ImageView.class);
    viewIvmor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_shuoming = Utils.findRequiredViewAsType(source, R.id.tv_shuoming, "field 'tv_shuoming'", TextView.class);
    // The four layout containers have no field in the activity; only their views are kept, so that
    // unbind can remove the listeners.
    view = Utils.findRequiredView(source, R.id.ll_stop, "method 'onViewClicked'");
    viewLlStop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_open, "method 'onViewClicked'");
    viewLlOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_close, "method 'onViewClicked'");
    viewLlClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "method 'onViewClicked'");
    viewLlTopfinsh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IRControlCurratian target = this.target;
    // Clearing target first marks the binding as released, so a second call throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopBg = null;
    target.tvName = null;
    target.tvRoomname = null;
    target.iv_lefte = null;
    target.ivrit = null;
    target.ivdingshi = null;
    target.ivmor = null;
    // After this the activity's view fields are null, which the timer ticks detect through the
    // iv_lefte check.
    target.tv_shuoming = null;

    viewIvdingshi.setOnClickListener(null);
    viewIvdingshi = null;
    viewIvmor.setOnClickListener(null);
    viewIvmor = null;
    viewLlStop.setOnClickListener(null);
    viewLlStop = null;
    viewLlOpen.setOnClickListener(null);
    viewLlOpen = null;
    viewLlClose.setOnClickListener(null);
    viewLlClose = null;
    viewLlTopfinsh.setOnClickListener(null);
    viewLlTopfinsh = null;
  }
}
