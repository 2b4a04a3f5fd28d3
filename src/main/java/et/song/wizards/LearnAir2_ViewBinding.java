/*
 * Connects a LearnAir2 screen to its layout. It stores the tv_number TextView in the target and
 * gives five buttons debounced listeners that pass the clicked view to onViewClicked, which
 * switches on its id. The buttons have no target fields, so their views are kept here for unbind.
 * unbind may run only once: it clears tvNumber and removes every listener, and a second call
 * throws IllegalStateException.
 */
package et.song.wizards;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

public class LearnAir2_ViewBinding implements Unbinder {
  private LearnAir2 target;

  private View fDIYSaveView;
  private View ivMorelView;
  private View ivMorterView;
  private View learnBtnView;
  private View ceshiBtnView;

  public LearnAir2_ViewBinding(LearnAir2 target) {
    // Searches the whole decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LearnAir2_ViewBinding(final LearnAir2 target, View source) {
    this.target = target;

    View view;
    // Fails at bind time if tv_number is missing or is not a TextView, instead of failing later in
    // setText.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fDIY_save, "method 'onViewClicked'");
    fDIYSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_morel, "method 'onViewClicked'");
    ivMorelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_morter, "method 'onViewClicked'");
    ivMorterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fBLearn_learnBtn, "method 'onViewClicked'");
    learnBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fBLearn_ceshiBtn, "method 'onViewClicked'");
    ceshiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LearnAir2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, tvNumber is null, so an onViewClicked call for iv_morel or iv_morter would throw
    // when it sets the text.
    target.tvNumber = null;

    fDIYSaveView.setOnClickListener(null);
    fDIYSaveView = null;
    ivMorelView.setOnClickListener(null);
    ivMorelView = null;
    ivMorterView.setOnClickListener(null);
    ivMorterView = null;
    learnBtnView.setOnClickListener(null);
    learnBtnView = null;
    ceshiBtnView.setOnClickListener(null);
    ceshiBtnView = null;
  }
}
