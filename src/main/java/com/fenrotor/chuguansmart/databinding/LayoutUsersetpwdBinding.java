/*
 * Binds the layout_usersetpwd layout. inflate builds the view tree and passes its root to bind.
 * bind finds a BamButton, two EditTexts and two TextViews by id and keeps them, with the root, in
 * a new instance whose fields are final.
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

public final class LayoutUsersetpwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BamButton aRegisterNext;

  @NonNull
  public final EditText evPwd;

  @NonNull
  public final EditText evPwdOk;

  @NonNull
  public final TextView tvErro;

  @NonNull
  public final TextView tvName;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view.
   */
  private LayoutUsersetpwdBinding(@NonNull LinearLayout rootView,
      @NonNull BamButton aRegisterNext, @NonNull EditText evPwd, @NonNull EditText evPwdOk,
      @NonNull TextView tvErro, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.aRegisterNext = aRegisterNext;
    this.evPwd = evPwd;
    this.evPwdOk = evPwdOk;
    this.tvErro = tvErro;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUsersetpwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUsersetpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the root itself, which bind needs. Attaching
    // happens afterwards only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_usersetpwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUsersetpwdBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order and stop at the first missing view. If ev_pwd_ok is absent, id
    // still holds R.id.ev_pwd_ok, so the error names it, and tv_erro and tv_name are never
    // searched.
    missingId: {
      id = R.id.aRegister_next;
      BamButton aRegisterNext = (BamButton) rootView.findViewById(id);
      if (aRegisterNext == null) {
        break missingId;
      }

      id = R.id.ev_pwd;
      EditText evPwd = (EditText) rootView.findViewById(id);
      if (evPwd == null) {
        break missingId;
      }

      id = R.id.ev_pwd_ok;
      EditText evPwdOk = (EditText) rootView.findViewById(id);
      if (evPwdOk == null) {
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

      return new LayoutUsersetpwdBinding((LinearLayout) rootView, aRegisterNext, evPwd, evPwdOk,
          tvErro, tvName);
    }
    // The resource name, not the raw int, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
