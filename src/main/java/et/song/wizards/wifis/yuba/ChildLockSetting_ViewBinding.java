/*
 * Connects ChildLockSetting to its view tree. Seven views are stored in the activity's fields, and
 * seven rows get a debouncing click listener that forwards to onViewClicked(View), which tells
 * them apart by id. None of the clicked rows is stored in the activity, so their views are kept
 * here only so unbind() can detach the listeners. Binding needs the layout already set, and
 * unbind() may run only once.
 */
package et.song.wizards.wifis.yuba;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

public class ChildLockSetting_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind() sets this to null, which is how a repeated call is detected.
   */
  private ChildLockSetting target;

  /**
   * Each view field holds one clicked row solely so unbind() can remove its listener later.
   */
  private View view2131297508;

  private View view2131297506;

  private View view2131297509;

  private View view2131297510;

  private View view2131297507;

  private View view2131297512;

  private View view2131297511;

  /**
   * Looks up views under the window's decor view, so the activity's content layout must already be
   * set or the required lookups throw.
   */
  public ChildLockSetting_ViewBinding(ChildLockSetting target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent from source or the view is of another type. The quoted
   * string names the field or method in that error.
   */
  public ChildLockSetting_ViewBinding(final ChildLockSetting target, View source) {
    this.target = target;

    View view;
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The mark images are bound apart from their rows: the activity shows or hides these images,
    // while clicks come from the ll_ rows bound below.
    target.iv_heating1 = Utils.findRequiredViewAsType(source, R.id.iv_heating1, "field 'iv_heating1'", ImageView.class);
    target.iv_heating2 = Utils.findRequiredViewAsType(source, R.id.iv_heating2, "field 'iv_heating2'", ImageView.class);
    target.iv_lamp = Utils.findRequiredViewAsType(source, R.id.iv_lamp, "field 'iv_lamp'", ImageView.class);
    target.iv_blowing = Utils.findRequiredViewAsType(source, R.id.iv_blowing, "field 'iv_blowing'", ImageView.class);
    target.iv_air = Utils.findRequiredViewAsType(source, R.id.iv_air, "field 'iv_air'", ImageView.class);
    // Both close rows go to the same handler, which lets them through even before any lock state
    // is known.
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "method 'onViewClicked'");
    view2131297508 = view;
    // Repeat clicks that arrive before the listener re-enables itself on the main thread are
    // ignored, so one tap toggles a lock once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_finish, "method 'onViewClicked'");
    view2131297506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_heating1, "method 'onViewClicked'");
    view2131297509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_heating2, "method 'onViewClicked'");
    view2131297510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lamp, "method 'onViewClicked'");
    view2131297507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_blowing, "method 'onViewClicked'");
    view2131297512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_air, "method 'onViewClicked'");
    view2131297511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind() a second time throws here because target was cleared by the first call.
    ChildLockSetting target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so it no longer holds the view tree; code in the activity
    // that reads them afterwards gets null.
    target.ivShopBg = null;
    target.tv_title = null;
    target.iv_heating1 = null;
    target.iv_heating2 = null;
    target.iv_lamp = null;
    target.iv_blowing = null;
    target.iv_air = null;

    // Listeners are removed so a late click cannot reach onViewClicked after the fields above are
    // null.
    view2131297508.setOnClickListener(null);
    view2131297508 = null;
    view2131297506.setOnClickListener(null);
    view2131297506 = null;
    view2131297509.setOnClickListener(null);
    view2131297509 = null;
    view2131297510.setOnClickListener(null);
    view2131297510 = null;
    view2131297507.setOnClickListener(null);
    view2131297507 = null;
    view2131297512.setOnClickListener(null);
    view2131297512 = null;
    view2131297511.setOnClickListener(null);
    view2131297511 = null;
  }
}
