/*
 * Looks up the views of the target's layout by resource id, stores each one in a field of the
 * target, and routes clicks on seven of them to the target's single onViewClicked method. The
 * constructor does all the binding at once. unbind later reverses it: it nulls every target field,
 * then detaches each click listener through the separate View fields this class keeps for the
 * clickable views. Calling unbind once, when the views go away, means no listener still holds the
 * target.
 */
package et.song.wizards;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.figure_txt.FigureTxt;

import wight.AirViewByPath;
import wight.PhilText;
import wight.bambutton.ReplaceSelectorImageView;

public class AirConditioningFragmentDiy_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here marks a binding that is already
   * released, which is what makes a second unbind fail.
   */
  private AirConditioningFragmentDiy target;

  /**
   * Kept apart from target.llTopfinsh because unbind nulls the target's fields first and still
   * needs this reference to remove the click listener; the same holds for the other View fields
   * below.
   */
  private View llTopfinshView;

  private View ivdingshiView;

  private View ivmorView;

  private View reimageView;

  private View fAConditioningPowerView;

  private View fAConditioningRefrigerationView;

  private View fAConditioningHeatingView;

  /**
   * Binds against the whole window of the target through getDecorView, so the layout must already
   * be set on that window; otherwise the first required lookup throws.
   */
  public AirConditioningFragmentDiy_ViewBinding(AirConditioningFragmentDiy target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in source order. Each required lookup throws an IllegalStateException naming the field
   * if the id is absent or the view has the wrong type. Nothing is undone on failure, so an
   * exception part-way leaves the earlier fields set and their listeners attached.
   */
  public AirConditioningFragmentDiy_ViewBinding(final AirConditioningFragmentDiy target,
      View source) {
    this.target = target;

    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    // Reused for every clickable view: it holds the untyped view long enough to cast it into the
    // target field, remember it for unbind, and attach the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
    target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
    llTopfinshView = view;
    // The debouncing listener suppresses rapid repeat clicks and passes the clicked view to
    // onViewClicked. That handler is shared by all seven clickable views, so it can only tell them
    // apart from this argument.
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
    view = Utils.findRequiredView(source, R.id.reimage, "field 'reimage' and method 'onViewClicked'");
    target.reimage = Utils.castView(view, R.id.reimage, "field 'reimage'", ReplaceSelectorImageView.class);
    reimageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tvTemp'", PhilText.class);
    target.tvTemps = Utils.findRequiredViewAsType(source, R.id.tvTemps, "field 'tvTemps'", TextView.class);
    target.conlay = Utils.findRequiredViewAsType(source, R.id.conlay, "field 'conlay'", ConstraintLayout.class);
    target.tvNowTemp = Utils.findRequiredViewAsType(source, R.id.tv_now_temp, "field 'tvNowTemp'", TextView.class);
    target.fAConditioningSignMode = Utils.findRequiredViewAsType(source, R.id.fAConditioning_sign_mode, "field 'fAConditioningSignMode'", ImageView.class);
    target.fAConditioningModeDescribe = Utils.findRequiredViewAsType(source, R.id.fAConditioning_modeDescribe, "field 'fAConditioningModeDescribe'", TextView.class);
    target.conClose = Utils.findRequiredViewAsType(source, R.id.con_close, "field 'conClose'", ConstraintLayout.class);
    target.tvNumbre = Utils.findRequiredViewAsType(source, R.id.tv_numbre, "field 'tvNumbre'", TextView.class);
    target.cvPath = Utils.findRequiredViewAsType(source, R.id.cv_path, "field 'cvPath'", AirViewByPath.class);
    target.guid5 = Utils.findRequiredViewAsType(source, R.id.guid5, "field 'guid5'", Guideline.class);
    // Looked up without a type check, unlike guid5, so target.guid7 receives a plain View.
    target.guid7 = Utils.findRequiredView(source, R.id.guid7, "field 'guid7'");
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
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv_openstate = Utils.findRequiredViewAsType(source, R.id.tv_openstate, "field 'tv_openstate'", TextView.class);
  }

  @Override
  public void unbind() {
    AirConditioningFragmentDiy target = this.target;
    // The target is cleared before anything else, so a second call fails here instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopBg = null;
    target.llTopfinsh = null;
    target.tvName = null;
    target.tvRoomname = null;
    target.ivHonhwai = null;
    target.ivdingshi = null;
    target.ivmor = null;
    target.reimage = null;
    target.tvTemp = null;
    target.tvTemps = null;
    target.conlay = null;
    target.tvNowTemp = null;
    target.fAConditioningSignMode = null;
    target.fAConditioningModeDescribe = null;
    target.conClose = null;
    target.tvNumbre = null;
    target.cvPath = null;
    target.guid5 = null;
    target.guid7 = null;
    target.fAConditioningPower = null;
    target.fAConditioningRefrigeration = null;
    target.fAConditioningHeating = null;
    target.tv1 = null;
    target.tv_openstate = null;

    // Listeners are removed from the views themselves because each one captures the target;
    // leaving them attached would keep the target reachable from any view that outlives this
    // binding.
    llTopfinshView.setOnClickListener(null);
    llTopfinshView = null;
    ivdingshiView.setOnClickListener(null);
    ivdingshiView = null;
    ivmorView.setOnClickListener(null);
    ivmorView = null;
    reimageView.setOnClickListener(null);
    reimageView = null;
    fAConditioningPowerView.setOnClickListener(null);
    fAConditioningPowerView = null;
    fAConditioningRefrigerationView.setOnClickListener(null);
    fAConditioningRefrigerationView = null;
    fAConditioningHeatingView.setOnClickListener(null);
    fAConditioningHeatingView = null;
  }
}
