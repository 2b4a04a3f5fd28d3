/*
 * Connects ControlLamp's clicks for ButterKnife without binding any fields, because ControlLamp
 * reads its views through generated view binding. The constructor finds six clickable views by id,
 * keeps each one and sends their clicks to the target's onViewClicked(View). unbind detaches those
 * listeners once and rejects a second call.
 */
package et.song.wizards.onemaster;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

public class ControlLamp_ViewBinding implements Unbinder {
  private ControlLamp target;

  private View tvShuomingView;

  private View ivOnView;

  private View ivOffView;

  private View llTopfinshView;

  private View ivdingshiView;

  private View ivmorView;

  /**
   * Searches the whole window decor view, so these ids must be in the content the target has set.
   */
  public ControlLamp_ViewBinding(ControlLamp target) {
    this(target, target.getWindow().getDecorView());
  }

  public ControlLamp_ViewBinding(final ControlLamp target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent, so all six ids in ControlLamp's @OnClick list must
    // exist in its layout.
    view = Utils.findRequiredView(source, R.id.tv_shuoming, "method 'onViewClicked'");
    tvShuomingView = view;
    // The debouncing listener drops rapid repeat taps, so one double tap on iv_on or iv_off sends
    // a single command.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_on, "method 'onViewClicked'");
    ivOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_off, "method 'onViewClicked'");
    ivOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "method 'onViewClicked'");
    llTopfinshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivdingshi, "method 'onViewClicked'");
    ivdingshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivmor, "method 'onViewClicked'");
    ivmorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }


  @Override
  public void unbind() {
    ControlLamp target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // No target fields are cleared here because none were assigned; only the stored click views
    // are released.
    this.target = null;


    tvShuomingView.setOnClickListener(null);
    tvShuomingView = null;
    ivOnView.setOnClickListener(null);
    ivOnView = null;
    ivOffView.setOnClickListener(null);
    ivOffView = null;
    llTopfinshView.setOnClickListener(null);
    llTopfinshView = null;
    ivdingshiView.setOnClickListener(null);
    ivdingshiView = null;
    ivmorView.setOnClickListener(null);
    ivmorView = null;
  }
}
