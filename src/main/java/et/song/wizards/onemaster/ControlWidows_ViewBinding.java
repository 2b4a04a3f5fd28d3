/*
 * Connects ControlWidows to its layout. The constructor looks up each view by id, stores it in the
 * matching package-visible field of the activity, and sends taps on seven of those views to
 * onViewClicked through debouncing listeners. unbind reverses this by clearing the fields and
 * detaching the listeners, and it may be called only once. The one-argument constructor searches
 * the activity's decor view, so setContentView must have run first or the required lookups fail.
 */
package et.song.wizards.onemaster;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import wight.ShadowLayout;
import wight.bambutton.ReplaceSelectorImageView;

public class ControlWidows_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value here is how a second unbind is detected.
   */
  private ControlWidows target;

  public ControlWidows_ViewBinding(ControlWidows target) {
    // The decor view is the search root, and it contains whatever content setContentView
    // installed.
    this(target, target.getWindow().getDecorView());
  }

  public ControlWidows_ViewBinding(final ControlWidows target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and it names
    // the field given in the description in its error message.
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
    target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
    // The raw view is kept so that unbind can still remove its listener after the activity field
    // has been nulled.
    topfinshClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks, which keeps a quick
    // double tap from sending a device command twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.guid06 = Utils.findRequiredViewAsType(source, R.id.guid06, "field 'guid06'", Guideline.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv_move = Utils.findRequiredViewAsType(source, R.id.iv_move, "field 'iv_move'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRoomname = Utils.findRequiredViewAsType(source, R.id.tv_roomname, "field 'tvRoomname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivdingshi, "field 'ivdingshi' and method 'onViewClicked'");
    target.ivdingshi = Utils.castView(view, R.id.ivdingshi, "field 'ivdingshi'", ReplaceSelectorImageView.class);
    ivdingshiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivmor, "field 'ivmor' and method 'onViewClicked'");
    target.ivmor = Utils.castView(view, R.id.ivmor, "field 'ivmor'", ReplaceSelectorImageView.class);
    ivmorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_open, "field 'llOpen' and method 'onViewClicked'");
    target.llOpen = Utils.castView(view, R.id.ll_open, "field 'llOpen'", ShadowLayout.class);
    llOpenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_stop, "field 'llStop' and method 'onViewClicked'");
    target.llStop = Utils.castView(view, R.id.ll_stop, "field 'llStop'", ShadowLayout.class);
    llStopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_close, "field 'llClose' and method 'onViewClicked'");
    target.llClose = Utils.castView(view, R.id.ll_close, "field 'llClose'", ShadowLayout.class);
    llCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound without a listener, such as this one, guid06, iv1 and iv_move, are only
    // assigned.
    target.ivHonhwai = Utils.findRequiredViewAsType(source, R.id.iv_honhwai, "field 'ivHonhwai'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_shuoming, "field 'tv_shuoming' and method 'onViewClicked'");
    target.tv_shuoming = Utils.castView(view, R.id.tv_shuoming, "field 'tv_shuoming'", TextView.class);
    tvShuoming_ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ControlWidows target = this.target;
    // A second call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.ivShopBg = null;
    target.llTopfinsh = null;
    target.guid06 = null;
    target.iv1 = null;
    target.iv_move = null;
    target.tvName = null;
    target.tvRoomname = null;
    target.ivdingshi = null;
    target.ivmor = null;
    target.llOpen = null;
    target.llStop = null;
    target.llClose = null;
    target.ivHonhwai = null;
    target.tv_shuoming = null;

    // Removing each listener breaks the reference from the view back to this binding and to the
    // activity.
    topfinshClickView.setOnClickListener(null);
    topfinshClickView = null;
    ivdingshiClickView.setOnClickListener(null);
    ivdingshiClickView = null;
    ivmorClickView.setOnClickListener(null);
    ivmorClickView = null;
    llOpenClickView.setOnClickListener(null);
    llOpenClickView = null;
    llStopClickView.setOnClickListener(null);
    llStopClickView = null;
    llCloseClickView.setOnClickListener(null);
    llCloseClickView = null;
    tvShuoming_ClickView.setOnClickListener(null);
    tvShuoming_ClickView = null;
  }

  /**
   * Click views are stored apart from the target fields because unbind nulls those fields before
   * it detaches the listeners.
   */
  private View topfinshClickView;

  private View ivdingshiClickView;

  private View ivmorClickView;

  private View llOpenClickView;

  private View llStopClickView;

  private View llCloseClickView;

  private View tvShuoming_ClickView;
}
