/*
 * Binds the ScenePid screen's views to its fields and wires four clickable views to its
 * onViewClicked handler, keeping references so unbind can release them. The constructor must run
 * after the target's layout is set, since every lookup is required; unbind reverses the work once
 * and clears the target reference.
 */
package et.song.wizards.wifis.secen;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

public class ScenePid_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private ScenePid target;

  private View llTopfinshView;

  private View ivmorView;

  private View tvGoneView;

  private View btAddView;

  public ScenePid_ViewBinding(ScenePid target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ScenePid_ViewBinding(final ScenePid target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_roomname = Utils.findRequiredViewAsType(source, R.id.tv_roomname, "field 'tv_roomname'", TextView.class);
    target.iv_shop_bg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'iv_shop_bg'", ImageView.class);
    target.ll_wifiok = Utils.findRequiredViewAsType(source, R.id.ll_wifiok, "field 'll_wifiok'", LinearLayout.class);
    View view;
    // Each of the four views shares onViewClicked, so the target tells them apart by view id; the
    // debouncing listener drops repeat taps that arrive in quick succession.
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "method 'onViewClicked'");
    llTopfinshView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_gone, "method 'onViewClicked'");
    tvGoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_add, "method 'onViewClicked'");
    btAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScenePid target = this.target;
    // A second unbind call fails here rather than clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_roomname = null;
    target.iv_shop_bg = null;
    target.ll_wifiok = null;

    // Removing listeners drops the anonymous classes that capture the target.
    llTopfinshView.setOnClickListener(null);
    llTopfinshView = null;
    ivmorView.setOnClickListener(null);
    ivmorView = null;
    tvGoneView.setOnClickListener(null);
    tvGoneView = null;
    btAddView.setOnClickListener(null);
    btAddView = null;
  }
}
