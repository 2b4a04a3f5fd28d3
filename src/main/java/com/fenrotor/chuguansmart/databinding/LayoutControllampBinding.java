/*
 * Binds the layout_controllamp view tree, whose root is a ConstraintLayout, to twenty-two typed
 * child references. These are four Guidelines, six ImageViews, two ShadowConstraint views, three
 * ReplaceSelectorImageView views, a LinearLayout, a ProgressBar and five TextViews. An instance is
 * created only in bind, which is reached directly or through the inflate overloads. bind resolves
 * every child by id in a fixed order and either returns a binding with all fields non-null or
 * throws for the first id it cannot find. Callers then work on the public final fields and getRoot
 * without repeating lookups.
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

import wight.ShadowConstraint;
import wight.bambutton.ReplaceSelectorImageView;

public final class LayoutControllampBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout, so getRoot returns the concrete root type and
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline views only position other children of a ConstraintLayout and are not drawn. They are
   * still required here, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guid05;

  @NonNull
  public final Guideline guid06;

  @NonNull
  public final Guideline guid08;

  @NonNull
  public final Guideline guid5;

  @NonNull
  public final ImageView iHOverviewSwitch;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv7;

  @NonNull
  public final ImageView ivHonhwai;

  /**
   * iv_off and iv_on are read as ShadowConstraint despite their iv prefix. Their element type in
   * the layout must stay ShadowConstraint, or the assignment in bind fails.
   */
  @NonNull
  public final ShadowConstraint ivOff;

  @NonNull
  public final ShadowConstraint ivOn;

  @NonNull
  public final ImageView ivSocket;

  @NonNull
  public final ImageView ivSwich;

  /**
   * The three ReplaceSelectorImageView fields must keep that type in the layout for the same
   * reason.
   */
  @NonNull
  public final ReplaceSelectorImageView ivTask;

  @NonNull
  public final ReplaceSelectorImageView ivdingshi;

  @NonNull
  public final ReplaceSelectorImageView ivmor;

  @NonNull
  public final LinearLayout llSwich;

  @NonNull
  public final ProgressBar loadingIcon;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomname;

  @NonNull
  public final TextView tvShuoming;

  private LayoutControllampBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guid05,
      @NonNull Guideline guid06, @NonNull Guideline guid08, @NonNull Guideline guid5,
      @NonNull ImageView iHOverviewSwitch, @NonNull ImageView iv5, @NonNull ImageView iv7,
      @NonNull ImageView ivHonhwai, @NonNull ShadowConstraint ivOff,
      @NonNull ShadowConstraint ivOn, @NonNull ImageView ivSocket, @NonNull ImageView ivSwich,
      @NonNull ReplaceSelectorImageView ivTask, @NonNull ReplaceSelectorImageView ivdingshi,
      @NonNull ReplaceSelectorImageView ivmor, @NonNull LinearLayout llSwich,
      @NonNull ProgressBar loadingIcon, @NonNull TextView tv5, @NonNull TextView tv7,
      @NonNull TextView tvName, @NonNull TextView tvRoomname, @NonNull TextView tvShuoming) {
    this.rootView = rootView;
    this.guid05 = guid05;
    this.guid06 = guid06;
    this.guid08 = guid08;
    this.guid5 = guid5;
    this.iHOverviewSwitch = iHOverviewSwitch;
    this.iv5 = iv5;
    this.iv7 = iv7;
    this.ivHonhwai = ivHonhwai;
    this.ivOff = ivOff;
    this.ivOn = ivOn;
    this.ivSocket = ivSocket;
    this.ivSwich = ivSwich;
    this.ivTask = ivTask;
    this.ivdingshi = ivdingshi;
    this.ivmor = ivmor;
    this.llSwich = llSwich;
    this.loadingIcon = loadingIcon;
    this.tv5 = tv5;
    this.tv7 = tv7;
    this.tvName = tvName;
    this.tvRoomname = tvRoomname;
    this.tvShuoming = tvShuoming;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutControllampBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree without parent layout params; the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutControllampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the ConstraintLayout root. Attachment is done by
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_controllamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutControllampBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field declaration order, and each failure leaves id at the lookup that
    // failed. For example, if both guid05 and tv_name are missing, the exception names guid05
    // because it is checked first.
    missingId: {
      id = R.id.guid05;
      // findViewById searches rootView and all its descendants and casts the result to the
      // declared type. A view of another type under this id therefore throws ClassCastException
      // rather than taking the missing-view path.
      Guideline guid05 = rootView.findViewById(id);
      if (guid05 == null) {
        break missingId;
      }

      id = R.id.guid06;
      Guideline guid06 = rootView.findViewById(id);
      if (guid06 == null) {
        break missingId;
      }

      id = R.id.guid08;
      Guideline guid08 = rootView.findViewById(id);
      if (guid08 == null) {
        break missingId;
      }

      id = R.id.guid5;
      Guideline guid5 = rootView.findViewById(id);
      if (guid5 == null) {
        break missingId;
      }

      // The id spelling iHOverview_switch differs in case and underscore from the field name. Code
      // that looks it up elsewhere must use R.id.iHOverview_switch.
      id = R.id.iHOverview_switch;
      ImageView iHOverviewSwitch = rootView.findViewById(id);
      if (iHOverviewSwitch == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = rootView.findViewById(id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv7;
      ImageView iv7 = rootView.findViewById(id);
      if (iv7 == null) {
        break missingId;
      }

      id = R.id.iv_honhwai;
      ImageView ivHonhwai = rootView.findViewById(id);
      if (ivHonhwai == null) {
        break missingId;
      }

      id = R.id.iv_off;
      ShadowConstraint ivOff = rootView.findViewById(id);
      if (ivOff == null) {
        break missingId;
      }

      id = R.id.iv_on;
      ShadowConstraint ivOn = rootView.findViewById(id);
      if (ivOn == null) {
        break missingId;
      }

      id = R.id.iv_socket;
      ImageView ivSocket = rootView.findViewById(id);
      if (ivSocket == null) {
        break missingId;
      }

      id = R.id.iv_swich;
      ImageView ivSwich = rootView.findViewById(id);
      if (ivSwich == null) {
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

      id = R.id.ll_swich;
      LinearLayout llSwich = rootView.findViewById(id);
      if (llSwich == null) {
        break missingId;
      }

      // loadingIcon is the one ProgressBar here, and it is checked like every other child, so a
      // layout without it cannot be bound.
      id = R.id.loadingIcon;
      ProgressBar loadingIcon = rootView.findViewById(id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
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

      id = R.id.tv_roomname;
      TextView tvRoomname = rootView.findViewById(id);
      if (tvRoomname == null) {
        break missingId;
      }

      id = R.id.tv_shuoming;
      TextView tvShuoming = rootView.findViewById(id);
      if (tvShuoming == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed. The cast requires the layout's root
      // element to be a ConstraintLayout, and any other root throws ClassCastException at this
      // point.
      return new LayoutControllampBinding((ConstraintLayout) rootView, guid05, guid06, guid08,
          guid5, iHOverviewSwitch, iv5, iv7, ivHonhwai, ivOff, ivOn, ivSocket, ivSwich, ivTask,
          ivdingshi, ivmor, llSwich, loadingIcon, tv5, tv7, tvName, tvRoomname, tvShuoming);
    }
    // Resolves the failing id to its resource name for the exception message. If the resources do
    // not know the id, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
