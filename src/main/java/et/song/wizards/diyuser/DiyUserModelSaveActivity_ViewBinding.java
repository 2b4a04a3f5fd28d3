/*
 * Connects four views of DiyUserModelSaveActivity to its onViewClicked method through debouncing
 * click listeners, and keeps the views so unbind can detach them. The one-argument constructor
 * searches the activity's decor view. unbind releases the target and the views.
 */
package et.song.wizards.diyuser;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

public class DiyUserModelSaveActivity_ViewBinding implements Unbinder {
  private DiyUserModelSaveActivity target;

  private View fDIYSaveView;

  private View tvAddHardwerView;

  private View fDIYAddView;

  private View llTopfinshView;

  public DiyUserModelSaveActivity_ViewBinding(DiyUserModelSaveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DiyUserModelSaveActivity_ViewBinding(final DiyUserModelSaveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, so all four views must exist.
    view = Utils.findRequiredView(source, R.id.fDIY_save, "method 'onViewClicked'");
    fDIYSaveView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addhardwer, "method 'onViewClicked'");
    tvAddHardwerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fDIY_add, "method 'onViewClicked'");
    fDIYAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "method 'onViewClicked'");
    llTopfinshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DiyUserModelSaveActivity target = this.target;
    // A second call to unbind fails here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are removed so the views no longer hold references to the activity.
    fDIYSaveView.setOnClickListener(null);
    fDIYSaveView = null;
    tvAddHardwerView.setOnClickListener(null);
    tvAddHardwerView = null;
    fDIYAddView.setOnClickListener(null);
    fDIYAddView = null;
    llTopfinshView.setOnClickListener(null);
    llTopfinshView = null;
  }
}
