/*
 * Wraps the layout_chanped view tree: a root LinearLayout with one BamButton, three EditText
 * fields and one TextView, each reachable as a final field. inflate builds the tree from the
 * resource and passes it to bind. bind fetches the five children by id in a fixed order and
 * creates the object only when every one is found. The first absent child ends binding with a
 * NullPointerException carrying that child's resource name.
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

public final class LayoutChanpedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BamButton aLoginLogin;

  @NonNull
  public final EditText aRegisterPassword;

  @NonNull
  public final EditText aRegisterPasswordold;

  @NonNull
  public final EditText aRegisterPasswords;

  @NonNull
  public final TextView tvFindPwd;

  private LayoutChanpedBinding(@NonNull LinearLayout rootView, @NonNull BamButton aLoginLogin,
      @NonNull EditText aRegisterPassword, @NonNull EditText aRegisterPasswordold,
      @NonNull EditText aRegisterPasswords, @NonNull TextView tvFindPwd) {
    this.rootView = rootView;
    this.aLoginLogin = aLoginLogin;
    this.aRegisterPassword = aRegisterPassword;
    this.aRegisterPasswordold = aRegisterPasswordold;
    this.aRegisterPasswords = aRegisterPasswords;
    this.tvFindPwd = tvFindPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChanpedBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the inflated root carries no parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChanpedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false and done by hand below, keeping inflation and attachment separate;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_chanped, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChanpedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the missing view: if
    // aLogin_login and aRegister_password exist but aRegister_passwordold does not, the error
    // names aRegister_passwordold and the last two ids are never searched.
    missingId: {
      id = R.id.aLogin_login;
      BamButton aLoginLogin = rootView.findViewById(id);
      if (aLoginLogin == null) {
        break missingId;
      }

      id = R.id.aRegister_password;
      EditText aRegisterPassword = rootView.findViewById(id);
      if (aRegisterPassword == null) {
        break missingId;
      }

      id = R.id.aRegister_passwordold;
      EditText aRegisterPasswordold = rootView.findViewById(id);
      if (aRegisterPasswordold == null) {
        break missingId;
      }

      id = R.id.aRegister_passwords;
      EditText aRegisterPasswords = rootView.findViewById(id);
      if (aRegisterPasswords == null) {
        break missingId;
      }

      id = R.id.tvFindPwd;
      TextView tvFindPwd = rootView.findViewById(id);
      if (tvFindPwd == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the bound view is not a LinearLayout.
      return new LayoutChanpedBinding((LinearLayout) rootView, aLoginLogin, aRegisterPassword,
          aRegisterPasswordold, aRegisterPasswords, tvFindPwd);
    }
    // Resolves the numeric id to its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
