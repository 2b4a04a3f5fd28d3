// Generated code from Butter Knife. Do not modify!
package et.song.wizards.wifis.masterswich;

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
import java.lang.IllegalStateException;
import java.lang.Override;
import wight.bambutton.ReplaceSelectorImageView;

/**
 * Binds the views of a LoraMasterSwichActivity to its fields and sends taps on fourteen of them to
 * onViewClicked; unbind clears the fields and removes those listeners. All binding happens inside
 * the constructor, so making this object is the bind call and needs the activity's layout in
 * place. A clickable view is looked up once, cast into the activity field it fills, given a
 * debouncing listener and kept in a private field here. The view at iv_state is clickable but is
 * not stored on the activity. The result can be unbound once; a second unbind throws.
 */
public class LoraMasterSwichActivity_ViewBinding implements Unbinder {
  /**
   * The activity that was bound; unbind reads it, then sets it to null to mark the bindings as
   * cleared.
   */
  private LoraMasterSwichActivity target;

  /**
   * This field and the thirteen below each keep one clickable view, only so that unbind can remove
   * its listener.
   */
  private View view7f0d0885;

  private View view7f0d0886;

  private View view7f0d05dd;

  private View view7f0d04d3;

  private View view7f0d04d2;

  private View view7f0d04d7;

  private View view7f0d04d8;

  private View view7f0d0888;

  private View view7f0d038e;

  private View view7f0d038f;

  private View view7f0d038d;

  private View view7f0d0390;

  private View view7f0d0889;

  /**
   * The only view kept here with no activity field to match it; it is the iv_state view.
   */
  private View view7f090445;

