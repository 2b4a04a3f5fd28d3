/*
 * Connects AudioFragment's annotated fields to views found under a source view. Clicks on the
 * twelve clickable views, the back bar, the timer and more icons and nine key buttons, are routed
 * to onViewClicked through debouncing listeners. The constructor looks up and casts each view,
 * keeps the clickable ones and attaches their listeners. unbind, allowed once, clears the fields
 * and detaches those listeners.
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

import wight.bambutton.ReplaceSelectorImageView;

public class AudioFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private AudioFragment target;

  /**
   * Only clickable views are kept here, so unbind can remove their listeners. Views that are bound
   * only to a field are not kept.
   */
  private View llTopfinshView;
  private View ivdingshiView;
  private View ivmorView;
  private View fAudioPowerView;
  private View fAudioVolumeAddView;
  private View fAudioVolumeReduceView;
  private View fAudioLastSongView;
  private View fAudioPlayView;
  private View fAudioNetSongView;
  private View fAudioPausedView;
  private View fAudioZidingyiView;
  private View fAudioMuteView;

  public AudioFragment_ViewBinding(AudioFragment target) {
    // Uses the window's decor view as the source, so it only works after setContentView has run in
    // initView. Otherwise the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public AudioFragment_ViewBinding(final AudioFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType finds and casts in one step. The quoted text names the field in the
    // exception thrown when the id is missing or the view has the wrong type.
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    View view;
    // Clickable views are found once, cast for the field and kept as plain Views for unbind, and
    // then given a listener. Every one of them calls the same onViewClicked, which branches on the
    // view id.
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
    target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
    llTopfinshView = view;
    // DebouncingOnClickListener drops rapid repeated clicks before doClick runs, so one tap does
    // not trigger a key twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRoomname = Utils.findRequiredViewAsType(source, R.id.tv_roomname, "field 'tvRoomname'", TextView.class);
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
    target.guid5 = Utils.findRequiredViewAsType(source, R.id.guid5, "field 'guid5'", Guideline.class);
    // guid7 and guid8 are declared as plain View, so no cast is needed.
    target.guid7 = Utils.findRequiredView(source, R.id.guid7, "field 'guid7'");
    target.guid8 = Utils.findRequiredView(source, R.id.guid8, "field 'guid8'");
    view = Utils.findRequiredView(source, R.id.fAudio_power, "field 'fAudioPower' and method 'onViewClicked'");
    target.fAudioPower = Utils.castView(view, R.id.fAudio_power, "field 'fAudioPower'", FigureTxt.class);
    fAudioPowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fAudio_volumeAdd, "field 'fAudioVolumeAdd' and method 'onViewClicked'");
    target.fAudioVolumeAdd = Utils.castView(view, R.id.fAudio_volumeAdd, "field 'fAudioVolumeAdd'", FigureTxt.class);
    fAudioVolumeAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fAudio_volumeReduce, "field 'fAudioVolumeReduce' and method 'onViewClicked'");
    target.fAudioVolumeReduce = Utils.castView(view, R.id.fAudio_volumeReduce, "field 'fAudioVolumeReduce'", FigureTxt.class);
    fAudioVolumeReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv1 and tv2 are bound for display only and get no listener.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fAudio_lastSong, "field 'fAudioLastSong' and method 'onViewClicked'");
    target.fAudioLastSong = Utils.castView(view, R.id.fAudio_lastSong, "field 'fAudioLastSong'", FigureTxt.class);
    fAudioLastSongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fAudio_play, "field 'fAudioPlay' and method 'onViewClicked'");
    target.fAudioPlay = Utils.castView(view, R.id.fAudio_play, "field 'fAudioPlay'", FigureTxt.class);
    fAudioPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fAudio_netSong, "field 'fAudioNetSong' and method 'onViewClicked'");
    target.fAudioNetSong = Utils.castView(view, R.id.fAudio_netSong, "field 'fAudioNetSong'", FigureTxt.class);
    fAudioNetSongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fAudio_paused, "field 'fAudioPaused' and method 'onViewClicked'");
    target.fAudioPaused = Utils.castView(view, R.id.fAudio_paused, "field 'fAudioPaused'", FigureTxt.class);
    fAudioPausedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fAudio_zidingyi, "field 'fAudioZidingyi' and method 'onViewClicked'");
    target.fAudioZidingyi = Utils.castView(view, R.id.fAudio_zidingyi, "field 'fAudioZidingyi'", FigureTxt.class);
    fAudioZidingyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fAudio_mute, "field 'fAudioMute' and method 'onViewClicked'");
    target.fAudioMute = Utils.castView(view, R.id.fAudio_mute, "field 'fAudioMute'", FigureTxt.class);
    fAudioMuteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AudioFragment target = this.target;
    // A second unbind throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the view tree after unbinding.
    target.ivShopBg = null;
    target.llTopfinsh = null;
    target.tvName = null;
    target.tvRoomname = null;
    target.ivHonhwai = null;
    target.ivdingshi = null;
    target.ivmor = null;
    target.guid5 = null;
    target.guid7 = null;
    target.guid8 = null;
    target.fAudioPower = null;
    target.fAudioVolumeAdd = null;
    target.fAudioVolumeReduce = null;
    target.tv1 = null;
    target.fAudioLastSong = null;
    target.fAudioPlay = null;
    target.fAudioNetSong = null;
    target.tv2 = null;
    target.fAudioPaused = null;
    target.fAudioZidingyi = null;
    target.fAudioMute = null;

    // Detaching the listeners stops clicks arriving after unbind from calling back into the
    // released target.
    llTopfinshView.setOnClickListener(null);
    llTopfinshView = null;
    ivdingshiView.setOnClickListener(null);
    ivdingshiView = null;
    ivmorView.setOnClickListener(null);
    ivmorView = null;
    fAudioPowerView.setOnClickListener(null);
    fAudioPowerView = null;
    fAudioVolumeAddView.setOnClickListener(null);
    fAudioVolumeAddView = null;
    fAudioVolumeReduceView.setOnClickListener(null);
    fAudioVolumeReduceView = null;
    fAudioLastSongView.setOnClickListener(null);
    fAudioLastSongView = null;
    fAudioPlayView.setOnClickListener(null);
    fAudioPlayView = null;
    fAudioNetSongView.setOnClickListener(null);
    fAudioNetSongView = null;
    fAudioPausedView.setOnClickListener(null);
    fAudioPausedView = null;
    fAudioZidingyiView.setOnClickListener(null);
    fAudioZidingyiView = null;
    fAudioMuteView.setOnClickListener(null);
    fAudioMuteView = null;
  }
}
