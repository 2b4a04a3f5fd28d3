/*
 * Binds the layout_caemerpay layout, whose single required child is a WebViewEx under a
 * ConstraintLayout root; inflate builds the tree and bind checks for that child before
 * constructing the binding.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.videogo.widget.WebViewEx;

public final class LayoutCaemerpayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebViewEx mWebView;

  private LayoutCaemerpayBinding(@NonNull ConstraintLayout rootView, @NonNull WebViewEx mWebView) {
    this.rootView = rootView;
    this.mWebView = mWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaemerpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaemerpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-typed layout params while still
    // returning the layout root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_caemerpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaemerpayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // With a single lookup, the only missing-ID error this method can report is for mWebView. A
      // wrong root type still fails at the cast below with ClassCastException.
      id = R.id.mWebView;
      WebViewEx mWebView = rootView.findViewById(id);
      if (mWebView == null) {
        break missingId;
      }

      return new LayoutCaemerpayBinding((ConstraintLayout) rootView, mWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
