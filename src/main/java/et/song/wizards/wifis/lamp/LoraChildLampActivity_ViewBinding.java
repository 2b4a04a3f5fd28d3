/*
 * Connects the activity's annotated fields to views in its layout and routes the clicks of four of
 * those views to onViewClicked. The constructor looks up each id under source, failing through
 * ButterKnife's Utils when a view is missing or has the wrong type. It keeps the clickable views
 * so that unbind can detach their listeners. unbind clears all fourteen fields, detaches the four
 * listeners and may be called only once.
 */
package et.song.wizards.wifis.lamp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import wight.SelectConstrainLayout;
import wight.bambutton.ReplaceSelectorImageView;
import wight.siwch.MySwitch;

public class LoraChildLampActivity_ViewBinding implements Unbinder {
  /**
   * Set to null once unbind has run; that null is how a second unbind call is detected.
   */
  private LoraChildLampActivity target;

  /**
   * Clickable views are kept only so that unbind can remove their listeners.
   */
  private View llTopfinshView;
  private View ivdingshiView;
  private View ivmorView;
  private View ivButtonView;

  public LoraChildLampActivity_ViewBinding(LoraChildLampActivity target) {
    // Searches from the window's decor view, so the content view must already be set, as initView
    // does.
    this(target, target.getWindow().getDecorView());
  }

  public LoraChildLampActivity_ViewBinding(final LoraChildLampActivity target, View source) {
    this.target = target;

    target.ivSocket = Utils.findRequiredViewAsType(source, R.id.iv_socket, "field 'ivSocket'", ImageView.class);
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    View view;
    // The description string appears in the exception message when the id is absent or the cast
    // fails.
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
    target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
    llTopfinshView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables it
    // after a click, so one quick double tap cannot run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRoomname = Utils.findRequiredViewAsType(source, R.id.tv_roomname, "field 'tvRoomname'", TextView.class);
    target.ivshangdian = Utils.findRequiredViewAsType(source, R.id.ivshangdian, "field 'ivshangdian'", ReplaceSelectorImageView.class);
    target.ivyanshi = Utils.findRequiredViewAsType(source, R.id.ivyanshi, "field 'ivyanshi'", ReplaceSelectorImageView.class);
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
    target.iHOverviewWifiSwitch1 = Utils.findRequiredViewAsType(source, R.id.iHOverview_wifi_switch1, "field 'iHOverviewWifiSwitch1'", MySwitch.class);
    // iv_button's clicks reach the toggle branch of onViewClicked, the branch that sends commands.
    view = Utils.findRequiredView(source, R.id.iv_button, "field 'ivButton' and method 'onViewClicked'");
    target.ivButton = Utils.castView(view, R.id.iv_button, "field 'ivButton'", ImageView.class);
    ivButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_pic_stas = Utils.findRequiredViewAsType(source, R.id.iv_pic_stas, "field 'iv_pic_stas'", ImageView.class);
    target.tv_stas = Utils.findRequiredViewAsType(source, R.id.tv_stas, "field 'tv_stas'", TextView.class);
    // The last lookup; any missing id above has already thrown before this point, so the activity
    // never sees partly bound fields.
    target.constrain_switch = Utils.findRequiredViewAsType(source, R.id.constrain_switch, "field 'constrain_switch'", SelectConstrainLayout.class);
  }

  @Override
  public void unbind() {
    LoraChildLampActivity target = this.target;
    // Calling unbind a second time throws instead of quietly working on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSocket = null;
    target.ivShopBg = null;
    target.llTopfinsh = null;
    target.tvName = null;
    target.tvRoomname = null;
    target.ivshangdian = null;
    target.ivyanshi = null;
    target.ivdingshi = null;
    target.ivmor = null;
    target.iHOverviewWifiSwitch1 = null;
    target.ivButton = null;
    target.iv_pic_stas = null;
    target.tv_stas = null;
    target.constrain_switch = null;

    // Removing the listeners stops clicks from reaching the activity after its fields have been
    // cleared.
    llTopfinshView.setOnClickListener(null);
    llTopfinshView = null;
    ivdingshiView.setOnClickListener(null);
    ivdingshiView = null;
    ivmorView.setOnClickListener(null);
    ivmorView = null;
    ivButtonView.setOnClickListener(null);
    ivButtonView = null;
  }
}
