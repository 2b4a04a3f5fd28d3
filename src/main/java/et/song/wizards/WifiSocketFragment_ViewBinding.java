/*
 * Connects WifiSocketFragment to its layout. The constructor looks up each of the 23 annotated
 * view fields by id in the given root view, checks its type, and assigns it into the fragment.
 * unbind later sets those same fields to null, so views are not held after the fragment's view is
 * destroyed. The fragment keeps the returned instance as its Unbinder and calls unbind from
 * onDestroyView.
 */
package et.song.wizards;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.wight.VpSwipeRefreshLayout;

public class WifiSocketFragment_ViewBinding<T extends WifiSocketFragment> implements Unbinder {
  /**
   * Holds the fragment until unbind. Set to null there, it also marks the bindings as already
   * cleared.
   */
  protected T target;

  @UiThread
  public WifiSocketFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.iHOverview_wifi_ivswitch2 = Utils.findRequiredViewAsType(source, R.id.iHOverview_wifi_ivswitch2, "field 'iHOverview_wifi_ivswitch2'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iHOverviewWifiSwitch2 = Utils.findRequiredViewAsType(source, R.id.iHOverview_wifi_switch2, "field 'iHOverviewWifiSwitch2'", Switch.class);
    target.kaiguan = Utils.findRequiredViewAsType(source, R.id.kaiguan, "field 'kaiguan'", RelativeLayout.class);
    target.cMenuRight = Utils.findRequiredViewAsType(source, R.id.cMenu_right, "field 'cMenuRight'", ImageView.class);
    target.fCLampWifiLayout = Utils.findRequiredViewAsType(source, R.id.fCLamp_wifi_layout, "field 'fCLampWifiLayout'", LinearLayout.class);
    target.ll_yanshi = Utils.findRequiredViewAsType(source, R.id.ll_yanshi, "field 'll_yanshi'", LinearLayout.class);
    target.ll_lookallhar = Utils.findRequiredViewAsType(source, R.id.ll_lookallhar, "field 'll_lookallhar'", LinearLayout.class);
    target.ll_shangdian = Utils.findRequiredViewAsType(source, R.id.ll_shangdian, "field 'll_shangdian'", LinearLayout.class);
    target.ll_yuyue = Utils.findRequiredViewAsType(source, R.id.ll_yuyue, "field 'll_yuyue'", LinearLayout.class);
    target.rl_shangdian = Utils.findRequiredViewAsType(source, R.id.rl_shangdian, "field 'rl_shangdian'", RelativeLayout.class);
    target.cBox_shangdiankai = Utils.findRequiredViewAsType(source, R.id.cBox_shangdiankai, "field 'cBox_shangdiankai'", TextView.class);
    target.cBox_shangdianguan = Utils.findRequiredViewAsType(source, R.id.cBox_shangdianguan, "field 'cBox_shangdianguan'", TextView.class);
    target.cBox_shangdianjiyi = Utils.findRequiredViewAsType(source, R.id.cBox_shangdianjiyi, "field 'cBox_shangdianjiyi'", TextView.class);
    target.tv_memorey = Utils.findRequiredViewAsType(source, R.id.tv_memorey, "field 'tv_memorey'", TextView.class);
    target.tv_myuyue = Utils.findRequiredViewAsType(source, R.id.tv_myuyue, "field 'tv_myuyue'", TextView.class);
    target.iv_src = Utils.findRequiredViewAsType(source, R.id.iv_src, "field 'iv_src'", ImageView.class);
    target.tv_childname = Utils.findRequiredViewAsType(source, R.id.tv_childname, "field 'tv_childname'", TextView.class);
    target.kaiguan4 = Utils.findRequiredViewAsType(source, R.id.kaiguan4, "field 'kaiguan4'", RelativeLayout.class);
    target.kaiguan3 = Utils.findRequiredViewAsType(source, R.id.kaiguan3, "field 'kaiguan3'", RelativeLayout.class);
    target.kaiguan1 = Utils.findRequiredViewAsType(source, R.id.kaiguan1, "field 'kaiguan1'", RelativeLayout.class);
    target.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", LinearLayout.class);
    // swipelayout is bound last, but ordering does not matter here: each lookup is independent,
    // and any one failure stops the whole bind.
    target.swipelayout = Utils.findRequiredViewAsType(source, R.id.swipelayout, "field 'swipelayout'", VpSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws an IllegalStateException instead of silently doing nothing, because
    // target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iHOverview_wifi_ivswitch2 = null;
    target.tv_time = null;
    target.iHOverviewWifiSwitch2 = null;
    target.kaiguan = null;
    target.cMenuRight = null;
    target.fCLampWifiLayout = null;
    target.ll_yanshi = null;
    target.ll_lookallhar = null;
    target.ll_shangdian = null;
    target.ll_yuyue = null;
    target.rl_shangdian = null;
    target.cBox_shangdiankai = null;
    target.cBox_shangdianguan = null;
    target.cBox_shangdianjiyi = null;
    target.tv_memorey = null;
    target.tv_myuyue = null;
    target.iv_src = null;
    target.tv_childname = null;
    target.kaiguan4 = null;
    target.kaiguan3 = null;
    target.kaiguan1 = null;
    target.ll_more = null;
    target.swipelayout = null;

    // Clearing target last lets the check above catch repeated unbinds. It also drops this
    // object's reference to the fragment.
    this.target = null;
  }
}
