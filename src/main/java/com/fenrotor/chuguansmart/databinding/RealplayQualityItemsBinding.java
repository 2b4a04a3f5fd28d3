/*
 * Inflates realplay_quality_items and resolves its three Buttons into final public fields beside
 * the root LinearLayout. Both inflate overloads end in bind, which finds each button by id under
 * the root and passes them to the private constructor, or throws if any is absent.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class RealplayQualityItemsBinding implements ViewBinding {
  /**
   * This field is not looked up; bind casts the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button qualityBalancedBtn;

  @NonNull
  public final Button qualityFlunetBtn;

  @NonNull
  public final Button qualityHdBtn;

  private RealplayQualityItemsBinding(@NonNull LinearLayout rootView,
      @NonNull Button qualityBalancedBtn, @NonNull Button qualityFlunetBtn,
      @NonNull Button qualityHdBtn) {
    this.rootView = rootView;
    this.qualityBalancedBtn = qualityBalancedBtn;
    this.qualityFlunetBtn = qualityFlunetBtn;
    this.qualityHdBtn = qualityHdBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealplayQualityItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout params to the inflated root, and attaching is done by addView. So
   * parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static RealplayQualityItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.realplay_quality_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealplayQualityItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing button.
    missingId: {
      id = R.id.quality_balanced_btn;
      Button qualityBalancedBtn = rootView.findViewById(id);
      if (qualityBalancedBtn == null) {
        break missingId;
      }

      id = R.id.quality_flunet_btn;
      Button qualityFlunetBtn = rootView.findViewById(id);
      if (qualityFlunetBtn == null) {
        break missingId;
      }

      id = R.id.quality_hd_btn;
      Button qualityHdBtn = rootView.findViewById(id);
      if (qualityHdBtn == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three buttons are found, so a missing button is
      // reported before a wrong root type would be.
      return new RealplayQualityItemsBinding((LinearLayout) rootView, qualityBalancedBtn,
          qualityFlunetBtn, qualityHdBtn);
    }
    // Example: if quality_flunet_btn is missing, the first lookup passes and id stays at
    // R.id.quality_flunet_btn. The message ends with that name, and quality_hd_btn is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
