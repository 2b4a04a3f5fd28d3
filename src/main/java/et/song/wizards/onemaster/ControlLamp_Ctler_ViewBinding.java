/*
 * Binds ControlLamp_Ctler's twelve annotated fields from a view tree and sends clicks on six of
 * them to its onViewClicked(View). A view that is both a field and a click source is looked up
 * once, cast to the field's type and also kept here, so unbind can remove its listener. The
 * constructor throws if any id is missing or has the wrong class, so the layout and the field
 * types must agree. unbind reverses everything once: it nulls the target's fields, detaches the
 * listeners and rejects a second call.
 */
package et.song.wizards.onemaster;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import wight.ShadowConstraint;
import wight.bambutton.ReplaceSelectorImageView;

public class ControlLamp_Ctler_ViewBinding implements Unbinder {
  private ControlLamp_Ctler target;

  /**
   * Kept only for unbind; the same objects are also stored in the target's fields, which are
   * cleared separately.
   */
  private View llTopfinshView;

  private View ivdingshiView;

  private View ivmorView;

  private View ivOnView;

  private View ivOffView;

  private View tvShuomingView;

  /**
   * Searches the target's whole window decor view for the ids.
   */
  public ControlLamp_Ctler_ViewBinding(ControlLamp_Ctler target) {
    this(target, target.getWindow().getDecorView());
  }

  public ControlLamp_Ctler_ViewBinding(final ControlLamp_Ctler target, View source) {
    this.target = target;

    View view;
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    // The description names both the field and the method, so an error for a missing id reports
    // what needed it.
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout and throws, naming the field, if the
    // view has another type.
    target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
    llTopfinshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The Guidelines are bound only as fields and get no click listener.
    target.guid05 = Utils.findRequiredViewAsType(source, R.id.guid05, "field 'guid05'", Guideline.class);
    target.guid08 = Utils.findRequiredViewAsType(source, R.id.guid08, "field 'guid08'", Guideline.class);
    target.ivSocket = Utils.findRequiredViewAsType(source, R.id.iv_socket, "field 'ivSocket'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRoomname = Utils.findRequiredViewAsType(source, R.id.tv_roomname, "field 'tvRoomname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivdingshi, "field 'ivdingshi' and method 'onViewClicked'");
    target.ivdingshi = Utils.castView(view, R.id.ivdingshi, "field 'ivdingshi'", ReplaceSelectorImageView.class);
    ivdingshiView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_on, "field 'iv_on' and method 'onViewClicked'");
    // The cast uses ShadowConstraint because that is the declared field type; a layout that uses
    // another class for iv_on fails here.
    target.iv_on = Utils.castView(view, R.id.iv_on, "field 'iv_on'", ShadowConstraint.class);
    ivOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_off, "field 'iv_off' and method 'onViewClicked'");
    target.iv_off = Utils.castView(view, R.id.iv_off, "field 'iv_off'", ShadowConstraint.class);
    ivOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shuoming, "field 'tv_shuoming' and method 'onViewClicked'");
    target.tv_shuoming = Utils.castView(view, R.id.tv_shuoming, "field 'tv_shuoming'", TextView.class);
    tvShuomingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ControlLamp_Ctler target = this.target;
    // Ensures unbind runs only once; the stored target reference is cleared before its fields are
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After the fields are nulled, any target code that reads them will throw a
    // NullPointerException.
    target.ivShopBg = null;
    target.llTopfinsh = null;
    target.guid05 = null;
    target.guid08 = null;
    target.ivSocket = null;
    target.tvName = null;
    target.tvRoomname = null;
    target.ivdingshi = null;
    target.ivmor = null;
    target.iv_on = null;
    target.iv_off = null;
    target.tv_shuoming = null;

    // Each click view loses its listener, so the anonymous listener that captures target no longer
    // keeps it reachable.
    llTopfinshView.setOnClickListener(null);
    llTopfinshView = null;
    ivdingshiView.setOnClickListener(null);
    ivdingshiView = null;
    ivmorView.setOnClickListener(null);
    ivmorView = null;
    ivOnView.setOnClickListener(null);
    ivOnView = null;
    ivOffView.setOnClickListener(null);
    ivOffView = null;
    tvShuomingView.setOnClickListener(null);
    tvShuomingView = null;
  }
}
