/*
 * Connects STBNumberChose to its layout in the ButterKnife style. It finds each annotated view
 * under a root view, casts it to the field's type and stores it on the activity. Each of the
 * fourteen clickable views gets a DebouncingOnClickListener that forwards to onViewClicked. Each
 * of those views is also kept here so unbind can detach its listener. unbind nulls all nineteen
 * bound fields and removes every listener, then drops the target, so it may run only once.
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

public class STBNumberChose_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a second call is detected.
   */
  private STBNumberChose target;

  /**
   * The clickable views are kept separately from the activity's fields because unbind nulls those
   * fields before it removes the listeners. These references are the only way left to reach the
   * views at that point.
   */
  private View llTopfinshView;
  private View dINumber1View;
  private View dINumber2View;
  private View dINumber3View;
  private View dINumber4View;
  private View dINumber5View;
  private View dINumber6View;
  private View dINumber7View;
  private View dINumber8View;
  private View dINumber9View;
  private View dINumber0LeftView;
  private View dINumber0View;
  private View dINumber0RightView;
  private View dINumberCansleView;

  /**
   * Uses the activity window's decor view as the root, so lookups search the whole window content.
   * The layout must already be set, as initView does with setContentView, or the required lookups
   * fail.
   */
  public STBNumberChose_ViewBinding(STBNumberChose target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. ButterKnife's Utils throws IllegalStateException naming the field
   * when an id is not found under source, and castView throws when the view has a different type.
   */
  public STBNumberChose_ViewBinding(final STBNumberChose target, View source) {
    this.target = target;

    View view;
    // A view with no click handler is found and cast in one call.
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    // The description names both the field and onViewClicked, so an error for a missing view
    // points to both uses.
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
    target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
    llTopfinshView = view;
    // The debouncing listener ignores further clicks until its re-enable step has run on the main
    // thread. As a result, two very fast taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    // The guidelines are bound as plain fields; they get no listener.
    target.gui08 = Utils.findRequiredViewAsType(source, R.id.gui08, "field 'gui08'", Guideline.class);
    target.guiv01 = Utils.findRequiredViewAsType(source, R.id.guiv01, "field 'guiv01'", Guideline.class);
    // Digits 1 to 9 each repeat the same steps with their own id: find, cast, store on the target,
    // keep the view, add the listener.
    view = Utils.findRequiredView(source, R.id.dINumber_1, "field 'dINumber1' and method 'onViewClicked'");
    target.dINumber1 = Utils.castView(view, R.id.dINumber_1, "field 'dINumber1'", FigureTxt.class);
    dINumber1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dINumber_2, "field 'dINumber2' and method 'onViewClicked'");
    target.dINumber2 = Utils.castView(view, R.id.dINumber_2, "field 'dINumber2'", FigureTxt.class);
    dINumber2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dINumber_3, "field 'dINumber3' and method 'onViewClicked'");
    target.dINumber3 = Utils.castView(view, R.id.dINumber_3, "field 'dINumber3'", FigureTxt.class);
    dINumber3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dINumber_4, "field 'dINumber4' and method 'onViewClicked'");
    target.dINumber4 = Utils.castView(view, R.id.dINumber_4, "field 'dINumber4'", FigureTxt.class);
    dINumber4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dINumber_5, "field 'dINumber5' and method 'onViewClicked'");
    target.dINumber5 = Utils.castView(view, R.id.dINumber_5, "field 'dINumber5'", FigureTxt.class);
    dINumber5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dINumber_6, "field 'dINumber6' and method 'onViewClicked'");
    target.dINumber6 = Utils.castView(view, R.id.dINumber_6, "field 'dINumber6'", FigureTxt.class);
    dINumber6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dINumber_7, "field 'dINumber7' and method 'onViewClicked'");
    target.dINumber7 = Utils.castView(view, R.id.dINumber_7, "field 'dINumber7'", FigureTxt.class);
    dINumber7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dINumber_8, "field 'dINumber8' and method 'onViewClicked'");
    target.dINumber8 = Utils.castView(view, R.id.dINumber_8, "field 'dINumber8'", FigureTxt.class);
    dINumber8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dINumber_9, "field 'dINumber9' and method 'onViewClicked'");
    target.dINumber9 = Utils.castView(view, R.id.dINumber_9, "field 'dINumber9'", FigureTxt.class);
    dINumber9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The slot left of zero is bound and listened to like the others even though config makes it
    // invisible. An invisible view receives no touches, so this listener does not fire.
    view = Utils.findRequiredView(source, R.id.dINumber_0Left, "field 'dINumber0Left' and method 'onViewClicked'");
    target.dINumber0Left = Utils.castView(view, R.id.dINumber_0Left, "field 'dINumber0Left'", FigureTxt.class);
    dINumber0LeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dINumber_0, "field 'dINumber0' and method 'onViewClicked'");
    target.dINumber0 = Utils.castView(view, R.id.dINumber_0, "field 'dINumber0'", FigureTxt.class);
    dINumber0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The slot right of zero forwards to onViewClicked like the digits, where it closes the
    // screen.
    view = Utils.findRequiredView(source, R.id.dINumber_0Right, "field 'dINumber0Right' and method 'onViewClicked'");
    target.dINumber0Right = Utils.castView(view, R.id.dINumber_0Right, "field 'dINumber0Right'", FigureTxt.class);
    dINumber0RightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cancel is the last clickable view bound. Its listener also goes to onViewClicked, which
    // finishes the activity.
    view = Utils.findRequiredView(source, R.id.dINumber_cansle, "field 'dINumberCansle' and method 'onViewClicked'");
    target.dINumberCansle = Utils.castView(view, R.id.dINumber_cansle, "field 'dINumberCansle'", FigureTxt.class);
    dINumberCansleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The root layout and the indicator image complete the bindings. ivHonhwai is the image
    // STBNumberChose shows while a command is in flight.
    target.mRelativeLayoutView = Utils.findRequiredViewAsType(source, R.id.mRelativeLayoutView, "field 'mRelativeLayoutView'", ConstraintLayout.class);
    target.ivHonhwai = Utils.findRequiredViewAsType(source, R.id.iv_honhwai, "field 'ivHonhwai'", ImageView.class);
  }

  @Override
  public void unbind() {
    STBNumberChose target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so the check above catches any later call even
    // if a later step fails.
    this.target = null;

    // Nulling the fields releases the activity's references to the views. No code in
    // STBNumberChose may use these fields after unbind.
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

    // Listeners are removed from the saved views, so the views no longer reach the activity
    // through the anonymous listeners that capture target.
    llTopfinshView.setOnClickListener(null);
    llTopfinshView = null;
    dINumber1View.setOnClickListener(null);
    dINumber1View = null;
    dINumber2View.setOnClickListener(null);
    dINumber2View = null;
    dINumber3View.setOnClickListener(null);
    dINumber3View = null;
    dINumber4View.setOnClickListener(null);
    dINumber4View = null;
    dINumber5View.setOnClickListener(null);
    dINumber5View = null;
    dINumber6View.setOnClickListener(null);
    dINumber6View = null;
    dINumber7View.setOnClickListener(null);
    dINumber7View = null;
    dINumber8View.setOnClickListener(null);
    dINumber8View = null;
    dINumber9View.setOnClickListener(null);
    dINumber9View = null;
    dINumber0LeftView.setOnClickListener(null);
    dINumber0LeftView = null;
    dINumber0View.setOnClickListener(null);
    dINumber0View = null;
    dINumber0RightView.setOnClickListener(null);
    dINumber0RightView = null;
    // Each remove-and-null pair here undoes one listener set in the constructor, in the same
    // order.
    dINumberCansleView.setOnClickListener(null);
    dINumberCansleView = null;
  }
}
