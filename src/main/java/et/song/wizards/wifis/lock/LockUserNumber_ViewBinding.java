/*
 * Connects LockUserNumber's bound fields and its onViewClicked handler to the views of its layout,
 * and undoes that in unbind. The constructor looks up each view by id under the source view, casts
 * it to the field's type and stores it on the activity. The four clickable views also get a
 * listener that forwards to onViewClicked, and are kept here so unbind can detach them. unbind may
 * run only once and clears every reference it set.
 */
package et.song.wizards.wifis.lock;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;
import wight.ShadowLayout;
import wight.bambutton.BamButton;
import wight.bambutton.BamLinearLayout;
import wight.bambutton.ReplaceSelectorImageView;

public class LockUserNumber_ViewBinding implements Unbinder {
  private LockUserNumber target;

  private View topFinishView;

  private View finishView;

  private View addView;

  private View addHardwerView;

  public LockUserNumber_ViewBinding(LockUserNumber target) {
    // With only the activity given, the lookup root is its window's decor view, so the layout must
    // already be set by initView's setContentView or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public LockUserNumber_ViewBinding(final LockUserNumber target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    View view;
    // ll_topfinsh and ll_finish both forward to onViewClicked, which finishes the activity for
    // either id.
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
    target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
    topFinishView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still pending,
    // so a fast double tap calls onViewClicked only once.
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
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MediumBoldTextView.class);
    // iv_add and tv_addhardwer, bound further down, both route to onViewClicked, where either one
    // opens the number dialog.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ReplaceSelectorImageView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", MediumBoldTextView.class);
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", ShadowLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fHTiming_rV_content, "field 'recyclerView'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", ConstraintLayout.class);
    target.iv_time = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'iv_time'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_addhardwer, "field 'tv_addhardwer' and method 'onViewClicked'");
    target.tv_addhardwer = Utils.castView(view, R.id.tv_addhardwer, "field 'tv_addhardwer'", BamButton.class);
    addHardwerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LockUserNumber target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views of a layout that is being released.
    target.ivShopBg = null;
    target.llTopfinsh = null;
    target.ivFinsh = null;
    target.tvFinsh = null;
    target.llFinish = null;
    target.tvTitle = null;
    target.ivAdd = null;
    target.tvComplete = null;
    target.llLogin = null;
    target.recyclerView = null;
    target.ll_empty = null;
    target.iv_time = null;
    target.tv_time = null;
    target.tv_addhardwer = null;

    // Listeners are removed before the stored views are dropped, so a later tap cannot reach the
    // activity through this binding.
    topFinishView.setOnClickListener(null);
    topFinishView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    addView.setOnClickListener(null);
    addView = null;
    addHardwerView.setOnClickListener(null);
    addHardwerView = null;
  }
}
