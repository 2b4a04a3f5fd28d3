/*
 * Wires the number pad layout to IPTVNumberChose: each view is looked up by id and stored in the
 * activity's field, and each tappable view gets a click listener that forwards to onViewClicked.
 * The one-argument constructor binds against the activity's window decor view, so setContentView
 * must have run first or the lookups fail. unbind reverses all of it, nulling the activity's
 * fields and detaching every listener, and can succeed only once.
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

public class IPTVNumberChose_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private IPTVNumberChose target;

  /**
   * Each tappable view is kept here as well as in the activity's typed field, so unbind can still
   * clear its listener after that field is nulled.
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
  private View dINumberCansleClickView;

  public IPTVNumberChose_ViewBinding(IPTVNumberChose target) {
    // The decor view contains the content set by setContentView, so the ids from
    // dialog_infrared_number can be found in it.
    this(target, target.getWindow().getDecorView());
  }

  public IPTVNumberChose_ViewBinding(final IPTVNumberChose target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has a
    // different type; the quoted text names the field in that message.
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    // One local is reused for each clickable view: it is found as a plain View, cast to the
    // field's type, kept for unbind and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
    target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
    llTopfinshClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // has run on the main thread, and this flag is shared by all such listeners, so a fast double
    // tap, even on two different keys, runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Guidelines are bound for layout only and get no listener.
    target.gui08 = Utils.findRequiredViewAsType(source, R.id.gui08, "field 'gui08'", Guideline.class);
    target.guiv01 = Utils.findRequiredViewAsType(source, R.id.guiv01, "field 'guiv01'", Guideline.class);
    // Every digit key follows the same pattern and calls the same onViewClicked, which tells keys
    // apart only by view id.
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
    // The left key gets a listener even though config hides it; an invisible view receives no
    // taps, so the listener stays idle.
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
    // Confirm and cancel are wired the same way as the digits; their behaviour differs only inside
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.dINumber_0Right, "field 'dINumber0Right' and method 'onViewClicked'");
    target.dINumber0Right = Utils.castView(view, R.id.dINumber_0Right, "field 'dINumber0Right'", FigureTxt.class);
    dINumber0RightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dINumber_cansle, "field 'dINumberCansle' and method 'onViewClicked'");
    target.dINumberCansle = Utils.castView(view, R.id.dINumber_cansle, "field 'dINumberCansle'", FigureTxt.class);
    dINumberCansleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The root layout and the sending indicator are bound without listeners; SerchCode and the
    // message handlers of the activity toggle the indicator.
    target.mRelativeLayoutView = Utils.findRequiredViewAsType(source, R.id.mRelativeLayoutView, "field 'mRelativeLayoutView'", ConstraintLayout.class);
    target.ivHonhwai = Utils.findRequiredViewAsType(source, R.id.iv_honhwai, "field 'ivHonhwai'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the activity's fields can still be reached
    // below.
    IPTVNumberChose target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields leaves the activity holding no references to the layout after
    // unbind.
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

    // Listeners are detached before the stored views are dropped, so a view that outlives the
    // binding no longer calls back into the activity.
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
    dINumberCansleClickView.setOnClickListener(null);
    dINumberCansleClickView = null;
  }
}
