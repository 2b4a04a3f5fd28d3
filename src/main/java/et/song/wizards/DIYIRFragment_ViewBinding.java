/*
 * Binds the views of a DIYIRFragment's layout to its fields and routes clicks on seven of them to
 * its onViewClicked(View), then undoes all of that in unbind(). The constructor looks up each view
 * by resource id inside a source view and casts it to the field's type. For each clickable view it
 * also keeps the raw View in a private field, so that unbind() can later detach its listener.
 * unbind() is meant to run once after construction; it clears the target's view fields and these
 * kept references.
 */
package et.song.wizards;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;
import wight.bambutton.ReplaceSelectorImageView;

public class DIYIRFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value marks the binding as already
   * released, and unbind() treats that as an error.
   */
  private DIYIRFragment target;

  /**
   * Each of the seven View fields holds a clickable view found in the constructor and is kept only
   * so unbind() can remove its click listener.
   */
  private View llTopfinshView;

  private View tvAddhardwerView;

  private View fDIYSaveView;

  private View ivdingshiView;

  private View ivmorView;

  private View fDIYAddView;

  private View binajiView;

  /**
   * Uses the target's window decor view as the search root, so every bound id must be somewhere in
   * the window's view hierarchy.
   */
  @UiThread
  public DIYIRFragment_ViewBinding(DIYIRFragment target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DIYIRFragment_ViewBinding(final DIYIRFragment target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is absent or the view has a different
    // type; the quoted text names the field in that error message.
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
    target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
    llTopfinshView = view;
    // All seven listeners forward to the same target.onViewClicked, which tells the views apart by
    // their id; the debouncing base class drops repeat clicks that arrive before the main thread
    // re-enables clicking.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound with no listener are only assigned to the target, so unbind() just nulls those
    // fields and keeps no extra reference to them.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRoomname = Utils.findRequiredViewAsType(source, R.id.tv_roomname, "field 'tvRoomname'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    View view1;
    view1 = Utils.findRequiredView(source, R.id.tv_addhardwer, "field 'tv_addhardwer' and method 'onViewClicked'");
    target.tv_addhardwer = Utils.castView(view1, R.id.tv_addhardwer, "field 'tv_addhardwer'", BamButton.class);
    tvAddhardwerView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view2;
    view2 = Utils.findRequiredView(source, R.id.fDIY_save, "field 'fDIY_save' and method 'onViewClicked'");
    target.fDIY_save = Utils.castView(view2, R.id.fDIY_save, "field 'fDIY_save'", TextView.class);
    fDIYSaveView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHonhwai = Utils.findRequiredViewAsType(source, R.id.iv_honhwai, "field 'ivHonhwai'", ImageView.class);
    View view3;
    view3 = Utils.findRequiredView(source, R.id.ivdingshi, "field 'ivdingshi' and method 'onViewClicked'");
    target.ivdingshi = Utils.castView(view3, R.id.ivdingshi, "field 'ivdingshi'", ReplaceSelectorImageView.class);
    ivdingshiView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view4;
    view4 = Utils.findRequiredView(source, R.id.ivmor, "field 'ivmor' and method 'onViewClicked'");
    target.ivmor = Utils.castView(view4, R.id.ivmor, "field 'ivmor'", ReplaceSelectorImageView.class);
    ivmorView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view5;
    view5 = Utils.findRequiredView(source, R.id.fDIY_add, "field 'fDIY_add' and method 'onViewClicked'");
    target.fDIY_add = Utils.castView(view5, R.id.fDIY_add, "field 'fDIY_add'", ReplaceSelectorImageView.class);
    fDIYAddView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fDIYRLControl = Utils.findRequiredViewAsType(source, R.id.fDIY_rL_control, "field 'fDIYRLControl'", RelativeLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", ConstraintLayout.class);
    target.tvShuoMing = Utils.findRequiredViewAsType(source, R.id.tvShuoMing, "field 'tvShuoMing'", TextView.class);
    View view6;
    view6 = Utils.findRequiredView(source, R.id.binaji, "field 'binaji' and method 'onViewClicked'");
    target.binaji = Utils.castView(view6, R.id.binaji, "field 'binaji'", TextView.class);
    binajiView = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DIYIRFragment target = this.target;
    // The target reference is read and then cleared first, so a second call to unbind() finds null
    // and throws instead of touching views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's view fields lets the fragment outlive its views without holding on to
    // them.
    target.ivShopBg = null;
    target.llTopfinsh = null;
    target.tvName = null;
    target.tvRoomname = null;
    target.tv_time = null;
    target.tv_addhardwer = null;
    target.fDIY_save = null;
    target.ivHonhwai = null;
    target.ivdingshi = null;
    target.ivmor = null;
    target.fDIY_add = null;
    target.fDIYRLControl = null;
    target.ll_empty = null;
    target.tvShuoMing = null;
    target.binaji = null;

    // Each listener is detached before the kept view is dropped, because each anonymous listener
    // captures target and would otherwise keep it reachable from the view.
    llTopfinshView.setOnClickListener(null);
    llTopfinshView = null;
    tvAddhardwerView.setOnClickListener(null);
    tvAddhardwerView = null;
    fDIYSaveView.setOnClickListener(null);
    fDIYSaveView = null;
    ivdingshiView.setOnClickListener(null);
    ivdingshiView = null;
    ivmorView.setOnClickListener(null);
    ivmorView = null;
    fDIYAddView.setOnClickListener(null);
    fDIYAddView = null;
    binajiView.setOnClickListener(null);
    binajiView = null;
  }
}
