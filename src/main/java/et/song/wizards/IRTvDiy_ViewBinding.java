/*
 * Connects an IRTvDiy screen to its layout. The constructor finds each required view by id under a
 * root view, stores typed references in the target's fields and gives six clickable views
 * debounced listeners that pass the clicked view to target.onViewClicked. Those six views are also
 * kept here so that unbind can remove their listeners later. unbind may run only once: it nulls
 * the target's view fields and the views held here, and a second call throws
 * IllegalStateException.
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

public class IRTvDiy_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the binding has already been released.
   */
  private IRTvDiy target;

  /**
   * Clickable views kept apart from the target's fields. tv_addhardwer, tv_addhardwers and iv_bot
   * have no target field, so these fields are the only references unbind has for removing their
   * listeners.
   */
  private View llTopfinshView;
  private View ivAddChinalView;
  private View dINumberCansleView;
  private View tvAddhardwerView;
  private View tvAddhardwersView;
  private View ivBotView;

  /**
   * Searches the activity's whole decor view, so every id below must be somewhere in the window's
   * content; call this only after the layout has been set.
   */
  public IRTvDiy_ViewBinding(IRTvDiy target) {
    this(target, target.getWindow().getDecorView());
  }

  public IRTvDiy_ViewBinding(final IRTvDiy target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text only names the field in that error message.
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    // Fetched first as a plain View so that one instance can be cast into the field, kept for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
    target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
    llTopfinshView = view;
    // DebouncingOnClickListener ignores further debounced clicks until its posted re-enable runs
    // on the main thread, so a rapid double tap reaches onViewClicked only once; the view is
    // passed so the target can switch on its id.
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
    ivAddChinalView = view;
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
    dINumberCansleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHonhwai = Utils.findRequiredViewAsType(source, R.id.iv_honhwai, "field 'ivHonhwai'", ImageView.class);
    // Bound only for its click; the target has no field for it, so onViewClicked must recognise it
    // by id.
    view = Utils.findRequiredView(source, R.id.tv_addhardwer, "method 'onViewClicked'");
    tvAddhardwerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addhardwers, "method 'onViewClicked'");
    tvAddhardwersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bot, "method 'onViewClicked'");
    ivBotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IRTvDiy target = this.target;
    // Stops a second unbind, because by then the held views are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.ivHonhwai = null;

    // Each listener is detached before its reference is dropped, because every anonymous listener
    // holds the target and would keep it reachable through a view that outlives this binding.
    llTopfinshView.setOnClickListener(null);
    llTopfinshView = null;
    ivAddChinalView.setOnClickListener(null);
    ivAddChinalView = null;
    dINumberCansleView.setOnClickListener(null);
    dINumberCansleView = null;
    tvAddhardwerView.setOnClickListener(null);
    tvAddhardwerView = null;
    tvAddhardwersView.setOnClickListener(null);
    tvAddhardwersView = null;
    ivBotView.setOnClickListener(null);
    ivBotView = null;
  }
}
