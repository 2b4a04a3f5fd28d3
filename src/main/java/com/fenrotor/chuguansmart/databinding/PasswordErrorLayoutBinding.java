/*
 * Binds the password_error_layout view tree, exposing its message TextView and the newPassword
 * EditText under a LinearLayout root. The two inflate overloads create the tree from the layout
 * and forward it to bind. bind can also wrap a tree inflated some other way, as long as that tree
 * has both ids and a LinearLayout root.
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

public final class PasswordErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message1;

  @NonNull
  public final EditText newPassword;

  private PasswordErrorLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView message1,
      @NonNull EditText newPassword) {
    this.rootView = rootView;
    this.message1 = message1;
    this.newPassword = newPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here. Attachment happens below, and only when
    // attachToParent is true, in which case a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.password_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordErrorLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // message1 is checked before new_password; the block exits at the first null, with id still
    // holding that view's id for the error message.
    missingId: {
      id = R.id.message1;
      TextView message1 = rootView.findViewById(id);
      if (message1 == null) {
        break missingId;
      }

      id = R.id.new_password;
      // The view found under new_password must be an EditText or a subclass; any other type fails
      // this assignment with ClassCastException.
      EditText newPassword = rootView.findViewById(id);
      if (newPassword == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and runs only after both children are found.
      return new PasswordErrorLayoutBinding((LinearLayout) rootView, message1, newPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
