/*
 * Inflates verifycode_layout and resolves its TextView message1 and EditText newPassword into
 * final public fields beside the root LinearLayout. Both inflate overloads end in bind, which
 * throws if either child is absent.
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

public final class VerifycodeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message1;

  @NonNull
  public final EditText newPassword;

  private VerifycodeLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView message1,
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
  public static VerifycodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflated root, and attaching is done by addView. So
   * parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static VerifycodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.verifycode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifycodeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break names the first missing child, checking message1
    // before new_password.
    missingId: {
      id = R.id.message1;
      TextView message1 = rootView.findViewById(id);
      if (message1 == null) {
        break missingId;
      }

      id = R.id.new_password;
      // The match is cast to EditText on assignment, so a plain TextView under new_password throws
      // ClassCastException instead of the missing-view error.
      EditText newPassword = rootView.findViewById(id);
      if (newPassword == null) {
        break missingId;
      }

      return new VerifycodeLayoutBinding((LinearLayout) rootView, message1, newPassword);
    }
    // Example: with new_password absent, id is left at R.id.new_password and the message ends with
    // that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
