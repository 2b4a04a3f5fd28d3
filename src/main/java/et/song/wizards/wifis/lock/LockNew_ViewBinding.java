/*
 * Connects LockNew's annotated fields to views in its layout and routes its five clickable views
 * to onViewClicked. The constructor looks up each view by id, casts it to the field's type and
 * stores it in the activity. It also keeps the clickable views so their listeners can be removed
 * later. unbind undoes this once: it clears the activity's fields, detaches the listeners and
 * drops its own references. A second call throws.
 */
package et.song.wizards.wifis.lock;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.ReplaceSelectorImageView;

/**
 * Generated class from Butter Knife. Do not modify; changes will be overwritten. */
public class LockNew_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private LockNew target;

  /**
   * This field and the four below hold views with click listeners, kept only so unbind can remove
   * those listeners.
   */
  private View viewLlTopfinsh;

  private View viewIvyanshi;

  private View viewIvdingshi;

  private View viewIvmor;

  private View viewIvButton;

  public LockNew_ViewBinding(LockNew target) {
    // Binds against the window's decor view, so the layout has to be set before this runs, or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public LockNew_ViewBinding(final LockNew target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted text names the field in that error.
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    View view;
    // The lookup and the cast are split here so the same view can be both assigned to the field
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
    target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
    viewLlTopfinsh = view;
    // The debouncing listener filters rapid repeat clicks before it calls doClick. doClick hands
    // the clicked view to onViewClicked, whose switch tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.guid05 = Utils.findRequiredViewAsType(source, R.id.guid05, "field 'guid05'", Guideline.class);
    target.guid08 = Utils.findRequiredViewAsType(source, R.id.guid08, "field 'guid08'", Guideline.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRoomname = Utils.findRequiredViewAsType(source, R.id.tv_roomname, "field 'tvRoomname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivyanshi, "field 'ivyanshi' and method 'onViewClicked'");
    target.ivyanshi = Utils.castView(view, R.id.ivyanshi, "field 'ivyanshi'", ReplaceSelectorImageView.class);
    viewIvyanshi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivdingshi, "field 'ivdingshi' and method 'onViewClicked'");
    target.ivdingshi = Utils.castView(view, R.id.ivdingshi, "field 'ivdingshi'", ImageView.class);
    viewIvdingshi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivmor, "field 'ivmor' and method 'onViewClicked'");
    target.ivmor = Utils.castView(view, R.id.ivmor, "field 'ivmor'", ImageView.class);
    viewIvmor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_button, "field 'ivButton' and method 'onViewClicked'");
    target.ivButton = Utils.castView(view, R.id.iv_button, "field 'ivButton'", ReplaceSelectorImageView.class);
    viewIvButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_pic_stas = Utils.findRequiredViewAsType(source, R.id.iv_pic_stas, "field 'iv_pic_stas'", ImageView.class);
    target.tv_stas = Utils.findRequiredViewAsType(source, R.id.tv_stas, "field 'tv_stas'", TextView.class);
  }

  @Override
  public void unbind() {
    LockNew target = this.target;
    // The check runs before target is nulled on the next line, so a second call to unbind throws
    // here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopBg = null;
    target.llTopfinsh = null;
    target.guid05 = null;
    target.guid08 = null;
    target.ivLogo = null;
    target.tvName = null;
    target.tvRoomname = null;
    target.ivyanshi = null;
    target.ivdingshi = null;
    target.ivmor = null;
    target.ivButton = null;
    target.iv_pic_stas = null;
    target.tv_stas = null;

    // Removing each listener drops the reference from the view back to the activity, and then the
    // stored view is released.
    viewLlTopfinsh.setOnClickListener(null);
    viewLlTopfinsh = null;
    viewIvyanshi.setOnClickListener(null);
    viewIvyanshi = null;
    viewIvdingshi.setOnClickListener(null);
    viewIvdingshi = null;
    viewIvmor.setOnClickListener(null);
    viewIvmor = null;
    viewIvButton.setOnClickListener(null);
    viewIvButton = null;
  }
}
