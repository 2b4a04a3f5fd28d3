/*
 * Binds the item_add_wifi_child_logo1 layout, a LinearLayout holding one ImageView. bind looks up
 * iv_1 and also exposes the root itself under a second name, llChildType1. inflate simply inflates
 * the layout and passes the result to bind.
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

public final class ItemAddWifiChildLogo1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final LinearLayout llChildType1;

  private ItemAddWifiChildLogo1Binding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull LinearLayout llChildType1) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.llChildType1 = llChildType1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddWifiChildLogo1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddWifiChildLogo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment, if wanted, is done by addView so it
    // cannot happen twice.
    View root = inflater.inflate(R.layout.item_add_wifi_child_logo1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddWifiChildLogo1Binding bind(@NonNull View rootView) {
    int id;
    // Only iv_1 needs a lookup, so this block is left early in just one case.
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      // llChildType1 is not found by ID: it is the root view itself, so it and getRoot() return
      // the same object.
      LinearLayout llChildType1 = (LinearLayout) rootView;

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemAddWifiChildLogo1Binding((LinearLayout) rootView, iv1, llChildType1);
    }
    // Reached only when iv_1 is missing, so the message always names iv_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
