/*
 * Binds the custom_numberview layout, a LinearLayout root holding one EditText with id ev_masege.
 * Both inflate overloads feed into bind, which returns a binding only if that EditText is found
 * and otherwise throws a NullPointerException naming the missing id.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class CustomNumberviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText evMasege;

  private CustomNumberviewBinding(@NonNull LinearLayout rootView, @NonNull EditText evMasege) {
    this.rootView = rootView;
    this.evMasege = evMasege;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNumberviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNumberviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies layout parameters; if attachToParent is
    // true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.custom_numberview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNumberviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ev_masege;
      EditText evMasege = rootView.findViewById(id);
      if (evMasege == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout whose root has another type fails with
      // ClassCastException instead.
      return new CustomNumberviewBinding((LinearLayout) rootView, evMasege);
    }
    // Reached only by the break above, so id is always R.id.ev_masege at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
