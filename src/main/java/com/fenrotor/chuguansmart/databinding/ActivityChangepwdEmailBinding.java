/*
 * Wraps the inflated R.layout.activity_changepwd_email layout so callers can reach its views
 * through typed final fields instead of repeated lookups. Either inflate overload loads the layout
 * and hands the root to bind. bind finds nine child views by ID and passes them, with the root
 * cast to LinearLayout, to the private constructor. A binding therefore exists only when all nine
 * views were found; otherwise bind throws before any object is built.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

public final class ActivityChangepwdEmailBinding implements ViewBinding {
  /**
   * The same object getRoot returns, set once from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText aRegisterAccount;

  @NonNull
  public final EditText aRegisterEdiTCaptcha;

  @NonNull
  public final BamButton aRegisterNext;

  @NonNull
  public final EditText aRegisterPassword;

  @NonNull
  public final EditText aRegisterPasswords;

  @NonNull
  public final TextView aRegisterTexVCaptcha;

  @NonNull
  public final EditText evUsername;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityChangepwdEmailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText aRegisterAccount, @NonNull EditText aRegisterEdiTCaptcha,
      @NonNull BamButton aRegisterNext, @NonNull EditText aRegisterPassword,
      @NonNull EditText aRegisterPasswords, @NonNull TextView aRegisterTexVCaptcha,
      @NonNull EditText evUsername, @NonNull TextView tvName, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.aRegisterAccount = aRegisterAccount;
    this.aRegisterEdiTCaptcha = aRegisterEdiTCaptcha;
    this.aRegisterNext = aRegisterNext;
    this.aRegisterPassword = aRegisterPassword;
    this.aRegisterPasswords = aRegisterPasswords;
    this.aRegisterTexVCaptcha = aRegisterTexVCaptcha;
    this.evUsername = evUsername;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent, so the root gets no layout parameters from a container
   * and is left detached.
   */
  @NonNull
  public static ActivityChangepwdEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attach set to false so it can still supply layout
   * parameters, and attaching is done separately below; when attachToParent is true the parent
   * must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityChangepwdEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_changepwd_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in the order below, and the first one not found decides the error message; a
   * view of the wrong type fails its cast with a ClassCastException instead.
   */
  @NonNull
  public static ActivityChangepwdEmailBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, so after a break it still names the one that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the error code after it.
    missingId: {
      id = R.id.aRegister_account;
      EditText aRegisterAccount = (EditText) rootView.findViewById(id);
      if (aRegisterAccount == null) {
        break missingId;
      }

      id = R.id.aRegister_ediT_captcha;
      EditText aRegisterEdiTCaptcha = (EditText) rootView.findViewById(id);
      if (aRegisterEdiTCaptcha == null) {
        break missingId;
      }

      id = R.id.aRegister_next;
      BamButton aRegisterNext = (BamButton) rootView.findViewById(id);
      if (aRegisterNext == null) {
        break missingId;
      }

      id = R.id.aRegister_password;
      EditText aRegisterPassword = (EditText) rootView.findViewById(id);
      if (aRegisterPassword == null) {
        break missingId;
      }

      id = R.id.aRegister_passwords;
      EditText aRegisterPasswords = (EditText) rootView.findViewById(id);
      if (aRegisterPasswords == null) {
        break missingId;
      }

      id = R.id.aRegister_texV_captcha;
      TextView aRegisterTexVCaptcha = (TextView) rootView.findViewById(id);
      if (aRegisterTexVCaptcha == null) {
        break missingId;
      }

      id = R.id.ev_username;
      EditText evUsername = (EditText) rootView.findViewById(id);
      if (evUsername == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout's top-level view is not a
      // LinearLayout.
      return new ActivityChangepwdEmailBinding((LinearLayout) rootView, aRegisterAccount,
          aRegisterEdiTCaptcha, aRegisterNext, aRegisterPassword, aRegisterPasswords,
          aRegisterTexVCaptcha, evUsername, tvName, tvType);
    }
    // getResourceName turns the numeric ID into its resource name (package, type and entry) for
    // the message, so a missing aRegister_next view is reported by that name rather than by a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
