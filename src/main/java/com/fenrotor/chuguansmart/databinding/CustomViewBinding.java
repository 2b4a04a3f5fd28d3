/*
 * Binds the custom_view layout: a LinearLayout root with a single EditText, ev_masege. The inflate
 * overloads create the view tree and optionally attach it to a parent, then rely on bind to find
 * the EditText; bind either returns an instance holding it or throws a NullPointerException with
 * the id's resource name.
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

public final class CustomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText evMasege;

  private CustomViewBinding(@NonNull LinearLayout rootView, @NonNull EditText evMasege) {
    this.rootView = rootView;
    this.evMasege = evMasege;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so the parent only shapes layout
    // parameters; a true attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ev_masege;
      EditText evMasege = rootView.findViewById(id);
      if (evMasege == null) {
        break missingId;
      }

      // Casting the root means a root of any other type throws ClassCastException before a binding
      // exists.
      return new CustomViewBinding((LinearLayout) rootView, evMasege);
    }
    // With a single lookup, the only way here is a missing ev_masege.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
