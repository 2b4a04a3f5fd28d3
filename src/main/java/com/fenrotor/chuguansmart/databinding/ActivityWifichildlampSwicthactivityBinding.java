/*
 * Binds the views of the activity_wifichildlamp_swicthactivity layout. inflate inflates the layout
 * and passes its root to bind, which looks up 17 child views by id in a fixed order and builds the
 * binding only if every one is found. A view that is not found stops the lookups and causes a
 * throw with that view's resource name, and a root that is not a ConstraintLayout fails at the
 * cast.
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

import wight.MediumBoldTextView;
import wight.SelectConstrainLayout2;
import wight.bambutton.ReplaceSelectorImageView;

/**
 * Implements ViewBinding, so getRoot hands out the inflated ConstraintLayout to code that knows
 * only the interface.
 */
public final class ActivityWifichildlampSwicthactivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgLamp;

  @NonNull
  public final ImageView bgSwitch;

  @NonNull
  public final SelectConstrainLayout2 constrainSwitch;

  /**
   * The two Guideline fields are ConstraintLayout anchors that are not drawn, yet bind still
   * requires both to be present.
   */
  @NonNull
  public final Guideline guid05;

  @NonNull
  public final Guideline guid08;

  @NonNull
  public final ImageView ivPicStas;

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
  public final LinearLayout llOpenState;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final ProgressBar loadingIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomname;

  @NonNull
  public final MediumBoldTextView tvStas;

  /**
   * Private, so instances come only from bind after all 17 lookups succeed; it stores each
   * reference unchanged, in the order used by the call in bind.
   */
  private ActivityWifichildlampSwicthactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgLamp, @NonNull ImageView bgSwitch,
      @NonNull SelectConstrainLayout2 constrainSwitch, @NonNull Guideline guid05,
      @NonNull Guideline guid08, @NonNull ImageView ivPicStas,
      @NonNull ReplaceSelectorImageView ivTask, @NonNull ReplaceSelectorImageView ivdingshi,
      @NonNull ReplaceSelectorImageView ivmor, @NonNull ReplaceSelectorImageView ivshangdian,
      @NonNull ReplaceSelectorImageView ivyanshi, @NonNull LinearLayout llOpenState,
      @NonNull LinearLayout llSwitch, @NonNull ProgressBar loadingIcon, @NonNull TextView tvName,
      @NonNull TextView tvRoomname, @NonNull MediumBoldTextView tvStas) {
    this.rootView = rootView;
    this.bgLamp = bgLamp;
    this.bgSwitch = bgSwitch;
    this.constrainSwitch = constrainSwitch;
    this.guid05 = guid05;
    this.guid08 = guid08;
    this.ivPicStas = ivPicStas;
    this.ivTask = ivTask;
    this.ivdingshi = ivdingshi;
    this.ivmor = ivmor;
    this.ivshangdian = ivshangdian;
    this.ivyanshi = ivyanshi;
    this.llOpenState = llOpenState;
    this.llSwitch = llSwitch;
    this.loadingIcon = loadingIcon;
    this.tvName = tvName;
    this.tvRoomname = tvRoomname;
    this.tvStas = tvStas;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifichildlampSwicthactivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifichildlampSwicthactivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_wifichildlamp_swicthactivity, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifichildlampSwicthactivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is updated before every lookup, so after a break it holds the id of the view that was not
    // found. Example: if bg_lamp and bg_switch are found but constrain_switch is not, id ends as
    // R.id.constrain_switch and the remaining 14 lookups are skipped.
    missingId: {
      id = R.id.bg_lamp;
      ImageView bgLamp = rootView.findViewById(id);
      if (bgLamp == null) {
        break missingId;
      }

      id = R.id.bg_switch;
      ImageView bgSwitch = rootView.findViewById(id);
      if (bgSwitch == null) {
        break missingId;
      }

      id = R.id.constrain_switch;
      SelectConstrainLayout2 constrainSwitch = rootView.findViewById(id);
      if (constrainSwitch == null) {
        break missingId;
      }

      // The assignment casts the found view, so a view under guid05 that is not a Guideline throws
      // ClassCastException rather than being treated as not found.
      id = R.id.guid05;
      Guideline guid05 = rootView.findViewById(id);
      if (guid05 == null) {
        break missingId;
      }

      id = R.id.guid08;
      Guideline guid08 = rootView.findViewById(id);
      if (guid08 == null) {
        break missingId;
      }

      id = R.id.iv_pic_stas;
      ImageView ivPicStas = rootView.findViewById(id);
      if (ivPicStas == null) {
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

      id = R.id.llOpenState;
      LinearLayout llOpenState = rootView.findViewById(id);
      if (llOpenState == null) {
        break missingId;
      }

      id = R.id.ll_switch;
      LinearLayout llSwitch = rootView.findViewById(id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.loadingIcon;
      ProgressBar loadingIcon = rootView.findViewById(id);
      if (loadingIcon == null) {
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

      id = R.id.tv_stas;
      MediumBoldTextView tvStas = rootView.findViewById(id);
      if (tvStas == null) {
        break missingId;
      }

      // Reached only when all 17 lookups are non-null. The root must itself be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new ActivityWifichildlampSwicthactivityBinding((ConstraintLayout) rootView, bgLamp,
          bgSwitch, constrainSwitch, guid05, guid08, ivPicStas, ivTask, ivdingshi, ivmor,
          ivshangdian, ivyanshi, llOpenState, llSwitch, loadingIcon, tvName, tvRoomname, tvStas);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the
    // exception names the view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
