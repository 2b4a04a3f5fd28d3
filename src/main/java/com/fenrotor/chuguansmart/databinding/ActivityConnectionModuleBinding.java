/*
 * Binds R.layout.activity_connection_module, exposing a LottieAnimationView and two TextViews from
 * a LinearLayout root. bind finds the three children by ID in the order icplat, tv1, tv2 and
 * returns a binding only if all three exist. Otherwise it throws, naming the first one missing.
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

import com.airbnb.lottie.LottieAnimationView;
import com.fenrotor.chuguansmart.R;

public final class ActivityConnectionModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView icplat;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ActivityConnectionModuleBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView icplat, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.icplat = icplat;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectionModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached, with the parent used only for layout parameters, and added
   * afterwards if attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ActivityConnectionModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_connection_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectionModuleBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so the error path below can name the view that broke out
    // of the block.
    int id;
    missingId: {
      id = R.id.icplat;
      LottieAnimationView icplat = (LottieAnimationView) rootView.findViewById(id);
      if (icplat == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      return new ActivityConnectionModuleBinding((LinearLayout) rootView, icplat, tv1, tv2);
    }
    // getResourceName resolves the saved ID into its resource name for the message; a failed
    // lookup therefore surfaces here as a NullPointerException rather than as a null field later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
