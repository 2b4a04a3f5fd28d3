/*
 * Binds the views of the hardware overview layout into fields of a HardwareOverviewFragment and
 * clears them again. The constructor looks up fourteen views in the source view by id and stores
 * each in the target's matching field. unbind sets those same fields and the held target to null,
 * and may be called only once.
 */
package com.fenrotor.chuguansmart.View.DeviceDetailsView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.wight.MarqueeView;
import com.fenrotor.chuguansmart.util.wight.VpSwipeRefreshLayout;

/**
 * 硬件控制界面视图
 */
public class HardwareOverviewFragment_ViewBinding<T extends HardwareOverviewFragment> implements Unbinder {
  /**
   * Held between binding and unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public HardwareOverviewFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name is used in that error message.
    target.fHOverviewRVScene = Utils.findRequiredViewAsType(source, R.id.fHOverview_rV_scene, "field 'fHOverviewRVScene'", RecyclerView.class);
    target.collapsingToolBarTestCtl = Utils.findRequiredViewAsType(source, R.id.collapsing_tool_bar_test_ctl, "field 'collapsingToolBarTestCtl'", CollapsingToolbarLayout.class);
    target.idAppbarlayout = Utils.findRequiredViewAsType(source, R.id.id_appbarlayout, "field 'idAppbarlayout'", AppBarLayout.class);
    target.fHOverviewRVContent = Utils.findRequiredViewAsType(source, R.id.fHOverview_rV_content, "field 'fHOverviewRVContent'", RecyclerView.class);
    target.mainLinearLayout = Utils.findRequiredViewAsType(source, R.id.mainLinearLayout, "field 'mainLinearLayout'", LinearLayout.class);
    target.myMainScrollView = Utils.findRequiredViewAsType(source, R.id.myMainScrollView, "field 'myMainScrollView'", NestedScrollView.class);
    // Field and id names differ in places, as here and for marqueeView, which is bound to
    // tv_marquee.
    target.mswipe = Utils.findRequiredViewAsType(source, R.id.swipelayout, "field 'mswipe'", VpSwipeRefreshLayout.class);
    target.tv_tivlt = Utils.findRequiredViewAsType(source, R.id.tv_tivlt, "field 'tv_tivlt'", TextView.class);
    target.ll_fw = Utils.findRequiredViewAsType(source, R.id.ll_fw, "field 'll_fw'", LinearLayout.class);
    target.tvloding = Utils.findRequiredViewAsType(source, R.id.tvloding, "field 'tvloding'", TextView.class);
    target.ll_father = Utils.findRequiredViewAsType(source, R.id.ll_father, "field 'll_father'", LinearLayout.class);
    target.homepic = Utils.findRequiredViewAsType(source, R.id.homepic, "field 'homepic'", ImageView.class);
    target.down = Utils.findRequiredViewAsType(source, R.id.down, "field 'down'", ImageView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.tv_marquee, "field 'marqueeView'", MarqueeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the check and the clearing work on one reference.
    T target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.fHOverviewRVScene = null;
    target.collapsingToolBarTestCtl = null;
    target.idAppbarlayout = null;
    target.fHOverviewRVContent = null;
    target.mainLinearLayout = null;
    target.myMainScrollView = null;
    target.mswipe = null;
    target.tv_tivlt = null;
    target.ll_fw = null;
    target.tvloding = null;
    target.ll_father = null;
    target.homepic = null;
    target.down = null;
    target.marqueeView = null;
    // Cleared last, after the target's fields, so any later unbind hits the check above.
    this.target = null;
  }
}
