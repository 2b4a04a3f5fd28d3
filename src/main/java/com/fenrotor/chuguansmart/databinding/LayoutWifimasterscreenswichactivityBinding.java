/*
 * Gives typed access to the 23 views that R.layout.layout_wifimasterscreenswichactivity must
 * contain. Either inflate overload creates the tree and defers to bind. bind looks up each id in
 * turn and stores every view exactly as found, with no nested bindings, then passes them all to
 * the private constructor. The fields are final and only bind calls the constructor, so a binding
 * never holds a partial set of views. A failed lookup ends in NullPointerException naming the
 * missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.view.ShapeImageView;

import wight.MarqueTextView;
import wight.ShadowLayout;
import wight.bambutton.ReplaceSelectorImageView;

public final class LayoutWifimasterscreenswichactivityBinding implements ViewBinding {
  /**
   * Layout root, cast to ConstraintLayout in bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cosModel;

  @NonNull
  public final Guideline guid01;

  @NonNull
  public final Guideline guid06;

  @NonNull
  public final ImageView iv1;

  /**
   * Declared with the library ShapeImageView type, so whatever view carries iv_state must be of
   * that class for bind to succeed.
   */
  @NonNull
  public final ShapeImageView ivState;

  /**
   * This field and the four ReplaceSelectorImageView fields below share one type and differ only
   * by the id bind used to find them.
   */
  @NonNull
  public final ReplaceSelectorImageView ivTask;

  @NonNull
  public final ReplaceSelectorImageView ivdingshi;

  @NonNull
  public final ReplaceSelectorImageView ivmor;

  @NonNull
  public final ReplaceSelectorImageView ivshangdian;

  @NonNull
  public final ReplaceSelectorImageView ivyanshi;

  @NonNull
  public final LinearLayout llstate;

  @NonNull
  public final ProgressBar loadingIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShadowLayout shMore;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvGanying;

  @NonNull
  public final TextView tvGanyingMit;

  /**
   * Unlike the neighbouring fields, which are plain TextViews, the view carrying tv_ganying_new
   * must be a MarqueTextView.
   */
  @NonNull
  public final MarqueTextView tvGanyingNew;

  @NonNull
  public final TextView tvGanyingTemp;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomname;

  /**
   * The parameter order must match the argument order at the single call in bind. Several
   * parameters share a type, such as the five ReplaceSelectorImageView and the plain TextView
   * ones, so a swap would still compile but store the wrong view.
   */
  private LayoutWifimasterscreenswichactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cosModel, @NonNull Guideline guid01, @NonNull Guideline guid06,
      @NonNull ImageView iv1, @NonNull ShapeImageView ivState,
      @NonNull ReplaceSelectorImageView ivTask, @NonNull ReplaceSelectorImageView ivdingshi,
      @NonNull ReplaceSelectorImageView ivmor, @NonNull ReplaceSelectorImageView ivshangdian,
      @NonNull ReplaceSelectorImageView ivyanshi, @NonNull LinearLayout llstate,
      @NonNull ProgressBar loadingIcon, @NonNull RecyclerView recyclerView,
      @NonNull ShadowLayout shMore, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvGanying, @NonNull TextView tvGanyingMit, @NonNull MarqueTextView tvGanyingNew,
      @NonNull TextView tvGanyingTemp, @NonNull TextView tvModel, @NonNull TextView tvName,
      @NonNull TextView tvRoomname) {
    this.rootView = rootView;
    this.cosModel = cosModel;
    this.guid01 = guid01;
    this.guid06 = guid06;
    this.iv1 = iv1;
    this.ivState = ivState;
    this.ivTask = ivTask;
    this.ivdingshi = ivdingshi;
    this.ivmor = ivmor;
    this.ivshangdian = ivshangdian;
    this.ivyanshi = ivyanshi;
    this.llstate = llstate;
    this.loadingIcon = loadingIcon;
    this.recyclerView = recyclerView;
    this.shMore = shMore;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvGanying = tvGanying;
    this.tvGanyingMit = tvGanyingMit;
    this.tvGanyingNew = tvGanyingNew;
    this.tvGanyingTemp = tvGanyingTemp;
    this.tvModel = tvModel;
    this.tvName = tvName;
    this.tvRoomname = tvRoomname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static LayoutWifimasterscreenswichactivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWifimasterscreenswichactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here; parent serves only to shape the root's layout params.
    View root = inflater.inflate(R.layout.layout_wifimasterscreenswichactivity, parent, false);
    // With attachToParent true, parent must be non-null, or the addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWifimasterscreenswichactivityBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // The 23 lookups run in field order, and the first null one breaks out of this block. id is
    // still set to the failed id, which the code after the block turns into a name.
    missingId: {
      id = R.id.cos_model;
      ConstraintLayout cosModel = rootView.findViewById(id);
      if (cosModel == null) {
        break missingId;
      }

      id = R.id.guid01;
      Guideline guid01 = rootView.findViewById(id);
      if (guid01 == null) {
        break missingId;
      }

      id = R.id.guid06;
      Guideline guid06 = rootView.findViewById(id);
      if (guid06 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_state;
      // findViewById's result is cast to the declared type on assignment. A view with this id but
      // a different class therefore throws ClassCastException here, not the NullPointerException
      // below.
      ShapeImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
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

      id = R.id.ivshangdian;
      ReplaceSelectorImageView ivshangdian = rootView.findViewById(id);
      if (ivshangdian == null) {
        break missingId;
      }

      id = R.id.ivyanshi;
      ReplaceSelectorImageView ivyanshi = rootView.findViewById(id);
      if (ivyanshi == null) {
        break missingId;
      }

      // llstate is a LinearLayout even though the root is a ConstraintLayout; each lookup checks
      // only its own declared type.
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sh_more;
      ShadowLayout shMore = rootView.findViewById(id);
      if (shMore == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_ganying;
      TextView tvGanying = rootView.findViewById(id);
      if (tvGanying == null) {
        break missingId;
      }

      id = R.id.tv_ganying_mit;
      TextView tvGanyingMit = rootView.findViewById(id);
      if (tvGanyingMit == null) {
        break missingId;
      }

      id = R.id.tv_ganying_new;
      MarqueTextView tvGanyingNew = rootView.findViewById(id);
      if (tvGanyingNew == null) {
        break missingId;
      }

      id = R.id.tv_ganying_temp;
      TextView tvGanyingTemp = rootView.findViewById(id);
      if (tvGanyingTemp == null) {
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

      id = R.id.tv_roomname;
      TextView tvRoomname = rootView.findViewById(id);
      if (tvRoomname == null) {
        break missingId;
      }

      // Reached only when none of the 23 lookups returned null. The cast needs the view passed to
      // bind to be a ConstraintLayout.
      return new LayoutWifimasterscreenswichactivityBinding((ConstraintLayout) rootView, cosModel,
          guid01, guid06, iv1, ivState, ivTask, ivdingshi, ivmor, ivshangdian, ivyanshi, llstate,
          loadingIcon, recyclerView, shMore, tv2, tv3, tvGanying, tvGanyingMit, tvGanyingNew,
          tvGanyingTemp, tvModel, tvName, tvRoomname);
    }
    // getResourceName gives the full package:type/entry form, so the message names the exact
    // missing id, such as one ending in id/tv_roomname when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
