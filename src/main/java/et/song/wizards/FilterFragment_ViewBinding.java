/*
 * Binds a FilterFragment to views found under a root view. For each id it looks up the view, casts
 * it to the field's type and stores it on the target. Nine of the bound views also get a debounced
 * click listener, and every one of those listeners forwards to the target's single onViewClicked
 * method. unbind() reverses all of this exactly once: it clears the target's fields, detaches the
 * listeners and drops this object's own references to the views.
 */
package et.song.wizards;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.figure_txt.FigureTxt;

import wight.bambutton.ReplaceSelectorImageView;

public class FilterFragment_ViewBinding implements Unbinder {
  /**
   * The fragment receiving the views; set in the constructor and nulled by unbind(), so null means
   * the bindings are already cleared.
   */
  private FilterFragment target;

  /**
   * Clickable views are kept here as well as on the target so unbind() can still detach their
   * listeners after it has nulled the target's fields.
   */
  private View ivShopBgView;
  private View llTopfinshView;
  private View ivdingshiView;
  private View ivmorView;
  private View textRobotPowerOnView;
  private View textRobotPowerOffView;
  private View textRobotYyView;
  private View textRobotHcView;
  private View textRobotYbView;
  private View moreBtnView;

  /**
   * Uses the decor view of the target's window as the search root, so every id is looked up across
   * the whole window hierarchy.
   */
  public FilterFragment_ViewBinding(FilterFragment target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup here is required: ButterKnife's Utils throws an IllegalStateException if an id is
   * not found or the view has the wrong type, so the layout must contain all fourteen ids.
   */
  public FilterFragment_ViewBinding(final FilterFragment target, View source) {
    this.target = target;

    View view;
    // The description string is only used to build the error message when the lookup or cast
    // fails.
    view = Utils.findRequiredView(source, R.id.iv_shop_bg, "field 'ivShopBg' and method 'onViewClicked'");
    target.ivShopBg = Utils.castView(view, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    ivShopBgView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the
    // previous one, which stops a quick double tap from firing the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views share this one handler, so onViewClicked must switch on the view's
        // id to tell them apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
    target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
    llTopfinshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a listener use findRequiredViewAsType, which finds and casts in one call; no
    // view field is kept for them because unbind() has no listener to remove.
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
    // A layout Guideline is bound only so the target can read or move it; it takes no clicks.
    target.guid5 = Utils.findRequiredViewAsType(source, R.id.guid5, "field 'guid5'", Guideline.class);
    view = Utils.findRequiredView(source, R.id.text_robot_power_on, "field 'textRobotPowerOn' and method 'onViewClicked'");
    target.textRobotPowerOn = Utils.castView(view, R.id.text_robot_power_on, "field 'textRobotPowerOn'", FigureTxt.class);
    textRobotPowerOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_robot_power_off, "field 'textRobotPowerOff' and method 'onViewClicked'");
    target.textRobotPowerOff = Utils.castView(view, R.id.text_robot_power_off, "field 'textRobotPowerOff'", FigureTxt.class);
    textRobotPowerOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_robot_yy, "field 'textRobotYy' and method 'onViewClicked'");
    target.textRobotYy = Utils.castView(view, R.id.text_robot_yy, "field 'textRobotYy'", FigureTxt.class);
    textRobotYyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_robot_hc, "field 'textRobotHc' and method 'onViewClicked'");
    target.textRobotHc = Utils.castView(view, R.id.text_robot_hc, "field 'textRobotHc'", FigureTxt.class);
    textRobotHcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_robot_yb, "field 'textRobotYb' and method 'onViewClicked'");
    target.textRobotYb = Utils.castView(view, R.id.text_robot_yb, "field 'textRobotYb'", FigureTxt.class);
    textRobotYbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_btn, "field 'moreBtn' and method 'onViewClicked'");
    target.moreBtn = Utils.castView(view, R.id.more_btn, "field 'moreBtn'", FigureTxt.class);
    moreBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local and clears the field first, so a second unbind() call hits
    // the null check and throws instead of clearing twice.
    FilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the target's references to the views, so they can be
    // collected once the view hierarchy is torn down.
    target.ivShopBg = null;
    target.llTopfinsh = null;
    target.tvName = null;
    target.tvRoomname = null;
    target.ivHonhwai = null;
    target.ivdingshi = null;
    target.ivmor = null;
    target.guid5 = null;
    target.textRobotPowerOn = null;
    target.textRobotPowerOff = null;
    target.textRobotYy = null;
    target.textRobotHc = null;
    target.textRobotYb = null;
    target.moreBtn = null;

    // Listeners are removed through the stored views, because the target's fields were already
    // nulled above.
    ivShopBgView.setOnClickListener(null);
    ivShopBgView = null;
    llTopfinshView.setOnClickListener(null);
    llTopfinshView = null;
    ivdingshiView.setOnClickListener(null);
    ivdingshiView = null;
    ivmorView.setOnClickListener(null);
    ivmorView = null;
    textRobotPowerOnView.setOnClickListener(null);
    textRobotPowerOnView = null;
    textRobotPowerOffView.setOnClickListener(null);
    textRobotPowerOffView = null;
    textRobotYyView.setOnClickListener(null);
    textRobotYyView = null;
    textRobotHcView.setOnClickListener(null);
    textRobotHcView = null;
    textRobotYbView.setOnClickListener(null);
    textRobotYbView = null;
    moreBtnView.setOnClickListener(null);
    moreBtnView = null;
  }
}
