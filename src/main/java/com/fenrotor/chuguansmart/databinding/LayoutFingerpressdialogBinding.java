/*
 * Binds the layout_fingerpressdialog resource, a FrameLayout root, to a typed field for its one
 * FingerPrinterView child. inflate builds the tree and passes the root to bind. bind finds the
 * child by ID and either returns the binding or throws naming the missing ID.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.FingerPrinterView;

/** A view binding for layout_fingerpressdialog.xml, wrapping the root FrameLayout. */
public final class LayoutFingerpressdialogBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  /**
   * Non-null whenever a binding exists, because bind throws before construction if the lookup
   * fails.
   */
  @NonNull public final FingerPrinterView fpv;

  private LayoutFingerpressdialogBinding(@NonNull FrameLayout rootView,
      @NonNull FingerPrinterView fpv) {
    this.rootView = rootView;
    this.fpv = fpv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFingerpressdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFingerpressdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the explicit addView below attaches the root and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.layout_fingerpressdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFingerpressdialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fpv;
      // The view with this ID must be a FingerPrinterView or subclass, or the assignment throws
      // ClassCastException.
      FingerPrinterView fpv = rootView.findViewById(id);
      if (fpv == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new LayoutFingerpressdialogBinding((FrameLayout) rootView, fpv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
