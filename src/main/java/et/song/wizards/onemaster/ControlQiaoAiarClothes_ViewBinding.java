// Generated code from Butter Knife. Do not modify!
package et.song.wizards.onemaster;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenrotor.chuguansmart.R;
import et.song.wizards.wifis.clothes.MyImagviewClothes;
import java.lang.IllegalStateException;
import java.lang.Override;
import wight.ShadowConstraint;
import wight.bambutton.ReplaceSelectorImageView;

/**
 * Connects a ControlQiaoAiarClothes screen to its layout. The constructor finds each widget by id
 * under one root view, fills twenty-six of the target's fields, and sends clicks on fourteen views
 * to the target's single onViewClicked method. unbind undoes both steps. Views that get a listener
 * are also stored here, so unbind can remove the listeners without relying on the target's fields.
 * Every lookup is required, so the layout must contain each id with the expected type or the
 * constructor throws. unbind works once, and a second call throws.
 */
public class ControlQiaoAiarClothes_ViewBinding implements Unbinder {
  /**
   * The bound object. unbind nulls it, which marks the bindings as cleared.
   */
  private ControlQiaoAiarClothes target;

  /**
   * One field per view that receives a listener. Each is written in the constructor and read only
   * by unbind.
   */
  private View view7f0d03d8;

  private View view7f0d03dc;

  private View view7f0d03de;

  private View view7f0d03df;

  private View view7f0d077c;

  private View view7f0d077d;

  private View view7f0d077e;

  private View view7f0d04d3;

  private View view7f0d04d2;

  private View view7f0d05dd;

  private View view7f0d077b;

  private View view7f0d0780;

  private View view7f0d077f;

  private View view7f0d092c;

