/*
 * Connects the target's layout to its fields: each view is found by resource id, cast to its
 * declared type and stored on the target. Eleven of them, from the top bar and timer icons to the
 * power, mode, wind speed and sweep controls, get a debounced listener that forwards the clicked
 * view to the target's one onViewClicked method. Construction performs the whole binding in a
 * single pass. unbind undoes it exactly once, first clearing the target's fields and then
 * stripping each listener through the View references held here. Binding must happen after the
 * layout exists.
 */
package et.song.wizards;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.figure_txt.FigureTxt;

import wight.AirViewByPath;
import wight.bambutton.ReplaceSelectorImageView;

public class AirConditioningFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind reads it into a local, nulls
   * it and works from the local, so the binding can be released only once.
   */
  private AirConditioningFragment target;

  /**
   * One View field per clickable control, kept separate from the matching target field. unbind
   * clears the target fields before it detaches listeners, and without these it would have nothing
   * left to call setOnClickListener(null) on.
   */
  private View llTopfinshView;

  private View ivdingshiView;

  private View ivmorView;

  private View fAConditioningPowerView;

  private View fAConditioningRefrigerationView;

  private View fAConditioningHeatingView;

  private View icNoriceView;

  private View fAConditioningSweepWindManualView;

  private View fAConditioningWindSpeedView;

  private View fAConditioningModeView;

  private View reimageView;

  /**
   * Uses the decor view of the target's window as the search root, so every id below must be found
   * somewhere in that window's hierarchy when this runs.
   */
  public AirConditioningFragment_ViewBinding(AirConditioningFragment target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target parameter is final because each anonymous listener captures it and calls back into
   * it. Lookups run top to bottom, and the first missing or mistyped view throws an
   * IllegalStateException whose message names the field, leaving the bindings made before it in
   * place.
   */
  public AirConditioningFragment_ViewBinding(final AirConditioningFragment target, View source) {
    this.target = target;

    // The quoted description only feeds the error message when the lookup fails; the id and the
    // class decide which view is bound and how it is cast.
    target.cv_path = Utils.findRequiredViewAsType(source, R.id.cv_path, "field 'cv_path'", AirViewByPath.class);
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    // Temporary holder for clickable views: each one is found untyped, cast into its target field,
    // saved for unbind and then given its listener, in that order.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
    target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
    llTopfinshView = view;
    // Debounced, so a quick double tap does not deliver two calls. The clicked view is passed
    // through as p0 and is the only way onViewClicked can tell which of the eleven controls fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRoomname = Utils.findRequiredViewAsType(source, R.id.tv_roomname, "field 'tvRoomname'", TextView.class);
    target.ivHonhwai = Utils.findRequiredViewAsType(source, R.id.iv_honhwai, "field 'ivHonhwai'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivdingshi, "field 'ivdingshi' and method 'onViewClicked'");
    target.ivdingshi = Utils.castView(view, R.id.ivdingshi, "field 'ivdingshi'", ReplaceSelectorImageView.class);
    ivdingshiView = view;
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
    target.tvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tvTemp'", TextView.class);
    target.tvTemps = Utils.findRequiredViewAsType(source, R.id.tvTemps, "field 'tvTemps'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fAConditioning_power, "field 'fAConditioningPower' and method 'onViewClicked'");
    target.fAConditioningPower = Utils.castView(view, R.id.fAConditioning_power, "field 'fAConditioningPower'", FigureTxt.class);
    fAConditioningPowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fAConditioning_refrigeration, "field 'fAConditioningRefrigeration' and method 'onViewClicked'");
    target.fAConditioningRefrigeration = Utils.castView(view, R.id.fAConditioning_refrigeration, "field 'fAConditioningRefrigeration'", FigureTxt.class);
    fAConditioningRefrigerationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fAConditioning_heating, "field 'fAConditioningHeating' and method 'onViewClicked'");
    target.fAConditioningHeating = Utils.castView(view, R.id.fAConditioning_heating, "field 'fAConditioningHeating'", FigureTxt.class);
    fAConditioningHeatingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three indicator images, like the describe texts below, get no listener; they are only
    // stored on the target, with no click handling.
    target.fAConditioning_sign_mode = Utils.findRequiredViewAsType(source, R.id.fAConditioning_sign_mode, "field 'fAConditioning_sign_mode'", ImageView.class);
    target.fAConditioning_sign_windSpeed = Utils.findRequiredViewAsType(source, R.id.fAConditioning_sign_windSpeed, "field 'fAConditioning_sign_windSpeed'", ImageView.class);
    target.fAConditioning_sign_sweepWind = Utils.findRequiredViewAsType(source, R.id.fAConditioning_sign_sweepWind, "field 'fAConditioning_sign_sweepWind'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ic_norice, "field 'ic_norice' and method 'onViewClicked'");
    target.ic_norice = Utils.castView(view, R.id.ic_norice, "field 'ic_norice'", ImageView.class);
    icNoriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_now_temp = Utils.findRequiredViewAsType(source, R.id.tv_now_temp, "field 'tv_now_temp'", TextView.class);
    target.fAConditioning_modeDescribe = Utils.findRequiredViewAsType(source, R.id.fAConditioning_modeDescribe, "field 'fAConditioning_modeDescribe'", TextView.class);
    target.fAConditioning_windSpeedDescribe = Utils.findRequiredViewAsType(source, R.id.fAConditioning_windSpeedDescribe, "field 'fAConditioning_windSpeedDescribe'", TextView.class);
    target.fAConditioning_windDescribe = Utils.findRequiredViewAsType(source, R.id.fAConditioning_windDescribe, "field 'fAConditioning_windDescribe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fAConditioning_sweepWindManual, "field 'fAConditioningSweepWindManual' and method 'onViewClicked'");
    target.fAConditioningSweepWindManual = Utils.castView(view, R.id.fAConditioning_sweepWindManual, "field 'fAConditioningSweepWindManual'", FigureTxt.class);
    fAConditioningSweepWindManualView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fAConditioning_windSpeed, "field 'fAConditioningWindSpeed' and method 'onViewClicked'");
    target.fAConditioningWindSpeed = Utils.castView(view, R.id.fAConditioning_windSpeed, "field 'fAConditioningWindSpeed'", FigureTxt.class);
    fAConditioningWindSpeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fAConditioning_mode, "field 'fAConditioningMode' and method 'onViewClicked'");
    target.fAConditioningMode = Utils.castView(view, R.id.fAConditioning_mode, "field 'fAConditioningMode'", FigureTxt.class);
    fAConditioningModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.con_close = Utils.findRequiredViewAsType(source, R.id.con_close, "field 'con_close'", ConstraintLayout.class);
    // reimage is bound near the end. If its id is missing, ten listeners above are already
    // attached when the exception is thrown.
    view = Utils.findRequiredView(source, R.id.reimage, "field 'reimage' and method 'onViewClicked'");
    target.reimage = Utils.castView(view, R.id.reimage, "field 'reimage'", ReplaceSelectorImageView.class);
    reimageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_openstate = Utils.findRequiredViewAsType(source, R.id.tv_openstate, "field 'tv_openstate'", TextView.class);
  }

  @Override
  public void unbind() {
    AirConditioningFragment target = this.target;
    // A second unbind hits this check because the next line nulls the field on the first pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field clearing mirrors the constructor's assignments. A field added to the constructor needs
    // a matching line here, or the target keeps its view after unbind.
    target.cv_path = null;
    target.ivShopBg = null;
    target.llTopfinsh = null;
    target.tvName = null;
    target.tvRoomname = null;
    target.ivHonhwai = null;
    target.ivdingshi = null;
    target.ivmor = null;
    target.tvTemp = null;
    target.tvTemps = null;
    target.fAConditioningPower = null;
    target.fAConditioningRefrigeration = null;
    target.fAConditioningHeating = null;
    target.fAConditioning_sign_mode = null;
    target.fAConditioning_sign_windSpeed = null;
    target.fAConditioning_sign_sweepWind = null;
    target.ic_norice = null;
    target.tv_now_temp = null;
    target.fAConditioning_modeDescribe = null;
    target.fAConditioning_windSpeedDescribe = null;
    target.fAConditioning_windDescribe = null;
    target.fAConditioningSweepWindManual = null;
    target.fAConditioningWindSpeed = null;
    target.fAConditioningMode = null;
    target.con_close = null;
    target.reimage = null;
    target.tv_openstate = null;

    // Each remembered view drops its listener and is then forgotten. The listener holds the
    // target, so this is what stops a lingering view from keeping the target reachable.
    llTopfinshView.setOnClickListener(null);
    llTopfinshView = null;
    ivdingshiView.setOnClickListener(null);
    ivdingshiView = null;
    ivmorView.setOnClickListener(null);
    ivmorView = null;
    fAConditioningPowerView.setOnClickListener(null);
    fAConditioningPowerView = null;
    fAConditioningRefrigerationView.setOnClickListener(null);
    fAConditioningRefrigerationView = null;
    fAConditioningHeatingView.setOnClickListener(null);
    fAConditioningHeatingView = null;
    icNoriceView.setOnClickListener(null);
    icNoriceView = null;
    fAConditioningSweepWindManualView.setOnClickListener(null);
    fAConditioningSweepWindManualView = null;
    fAConditioningWindSpeedView.setOnClickListener(null);
    fAConditioningWindSpeedView = null;
    fAConditioningModeView.setOnClickListener(null);
    fAConditioningModeView = null;
    reimageView.setOnClickListener(null);
    reimageView = null;
  }
}
