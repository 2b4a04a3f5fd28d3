/*
 * Holds typed references to the thirteen child views of the activity_wifichildlampactivity layout,
 * plus its ConstraintLayout root. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated tree to bind. Both paths end in bind, which looks up each
 * child by ID and builds the object only when every one is found. All fields are final and set
 * once in the private constructor, so an instance holds views from one tree.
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

public final class ActivityWifichildlampactivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind gets it by casting the view it was given, so it is the same object
   * the caller inflated or passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SelectConstrainLayout constrainSwitch;

  @NonNull
  public final Guideline guid08;

  @NonNull
  public final ImageView ivPicStas;

  @NonNull
  public final ImageView ivSocket;

  @NonNull
  public final ReplaceSelectorImageView ivTask;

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
   * Only bind calls this, and only after every lookup has returned non-null, which is what the
   * NonNull annotations on the fields rely on.
   */
  private ActivityWifichildlampactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectConstrainLayout constrainSwitch, @NonNull Guideline guid08,
      @NonNull ImageView ivPicStas, @NonNull ImageView ivSocket,
      @NonNull ReplaceSelectorImageView ivTask, @NonNull ReplaceSelectorImageView ivTongbu,
      @NonNull ReplaceSelectorImageView ivdingshi, @NonNull ReplaceSelectorImageView ivmor,
      @NonNull ReplaceSelectorImageView ivshangdian, @NonNull ReplaceSelectorImageView ivyanshi,
      @NonNull TextView tvName, @NonNull TextView tvRoomname, @NonNull MediumBoldTextView tvStas) {
    this.rootView = rootView;
    this.constrainSwitch = constrainSwitch;
    this.guid08 = guid08;
    this.ivPicStas = ivPicStas;
    this.ivSocket = ivSocket;
    this.ivTask = ivTask;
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
  public static ActivityWifichildlampactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifichildlampactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters, and attaching is left false.
    // That way the inflater returns the layout root rather than the parent, and bind receives the
    // right view.
    View root = inflater.inflate(R.layout.activity_wifichildlampactivity, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifichildlampactivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. The first null result breaks out of this
    // block with id still naming that view, so only the first missing view in this order is
    // reported, even if later ones are missing too.
    missingId: {
      id = R.id.constrain_switch;
      SelectConstrainLayout constrainSwitch = rootView.findViewById(id);
      if (constrainSwitch == null) {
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

      id = R.id.iv_task;
      ReplaceSelectorImageView ivTask = rootView.findViewById(id);
      if (ivTask == null) {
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

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // every child was found.
      return new ActivityWifichildlampactivityBinding((ConstraintLayout) rootView,
          constrainSwitch, guid08, ivPicStas, ivSocket, ivTask, ivTongbu, ivdingshi, ivmor,
          ivshangdian, ivyanshi, tvName, tvRoomname, tvStas);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name. For example, if
    // only tv_roomname is absent, the loop stops there and the message ends in id/tv_roomname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