  /**
   * The decor view is the lookup root, so this constructor is only usable after setContentView.
   */
  @UiThread
  public LoraMasterSwichActivity_ViewBinding(LoraMasterSwichActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If a required view is missing or has the wrong class, an IllegalStateException ends the
   * constructor early, and the fields already set stay set.
   */
  @UiThread
  public LoraMasterSwichActivity_ViewBinding(final LoraMasterSwichActivity target, View source) {
    this.target = target;

    View view;
    // tvName is only assigned; it receives no listener.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The description names both the field and the method, because this one lookup fills
    // tvChildname and also wires its click.
    view = Utils.findRequiredView(source, R.id.tv_childname, "field 'tvChildname' and method 'onViewClicked'");
    target.tvChildname = Utils.castView(view, R.id.tv_childname, "field 'tvChildname'", TextView.class);
    view7f0d0885 = view;
    // Each listener here calls the same onViewClicked, so that method must tell the views apart by
    // the View it is passed; the debouncing listener drops repeat taps until it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_childname1, "field 'tvChildname1' and method 'onViewClicked'");
    target.tvChildname1 = Utils.castView(view, R.id.tv_childname1, "field 'tvChildname1'", TextView.class);
    view7f0d0886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRoomname = Utils.findRequiredViewAsType(source, R.id.tv_roomname, "field 'tvRoomname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
    target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
    view7f0d05dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivmor, ivdingshi, ivshangdian and ivyanshi are cast to ReplaceSelectorImageView and fail to
    // bind if the layout uses another class.
    view = Utils.findRequiredView(source, R.id.ivmor, "field 'ivmor' and method 'onViewClicked'");
    target.ivmor = Utils.castView(view, R.id.ivmor, "field 'ivmor'", ReplaceSelectorImageView.class);
    view7f0d04d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivdingshi, "field 'ivdingshi' and method 'onViewClicked'");
    target.ivdingshi = Utils.castView(view, R.id.ivdingshi, "field 'ivdingshi'", ReplaceSelectorImageView.class);
    view7f0d04d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivshangdian, "field 'ivshangdian' and method 'onViewClicked'");
    target.ivshangdian = Utils.castView(view, R.id.ivshangdian, "field 'ivshangdian'", ReplaceSelectorImageView.class);
    view7f0d04d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivyanshi, "field 'ivyanshi' and method 'onViewClicked'");
    target.ivyanshi = Utils.castView(view, R.id.ivyanshi, "field 'ivyanshi'", ReplaceSelectorImageView.class);
    view7f0d04d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvChildname3 and tvChildname4 are clickable text views bound the same way as tvChildname.
    view = Utils.findRequiredView(source, R.id.tv_childname3, "field 'tvChildname3' and method 'onViewClicked'");
    target.tvChildname3 = Utils.castView(view, R.id.tv_childname3, "field 'tvChildname3'", TextView.class);
    view7f0d0888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    // The four switch images are bound in the order 2, 3, 1, 4; each is cast to ImageView and
    // wired to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iHOverview_wifi_ivswitch2, "field 'iHOverviewWifiIvswitch2' and method 'onViewClicked'");
    target.iHOverviewWifiIvswitch2 = Utils.castView(view, R.id.iHOverview_wifi_ivswitch2, "field 'iHOverviewWifiIvswitch2'", ImageView.class);
    view7f0d038e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iHOverview_wifi_ivswitch3, "field 'iHOverviewWifiIvswitch3' and method 'onViewClicked'");
    target.iHOverviewWifiIvswitch3 = Utils.castView(view, R.id.iHOverview_wifi_ivswitch3, "field 'iHOverviewWifiIvswitch3'", ImageView.class);
    view7f0d038f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iHOverview_wifi_ivswitch1, "field 'iHOverviewWifiIvswitch1' and method 'onViewClicked'");
    target.iHOverviewWifiIvswitch1 = Utils.castView(view, R.id.iHOverview_wifi_ivswitch1, "field 'iHOverviewWifiIvswitch1'", ImageView.class);
    view7f0d038d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iHOverview_wifi_ivswitch4, "field 'iHOverviewWifiIvswitch4' and method 'onViewClicked'");
    target.iHOverviewWifiIvswitch4 = Utils.castView(view, R.id.iHOverview_wifi_ivswitch4, "field 'iHOverviewWifiIvswitch4'", ImageView.class);
    view7f0d0390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_childname4, "field 'tvChildname4' and method 'onViewClicked'");
    target.tvChildname4 = Utils.castView(view, R.id.tv_childname4, "field 'tvChildname4'", TextView.class);
    view7f0d0889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llstate and ll_add_swichway are only assigned, with no listeners.
    target.llstate = Utils.findRequiredViewAsType(source, R.id.llstate, "field 'llstate'", LinearLayout.class);
    target.ll_add_swichway = Utils.findRequiredViewAsType(source, R.id.ll_add_swichway, "field 'll_add_swichway'", LinearLayout.class);
    // iv_state is found without a cast and with no field on the activity, so onViewClicked is the
    // only place that sees this view.
    view = Utils.findRequiredView(source, R.id.iv_state, "method 'onViewClicked'");
    view7f090445 = view;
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
    LoraMasterSwichActivity target = this.target;
    // A second unbind lands here, because the line below cleared target the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field set in the constructor is set back to null; iv_state has no field and
    // so is not in this list.
    target.tvName = null;
    target.tvChildname = null;
    target.tvChildname1 = null;
    target.tvRoomname = null;
    target.llTopfinsh = null;
    target.ivmor = null;
    target.ivdingshi = null;
    target.ivshangdian = null;
    target.ivyanshi = null;
    target.tvChildname3 = null;
    target.ivShopBg = null;
    target.iHOverviewWifiIvswitch2 = null;
    target.iHOverviewWifiIvswitch3 = null;
    target.iHOverviewWifiIvswitch1 = null;
    target.iHOverviewWifiIvswitch4 = null;
    target.tvChildname4 = null;
    target.llstate = null;
    target.ll_add_swichway = null;

    // Each clickable view drops its listener, and so the anonymous class holding the activity,
    // before its private field is cleared.
    view7f0d0885.setOnClickListener(null);
    view7f0d0885 = null;
    view7f0d0886.setOnClickListener(null);
    view7f0d0886 = null;
    view7f0d05dd.setOnClickListener(null);
    view7f0d05dd = null;
    view7f0d04d3.setOnClickListener(null);
    view7f0d04d3 = null;
    view7f0d04d2.setOnClickListener(null);
    view7f0d04d2 = null;
    view7f0d04d7.setOnClickListener(null);
    view7f0d04d7 = null;
    view7f0d04d8.setOnClickListener(null);
    view7f0d04d8 = null;
    view7f0d0888.setOnClickListener(null);
    view7f0d0888 = null;
    view7f0d038e.setOnClickListener(null);
    view7f0d038e = null;
    view7f0d038f.setOnClickListener(null);
    view7f0d038f = null;
    view7f0d038d.setOnClickListener(null);
    view7f0d038d = null;
    view7f0d0390.setOnClickListener(null);
    view7f0d0390 = null;
    view7f0d0889.setOnClickListener(null);
    view7f0d0889 = null;
    // iv_state is released here as well, so all fourteen listeners set in the constructor are
    // removed.
    view7f090445.setOnClickListener(null);
    view7f090445 = null;
  }
}
