/*
 * Connects WifiMasterScreenSwichActivity to its layout by looking up each required view by id,
 * storing it in the activity's fields and routing clicks to the activity. Construction does all
 * the lookups at once, and unbind reverses them. Eleven views forward their clicks through
 * debounced listeners to the single target.onViewClicked(View), which tells them apart by the view
 * passed in. The binding keeps its own reference to each clickable view so that unbind can remove
 * the listeners after the activity's fields have been cleared. unbind may run only once per
 * binding.
 */
package et.song.wizards.wifis.screen_switch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import wight.ShadowLayout;
import wight.bambutton.ReplaceSelectorImageView;

/**
 * Each instance is tied to one activity. Call unbind once that activity's views are no longer
 * needed.
 */
public class WifiMasterScreenSwichActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here to detect a second call.
   */
  private WifiMasterScreenSwichActivity target;

  /**
   * The *View fields keep the clickable views for unbind. Three of them (tv3View, ganyingView,
   * ivStateView) have no matching activity field, so this binding is the only holder that can
   * later detach their listeners.
   */
  private View llTopfinshView;

  private View ivshangdianView;

  private View ivdingshiView;

  private View ivyanshiView;

  private View ivmorView;

  private View shMoreView;

  private View ganyingNewView;

  private View ganyingMitView;

  private View tv3View;

  private View ganyingView;

  private View ivStateView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set, or
   * every required lookup fails.
   */
  public WifiMasterScreenSwichActivity_ViewBinding(WifiMasterScreenSwichActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each Utils lookup throws if the id is missing or the view has a different type. The quoted
   * description names the field or method in that error, so any mismatch between the layout and
   * these ids fails here rather than later.
   */
  public WifiMasterScreenSwichActivity_ViewBinding(final WifiMasterScreenSwichActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
    target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
    llTopfinshView = view;
    // Debounced listeners drop a tap that arrives while an earlier tap on any debounced view is
    // still being handled, until the re-enable posted to the main thread runs. This blocks double
    // taps from firing onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRoomname = Utils.findRequiredViewAsType(source, R.id.tv_roomname, "field 'tvRoomname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivshangdian, "field 'ivshangdian' and method 'onViewClicked'");
    target.ivshangdian = Utils.castView(view, R.id.ivshangdian, "field 'ivshangdian'", ReplaceSelectorImageView.class);
    ivshangdianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivdingshi, "field 'ivdingshi' and method 'onViewClicked'");
    target.ivdingshi = Utils.castView(view, R.id.ivdingshi, "field 'ivdingshi'", ReplaceSelectorImageView.class);
    ivdingshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivyanshi, "field 'ivyanshi' and method 'onViewClicked'");
    target.ivyanshi = Utils.castView(view, R.id.ivyanshi, "field 'ivyanshi'", ReplaceSelectorImageView.class);
    ivyanshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivmor, "field 'ivmor' and method 'onViewClicked'");
    target.ivmor = Utils.castView(view, R.id.ivmor, "field 'ivmor'", ReplaceSelectorImageView.class);
    ivmorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llstate = Utils.findRequiredViewAsType(source, R.id.llstate, "field 'llstate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sh_more, "field 'sh_more' and method 'onViewClicked'");
    target.sh_more = Utils.castView(view, R.id.sh_more, "field 'sh_more'", ShadowLayout.class);
    shMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ganying_new, "field 'tv_ganying_new' and method 'onViewClicked'");
    target.tv_ganying_new = Utils.castView(view, R.id.tv_ganying_new, "field 'tv_ganying_new'", TextView.class);
    ganyingNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ganying_mit, "field 'tv_ganying_mit' and method 'onViewClicked'");
    target.tv_ganying_mit = Utils.castView(view, R.id.tv_ganying_mit, "field 'tv_ganying_mit'", TextView.class);
    ganyingMitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_ganying_temp = Utils.findRequiredViewAsType(source, R.id.tv_ganying_temp, "field 'tv_ganying_temp'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // tv_3, tv_ganying and iv_state are bound only for clicks. The activity gets no field for them
    // and can only recognise them inside onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_3, "method 'onViewClicked'");
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ganying, "method 'onViewClicked'");
    ganyingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_state, "method 'onViewClicked'");
    ivStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the rest of the method can still
    // reach the activity.
    WifiMasterScreenSwichActivity target = this.target;
    // A second unbind throws rather than clearing fields that may have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields means later code in the activity sees null instead of
    // views from a layout that is gone.
    target.ivShopBg = null;
    target.llTopfinsh = null;
    target.tvName = null;
    target.tvRoomname = null;
    target.ivshangdian = null;
    target.ivdingshi = null;
    target.ivyanshi = null;
    target.ivmor = null;
    target.llstate = null;
    target.sh_more = null;
    target.tv_ganying_new = null;
    target.tv_ganying_mit = null;
    target.tv_ganying_temp = null;
    target.recyclerView = null;

    // Removing each listener drops the anonymous listener that captured target, so the views no
    // longer keep the activity reachable.
    llTopfinshView.setOnClickListener(null);
    llTopfinshView = null;
    ivshangdianView.setOnClickListener(null);
    ivshangdianView = null;
    ivdingshiView.setOnClickListener(null);
    ivdingshiView = null;
    ivyanshiView.setOnClickListener(null);
    ivyanshiView = null;
    ivmorView.setOnClickListener(null);
    ivmorView = null;
    shMoreView.setOnClickListener(null);
    shMoreView = null;
    ganyingNewView.setOnClickListener(null);
    ganyingNewView = null;
    ganyingMitView.setOnClickListener(null);
    ganyingMitView = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    ganyingView.setOnClickListener(null);
    ganyingView = null;
    ivStateView.setOnClickListener(null);
    ivStateView = null;
  }
}