  /**
   * Uses the target's window decor view as the root, so the target's content must be in place
   * before this runs.
   */
  @UiThread
  public ControlQiaoAiarClothes_ViewBinding(ControlQiaoAiarClothes target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener captures it. The views therefore keep the
   * target reachable until unbind detaches their listeners.
   */
  @UiThread
  public ControlQiaoAiarClothes_ViewBinding(final ControlQiaoAiarClothes target, View source) {
    this.target = target;

    View view;
    // Header and layout views are found and type-checked in one call. They get no listener, and
    // nothing is stored here for unbind.
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRoomname = Utils.findRequiredViewAsType(source, R.id.tv_roomname, "field 'tvRoomname'", TextView.class);
    target.csLefte = Utils.findRequiredViewAsType(source, R.id.cs_lefte, "field 'csLefte'", ConstraintLayout.class);
    // iv1 through iv4 each go through the same steps: found as a View, cast to
    // ReplaceSelectorImageView (IllegalStateException naming the field if the type differs), kept
    // for unbind, and given a debounced click.
    view = Utils.findRequiredView(source, R.id.iv1, "field 'iv1' and method 'onViewClicked'");
    target.iv1 = Utils.castView(view, R.id.iv1, "field 'iv1'", ReplaceSelectorImageView.class);
    view7f0d03d8 = view;
    // Further clicks on any debounced view are ignored until the main thread runs the re-enable
    // step posted after the first one. The clicked View passed to onViewClicked is the handler's
    // only hint about which control fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv2, "field 'iv2' and method 'onViewClicked'");
    target.iv2 = Utils.castView(view, R.id.iv2, "field 'iv2'", ReplaceSelectorImageView.class);
    view7f0d03dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv3, "field 'iv3' and method 'onViewClicked'");
    target.iv3 = Utils.castView(view, R.id.iv3, "field 'iv3'", ReplaceSelectorImageView.class);
    view7f0d03de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv4, "field 'iv4' and method 'onViewClicked'");
    target.iv4 = Utils.castView(view, R.id.iv4, "field 'iv4'", ReplaceSelectorImageView.class);
    view7f0d03df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv5 through iv7, iv_clothes3, and tv1 through tv7 are display-only here. Unlike iv1 through
    // iv4, they have no listener and do not appear in the unbind listener list.
    target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv5, "field 'iv5'", ImageView.class);
    target.iv6 = Utils.findRequiredViewAsType(source, R.id.iv6, "field 'iv6'", ImageView.class);
    target.iv7 = Utils.findRequiredViewAsType(source, R.id.iv7, "field 'iv7'", ImageView.class);
    target.iv_clothes3 = Utils.findRequiredViewAsType(source, R.id.iv_clothes3, "field 'iv_clothes3'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    // scEnd, scStar and scStop are ShadowConstraint containers. Setting a click listener also
    // makes an Android View clickable, so these respond to taps even if the layout did not mark
    // them clickable.
    view = Utils.findRequiredView(source, R.id.sc_end, "field 'scEnd' and method 'onViewClicked'");
    target.scEnd = Utils.castView(view, R.id.sc_end, "field 'scEnd'", ShadowConstraint.class);
    view7f0d077c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sc_star, "field 'scStar' and method 'onViewClicked'");
    target.scStar = Utils.castView(view, R.id.sc_star, "field 'scStar'", ShadowConstraint.class);
    view7f0d077d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sc_stop, "field 'scStop' and method 'onViewClicked'");
    target.scStop = Utils.castView(view, R.id.sc_stop, "field 'scStop'", ShadowConstraint.class);
    view7f0d077e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivmor and ivdingshi use the same find, cast, save and listen steps, and their clicks share
    // the one handler.
    view = Utils.findRequiredView(source, R.id.ivmor, "field 'ivmor' and method 'onViewClicked'");
    target.ivmor = Utils.castView(view, R.id.ivmor, "field 'ivmor'", ReplaceSelectorImageView.class);
    view7f0d04d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivLefte is typed as MyImagviewClothes and gets a field but no listener.
    target.ivLefte = Utils.findRequiredViewAsType(source, R.id.iv_lefte, "field 'ivLefte'", MyImagviewClothes.class);
    view = Utils.findRequiredView(source, R.id.ivdingshi, "field 'ivdingshi' and method 'onViewClicked'");
    target.ivdingshi = Utils.castView(view, R.id.ivdingshi, "field 'ivdingshi'", ReplaceSelectorImageView.class);
    view7f0d04d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_topfinsh is both a LinearLayout field on the target and a clickable view.
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
    target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
    view7f0d05dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last four views have handlers but no target field. The local View fields are the only
    // references kept, so that unbind can detach them.
    view = Utils.findRequiredView(source, R.id.scDaiJi, "method 'onViewClicked'");
    view7f0d077b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scbrightness2, "method 'onViewClicked'");
    view7f0d0780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scbrightness, "method 'onViewClicked'");
    view7f0d077f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shuoming, "method 'onViewClicked'");
    view7f0d092c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the binding by nulling the target's fields and then removing every listener.
   * CallSuper requires overrides to call this.
   */
  @Override
  @CallSuper
  public void unbind() {
    ControlQiaoAiarClothes target = this.target;
    // A second unbind throws because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-six fields assigned by the constructor are nulled, so the target stops holding
    // these views.
    target.ivShopBg = null;
    target.tvName = null;
    target.tvRoomname = null;
    target.csLefte = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.iv5 = null;
    target.iv6 = null;
    target.iv7 = null;
    target.iv_clothes3 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.scEnd = null;
    target.scStar = null;
    target.scStop = null;
    target.ivmor = null;
    target.ivLefte = null;
    target.ivdingshi = null;
    target.llTopfinsh = null;

    // Each of the fourteen listeners is removed, dropping the anonymous object that captured
    // target, and then the local reference is cleared.
    view7f0d03d8.setOnClickListener(null);
    view7f0d03d8 = null;
    view7f0d03dc.setOnClickListener(null);
    view7f0d03dc = null;
    view7f0d03de.setOnClickListener(null);
    view7f0d03de = null;
    view7f0d03df.setOnClickListener(null);
    view7f0d03df = null;
    view7f0d077c.setOnClickListener(null);
    view7f0d077c = null;
    view7f0d077d.setOnClickListener(null);
    view7f0d077d = null;
    view7f0d077e.setOnClickListener(null);
    view7f0d077e = null;
    view7f0d04d3.setOnClickListener(null);
    view7f0d04d3 = null;
    view7f0d04d2.setOnClickListener(null);
    view7f0d04d2 = null;
    view7f0d05dd.setOnClickListener(null);
    view7f0d05dd = null;
    view7f0d077b.setOnClickListener(null);
    view7f0d077b = null;
    view7f0d0780.setOnClickListener(null);
    view7f0d0780 = null;
    view7f0d077f.setOnClickListener(null);
    view7f0d077f = null;
    view7f0d092c.setOnClickListener(null);
    view7f0d092c = null;
  }
}
