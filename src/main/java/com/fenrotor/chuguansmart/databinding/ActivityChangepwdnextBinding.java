/*
 * Binds R.layout.activity_changepwdnext, exposing its button, two password fields and two text
 * views as typed final fields. The inflate overloads load the layout and pass the root to bind,
 * which looks up the five children by ID in a fixed order and builds the binding only if all are
 * found. A missing view makes bind throw a NullPointerException naming that view's resource, so no
 * binding is returned with a null field.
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

public final class ActivityChangepwdnextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BamButton aRegisterNext;

  @NonNull
  public final EditText aRegisterPassword;

  @NonNull
  public final EditText aRegisterPasswords;

  @NonNull
  public final TextView tvErro;

  @NonNull
  public final TextView tvName;

  /**
   * Reached only from bind, after all five lookups have returned non-null views.
   */
  private ActivityChangepwdnextBinding(@NonNull LinearLayout rootView,
      @NonNull BamButton aRegisterNext, @NonNull EditText aRegisterPassword,
      @NonNull EditText aRegisterPasswords, @NonNull TextView tvErro, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.aRegisterNext = aRegisterNext;
    this.aRegisterPassword = aRegisterPassword;
    this.aRegisterPasswords = aRegisterPasswords;
    this.tvErro = tvErro;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangepwdnextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is deferred until after inflation so the parent can still lend layout parameters;
   * attachToParent set to true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityChangepwdnextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_changepwdnext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangepwdnextBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break out of the block, it identifies the failed
    // view; for example it holds R.id.tv_erro if only that lookup returns null.
    int id;
    missingId: {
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

      id = R.id.tv_erro;
      TextView tvErro = (TextView) rootView.findViewById(id);
      if (tvErro == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a LinearLayout and throws
      // ClassCastException otherwise.
      return new ActivityChangepwdnextBinding((LinearLayout) rootView, aRegisterNext,
          aRegisterPassword, aRegisterPasswords, tvErro, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
