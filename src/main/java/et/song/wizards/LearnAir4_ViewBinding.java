/*
 * Butter Knife binding for LearnAir4. It finds the save, learn and test views, routes their clicks
 * through debouncing listeners to onViewClicked, and detaches them in unbind(). Unlike the
 * LearnAir3 binding, it sets no fields on the activity.
 */
package et.song.wizards;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

public class LearnAir4_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); null afterwards marks the binding as cleared.
   */
  private LearnAir4 target;

  private View viewSave;

  private View viewLearn;

  private View viewTest;

  public LearnAir4_ViewBinding(LearnAir4 target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public LearnAir4_ViewBinding(final LearnAir4 target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout lacks this id, naming the bound method in the error.
    view = Utils.findRequiredView(source, R.id.fDIY_save, "method 'onViewClicked'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fBLearn_learnBtn, "method 'onViewClicked'");
    viewLearn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fBLearn_ceshiBtn, "method 'onViewClicked'");
    viewTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    LearnAir4 target = this.target;
    // A second unbind() throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewLearn.setOnClickListener(null);
    viewLearn = null;
    viewTest.setOnClickListener(null);
    viewTest = null;
  }
}
