/*
 * Binds R.layout.activity_finger, a LinearLayout root holding a single FingerPrinterView found by
 * ID. The inflate overloads delegate to bind, which throws a NullPointerException naming the fpv
 * ID if that view is absent.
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

import wight.FingerPrinterView;

public final class ActivityFingerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FingerPrinterView fpv;

  private ActivityFingerBinding(@NonNull LinearLayout rootView, @NonNull FingerPrinterView fpv) {
    this.rootView = rootView;
    this.fpv = fpv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFingerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attach as false to the inflater and calling addView afterwards lets the parent supply
   * layout parameters; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityFingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_finger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFingerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fpv;
      FingerPrinterView fpv = (FingerPrinterView) rootView.findViewById(id);
      if (fpv == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top-level view is not a
      // LinearLayout.
      return new ActivityFingerBinding((LinearLayout) rootView, fpv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
