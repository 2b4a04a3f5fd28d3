/*
 * Butter Knife binding for LearnAir3. The constructor looks up the temperature label and the five
 * clickable views under a root view and routes each click through a debouncing listener to
 * onViewClicked. unbind() removes the listeners and the references again.
 */
package et.song.wizards;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

public class LearnAir3_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); null afterwards marks the binding as cleared.
   */
  private LearnAir3 target;

  private View viewSave;

  private View viewMorel;

  private View viewMorter;

  private View viewLearn;

  private View viewTest;

  public LearnAir3_ViewBinding(LearnAir3 target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public LearnAir3_ViewBinding(final LearnAir3 target, View source) {
    this.target = target;

    View view;
    // Fails if the id is missing or is not a TextView; the description string names the field in
    // that error.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fDIY_save, "method 'onViewClicked'");
    viewSave = view;
    // The debouncing listener suppresses repeated clicks in quick succession, so a fast double tap
    // on plus or minus does not count twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_morel, "method 'onViewClicked'");
    viewMorel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_morter, "method 'onViewClicked'");
    viewMorter = view;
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
    LearnAir3 target = this.target;
    // A second unbind() throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;

    // Removing each listener before dropping the reference stops the views from calling back into
    // the released activity.
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewMorel.setOnClickListener(null);
    viewMorel = null;
    viewMorter.setOnClickListener(null);
    viewMorter = null;
    viewLearn.setOnClickListener(null);
    viewLearn = null;
    viewTest.setOnClickListener(null);
    viewTest = null;
  }
}
