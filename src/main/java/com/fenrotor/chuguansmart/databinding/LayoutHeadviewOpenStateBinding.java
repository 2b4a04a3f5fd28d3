/*
 * Binds the layout_headview_open_state layout, a LinearLayout root holding one LinearLayoutCompat
 * looked up by the ll_top id. inflate inflates without attaching, adds the root to the parent only
 * when asked, and passes it to bind. bind either returns a binding with both views set or throws
 * naming the missing id.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class LayoutHeadviewOpenStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat llTop;

  private LayoutHeadviewOpenStateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat llTop) {
    this.rootView = rootView;
    this.llTop = llTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadviewOpenStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadviewOpenStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so the call returns this layout's root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_headview_open_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadviewOpenStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and its descendants, so ll_top may sit at any depth below
      // the root.
      id = R.id.ll_top;
      LinearLayoutCompat llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      // The root is cast to the platform LinearLayout, while the child is the LinearLayoutCompat
      // type; a root of another type throws ClassCastException.
      return new LayoutHeadviewOpenStateBinding((LinearLayout) rootView, llTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
