/*
 * Connects the socket activity's view fields to views in its layout and sends clicks from seven
 * views to its single onViewClicked handler. The one-argument constructor uses the window's decor
 * view as the root. The two-argument constructor looks up each view by id, stores it on the
 * target, and keeps every clickable view in a field so unbind can detach it later. Each listener
 * is a DebouncingOnClickListener, so repeated taps in quick succession are filtered before they
 * reach onViewClicked. unbind clears the target's fields and the listeners, and it may run only
 * once.
 */
package et.song.wizards.wifis.socket;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamFramLayout;
import wight.bambutton.ReplaceSelectorImageView;

public class WifiChildSockethActivityS3_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind. A null value marks the bindings as already released.
   */
  private WifiChildSockethActivityS3 target;

  /**
   * These view fields are kept only so unbind can remove the click listeners. ivmor and
   * ll_topfinsh have no matching field on the target.
   */
  private View ivshangdianView;

  private View ivyanshiView;

  private View ivdingshiView;

  private View blLampView;

  private View blUsbView;

  private View ivmorView;

  private View llTopfinshView;

  public WifiChildSockethActivityS3_ViewBinding(WifiChildSockethActivityS3 target) {
    // The decor view is the window's root, so every id in the activity's layout can be found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public WifiChildSockethActivityS3_ViewBinding(final WifiChildSockethActivityS3 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the given description if the id is missing from the layout
    // or has a different type.
    target.iv_shop_bg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'iv_shop_bg'", ImageView.class);
    // A view that is both a field and a click source is found once, then cast, stored and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.ivshangdian, "field 'ivshangdian' and method 'onViewClicked'");
    target.ivshangdian = Utils.castView(view, R.id.ivshangdian, "field 'ivshangdian'", ReplaceSelectorImageView.class);
    ivshangdianView = view;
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
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_roomname = Utils.findRequiredViewAsType(source, R.id.tv_roomname, "field 'tv_roomname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivdingshi, "field 'ivdingshi' and method 'onViewClicked'");
    target.ivdingshi = Utils.castView(view, R.id.ivdingshi, "field 'ivdingshi'", ReplaceSelectorImageView.class);
    ivdingshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bl_lamp, "field 'bl_lamp' and method 'onViewClicked'");
    target.bl_lamp = Utils.castView(view, R.id.bl_lamp, "field 'bl_lamp'", BamFramLayout.class);
    blLampView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bl_usb, "field 'bl_usb' and method 'onViewClicked'");
    target.bl_usb = Utils.castView(view, R.id.bl_usb, "field 'bl_usb'", BamFramLayout.class);
    blUsbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivmor and ll_topfinsh are only click sources, so no target field is set for them.
    view = Utils.findRequiredView(source, R.id.ivmor, "method 'onViewClicked'");
    ivmorView = view;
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
  }

  @Override
  public void unbind() {
    WifiChildSockethActivityS3 target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_shop_bg = null;
    target.ivshangdian = null;
    target.ivyanshi = null;
    target.tv_name = null;
    target.tv_roomname = null;
    target.ivdingshi = null;
    target.bl_lamp = null;
    target.bl_usb = null;

    // Removing the listeners stops the views from holding references to the activity through them.
    ivshangdianView.setOnClickListener(null);
    ivshangdianView = null;
    ivyanshiView.setOnClickListener(null);
    ivyanshiView = null;
    ivdingshiView.setOnClickListener(null);
    ivdingshiView = null;
    blLampView.setOnClickListener(null);
    blLampView = null;
    blUsbView.setOnClickListener(null);
    blUsbView = null;
    ivmorView.setOnClickListener(null);
    ivmorView = null;
    llTopfinshView.setOnClickListener(null);
    llTopfinshView = null;
  }
}
