/*
 * Binds LockUserList's annotated fields to the views of its layout and forwards clicks on the two
 * back controls, the add icon and the empty-state button to its onViewClicked. The constructor
 * resolves each id under a source view and fails at once if an id is missing or has another widget
 * type. unbind may be called once; it nulls the fields and removes the four listeners.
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

public class LockUserList_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check in unbind uses this to reject a second call.
   */
  private LockUserList target;

  /**
   * These four views are kept because unbind must reach them after the target's fields have been
   * cleared.
   */
  private View llTopfinshView;

  private View llFinishView;

  private View ivAddView;

  private View tvAddhardwerView;

  public LockUserList_ViewBinding(LockUserList target) {
    // Looks views up from the window's decor view, so the layout must already be set; LockUserList
    // sets it in initView.
    this(target, target.getWindow().getDecorView());
  }

  public LockUserList_ViewBinding(final LockUserList target, View source) {
    this.target = target;

    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
    target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
    llTopfinshView = view;
    // The debouncing listener lets only one of several rapid taps through to onViewClicked, which
    // then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivFinsh and tvFinsh get no listener, matching the id list in LockUserList's OnClick
    // annotation.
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
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ReplaceSelectorImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", MediumBoldTextView.class);
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", ShadowLayout.class);
    // The field name differs from the id: fHTiming_rV_content is stored in recyclerView, so
    // renaming the id in the layout means changing this lookup too.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fHTiming_rV_content, "field 'recyclerView'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", ConstraintLayout.class);
    target.iv_time = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'iv_time'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_addhardwer, "field 'tv_addhardwer' and method 'onViewClicked'");
    // The cast requires a BamButton; a layout that uses another widget class for this id fails
    // here.
    target.tv_addhardwer = Utils.castView(view, R.id.tv_addhardwer, "field 'tv_addhardwer'", BamButton.class);
    tvAddhardwerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LockUserList target = this.target;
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
    target.recyclerView = null;
    target.ll_empty = null;
    target.iv_time = null;
    target.tv_time = null;
    target.tv_addhardwer = null;

    // Listeners are detached through the saved views because the target's fields were nulled just
    // above.
    llTopfinshView.setOnClickListener(null);
    llTopfinshView = null;
    llFinishView.setOnClickListener(null);
    llFinishView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    tvAddhardwerView.setOnClickListener(null);
    tvAddhardwerView = null;
  }
}
