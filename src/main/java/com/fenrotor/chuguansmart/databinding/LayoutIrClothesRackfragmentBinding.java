/*
 * Binds the layout_ir_clothes_rackfragment layout to 30 typed, non-null child fields plus its
 * ConstraintLayout root. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up each id in a fixed order and calls the private constructor only when every lookup has
 * returned a view. Otherwise it throws a NullPointerException that names the first missing id.
 * Compared with the qiao binding, it also holds three Guidelines and a plain View for seek_bar_1.
 * It lacks that binding's iv15 to iv17, tv15 to tv17, scDaiJi, scbrightness, scbrightness2,
 * shapeControl and tvShuoming.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import et.song.wizards.wifis.clothes.MyImagviewClothes;

import wight.ShadowConstraint;
import wight.bambutton.ReplaceSelectorImageView;

/**
 * Stores references only. Nothing here sets content or listeners.
 */
public final class LayoutIrClothesRackfragmentBinding implements ViewBinding {
  /**
   * The root that bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout csLefte;

  /**
   * The guid fields are ConstraintLayout Guidelines and are checked like any other view. Removing
   * one from the XML makes bind throw even if nothing else refers to it.
   */
  @NonNull
  public final Guideline guid01;

  @NonNull
  public final Guideline guid02;

  @NonNull
  public final Guideline guid03;

  @NonNull
  public final ReplaceSelectorImageView iv1;

  @NonNull
  public final ReplaceSelectorImageView iv2;

  @NonNull
  public final ReplaceSelectorImageView iv3;

  @NonNull
  public final ReplaceSelectorImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView iv7;

  @NonNull
  public final ImageView ivClothes3;

  @NonNull
  public final MyImagviewClothes ivLefte;

  @NonNull
  public final ReplaceSelectorImageView ivTask;

  @NonNull
  public final ReplaceSelectorImageView ivdingshi;

  @NonNull
  public final ReplaceSelectorImageView ivmor;

  @NonNull
  public final ProgressBar loadingIcon;

  @NonNull
  public final ShadowConstraint scEnd;

  @NonNull
  public final ShadowConstraint scStar;

  @NonNull
  public final ShadowConstraint scStop;

  /**
   * Typed only as View, so callers must cast it before using any subclass method. bind accepts any
   * view class at seek_bar_1.
   */
  @NonNull
  public final View seekBar1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomname;

