/*
 * Binds the views of a WifiChildswichActivity layout to the activity's fields and sends clicks
 * from seven views to the activity's single onViewClicked handler. The constructor looks up each
 * id in the source view tree. Where the activity keeps a field, it casts the view to that field's
 * type. It keeps its own reference to every clickable view so unbind can detach the listener
 * later. unbind clears the activity's fields and all listeners, and it may run only once per
 * binding.
 */
package et.song.wizards.wifis.swich;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import wight.SelectConstrainLayout;
import wight.bambutton.ReplaceSelectorImageView;

public class WifiChildswichActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the binding as already cleared.
   */
  private WifiChildswichActivity target;

  private View viewIvButton;

  private View viewIvShangdian;

  private View viewIvYanshi;

  private View viewIvTongbu;

  private View viewIvDingshi;

  private View viewIvMor;

  private View viewLlTopfinsh;

  public WifiChildswichActivity_ViewBinding(WifiChildswichActivity target) {
    // Uses the window's decor view as the lookup root, so every id is searched across the whole
    // activity content. The layout must already be set, or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public WifiChildswichActivity_ViewBinding(final WifiChildswichActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception message that findRequiredView throws
    // when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_button, "field 'iv_button' and method 'onViewClicked'");
    target.iv_button = Utils.castView(view, R.id.iv_button, "field 'iv_button'", ImageView.class);
    // Kept only so unbind can remove this view's click listener; the activity field alone would be
    // nulled first.
    viewIvButton = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so quick double taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares this one handler, so onViewClicked must tell the views apart
        // by p0's id.
        target.onViewClicked(p0);
      }
    });
    target.ivSocket = Utils.findRequiredViewAsType(source, R.id.iv_socket, "field 'ivSocket'", ImageView.class);
    target.iv_shop_bg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'iv_shop_bg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivshangdian, "field 'ivshangdian' and method 'onViewClicked'");
    target.ivshangdian = Utils.castView(view, R.id.ivshangdian, "field 'ivshangdian'", ReplaceSelectorImageView.class);
    viewIvShangdian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivyanshi, "field 'ivyanshi' and method 'onViewClicked'");
    target.ivyanshi = Utils.castView(view, R.id.ivyanshi, "field 'ivyanshi'", ReplaceSelectorImageView.class);
    viewIvYanshi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_roomname = Utils.findRequiredViewAsType(source, R.id.tv_roomname, "field 'tv_roomname'", TextView.class);
    target.iv_pic_stas = Utils.findRequiredViewAsType(source, R.id.iv_pic_stas, "field 'iv_pic_stas'", ImageView.class);
    target.tv_stas = Utils.findRequiredViewAsType(source, R.id.tv_stas, "field 'tv_stas'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_tongbu, "field 'iv_tongbu' and method 'onViewClicked'");
    target.iv_tongbu = Utils.castView(view, R.id.iv_tongbu, "field 'iv_tongbu'", ReplaceSelectorImageView.class);
    viewIvTongbu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivdingshi, "field 'ivdingshi' and method 'onViewClicked'");
    target.ivdingshi = Utils.castView(view, R.id.ivdingshi, "field 'ivdingshi'", ReplaceSelectorImageView.class);
    viewIvDingshi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.constrain_switch = Utils.findRequiredViewAsType(source, R.id.constrain_switch, "field 'constrain_switch'", SelectConstrainLayout.class);
    // ivmor gets a listener but no activity field, so only the local reference below is kept.
    view = Utils.findRequiredView(source, R.id.ivmor, "method 'onViewClicked'");
    viewIvMor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_topfinsh is wired the same way as ivmor: a listener only, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "method 'onViewClicked'");
    viewLlTopfinsh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WifiChildswichActivity target = this.target;
    // A second unbind call lands here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling, so any later unbind attempt fails fast at the check above.
    this.target = null;

    target.iv_button = null;
    target.ivSocket = null;
    target.iv_shop_bg = null;
    target.ivshangdian = null;
    target.ivyanshi = null;
    target.tv_name = null;
    target.tv_roomname = null;
    target.iv_pic_stas = null;
    target.tv_stas = null;
    target.iv_tongbu = null;
    target.ivdingshi = null;
    target.constrain_switch = null;

    // Removing each listener releases the anonymous class's captured reference to the activity, so
    // the view no longer keeps the activity alive.
    viewIvButton.setOnClickListener(null);
    viewIvButton = null;
    viewIvShangdian.setOnClickListener(null);
    viewIvShangdian = null;
    viewIvYanshi.setOnClickListener(null);
    viewIvYanshi = null;
    viewIvTongbu.setOnClickListener(null);
    viewIvTongbu = null;
    viewIvDingshi.setOnClickListener(null);
    viewIvDingshi = null;
    viewIvMor.setOnClickListener(null);
    viewIvMor = null;
    viewLlTopfinsh.setOnClickListener(null);
    viewLlTopfinsh = null;
  }
}
