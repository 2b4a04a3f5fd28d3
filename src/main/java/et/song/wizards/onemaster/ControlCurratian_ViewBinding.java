/*
 * Wires a ControlCurratian's views for ButterKnife. The constructor looks up five views by id and
 * stores them straight into the target's fields. It then looks up seven more clickable views and
 * routes every click to the target's single onViewClicked(View), which must tell them apart by id.
 * The clickable views are also kept here so that unbind can later detach their listeners and drop
 * every reference. Any id missing from the given view tree makes the constructor throw, so the
 * layout and this class must be changed together.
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

public class ControlCurratian_ViewBinding implements Unbinder {
  private ControlCurratian target;

  /**
   * Clickable views are held only so unbind can remove their listeners; the target gets no field
   * for them.
   */
  private View tvShuomingView;

  private View llStopView;

  private View llOpenView;

  private View llCloseView;

  private View llTopfinshView;

  private View ivdingshiView;

  private View ivmorView;

  /**
   * Searches the target's whole window decor view, so every id must be reachable from anywhere in
   * that window.
   */
  public ControlCurratian_ViewBinding(ControlCurratian target) {
    this(target, target.getWindow().getDecorView());
  }

  public ControlCurratian_ViewBinding(final ControlCurratian target, View source) {
    this.target = target;

    View view;
    // Each quoted text appears only in the exception thrown when the id is missing or the view has
    // another type.
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRoomname = Utils.findRequiredViewAsType(source, R.id.tv_roomname, "field 'tvRoomname'", TextView.class);
    target.iv_lefte = Utils.findRequiredViewAsType(source, R.id.iv_lefte, "field 'iv_lefte'", MyImagview.class);
    target.ivrit = Utils.findRequiredViewAsType(source, R.id.ivrit, "field 'ivrit'", MyImagview.class);
    view = Utils.findRequiredView(source, R.id.tv_shuoming, "method 'onViewClicked'");
    tvShuomingView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap reaches onViewClicked
    // only once.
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
    ControlCurratian target = this.target;
    // A second unbind call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopBg = null;
    target.tvName = null;
    target.tvRoomname = null;
    target.iv_lefte = null;
    target.ivrit = null;

    // Listeners are cleared before the references are dropped, because each anonymous listener
    // captures the target.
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
