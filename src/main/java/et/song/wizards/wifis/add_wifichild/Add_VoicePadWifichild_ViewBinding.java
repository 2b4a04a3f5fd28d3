/*
 * Connects the views of an Add_VoicePadWifichild screen to its fields and sends clicks from six
 * views to its onViewClicked, the same ids that method switches on. The constructor looks each
 * view up by resource id under a root view and casts it to the field's type. Four clicked views
 * also fill fields, while ll_topfinsh and ll_finish are only listened to. Each clicked view is
 * kept here so unbind can detach its listener; unbind may run only once, and a second call throws.
 */
package et.song.wizards.wifis.add_wifichild;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.CustomList;

import wight.MediumBoldTextView;

public class Add_VoicePadWifichild_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind runs; null marks cleared bindings and makes a second unbind throw.
   */
  private Add_VoicePadWifichild target;

  /**
   * This and the other five View fields exist only so unbind can remove the listeners attached
   * below.
   */
  private View tvCompleteClickView;

  private View cusTypeClickView;

  private View cusNameClickView;

  private View cusRoomClickView;

  private View llTopfinshClickView;

  private View llFinishClickView;

  public Add_VoicePadWifichild_ViewBinding(Add_VoicePadWifichild target) {
    // The decor view is the search root, so the screen's layout must be set when this constructor
    // runs; initView calls setContentView for that reason.
    this(target, target.getWindow().getDecorView());
  }

  public Add_VoicePadWifichild_ViewBinding(final Add_VoicePadWifichild target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing under source, and the quoted text names the
    // field in that error message.
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    target.tvFinsh = Utils.findRequiredViewAsType(source, R.id.tv_finsh, "field 'tvFinsh'", MediumBoldTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MediumBoldTextView.class);
    // tv_complete is both a field and a click source; its click runs addHardwer through
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", MediumBoldTextView.class);
    tvCompleteClickView = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables on the main
    // thread, so a double tap on "complete" does not send two requests in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cus_type, "field 'cusType' and method 'onViewClicked'");
    target.cusType = Utils.castView(view, R.id.cus_type, "field 'cusType'", CustomList.class);
    cusTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cus_name, "field 'cusName' and method 'onViewClicked'");
    target.cusName = Utils.castView(view, R.id.cus_name, "field 'cusName'", CustomList.class);
    cusNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cus_room, "field 'cusRoom' and method 'onViewClicked'");
    target.cusRoom = Utils.castView(view, R.id.cus_room, "field 'cusRoom'", CustomList.class);
    cusRoomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both close views only get listeners; onViewClicked treats them alike and finishes the
    // screen.
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "method 'onViewClicked'");
    llTopfinshClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_finish, "method 'onViewClicked'");
    llFinishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Add_VoicePadWifichild target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the screen's view fields so it no longer holds its views after unbinding.
    target.ivShopBg = null;
    target.tvFinsh = null;
    target.tvTitle = null;
    target.tvComplete = null;
    target.cusType = null;
    target.cusName = null;
    target.cusRoom = null;

    // Each listener is removed before the view reference is dropped, since the anonymous listeners
    // keep a reference to target.
    tvCompleteClickView.setOnClickListener(null);
    tvCompleteClickView = null;
    cusTypeClickView.setOnClickListener(null);
    cusTypeClickView = null;
    cusNameClickView.setOnClickListener(null);
    cusNameClickView = null;
    cusRoomClickView.setOnClickListener(null);
    cusRoomClickView = null;
    llTopfinshClickView.setOnClickListener(null);
    llTopfinshClickView = null;
    llFinishClickView.setOnClickListener(null);
    llFinishClickView = null;
  }
}
