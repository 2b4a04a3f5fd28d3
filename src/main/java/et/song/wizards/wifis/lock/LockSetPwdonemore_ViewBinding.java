/*
 * Binds the views of the LockSetPwdonemore screen to its fields and connects eight of them to the
 * screen's single onViewClicked handler. The constructor looks up each id under a source view,
 * casts the view to the declared widget type and stores it on the target. For each clickable view
 * it also keeps its own reference and installs a debouncing listener. unbind reverses this: it
 * nulls every target field, then detaches and drops the eight listener views, and it may be called
 * only once per binding.
 */
package et.song.wizards.wifis.lock;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;
import wight.ShadowLayout;
import wight.bambutton.BamLinearLayout;
import wight.bambutton.ReplaceSelectorImageView;

/**
 * Implements Unbinder so the owner can release every view reference and listener set here through
 * one unbind call.
 */
public class LockSetPwdonemore_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private LockSetPwdonemore target;

  /**
   * Each of these View fields keeps a clickable view apart from the target's typed field, so
   * unbind can still remove the listener after that field has been set to null.
   */
  private View llTopfinshView;

  private View tvFinshView;

  private View tvCompleteView;

  private View ivDeleteView;

  private View ivDeletesView;

  private View lloneHourView;

  private View llmoreHourView;

  private View lldiyHourView;

  /**
   * Uses the activity window's decor view as the lookup root, so the target's layout must already
   * be set; otherwise each required lookup fails.
   */
  public LockSetPwdonemore_ViewBinding(LockSetPwdonemore target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup goes through findRequiredView or findRequiredViewAsType. These throw
   * IllegalStateException naming the field when the id is absent or the view has another class, so
   * a layout change that drops or retypes one of these ids fails here at bind time rather than
   * later with a null field.
   */
  public LockSetPwdonemore_ViewBinding(final LockSetPwdonemore target, View source) {
    this.target = target;

    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
    target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
    llTopfinshView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a fast double tap reaches onViewClicked once. The handler receives the clicked view and
    // must tell the sources apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finsh, "field 'tvFinsh' and method 'onViewClicked'");
    target.tvFinsh = Utils.castView(view, R.id.tv_finsh, "field 'tvFinsh'", MediumBoldTextView.class);
    tvFinshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llFinish, tvTitle and ivAdd are bound without a click listener, so taps on them never reach
    // onViewClicked through this binding.
    target.llFinish = Utils.findRequiredViewAsType(source, R.id.ll_finish, "field 'llFinish'", BamLinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MediumBoldTextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ReplaceSelectorImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", MediumBoldTextView.class);
    tvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", ShadowLayout.class);
    // The two EditText fields are only located and assigned; reading or checking their text is
    // left to the target.
    target.ev_userpwd = Utils.findRequiredViewAsType(source, R.id.ev_userpwd, "field 'ev_userpwd'", EditText.class);
    target.ev_linshi = Utils.findRequiredViewAsType(source, R.id.ev_linshi, "field 'ev_linshi'", EditText.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    // ivDelete and ivDeletes both go to the same onViewClicked, which can distinguish them only by
    // view id.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_deletes, "field 'ivDeletes' and method 'onViewClicked'");
    target.ivDeletes = Utils.castView(view, R.id.iv_deletes, "field 'ivDeletes'", ImageView.class);
    ivDeletesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv_diy = Utils.findRequiredViewAsType(source, R.id.tv_diy, "field 'tv_diy'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    // The three hour rows share that entry point too, giving eight clickable ids: ll_topfinsh,
    // tv_finsh, tv_complete, iv_delete, iv_deletes, llone_hour, llmore_hour and lldiy_hour.
    view = Utils.findRequiredView(source, R.id.llone_hour, "field 'lloneHour' and method 'onViewClicked'");
    target.lloneHour = Utils.castView(view, R.id.llone_hour, "field 'lloneHour'", LinearLayout.class);
    lloneHourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llmore_hour, "field 'llmoreHour' and method 'onViewClicked'");
    target.llmoreHour = Utils.castView(view, R.id.llmore_hour, "field 'llmoreHour'", LinearLayout.class);
    llmoreHourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lldiy_hour, "field 'lldiyHour' and method 'onViewClicked'");
    target.lldiyHour = Utils.castView(view, R.id.lldiy_hour, "field 'lldiyHour'", LinearLayout.class);
    lldiyHourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LockSetPwdonemore target = this.target;
    // A second unbind on the same binding throws instead of doing nothing, because the first call
    // left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the target's references into the view tree, so the target must
    // not use them after unbind.
    target.ivShopBg = null;
    target.llTopfinsh = null;
    target.tvFinsh = null;
    target.llFinish = null;
    target.tvTitle = null;
    target.ivAdd = null;
    target.tvComplete = null;
    target.llLogin = null;
    target.ev_userpwd = null;
    target.ev_linshi = null;
    target.tv1 = null;
    target.ivDelete = null;
    target.ll1 = null;
    target.ivDeletes = null;
    target.ll2 = null;
    target.tv2 = null;
    target.tv_diy = null;
    target.iv1 = null;
    target.lloneHour = null;
    target.iv2 = null;
    target.llmoreHour = null;
    target.iv3 = null;
    target.lldiyHour = null;

    // Listeners are removed through the saved View references because the matching target fields
    // are already null here. Nulling each reference afterwards also releases this binding's hold
    // on the view.
    llTopfinshView.setOnClickListener(null);
    llTopfinshView = null;
    tvFinshView.setOnClickListener(null);
    tvFinshView = null;
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    ivDeletesView.setOnClickListener(null);
    ivDeletesView = null;
    lloneHourView.setOnClickListener(null);
    lloneHourView = null;
    llmoreHourView.setOnClickListener(null);
    llmoreHourView = null;
    lldiyHourView.setOnClickListener(null);
    lldiyHourView = null;
  }
}
