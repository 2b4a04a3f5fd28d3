// Generated code from Butter Knife. Do not modify!
package et.song.wizards;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenrotor.chuguansmart.R;
import java.lang.IllegalStateException;
import java.lang.Override;
import wight.MediumBoldTextView;
import wight.ShadowLayout;
import wight.bambutton.BamLinearLayout;
import wight.bambutton.ReplaceSelectorImageView;

/**
 * Binds AddTvChinal's views to its fields from one root view and routes clicks on four of them to
 * onViewClicked. unbind undoes both, and it may run only once.
 */
public class AddTvChinal_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null target is what marks the bindings as cleared.
   */
  private AddTvChinal target;

  /**
   * Each of these four holds a clicked view so that unbind can remove its listener after the
   * target's fields are gone.
   */
  private View view7f0d0413;

  private View view7f0d05dd;

  private View view7f0d00b6;

  private View view7f0909ee;

  @UiThread
  public AddTvChinal_ViewBinding(AddTvChinal target) {
    // Uses the window's decor view as the root, so the activity's content must already be set, or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The caller chooses the root view, and every id below must be found under it.
   */
  @UiThread
  public AddTvChinal_ViewBinding(final AddTvChinal target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing from the layout
    // or the view is of another type. The quoted text only names the field in that message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MediumBoldTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ReplaceSelectorImageView.class);
    view7f0d0413 = view;
    // DebouncingOnClickListener drops clicks that arrive before the reset it posts after a click
    // has run, so a double tap reaches onViewClicked once. The debounce state is shared by every
    // such listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method, which has to tell the views apart by id.
        target.onViewClicked(p0);
      }
    });
    // ll_topfinsh is bound the same way as iv_add: the cast is checked, a listener is attached and
    // the view is kept.
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
    target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
    view7f0d05dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lookups from here on only fill fields; these views get no listener.
    target.tvFinsh = Utils.findRequiredViewAsType(source, R.id.tv_finsh, "field 'tvFinsh'", MediumBoldTextView.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", MediumBoldTextView.class);
    target.llAddpic = Utils.findRequiredViewAsType(source, R.id.ll_addpic, "field 'llAddpic'", LinearLayout.class);
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", ShadowLayout.class);
    view = Utils.findRequiredView(source, R.id.aSAdd_name, "field 'aSAddName' and method 'onViewClicked'");
    target.aSAddName = Utils.castView(view, R.id.aSAdd_name, "field 'aSAddName'", TextView.class);
    view7f0d00b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.aSAddNumber = Utils.findRequiredViewAsType(source, R.id.aSAdd_number, "field 'aSAddNumber'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.tvQuxiao = Utils.findRequiredViewAsType(source, R.id.tv_quxiao, "field 'tvQuxiao'", TextView.class);
    target.llFinish = Utils.findRequiredViewAsType(source, R.id.ll_finish, "field 'llFinish'", BamLinearLayout.class);
    // v_finish is bound as a plain View, so no cast is checked.
    target.v_finish = Utils.findRequiredView(source, R.id.v_finish, "field 'v_finish'");
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.dINumber1 = Utils.findRequiredViewAsType(source, R.id.dINumber_1, "field 'dINumber1'", TextView.class);
    target.dINumber0 = Utils.findRequiredViewAsType(source, R.id.dINumber_0, "field 'dINumber0'", TextView.class);
    target.dINumber2 = Utils.findRequiredViewAsType(source, R.id.dINumber_2, "field 'dINumber2'", TextView.class);
    target.dINumber3 = Utils.findRequiredViewAsType(source, R.id.dINumber_3, "field 'dINumber3'", TextView.class);
    target.dINumber4 = Utils.findRequiredViewAsType(source, R.id.dINumber_4, "field 'dINumber4'", TextView.class);
    target.dINumber5 = Utils.findRequiredViewAsType(source, R.id.dINumber_5, "field 'dINumber5'", TextView.class);
    target.dINumber6 = Utils.findRequiredViewAsType(source, R.id.dINumber_6, "field 'dINumber6'", TextView.class);
    target.dINumber7 = Utils.findRequiredViewAsType(source, R.id.dINumber_7, "field 'dINumber7'", TextView.class);
    target.dINumber8 = Utils.findRequiredViewAsType(source, R.id.dINumber_8, "field 'dINumber8'", TextView.class);
    target.dINumber9 = Utils.findRequiredViewAsType(source, R.id.dINumber_9, "field 'dINumber9'", TextView.class);
    target.dINumber0Left = Utils.findRequiredViewAsType(source, R.id.dINumber_0Left, "field 'dINumber0Left'", TextView.class);
    target.dINumber0Right = Utils.findRequiredViewAsType(source, R.id.dINumber_0Right, "field 'dINumber0Right'", TextView.class);
    // tv_title is looked up again, though it is already bound to tvTitle above, only to give it a
    // click listener; no field is set.
    view = Utils.findRequiredView(source, R.id.tv_title, "method 'onViewClicked'");
    view7f0909ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTvChinal target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding on to its old views once unbound.
    target.tvTitle = null;
    target.ivAdd = null;
    target.llTopfinsh = null;
    target.tvFinsh = null;
    target.tvComplete = null;
    target.llAddpic = null;
    target.llLogin = null;
    target.aSAddName = null;
    target.aSAddNumber = null;
    target.tvAdd = null;
    target.tvQuxiao = null;
    target.llFinish = null;
    target.v_finish = null;
    target.ll1 = null;
    target.ll2 = null;
    target.dINumber1 = null;
    target.dINumber0 = null;
    target.dINumber2 = null;
    target.dINumber3 = null;
    target.dINumber4 = null;
    target.dINumber5 = null;
    target.dINumber6 = null;
    target.dINumber7 = null;
    target.dINumber8 = null;
    target.dINumber9 = null;
    target.dINumber0Left = null;
    target.dINumber0Right = null;

    // Clearing the listeners drops the references to the target that the anonymous listener
    // classes hold.
    view7f0d0413.setOnClickListener(null);
    view7f0d0413 = null;
    view7f0d05dd.setOnClickListener(null);
    view7f0d05dd = null;
    view7f0d00b6.setOnClickListener(null);
    view7f0d00b6 = null;
    // The tv_title listener is cleared through the kept view, since its field was already nulled
    // above.
    view7f0909ee.setOnClickListener(null);
    view7f0909ee = null;
  }
}
