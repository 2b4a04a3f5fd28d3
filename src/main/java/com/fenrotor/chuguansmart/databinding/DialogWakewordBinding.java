/*
 * Wraps the dialog_wakeword layout, whose root is a LinearLayout, in a ViewBinding that exposes no
 * child views. Both inflate overloads end in bind, and bind can also be given a view that is
 * already inflated; getRoot returns that same root.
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

public final class DialogWakewordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogWakewordBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWakewordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWakewordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout params. Adding the view
    // is left to the next step, which fails if attachToParent is true while parent is null.
    View view = inflater.inflate(R.layout.dialog_wakeword, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DialogWakewordBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException here.
    return new DialogWakewordBinding((LinearLayout) rootView);
  }
}
