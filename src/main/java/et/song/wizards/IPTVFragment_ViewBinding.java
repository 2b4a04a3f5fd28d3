/*
 * Binds the views of one layout to fields of an IPTVFragment and routes clicks on nineteen of them
 * to its single onViewClicked(View) method, then undoes all of it on request. The constructor
 * looks each view up by resource id under a root view, casts it to the field's declared type and
 * stores it on the target. Clickable views also get a debouncing listener and are remembered in a
 * private field here. unbind() nulls every bound field on the target, detaches each stored
 * listener and makes the binding unusable, so the constructor must run first and unbind() only
 * once.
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
 * Holds the target and the clickable views between binding and unbinding, so the clean-up can
 * still reach views after the target's own fields are nulled.
 */
public class IPTVFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); its null state is how a second unbind() is
   * detected.
   */
  private IPTVFragment target;

  /**
   * Each ...ClickView field keeps the one view whose listener was set here, so unbind() can detach
   * it; views bound without a listener get no such field.
   */
  private View llTopfinshClickView;
  private View ivdingshiClickView;
  private View ivmorClickView;
  private View fTVAVTVClickView;
  private View fTVPowerClickView;
  private View fTVMenuClickView;
  private View fTVVolumeAddClickView;
  private View fTVVolumeSubtractClickView;
  private View fTVMuteClickView;
  private View fTVChannelAddClickView;
  private View fTVChannelSubtractClickView;
  private View fTVExitClickView;
  private View fTVTopClickView;
  private View fTVLeftClickView;
  private View fTVOkClickView;
  private View fTVRightClickView;
  private View fTVUnderClickView;
  private View fTVNumberClickView;
  private View fAudioZidingyiClickView;

  /**
   * Binds against the target's window decor view, so any id in the layout set on that window can
   * be found; that layout must already be in place, or the required lookups below throw.
   */
  public IPTVFragment_ViewBinding(IPTVFragment target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed order against source; if a required id is absent or has the wrong class, an
   * IllegalStateException is thrown part way, the fields before it stay set, later ones stay
   * untouched, and the caller gets no Unbinder to clean up with.
   */
  public IPTVFragment_ViewBinding(final IPTVFragment target, View source) {
    this.target = target;

    // One scratch variable is reused for each clickable view: it is fetched untyped so the same
    // instance can be cast into the target's field, kept for unbind() and given the listener.
    View view;
    // The description string only appears in the exception message when the id is not found,
    // naming both the field and the click method that depend on this view.
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout and throws with the field's description
    // if the layout holds a different class under ll_topfinsh.
    target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
    llTopfinshClickView = view;
    // A debouncing listener drops a click that arrives before the previous debounced click's
    // dispatch has finished, so a fast double tap reaches onViewClicked once; the listener
    // captures target, which is why unbind() must clear it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to this same method with the clicked view, so the target
        // has to tell them apart by the view itself, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // Views bound with findRequiredViewAsType, like this one, are looked up and cast in one step
    // and get no listener and no stored reference here.
    target.ivHonhwai = Utils.findRequiredViewAsType(source, R.id.iv_honhwai, "field 'ivHonhwai'", ImageView.class);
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
    // Guidelines are bound like any other view and get no listener; the target can only read or
    // change them through the field.
    target.guid01 = Utils.findRequiredViewAsType(source, R.id.guid01, "field 'guid01'", Guideline.class);
    view = Utils.findRequiredView(source, R.id.fTV_AVTV, "field 'fTVAVTV' and method 'onViewClicked'");
    target.fTVAVTV = Utils.castView(view, R.id.fTV_AVTV, "field 'fTVAVTV'", FigureTxt.class);
    fTVAVTVClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fTV_power, "field 'fTVPower' and method 'onViewClicked'");
    target.fTVPower = Utils.castView(view, R.id.fTV_power, "field 'fTVPower'", FigureTxt.class);
    fTVPowerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fTV_menu, "field 'fTVMenu' and method 'onViewClicked'");
    target.fTVMenu = Utils.castView(view, R.id.fTV_menu, "field 'fTVMenu'", FigureTxt.class);
    fTVMenuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.guid02 = Utils.findRequiredViewAsType(source, R.id.guid02, "field 'guid02'", Guideline.class);
    view = Utils.findRequiredView(source, R.id.fTV_volumeAdd, "field 'fTVVolumeAdd' and method 'onViewClicked'");
    // The volume and channel step keys are plain ImageViews here while neighbouring keys are
    // FigureTxt; changing a view's class in the layout requires changing the class passed in the
    // matching line, or castView throws.
    target.fTVVolumeAdd = Utils.castView(view, R.id.fTV_volumeAdd, "field 'fTVVolumeAdd'", ImageView.class);
    fTVVolumeAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fTV_volumeSubtract, "field 'fTVVolumeSubtract' and method 'onViewClicked'");
    target.fTVVolumeSubtract = Utils.castView(view, R.id.fTV_volumeSubtract, "field 'fTVVolumeSubtract'", ImageView.class);
    fTVVolumeSubtractClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ShadowConstraint containers for volume, channel and the direction area are bound without
    // listeners; only the separately bound keys respond to clicks through this class.
    target.fTVLLVolume = Utils.findRequiredViewAsType(source, R.id.fTV_lL_volume, "field 'fTVLLVolume'", ShadowConstraint.class);
    view = Utils.findRequiredView(source, R.id.fTV_mute, "field 'fTVMute' and method 'onViewClicked'");
    target.fTVMute = Utils.castView(view, R.id.fTV_mute, "field 'fTVMute'", FigureTxt.class);
    fTVMuteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fTV_channelAdd, "field 'fTVChannelAdd' and method 'onViewClicked'");
    target.fTVChannelAdd = Utils.castView(view, R.id.fTV_channelAdd, "field 'fTVChannelAdd'", ImageView.class);
    fTVChannelAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fTV_channelSubtract, "field 'fTVChannelSubtract' and method 'onViewClicked'");
    target.fTVChannelSubtract = Utils.castView(view, R.id.fTV_channelSubtract, "field 'fTVChannelSubtract'", ImageView.class);
    fTVChannelSubtractClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fTVLLChannel = Utils.findRequiredViewAsType(source, R.id.fTV_lL_channel, "field 'fTVLLChannel'", ShadowConstraint.class);
    view = Utils.findRequiredView(source, R.id.fTV_exit, "field 'fTVExit' and method 'onViewClicked'");
    target.fTVExit = Utils.castView(view, R.id.fTV_exit, "field 'fTVExit'", FigureTxt.class);
    fTVExitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.guid03 = Utils.findRequiredViewAsType(source, R.id.guid03, "field 'guid03'", Guideline.class);
    // The four direction keys and OK are LinearLayouts bound with listeners, while ivTop, ivRight,
    // ivLefte, ivBottom and llOk further down are bound without them.
    view = Utils.findRequiredView(source, R.id.fTV_top, "field 'fTVTop' and method 'onViewClicked'");
    target.fTVTop = Utils.castView(view, R.id.fTV_top, "field 'fTVTop'", LinearLayout.class);
    fTVTopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fTV_left, "field 'fTVLeft' and method 'onViewClicked'");
    target.fTVLeft = Utils.castView(view, R.id.fTV_left, "field 'fTVLeft'", LinearLayout.class);
    fTVLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fTV_ok, "field 'fTVOk' and method 'onViewClicked'");
    target.fTVOk = Utils.castView(view, R.id.fTV_ok, "field 'fTVOk'", LinearLayout.class);
    fTVOkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fTV_right, "field 'fTVRight' and method 'onViewClicked'");
    target.fTVRight = Utils.castView(view, R.id.fTV_right, "field 'fTVRight'", LinearLayout.class);
    fTVRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fTV_under, "field 'fTVUnder' and method 'onViewClicked'");
    target.fTVUnder = Utils.castView(view, R.id.fTV_under, "field 'fTVUnder'", LinearLayout.class);
    fTVUnderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlFoure = Utils.findRequiredViewAsType(source, R.id.rl_foure, "field 'rlFoure'", ShadowConstraint.class);
    view = Utils.findRequiredView(source, R.id.fTV_number, "field 'fTVNumber' and method 'onViewClicked'");
    target.fTVNumber = Utils.castView(view, R.id.fTV_number, "field 'fTVNumber'", FigureTxt.class);
    fTVNumberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fAudio_zidingyi, "field 'fAudioZidingyi' and method 'onViewClicked'");
    target.fAudioZidingyi = Utils.castView(view, R.id.fAudio_zidingyi, "field 'fAudioZidingyi'", FigureTxt.class);
    fAudioZidingyiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on views are bound field-only; if one of these ids is missing, every field and
    // listener above has already been set.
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

  /**
   * Must be called at most once, after construction; the target's bound fields are null
   * afterwards, so the target must not use them until it is bound again.
   */
  @Override
  public void unbind() {
    IPTVFragment target = this.target;
    // A second call finds target already null and throws, so callers that may unbind twice need to
    // guard the call themselves.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so the binding stops pointing at the target, while the steps below
    // still work through the local copy.
    this.target = null;

    // Each of the thirty-six fields set in the constructor is reset to null, dropping the target's
    // references into the view tree.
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

    // Removing listeners matters apart from nulling fields: each anonymous listener holds the
    // target, so a view that outlives it would otherwise keep it reachable and could still call
    // onViewClicked.
    llTopfinshClickView.setOnClickListener(null);
    llTopfinshClickView = null;
    ivdingshiClickView.setOnClickListener(null);
    ivdingshiClickView = null;
    ivmorClickView.setOnClickListener(null);
    ivmorClickView = null;
    fTVAVTVClickView.setOnClickListener(null);
    fTVAVTVClickView = null;
    fTVPowerClickView.setOnClickListener(null);
    fTVPowerClickView = null;
    fTVMenuClickView.setOnClickListener(null);
    fTVMenuClickView = null;
    fTVVolumeAddClickView.setOnClickListener(null);
    fTVVolumeAddClickView = null;
    fTVVolumeSubtractClickView.setOnClickListener(null);
    fTVVolumeSubtractClickView = null;
    fTVMuteClickView.setOnClickListener(null);
    fTVMuteClickView = null;
    fTVChannelAddClickView.setOnClickListener(null);
    fTVChannelAddClickView = null;
    fTVChannelSubtractClickView.setOnClickListener(null);
    fTVChannelSubtractClickView = null;
    fTVExitClickView.setOnClickListener(null);
    fTVExitClickView = null;
    fTVTopClickView.setOnClickListener(null);
    fTVTopClickView = null;
    fTVLeftClickView.setOnClickListener(null);
    fTVLeftClickView = null;
    fTVOkClickView.setOnClickListener(null);
    fTVOkClickView = null;
    fTVRightClickView.setOnClickListener(null);
    fTVRightClickView = null;
    fTVUnderClickView.setOnClickListener(null);
    fTVUnderClickView = null;
    fTVNumberClickView.setOnClickListener(null);
    fTVNumberClickView = null;
    fAudioZidingyiClickView.setOnClickListener(null);
    // After this the object holds no references at all and cannot be rebound; binding again needs
    // a new instance.
    fAudioZidingyiClickView = null;
  }
}
