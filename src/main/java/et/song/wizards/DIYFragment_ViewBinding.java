/*
 * Connects DIYFragment to its views. It finds fourteen views by id in the given root and assigns
 * thirteen of them to the target's fields. Seven of them get click listeners, and each listener
 * calls the target's onViewClicked with the clicked view. The tv_addhardwer view is wired only for
 * clicks and has no field. unbind clears the fields and detaches the seven listeners, and it may
 * run only once.
 */
package et.song.wizards;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.ReplaceSelectorImageView;

public class DIYFragment_ViewBinding implements Unbinder {
  /**
   * Target whose fields are filled; unbind sets it to null and uses that to reject a second call.
   */
  private DIYFragment target;

  /**
   * One reference per clickable view, kept only so that unbind can remove its listener.
   */
  private View llTopfinshView;

  private View fDIY_saveView;

  private View ivdingshiView;

  private View ivmorView;

  private View fDIY_addView;

  private View binajiView;

  private View tv_addhardwerView;

  public DIYFragment_ViewBinding(DIYFragment target) {
    // Without a root view, lookups run against the target window's decor view, so the views must
    // already be in that window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DIYFragment_ViewBinding(final DIYFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the
    // quoted text names the field or method in that error.
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
    target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
    llTopfinshView = view;
    // Debounced listener: rapid repeat clicks are dropped, and the exact view tapped is passed on
    // to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRoomname = Utils.findRequiredViewAsType(source, R.id.tv_roomname, "field 'tvRoomname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fDIY_save, "field 'fDIY_save' and method 'onViewClicked'");
    target.fDIY_save = Utils.castView(view, R.id.fDIY_save, "field 'fDIY_save'", TextView.class);
    fDIY_saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHonhwai = Utils.findRequiredViewAsType(source, R.id.iv_honhwai, "field 'ivHonhwai'", ImageView.class);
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
    view = Utils.findRequiredView(source, R.id.fDIY_add, "field 'fDIY_add' and method 'onViewClicked'");
    target.fDIY_add = Utils.castView(view, R.id.fDIY_add, "field 'fDIY_add'", ReplaceSelectorImageView.class);
    fDIY_addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views get no click handling and are only assigned to fields.
    target.fDIYRLControl = Utils.findRequiredViewAsType(source, R.id.fDIY_rL_control, "field 'fDIYRLControl'", RelativeLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", ConstraintLayout.class);
    target.tvShuoMing = Utils.findRequiredViewAsType(source, R.id.tvShuoMing, "field 'tvShuoMing'", TextView.class);
    view = Utils.findRequiredView(source, R.id.binaji, "field 'binaji' and method 'onViewClicked'");
    target.binaji = Utils.castView(view, R.id.binaji, "field 'binaji'", TextView.class);
    binajiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Found only to attach a click listener; the description names just the method because no
    // field is assigned.
    view = Utils.findRequiredView(source, R.id.tv_addhardwer, "method 'onViewClicked'");
    tv_addhardwerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DIYFragment target = this.target;
    // A second call throws IllegalStateException because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all thirteen view fields so the target no longer holds the views.
    target.ivShopBg = null;
    target.llTopfinsh = null;
    target.tvName = null;
    target.tvRoomname = null;
    target.fDIY_save = null;
    target.ivHonhwai = null;
    target.ivdingshi = null;
    target.ivmor = null;
    target.fDIY_add = null;
    target.fDIYRLControl = null;
    target.ll_empty = null;
    target.tvShuoMing = null;
    target.binaji = null;

    // Removes each listener so the views stop referencing the target through the anonymous
    // classes.
    llTopfinshView.setOnClickListener(null);
    llTopfinshView = null;
    fDIY_saveView.setOnClickListener(null);
    fDIY_saveView = null;
    ivdingshiView.setOnClickListener(null);
    ivdingshiView = null;
    ivmorView.setOnClickListener(null);
    ivmorView = null;
    fDIY_addView.setOnClickListener(null);
    fDIY_addView = null;
    binajiView.setOnClickListener(null);
    binajiView = null;
    tv_addhardwerView.setOnClickListener(null);
    tv_addhardwerView = null;
  }
}
