/*
 * Connects Add_WifiAirchild's @BindView fields to views under a root view. Clicks on the five ids
 * in its @OnClick list go through debounced listeners to onViewClicked. Display-only views are
 * just found and cast; clickable ones are also stored here, so unbind can remove their listeners
 * after it nulls the target's fields. A second unbind throws IllegalStateException.
 */
package et.song.wizards.wifis.air;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.CustomList;

import wight.MediumBoldTextView;
import wight.ShadowLayout;
import wight.bambutton.BamLinearLayout;
import wight.bambutton.ReplaceSelectorImageView;

public class Add_WifiAirchild_ViewBinding implements Unbinder {
  private Add_WifiAirchild target;

  /**
   * Each *Click field holds a view that got a listener; only unbind reads them, to detach it.
   */
  private View llTopfinshClick;

  private View llFinishClick;

  private View tvCompleteClick;

  private View cusNameClick;

  private View cusRoomClick;

  public Add_WifiAirchild_ViewBinding(Add_WifiAirchild target) {
    // The search root is the window's decor view, so the layout set in Add_WifiAirchild.initView
    // must be in place before this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public Add_WifiAirchild_ViewBinding(final Add_WifiAirchild target, View source) {
    this.target = target;

    View view;
    // ivShopBg, tvFinsh, tvTitle, ivAdd and llLogin get a field but no listener.
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
    target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
    llTopfinshClick = view;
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
    // tvComplete is both kept and clickable: the target's config makes it visible, and its click
    // leads to addHardwer.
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
    // The cusName and cusRoom clicks open the target's name and room dialogs through the same
    // handler; the debouncer keeps a fast double tap from usually building two dialogs.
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
  }

  @Override
  public void unbind() {
    Add_WifiAirchild target = this.target;
    // this.target is nulled right after this check, so unbind can succeed only once.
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
    target.cusName = null;
    target.cusRoom = null;

    // Once these listeners are removed, clicks on these views no longer reach the released target.
    llTopfinshClick.setOnClickListener(null);
    llTopfinshClick = null;
    llFinishClick.setOnClickListener(null);
    llFinishClick = null;
    tvCompleteClick.setOnClickListener(null);
    tvCompleteClick = null;
    cusNameClick.setOnClickListener(null);
    cusNameClick = null;
    cusRoomClick.setOnClickListener(null);
    cusRoomClick = null;
  }
}
