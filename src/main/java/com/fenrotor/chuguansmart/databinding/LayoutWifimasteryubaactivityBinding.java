/*
 * Gives typed, non-null references to the views of the layout_wifimasteryubaactivity layout, so
 * callers need no lookups of their own. Either inflate overload builds the view tree from that
 * layout and hands its root to bind. bind finds each required view by ID under that root and
 * passes them all to the private constructor, and it can also be called on a tree inflated
 * elsewhere. Every reference is final and set once, so an instance reflects the tree as it was
 * when bound. If any required view is absent, bind throws instead of returning a partly filled
 * object.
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
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;

import com.fenrotor.chuguansmart.util.wight.ConstraintLayout1_1;
import wight.PhilText;
import wight.bambutton.ReplaceSelectorImageView;

/**
 * Holds one public final field per required view ID, plus the root; the fields point at the live
 * views, so changes made through them show in the tree.
 */
public final class LayoutWifimasteryubaactivityBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; bind casts it to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of six plain ImageViews with the suffixes airing, blowing, heating1, heating2, lighting
   * and locking; each suffix recurs in a ProgressBar and a TextView below, and all but locking
   * recur in a ShapeView.
   */
  @NonNull
  public final ImageView ivAiring;

  @NonNull
  public final ImageView ivBlowing;

  @NonNull
  public final ImageView ivHeating1;

  @NonNull
  public final ImageView ivHeating2;

  @NonNull
  public final ImageView ivLighting;

  @NonNull
  public final ImageView ivLocking;

  /**
   * First of four ReplaceSelectorImageView fields; the view with each ID must be that type, or the
   * assignment from findViewById in bind fails with ClassCastException.
   */
  @NonNull
  public final ReplaceSelectorImageView ivTask;

  @NonNull
  public final ReplaceSelectorImageView ivdingshi;

  @NonNull
  public final ReplaceSelectorImageView ivmor;

  @NonNull
  public final ReplaceSelectorImageView ivyanshi;

  /**
   * First of six ConstraintLayout1_1 containers; like every field here, they are found anywhere
   * under the root, not only among its direct children.
   */
  @NonNull
  public final ConstraintLayout1_1 llQunuan1;

  @NonNull
  public final ConstraintLayout1_1 llQunuan2;

  @NonNull
  public final ConstraintLayout1_1 llQunuanChuifeng;

  @NonNull
  public final ConstraintLayout1_1 llQunuanHuanqi;

  @NonNull
  public final ConstraintLayout1_1 llQunuanLamp;

  @NonNull
  public final ConstraintLayout1_1 llQunuanTongsuo;

  /**
   * ProgressBars sharing their suffixes with the six ImageViews above.
   */
  @NonNull
  public final ProgressBar loadingIconAiring;

  @NonNull
  public final ProgressBar loadingIconBlowing;

  @NonNull
  public final ProgressBar loadingIconHeating1;

  @NonNull
  public final ProgressBar loadingIconHeating2;

  @NonNull
  public final ProgressBar loadingIconLighting;

  @NonNull
  public final ProgressBar loadingIconLocking;

  /**
   * Five ShapeViews; unlike the other suffix groups, none carries the locking suffix.
   */
  @NonNull
  public final ShapeView shapeairing;

  @NonNull
  public final ShapeView shapeblowing;

  @NonNull
  public final ShapeView shapeheating1;

  @NonNull
  public final ShapeView shapeheating2;

  @NonNull
  public final ShapeView shapelighting;

  @NonNull
  public final TextView tvAiring;

  @NonNull
  public final TextView tvBlowing;

  @NonNull
  public final TextView tvHeating1;

  @NonNull
  public final TextView tvHeating2;

  @NonNull
  public final TextView tvLighting;

  @NonNull
  public final TextView tvLocking;

  /**
   * One of two text fields typed more narrowly than TextView; the other is tvTemp.
   */
  @NonNull
  public final ShapeTextView tvMesg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOffLins;

  @NonNull
  public final TextView tvRoomname;

  /**
   * Typed as PhilText, so the view with ID tv_temp must be a PhilText or a subclass of it.
   */
  @NonNull
  public final PhilText tvTemp;

  /**
   * Distinct from tvTemp: this one is bound from ID tvTemps, the other from tv_temp.
   */
  @NonNull
  public final TextView tvTemps;

  /**
   * A Guideline held only as a reference; it is required like every other field, so removing it
   * from the layout makes bind throw.
   */
  @NonNull
  public final Guideline v5;

  /**
   * Only bind calls this, and it stores the arguments without checks, relying on bind to have
   * rejected nulls. Parameter order must match the call in bind; since many parameters share a
   * type, a swap would still compile and bind the wrong view.
   */
  private LayoutWifimasteryubaactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAiring, @NonNull ImageView ivBlowing, @NonNull ImageView ivHeating1,
      @NonNull ImageView ivHeating2, @NonNull ImageView ivLighting, @NonNull ImageView ivLocking,
      @NonNull ReplaceSelectorImageView ivTask, @NonNull ReplaceSelectorImageView ivdingshi,
      @NonNull ReplaceSelectorImageView ivmor, @NonNull ReplaceSelectorImageView ivyanshi,
      @NonNull ConstraintLayout1_1 llQunuan1, @NonNull ConstraintLayout1_1 llQunuan2,
      @NonNull ConstraintLayout1_1 llQunuanChuifeng, @NonNull ConstraintLayout1_1 llQunuanHuanqi,
      @NonNull ConstraintLayout1_1 llQunuanLamp, @NonNull ConstraintLayout1_1 llQunuanTongsuo,
      @NonNull ProgressBar loadingIconAiring, @NonNull ProgressBar loadingIconBlowing,
      @NonNull ProgressBar loadingIconHeating1, @NonNull ProgressBar loadingIconHeating2,
      @NonNull ProgressBar loadingIconLighting, @NonNull ProgressBar loadingIconLocking,
      @NonNull ShapeView shapeairing, @NonNull ShapeView shapeblowing,
      @NonNull ShapeView shapeheating1, @NonNull ShapeView shapeheating2,
      @NonNull ShapeView shapelighting, @NonNull TextView tvAiring, @NonNull TextView tvBlowing,
      @NonNull TextView tvHeating1, @NonNull TextView tvHeating2, @NonNull TextView tvLighting,
      @NonNull TextView tvLocking, @NonNull ShapeTextView tvMesg, @NonNull TextView tvName,
      @NonNull TextView tvOffLins, @NonNull TextView tvRoomname, @NonNull PhilText tvTemp,
      @NonNull TextView tvTemps, @NonNull Guideline v5) {
    this.rootView = rootView;
    this.ivAiring = ivAiring;
    this.ivBlowing = ivBlowing;
    this.ivHeating1 = ivHeating1;
    this.ivHeating2 = ivHeating2;
    this.ivLighting = ivLighting;
    this.ivLocking = ivLocking;
    this.ivTask = ivTask;
    this.ivdingshi = ivdingshi;
    this.ivmor = ivmor;
    this.ivyanshi = ivyanshi;
    this.llQunuan1 = llQunuan1;
    this.llQunuan2 = llQunuan2;
    this.llQunuanChuifeng = llQunuanChuifeng;
    this.llQunuanHuanqi = llQunuanHuanqi;
    this.llQunuanLamp = llQunuanLamp;
    this.llQunuanTongsuo = llQunuanTongsuo;
    this.loadingIconAiring = loadingIconAiring;
    this.loadingIconBlowing = loadingIconBlowing;
    this.loadingIconHeating1 = loadingIconHeating1;
    this.loadingIconHeating2 = loadingIconHeating2;
    this.loadingIconLighting = loadingIconLighting;
    this.loadingIconLocking = loadingIconLocking;
    this.shapeairing = shapeairing;
    this.shapeblowing = shapeblowing;
    this.shapeheating1 = shapeheating1;
    this.shapeheating2 = shapeheating2;
    this.shapelighting = shapelighting;
    this.tvAiring = tvAiring;
    this.tvBlowing = tvBlowing;
    this.tvHeating1 = tvHeating1;
    this.tvHeating2 = tvHeating2;
    this.tvLighting = tvLighting;
    this.tvLocking = tvLocking;
    this.tvMesg = tvMesg;
    this.tvName = tvName;
    this.tvOffLins = tvOffLins;
    this.tvRoomname = tvRoomname;
    this.tvTemp = tvTemp;
    this.tvTemps = tvTemps;
    this.v5 = v5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that was passed to bind, narrowed to ConstraintLayout while
    // still meeting the ViewBinding contract.
    return rootView;
  }

  @NonNull
  public static LayoutWifimasteryubaactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so layout_ attributes
    // on the root element are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWifimasteryubaactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams from the parent
    // but leaves the adding to the next step; a null parent behaves as in the one-argument
    // overload.
    View root = inflater.inflate(R.layout.layout_wifimasteryubaactivity, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The root is added before bind runs, so a missing view throws after the tree is already in
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and returns on success. It does no inflation, so
   * it can wrap a tree built by other means, as long as that tree has the same IDs and types.
   */
  @NonNull
  public static LayoutWifimasteryubaactivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookup order decides which ID the error names. With iv_airing present and both iv_blowing
      // and iv_task missing, the break comes at iv_blowing, and only that name is reported.
      id = R.id.iv_airing;
      // findViewById checks the root itself and its descendants. A view found with the right ID
      // but another class fails at this assignment with ClassCastException, not with the
      // missing-view error.
      ImageView ivAiring = rootView.findViewById(id);
      if (ivAiring == null) {
        break missingId;
      }

      id = R.id.iv_blowing;
      ImageView ivBlowing = rootView.findViewById(id);
      if (ivBlowing == null) {
        break missingId;
      }

      id = R.id.iv_heating1;
      ImageView ivHeating1 = rootView.findViewById(id);
      if (ivHeating1 == null) {
        break missingId;
      }

      id = R.id.iv_heating2;
      ImageView ivHeating2 = rootView.findViewById(id);
      if (ivHeating2 == null) {
        break missingId;
      }

      id = R.id.iv_lighting;
      ImageView ivLighting = rootView.findViewById(id);
      if (ivLighting == null) {
        break missingId;
      }

      id = R.id.iv_locking;
      ImageView ivLocking = rootView.findViewById(id);
      if (ivLocking == null) {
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

      id = R.id.ivyanshi;
      ReplaceSelectorImageView ivyanshi = rootView.findViewById(id);
      if (ivyanshi == null) {
        break missingId;
      }

      id = R.id.ll_qunuan1;
      ConstraintLayout1_1 llQunuan1 = rootView.findViewById(id);
      if (llQunuan1 == null) {
        break missingId;
      }

      id = R.id.ll_qunuan2;
      ConstraintLayout1_1 llQunuan2 = rootView.findViewById(id);
      if (llQunuan2 == null) {
        break missingId;
      }

      id = R.id.ll_qunuan_chuifeng;
      ConstraintLayout1_1 llQunuanChuifeng = rootView.findViewById(id);
      if (llQunuanChuifeng == null) {
        break missingId;
      }

      id = R.id.ll_qunuan_huanqi;
      ConstraintLayout1_1 llQunuanHuanqi = rootView.findViewById(id);
      if (llQunuanHuanqi == null) {
        break missingId;
      }

      id = R.id.ll_qunuan_lamp;
      ConstraintLayout1_1 llQunuanLamp = rootView.findViewById(id);
      if (llQunuanLamp == null) {
        break missingId;
      }

      id = R.id.ll_qunuan_tongsuo;
      ConstraintLayout1_1 llQunuanTongsuo = rootView.findViewById(id);
      if (llQunuanTongsuo == null) {
        break missingId;
      }

      id = R.id.loadingIcon_airing;
      ProgressBar loadingIconAiring = rootView.findViewById(id);
      if (loadingIconAiring == null) {
        break missingId;
      }

      id = R.id.loadingIcon_blowing;
      ProgressBar loadingIconBlowing = rootView.findViewById(id);
      if (loadingIconBlowing == null) {
        break missingId;
      }

      id = R.id.loadingIcon_heating1;
      ProgressBar loadingIconHeating1 = rootView.findViewById(id);
      if (loadingIconHeating1 == null) {
        break missingId;
      }

      id = R.id.loadingIcon_heating2;
      ProgressBar loadingIconHeating2 = rootView.findViewById(id);
      if (loadingIconHeating2 == null) {
        break missingId;
      }

      id = R.id.loadingIcon_lighting;
      ProgressBar loadingIconLighting = rootView.findViewById(id);
      if (loadingIconLighting == null) {
        break missingId;
      }

      id = R.id.loadingIcon_locking;
      ProgressBar loadingIconLocking = rootView.findViewById(id);
      if (loadingIconLocking == null) {
        break missingId;
      }

      id = R.id.shapeairing;
      ShapeView shapeairing = rootView.findViewById(id);
      if (shapeairing == null) {
        break missingId;
      }

      id = R.id.shapeblowing;
      ShapeView shapeblowing = rootView.findViewById(id);
      if (shapeblowing == null) {
        break missingId;
      }

      id = R.id.shapeheating1;
      ShapeView shapeheating1 = rootView.findViewById(id);
      if (shapeheating1 == null) {
        break missingId;
      }

      id = R.id.shapeheating2;
      ShapeView shapeheating2 = rootView.findViewById(id);
      if (shapeheating2 == null) {
        break missingId;
      }

      id = R.id.shapelighting;
      ShapeView shapelighting = rootView.findViewById(id);
      if (shapelighting == null) {
        break missingId;
      }

      id = R.id.tv_airing;
      TextView tvAiring = rootView.findViewById(id);
      if (tvAiring == null) {
        break missingId;
      }

      id = R.id.tv_blowing;
      TextView tvBlowing = rootView.findViewById(id);
      if (tvBlowing == null) {
        break missingId;
      }

      id = R.id.tv_heating1;
      TextView tvHeating1 = rootView.findViewById(id);
      if (tvHeating1 == null) {
        break missingId;
      }

      id = R.id.tv_heating2;
      TextView tvHeating2 = rootView.findViewById(id);
      if (tvHeating2 == null) {
        break missingId;
      }

      id = R.id.tv_lighting;
      TextView tvLighting = rootView.findViewById(id);
      if (tvLighting == null) {
        break missingId;
      }

      id = R.id.tv_locking;
      TextView tvLocking = rootView.findViewById(id);
      if (tvLocking == null) {
        break missingId;
      }

      id = R.id.tvMesg;
      ShapeTextView tvMesg = rootView.findViewById(id);
      if (tvMesg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_off_lins;
      TextView tvOffLins = rootView.findViewById(id);
      if (tvOffLins == null) {
        break missingId;
      }

      id = R.id.tv_roomname;
      TextView tvRoomname = rootView.findViewById(id);
      if (tvRoomname == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      PhilText tvTemp = rootView.findViewById(id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tvTemps;
      TextView tvTemps = rootView.findViewById(id);
      if (tvTemps == null) {
        break missingId;
      }

      // Last lookup; once it passes, all 40 looked-up references are non-null.
      id = R.id.v_5;
      Guideline v5 = rootView.findViewById(id);
      if (v5 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all lookups succeed, so a root of another
      // type still fails with ClassCastException even when every ID is found.
      return new LayoutWifimasteryubaactivityBinding((ConstraintLayout) rootView, ivAiring,
          ivBlowing, ivHeating1, ivHeating2, ivLighting, ivLocking, ivTask, ivdingshi, ivmor,
          ivyanshi, llQunuan1, llQunuan2, llQunuanChuifeng, llQunuanHuanqi, llQunuanLamp,
          llQunuanTongsuo, loadingIconAiring, loadingIconBlowing, loadingIconHeating1,
          loadingIconHeating2, loadingIconLighting, loadingIconLocking, shapeairing, shapeblowing,
          shapeheating1, shapeheating2, shapelighting, tvAiring, tvBlowing, tvHeating1, tvHeating2,
          tvLighting, tvLocking, tvMesg, tvName, tvOffLins, tvRoomname, tvTemp, tvTemps, v5);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
