/*
 * Gives typed field access to the fourteen views under the LinearLayout root of
 * layout_dialog_homedfixt: image and container views, a name row, five text views and three
 * BamButton buttons. Both inflate overloads create the tree and pass it to bind. bind searches for
 * each child in field order and stops with an exception at the first missing id. A returned
 * binding therefore has all fourteen fields set, each fixed for the binding's lifetime.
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
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;
import wight.SuperImageView;
import wight.bambutton.BamButton;

public final class LayoutDialogHomedfixtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChangeName;

  @NonNull
  public final ImageView ivHuanggauna;

  /**
   * A ConstraintLayout bound from the id ivUserpic, distinct from ivUserpic1 below.
   */
  @NonNull
  public final ConstraintLayout ivUserpic;

  /**
   * Bound from iv_userpic, a separate id from ivUserpic, and typed as SuperImageView.
   */
  @NonNull
  public final SuperImageView ivUserpic1;

  @NonNull
  public final ImageView ivYaoshi;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvBotom;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDelete;

  /**
   * tvDeleteother, tvMovefangzhu and tvSetguanli are BamButton instances, unlike the plain
   * TextView fields above.
   */
  @NonNull
  public final BamButton tvDeleteother;

  @NonNull
  public final BamButton tvMovefangzhu;

  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final BamButton tvSetguanli;

  @NonNull
  public final MediumBoldTextView tvUserRole;

  private LayoutDialogHomedfixtBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChangeName, @NonNull ImageView ivHuanggauna,
      @NonNull ConstraintLayout ivUserpic, @NonNull SuperImageView ivUserpic1,
      @NonNull ImageView ivYaoshi, @NonNull LinearLayout llName, @NonNull TextView tvBotom,
      @NonNull TextView tvCount, @NonNull TextView tvDelete, @NonNull BamButton tvDeleteother,
      @NonNull BamButton tvMovefangzhu, @NonNull MediumBoldTextView tvName,
      @NonNull BamButton tvSetguanli, @NonNull MediumBoldTextView tvUserRole) {
    this.rootView = rootView;
    this.ivChangeName = ivChangeName;
    this.ivHuanggauna = ivHuanggauna;
    this.ivUserpic = ivUserpic;
    this.ivUserpic1 = ivUserpic1;
    this.ivYaoshi = ivYaoshi;
    this.llName = llName;
    this.tvBotom = tvBotom;
    this.tvCount = tvCount;
    this.tvDelete = tvDelete;
    this.tvDeleteother = tvDeleteother;
    this.tvMovefangzhu = tvMovefangzhu;
    this.tvName = tvName;
    this.tvSetguanli = tvSetguanli;
    this.tvUserRole = tvUserRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogHomedfixtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogHomedfixtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters during inflation; attaching happens
    // through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_homedfixt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogHomedfixtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Every lookup writes id first, so after a break the exception code knows which of the
      // fourteen ids was not found.
      id = R.id.iv_change_name;
      ImageView ivChangeName = (ImageView) rootView.findViewById(id);
      if (ivChangeName == null) {
        break missingId;
      }

      id = R.id.iv_huanggauna;
      ImageView ivHuanggauna = (ImageView) rootView.findViewById(id);
      if (ivHuanggauna == null) {
        break missingId;
      }

      // ivUserpic and iv_userpic are looked up as two separate ids with different expected
      // classes, ConstraintLayout and then SuperImageView.
      id = R.id.ivUserpic;
      ConstraintLayout ivUserpic = (ConstraintLayout) rootView.findViewById(id);
      if (ivUserpic == null) {
        break missingId;
      }

      id = R.id.iv_userpic;
      SuperImageView ivUserpic1 = (SuperImageView) rootView.findViewById(id);
      if (ivUserpic1 == null) {
        break missingId;
      }

      id = R.id.iv_yaoshi;
      ImageView ivYaoshi = (ImageView) rootView.findViewById(id);
      if (ivYaoshi == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = (LinearLayout) rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_botom;
      TextView tvBotom = (TextView) rootView.findViewById(id);
      if (tvBotom == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_deleteother;
      BamButton tvDeleteother = (BamButton) rootView.findViewById(id);
      if (tvDeleteother == null) {
        break missingId;
      }

      id = R.id.tv_movefangzhu;
      BamButton tvMovefangzhu = (BamButton) rootView.findViewById(id);
      if (tvMovefangzhu == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MediumBoldTextView tvName = (MediumBoldTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_setguanli;
      BamButton tvSetguanli = (BamButton) rootView.findViewById(id);
      if (tvSetguanli == null) {
        break missingId;
      }

      id = R.id.tv_user_role;
      MediumBoldTextView tvUserRole = (MediumBoldTextView) rootView.findViewById(id);
      if (tvUserRole == null) {
        break missingId;
      }

      // All fourteen lookups succeeded; the root view must itself be a LinearLayout or this cast
      // throws.
      return new LayoutDialogHomedfixtBinding((LinearLayout) rootView, ivChangeName, ivHuanggauna,
          ivUserpic, ivUserpic1, ivYaoshi, llName, tvBotom, tvCount, tvDelete, tvDeleteother,
          tvMovefangzhu, tvName, tvSetguanli, tvUserRole);
    }
    // For a missing tv_setguanli, the earlier twelve lookups succeed and id stays at
    // R.id.tv_setguanli, so the message ends with a name of the form package:id/tv_setguanli.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
