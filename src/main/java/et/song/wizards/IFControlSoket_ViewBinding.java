/*
 * Connects an IFControlSoket activity to its layout. The constructor finds each bound view by id,
 * casts it to the field's type and stores it in the activity. It also gives each clickable view a
 * listener that forwards to onViewClicked. The five clickable views are kept in fields as well, so
 * unbind can remove their listeners. unbind clears every view field of the activity, and it may
 * run only once.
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

public class IFControlSoket_ViewBinding implements Unbinder {
  private IFControlSoket target;

  /**
   * Clickable views kept only so unbind can detach their listeners; each is set in the constructor
   * when its listener is attached.
   */
  private View view7f090576;

  private View view7f09046b;

  private View view7f09046c;

  private View view7f09041e;

  private View view7f09041c;

  public IFControlSoket_ViewBinding(IFControlSoket target) {
    // Uses the window's decor view as the search root, so the views must already be in the window
    // when this runs; a required view that cannot be found makes the lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  public IFControlSoket_ViewBinding(final IFControlSoket target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    // For clickable views the lookup and the cast are separate steps, so the plain View can be
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
    target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
    view7f090576 = view;
    // The debouncing listener ignores rapid repeat clicks, in addition to the isControlDenied check
    // inside SerchCode.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // guid05, guid08, the two labels, iHOverviewSwitch, tv_shuoming and ivHonhwai are bound
    // without listeners.
    target.guid05 = Utils.findRequiredViewAsType(source, R.id.guid05, "field 'guid05'", Guideline.class);
    target.guid08 = Utils.findRequiredViewAsType(source, R.id.guid08, "field 'guid08'", Guideline.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRoomname = Utils.findRequiredViewAsType(source, R.id.tv_roomname, "field 'tvRoomname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivdingshi, "field 'ivdingshi' and method 'onViewClicked'");
    target.ivdingshi = Utils.castView(view, R.id.ivdingshi, "field 'ivdingshi'", ReplaceSelectorImageView.class);
    view7f09046b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivmor, "field 'ivmor' and method 'onViewClicked'");
    target.ivmor = Utils.castView(view, R.id.ivmor, "field 'ivmor'", ReplaceSelectorImageView.class);
    view7f09046c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iHOverviewSwitch = Utils.findRequiredViewAsType(source, R.id.iHOverview_switch, "field 'iHOverviewSwitch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_on, "field 'iv_on' and method 'onViewClicked'");
    target.iv_on = Utils.castView(view, R.id.iv_on, "field 'iv_on'", ShadowConstraint.class);
    view7f09041e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_off, "field 'iv_off' and method 'onViewClicked'");
    target.iv_off = Utils.castView(view, R.id.iv_off, "field 'iv_off'", ShadowConstraint.class);
    view7f09041c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_shuoming = Utils.findRequiredViewAsType(source, R.id.tv_shuoming, "field 'tv_shuoming'", TextView.class);
    target.ivHonhwai = Utils.findRequiredViewAsType(source, R.id.iv_honhwai, "field 'ivHonhwai'", ImageView.class);
  }

  @Override
  public void unbind() {
    IFControlSoket target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's references lets the views be released together with the layout.
    target.ivShopBg = null;
    target.llTopfinsh = null;
    target.guid05 = null;
    target.guid08 = null;
    target.tvName = null;
    target.tvRoomname = null;
    target.ivdingshi = null;
    target.ivmor = null;
    target.iHOverviewSwitch = null;
    target.iv_on = null;
    target.iv_off = null;
    target.tv_shuoming = null;
    target.ivHonhwai = null;

    // Each listener is detached before its reference is dropped, so a late click can no longer
    // reach onViewClicked on the unbound activity.
    view7f090576.setOnClickListener(null);
    view7f090576 = null;
    view7f09046b.setOnClickListener(null);
    view7f09046b = null;
    view7f09046c.setOnClickListener(null);
    view7f09046c = null;
    view7f09041e.setOnClickListener(null);
    view7f09041e = null;
    view7f09041c.setOnClickListener(null);
    view7f09041c = null;
  }
}
