// Generated code from Butter Knife. Do not modify!
package et.song.wizards;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.figure_txt.FigureSquare;
import java.lang.IllegalStateException;
import java.lang.Override;
import wight.ShadowBam;
import wight.SuperCircleView;
import wight.bambutton.ReplaceSelectorImageView;

/**
 * Connects an IRLampFragment to its layout. The constructor looks up each widget by id under one
 * root view and stores it in the target's fields. It routes clicks on twenty views to the target's
 * single onViewClicked handler, and unbind later reverses all of this. Every lookup is required,
 * so a missing or mistyped view throws before the screen is usable. Views that received a listener
 * are also kept in this object's own fields, so unbind can still detach them after the target's
 * fields are cleared. unbind works once per binding, and a second call throws.
 */
public class IRLampFragment_ViewBinding implements Unbinder {
  /**
   * The bound object. unbind sets it to null, and that null is how a repeated unbind is detected.
   */
  private IRLampFragment target;

  /**
   * Each View field below holds one view that was given a click listener. They are written only by
   * the constructor and read only by unbind, to detach the listener.
   */
  private View view7f0d0796;

  private View view7f0d0797;

  private View view7f0d04d2;

  private View view7f0d04d3;

  private View view7f0d04ea;

  private View view7f0d04e0;

  private View view7f0d04e3;

  private View view7f0d04eb;

  private View view7f0d04e8;

  private View view7f0d04e9;

  private View view7f0d04e2;

  private View view7f0d04e7;

  private View view7f0d04e1;

  private View view7f0d04e4;

  private View view7f0d04e5;

  private View view7f0d04e6;

  private View view7f0d032c;

  private View view7f0d032d;

  private View view7f0d05dd;

  private View view7f0903f7;

