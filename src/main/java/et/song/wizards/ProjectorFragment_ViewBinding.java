/*
 * Binds the views of ProjectorFragment's layout to the target's fields and sends clicks on
 * nineteen of them to target.onViewClicked, then undoes all of it in unbind. The constructor looks
 * up each id under one source view, checks its class and stores it on the target. For a clickable
 * id it also keeps the view in a private field here and attaches a debouncing listener. unbind may
 * run only once: it clears the target's fields first, then detaches the listeners through the
 * private copies.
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
 * Implements ButterKnife's Unbinder, so the owner keeps this object after binding and calls unbind
 * when its views are torn down.
 */
public class ProjectorFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind. A null value means the bindings
   * were already released, and unbind uses that to reject a second call.
   */
  private ProjectorFragment target;

  /**
   * Each of these holds the same view instance as a clickable target field. It is kept separately
   * so unbind can still reach it to clear its listener after the target field has been nulled.
   * Only views with a click listener get a slot here; the seventeen plain bindings need none.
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

  /**
   * Convenience form that binds against the target's window decor view, so every id is searched
   * across the whole window hierarchy. getWindow() must return a window whose content is already
   * inflated, or the required lookups below fail.
   */
  public ProjectorFragment_ViewBinding(ProjectorFragment target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. If an id is missing under source, ButterKnife throws
   * IllegalStateException naming the field from the description string, and a view of the wrong
   * class fails in castView the same way. A layout change that renames or retypes a view therefore
   * shows up here at bind time rather than later as a null. Fields assigned before the failure
   * stay set on the target.
   */
  public ProjectorFragment_ViewBinding(final ProjectorFragment target, View source) {
    this.target = target;

    // Reused for every clickable id: findRequiredView returns the view untyped, castView narrows
    // it for the target field, and the untyped reference is also kept in this class's own field.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
    target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
    llTopfinshView = view;
    // Every clickable view shares target.onViewClicked, which must tell the buttons apart from the
    // view passed in. DebouncingOnClickListener drops a click that arrives while an earlier
    // debounced click is still pending, so a rapid double tap reaches onViewClicked once. The
    // anonymous class captures target, so this listener keeps the target reachable until unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener, so only the typed field is set and nothing is stored here for
    // unbind.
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
    // Guidelines and shadow containers are fetched with findRequiredViewAsType, which does the
    // lookup and the class check in one call.
    target.guid01 = Utils.findRequiredViewAsType(source, R.id.guid01, "field 'guid01'", Guideline.class);
    view = Utils.findRequiredView(source, R.id.fTV_AVTV, "field 'fTVAVTV' and method 'onViewClicked'");
    target.fTVAVTV = Utils.castView(view, R.id.fTV_AVTV, "field 'fTVAVTV'", FigureTxt.class);
    fTVAVTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fTV_power, "field 'fTVPower' and method 'onViewClicked'");
    target.fTVPower = Utils.castView(view, R.id.fTV_power, "field 'fTVPower'", FigureTxt.class);
    fTVPowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fTV_menu, "field 'fTVMenu' and method 'onViewClicked'");
    target.fTVMenu = Utils.castView(view, R.id.fTV_menu, "field 'fTVMenu'", FigureTxt.class);
    fTVMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.guid02 = Utils.findRequiredViewAsType(source, R.id.guid02, "field 'guid02'", Guideline.class);
    // The volume and channel step buttons are cast as plain ImageView, unlike the FigureTxt
    // buttons around them. The target's field types must match these classes or castView throws.
    view = Utils.findRequiredView(source, R.id.fTV_volumeAdd, "field 'fTVVolumeAdd' and method 'onViewClicked'");
    target.fTVVolumeAdd = Utils.castView(view, R.id.fTV_volumeAdd, "field 'fTVVolumeAdd'", ImageView.class);
    fTVVolumeAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fTV_volumeSubtract, "field 'fTVVolumeSubtract' and method 'onViewClicked'");
    target.fTVVolumeSubtract = Utils.castView(view, R.id.fTV_volumeSubtract, "field 'fTVVolumeSubtract'", ImageView.class);
    fTVVolumeSubtractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fTVLLVolume = Utils.findRequiredViewAsType(source, R.id.fTV_lL_volume, "field 'fTVLLVolume'", ShadowConstraint.class);
    view = Utils.findRequiredView(source, R.id.fTV_mute, "field 'fTVMute' and method 'onViewClicked'");
    target.fTVMute = Utils.castView(view, R.id.fTV_mute, "field 'fTVMute'", FigureTxt.class);
    fTVMuteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fTV_channelAdd, "field 'fTVChannelAdd' and method 'onViewClicked'");
    target.fTVChannelAdd = Utils.castView(view, R.id.fTV_channelAdd, "field 'fTVChannelAdd'", ImageView.class);
    fTVChannelAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fTV_channelSubtract, "field 'fTVChannelSubtract' and method 'onViewClicked'");
    target.fTVChannelSubtract = Utils.castView(view, R.id.fTV_channelSubtract, "field 'fTVChannelSubtract'", ImageView.class);
    fTVChannelSubtractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fTVLLChannel = Utils.findRequiredViewAsType(source, R.id.fTV_lL_channel, "field 'fTVLLChannel'", ShadowConstraint.class);
    view = Utils.findRequiredView(source, R.id.fTV_exit, "field 'fTVExit' and method 'onViewClicked'");
    target.fTVExit = Utils.castView(view, R.id.fTV_exit, "field 'fTVExit'", FigureTxt.class);
    fTVExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.guid03 = Utils.findRequiredViewAsType(source, R.id.guid03, "field 'guid03'", Guideline.class);
    // The five pad keys (top, left, ok, right, under) are bound as LinearLayout containers, and
    // the listener sits on each container itself. The icons ivTop, ivRight, ivLefte and ivBottom
    // bound further down have no listener of their own.
    view = Utils.findRequiredView(source, R.id.fTV_top, "field 'fTVTop' and method 'onViewClicked'");
    target.fTVTop = Utils.castView(view, R.id.fTV_top, "field 'fTVTop'", LinearLayout.class);
    fTVTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fTV_left, "field 'fTVLeft' and method 'onViewClicked'");
    target.fTVLeft = Utils.castView(view, R.id.fTV_left, "field 'fTVLeft'", LinearLayout.class);
    fTVLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fTV_ok, "field 'fTVOk' and method 'onViewClicked'");
    target.fTVOk = Utils.castView(view, R.id.fTV_ok, "field 'fTVOk'", LinearLayout.class);
    fTVOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fTV_right, "field 'fTVRight' and method 'onViewClicked'");
    target.fTVRight = Utils.castView(view, R.id.fTV_right, "field 'fTVRight'", LinearLayout.class);
    fTVRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fTV_under, "field 'fTVUnder' and method 'onViewClicked'");
    target.fTVUnder = Utils.castView(view, R.id.fTV_under, "field 'fTVUnder'", LinearLayout.class);
    fTVUnderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlFoure, the ShadowConstraint around the pad, is bound for the target's use only and gets no
    // click handling here.
    target.rlFoure = Utils.findRequiredViewAsType(source, R.id.rl_foure, "field 'rlFoure'", ShadowConstraint.class);
    view = Utils.findRequiredView(source, R.id.fTV_number, "field 'fTVNumber' and method 'onViewClicked'");
    target.fTVNumber = Utils.castView(view, R.id.fTV_number, "field 'fTVNumber'", FigureTxt.class);
    fTVNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last clickable binding; adding another clickable view means adding a matching private field,
    // a listener here and a clean-up pair in unbind.
    view = Utils.findRequiredView(source, R.id.fAudio_zidingyi, "field 'fAudioZidingyi' and method 'onViewClicked'");
    target.fAudioZidingyi = Utils.castView(view, R.id.fAudio_zidingyi, "field 'fAudioZidingyi'", FigureTxt.class);
    fAudioZidingyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining ten views are display-only: they get typed fields but no listeners, and unbind
    // only nulls them.
    target.gui5 = Utils.findRequiredViewAsType(source, R.id.gui5, "field 'gui5'", Guideline.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivLefte = Utils.findRequiredViewAsType(source, R.id.iv_lefte, "field 'ivLefte'", ImageView.class);
    target.ivBottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'ivBottom'", ImageView.class);
    target.cFTxtTxt = Utils.findRequiredViewAsType(source, R.id.cFTxt_txt, "field 'cFTxtTxt'", MediumBoldTextView.class);
    target.llOk = Utils.findRequiredViewAsType(source, R.id.ll_ok, "field 'llOk'", ShadowLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_shop_bg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'iv_shop_bg'", ImageView.class);
    target.tv_roomname = Utils.findRequiredViewAsType(source, R.id.tv_roomname, "field 'tv_roomname'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling this.target before the clean-up makes a repeated call fail
    // fast. The second call finds null and throws IllegalStateException instead of working on
    // fields that are already cleared.
    ProjectorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all thirty-six view fields on the target so it no longer points at the views after
    // this call. Code in the target that reads them later sees null.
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

    // Listeners are removed through the copies kept here because the target fields were just
    // nulled. Removing them drops the anonymous listeners and, with them, their captured reference
    // to the target. The copies are then nulled so this binding object stops holding the views as
    // well.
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
  }
}
