/*
 * Connects the views of one WifiClothes_Rack_Diy screen to that screen's fields and click handler,
 * then releases them. The constructor looks up each view by id under a root view and writes it
 * into the target's fields. Thirteen clickable views get listeners that all forward to
 * target.onViewClicked, so that method must tell them apart by id. unbind reverses this: it clears
 * the fields, removes the listeners and drops the target. It may run only once.
 */
package et.song.wizards.wifis.clothes;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;
import com.xj.marqueeview.MarqueeView;

import wight.ShadowConstraint;
import wight.bambutton.ReplaceSelectorImageView;

/**
 * One binder serves one target. Calling unbind ends its use, and a new binder is needed to bind
 * again.
 */
public class WifiClothes_Rack_Diy_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses null here to detect a repeated call.
   */
  private WifiClothes_Rack_Diy target;

  /**
   * These keep the clickable views apart from the target's fields so unbind can still remove each
   * listener after it nulls those fields.
   */
  private View llTopfinshView;
  private View ivdingshiView;
  private View ivsettingsView;
  private View ivsettingView;
  private View ivmorView;
  private View iv1View;
  private View iv2View;
  private View iv3View;
  private View iv4View;
  private View scStarView;
  private View scStopView;
  private View scEndView;
  private View ivWarnView;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's window can be
   * bound.
   */
  public WifiClothes_Rack_Diy_ViewBinding(WifiClothes_Rack_Diy target) {
    this(target, target.getWindow().getDecorView());
  }

  public WifiClothes_Rack_Diy_ViewBinding(final WifiClothes_Rack_Diy target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not the given class. The
    // quoted text names the field in that error.
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    View view;
    // Clickable views are first found untyped and then cast, because the same view is kept both
    // for the field and for the listener.
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
    target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
    llTopfinshView = view;
    // Every handler forwards the clicked view to onViewClicked. The debouncing base class filters
    // out repeated clicks that come before it is re-enabled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout must declare this view as MyImagviewClothes or the cast fails here.
    target.ivLefte = Utils.findRequiredViewAsType(source, R.id.iv_lefte, "field 'ivLefte'", MyImagviewClothes.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRoomname = Utils.findRequiredViewAsType(source, R.id.tv_roomname, "field 'tvRoomname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivdingshi, "field 'ivdingshi' and method 'onViewClicked'");
    target.ivdingshi = Utils.castView(view, R.id.ivdingshi, "field 'ivdingshi'", ReplaceSelectorImageView.class);
    ivdingshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivsettings, "field 'ivsettings' and method 'onViewClicked'");
    target.ivsettings = Utils.castView(view, R.id.ivsettings, "field 'ivsettings'", ReplaceSelectorImageView.class);
    ivsettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivsetting, "field 'ivsetting' and method 'onViewClicked'");
    target.ivsetting = Utils.castView(view, R.id.ivsetting, "field 'ivsetting'", ReplaceSelectorImageView.class);
    ivsettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivmor, "field 'ivmor' and method 'onViewClicked'");
    target.ivmor = Utils.castView(view, R.id.ivmor, "field 'ivmor'", ReplaceSelectorImageView.class);
    ivmorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv1, "field 'iv1' and method 'onViewClicked'");
    target.iv1 = Utils.castView(view, R.id.iv1, "field 'iv1'", ReplaceSelectorImageView.class);
    iv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv2, "field 'iv2' and method 'onViewClicked'");
    target.iv2 = Utils.castView(view, R.id.iv2, "field 'iv2'", ReplaceSelectorImageView.class);
    iv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv3, "field 'iv3' and method 'onViewClicked'");
    target.iv3 = Utils.castView(view, R.id.iv3, "field 'iv3'", ReplaceSelectorImageView.class);
    iv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv4, "field 'iv4' and method 'onViewClicked'");
    target.iv4 = Utils.castView(view, R.id.iv4, "field 'iv4'", ReplaceSelectorImageView.class);
    iv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views get fields but no listeners.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv5, "field 'iv5'", ImageView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    // The three ShadowConstraint containers (sc_star, sc_stop, sc_end) are clickable as a whole
    // and share the same handler.
    view = Utils.findRequiredView(source, R.id.sc_star, "field 'scStar' and method 'onViewClicked'");
    target.scStar = Utils.castView(view, R.id.sc_star, "field 'scStar'", ShadowConstraint.class);
    scStarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv6 = Utils.findRequiredViewAsType(source, R.id.iv6, "field 'iv6'", ImageView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sc_stop, "field 'scStop' and method 'onViewClicked'");
    target.scStop = Utils.castView(view, R.id.sc_stop, "field 'scStop'", ShadowConstraint.class);
    scStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv7 = Utils.findRequiredViewAsType(source, R.id.iv7, "field 'iv7'", ImageView.class);
    target.iv_clothes3 = Utils.findRequiredViewAsType(source, R.id.iv_clothes3, "field 'iv_clothes3'", ImageView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sc_end, "field 'scEnd' and method 'onViewClicked'");
    target.scEnd = Utils.castView(view, R.id.sc_end, "field 'scEnd'", ShadowConstraint.class);
    scEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_warn and the marquee are bound for display only.
    target.ll_warn = Utils.findRequiredViewAsType(source, R.id.ll_warn, "field 'll_warn'", LinearLayout.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.mv_multi_text, "field 'marqueeView'", MarqueeView.class);
    // iv_warn has no field in the target. It is bound only for its click and kept in ivWarnView so
    // unbind can detach it.
    view = Utils.findRequiredView(source, R.id.iv_warn, "method 'onViewClicked'");
    ivWarnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Keeps a local copy so the fields can be cleared after the binder's own reference is dropped.
    WifiClothes_Rack_Diy target = this.target;
    // A second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code in the target that reads these fields gets null, so the target must not
    // touch them once unbound.
    target.ivShopBg = null;
    target.llTopfinsh = null;
    target.ivLefte = null;
    target.tvName = null;
    target.tvRoomname = null;
    target.ivdingshi = null;
    target.ivsettings = null;
    target.ivsetting = null;
    target.ivmor = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.iv5 = null;
    target.tv5 = null;
    target.scStar = null;
    target.iv6 = null;
    target.tv6 = null;
    target.scStop = null;
    target.iv7 = null;
    target.iv_clothes3 = null;
    target.tv7 = null;
    target.scEnd = null;
    target.ll_warn = null;
    target.marqueeView = null;

    // Each listener holds the target through onViewClicked. Removing the listeners stops the views
    // from keeping the target alive.
    llTopfinshView.setOnClickListener(null);
    llTopfinshView = null;
    ivdingshiView.setOnClickListener(null);
    ivdingshiView = null;
    ivsettingsView.setOnClickListener(null);
    ivsettingsView = null;
    ivsettingView.setOnClickListener(null);
    ivsettingView = null;
    ivmorView.setOnClickListener(null);
    ivmorView = null;
    iv1View.setOnClickListener(null);
    iv1View = null;
    iv2View.setOnClickListener(null);
    iv2View = null;
    iv3View.setOnClickListener(null);
    iv3View = null;
    iv4View.setOnClickListener(null);
    iv4View = null;
    scStarView.setOnClickListener(null);
    scStarView = null;
    scStopView.setOnClickListener(null);
    scStopView = null;
    scEndView.setOnClickListener(null);
    scEndView = null;
    // iv_warn is detached like the others, even though it has no field in the target.
    ivWarnView.setOnClickListener(null);
    ivWarnView = null;
  }
}
