/*
 * Binds the views of one inflated layout to typed fields, so callers reach them without searching
 * the tree again. Both inflate overloads build the hierarchy from
 * R.layout.activity_wifichildswichactivity and pass its root to bind. bind looks up each required
 * id under that root and throws with the id's resource name if any is absent. Only bind calls the
 * private constructor, and only after every lookup has returned a view, so each public field is
 * set once and never holds null.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;
import wight.SelectConstrainLayout;
import wight.bambutton.ReplaceSelectorImageView;

public final class ActivityWifichildswichactivityBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same view handed to bind, narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SelectConstrainLayout constrainSwitch;

  /**
   * Guidelines are fetched and checked like every other view, so a layout that drops either one
   * makes bind throw, even though nothing else in this class reads them.
   */
  @NonNull
  public final Guideline guid05;

  @NonNull
  public final Guideline guid08;

  @NonNull
  public final ImageView ivPicStas;

  @NonNull
  public final ImageView ivSocket;

  @NonNull
  public final ReplaceSelectorImageView ivTongbu;

  @NonNull
  public final ReplaceSelectorImageView ivdingshi;

  @NonNull
  public final ReplaceSelectorImageView ivmor;

  @NonNull
  public final ReplaceSelectorImageView ivshangdian;

  @NonNull
  public final ReplaceSelectorImageView ivyanshi;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomname;

  @NonNull
  public final MediumBoldTextView tvStas;

  /**
   * Stores its arguments as given; being private, it is reached only from bind, which passes a
   * non-null view for each slot.
   */
  private ActivityWifichildswichactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectConstrainLayout constrainSwitch, @NonNull Guideline guid05,
      @NonNull Guideline guid08, @NonNull ImageView ivPicStas, @NonNull ImageView ivSocket,
      @NonNull ReplaceSelectorImageView ivTongbu, @NonNull ReplaceSelectorImageView ivdingshi,
      @NonNull ReplaceSelectorImageView ivmor, @NonNull ReplaceSelectorImageView ivshangdian,
      @NonNull ReplaceSelectorImageView ivyanshi, @NonNull TextView tvName,
      @NonNull TextView tvRoomname, @NonNull MediumBoldTextView tvStas) {
    this.rootView = rootView;
    this.constrainSwitch = constrainSwitch;
    this.guid05 = guid05;
    this.guid08 = guid08;
    this.ivPicStas = ivPicStas;
    this.ivSocket = ivSocket;
    this.ivTongbu = ivTongbu;
    this.ivdingshi = ivdingshi;
    this.ivmor = ivmor;
    this.ivshangdian = ivshangdian;
    this.ivyanshi = ivyanshi;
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
  public static ActivityWifichildswichactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent is given, so the inflater has no parent to build the
    // root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifichildswichactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape layout params, and attach is forced off so the call
    // returns the inflated root rather than the parent; attaching is done below instead.
    View root = inflater.inflate(R.layout.activity_wifichildswichactivity, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifichildswichactivityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, so the error can name it.
    int id;
    // Each step sets id before its lookup, so a break carries the failing id out of the block.
    // Lookups run in a fixed order and stop at the first miss; for example, if tv_name and tv_stas
    // were both absent, the error would name tv_name.
    missingId: {
      id = R.id.constrain_switch;
      SelectConstrainLayout constrainSwitch = rootView.findViewById(id);
      if (constrainSwitch == null) {
        break missingId;
      }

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

      id = R.id.iv_socket;
      ImageView ivSocket = rootView.findViewById(id);
      if (ivSocket == null) {
        break missingId;
      }

      id = R.id.iv_tongbu;
      ReplaceSelectorImageView ivTongbu = rootView.findViewById(id);
      if (ivTongbu == null) {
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

      // Reached only when every lookup found a view; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityWifichildswichactivityBinding((ConstraintLayout) rootView, constrainSwitch,
          guid05, guid08, ivPicStas, ivSocket, ivTongbu, ivdingshi, ivmor, ivshangdian, ivyanshi,
          tvName, tvRoomname, tvStas);
    }
    // getResourceName expands the int id into its package:type/entry form, so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
