/*
 * Gives typed access to fourteen child views of the onesecenall layout and to its LinearLayout
 * root, mixing platform widgets with CustomList, ShapeLinearLayout, MediumBoldTextView and
 * RecyclerView. bind is the one place that resolves them. It walks the ids in field order, breaks
 * out at the first one not found, and throws with that view's resource name. It calls the private
 * constructor only when all fourteen are present. Both inflate methods create the tree and
 * delegate to bind, so every way of building the holder goes through the same checks.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.CustomList;
import com.hjq.shape.layout.ShapeLinearLayout;

import wight.MediumBoldTextView;

public final class LayoutOnesecenallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aRegisterEdiTCaptcha;

  @NonNull
  public final MediumBoldTextView cMenuMenuTxt;

  @NonNull
  public final ImageView cMenuRight;

  @NonNull
  public final LinearLayout cMenuRoot;

  @NonNull
  public final CustomList fPCenterShall;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEmoji;

  /**
   * Declared as a LinearLayout, so the view under iv_userpic must be a LinearLayout or a subclass,
   * or bind throws ClassCastException at its lookup.
   */
  @NonNull
  public final LinearLayout ivUserpic;

  @NonNull
  public final ShapeLinearLayout llAddif;

  @NonNull
  public final LinearLayout llEmoji;

  /**
   * Holds a RecyclerView despite the ll prefix; it shows nothing until a caller gives it an
   * adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView llLogoType;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final EditText tvUsername;

  /**
   * Private so bind's checks cannot be bypassed; all fifteen arguments are stored as given.
   */
  private LayoutOnesecenallBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aRegisterEdiTCaptcha, @NonNull MediumBoldTextView cMenuMenuTxt,
      @NonNull ImageView cMenuRight, @NonNull LinearLayout cMenuRoot,
      @NonNull CustomList fPCenterShall, @NonNull ImageView imageView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivEmoji, @NonNull LinearLayout ivUserpic,
      @NonNull ShapeLinearLayout llAddif, @NonNull LinearLayout llEmoji,
      @NonNull RecyclerView llLogoType, @NonNull TextView tvDelete,
      @NonNull EditText tvUsername) {
    this.rootView = rootView;
    this.aRegisterEdiTCaptcha = aRegisterEdiTCaptcha;
    this.cMenuMenuTxt = cMenuMenuTxt;
    this.cMenuRight = cMenuRight;
    this.cMenuRoot = cMenuRoot;
    this.fPCenterShall = fPCenterShall;
    this.imageView = imageView;
    this.ivDelete = ivDelete;
    this.ivEmoji = ivEmoji;
    this.ivUserpic = ivUserpic;
    this.llAddif = llAddif;
    this.llEmoji = llEmoji;
    this.llLogoType = llLogoType;
    this.tvDelete = tvDelete;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnesecenallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnesecenallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout params even if attachToParent is false; attaching
    // waits for the next step.
    View root = inflater.inflate(R.layout.layout_onesecenall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnesecenallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup so that, on a break, it identifies the failing view.
    missingId: {
      // The lookup's generic result is cast to the local's type, so a different widget under this
      // id throws ClassCastException here rather than the missing-id error.
      id = R.id.aRegister_ediT_captcha;
      TextView aRegisterEdiTCaptcha = rootView.findViewById(id);
      if (aRegisterEdiTCaptcha == null) {
        break missingId;
      }

      id = R.id.cMenu_menuTxt;
      MediumBoldTextView cMenuMenuTxt = rootView.findViewById(id);
      if (cMenuMenuTxt == null) {
        break missingId;
      }

      id = R.id.cMenu_right;
      ImageView cMenuRight = rootView.findViewById(id);
      if (cMenuRight == null) {
        break missingId;
      }

      id = R.id.cMenu_root;
      LinearLayout cMenuRoot = rootView.findViewById(id);
      if (cMenuRoot == null) {
        break missingId;
      }

      id = R.id.fPCenter_shall;
      CustomList fPCenterShall = rootView.findViewById(id);
      if (fPCenterShall == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = rootView.findViewById(id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_userpic;
      LinearLayout ivUserpic = rootView.findViewById(id);
      if (ivUserpic == null) {
        break missingId;
      }

      id = R.id.ll_addif;
      ShapeLinearLayout llAddif = rootView.findViewById(id);
      if (llAddif == null) {
        break missingId;
      }

      id = R.id.ll_emoji;
      LinearLayout llEmoji = rootView.findViewById(id);
      if (llEmoji == null) {
        break missingId;
      }

      id = R.id.ll_logo_type;
      RecyclerView llLogoType = rootView.findViewById(id);
      if (llLogoType == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_username;
      EditText tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root cast is the last check and
      // throws ClassCastException if the root is not a LinearLayout.
      return new LayoutOnesecenallBinding((LinearLayout) rootView, aRegisterEdiTCaptcha,
          cMenuMenuTxt, cMenuRight, cMenuRoot, fPCenterShall, imageView, ivDelete, ivEmoji,
          ivUserpic, llAddif, llEmoji, llLogoType, tvDelete, tvUsername);
    }
    // Example: with ll_emoji absent, the ten lookups before it succeed, id holds ll_emoji's value,
    // and the three lookups after it are never made.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
