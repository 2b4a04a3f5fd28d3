/*
 * Binds the widget_float_window_right layout, which has the same view set as the left variant:
 * inflate loads the layout and bind finds iv_3 and ll_secuery in it, returning them with the root
 * LinearLayout. If either lookup fails, a NullPointerException names the absent id, so a partly
 * filled object is never returned.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class WidgetFloatWindowRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ShapeLinearLayout llSecuery;

  private WidgetFloatWindowRightBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv3,
      @NonNull ShapeLinearLayout llSecuery) {
    this.rootView = rootView;
    this.iv3 = iv3;
    this.llSecuery = llSecuery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFloatWindowRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFloatWindowRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by the addView call below, not by inflate; with true it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_float_window_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFloatWindowRightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_3;
      ImageView iv3 = rootView.findViewById(id);
      // A null result jumps out of the labelled block to the error path with id still set to
      // R.id.iv_3.
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.ll_secuery;
      ShapeLinearLayout llSecuery = rootView.findViewById(id);
      if (llSecuery == null) {
        break missingId;
      }

      return new WidgetFloatWindowRightBinding((LinearLayout) rootView, iv3, llSecuery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
