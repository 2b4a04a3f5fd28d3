/*
 * Connects WifiVoicePadActivity to its view tree. The constructor looks up each required view by
 * resource id and stores fifteen of them in the activity's fields. It also attaches a debouncing
 * click listener to seventeen views, and all of these forward to the single
 * target.onViewClicked(View), which must tell the source apart by id. Views that are only clicked,
 * and not kept by the activity, are still held in the view-numbered fields here so unbind() can
 * detach their listeners. unbind() may run only once; afterwards the activity's bound fields are
 * null.
 */
package et.song.wizards.wifis.voicepad;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.ReplaceSelectorImageView;

public class WifiVoicePadActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind() sets this to null, which is how a second unbind() call is
   * detected.
   */
  private WifiVoicePadActivity target;

  /**
   * Each of these view fields holds one clicked view so unbind() can remove its listener. The
   * activity's own fields would not cover the six click-only views, which the activity never
   * stores.
   */
  private View view2131297418;

  private View view2131297371;

  private View view2131297421;

  private View view2131297470;

  private View view2131297469;

  private View view2131297471;

  private View view2131297472;

  private View view2131298082;

  private View view2131298083;

  private View view2131298085;

  private View view2131298086;

  private View view2131297252;

  private View view2131297505;

  private View view2131297527;

  private View view2131297347;

  private View view2131297443;

  private View view2131297411;

  /**
   * Binds against the activity's window decor view, so the layout must already be set. Otherwise
   * every required lookup below fails.
   */
  public WifiVoicePadActivity_ViewBinding(WifiVoicePadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. A lookup throws if the id is absent, and a cast
   * throws if the view has another type; the quoted description names the field or method in that
   * error.
   */
  public WifiVoicePadActivity_ViewBinding(final WifiVoicePadActivity target, View source) {
    this.target = target;

    // Reused for every clickable lookup. It is copied into its own field before the next lookup
    // overwrites it.
    View view;
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRoomname = Utils.findRequiredViewAsType(source, R.id.tv_roomname, "field 'tvRoomname'", TextView.class);
    // The raw View is fetched first and then cast, unlike the plain field lookups above, because
    // the same View also gets the listener and is kept for unbind().
    view = Utils.findRequiredView(source, R.id.ivshangdian, "field 'ivshangdian' and method 'onViewClicked'");
    target.ivshangdian = Utils.castView(view, R.id.ivshangdian, "field 'ivshangdian'", ReplaceSelectorImageView.class);
    view2131297418 = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before it re-enables
    // itself on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view to the same method, so the activity must branch
        // on p0's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivdingshi, "field 'ivdingshi' and method 'onViewClicked'");
    target.ivdingshi = Utils.castView(view, R.id.ivdingshi, "field 'ivdingshi'", ReplaceSelectorImageView.class);
    view2131297371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivyanshi, "field 'ivyanshi' and method 'onViewClicked'");
    target.ivyanshi = Utils.castView(view, R.id.ivyanshi, "field 'ivyanshi'", ReplaceSelectorImageView.class);
    view2131297421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The switch images are bound in the order 2, 1, 3, 4. The order only decides which missing id
    // fails first.
    view = Utils.findRequiredView(source, R.id.iHOverview_wifi_ivswitch2, "field 'iHOverviewWifiIvswitch2' and method 'onViewClicked'");
    target.iHOverviewWifiIvswitch2 = Utils.castView(view, R.id.iHOverview_wifi_ivswitch2, "field 'iHOverviewWifiIvswitch2'", ImageView.class);
    view2131297470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iHOverview_wifi_ivswitch1, "field 'iHOverviewWifiIvswitch1' and method 'onViewClicked'");
    target.iHOverviewWifiIvswitch1 = Utils.castView(view, R.id.iHOverview_wifi_ivswitch1, "field 'iHOverviewWifiIvswitch1'", ImageView.class);
    view2131297469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iHOverview_wifi_ivswitch3, "field 'iHOverviewWifiIvswitch3' and method 'onViewClicked'");
    target.iHOverviewWifiIvswitch3 = Utils.castView(view, R.id.iHOverview_wifi_ivswitch3, "field 'iHOverviewWifiIvswitch3'", ImageView.class);
    view2131297471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iHOverview_wifi_ivswitch4, "field 'iHOverviewWifiIvswitch4' and method 'onViewClicked'");
    target.iHOverviewWifiIvswitch4 = Utils.castView(view, R.id.iHOverview_wifi_ivswitch4, "field 'iHOverviewWifiIvswitch4'", ImageView.class);
    view2131297472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These TextViews are both stored in the activity and clickable, so each needs the cast plus a
    // listener and a view field.
    view = Utils.findRequiredView(source, R.id.tv_childname, "field 'tvChildname' and method 'onViewClicked'");
    target.tvChildname = Utils.castView(view, R.id.tv_childname, "field 'tvChildname'", TextView.class);
    view2131298082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_childname1, "field 'tvChildname1' and method 'onViewClicked'");
    target.tvChildname1 = Utils.castView(view, R.id.tv_childname1, "field 'tvChildname1'", TextView.class);
    view2131298083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_childname3, "field 'tvChildname3' and method 'onViewClicked'");
    target.tvChildname3 = Utils.castView(view, R.id.tv_childname3, "field 'tvChildname3'", TextView.class);
    view2131298085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_childname4, "field 'tvChildname4' and method 'onViewClicked'");
    target.tvChildname4 = Utils.castView(view, R.id.tv_childname4, "field 'tvChildname4'", TextView.class);
    view2131298086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Stored only: it gets no listener, so there is no view field to clear for it in unbind().
    target.ll_add_swichway = Utils.findRequiredViewAsType(source, R.id.ll_add_swichway, "field 'll_add_swichway'", LinearLayout.class);
    // From here on the views are click-only. The activity keeps no field for them, which is why
    // the description string mentions only the method.
    view = Utils.findRequiredView(source, R.id.ivmor, "method 'onViewClicked'");
    view2131297252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "method 'onViewClicked'");
    view2131297505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_state, "method 'onViewClicked'");
    view2131297527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_hard, "method 'onViewClicked'");
    view2131297347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'onViewClicked'");
    view2131297443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mash, "method 'onViewClicked'");
    view2131297411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WifiVoicePadActivity target = this.target;
    // A second call throws here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to the view tree. Any activity code that reads
    // them after this sees null.
    target.ivShopBg = null;
    target.tvName = null;
    target.tvRoomname = null;
    target.ivshangdian = null;
    target.ivdingshi = null;
    target.ivyanshi = null;
    target.iHOverviewWifiIvswitch2 = null;
    target.iHOverviewWifiIvswitch1 = null;
    target.iHOverviewWifiIvswitch3 = null;
    target.iHOverviewWifiIvswitch4 = null;
    target.tvChildname = null;
    target.tvChildname1 = null;
    target.tvChildname3 = null;
    target.tvChildname4 = null;
    target.ll_add_swichway = null;

    // Detaching listeners stops a late click from calling onViewClicked on an activity whose
    // fields are already null.
    view2131297418.setOnClickListener(null);
    view2131297418 = null;
    view2131297371.setOnClickListener(null);
    view2131297371 = null;
    view2131297421.setOnClickListener(null);
    view2131297421 = null;
    view2131297470.setOnClickListener(null);
    view2131297470 = null;
    view2131297469.setOnClickListener(null);
    view2131297469 = null;
    view2131297471.setOnClickListener(null);
    view2131297471 = null;
    view2131297472.setOnClickListener(null);
    view2131297472 = null;
    view2131298082.setOnClickListener(null);
    view2131298082 = null;
    view2131298083.setOnClickListener(null);
    view2131298083 = null;
    view2131298085.setOnClickListener(null);
    view2131298085 = null;
    view2131298086.setOnClickListener(null);
    view2131298086 = null;
    view2131297252.setOnClickListener(null);
    view2131297252 = null;
    view2131297505.setOnClickListener(null);
    view2131297505 = null;
    view2131297527.setOnClickListener(null);
    view2131297527 = null;
    view2131297347.setOnClickListener(null);
    view2131297347 = null;
    view2131297443.setOnClickListener(null);
    view2131297443 = null;
    view2131297411.setOnClickListener(null);
    view2131297411 = null;
  }
}
