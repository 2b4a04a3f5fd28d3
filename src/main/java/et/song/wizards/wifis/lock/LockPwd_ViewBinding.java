/*
 * Connects the keypad screen's views to its fields and routes all fourteen clickable views to
 * LockPwd.onViewClicked. The constructor looks up each view by id under a root view and stores it
 * in the activity's field with a type check. It then wraps each click in a debouncing listener.
 * References to every clickable view are kept so that unbind can detach the listeners and null the
 * activity's fields. unbind may run only once per binding.
 */
package et.song.wizards.wifis.lock;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

public class LockPwd_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the binding as already
   * released.
   */
  private LockPwd target;
  /**
   * Each of these View fields holds a clickable view only so that unbind can remove its listener
   * later.
   */
  private View lock0View;
  private View lock1View;
  private View lock2View;
  private View lock4View;
  private View lock5View;
  private View lock6View;
  private View lock7View;
  private View lock8View;
  private View lock9View;
  private View lock10View;
  private View lock11View;
  private View lock12View;
  /**
   * tv_finsh and aLogin_login have no field in LockPwd, so these listener references are the only
   * place the binding keeps them.
   */
  private View tvFinshView;
  private View aLoginView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found.
   */
  public LockPwd_ViewBinding(LockPwd target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A required id absent under source makes the lookup throw. The quoted text names the field or
   * method in that error, so the layout, the LockPwd fields and these lookups must change
   * together.
   */
  public LockPwd_ViewBinding(final LockPwd target, View source) {
    this.target = target;

    View view;
    // Display-only views get a typed lookup and no listener.
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    target.guid2 = Utils.findRequiredViewAsType(source, R.id.guid2, "field 'guid2'", Guideline.class);
    target.guidV2 = Utils.findRequiredViewAsType(source, R.id.guid_v2, "field 'guidV2'", Guideline.class);
    target.evPwd = Utils.findRequiredViewAsType(source, R.id.ev_pwd, "field 'evPwd'", TextView.class);
    // Clickable fields use a plain lookup first. The same view is then cast into the field and
    // also given a listener.
    view = Utils.findRequiredView(source, R.id.lock0, "field 'lock0' and method 'onViewClicked'");
    // The cast fails if the layout declares something other than a TextView for this id.
    target.lock0 = Utils.castView(view, R.id.lock0, "field 'lock0'", TextView.class);
    lock0View = view;
    // Butter Knife's debouncing listener drops further clicks until the main thread has run its
    // pending re-enable. A burst of taps within that window reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every key shares one handler, which branches on the view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lock1, "field 'lock1' and method 'onViewClicked'");
    target.lock1 = Utils.castView(view, R.id.lock1, "field 'lock1'", TextView.class);
    lock1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lock2, "field 'lock2' and method 'onViewClicked'");
    target.lock2 = Utils.castView(view, R.id.lock2, "field 'lock2'", TextView.class);
    lock2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lock4, "field 'lock4' and method 'onViewClicked'");
    target.lock4 = Utils.castView(view, R.id.lock4, "field 'lock4'", TextView.class);
    lock4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lock5, "field 'lock5' and method 'onViewClicked'");
    target.lock5 = Utils.castView(view, R.id.lock5, "field 'lock5'", TextView.class);
    lock5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lock6, "field 'lock6' and method 'onViewClicked'");
    target.lock6 = Utils.castView(view, R.id.lock6, "field 'lock6'", TextView.class);
    lock6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lock7, "field 'lock7' and method 'onViewClicked'");
    target.lock7 = Utils.castView(view, R.id.lock7, "field 'lock7'", TextView.class);
    lock7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lock8, "field 'lock8' and method 'onViewClicked'");
    target.lock8 = Utils.castView(view, R.id.lock8, "field 'lock8'", TextView.class);
    lock8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lock9, "field 'lock9' and method 'onViewClicked'");
    target.lock9 = Utils.castView(view, R.id.lock9, "field 'lock9'", TextView.class);
    lock9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lock10, "field 'lock10' and method 'onViewClicked'");
    target.lock10 = Utils.castView(view, R.id.lock10, "field 'lock10'", TextView.class);
    lock10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lock11, "field 'lock11' and method 'onViewClicked'");
    target.lock11 = Utils.castView(view, R.id.lock11, "field 'lock11'", TextView.class);
    lock11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lock12, "field 'lock12' and method 'onViewClicked'");
    target.lock12 = Utils.castView(view, R.id.lock12, "field 'lock12'", TextView.class);
    lock12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method, because no field receives this view.
    view = Utils.findRequiredView(source, R.id.tv_finsh, "method 'onViewClicked'");
    tvFinshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Login goes through the same handler as the digit keys, so it also vibrates and re-renders
    // the entry.
    view = Utils.findRequiredView(source, R.id.aLogin_login, "method 'onViewClicked'");
    aLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the activity's views and listeners. Call it once, when the views are no longer
   * needed.
   */
  @Override
  public void unbind() {
    LockPwd target = this.target;
    // A second call throws instead of working on view fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as released before the fields are reset.
    this.target = null;

    // From here on, LockPwd's bound fields are null, so its handlers must not run after unbind.
    target.ivShopBg = null;
    target.guid2 = null;
    target.guidV2 = null;
    target.evPwd = null;
    target.lock0 = null;
    target.lock1 = null;
    target.lock2 = null;
    target.lock4 = null;
    target.lock5 = null;
    target.lock6 = null;
    target.lock7 = null;
    target.lock8 = null;
    target.lock9 = null;
    target.lock10 = null;
    target.lock11 = null;
    target.lock12 = null;

    // Listeners are detached so the views no longer hold the anonymous listeners, which reference
    // target.
    lock0View.setOnClickListener(null);
    lock0View = null;
    lock1View.setOnClickListener(null);
    lock1View = null;
    lock2View.setOnClickListener(null);
    lock2View = null;
    lock4View.setOnClickListener(null);
    lock4View = null;
    lock5View.setOnClickListener(null);
    lock5View = null;
    lock6View.setOnClickListener(null);
    lock6View = null;
    lock7View.setOnClickListener(null);
    lock7View = null;
    lock8View.setOnClickListener(null);
    lock8View = null;
    lock9View.setOnClickListener(null);
    lock9View = null;
    lock10View.setOnClickListener(null);
    lock10View = null;
    lock11View.setOnClickListener(null);
    lock11View = null;
    lock12View.setOnClickListener(null);
    lock12View = null;
    tvFinshView.setOnClickListener(null);
    tvFinshView = null;
    // The last stored view loses its listener and is dropped. No reference to the activity remains
    // in this binding.
    aLoginView.setOnClickListener(null);
    aLoginView = null;
  }
}
