/*
 * Connects ControlMainp's annotated fields and click handler to the views of its layout, and later
 * disconnects them. The constructor looks up each required view by id and stores three of them
 * into the activity's fields. It gives seven views a listener that forwards to onViewClicked and
 * keeps those views so unbind can remove their listeners. unbind then drops every reference it
 * set, so the activity and its views are no longer held by this object.
 */
package et.song.wizards.onemaster;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

public class ControlMainp_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a second call.
   */
  private ControlMainp target;

  private View viewTvShuoming;

  private View viewLlStop;

  private View viewLlOpen;

  private View viewLlClose;

  private View viewLlTopfinsh;

  private View viewIvdingshi;

  private View viewIvmor;

  public ControlMainp_ViewBinding(ControlMainp target) {
    // With no view given, lookups start at the window's decor view, so the layout must already be
    // set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ControlMainp_ViewBinding(final ControlMainp target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted text names the field in that error.
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRoomname = Utils.findRequiredViewAsType(source, R.id.tv_roomname, "field 'tvRoomname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shuoming, "method 'onViewClicked'");
    viewTvShuoming = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread runs its
    // re-enable step, across all debounced views, so a quick double tap triggers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.ivdingshi, "method 'onViewClicked'");
    viewIvdingshi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivmor, "method 'onViewClicked'");
    viewIvmor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ControlMainp target = this.target;
    // Bindings can be cleared only once. A second call throws instead of silently nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopBg = null;
    target.tvName = null;
    target.tvRoomname = null;

    // Each listener is removed before its view reference is dropped, so the views no longer reach
    // the activity through the anonymous listener classes.
    viewTvShuoming.setOnClickListener(null);
    viewTvShuoming = null;
    viewLlStop.setOnClickListener(null);
    viewLlStop = null;
    viewLlOpen.setOnClickListener(null);
    viewLlOpen = null;
    viewLlClose.setOnClickListener(null);
    viewLlClose = null;
    viewLlTopfinsh.setOnClickListener(null);
    viewLlTopfinsh = null;
    viewIvdingshi.setOnClickListener(null);
    viewIvdingshi = null;
    viewIvmor.setOnClickListener(null);
    viewIvmor = null;
  }
}
