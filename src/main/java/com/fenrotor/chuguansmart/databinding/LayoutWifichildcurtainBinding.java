/*
 * Wraps the views of the layout_wifichildcurtain layout in one object with a typed, final field
 * for each view, so callers reach them without their own lookups. Either inflate overload builds
 * the view tree and passes its root to bind. bind finds every required view by id in a fixed order
 * and builds the holder only when all are present. If one is absent, it throws a
 * NullPointerException naming that id. Nothing changes after construction, so an instance can be
 * kept for as long as its view tree lives.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenrotor.chuguansmart.R;
import com.hjq.shape.view.ShapeTextView;

import et.song.wizards.wifis.curtain.MyImagview;

import wight.MyImagviewFull;
import wight.ShadowLayout;
import wight.bambutton.BamButton;
import wight.bambutton.ReplaceSelectorImageView;

/**
 * Once created, every field refers to a view inside the root's tree, because the private
 * constructor is reached only after bind has resolved and null-checked every id.
 */
public final class LayoutWifichildcurtainBinding implements ViewBinding {
  /**
   * This is the same View object handed to bind, cast to ConstraintLayout; it is kept private and
   * exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BamButton bt1;

  @NonNull
  public final BamButton bt2;

  @NonNull
  public final BamButton bt3;

  @NonNull
  public final ConstraintLayout conClose;

  @NonNull
  public final ConstraintLayout conOpen;

  /**
   * The four Guideline fields are required like every other view, so taking any of them out of the
   * layout makes bind throw even if no caller ever reads the field.
   */
  @NonNull
  public final Guideline guid05;

  @NonNull
  public final Guideline guid051;

  @NonNull
  public final Guideline guid06;

  @NonNull
  public final Guideline guid5;

  /**
   * The custom view types declared here must match the classes in the layout, since bind casts
   * each lookup result to exactly these types.
   */
  @NonNull
  public final MyImagviewFull ivCenter;

  @NonNull
  public final MyImagview ivLefte;

  @NonNull
  public final LottieAnimationView ivLottie;

  @NonNull
  public final ReplaceSelectorImageView ivTask;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ReplaceSelectorImageView ivdingshi;

  @NonNull
  public final ReplaceSelectorImageView ivmor;

  @NonNull
  public final MyImagview ivrit;

  @NonNull
  public final ReplaceSelectorImageView ivsetting;

  @NonNull
  public final ShadowLayout llClose;

  @NonNull
  public final ShadowLayout llOpen;

  @NonNull
  public final ShadowLayout llStop;

  @NonNull
  public final ProgressBar loadingIcon;

  @NonNull
  public final LottieAnimationView lottClose;

  @NonNull
  public final LottieAnimationView lottOpen;

  /**
   * The three SeekBar fields are held like the others; this class sets no listener or range on
   * them, so any such setup is left to the code that uses the binding.
   */
  @NonNull
  public final SeekBar timecenter;

  @NonNull
  public final SeekBar timelinel;

  @NonNull
  public final SeekBar timelinesr;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeTextView tvPostion;

  @NonNull
  public final TextView tvQiehuan;

  @NonNull
  public final TextView tvRoomname;

  @NonNull
  public final ShapeTextView tvZanting;

