/*
 * Wraps the layout_userargument layout, exposing its LinearLayout root and one WebView. Both
 * inflate overloads go through bind, which checks for the single web id and throws if it is
 * absent.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class LayoutUserargumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView web;

  /**
   * Only bind calls this, with a WebView it has already found.
   */
  private LayoutUserargumentBinding(@NonNull LinearLayout rootView, @NonNull WebView web) {
    this.rootView = rootView;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserargumentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserargumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides LayoutParams only; attaching is done by the addView call below.
    View root = inflater.inflate(R.layout.layout_userargument, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserargumentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // web is the one required child; if it is absent, the break leads straight to the exception.
      id = R.id.web;
      WebView web = rootView.findViewById(id);
      if (web == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout.
      return new LayoutUserargumentBinding((LinearLayout) rootView, web);
    }
    // The message shows the full resource name, e.g. "com.fenrotor.chuguansmart:id/web".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
