/*
 * Binds the Detailsdevice screen's views to its fields with ButterKnife and sends every click to
 * one handler. The constructor looks up each required view by resource ID under the given root,
 * casts it and stores it in the matching target field. For clickable views it also keeps its own
 * reference and installs a debouncing listener that calls target.onViewClicked with the clicked
 * view. unbind reverses this: it clears the target fields, detaches each listener it installed and
 * drops its own references, after which the instance cannot be used again.
 */
package com.fenrotor.chuguansmart.View.activity.hardwerinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.CustomList;

import wight.MediumBoldTextView;
import wight.ShadowLayout;

public class Detailsdevice_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here marks the binding as already
   * cleared.
   */
  private Detailsdevice target;

  /**
   * This and the following View fields hold the clickable views: the same ones as the target
   * fields, plus three that the target never receives. They are kept so unbind can remove each
   * listener it attached.
   */
  private View llTopfinshView;

  private View cusRoomnameView;

  private View cusNameView;

  private View cusLernView;

  private View cusShaerView;

  private View tvDeleteView;

  private View cusHardnewsView;

  private View cusClearPeiduibsView;

  private View cusFnXiangView;

  private View cusUpDiyModelView;

  private View cusUplineView;

  private View fPCenterFirmwareUpgradeView;

  private View llFinishView;

  /**
   * Uses the activity's window decor view as the search root, so every ID below must be present
   * somewhere in the inflated window; call it after the content view has been set.
   */
  @UiThread
  public Detailsdevice_ViewBinding(Detailsdevice target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. Each ButterKnife lookup fails with an exception naming
   * its description string if the ID is missing or the view has the wrong type, so one absent view
   * stops the whole binding.
   */
  @UiThread
  public Detailsdevice_ViewBinding(final Detailsdevice target, View source) {
    this.target = target;

    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    View view;
    // Clickable views are fetched untyped first, so the same reference can be cast into the field,
    // kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
    target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
    llTopfinshView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has just passed on, so
    // a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click source shares this handler and passes the clicked view, which is the only
        // way the handler can tell the sources apart.
        target.onViewClicked(p0);
      }
    });
    // Display-only views are bound directly with findRequiredViewAsType and get no listener.
    target.ivFinsh = Utils.findRequiredViewAsType(source, R.id.iv_finsh, "field 'ivFinsh'", ImageView.class);
    target.tvFinsh = Utils.findRequiredViewAsType(source, R.id.tv_finsh, "field 'tvFinsh'", MediumBoldTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MediumBoldTextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", MediumBoldTextView.class);
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", ShadowLayout.class);
    // The CustomList rows below follow the same three steps as ll_topfinsh: cast into the target
    // field, keep the view here, attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.cus_roomname, "field 'cus_roomname' and method 'onViewClicked'");
    target.cus_roomname = Utils.castView(view, R.id.cus_roomname, "field 'cus_roomname'", CustomList.class);
    cusRoomnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cus_name, "field 'cus_name' and method 'onViewClicked'");
    target.cus_name = Utils.castView(view, R.id.cus_name, "field 'cus_name'", CustomList.class);
    cusNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cus_lern, "field 'cus_lern' and method 'onViewClicked'");
    target.cus_lern = Utils.castView(view, R.id.cus_lern, "field 'cus_lern'", CustomList.class);
    cusLernView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cus_shaer, "field 'cus_shaer' and method 'onViewClicked'");
    target.cus_shaer = Utils.castView(view, R.id.cus_shaer, "field 'cus_shaer'", CustomList.class);
    cusShaerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onViewClicked'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_newfamily = Utils.findRequiredViewAsType(source, R.id.ll_newfamily, "field 'll_newfamily'", LinearLayout.class);
    target.cMenu_wifissi = Utils.findRequiredViewAsType(source, R.id.cMenu_wifissi, "field 'cMenu_wifissi'", TextView.class);
    target.tv_numberup = Utils.findRequiredViewAsType(source, R.id.tv_numberup, "field 'tv_numberup'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cus_hardnews, "field 'cus_hardnews' and method 'onViewClicked'");
    target.cus_hardnews = Utils.castView(view, R.id.cus_hardnews, "field 'cus_hardnews'", CustomList.class);
    cusHardnewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cus_clear_peiduibs, "field 'cus_clear_peiduibs' and method 'onViewClicked'");
    target.cus_clear_peiduibs = Utils.castView(view, R.id.cus_clear_peiduibs, "field 'cus_clear_peiduibs'", CustomList.class);
    cusClearPeiduibsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cusFnXiang, "field 'cusFnXiang' and method 'onViewClicked'");
    target.cusFnXiang = Utils.castView(view, R.id.cusFnXiang, "field 'cusFnXiang'", CustomList.class);
    cusFnXiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cusUpDiyModel, "field 'cusUpDiyModel' and method 'onViewClicked'");
    target.cusUpDiyModel = Utils.castView(view, R.id.cusUpDiyModel, "field 'cusUpDiyModel'", CustomList.class);
    cusUpDiyModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvYunDuan is bound for display only, even though it sits between the clickable rows.
    target.tvYunDuan = Utils.findRequiredViewAsType(source, R.id.tvYunDuan, "field 'tvYunDuan'", TextView.class);
    // The last three views are bound only for their clicks. The target has no field for them, so
    // this class's own reference is the only handle unbind has to detach their listeners.
    view = Utils.findRequiredView(source, R.id.cus_upline, "method 'onViewClicked'");
    cusUplineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fPCenter_firmware_upgrade, "method 'onViewClicked'");
    fPCenterFirmwareUpgradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_finish, "method 'onViewClicked'");
    llFinishView = view;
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
    Detailsdevice target = this.target;
    // A second call throws here before touching anything, since the fields were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the activity reference lets the activity be garbage collected even if this binding
    // object outlives it.
    this.target = null;

    // After this, code in Detailsdevice that uses these fields gets a NullPointerException rather
    // than a detached view.
    target.ivShopBg = null;
    target.llTopfinsh = null;
    target.ivFinsh = null;
    target.tvFinsh = null;
    target.tvTitle = null;
    target.ivAdd = null;
    target.tvComplete = null;
    target.llLogin = null;
    target.cus_roomname = null;
    target.cus_name = null;
    target.cus_lern = null;
    target.cus_shaer = null;
    target.tv_delete = null;
    target.ll_newfamily = null;
    target.cMenu_wifissi = null;
    target.tv_numberup = null;
    target.cus_hardnews = null;
    target.cus_clear_peiduibs = null;
    target.cusFnXiang = null;
    target.cusUpDiyModel = null;
    target.tvYunDuan = null;

    // Each listener captures target, so removing it breaks the link from these views back to the
    // activity.
    llTopfinshView.setOnClickListener(null);
    llTopfinshView = null;
    cusRoomnameView.setOnClickListener(null);
    cusRoomnameView = null;
    cusNameView.setOnClickListener(null);
    cusNameView = null;
    cusLernView.setOnClickListener(null);
    cusLernView = null;
    cusShaerView.setOnClickListener(null);
    cusShaerView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    cusHardnewsView.setOnClickListener(null);
    cusHardnewsView = null;
    cusClearPeiduibsView.setOnClickListener(null);
    cusClearPeiduibsView = null;
    cusFnXiangView.setOnClickListener(null);
    cusFnXiangView = null;
    cusUpDiyModelView.setOnClickListener(null);
    cusUpDiyModelView = null;
    cusUplineView.setOnClickListener(null);
    cusUplineView = null;
    fPCenterFirmwareUpgradeView.setOnClickListener(null);
    fPCenterFirmwareUpgradeView = null;
    llFinishView.setOnClickListener(null);
    llFinishView = null;
  }
}