  /**
   * Private, so every instance comes from bind. It does no checks of its own and relies on bind
   * having rejected every null.
   */
  private LayoutWifichildcurtainBinding(@NonNull ConstraintLayout rootView, @NonNull BamButton bt1,
      @NonNull BamButton bt2, @NonNull BamButton bt3, @NonNull ConstraintLayout conClose,
      @NonNull ConstraintLayout conOpen, @NonNull Guideline guid05, @NonNull Guideline guid051,
      @NonNull Guideline guid06, @NonNull Guideline guid5, @NonNull MyImagviewFull ivCenter,
      @NonNull MyImagview ivLefte, @NonNull LottieAnimationView ivLottie,
      @NonNull ReplaceSelectorImageView ivTask, @NonNull ImageView ivTop,
      @NonNull ReplaceSelectorImageView ivdingshi, @NonNull ReplaceSelectorImageView ivmor,
      @NonNull MyImagview ivrit, @NonNull ReplaceSelectorImageView ivsetting,
      @NonNull ShadowLayout llClose, @NonNull ShadowLayout llOpen, @NonNull ShadowLayout llStop,
      @NonNull ProgressBar loadingIcon, @NonNull LottieAnimationView lottClose,
      @NonNull LottieAnimationView lottOpen, @NonNull SeekBar timecenter,
      @NonNull SeekBar timelinel, @NonNull SeekBar timelinesr, @NonNull TextView tvName,
      @NonNull ShapeTextView tvPostion, @NonNull TextView tvQiehuan, @NonNull TextView tvRoomname,
      @NonNull ShapeTextView tvZanting) {
    // Plain field stores in parameter order; the fields are final, so each field keeps the view it
    // is given here for the life of the object.
    this.rootView = rootView;
    this.bt1 = bt1;
    this.bt2 = bt2;
    this.bt3 = bt3;
    this.conClose = conClose;
    this.conOpen = conOpen;
    this.guid05 = guid05;
    this.guid051 = guid051;
    this.guid06 = guid06;
    this.guid5 = guid5;
    this.ivCenter = ivCenter;
    this.ivLefte = ivLefte;
    this.ivLottie = ivLottie;
    this.ivTask = ivTask;
    this.ivTop = ivTop;
    this.ivdingshi = ivdingshi;
    this.ivmor = ivmor;
    this.ivrit = ivrit;
    this.ivsetting = ivsetting;
    this.llClose = llClose;
    this.llOpen = llOpen;
    this.llStop = llStop;
    this.loadingIcon = loadingIcon;
    this.lottClose = lottClose;
    this.lottOpen = lottOpen;
    this.timecenter = timecenter;
    this.timelinel = timelinel;
    this.timelinesr = timelinesr;
    this.tvName = tvName;
    this.tvPostion = tvPostion;
    this.tvQiehuan = tvQiehuan;
    this.tvRoomname = tvRoomname;
    this.tvZanting = tvZanting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call; callers typically pass it to setContentView or
    // return it from onCreateView.
    return rootView;
  }

