/*
 * Connects ControlAiarClothes to its layout: each annotated field is found by id under a source
 * view, checked against its declared type and stored in the activity. Ten of those views also get
 * a debouncing click listener that forwards to onViewClicked, and their View references are kept
 * here so unbind can detach the listeners later. unbind must run at most once; it clears the
 * activity's fields and listeners and then refuses any further call.
 */
package et.song.wizards.onemaster;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import et.song.wizards.wifis.clothes.MyImagviewClothes;

import wight.ShadowConstraint;
import wight.bambutton.ReplaceSelectorImageView;

public class ControlAiarClothes_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private ControlAiarClothes target;

  /**
   * Held only so unbind can remove its click listener; the same holds for the nine View fields
   * below.
   */
  private View llTopfinshView;

  private View ivdingshiView;

  private View ivmorView;

  private View iv1View;

  private View iv2View;

  private View iv3View;

  private View iv4View;

  private View scStarView;

  private View scStopView;

  private View scEndView;

  /**
   * Binds against the window's decor view, so ids are searched across the whole window; it has to
   * run after setContentView, or the required lookups fail.
   */
  public ControlAiarClothes_ViewBinding(ControlAiarClothes target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an IllegalStateException naming the given field when the id is absent, or
   * for the typed forms when the view has another class; the string arguments are used only for
   * that message.
   */
  public ControlAiarClothes_ViewBinding(final ControlAiarClothes target, View source) {
    this.target = target;

    // Scratch variable reused for every view that needs both a field and a click listener.
    View view;
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    // Clickable views are found untyped first, so the same View can be cast into the field and
    // also kept for its listener.
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
    target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
    llTopfinshView = view;
    // DebouncingOnClickListener drops a click that follows another too closely and passes the rest
    // to doClick, which hands the clicked view to onViewClicked so its switch can tell the ten
    // sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler get one typed lookup and no extra reference here.
    target.csLefte = Utils.findRequiredViewAsType(source, R.id.cs_lefte, "field 'csLefte'", ConstraintLayout.class);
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
    view = Utils.findRequiredView(source, R.id.iv1, "field 'iv1' and method 'onViewClicked'");
    target.iv1 = Utils.castView(view, R.id.iv1, "field 'iv1'", ReplaceSelectorImageView.class);
    iv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv2, "field 'iv2' and method 'onViewClicked'");
    target.iv2 = Utils.castView(view, R.id.iv2, "field 'iv2'", ReplaceSelectorImageView.class);
    iv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv3, "field 'iv3' and method 'onViewClicked'");
    target.iv3 = Utils.castView(view, R.id.iv3, "field 'iv3'", ReplaceSelectorImageView.class);
    iv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv4, "field 'iv4' and method 'onViewClicked'");
    target.iv4 = Utils.castView(view, R.id.iv4, "field 'iv4'", ReplaceSelectorImageView.class);
    iv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four labels under the numbered buttons are bound but never written by the activity.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    // seekBar1 is declared as plain View, so no class check is made for it.
    target.seekBar1 = Utils.findRequiredView(source, R.id.seek_bar_1, "field 'seekBar1'");
    target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv5, "field 'iv5'", ImageView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    // The start, stop and end controls are bound as ShadowConstraint and forward clicks like the
    // image buttons.
    view = Utils.findRequiredView(source, R.id.sc_star, "field 'scStar' and method 'onViewClicked'");
    target.scStar = Utils.castView(view, R.id.sc_star, "field 'scStar'", ShadowConstraint.class);
    scStarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv6 = Utils.findRequiredViewAsType(source, R.id.iv6, "field 'iv6'", ImageView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sc_stop, "field 'scStop' and method 'onViewClicked'");
    target.scStop = Utils.castView(view, R.id.sc_stop, "field 'scStop'", ShadowConstraint.class);
    scStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv7 = Utils.findRequiredViewAsType(source, R.id.iv7, "field 'iv7'", ImageView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sc_end, "field 'scEnd' and method 'onViewClicked'");
    target.scEnd = Utils.castView(view, R.id.sc_end, "field 'scEnd'", ShadowConstraint.class);
    scEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivLefte feeds the activity's translation callback and both countdown animations, which check
    // it for null after unbind.
    target.ivLefte = Utils.findRequiredViewAsType(source, R.id.iv_lefte, "field 'ivLefte'", MyImagviewClothes.class);
    target.iv_clothes3 = Utils.findRequiredViewAsType(source, R.id.iv_clothes3, "field 'iv_clothes3'", ImageView.class);
  }

  /**
   * Order matters: the target reference is cleared first so a repeated call fails, then every
   * field, then each listener.
   */
  @Override
  public void unbind() {
    ControlAiarClothes target = this.target;
    // A second call throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null the activity holds no views; code still running afterwards, such as
    // countdown ticks, has to check for null.
    target.ivShopBg = null;
    target.llTopfinsh = null;
    target.csLefte = null;
    target.tvName = null;
    target.tvRoomname = null;
    target.ivdingshi = null;
    target.ivmor = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.seekBar1 = null;
    target.iv5 = null;
    target.tv5 = null;
    target.scStar = null;
    target.iv6 = null;
    target.tv6 = null;
    target.scStop = null;
    target.iv7 = null;
    target.tv7 = null;
    target.scEnd = null;
    target.ivLefte = null;
    target.iv_clothes3 = null;

    // Removing each listener drops its captured reference to target, so the views no longer keep
    // the activity reachable through onViewClicked.
    llTopfinshView.setOnClickListener(null);
    llTopfinshView = null;
    ivdingshiView.setOnClickListener(null);
    ivdingshiView = null;
    ivmorView.setOnClickListener(null);
    ivmorView = null;
    iv1View.setOnClickListener(null);
    iv1View = null;
    iv2View.setOnClickListener(null);
    iv2View = null;
    iv3View.setOnClickListener(null);
    iv3View = null;
    iv4View.setOnClickListener(null);
    iv4View = null;
    scStarView.setOnClickListener(null);
    scStarView = null;
    scStopView.setOnClickListener(null);
    scStopView = null;
    scEndView.setOnClickListener(null);
    scEndView = null;
  }
}
