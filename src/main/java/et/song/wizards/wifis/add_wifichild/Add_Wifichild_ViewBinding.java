/*
 * Wires the Add_Wifichild screen's views into its fields and sends clicks on six of them to one
 * handler, target.onViewClicked, which tells them apart by view id. At construction each id is
 * found under source, cast to the field's class and stored on the target. unbind reverses this by
 * nulling every field and detaching each listener it set. The views that carry a listener are also
 * held in the *Click fields, so unbind can reach them after the target's fields are cleared.
 */
package et.song.wizards.wifis.add_wifichild;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.CustomList;

import wight.MediumBoldTextView;
import wight.ShadowLayout;
import wight.bambutton.BamLinearLayout;
import wight.bambutton.ReplaceSelectorImageView;

public class Add_Wifichild_ViewBinding implements Unbinder {
  private Add_Wifichild target;

  /**
   * llTopfinshClick and the other *Click fields hold only views that received a listener; nothing
   * in this class reads them except unbind.
   */
  private View llTopfinshClick;

  private View llFinishClick;

  private View tvCompleteClick;

  private View cusTypeClick;

  private View cusNameClick;

  private View cusRoomClick;

  public Add_Wifichild_ViewBinding(Add_Wifichild target) {
    // The window's decor view is the root for all lookups, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public Add_Wifichild_ViewBinding(final Add_Wifichild target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast in one step; a missing id or a view of
    // the wrong class fails here, and the message carries the field description.
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    // A view that is both a field and a click target is fetched once as a plain View. It is then
    // cast for the field and kept uncast for the listener.
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
    target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
    llTopfinshClick = view;
    // DebouncingOnClickListener drops a click that comes before its re-enable is posted back to
    // the main thread, so a fast double tap usually runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFinsh = Utils.findRequiredViewAsType(source, R.id.tv_finsh, "field 'tvFinsh'", MediumBoldTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_finish, "field 'llFinish' and method 'onViewClicked'");
    target.llFinish = Utils.castView(view, R.id.ll_finish, "field 'llFinish'", BamLinearLayout.class);
    llFinishClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MediumBoldTextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ReplaceSelectorImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", MediumBoldTextView.class);
    tvCompleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", ShadowLayout.class);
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
    // ll_room and switch1 get no listener here, so any reaction to the switch has to be set up by
    // the target itself.
    target.ll_room = Utils.findRequiredViewAsType(source, R.id.ll_room, "field 'll_room'", LinearLayout.class);
    target.switch1 = Utils.findRequiredViewAsType(source, R.id.switch1, "field 'switch1'", Switch.class);
  }

  @Override
  public void unbind() {
    Add_Wifichild target = this.target;
    // Binding is single-use; this.target is cleared just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopBg = null;
    target.llTopfinsh = null;
    target.tvFinsh = null;
    target.llFinish = null;
    target.tvTitle = null;
    target.ivAdd = null;
    target.tvComplete = null;
    target.llLogin = null;
    target.cusType = null;
    target.cusName = null;
    target.cusRoom = null;
    target.ll_room = null;
    target.switch1 = null;

    // By this point the target's fields are cleared, and these views are still reachable only
    // through the *Click fields.
    llTopfinshClick.setOnClickListener(null);
    llTopfinshClick = null;
    llFinishClick.setOnClickListener(null);
    llFinishClick = null;
    tvCompleteClick.setOnClickListener(null);
    tvCompleteClick = null;
    cusTypeClick.setOnClickListener(null);
    cusTypeClick = null;
    cusNameClick.setOnClickListener(null);
    cusNameClick = null;
    cusRoomClick.setOnClickListener(null);
    cusRoomClick = null;
  }
}