  @NonNull
  public static LayoutWifichildcurtainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflater has no parent to create layout params for the
    // root element, so the caller sets them when it adds the root elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWifichildcurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies layout params, and
    // attaching is done by hand below so that the method always returns the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.layout_wifichildcurtain, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView is called on null and
    // throws. The root is added before bind runs, so if bind then throws, the root already sits in
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // All id checking is left to bind, so both inflate overloads fail in the same way when a view
    // is missing.
    return bind(root);
  }

  @NonNull
  public static LayoutWifichildcurtainBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id that was not found; that
    // is what the message below reports.
    int id;
    // Each break in this labeled block skips the return at its end and lands on the throw. The
    // lookups stop at the first missing view, so only that one is reported even if several are
    // absent.
    missingId: {
      id = R.id.bt1;
      // findViewById searches rootView itself and all its descendants. The cast is checked only at
      // run time, so a view that exists with the wrong class throws ClassCastException here rather
      // than the missing-view error.
      BamButton bt1 = (BamButton) rootView.findViewById(id);
      if (bt1 == null) {
        break missingId;
      }

      id = R.id.bt2;
      BamButton bt2 = (BamButton) rootView.findViewById(id);
      if (bt2 == null) {
        break missingId;
      }

      id = R.id.bt3;
      BamButton bt3 = (BamButton) rootView.findViewById(id);
      if (bt3 == null) {
        break missingId;
      }

      // Resource ids such as con_close become the Java names conClose, so renaming an id in the
      // layout also renames the field every caller uses.
      id = R.id.con_close;
      ConstraintLayout conClose = (ConstraintLayout) rootView.findViewById(id);
      if (conClose == null) {
        break missingId;
      }

      id = R.id.con_open;
      ConstraintLayout conOpen = (ConstraintLayout) rootView.findViewById(id);
      if (conOpen == null) {
        break missingId;
      }

      id = R.id.guid05;
      Guideline guid05 = (Guideline) rootView.findViewById(id);
      if (guid05 == null) {
        break missingId;
      }

      id = R.id.guid051;
      Guideline guid051 = (Guideline) rootView.findViewById(id);
      if (guid051 == null) {
        break missingId;
      }

      id = R.id.guid06;
      Guideline guid06 = (Guideline) rootView.findViewById(id);
      if (guid06 == null) {
        break missingId;
      }

      id = R.id.guid5;
      Guideline guid5 = (Guideline) rootView.findViewById(id);
      if (guid5 == null) {
        break missingId;
      }

      id = R.id.iv_center;
      MyImagviewFull ivCenter = (MyImagviewFull) rootView.findViewById(id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_lefte;
      MyImagview ivLefte = (MyImagview) rootView.findViewById(id);
      if (ivLefte == null) {
        break missingId;
      }

      id = R.id.iv_lottie;
      LottieAnimationView ivLottie = (LottieAnimationView) rootView.findViewById(id);
      if (ivLottie == null) {
        break missingId;
      }

      id = R.id.iv_task;
      ReplaceSelectorImageView ivTask = (ReplaceSelectorImageView) rootView.findViewById(id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = (ImageView) rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ivdingshi;
      ReplaceSelectorImageView ivdingshi = (ReplaceSelectorImageView) rootView.findViewById(id);
      if (ivdingshi == null) {
        break missingId;
      }

      id = R.id.ivmor;
      ReplaceSelectorImageView ivmor = (ReplaceSelectorImageView) rootView.findViewById(id);
      if (ivmor == null) {
        break missingId;
      }

      id = R.id.ivrit;
      MyImagview ivrit = (MyImagview) rootView.findViewById(id);
      if (ivrit == null) {
        break missingId;
      }

      id = R.id.ivsetting;
      ReplaceSelectorImageView ivsetting = (ReplaceSelectorImageView) rootView.findViewById(id);
      if (ivsetting == null) {
        break missingId;
      }

      id = R.id.ll_close;
      ShadowLayout llClose = (ShadowLayout) rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_open;
      ShadowLayout llOpen = (ShadowLayout) rootView.findViewById(id);
      if (llOpen == null) {
        break missingId;
      }

      id = R.id.ll_stop;
      ShadowLayout llStop = (ShadowLayout) rootView.findViewById(id);
      if (llStop == null) {
        break missingId;
      }

      id = R.id.loadingIcon;
      ProgressBar loadingIcon = (ProgressBar) rootView.findViewById(id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.lott_close;
      LottieAnimationView lottClose = (LottieAnimationView) rootView.findViewById(id);
      if (lottClose == null) {
        break missingId;
      }

      id = R.id.lott_open;
      LottieAnimationView lottOpen = (LottieAnimationView) rootView.findViewById(id);
      if (lottOpen == null) {
        break missingId;
      }

      id = R.id.timecenter;
      SeekBar timecenter = (SeekBar) rootView.findViewById(id);
      if (timecenter == null) {
        break missingId;
      }

      id = R.id.timelinel;
      SeekBar timelinel = (SeekBar) rootView.findViewById(id);
      if (timelinel == null) {
        break missingId;
      }

      id = R.id.timelinesr;
      SeekBar timelinesr = (SeekBar) rootView.findViewById(id);
      if (timelinesr == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_postion;
      ShapeTextView tvPostion = (ShapeTextView) rootView.findViewById(id);
      if (tvPostion == null) {
        break missingId;
      }

      id = R.id.tv_qiehuan;
      TextView tvQiehuan = (TextView) rootView.findViewById(id);
      if (tvQiehuan == null) {
        break missingId;
      }

      id = R.id.tv_roomname;
      TextView tvRoomname = (TextView) rootView.findViewById(id);
      if (tvRoomname == null) {
        break missingId;
      }

      id = R.id.tv_zanting;
      ShapeTextView tvZanting = (ShapeTextView) rootView.findViewById(id);
      if (tvZanting == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. rootView is cast to ConstraintLayout here,
      // so a root of any other class fails with ClassCastException at this point.
      return new LayoutWifichildcurtainBinding((ConstraintLayout) rootView, bt1, bt2, bt3,
          conClose, conOpen, guid05, guid051, guid06, guid5, ivCenter, ivLefte, ivLottie, ivTask,
          ivTop, ivdingshi, ivmor, ivrit, ivsetting, llClose, llOpen, llStop, loadingIcon, lottClose,
          lottOpen, timecenter, timelinel, timelinesr, tvName, tvPostion, tvQiehuan, tvRoomname,
          tvZanting);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing tv_zanting
    // yields a message ending in id/tv_zanting rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers get either a complete
    // binding or an exception and never a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
