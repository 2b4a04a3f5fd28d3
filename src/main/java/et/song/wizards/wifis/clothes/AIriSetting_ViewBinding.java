/*
 * Connects AIriSetting to its layout. The constructor finds each view by id under a root view,
 * checks its type and stores it in the activity's field. For the six clickable views it also keeps
 * the view and attaches a listener that forwards the click to onViewClicked. unbind undoes all of
 * this, clearing the fields and detaching the listeners, and may be called only once.
 */
package et.song.wizards.wifis.clothes;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.CustomList;

import wight.MediumBoldTextView;
import wight.ShadowLayout;
import wight.bambutton.BamLinearLayout;
import wight.bambutton.ReplaceSelectorImageView;
import wight.bar.SignSeekBar;

public class AIriSetting_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private AIriSetting target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener after the activity's
   * fields are cleared.
   */
  private View view7f090576;

  private View view7f090516;

  private View view7f0901b9;

  private View view7f0901af;

  private View view7f0901aa;

  private View view7f090196;

  public AIriSetting_ViewBinding(AIriSetting target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set, as initView does, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AIriSetting_ViewBinding(final AIriSetting target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout or the view has another type, so
    // a layout change shows up at bind time rather than as a null field later.
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
    target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
    view7f090576 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap cannot send two pairing commands.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFinsh = Utils.findRequiredViewAsType(source, R.id.iv_finsh, "field 'ivFinsh'", ImageView.class);
    target.tvFinsh = Utils.findRequiredViewAsType(source, R.id.tv_finsh, "field 'tvFinsh'", MediumBoldTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_finish, "field 'llFinish' and method 'onViewClicked'");
    target.llFinish = Utils.castView(view, R.id.ll_finish, "field 'llFinish'", BamLinearLayout.class);
    view7f090516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MediumBoldTextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ReplaceSelectorImageView.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", MediumBoldTextView.class);
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", ShadowLayout.class);
    view = Utils.findRequiredView(source, R.id.cus_speed, "field 'cusSpeed' and method 'onViewClicked'");
    target.cusSpeed = Utils.castView(view, R.id.cus_speed, "field 'cusSpeed'", CustomList.class);
    view7f0901b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.seek_bar_1 = Utils.findRequiredViewAsType(source, R.id.seek_bar_1, "field 'seek_bar_1'", SignSeekBar.class);
    view = Utils.findRequiredView(source, R.id.cus_repet, "field 'cusRepet' and method 'onViewClicked'");
    target.cusRepet = Utils.castView(view, R.id.cus_repet, "field 'cusRepet'", CustomList.class);
    view7f0901af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cus_peidui, "field 'cusPeidui' and method 'onViewClicked'");
    target.cusPeidui = Utils.castView(view, R.id.cus_peidui, "field 'cusPeidui'", CustomList.class);
    view7f0901aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cus_clear_peidui, "field 'cusClearPeidui' and method 'onViewClicked'");
    target.cusClearPeidui = Utils.castView(view, R.id.cus_clear_peidui, "field 'cusClearPeidui'", CustomList.class);
    view7f090196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    // ll_speed and seek_bar_1 get no listeners here; the slider's handler is set separately in
    // setListener.
    target.ll_speed = Utils.findRequiredViewAsType(source, R.id.ll_speed, "field 'll_speed'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AIriSetting target = this.target;
    // A second call fails at once instead of running on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopBg = null;
    target.llTopfinsh = null;
    target.ivFinsh = null;
    target.tvFinsh = null;
    target.llFinish = null;
    target.tvTitle = null;
    target.ivAdd = null;
    target.tvComplete = null;
    target.llLogin = null;
    target.cusSpeed = null;
    target.seek_bar_1 = null;
    target.cusRepet = null;
    target.cusPeidui = null;
    target.cusClearPeidui = null;
    target.llTop = null;
    target.ll_speed = null;

    // The listeners capture the activity, so removing them lets a finished activity be released
    // even if a view outlives it.
    view7f090576.setOnClickListener(null);
    view7f090576 = null;
    view7f090516.setOnClickListener(null);
    view7f090516 = null;
    view7f0901b9.setOnClickListener(null);
    view7f0901b9 = null;
    view7f0901af.setOnClickListener(null);
    view7f0901af = null;
    view7f0901aa.setOnClickListener(null);
    view7f0901aa = null;
    view7f090196.setOnClickListener(null);
    view7f090196 = null;
  }
}
