/*
 * Binds R.layout.activity_chanusername, whose top-level LinearLayout is exposed both through
 * getRoot and as llFatherLayout. bind looks up four child views by ID, stopping at the first one
 * not found, and constructs the binding only after all succeed. Here aRegisterEdiTCaptcha is a
 * plain TextView, not an EditText as in the email binding, so code shared between the two cannot
 * assume the same type.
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
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;

public final class ActivityChanusernameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aRegisterEdiTCaptcha;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Refers to the same object as rootView; it is not found by ID.
   */
  @NonNull
  public final LinearLayout llFatherLayout;

  @NonNull
  public final MediumBoldTextView tvDelete;

  @NonNull
  public final EditText tvUsername;

  private ActivityChanusernameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aRegisterEdiTCaptcha, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llFatherLayout, @NonNull MediumBoldTextView tvDelete,
      @NonNull EditText tvUsername) {
    this.rootView = rootView;
    this.aRegisterEdiTCaptcha = aRegisterEdiTCaptcha;
    this.ivDelete = ivDelete;
    this.llFatherLayout = llFatherLayout;
    this.tvDelete = tvDelete;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChanusernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the parent used only for layout parameters, then adds the root itself when
   * asked; a null parent with attachToParent true throws at addView.
   */
  @NonNull
  public static ActivityChanusernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chanusername, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChanusernameBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here, leaving id set to that view's ID for the message built
    // below.
    missingId: {
      id = R.id.aRegister_ediT_captcha;
      TextView aRegisterEdiTCaptcha = (TextView) rootView.findViewById(id);
      if (aRegisterEdiTCaptcha == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      // No lookup is made here and id is not updated, so this step can never be the one reported
      // as missing; the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llFatherLayout = (LinearLayout) rootView;

      id = R.id.tv_delete;
      MediumBoldTextView tvDelete = (MediumBoldTextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_username;
      EditText tvUsername = (EditText) rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      return new ActivityChanusernameBinding((LinearLayout) rootView, aRegisterEdiTCaptcha, ivDelete,
          llFatherLayout, tvDelete, tvUsername);
    }
    // Reached only through a break; getResourceName converts the saved numeric ID into a readable
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
