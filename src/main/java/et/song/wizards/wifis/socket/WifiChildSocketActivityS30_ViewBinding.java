/*
 * Binds one activity's layout views to its fields and routes clicks on eight views to the
 * activity's single onViewClicked handler, using Butter Knife helpers. The constructor looks up
 * each view by resource id in a root view and assigns it to the activity. It keeps its own
 * references to the eight clickable views. unbind later nulls the activity fields, detaches those
 * listeners and drops its own references. unbind may run only once per binding; a second call
 * throws.
 */
package et.song.wizards.wifis.socket;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;
import com.xj.marqueeview.MarqueeView;

import wight.SelectConstrainLayout;
import wight.bambutton.BamFramLayout;
import wight.bambutton.ReplaceSelectorImageView;

public class WifiChildSocketActivityS30_ViewBinding implements Unbinder {
  private WifiChildSocketActivityS30 target;

  /**
   * Each of these eight fields holds a view that got a click listener, so unbind can detach it;
   * some of these views have no matching field on the activity.
   */
  private View ivshangdianView;
  private View ivdingshiView;
  private View ivWarnView;
  private View ivButtonView;
  private View llTopfinshView;
  private View llBotmTopView;
  private View llMore1View;
  private View ivmorView;

  /**
   * With no explicit root, the lookup starts at the window's decor view, so every id below must be
   * somewhere in the activity's content.
   */
  public WifiChildSocketActivityS30_ViewBinding(WifiChildSocketActivityS30 target) {
    this(target, target.getWindow().getDecorView());
  }

  public WifiChildSocketActivityS30_ViewBinding(final WifiChildSocketActivityS30 target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is absent or the view is not the
    // given class; the quoted text names the field in that error message.
    target.iv_dian = Utils.findRequiredViewAsType(source, R.id.iv_dian, "field 'iv_dian'", ImageView.class);
    target.iv_socket = Utils.findRequiredViewAsType(source, R.id.iv_socket, "field 'iv_socket'", ImageView.class);
    target.iv_shop_bg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'iv_shop_bg'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_roomname = Utils.findRequiredViewAsType(source, R.id.tv_roomname, "field 'tv_roomname'", TextView.class);
    target.tv_model = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tv_model'", TextView.class);
    target.tv_times = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'tv_times'", TextView.class);
    target.tv_voltage = Utils.findRequiredViewAsType(source, R.id.tv_voltage, "field 'tv_voltage'", TextView.class);
    target.tv_gl = Utils.findRequiredViewAsType(source, R.id.tv_gl, "field 'tv_gl'", TextView.class);
    target.ll_warn = Utils.findRequiredViewAsType(source, R.id.ll_warn, "field 'll_warn'", LinearLayout.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // One local is reused for each clickable view: it is first stored in a binding field, then
    // given its listener.
    View view;
    // The description mentions both the field and the method, so an error for a missing view names
    // everything this id is needed for.
    view = Utils.findRequiredView(source, R.id.ivshangdian, "field 'ivshangdian' and method 'onViewClicked'");
    target.ivshangdian = Utils.castView(view, R.id.ivshangdian, "field 'ivshangdian'", ReplaceSelectorImageView.class);
    ivshangdianView = view;
    // The debouncing listener ignores further clicks that arrive before the current click has been
    // re-enabled, so fast double taps reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same handler with itself as p0, so onViewClicked has to
        // tell the sources apart, for example by view id.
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
    // The marquee view is found by the id mv_multi_text but stored in the marqueeView field; the
    // two names differ.
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.mv_multi_text, "field 'marqueeView'", MarqueeView.class);
    view = Utils.findRequiredView(source, R.id.iv_warn, "field 'iv_warn' and method 'onViewClicked'");
    target.iv_warn = Utils.castView(view, R.id.iv_warn, "field 'iv_warn'", ImageView.class);
    ivWarnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bl_lamp = Utils.findRequiredViewAsType(source, R.id.bl_lamp, "field 'bl_lamp'", BamFramLayout.class);
    target.bl_usb = Utils.findRequiredViewAsType(source, R.id.bl_usb, "field 'bl_usb'", BamFramLayout.class);
    target.constrain_switch = Utils.findRequiredViewAsType(source, R.id.constrain_switch, "field 'constrain_switch'", SelectConstrainLayout.class);
    // The next five views are bound only for clicks: the activity gets no field for them, and the
    // binding's own reference is the only one used in unbind.
    view = Utils.findRequiredView(source, R.id.iv_button, "method 'onViewClicked'");
    ivButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "method 'onViewClicked'");
    llTopfinshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_botm_top, "method 'onViewClicked'");
    llBotmTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more1, "method 'onViewClicked'");
    llMore1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivmor, "method 'onViewClicked'");
    ivmorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared at once. A repeated unbind then
    // sees null and throws instead of clearing a second time.
    WifiChildSocketActivityS30 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops it from holding on to the view hierarchy after
    // unbinding.
    target.iv_dian = null;
    target.iv_socket = null;
    target.iv_shop_bg = null;
    target.tv_name = null;
    target.tv_roomname = null;
    target.tv_model = null;
    target.tv_times = null;
    target.tv_voltage = null;
    target.tv_gl = null;
    target.ll_warn = null;
    target.tv_state = null;
    target.tv_time = null;
    target.ivshangdian = null;
    target.ivdingshi = null;
    target.marqueeView = null;
    target.iv_warn = null;
    target.bl_lamp = null;
    target.bl_usb = null;
    target.constrain_switch = null;

    // Each listener captures the activity as target, so it is removed before the reference is
    // dropped. Otherwise the views would keep the activity reachable and could still call
    // onViewClicked.
    ivshangdianView.setOnClickListener(null);
    ivshangdianView = null;
    ivdingshiView.setOnClickListener(null);
    ivdingshiView = null;
    ivWarnView.setOnClickListener(null);
    ivWarnView = null;
    ivButtonView.setOnClickListener(null);
    ivButtonView = null;
    llTopfinshView.setOnClickListener(null);
    llTopfinshView = null;
    llBotmTopView.setOnClickListener(null);
    llBotmTopView = null;
    llMore1View.setOnClickListener(null);
    llMore1View = null;
    ivmorView.setOnClickListener(null);
    ivmorView = null;
  }
}
