/*
 * Binds the layout_changename layout to typed fields: a ConstraintLayout root with a TextView, an
 * ImageView and an EditText. inflate builds the tree from the layout resource, and bind looks up
 * the three children in field order, throwing on the first one that is absent.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class LayoutChangenameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aRegisterEdiTCaptcha;

  @NonNull
  public final ImageView ivDelete;

  /**
   * The field is typed EditText, and bind assigns the tv_username lookup to this type. A view
   * under that ID that is not an EditText or a subclass therefore throws ClassCastException.
   */
  @NonNull
  public final EditText tvUsername;

  private LayoutChangenameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aRegisterEdiTCaptcha, @NonNull ImageView ivDelete,
      @NonNull EditText tvUsername) {
    this.rootView = rootView;
    this.aRegisterEdiTCaptcha = aRegisterEdiTCaptcha;
    this.ivDelete = ivDelete;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChangenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root and uses parent only for
    // layout params. addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_changename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChangenameBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // For example, if aRegister_ediT_captcha is absent, the first check breaks with id equal to
      // R.id.aRegister_ediT_captcha, and neither iv_delete nor tv_username is searched.
      id = R.id.aRegister_ediT_captcha;
      TextView aRegisterEdiTCaptcha = rootView.findViewById(id);
      if (aRegisterEdiTCaptcha == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_username;
      EditText tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      return new LayoutChangenameBinding((ConstraintLayout) rootView, aRegisterEdiTCaptcha,
          ivDelete, tvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
