/*
 * Binds the auto_wifi_reset layout, a LinearLayout root holding two buttons, btnNext and
 * btnNextadd, and a topTip text view. inflate builds the tree and bind resolves the three ids in
 * order, returning a binding with every field non-null or throwing with the resource name of the
 * first id not found.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class AutoWifiResetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnNext and topTip share their ids with fields of other bindings in this package; findViewById
   * only searches this layout's root, so the shared names do not clash.
   */
  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnNextadd;

  @NonNull
  public final TextView topTip;

  private AutoWifiResetBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnNextadd, @NonNull TextView topTip) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnNextadd = btnNextadd;
    this.topTip = topTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoWifiResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoWifiResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the return value is the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.auto_wifi_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoWifiResetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id left in "id".
    int id;
    missingId: {
      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnNextadd;
      Button btnNextadd = rootView.findViewById(id);
      if (btnNextadd == null) {
        break missingId;
      }

      id = R.id.topTip;
      TextView topTip = rootView.findViewById(id);
      if (topTip == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups succeed.
      return new AutoWifiResetBinding((LinearLayout) rootView, btnNext, btnNextadd, topTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