  /**
   * Uses the target's window decor view as the root, so every id is searched in the whole window
   * hierarchy. The target's content must already be in place, or the required lookups throw.
   */
  @UiThread
  public IRLampFragment_ViewBinding(IRLampFragment target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs the binding against any root view. target is final because each anonymous listener
   * captures it to forward clicks, so the bound views keep the target reachable until unbind
   * removes those listeners.
   */
  @UiThread
  public IRLampFragment_ViewBinding(final IRLampFragment target, View source) {
    this.target = target;

    // One reused local. Each clickable view is first found as a plain View, then cast for the
    // field, and then saved in its own field for unbind.
    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source. The
    // description string is used only to build that message.
    view = Utils.findRequiredView(source, R.id.sh_ir_add, "field 'sh_ir_add' and method 'onViewClicked'");
    // castView type-checks against ShadowBam and throws IllegalStateException on a mismatch, so
    // changing the widget's type in the layout fails here rather than at first use.
    target.sh_ir_add = Utils.castView(view, R.id.sh_ir_add, "field 'sh_ir_add'", ShadowBam.class);
    view7f0d0796 = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until the main thread has run
    // the re-enable step it posts after the first one. Two taps in the same frame therefore reach
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler in this constructor forwards to the same onViewClicked and passes the
        // clicked View. That View is the handler's only way to tell the twenty controls apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sh_ir_cut, "field 'sh_ir_cut' and method 'onViewClicked'");
    target.sh_ir_cut = Utils.castView(view, R.id.sh_ir_cut, "field 'sh_ir_cut'", ShadowBam.class);
    view7f0d0797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and type-checked in one call. They get no listener and no saved
    // copy here, so unbind only nulls their fields.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_roomname = Utils.findRequiredViewAsType(source, R.id.tv_roomname, "field 'tv_roomname'", TextView.class);
    // ivdingshi and ivmor follow the same find, cast, save and listen steps as the buttons above.
    view = Utils.findRequiredView(source, R.id.ivdingshi, "field 'ivdingshi' and method 'onViewClicked'");
    target.ivdingshi = Utils.castView(view, R.id.ivdingshi, "field 'ivdingshi'", ReplaceSelectorImageView.class);
    view7f0d04d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivmor, "field 'ivmor' and method 'onViewClicked'");
    target.ivmor = Utils.castView(view, R.id.ivmor, "field 'ivmor'", ReplaceSelectorImageView.class);
    view7f0d04d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The nine lamp color views, from here through lampblue, are all ReplaceSelectorImageView and
    // all forward to onViewClicked. A wrong or missing id for any one of them fails the whole
    // bind, not just that color.
    view = Utils.findRequiredView(source, R.id.lampwhite, "field 'lampwhite' and method 'onViewClicked'");
    target.lampwhite = Utils.castView(view, R.id.lampwhite, "field 'lampwhite'", ReplaceSelectorImageView.class);
    view7f0d04ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lampblack, "field 'lampblack' and method 'onViewClicked'");
    target.lampblack = Utils.castView(view, R.id.lampblack, "field 'lampblack'", ReplaceSelectorImageView.class);
    view7f0d04e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lamplightgreen, "field 'lamplightgreen' and method 'onViewClicked'");
    target.lamplightgreen = Utils.castView(view, R.id.lamplightgreen, "field 'lamplightgreen'", ReplaceSelectorImageView.class);
    view7f0d04e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lampyellow, "field 'lampyellow' and method 'onViewClicked'");
    target.lampyellow = Utils.castView(view, R.id.lampyellow, "field 'lampyellow'", ReplaceSelectorImageView.class);
    view7f0d04eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lamppourple, "field 'lamppourple' and method 'onViewClicked'");
    target.lamppourple = Utils.castView(view, R.id.lamppourple, "field 'lamppourple'", ReplaceSelectorImageView.class);
    view7f0d04e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lampred, "field 'lampred' and method 'onViewClicked'");
    target.lampred = Utils.castView(view, R.id.lampred, "field 'lampred'", ReplaceSelectorImageView.class);
    view7f0d04e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lampgreen, "field 'lampgreen' and method 'onViewClicked'");
    target.lampgreen = Utils.castView(view, R.id.lampgreen, "field 'lampgreen'", ReplaceSelectorImageView.class);
    view7f0d04e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lamporange, "field 'lamporange' and method 'onViewClicked'");
    target.lamporange = Utils.castView(view, R.id.lamporange, "field 'lamporange'", ReplaceSelectorImageView.class);
    view7f0d04e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lampblue, "field 'lampblue' and method 'onViewClicked'");
    target.lampblue = Utils.castView(view, R.id.lampblue, "field 'lampblue'", ReplaceSelectorImageView.class);
    view7f0d04e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three lampmodel views, and fgGuan and fgKai after them, are cast to FigureSquare rather
    // than to an image view. Their clicks go to the same handler.
    view = Utils.findRequiredView(source, R.id.lampmodel1, "field 'lampmodel1' and method 'onViewClicked'");
    target.lampmodel1 = Utils.castView(view, R.id.lampmodel1, "field 'lampmodel1'", FigureSquare.class);
    view7f0d04e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lampmodel2, "field 'lampmodel2' and method 'onViewClicked'");
    target.lampmodel2 = Utils.castView(view, R.id.lampmodel2, "field 'lampmodel2'", FigureSquare.class);
    view7f0d04e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lampmodel3, "field 'lampmodel3' and method 'onViewClicked'");
    target.lampmodel3 = Utils.castView(view, R.id.lampmodel3, "field 'lampmodel3'", FigureSquare.class);
    view7f0d04e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_guan, "field 'fgGuan' and method 'onViewClicked'");
    target.fgGuan = Utils.castView(view, R.id.fg_guan, "field 'fgGuan'", FigureSquare.class);
    view7f0d032c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_kai, "field 'fgKai' and method 'onViewClicked'");
    target.fgKai = Utils.castView(view, R.id.fg_kai, "field 'fgKai'", FigureSquare.class);
    view7f0d032d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as fields only. Clicks on these three views are not wired at this point.
    target.iv_shop_bg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'iv_shop_bg'", ImageView.class);
    // ivHonhwai is assigned here without a listener. The same id is looked up again at the end of
    // the constructor to attach one, so this field and view7f0903f7 refer to one View.
    target.ivHonhwai = Utils.findRequiredViewAsType(source, R.id.iv_honhwai, "field 'ivHonhwai'", ImageView.class);
    target.mSuperCircleView = Utils.findRequiredViewAsType(source, R.id.superview, "field 'mSuperCircleView'", SuperCircleView.class);
    // ll_topfinsh gets no target field, only a click handler. The found View is kept solely in
    // view7f0d05dd so that unbind can detach it.
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "method 'onViewClicked'");
    view7f0d05dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Second lookup of iv_honhwai, used only to attach its click handler. The field was already
    // set from the earlier lookup.
    view = Utils.findRequiredView(source, R.id.iv_honhwai, "method 'onViewClicked'");
    view7f0903f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the binding by nulling the target's view fields and then detaching every listener.
   * CallSuper requires any override to call this too, or the listeners and their captured target
   * stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    IRLampFragment target = this.target;
    // The first unbind nulls target, so any later call throws here instead of detaching twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-three fields set by the constructor are nulled, so the target no longer holds
    // these views.
    target.sh_ir_add = null;
    target.sh_ir_cut = null;
    target.tv_name = null;
    target.tv_roomname = null;
    target.ivdingshi = null;
    target.ivmor = null;
    target.lampwhite = null;
    target.lampblack = null;
    target.lamplightgreen = null;
    target.lampyellow = null;
    target.lamppourple = null;
    target.lampred = null;
    target.lampgreen = null;
    target.lamporange = null;
    target.lampblue = null;
    target.lampmodel1 = null;
    target.lampmodel2 = null;
    target.lampmodel3 = null;
    target.fgGuan = null;
    target.fgKai = null;
    target.iv_shop_bg = null;
    target.ivHonhwai = null;
    target.mSuperCircleView = null;

    // Removing each listener drops the anonymous object that captured target, and the local
    // reference is then cleared. This relies on the constructor having set every one of these
    // fields.
    view7f0d0796.setOnClickListener(null);
    view7f0d0796 = null;
    view7f0d0797.setOnClickListener(null);
    view7f0d0797 = null;
    view7f0d04d2.setOnClickListener(null);
    view7f0d04d2 = null;
    view7f0d04d3.setOnClickListener(null);
    view7f0d04d3 = null;
    view7f0d04ea.setOnClickListener(null);
    view7f0d04ea = null;
    view7f0d04e0.setOnClickListener(null);
    view7f0d04e0 = null;
    view7f0d04e3.setOnClickListener(null);
    view7f0d04e3 = null;
    view7f0d04eb.setOnClickListener(null);
    view7f0d04eb = null;
    view7f0d04e8.setOnClickListener(null);
    view7f0d04e8 = null;
    view7f0d04e9.setOnClickListener(null);
    view7f0d04e9 = null;
    view7f0d04e2.setOnClickListener(null);
    view7f0d04e2 = null;
    view7f0d04e7.setOnClickListener(null);
    view7f0d04e7 = null;
    view7f0d04e1.setOnClickListener(null);
    view7f0d04e1 = null;
    view7f0d04e4.setOnClickListener(null);
    view7f0d04e4 = null;
    view7f0d04e5.setOnClickListener(null);
    view7f0d04e5 = null;
    view7f0d04e6.setOnClickListener(null);
    view7f0d04e6 = null;
    view7f0d032c.setOnClickListener(null);
    view7f0d032c = null;
    view7f0d032d.setOnClickListener(null);
    view7f0d032d = null;
    view7f0d05dd.setOnClickListener(null);
    view7f0d05dd = null;
    view7f0903f7.setOnClickListener(null);
    view7f0903f7 = null;
  }
}
