/*
 * Connects Dan_ShuangDianji to its layout through ButterKnife. It looks up five required views and
 * stores them in the activity's fields, and it routes clicks on four containers to onViewClicked.
 * unbind reverses this by clearing the fields and detaching the listeners. Each view is looked up
 * as required, so a missing id throws while binding instead of leaving a null field.
 */
package et.song.wizards.wifis.yuba;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

public class Dan_ShuangDianji_ViewBinding implements Unbinder {
  private Dan_ShuangDianji target;

  private View llTopfinshView;

  private View llFinishView;

  private View ll1View;

  private View ll2View;

  /**
   * Uses the window's decor view as the root, so it only works after the activity has set its
   * content view.
   */
  public Dan_ShuangDianji_ViewBinding(Dan_ShuangDianji target) {
    this(target, target.getWindow().getDecorView());
  }

  public Dan_ShuangDianji_ViewBinding(final Dan_ShuangDianji target, View source) {
    this.target = target;

    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.iv_1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv_1'", ImageView.class);
    target.iv_2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv_2'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "method 'onViewClicked'");
    llTopfinshView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that follows too closely on another,
    // so a fast double tap does not send a second motomode command.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_finish, "method 'onViewClicked'");
    llFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_1, "method 'onViewClicked'");
    ll1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_2, "method 'onViewClicked'");
    ll2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clearing target first makes a second unbind call throw IllegalStateException instead of
   * running twice.
   */
  @Override
  public void unbind() {
    Dan_ShuangDianji target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopBg = null;
    target.tv_title = null;
    target.title = null;
    target.iv_1 = null;
    target.iv_2 = null;

    // The listeners hold a reference to the activity, so they are removed before the stored views
    // are released.
    llTopfinshView.setOnClickListener(null);
    llTopfinshView = null;
    llFinishView.setOnClickListener(null);
    llFinishView = null;
    ll1View.setOnClickListener(null);
    ll1View = null;
    ll2View.setOnClickListener(null);
    ll2View = null;
  }
}
