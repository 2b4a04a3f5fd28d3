/*
 * Connects a TVFragment to the views of its layout, using ButterKnife's Unbinder contract. The
 * constructor looks up each view by resource id and stores it in the matching field of the target.
 * For the clickable views it also attaches a debouncing listener that forwards every click to the
 * one target.onViewClicked(View) handler. It keeps each clicked view in a private field of this
 * class so that unbind() can later detach those listeners. unbind() must be called at most once,
 * after binding, to null the target's fields and break the references between the views and the
 * target.
 */
package et.song.wizards;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.figure_txt.FigureTxt;

import wight.MediumBoldTextView;
import wight.ShadowConstraint;
import wight.ShadowLayout;
import wight.bambutton.ReplaceSelectorImageView;

/**
 * One instance serves one target; the target reference doubles as the "still bound" flag checked
 * by unbind().
 */
public class TVFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() nulls it, so a second unbind() call is
   * detected.
   */
  private TVFragment target;

  /**
   * Each of these holds a view that got a click listener, so unbind() can clear exactly those
   * listeners; views bound only as fields are not kept here.
   */
  private View llTopfinshView;
  private View ivdingshiView;
  private View ivmorView;
  private View fTVAVTVView;
  private View fTVPowerView;
  private View fTVMenuView;
  private View fTVVolumeAddView;
  private View fTVVolumeSubtractView;
  private View fTVMuteView;
  private View fTVChannelAddView;
  private View fTVChannelSubtractView;
  private View fTVExitView;
  private View fTVTopView;
  private View fTVLeftView;
  private View fTVOkView;
  private View fTVRightView;
  private View fTVUnderView;
  private View fTVNumberView;
  private View fAudioZidingyiView;
  private View fTVHomeView;
  private View icNoriceView;

  /**
   * Binds against the target's window decor view, so the target's getWindow() must already return
   * a window whose content holds every required id.
   */
  public TVFragment_ViewBinding(TVFragment target) {
    // Delegates to the two-argument constructor, so both entry points do the same lookups.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Throughout, the description strings name the field and method being bound, and ButterKnife
   * puts them in the exception message when a required view is missing or has the wrong class,
   * which makes a layout mismatch fail fast here rather than later as a null field.
   */
  public TVFragment_ViewBinding(final TVFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source tree, so every id below must
    // exist in the layout this target inflates.
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
    // castView checks the found view against the declared class and throws on mismatch; changing a
    // view's type in XML requires changing the field type and this class argument together.
    target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
    // Kept only so unbind() can remove the listener set on the next line.
    llTopfinshView = view;
    // ButterKnife's DebouncingOnClickListener drops a second click that arrives before it
    // re-enables itself on the main thread, so quick double taps on one button, or taps on two
    // buttons, reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same method, so onViewClicked has to tell
        // the buttons apart by the view it receives, typically by its id.
        target.onViewClicked(v);
      }
    });
    // Bound as a field only, with no listener, so unbind() nulls it but has nothing to detach.
    target.ivHonhwai = Utils.findRequiredViewAsType(source, R.id.iv_honhwai, "field 'ivHonhwai'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivdingshi, "field 'ivdingshi' and method 'onViewClicked'");
    target.ivdingshi = Utils.castView(view, R.id.ivdingshi, "field 'ivdingshi'", ReplaceSelectorImageView.class);
    ivdingshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivmor, "field 'ivmor' and method 'onViewClicked'");
    target.ivmor = Utils.castView(view, R.id.ivmor, "field 'ivmor'", ReplaceSelectorImageView.class);
    ivmorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Guideline references are bound like any other view, so removing a guideline from the layout
    // makes binding throw.
    target.guid01 = Utils.findRequiredViewAsType(source, R.id.guid01, "field 'guid01'", Guideline.class);
    view = Utils.findRequiredView(source, R.id.fTV_AVTV, "field 'fTVAVTV' and method 'onViewClicked'");
    target.fTVAVTV = Utils.castView(view, R.id.fTV_AVTV, "field 'fTVAVTV'", FigureTxt.class);
    fTVAVTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fTV_power, "field 'fTVPower' and method 'onViewClicked'");
    target.fTVPower = Utils.castView(view, R.id.fTV_power, "field 'fTVPower'", FigureTxt.class);
    fTVPowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fTV_menu, "field 'fTVMenu' and method 'onViewClicked'");
    target.fTVMenu = Utils.castView(view, R.id.fTV_menu, "field 'fTVMenu'", FigureTxt.class);
    fTVMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.guid02 = Utils.findRequiredViewAsType(source, R.id.guid02, "field 'guid02'", Guideline.class);
    view = Utils.findRequiredView(source, R.id.fTV_volumeAdd, "field 'fTVVolumeAdd' and method 'onViewClicked'");
    // The volume and channel step buttons are plain ImageViews, while the labelled keys above are
    // FigureTxt; the cast class differs per view and must match the layout.
    target.fTVVolumeAdd = Utils.castView(view, R.id.fTV_volumeAdd, "field 'fTVVolumeAdd'", ImageView.class);
    fTVVolumeAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fTV_volumeSubtract, "field 'fTVVolumeSubtract' and method 'onViewClicked'");
    target.fTVVolumeSubtract = Utils.castView(view, R.id.fTV_volumeSubtract, "field 'fTVVolumeSubtract'", ImageView.class);
    fTVVolumeSubtractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This container is only looked up; its child buttons carry the listeners, so taps on the
    // container itself do not reach onViewClicked.
    target.fTVLLVolume = Utils.findRequiredViewAsType(source, R.id.fTV_lL_volume, "field 'fTVLLVolume'", ShadowConstraint.class);
    view = Utils.findRequiredView(source, R.id.fTV_mute, "field 'fTVMute' and method 'onViewClicked'");
    target.fTVMute = Utils.castView(view, R.id.fTV_mute, "field 'fTVMute'", FigureTxt.class);
    fTVMuteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fTV_channelAdd, "field 'fTVChannelAdd' and method 'onViewClicked'");
    target.fTVChannelAdd = Utils.castView(view, R.id.fTV_channelAdd, "field 'fTVChannelAdd'", ImageView.class);
    fTVChannelAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fTV_channelSubtract, "field 'fTVChannelSubtract' and method 'onViewClicked'");
    target.fTVChannelSubtract = Utils.castView(view, R.id.fTV_channelSubtract, "field 'fTVChannelSubtract'", ImageView.class);
    fTVChannelSubtractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.fTVLLChannel = Utils.findRequiredViewAsType(source, R.id.fTV_lL_channel, "field 'fTVLLChannel'", ShadowConstraint.class);
    view = Utils.findRequiredView(source, R.id.fTV_exit, "field 'fTVExit' and method 'onViewClicked'");
    target.fTVExit = Utils.castView(view, R.id.fTV_exit, "field 'fTVExit'", FigureTxt.class);
    fTVExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.guid03 = Utils.findRequiredViewAsType(source, R.id.guid03, "field 'guid03'", Guideline.class);
    view = Utils.findRequiredView(source, R.id.fTV_top, "field 'fTVTop' and method 'onViewClicked'");
    // The four direction views and the OK view are LinearLayouts made clickable by the listener
    // set here, so the whole layout area, not just an inner icon, reacts to taps.
    target.fTVTop = Utils.castView(view, R.id.fTV_top, "field 'fTVTop'", LinearLayout.class);
    fTVTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fTV_left, "field 'fTVLeft' and method 'onViewClicked'");
    target.fTVLeft = Utils.castView(view, R.id.fTV_left, "field 'fTVLeft'", LinearLayout.class);
    fTVLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fTV_ok, "field 'fTVOk' and method 'onViewClicked'");
    target.fTVOk = Utils.castView(view, R.id.fTV_ok, "field 'fTVOk'", LinearLayout.class);
    fTVOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fTV_right, "field 'fTVRight' and method 'onViewClicked'");
    target.fTVRight = Utils.castView(view, R.id.fTV_right, "field 'fTVRight'", LinearLayout.class);
    fTVRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fTV_under, "field 'fTVUnder' and method 'onViewClicked'");
    target.fTVUnder = Utils.castView(view, R.id.fTV_under, "field 'fTVUnder'", LinearLayout.class);
    fTVUnderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Holds the direction and OK views as a group; bound for layout access only, without a click
    // handler.
    target.rlFoure = Utils.findRequiredViewAsType(source, R.id.rl_foure, "field 'rlFoure'", ShadowConstraint.class);
    view = Utils.findRequiredView(source, R.id.fTV_number, "field 'fTVNumber' and method 'onViewClicked'");
    target.fTVNumber = Utils.castView(view, R.id.fTV_number, "field 'fTVNumber'", FigureTxt.class);
    fTVNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fAudio_zidingyi, "field 'fAudioZidingyi' and method 'onViewClicked'");
    target.fAudioZidingyi = Utils.castView(view, R.id.fAudio_zidingyi, "field 'fAudioZidingyi'", FigureTxt.class);
    fAudioZidingyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here through tv_roomname the views are field-only bindings; all of them are still
    // required, so a missing id throws just as for the clickable ones.
    target.gui5 = Utils.findRequiredViewAsType(source, R.id.gui5, "field 'gui5'", Guideline.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivLefte = Utils.findRequiredViewAsType(source, R.id.iv_lefte, "field 'ivLefte'", ImageView.class);
    target.ivBottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'ivBottom'", ImageView.class);
    target.cFTxtTxt = Utils.findRequiredViewAsType(source, R.id.cFTxt_txt, "field 'cFTxtTxt'", MediumBoldTextView.class);
    target.llOk = Utils.findRequiredViewAsType(source, R.id.ll_ok, "field 'llOk'", ShadowLayout.class);
    // Field names here mix naming styles, and each must stay exactly as declared on TVFragment or
    // the assignment will not compile.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_shop_bg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'iv_shop_bg'", ImageView.class);
    target.tv_roomname = Utils.findRequiredViewAsType(source, R.id.tv_roomname, "field 'tv_roomname'", TextView.class);
    // This view gets a listener but is never stored on the target, so the target can react to its
    // clicks yet cannot reach it through a field; the reference kept here is the only one unbind()
    // can use.
    view = Utils.findRequiredView(source, R.id.fTV_home, "method 'onViewClicked'");
    fTVHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pattern as the previous view: click-only binding, with the view kept here solely for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.ic_norice, "method 'onViewClicked'");
    icNoriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Follows the Unbinder contract: valid exactly once after construction; a second call throws
   * instead of silently doing nothing.
   */
  @Override
  public void unbind() {
    // Reads the field into a local before clearing it, so the nulling below still has a target to
    // work on after the flag is reset.
    TVFragment target = this.target;
    // A null target means unbind() already ran, since only unbind() clears it; the exception
    // exposes double-unbind bugs in lifecycle code.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the flag first means a failure partway through still leaves this binding marked as
    // cleared.
    this.target = null;

    // Nulls every field the constructor assigned on the target, so the target no longer holds
    // views from a torn-down layout; any target code that touches these fields after unbind() must
    // handle null.
    target.llTopfinsh = null;
    target.ivHonhwai = null;
    target.ivdingshi = null;
    target.ivmor = null;
    target.guid01 = null;
    target.fTVAVTV = null;
    target.fTVPower = null;
    target.fTVMenu = null;
    target.guid02 = null;
    target.fTVVolumeAdd = null;
    target.fTVVolumeSubtract = null;
    target.fTVLLVolume = null;
    target.fTVMute = null;
    target.fTVChannelAdd = null;
    target.fTVChannelSubtract = null;
    target.fTVLLChannel = null;
    target.fTVExit = null;
    target.guid03 = null;
    target.fTVTop = null;
    target.fTVLeft = null;
    target.fTVOk = null;
    target.fTVRight = null;
    target.fTVUnder = null;
    target.rlFoure = null;
    target.fTVNumber = null;
    target.fAudioZidingyi = null;
    target.gui5 = null;
    target.ivTop = null;
    target.ivRight = null;
    target.ivLefte = null;
    target.ivBottom = null;
    target.cFTxtTxt = null;
    target.llOk = null;
    target.tv_name = null;
    target.iv_shop_bg = null;
    target.tv_roomname = null;

    // Each anonymous listener captured the target, so detaching it stops a surviving view from
    // keeping the target reachable or calling onViewClicked after unbind(); the local reference is
    // then dropped too.
    llTopfinshView.setOnClickListener(null);
    llTopfinshView = null;
    ivdingshiView.setOnClickListener(null);
    ivdingshiView = null;
    ivmorView.setOnClickListener(null);
    ivmorView = null;
    fTVAVTVView.setOnClickListener(null);
    fTVAVTVView = null;
    fTVPowerView.setOnClickListener(null);
    fTVPowerView = null;
    fTVMenuView.setOnClickListener(null);
    fTVMenuView = null;
    fTVVolumeAddView.setOnClickListener(null);
    fTVVolumeAddView = null;
    fTVVolumeSubtractView.setOnClickListener(null);
    fTVVolumeSubtractView = null;
    fTVMuteView.setOnClickListener(null);
    fTVMuteView = null;
    fTVChannelAddView.setOnClickListener(null);
    fTVChannelAddView = null;
    fTVChannelSubtractView.setOnClickListener(null);
    fTVChannelSubtractView = null;
    fTVExitView.setOnClickListener(null);
    fTVExitView = null;
    fTVTopView.setOnClickListener(null);
    fTVTopView = null;
    fTVLeftView.setOnClickListener(null);
    fTVLeftView = null;
    fTVOkView.setOnClickListener(null);
    fTVOkView = null;
    fTVRightView.setOnClickListener(null);
    fTVRightView = null;
    fTVUnderView.setOnClickListener(null);
    fTVUnderView = null;
    fTVNumberView.setOnClickListener(null);
    fTVNumberView = null;
    fAudioZidingyiView.setOnClickListener(null);
    fAudioZidingyiView = null;
    // The two click-only views are detached last, the same way as the others, even though the
    // target never held them as fields.
    fTVHomeView.setOnClickListener(null);
    fTVHomeView = null;
    icNoriceView.setOnClickListener(null);
    icNoriceView = null;
  }
}
