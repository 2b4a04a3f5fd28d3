/*
 * Butter Knife view binding for HardwerBindingActivity. The constructor looks up each required
 * view in the source, which defaults to the window's decor view, and assigns the five annotated
 * fields. Clicks on the nickname, room and save views are routed to onViewClicked through
 * debouncing listeners. Those three views are kept so unbind can detach their listeners and clear
 * every field.
 */
package cn.telnelix.ui.addhardwer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

public class HardwerBindingActivity_ViewBinding implements Unbinder {
  private HardwerBindingActivity target;

  /**
   * These three fields keep the views that got click listeners, so unbind can remove those
   * listeners.
   */
  private View view7f090036;

  private View view7f090037;

  private View view7f090269;

  public HardwerBindingActivity_ViewBinding(HardwerBindingActivity target) {
    // Uses the decor view as source, so the activity's content view must already be set when
    // binding happens.
    this(target, target.getWindow().getDecorView());
  }

  public HardwerBindingActivity_ViewBinding(final HardwerBindingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source; the description string is used
    // in that error.
    view = Utils.findRequiredView(source, R.id.aSWIFI_wifiName, "field 'nikename' and method 'onViewClicked'");
    target.nikename = Utils.castView(view, R.id.aSWIFI_wifiName, "field 'nikename'", TextView.class);
    view7f090036 = view;
    // DebouncingOnClickListener collapses rapid repeated clicks into a single doClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aSWIFI_wifiPassword, "field 'roomname' and method 'onViewClicked'");
    target.roomname = Utils.castView(view, R.id.aSWIFI_wifiPassword, "field 'roomname'", TextView.class);
    view7f090037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_tiele = Utils.findRequiredViewAsType(source, R.id.tv_tiele, "field 'tv_tiele'", TextView.class);
    target.sub_tiele = Utils.findRequiredViewAsType(source, R.id.sub_tiele, "field 'sub_tiele'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fDIY_save, "field 'fDIYSave' and method 'onViewClicked'");
    target.fDIYSave = Utils.castView(view, R.id.fDIY_save, "field 'fDIYSave'", BamButton.class);
    view7f090269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HardwerBindingActivity target = this.target;
    // A second unbind call fails here, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nikename = null;
    target.roomname = null;
    target.tv_tiele = null;
    target.sub_tiele = null;
    target.fDIYSave = null;

    // Removing the listeners drops their references to the activity along with the stored views.
    view7f090036.setOnClickListener(null);
    view7f090036 = null;
    view7f090037.setOnClickListener(null);
    view7f090037 = null;
    view7f090269.setOnClickListener(null);
    view7f090269 = null;
  }
}