  /**
   * Reached only from bind, which null-checks each argument first. Several parameters share a
   * type, such as the nine TextViews and seven ReplaceSelectorImageViews, so a reorder here
   * without matching the call in bind would compile and silently swap views.
   */
  private LayoutIrClothesRackfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout csLefte, @NonNull Guideline guid01, @NonNull Guideline guid02,
      @NonNull Guideline guid03, @NonNull ReplaceSelectorImageView iv1,
      @NonNull ReplaceSelectorImageView iv2, @NonNull ReplaceSelectorImageView iv3,
      @NonNull ReplaceSelectorImageView iv4, @NonNull ImageView iv5, @NonNull ImageView iv6,
      @NonNull ImageView iv7, @NonNull ImageView ivClothes3, @NonNull MyImagviewClothes ivLefte,
      @NonNull ReplaceSelectorImageView ivTask, @NonNull ReplaceSelectorImageView ivdingshi,
      @NonNull ReplaceSelectorImageView ivmor, @NonNull ProgressBar loadingIcon,
      @NonNull ShadowConstraint scEnd, @NonNull ShadowConstraint scStar,
      @NonNull ShadowConstraint scStop, @NonNull View seekBar1, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tvName,
      @NonNull TextView tvRoomname) {
    this.rootView = rootView;
    this.csLefte = csLefte;
    this.guid01 = guid01;
    this.guid02 = guid02;
    this.guid03 = guid03;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv7 = iv7;
    this.ivClothes3 = ivClothes3;
    this.ivLefte = ivLefte;
    this.ivTask = ivTask;
    this.ivdingshi = ivdingshi;
    this.ivmor = ivmor;
    this.loadingIcon = loadingIcon;
    this.scEnd = scEnd;
    this.scStar = scStar;
    this.scStop = scStop;
    this.seekBar1 = seekBar1;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tvName = tvName;
    this.tvRoomname = tvRoomname;
  }

  /**
   * The same object bind was given, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The root's layout_ attributes are then not applied until some
   * container gives it parameters.
   */
  @NonNull
  public static LayoutIrClothesRackfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout parameters, with attach fixed at false,
   * and the root is added below when asked. attachToParent set to true therefore needs a non-null
   * parent.
   */
  @NonNull
  public static LayoutIrClothesRackfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ir_clothes_rackfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root that is a ConstraintLayout and contains every listed id at any depth, because
   * findViewById searches all descendants.
   */
  @NonNull
  public static LayoutIrClothesRackfragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id kept for the error message.
    int id;
    // The block can only end by the return inside it or by a break, so the throw below runs only
    // after a failed lookup.
    missingId: {
      id = R.id.cs_lefte;
      ConstraintLayout csLefte = rootView.findViewById(id);
      if (csLefte == null) {
        break missingId;
      }

      // The guideline lookups run before the image lookups. A layout missing both guid02 and iv3,
      // for example, reports guid02.
      id = R.id.guid01;
      Guideline guid01 = rootView.findViewById(id);
      if (guid01 == null) {
        break missingId;
      }

      id = R.id.guid02;
      Guideline guid02 = rootView.findViewById(id);
      if (guid02 == null) {
        break missingId;
      }

      id = R.id.guid03;
      Guideline guid03 = rootView.findViewById(id);
      if (guid03 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ReplaceSelectorImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ReplaceSelectorImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ReplaceSelectorImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ReplaceSelectorImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = rootView.findViewById(id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv6;
      ImageView iv6 = rootView.findViewById(id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv7;
      ImageView iv7 = rootView.findViewById(id);
      if (iv7 == null) {
        break missingId;
      }

      id = R.id.iv_clothes3;
      ImageView ivClothes3 = rootView.findViewById(id);
      if (ivClothes3 == null) {
        break missingId;
      }

      id = R.id.iv_lefte;
      MyImagviewClothes ivLefte = rootView.findViewById(id);
      if (ivLefte == null) {
        break missingId;
      }

      id = R.id.iv_task;
      ReplaceSelectorImageView ivTask = rootView.findViewById(id);
      if (ivTask == null) {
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

      id = R.id.loadingIcon;
      ProgressBar loadingIcon = rootView.findViewById(id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.sc_end;
      ShadowConstraint scEnd = rootView.findViewById(id);
      if (scEnd == null) {
        break missingId;
      }

      id = R.id.sc_star;
      ShadowConstraint scStar = rootView.findViewById(id);
      if (scStar == null) {
        break missingId;
      }

      id = R.id.sc_stop;
      ShadowConstraint scStop = rootView.findViewById(id);
      if (scStop == null) {
        break missingId;
      }

      // The result is held as a View, so no class check happens for this id, unlike the typed
      // lookups around it.
      id = R.id.seek_bar_1;
      View seekBar1 = rootView.findViewById(id);
      if (seekBar1 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The final lookup. After it succeeds, all 30 locals are non-null.
      id = R.id.tv_roomname;
      TextView tvRoomname = rootView.findViewById(id);
      if (tvRoomname == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a ConstraintLayout, even when every child
      // was found. The argument order must match the constructor's parameters.
      return new LayoutIrClothesRackfragmentBinding((ConstraintLayout) rootView, csLefte, guid01,
          guid02, guid03, iv1, iv2, iv3, iv4, iv5, iv6, iv7, ivClothes3, ivLefte, ivTask, ivdingshi,
          ivmor, loadingIcon, scEnd, scStar, scStop, seekBar1, tv1, tv2, tv3, tv4, tv5, tv6, tv7,
          tvName, tvRoomname);
    }
    // Converts the failing numeric id into its package:type/entry resource name, so the message
    // shows the XML id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps every field of a returned binding non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
