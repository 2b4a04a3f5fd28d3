/*
 * Binds layout_newhomeshaerone, whose ConstraintLayout root holds three required ShapeLinearLayout
 * children and one RelativeLayout, to public final fields. Callers get an instance only through
 * the inflate overloads or bind. bind searches ll_shearhard, ll_shearhome, ll_wifi_air and
 * rl_wifi_air in that order and throws a NullPointerException naming the first one it cannot find.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class LayoutNewhomeshaeroneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeLinearLayout llShearhard;

  @NonNull
  public final ShapeLinearLayout llShearhome;

  /**
   * llWifiAir and rlWifiAir come from separate IDs, ll_wifi_air and rl_wifi_air, and have
   * different types. Both must exist in the layout for binding to succeed.
   */
  @NonNull
  public final ShapeLinearLayout llWifiAir;

  @NonNull
  public final RelativeLayout rlWifiAir;

  private LayoutNewhomeshaeroneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeLinearLayout llShearhard, @NonNull ShapeLinearLayout llShearhome,
      @NonNull ShapeLinearLayout llWifiAir, @NonNull RelativeLayout rlWifiAir) {
    this.rootView = rootView;
    this.llShearhard = llShearhard;
    this.llShearhome = llShearhome;
    this.llWifiAir = llWifiAir;
    this.rlWifiAir = rlWifiAir;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewhomeshaeroneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewhomeshaeroneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned root detached. When
    // attachToParent is true, addView attaches it, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_newhomeshaerone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewhomeshaeroneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ll_shearhard;
      ShapeLinearLayout llShearhard = rootView.findViewById(id);
      if (llShearhard == null) {
        break missingId;
      }

      id = R.id.ll_shearhome;
      ShapeLinearLayout llShearhome = rootView.findViewById(id);
      if (llShearhome == null) {
        break missingId;
      }

      id = R.id.ll_wifi_air;
      ShapeLinearLayout llWifiAir = rootView.findViewById(id);
      if (llWifiAir == null) {
        break missingId;
      }

      id = R.id.rl_wifi_air;
      RelativeLayout rlWifiAir = rootView.findViewById(id);
      if (rlWifiAir == null) {
        break missingId;
      }

      // The ConstraintLayout cast matches getRoot's return type. Binding a view of any other type
      // throws ClassCastException after all four lookups pass.
      return new LayoutNewhomeshaeroneBinding((ConstraintLayout) rootView, llShearhard, llShearhome,
          llWifiAir, rlWifiAir);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
