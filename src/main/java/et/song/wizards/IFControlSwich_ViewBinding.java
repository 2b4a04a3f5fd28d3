/*
 * Binds the views of an IFControlSwich screen to its fields and wires its click handlers,
 * following the Butter Knife binding pattern. The constructor finds each view by resource id under
 * the source view, casts it to the field's type and stores it on the target. Five of those views
 * also get a debouncing click listener that forwards to the target's single onViewClicked(View).
 * unbind() reverses all of this once, nulling the target's fields and detaching the five
 * listeners.
 */
package et.song.wizards;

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

public class IFControlSwich_ViewBinding implements Unbinder {
  private IFControlSwich target;

  /**
   * The clickable views are kept here as well as on the target, so unbind() can still remove their
   * listeners after it has nulled the target's fields.
   */
  private View llTopfinshClickView;

  private View ivdingshiClickView;

  private View ivmorClickView;

  private View ivOnClickView;

  private View ivOffClickView;

  /**
   * Searches from the window's decor view, so every id below must already be in the layout the
   * target set as its content view; construct this only after setContentView.
   */
  public IFControlSwich_ViewBinding(IFControlSwich target) {
    this(target, target.getWindow().getDecorView());
  }

  public IFControlSwich_ViewBinding(final IFControlSwich target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws IllegalStateException quoting the field
    // description, so a layout change that drops or retypes a view fails here at bind time.
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
    target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
    llTopfinshClickView = view;
    // All five listeners call the same onViewClicked(View), so the target must tell them apart by
    // the clicked view's id; the debouncing base class suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.guid05 = Utils.findRequiredViewAsType(source, R.id.guid05, "field 'guid05'", Guideline.class);
    target.guid08 = Utils.findRequiredViewAsType(source, R.id.guid08, "field 'guid08'", Guideline.class);
    target.ivSocket = Utils.findRequiredViewAsType(source, R.id.iv_socket, "field 'ivSocket'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRoomname = Utils.findRequiredViewAsType(source, R.id.tv_roomname, "field 'tvRoomname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivdingshi, "field 'ivdingshi' and method 'onViewClicked'");
    target.ivdingshi = Utils.castView(view, R.id.ivdingshi, "field 'ivdingshi'", ReplaceSelectorImageView.class);
    ivdingshiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivmor, "field 'ivmor' and method 'onViewClicked'");
    target.ivmor = Utils.castView(view, R.id.ivmor, "field 'ivmor'", ReplaceSelectorImageView.class);
    ivmorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iHOverviewSwitch = Utils.findRequiredViewAsType(source, R.id.iHOverview_switch, "field 'iHOverviewSwitch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_on, "field 'iv_on' and method 'onViewClicked'");
    target.iv_on = Utils.castView(view, R.id.iv_on, "field 'iv_on'", ShadowConstraint.class);
    ivOnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_off, "field 'iv_off' and method 'onViewClicked'");
    target.iv_off = Utils.castView(view, R.id.iv_off, "field 'iv_off'", ShadowConstraint.class);
    ivOffClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_swich = Utils.findRequiredViewAsType(source, R.id.iv_swich, "field 'iv_swich'", ImageView.class);
    target.ll_swich = Utils.findRequiredViewAsType(source, R.id.ll_swich, "field 'll_swich'", LinearLayout.class);
    target.tv_shuoming = Utils.findRequiredViewAsType(source, R.id.tv_shuoming, "field 'tv_shuoming'", TextView.class);
    target.ivHonhwai = Utils.findRequiredViewAsType(source, R.id.iv_honhwai, "field 'ivHonhwai'", ImageView.class);
  }

  @Override
  public void unbind() {
    IFControlSwich target = this.target;
    // Clearing this.target just below is what sends a second unbind() call into this exception
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopBg = null;
    target.llTopfinsh = null;
    target.guid05 = null;
    target.guid08 = null;
    target.ivSocket = null;
    target.tvName = null;
    target.tvRoomname = null;
    target.ivdingshi = null;
    target.ivmor = null;
    target.iHOverviewSwitch = null;
    target.iv_on = null;
    target.iv_off = null;
    target.iv_swich = null;
    target.ll_swich = null;
    target.tv_shuoming = null;
    target.ivHonhwai = null;

    // Detaching each listener drops the anonymous listener's reference to the target, so a view
    // that outlives the screen does not keep it reachable.
    llTopfinshClickView.setOnClickListener(null);
    llTopfinshClickView = null;
    ivdingshiClickView.setOnClickListener(null);
    ivdingshiClickView = null;
    ivmorClickView.setOnClickListener(null);
    ivmorClickView = null;
    ivOnClickView.setOnClickListener(null);
    ivOnClickView = null;
    ivOffClickView.setOnClickListener(null);
    ivOffClickView = null;
  }
}
