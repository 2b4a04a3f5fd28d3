/*
 * Connects the views of a SercurityMenCi screen to that object's fields and sends clicks from five
 * views to its onViewClicked, then undoes both in unbind. The constructor looks each view up by
 * resource id under a root view, casts it to the field's type where a field exists, and attaches a
 * debouncing click listener. Each clicked view is also kept in a field of this class, so unbind
 * can remove its listener later. unbind may run only once per instance; a second call throws.
 */
package et.song.wizards.onemaster;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.ReplaceSelectorImageView;

public class SercurityMenCi_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind runs; null means the bindings have already been cleared, which is what
   * the guard in unbind checks.
   */
  private SercurityMenCi target;

  /**
   * This and the other four View fields exist only so unbind can detach the listener that the
   * constructor attached.
   */
  private View llTopfinshClickView;

  private View ivmorClickView;

  private View btSettingClickView;

  private View slOpenClickView;

  private View slCloseClickView;

  /**
   * Uses the window's decor view as the search root, so the screen's layout must already be set
   * when this constructor runs, or the required lookups fail.
   */
  public SercurityMenCi_ViewBinding(SercurityMenCi target) {
    this(target, target.getWindow().getDecorView());
  }

  public SercurityMenCi_ViewBinding(final SercurityMenCi target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent under source; the quoted text names the field
    // in that error message.
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
    target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
    llTopfinshClickView = view;
    // The debouncing listener ignores a repeat click that arrives before it re-enables itself on
    // the main thread, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSwich = Utils.findRequiredViewAsType(source, R.id.iv_swich, "field 'ivSwich'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRoomname = Utils.findRequiredViewAsType(source, R.id.tv_roomname, "field 'tvRoomname'", TextView.class);
    target.tv_open = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tv_open'", TextView.class);
    target.tv_close = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tv_close'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivmor, "field 'ivmor' and method 'onViewClicked'");
    target.ivmor = Utils.castView(view, R.id.ivmor, "field 'ivmor'", ReplaceSelectorImageView.class);
    ivmorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bt_setting, sl_open and sl_close get click listeners but no field, so the target reaches
    // them only through the View passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.bt_setting, "method 'onViewClicked'");
    btSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sl_open, "method 'onViewClicked'");
    slOpenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sl_close, "method 'onViewClicked'");
    slCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SercurityMenCi target = this.target;
    // Fails fast on a second unbind instead of dereferencing the already cleared click views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the target's view fields so the screen no longer holds its views once unbound.
    target.ivShopBg = null;
    target.llTopfinsh = null;
    target.ivSwich = null;
    target.tvName = null;
    target.tvRoomname = null;
    target.tv_open = null;
    target.tv_close = null;
    target.ivmor = null;

    // Removes each listener first, because every anonymous listener keeps a reference to target;
    // then drops the view reference.
    llTopfinshClickView.setOnClickListener(null);
    llTopfinshClickView = null;
    ivmorClickView.setOnClickListener(null);
    ivmorClickView = null;
    btSettingClickView.setOnClickListener(null);
    btSettingClickView = null;
    slOpenClickView.setOnClickListener(null);
    slOpenClickView = null;
    slCloseClickView.setOnClickListener(null);
    slCloseClickView = null;
  }
}
