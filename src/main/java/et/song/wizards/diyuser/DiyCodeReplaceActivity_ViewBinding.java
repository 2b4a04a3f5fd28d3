/*
 * Connects a DiyCodeReplaceActivity to its layout: the constructor finds each required view under
 * a root view, casts it and stores it in the activity's fields. It also gives the two rows
 * ll_topfinsh and ll_finish click listeners that both call the activity's onViewClicked. unbind
 * reverses this once: it clears the fields and detaches the listeners, and a second call throws.
 */
package et.song.wizards.diyuser;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;
import wight.ShadowLayout;
import wight.bambutton.BamLinearLayout;
import wight.bambutton.ReplaceSelectorImageView;

public class DiyCodeReplaceActivity_ViewBinding implements Unbinder {
  private DiyCodeReplaceActivity target;

  /**
   * Keeps the raw clickable view so unbind can still remove its listener after the activity's
   * field has been set to null.
   */
  private View llTopfinshView;
  private View llFinishView;

  public DiyCodeReplaceActivity_ViewBinding(DiyCodeReplaceActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found by id.
    this(target, target.getWindow().getDecorView());
  }

  public DiyCodeReplaceActivity_ViewBinding(final DiyCodeReplaceActivity target, View source) {
    this.target = target;

    // A required lookup fails with an exception when the id is missing or the view has another
    // type, so a layout change surfaces here at bind time.
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
    target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
    llTopfinshView = view;
    // The debouncing listener drops repeated clicks that arrive before it re-enables, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both rows share this handler; the activity tells them apart by the view passed in.
        target.onViewClicked(p0);
      }
    });
    target.ivFinsh = Utils.findRequiredViewAsType(source, R.id.iv_finsh, "field 'ivFinsh'", ImageView.class);
    target.tvFinsh = Utils.findRequiredViewAsType(source, R.id.tv_finsh, "field 'tvFinsh'", MediumBoldTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_finish, "field 'llFinish' and method 'onViewClicked'");
    target.llFinish = Utils.castView(view, R.id.ll_finish, "field 'llFinish'", BamLinearLayout.class);
    llFinishView = view;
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
    target.llListview = Utils.findRequiredViewAsType(source, R.id.ll_listview, "field 'llListview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DiyCodeReplaceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a second unbind call hits the exception above
    // rather than clearing twice.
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
    target.llListview = null;

    // Detaching the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    llTopfinshView.setOnClickListener(null);
    llTopfinshView = null;
    llFinishView.setOnClickListener(null);
    llFinishView = null;
  }
}
