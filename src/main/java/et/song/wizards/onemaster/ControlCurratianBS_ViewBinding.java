/*
 * Connects ControlCurratianBS to its layout with ButterKnife types. The constructor looks up five
 * required views and stores them in the activity's fields. It then attaches a debouncing click
 * listener to each of seven views, and every listener forwards to the activity's single
 * onViewClicked. unbind reverses all of this: it clears the fields and detaches the listeners, and
 * it can run only once.
 */
package et.song.wizards.onemaster;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import et.song.wizards.wifis.curtain.MyImagview;

public class ControlCurratianBS_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is nulled by unbind, which is how a second unbind is detected.
   */
  private ControlCurratianBS target;

  /**
   * Each clickable view is kept here so unbind can remove its listener.
   */
  private View tvShuomingView;
  private View llStopView;
  private View llOpenView;
  private View llCloseView;
  private View llTopfinshView;
  private View ivdingshiView;
  private View ivmorView;

  public ControlCurratianBS_ViewBinding(ControlCurratianBS target) {
    // Binds against the window's decor view, so the ids are looked up across the whole content of
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  public ControlCurratianBS_ViewBinding(final ControlCurratianBS target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or has another type. The quoted text names
    // the field in that error.
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRoomname = Utils.findRequiredViewAsType(source, R.id.tv_roomname, "field 'tvRoomname'", TextView.class);
    target.iv_lefte = Utils.findRequiredViewAsType(source, R.id.iv_lefte, "field 'iv_lefte'", MyImagview.class);
    target.ivrit = Utils.findRequiredViewAsType(source, R.id.ivrit, "field 'ivrit'", MyImagview.class);
    // Each click view is found, stored, and given a listener that sends the clicked view to
    // onViewClicked. DebouncingOnClickListener filters out rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.tv_shuoming, "method 'onViewClicked'");
    tvShuomingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_stop, "method 'onViewClicked'");
    llStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_open, "method 'onViewClicked'");
    llOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_close, "method 'onViewClicked'");
    llCloseView = view;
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
    ControlCurratianBS target = this.target;
    // Calling unbind a second time throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so it no longer holds the views.
    target.ivShopBg = null;
    target.tvName = null;
    target.tvRoomname = null;
    target.iv_lefte = null;
    target.ivrit = null;

    // Removes each listener before dropping the reference, so later taps no longer reach the
    // activity.
    tvShuomingView.setOnClickListener(null);
    tvShuomingView = null;
    llStopView.setOnClickListener(null);
    llStopView = null;
    llOpenView.setOnClickListener(null);
    llOpenView = null;
    llCloseView.setOnClickListener(null);
    llCloseView = null;
    llTopfinshView.setOnClickListener(null);
    llTopfinshView = null;
    ivdingshiView.setOnClickListener(null);
    ivdingshiView = null;
    ivmorView.setOnClickListener(null);
    ivmorView = null;
  }
}
