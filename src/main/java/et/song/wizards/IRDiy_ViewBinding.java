/*
 * Binds the IRDiy screen's views into the target's fields and routes clicks on six of them to
 * target.onViewClicked. The constructor looks up each view under the source root by resource id
 * and keeps the clickable ones in private fields. unbind() reverses this by clearing the target's
 * fields and removing those listeners. Call unbind() at most once per instance.
 */
package et.song.wizards;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.figure_txt.FigureTxt;

public class IRDiy_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() call is detected.
   */
  private IRDiy target;

  /**
   * Each clickable view is kept here, separate from the target's field, so unbind() can still
   * remove its listener after the target fields are nulled.
   */
  private View llTopfinshView;

  private View addChinalView;

  private View dINumberCanslView;

  private View addHardwerView;

  private View addHardwersView;

  private View botView;

  public IRDiy_ViewBinding(IRDiy target) {
    // Uses the window's decor view as the lookup root, so every id below must exist somewhere in
    // the window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  public IRDiy_ViewBinding(final IRDiy target, View source) {
    this.target = target;

    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    View view;
    // findRequiredView throws if the id is absent; the description string only feeds that error
    // message. This view is both stored in a field and given a click handler.
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
    target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
    llTopfinshView = view;
    // Butter Knife's debouncing listener drops a second click that arrives before the first has
    // been handled, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBunber = Utils.findRequiredViewAsType(source, R.id.tv_bunber, "field 'tvBunber'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.rcTop = Utils.findRequiredViewAsType(source, R.id.rc_top, "field 'rcTop'", RecyclerView.class);
    target.rcBot = Utils.findRequiredViewAsType(source, R.id.rc_bot, "field 'rcBot'", RecyclerView.class);
    target.llBot = Utils.findRequiredViewAsType(source, R.id.ll_bot, "field 'llBot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_add_chinal, "field 'iv_add_chinal' and method 'onViewClicked'");
    target.iv_add_chinal = Utils.castView(view, R.id.iv_add_chinal, "field 'iv_add_chinal'", ImageView.class);
    addChinalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", ConstraintLayout.class);
    target.ll_empty_bot = Utils.findRequiredViewAsType(source, R.id.ll_empty_bot, "field 'll_empty_bot'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.dINumber_cansle, "field 'dINumberCansle' and method 'onViewClicked'");
    target.dINumberCansle = Utils.castView(view, R.id.dINumber_cansle, "field 'dINumberCansle'", FigureTxt.class);
    dINumberCanslView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_honhwai = Utils.findRequiredViewAsType(source, R.id.iv_honhwai, "field 'iv_honhwai'", ImageView.class);
    // These views have a click handler but no field on the target, so only the private reference
    // below keeps them.
    view = Utils.findRequiredView(source, R.id.tv_addhardwer, "method 'onViewClicked'");
    addHardwerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addhardwers, "method 'onViewClicked'");
    addHardwersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bot, "method 'onViewClicked'");
    botView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IRDiy target = this.target;
    // A second unbind() fails here rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so the instance counts as unbound from this point
    // even if a later step throws.
    this.target = null;

    target.ivShopBg = null;
    target.llTopfinsh = null;
    target.tvBunber = null;
    target.llTop = null;
    target.rcTop = null;
    target.rcBot = null;
    target.llBot = null;
    target.iv_add_chinal = null;
    target.ll_empty = null;
    target.ll_empty_bot = null;
    target.dINumberCansle = null;
    target.iv_honhwai = null;

    // Each anonymous listener captures the target, so removing it stops these views from keeping
    // the target reachable.
    llTopfinshView.setOnClickListener(null);
    llTopfinshView = null;
    addChinalView.setOnClickListener(null);
    addChinalView = null;
    dINumberCanslView.setOnClickListener(null);
    dINumberCanslView = null;
    addHardwerView.setOnClickListener(null);
    addHardwerView = null;
    addHardwersView.setOnClickListener(null);
    addHardwersView = null;
    botView.setOnClickListener(null);
    botView = null;
  }
}
