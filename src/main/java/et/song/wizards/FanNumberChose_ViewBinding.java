/*
 * Binds the views of a FanNumberChose screen to its fields and sends their clicks to it. The
 * constructor finds each required view by id under the source view, casts it to the field's type
 * and stores it on the target. Fourteen clickable views, the llTopfinsh view and the thirteen
 * dINumber views, also get a debounced listener that forwards to target.onViewClicked. Each of
 * these views is kept in a private field so unbind can detach it later. unbind may run only once:
 * it clears every target field and every listener, and drops the target.
 */
package et.song.wizards;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.figure_txt.FigureTxt;

/**
 * Holds the target and the clicked views between construction and unbind. The clicked views are
 * kept here because unbind nulls the target's fields before it removes the listeners.
 */
public class FanNumberChose_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings are already
   * cleared.
   */
  private FanNumberChose target;

  /**
   * Same view as target.llTopfinsh, kept so its listener can still be removed after the target
   * field is nulled.
   */
  private View llTopfinshClickView;

  private View dINumber1ClickView;

  private View dINumber2ClickView;

  private View dINumber3ClickView;

  private View dINumber4ClickView;

  private View dINumber5ClickView;

  private View dINumber6ClickView;

  private View dINumber7ClickView;

  private View dINumber8ClickView;

  private View dINumber9ClickView;

  private View dINumber0LeftClickView;

  private View dINumber0ClickView;

  private View dINumber0RightClickView;

  private View dINumberCanslClickView;

  /**
   * Uses the window's decor view as the search root, so every bound id must be in the layout
   * already set as the activity's content before this runs.
   */
  public FanNumberChose_ViewBinding(FanNumberChose target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws, naming the field in its message, when an id is absent, and castView
   * throws when the view's class does not match. A layout change that drops or retypes any of
   * these ids therefore breaks at this point. The description string only feeds that error
   * message.
   */
  public FanNumberChose_ViewBinding(final FanNumberChose target, View source) {
    this.target = target;

    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    View view;
    // The shared local holds each clickable view just long enough to cast it into the target
    // field, save it for unbind and attach its listener; it is then reused for the next view.
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
    target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
    llTopfinshClickView = view;
    // The debouncing listener drops taps that come before its previous click has been re-enabled
    // on the main thread. It passes the view through so onViewClicked can tell the keys apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Guidelines are bound as fields only; they get no listener and so have no saved click view.
    target.gui08 = Utils.findRequiredViewAsType(source, R.id.gui08, "field 'gui08'", Guideline.class);
    target.guiv01 = Utils.findRequiredViewAsType(source, R.id.guiv01, "field 'guiv01'", Guideline.class);
    view = Utils.findRequiredView(source, R.id.dINumber_1, "field 'dINumber1' and method 'onViewClicked'");
    target.dINumber1 = Utils.castView(view, R.id.dINumber_1, "field 'dINumber1'", FigureTxt.class);
    dINumber1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dINumber_2, "field 'dINumber2' and method 'onViewClicked'");
    target.dINumber2 = Utils.castView(view, R.id.dINumber_2, "field 'dINumber2'", FigureTxt.class);
    dINumber2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dINumber_3, "field 'dINumber3' and method 'onViewClicked'");
    target.dINumber3 = Utils.castView(view, R.id.dINumber_3, "field 'dINumber3'", FigureTxt.class);
    dINumber3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dINumber_4, "field 'dINumber4' and method 'onViewClicked'");
    target.dINumber4 = Utils.castView(view, R.id.dINumber_4, "field 'dINumber4'", FigureTxt.class);
    dINumber4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dINumber_5, "field 'dINumber5' and method 'onViewClicked'");
    target.dINumber5 = Utils.castView(view, R.id.dINumber_5, "field 'dINumber5'", FigureTxt.class);
    dINumber5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dINumber_6, "field 'dINumber6' and method 'onViewClicked'");
    target.dINumber6 = Utils.castView(view, R.id.dINumber_6, "field 'dINumber6'", FigureTxt.class);
    dINumber6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dINumber_7, "field 'dINumber7' and method 'onViewClicked'");
    target.dINumber7 = Utils.castView(view, R.id.dINumber_7, "field 'dINumber7'", FigureTxt.class);
    dINumber7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dINumber_8, "field 'dINumber8' and method 'onViewClicked'");
    target.dINumber8 = Utils.castView(view, R.id.dINumber_8, "field 'dINumber8'", FigureTxt.class);
    dINumber8ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dINumber_9, "field 'dINumber9' and method 'onViewClicked'");
    target.dINumber9 = Utils.castView(view, R.id.dINumber_9, "field 'dINumber9'", FigureTxt.class);
    dINumber9ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dINumber_0Left, "field 'dINumber0Left' and method 'onViewClicked'");
    target.dINumber0Left = Utils.castView(view, R.id.dINumber_0Left, "field 'dINumber0Left'", FigureTxt.class);
    dINumber0LeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dINumber_0, "field 'dINumber0' and method 'onViewClicked'");
    target.dINumber0 = Utils.castView(view, R.id.dINumber_0, "field 'dINumber0'", FigureTxt.class);
    dINumber0ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dINumber_0Right, "field 'dINumber0Right' and method 'onViewClicked'");
    target.dINumber0Right = Utils.castView(view, R.id.dINumber_0Right, "field 'dINumber0Right'", FigureTxt.class);
    dINumber0RightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last clickable view. Any new clickable id needs the same three steps here and matching lines
    // in both halves of unbind.
    view = Utils.findRequiredView(source, R.id.dINumber_cansle, "field 'dINumberCansle' and method 'onViewClicked'");
    target.dINumberCansle = Utils.castView(view, R.id.dINumber_cansle, "field 'dINumberCansle'", FigureTxt.class);
    dINumberCanslClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views are bound without listeners and are only cleared again in unbind.
    target.mRelativeLayoutView = Utils.findRequiredViewAsType(source, R.id.mRelativeLayoutView, "field 'mRelativeLayoutView'", ConstraintLayout.class);
    target.ivHonhwai = Utils.findRequiredViewAsType(source, R.id.iv_honhwai, "field 'ivHonhwai'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local and nulls the field before clearing. A second call then finds
    // null and throws instead of touching the views again.
    FanNumberChose target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the target's view fields so the activity stops referring to views from the torn-down
    // layout.
    target.ivShopBg = null;
    target.llTopfinsh = null;
    target.gui08 = null;
    target.guiv01 = null;
    target.dINumber1 = null;
    target.dINumber2 = null;
    target.dINumber3 = null;
    target.dINumber4 = null;
    target.dINumber5 = null;
    target.dINumber6 = null;
    target.dINumber7 = null;
    target.dINumber8 = null;
    target.dINumber9 = null;
    target.dINumber0Left = null;
    target.dINumber0 = null;
    target.dINumber0Right = null;
    target.dINumberCansle = null;
    target.mRelativeLayoutView = null;
    target.ivHonhwai = null;

    // Listeners are removed through the saved click views, because the target fields above are
    // already null. Each holder is then dropped so this binding no longer refers to those views.
    llTopfinshClickView.setOnClickListener(null);
    llTopfinshClickView = null;
    dINumber1ClickView.setOnClickListener(null);
    dINumber1ClickView = null;
    dINumber2ClickView.setOnClickListener(null);
    dINumber2ClickView = null;
    dINumber3ClickView.setOnClickListener(null);
    dINumber3ClickView = null;
    dINumber4ClickView.setOnClickListener(null);
    dINumber4ClickView = null;
    dINumber5ClickView.setOnClickListener(null);
    dINumber5ClickView = null;
    dINumber6ClickView.setOnClickListener(null);
    dINumber6ClickView = null;
    dINumber7ClickView.setOnClickListener(null);
    dINumber7ClickView = null;
    dINumber8ClickView.setOnClickListener(null);
    dINumber8ClickView = null;
    dINumber9ClickView.setOnClickListener(null);
    dINumber9ClickView = null;
    dINumber0LeftClickView.setOnClickListener(null);
    dINumber0LeftClickView = null;
    dINumber0ClickView.setOnClickListener(null);
    dINumber0ClickView = null;
    dINumber0RightClickView.setOnClickListener(null);
    dINumber0RightClickView = null;
    dINumberCanslClickView.setOnClickListener(null);
    dINumberCanslClickView = null;
  }
}
