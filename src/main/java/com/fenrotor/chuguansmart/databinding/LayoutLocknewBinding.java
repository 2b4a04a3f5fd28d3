/*
 * Binds the layout_locknew layout, whose root is a ConstraintLayout, to typed fields for two
 * guidelines, plain and ReplaceSelectorImageView images, and three text views. inflate builds the
 * view tree with the given inflater and forwards it to bind. bind walks twelve ids in a fixed
 * order, and only when every one resolves does it cast the root and call the private constructor.
 * A missing id stops the walk at once and becomes a NullPointerException naming that id, so no
 * partly filled binding ever exists.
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
import wight.bambutton.ReplaceSelectorImageView;

public final class LayoutLocknewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are layout-only helpers of ConstraintLayout, yet bind still requires them, so
   * removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guid05;

  @NonNull
  public final Guideline guid08;

  /**
   * Four image fields use ReplaceSelectorImageView and three use plain ImageView. Each field type
   * must match the view class in the layout, since the result of findViewById is cast to the
   * declared local type.
   */
  @NonNull
  public final ReplaceSelectorImageView ivButton;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPicStas;

  @NonNull
  public final ReplaceSelectorImageView ivTask;

  @NonNull
  public final ImageView ivdingshi;

  @NonNull
  public final ReplaceSelectorImageView ivmor;

  @NonNull
  public final ReplaceSelectorImageView ivyanshi;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomname;

  @NonNull
  public final MediumBoldTextView tvStas;

  private LayoutLocknewBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guid05,
      @NonNull Guideline guid08, @NonNull ReplaceSelectorImageView ivButton,
      @NonNull ImageView ivLogo, @NonNull ImageView ivPicStas,
      @NonNull ReplaceSelectorImageView ivTask, @NonNull ImageView ivdingshi,
      @NonNull ReplaceSelectorImageView ivmor, @NonNull ReplaceSelectorImageView ivyanshi,
      @NonNull TextView tvName, @NonNull TextView tvRoomname, @NonNull MediumBoldTextView tvStas) {
    this.rootView = rootView;
    this.guid05 = guid05;
    this.guid08 = guid08;
    this.ivButton = ivButton;
    this.ivLogo = ivLogo;
    this.ivPicStas = ivPicStas;
    this.ivTask = ivTask;
    this.ivdingshi = ivdingshi;
    this.ivmor = ivmor;
    this.ivyanshi = ivyanshi;
    this.tvName = tvName;
    this.tvRoomname = tvRoomname;
    this.tvStas = tvStas;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root given to bind; adding it to a parent is up to the caller
    // unless inflate attached it.
    return rootView;
  }

  @NonNull
  public static LayoutLocknewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocknewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout parameters for the root, while false defers
    // attaching to the addView call below.
    View root = inflater.inflate(R.layout.layout_locknew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocknewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Ids are checked in this order; the first absent one ends the walk, so later ids are not
      // looked up at all.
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

      id = R.id.iv_button;
      ReplaceSelectorImageView ivButton = rootView.findViewById(id);
      if (ivButton == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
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
      ImageView ivdingshi = rootView.findViewById(id);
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

      // Arguments must follow the constructor's parameter order; swapping two views of the same
      // type, such as ivButton and ivTask, would compile but bind the wrong views.
      return new LayoutLocknewBinding((ConstraintLayout) rootView, guid05, guid08, ivButton, ivLogo,
          ivPicStas, ivTask, ivdingshi, ivmor, ivyanshi, tvName, tvRoomname, tvStas);
    }
    // id still holds the failing id because each lookup assigns it before searching. For example,
    // a layout lacking tv_stas reports com.fenrotor.chuguansmart:id/tv_stas.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
