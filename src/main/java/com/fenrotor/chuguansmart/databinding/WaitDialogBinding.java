/*
 * Wraps the wait_dialog layout: inflate builds the view tree and passes its root to bind, which
 * finds the wait_tv text view. The returned object holds the root LinearLayout and that view, so
 * callers read waitTv directly and use getRoot() for the whole layout.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class WaitDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView waitTv;

  private WaitDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView waitTv) {
    this.rootView = rootView;
    this.waitTv = waitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the addView call below does the attaching; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.wait_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup, so when the view is absent the code after the block can name
      // the missing id.
      id = R.id.wait_tv;
      TextView waitTv = rootView.findViewById(id);
      if (waitTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new WaitDialogBinding((LinearLayout) rootView, waitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
