/*
 * Binds WifiLightStrip's annotated fields to views in its layout and routes clicks on five views
 * to the activity's onViewClicked, following ButterKnife's binding pattern. The constructor looks
 * up each view by id and fails when a required view is missing or has the wrong type. It keeps the
 * clickable views, so that unbind can later detach their listeners. unbind may be called once: it
 * nulls the target's fields, removes the listeners and refuses a second call.
 */
package et.song.wizards.wifis.lightstrip;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import wight.MaskView;
import wight.bambutton.ReplaceSelectorImageView;

public class WifiLightStrip_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private WifiLightStrip target;

  /**
   * Held only so unbind can remove the click listeners from these views.
   */
  private View ivshangdianView;
  private View ivyanshiView;
  private View ivdingshiView;
  private View ivmorView;
  private View llTopfinshView;

  public WifiLightStrip_ViewBinding(WifiLightStrip target) {
    // Uses the window's decor view as the lookup root, so ids anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  public WifiLightStrip_ViewBinding(final WifiLightStrip target, View source) {
    this.target = target;

    View view;
    target.iv_shop_bg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'iv_shop_bg'", ImageView.class);
    // The description string goes into the exception message if the view is missing.
    view = Utils.findRequiredView(source, R.id.ivshangdian, "field 'ivshangdian' and method 'onViewClicked'");
    target.ivshangdian = Utils.castView(view, R.id.ivshangdian, "field 'ivshangdian'", ReplaceSelectorImageView.class);
    ivshangdianView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous click is done,
    // across all bound views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivyanshi, "field 'ivyanshi' and method 'onViewClicked'");
    target.ivyanshi = Utils.castView(view, R.id.ivyanshi, "field 'ivyanshi'", ReplaceSelectorImageView.class);
    ivyanshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.maskview = Utils.findRequiredViewAsType(source, R.id.maskview, "field 'maskview'", MaskView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_roomname = Utils.findRequiredViewAsType(source, R.id.tv_roomname, "field 'tv_roomname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivdingshi, "field 'ivdingshi' and method 'onViewClicked'");
    target.ivdingshi = Utils.castView(view, R.id.ivdingshi, "field 'ivdingshi'", ReplaceSelectorImageView.class);
    ivdingshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.consparent = Utils.findRequiredViewAsType(source, R.id.consparent, "field 'consparent'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.ivmor, "field 'ivmor' and method 'onViewClicked'");
    target.ivmor = Utils.castView(view, R.id.ivmor, "field 'ivmor'", ImageView.class);
    ivmorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View, so no cast is needed.
    target.back_view = Utils.findRequiredView(source, R.id.back_view, "field 'back_view'");
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", MagicIndicator.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    // ll_topfinsh has a click handler but no field, so only its view is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "method 'onViewClicked'");
    llTopfinshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WifiLightStrip target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_shop_bg = null;
    target.ivshangdian = null;
    target.ivyanshi = null;
    target.maskview = null;
    target.tv_name = null;
    target.tv_roomname = null;
    target.ivdingshi = null;
    target.consparent = null;
    target.ivmor = null;
    target.back_view = null;
    target.tablayout = null;
    target.view_pager = null;

    // Removing the listeners stops these views from holding references to the activity through the
    // anonymous listener classes.
    ivshangdianView.setOnClickListener(null);
    ivshangdianView = null;
    ivyanshiView.setOnClickListener(null);
    ivyanshiView = null;
    ivdingshiView.setOnClickListener(null);
    ivdingshiView = null;
    ivmorView.setOnClickListener(null);
    ivmorView = null;
    llTopfinshView.setOnClickListener(null);
    llTopfinshView = null;
  }
}
