/*
 * Binds the layout_testezrealplayactivitysound layout to a single SurfaceView field, realplaySv,
 * under a LinearLayout root. inflate builds the tree, and bind finds the SurfaceView by id,
 * returning a binding only if it exists.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class LayoutTestezrealplayactivitysoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SurfaceView realplaySv;

  private LayoutTestezrealplayactivitysoundBinding(@NonNull LinearLayout rootView,
      @NonNull SurfaceView realplaySv) {
    this.rootView = rootView;
    this.realplaySv = realplaySv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTestezrealplayactivitysoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because the root is added via addView;
   * otherwise parent only informs the root's LayoutParams.
   */
  @NonNull
  public static LayoutTestezrealplayactivitysoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_testezrealplayactivitysound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one lookup, a break can only report realplay_sv. The root is cast to LinearLayout
   * after that lookup, so a missing SurfaceView is reported before a wrong root type.
   */
  @NonNull
  public static LayoutTestezrealplayactivitysoundBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.realplay_sv;
      SurfaceView realplaySv = rootView.findViewById(id);
      if (realplaySv == null) {
        break missingId;
      }

      return new LayoutTestezrealplayactivitysoundBinding((LinearLayout) rootView, realplaySv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
