/*
 * Binds the dialog_text layout, a LinearLayout root with one required ShapeTextView,
 * dONOTViewHint. inflate creates the view tree and hands it to bind. bind returns the binding only
 * if that single id is found and otherwise throws a NullPointerException naming it.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.view.ShapeTextView;

public final class DialogTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView dONOTViewHint;

  /**
   * Private so the only way in is bind, which has already checked that the hint view is non-null.
   */
  private DialogTextBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView dONOTViewHint) {
    this.rootView = rootView;
    this.dONOTViewHint = dONOTViewHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout root.
    // The caller's flag then decides whether to add it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dONO_tView_hint;
      ShapeTextView dONOTViewHint = rootView.findViewById(id);
      if (dONOTViewHint == null) {
        break missingId;
      }

      return new DialogTextBinding((LinearLayout) rootView, dONOTViewHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
