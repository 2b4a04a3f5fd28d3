/*
 * Binds the thirty-seven required child views of the layout_clothes_rackfragment layout to public
 * typed fields under a ConstraintLayout root. inflate produces the tree and hands it to bind. bind
 * looks up each id beneath the root in a fixed order, stops at the first one that is absent and
 * throws naming it, and otherwise passes all results to the private constructor. The fields mix
 * platform widgets, ConstraintLayout helpers, com.hjq.shape views and custom views from the app's
 * own packages, and bind treats every one of them alike. The binding only keeps references; it
 * sets no listeners, text or state.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;

import et.song.wizards.wifis.clothes.MyImagviewClothes;

import wight.ShadowConstraint;
import wight.bambutton.ReplaceSelectorImageView;
import wight.bar.SignSeekBar;

/**
 * Every public field is final and non-null once construction succeeds, so callers can use them
 * without null checks for the lifetime of this object.
 */
public final class LayoutClothesRackfragmentBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so bind accepts only a root of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout csLefte;

  /**
   * The three Guideline fields are required just like visible views, so removing a guideline id
   * from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guid01;

  @NonNull
  public final Guideline guid02;

  @NonNull
  public final Guideline guid03;

  /**
   * iv1 to iv4 are declared as ReplaceSelectorImageView, while iv5 to iv7 are plain ImageView.
   * Because bind casts to these declared types, changing a view's class in the layout also
   * requires changing its field type here.
   */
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

  /**
   * Kept as MyImagviewClothes rather than ImageView, so callers reach that class's own methods
   * without a cast.
   */
  @NonNull
  public final MyImagviewClothes ivLefte;

  @NonNull
  public final ShapeImageView ivState;

  @NonNull
  public final ReplaceSelectorImageView ivdingshi;

  @NonNull
  public final ReplaceSelectorImageView ivmor;

  @NonNull
  public final ReplaceSelectorImageView ivsetting;

  @NonNull
  public final ReplaceSelectorImageView ivsettings;

  @NonNull
  public final LinearLayout llstate;

  /**
   * The only ProgressBar in the binding; it is looked up and required like any other view.
   */
  @NonNull
  public final ProgressBar loadingIcon;

  /**
   * scEnd, scStar and scStop share the ShadowConstraint type from the wight package.
   */
  @NonNull
  public final ShadowConstraint scEnd;

  @NonNull
  public final ShadowConstraint scStar;

  @NonNull
  public final ShadowConstraint scStop;

  /**
   * Typed as SignSeekBar from wight.bar, not a platform SeekBar, so only that class's API is
   * available through this field.
   */
  @NonNull
  public final SignSeekBar seekBar1;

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
  public final TextView tvModel;

  @NonNull
  public final TextView tvName;

  /**
   * tvPostion and tvZanting are ShapeTextView, while the other text fields are plain TextView.
   */
  @NonNull
  public final ShapeTextView tvPostion;

  @NonNull
  public final TextView tvRoomname;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final ShapeTextView tvZanting;

  private LayoutClothesRackfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout csLefte, @NonNull Guideline guid01, @NonNull Guideline guid02,
      @NonNull Guideline guid03, @NonNull ReplaceSelectorImageView iv1,
      @NonNull ReplaceSelectorImageView iv2, @NonNull ReplaceSelectorImageView iv3,
      @NonNull ReplaceSelectorImageView iv4, @NonNull ImageView iv5, @NonNull ImageView iv6,
      @NonNull ImageView iv7, @NonNull ImageView ivClothes3, @NonNull MyImagviewClothes ivLefte,
      @NonNull ShapeImageView ivState, @NonNull ReplaceSelectorImageView ivdingshi,
      @NonNull ReplaceSelectorImageView ivmor, @NonNull ReplaceSelectorImageView ivsetting,
      @NonNull ReplaceSelectorImageView ivsettings, @NonNull LinearLayout llstate,
      @NonNull ProgressBar loadingIcon, @NonNull ShadowConstraint scEnd,
      @NonNull ShadowConstraint scStar, @NonNull ShadowConstraint scStop,
      @NonNull SignSeekBar seekBar1, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tv7, @NonNull TextView tvModel, @NonNull TextView tvName,
      @NonNull ShapeTextView tvPostion, @NonNull TextView tvRoomname, @NonNull TextView tvTemp,
      @NonNull ShapeTextView tvZanting) {
    // Assignments follow declaration order. No argument is checked here; bind is the only caller
    // and has already rejected nulls.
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
    this.ivState = ivState;
    this.ivdingshi = ivdingshi;
    this.ivmor = ivmor;
    this.ivsetting = ivsetting;
    this.ivsettings = ivsettings;
    this.llstate = llstate;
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
    this.tvModel = tvModel;
    this.tvName = tvName;
    this.tvPostion = tvPostion;
    this.tvRoomname = tvRoomname;
    this.tvTemp = tvTemp;
    this.tvZanting = tvZanting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static LayoutClothesRackfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned tree is detached and its root layout
    // attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClothesRackfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate receives false so that it returns the layout root that bind expects. Attaching, when
    // requested, is done manually below.
    View root = inflater.inflate(R.layout.layout_clothes_rackfragment, parent, false);
    // A true attachToParent with a null parent fails at the addView call with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClothesRackfragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // There are thirty-seven lookups, run top to bottom. Example: if iv_lefte is absent, the
    // twelve lookups from cs_lefte through iv_clothes3 succeed, the thirteenth sets id to
    // R.id.iv_lefte and breaks, and iv_lefte is the name reported.
    missingId: {
      id = R.id.cs_lefte;
      ConstraintLayout csLefte = rootView.findViewById(id);
      if (csLefte == null) {
        break missingId;
      }

      id = R.id.guid01;
      // Guideline extends View, so findViewById locates it by id exactly as it does ordinary
      // widgets.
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
      // The generic findViewById result is cast to ReplaceSelectorImageView at this assignment, so
      // a differently typed view with this id throws ClassCastException instead of reaching the
      // missing-view path.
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
      // A custom view class here needs the same id and class in the layout; if either differs,
      // bind fails.
      MyImagviewClothes ivLefte = rootView.findViewById(id);
      if (ivLefte == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ShapeImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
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

      id = R.id.ivsetting;
      ReplaceSelectorImageView ivsetting = rootView.findViewById(id);
      if (ivsetting == null) {
        break missingId;
      }

      id = R.id.ivsettings;
      ReplaceSelectorImageView ivsettings = rootView.findViewById(id);
      if (ivsettings == null) {
        break missingId;
      }

      id = R.id.llstate;
      LinearLayout llstate = rootView.findViewById(id);
      if (llstate == null) {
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

      id = R.id.seek_bar_1;
      // seek_bar_1 maps to the seekBar1 field. The underscores in ids become camel case in field
      // names throughout this method.
      SignSeekBar seekBar1 = rootView.findViewById(id);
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

      id = R.id.tv_model;
      TextView tvModel = rootView.findViewById(id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // tv_postion is matched exactly as spelled; renaming the id in the layout without changing
      // it here makes this lookup return null.
      id = R.id.tv_postion;
      ShapeTextView tvPostion = rootView.findViewById(id);
      if (tvPostion == null) {
        break missingId;
      }

      id = R.id.tv_roomname;
      TextView tvRoomname = rootView.findViewById(id);
      if (tvRoomname == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = rootView.findViewById(id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_zanting;
      ShapeTextView tvZanting = rootView.findViewById(id);
      if (tvZanting == null) {
        break missingId;
      }

      // Reached only when all thirty-seven lookups returned non-null. The cast requires the view
      // passed to bind to be a ConstraintLayout itself, otherwise ClassCastException is thrown.
      return new LayoutClothesRackfragmentBinding((ConstraintLayout) rootView, csLefte, guid01,
          guid02, guid03, iv1, iv2, iv3, iv4, iv5, iv6, iv7, ivClothes3, ivLefte, ivState,
          ivdingshi, ivmor, ivsetting, ivsettings, llstate, loadingIcon, scEnd, scStar, scStop,
          seekBar1, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tvModel, tvName, tvPostion, tvRoomname,
          tvTemp, tvZanting);
    }
    // Resolves the last assigned id into its package:type/entry resource name, so the message
    // names the one view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
