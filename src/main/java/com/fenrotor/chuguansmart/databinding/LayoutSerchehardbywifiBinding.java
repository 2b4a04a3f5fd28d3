/*
 * Binds R.layout.layout_serchehardbywifi, a LinearLayout root, exposing its one SmartRefreshLayout
 * child found by id. inflate creates the tree and bind wraps it, throwing NullPointerException
 * when the child is absent.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LayoutSerchehardbywifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Private, so instances come only from bind after the lookup has succeeded.
   */
  private LayoutSerchehardbywifiBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout smartLayout) {
    this.rootView = rootView;
    this.smartLayout = smartLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSerchehardbywifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSerchehardbywifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so this is the layout root; attaching comes next and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_serchehardbywifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSerchehardbywifiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With one lookup, the only id that can be reported is smartLayout.
    missingId: {
      id = R.id.smartLayout;
      SmartRefreshLayout smartLayout = rootView.findViewById(id);
      if (smartLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutSerchehardbywifiBinding((LinearLayout) rootView, smartLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
