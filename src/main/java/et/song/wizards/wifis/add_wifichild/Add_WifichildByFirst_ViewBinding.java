/*
 * Binds an activity's views to its fields and sends their clicks to its one onViewClicked handler,
 * in ButterKnife style. The constructor finds each view under the source root, casts it to the
 * field's type and attaches a debouncing click listener. unbind later clears those fields and
 * detaches the listeners, and it may be called only once per binding.
 */
package et.song.wizards.wifis.add_wifichild;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.CustomList;

public class Add_WifichildByFirst_ViewBinding implements Unbinder {
  private Add_WifichildByFirst target;

  /**
   * Clickable views are kept here, apart from the target's fields, so unbind can still detach
   * their listeners, including the one view that has no field.
   */
  private View cusTypeClick;

  private View cusNameClick;

  private View cusRoomClick;

  private View tvCompleteClick;

  /**
   * The window's decor view is the search root, so the layout must already be set on the activity.
   */
  public Add_WifichildByFirst_ViewBinding(Add_WifichildByFirst target) {
    this(target, target.getWindow().getDecorView());
  }

  public Add_WifichildByFirst_ViewBinding(final Add_WifichildByFirst target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source, and the message names this
    // description, so a missing view stops binding at once.
    view = Utils.findRequiredView(source, R.id.cus_type, "field 'cusType' and method 'onViewClicked'");
    target.cusType = Utils.castView(view, R.id.cus_type, "field 'cusType'", CustomList.class);
    cusTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cus_name, "field 'cusName' and method 'onViewClicked'");
    target.cusName = Utils.castView(view, R.id.cus_name, "field 'cusName'", CustomList.class);
    cusNameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cus_room, "field 'cusRoom' and method 'onViewClicked'");
    target.cusRoom = Utils.castView(view, R.id.cus_room, "field 'cusRoom'", CustomList.class);
    cusRoomClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
    // The complete button gets a listener but no target field; only tvCompleteClick holds it.
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onViewClicked'");
    tvCompleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Add_WifichildByFirst target = this.target;
    // target is nulled first, so a second call to unbind hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cusType = null;
    target.cusName = null;
    target.cusRoom = null;
    target.iv_top = null;

    cusTypeClick.setOnClickListener(null);
    cusTypeClick = null;
    cusNameClick.setOnClickListener(null);
    cusNameClick = null;
    cusRoomClick.setOnClickListener(null);
    cusRoomClick = null;
    tvCompleteClick.setOnClickListener(null);
    tvCompleteClick = null;
  }
}
