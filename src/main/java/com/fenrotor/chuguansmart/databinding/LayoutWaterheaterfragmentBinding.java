/*
 * Binds the views of the layout_waterheaterfragment layout to final fields under a
 * ConstraintLayout root. The inflate methods inflate without attaching, add the root to parent
 * only on request, and pass it to bind. bind looks up twenty-seven children in field order and
 * stops at the first absent one with a NullPointerException naming its id. A successful bind
 * yields a holder whose fields are all non-null, including two Guidelines that are looked up like
 * any other view. Callers reach the children through these fields and the root through getRoot.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.figure_txt.FigureTxt;

import wight.MediumBoldTextView;
import wight.ShadowConstraint;
import wight.ShadowLayout;
import wight.bambutton.ReplaceSelectorImageView;

/**
 * ViewBinding
 */
public final class LayoutWaterheaterfragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot, which returns it as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumBoldTextView cFTxtTxt;

  @NonNull
  public final FigureTxt fTPower;

  @NonNull
  public final FigureTxt fTSetting;

  @NonNull
  public final LinearLayout fTVLeft;

  @NonNull
  public final LinearLayout fTVOk;

  @NonNull
  public final LinearLayout fTVRight;

  @NonNull
  public final LinearLayout fTVTop;

  @NonNull
  public final LinearLayout fTVUnder;

  @NonNull
  public final FigureTxt ftSubscribe;

  @NonNull
  public final FigureTxt ftTime;

  @NonNull
  public final FigureTxt ftTimeing;

  /**
   * A Guideline is a ConstraintLayout helper that only positions other children and is not drawn.
   * bind still requires it to be present by id.
   */
  @NonNull
  public final Guideline gui5;

  @NonNull
  public final Guideline guid01;

  @NonNull
  public final ImageView guid03;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivHonhwai;

  @NonNull
  public final ImageView ivLefte;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ReplaceSelectorImageView ivTask;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ReplaceSelectorImageView ivdingshi;

  @NonNull
  public final ReplaceSelectorImageView ivmor;

  @NonNull
  public final ShadowLayout llOk;

  @NonNull
  public final FigureTxt moreBtn;

  @NonNull
  public final ShadowConstraint rlFoure;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomname;

  /**
   * Parameters follow the same order as the fields and as the lookups in bind. Several share a
   * type, such as the five LinearLayouts and five FigureTxt views, so swapping two of them would
   * compile but bind the wrong views.
   */
  private LayoutWaterheaterfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumBoldTextView cFTxtTxt, @NonNull FigureTxt fTPower,
      @NonNull FigureTxt fTSetting, @NonNull LinearLayout fTVLeft, @NonNull LinearLayout fTVOk,
      @NonNull LinearLayout fTVRight, @NonNull LinearLayout fTVTop, @NonNull LinearLayout fTVUnder,
      @NonNull FigureTxt ftSubscribe, @NonNull FigureTxt ftTime, @NonNull FigureTxt ftTimeing,
      @NonNull Guideline gui5, @NonNull Guideline guid01, @NonNull ImageView guid03,
      @NonNull ImageView ivBottom, @NonNull ImageView ivHonhwai, @NonNull ImageView ivLefte,
      @NonNull ImageView ivRight, @NonNull ReplaceSelectorImageView ivTask,
      @NonNull ImageView ivTop, @NonNull ReplaceSelectorImageView ivdingshi,
      @NonNull ReplaceSelectorImageView ivmor, @NonNull ShadowLayout llOk,
      @NonNull FigureTxt moreBtn, @NonNull ShadowConstraint rlFoure, @NonNull TextView tvName,
      @NonNull TextView tvRoomname) {
    this.rootView = rootView;
    this.cFTxtTxt = cFTxtTxt;
    this.fTPower = fTPower;
    this.fTSetting = fTSetting;
    this.fTVLeft = fTVLeft;
    this.fTVOk = fTVOk;
    this.fTVRight = fTVRight;
    this.fTVTop = fTVTop;
    this.fTVUnder = fTVUnder;
    this.ftSubscribe = ftSubscribe;
    this.ftTime = ftTime;
    this.ftTimeing = ftTimeing;
    this.gui5 = gui5;
    this.guid01 = guid01;
    this.guid03 = guid03;
    this.ivBottom = ivBottom;
    this.ivHonhwai = ivHonhwai;
    this.ivLefte = ivLefte;
    this.ivRight = ivRight;
    this.ivTask = ivTask;
    this.ivTop = ivTop;
    this.ivdingshi = ivdingshi;
    this.ivmor = ivmor;
    this.llOk = llOk;
    this.moreBtn = moreBtn;
    this.rlFoure = rlFoure;
    this.tvName = tvName;
    this.tvRoomname = tvRoomname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaterheaterfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container; the
    // caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaterheaterfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's ConstraintLayout root rather than
    // parent; bind casts that root.
    View root = inflater.inflate(R.layout.layout_waterheaterfragment, parent, false);
    // Attaching happens by hand after inflation, so parent must be non-null whenever
    // attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaterheaterfragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break exits this block with id still set to the lookup that failed; only the path where
    // all twenty-seven views are found reaches the return.
    missingId: {
      id = R.id.cFTxt_txt;
      // findViewById infers its type from the variable. A view that has this id but a different
      // class throws ClassCastException here rather than being reported as missing.
      MediumBoldTextView cFTxtTxt = rootView.findViewById(id);
      if (cFTxtTxt == null) {
        break missingId;
      }

      id = R.id.fT_power;
      FigureTxt fTPower = rootView.findViewById(id);
      if (fTPower == null) {
        break missingId;
      }

      id = R.id.fT_setting;
      FigureTxt fTSetting = rootView.findViewById(id);
      if (fTSetting == null) {
        break missingId;
      }

      id = R.id.fTV_left;
      LinearLayout fTVLeft = rootView.findViewById(id);
      if (fTVLeft == null) {
        break missingId;
      }

      id = R.id.fTV_ok;
      LinearLayout fTVOk = rootView.findViewById(id);
      if (fTVOk == null) {
        break missingId;
      }

      id = R.id.fTV_right;
      LinearLayout fTVRight = rootView.findViewById(id);
      if (fTVRight == null) {
        break missingId;
      }

      id = R.id.fTV_top;
      LinearLayout fTVTop = rootView.findViewById(id);
      if (fTVTop == null) {
        break missingId;
      }

      id = R.id.fTV_under;
      LinearLayout fTVUnder = rootView.findViewById(id);
      if (fTVUnder == null) {
        break missingId;
      }

      id = R.id.ft_subscribe;
      FigureTxt ftSubscribe = rootView.findViewById(id);
      if (ftSubscribe == null) {
        break missingId;
      }

      id = R.id.ft_time;
      FigureTxt ftTime = rootView.findViewById(id);
      if (ftTime == null) {
        break missingId;
      }

      id = R.id.ft_timeing;
      FigureTxt ftTimeing = rootView.findViewById(id);
      if (ftTimeing == null) {
        break missingId;
      }

      // Guidelines are matched by id just like visible views, so removing one from the layout
      // makes bind fail here.
      id = R.id.gui5;
      Guideline gui5 = rootView.findViewById(id);
      if (gui5 == null) {
        break missingId;
      }

      id = R.id.guid01;
      Guideline guid01 = rootView.findViewById(id);
      if (guid01 == null) {
        break missingId;
      }

      id = R.id.guid03;
      ImageView guid03 = rootView.findViewById(id);
      if (guid03 == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = rootView.findViewById(id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_honhwai;
      ImageView ivHonhwai = rootView.findViewById(id);
      if (ivHonhwai == null) {
        break missingId;
      }

      id = R.id.iv_lefte;
      ImageView ivLefte = rootView.findViewById(id);
      if (ivLefte == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_task;
      ReplaceSelectorImageView ivTask = rootView.findViewById(id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ivdingshi;
      ReplaceSelectorImageView ivdingshi = rootView.findViewById(id);
      if (ivdingshi == null) {
        break missingId;
      }

      id = R.id.ivmor;
      ReplaceSelectorImageView ivmor = rootView.findViewById(id);
      if (ivmor == null) {
        break missingId;
      }

      id = R.id.ll_ok;
      ShadowLayout llOk = rootView.findViewById(id);
      if (llOk == null) {
        break missingId;
      }

      id = R.id.more_btn;
      FigureTxt moreBtn = rootView.findViewById(id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.rl_foure;
      ShadowConstraint rlFoure = rootView.findViewById(id);
      if (rlFoure == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_roomname;
      TextView tvRoomname = rootView.findViewById(id);
      if (tvRoomname == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException after all lookups have passed.
      return new LayoutWaterheaterfragmentBinding((ConstraintLayout) rootView, cFTxtTxt, fTPower,
          fTSetting, fTVLeft, fTVOk, fTVRight, fTVTop, fTVUnder, ftSubscribe, ftTime, ftTimeing,
          gui5, guid01, guid03, ivBottom, ivHonhwai, ivLefte, ivRight, ivTask, ivTop, ivdingshi,
          ivmor, llOk, moreBtn, rlFoure, tvName, tvRoomname);
    }
    // Example: if ll_ok is absent, every earlier lookup passed and id still equals R.id.ll_ok, so
    // the message ends with its full resource name in package:id/ll_ok form. An id these resources
    // do not know makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
