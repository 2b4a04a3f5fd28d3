/*
 * Binds the auto_wifi_prepare_step_on layout, a LinearLayout root holding two buttons,
 * btnIntroduce and btnNext, an imageBg image and a topTip text view. Both inflate overloads funnel
 * into bind, which resolves the four ids in a fixed order. bind either returns a binding whose
 * fields are all non-null or throws naming the first id it could not find.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class AutoWifiPrepareStepOnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnIntroduce;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final TextView topTip;

  private AutoWifiPrepareStepOnBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnIntroduce, @NonNull Button btnNext, @NonNull ImageView imageBg,
      @NonNull TextView topTip) {
    this.rootView = rootView;
    this.btnIntroduce = btnIntroduce;
    this.btnNext = btnNext;
    this.imageBg = imageBg;
    this.topTip = topTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoWifiPrepareStepOnBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoWifiPrepareStepOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auto_wifi_prepare_step_on, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoWifiPrepareStepOnBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id left in "id".
    int id;
    missingId: {
      // btnIntroduce is checked first, so if it and topTip are both missing the error names
      // btnIntroduce.
      id = R.id.btnIntroduce;
      Button btnIntroduce = rootView.findViewById(id);
      if (btnIntroduce == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.imageBg;
      ImageView imageBg = rootView.findViewById(id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.topTip;
      TextView topTip = rootView.findViewById(id);
      if (topTip == null) {
        break missingId;
      }

      // Casting here fails with ClassCastException if the layout root is not a LinearLayout, even
      // when all four views were found.
      return new AutoWifiPrepareStepOnBinding((LinearLayout) rootView, btnIntroduce, btnNext,
          imageBg, topTip);
    }
    // The name comes from the Resources of rootView's own context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
