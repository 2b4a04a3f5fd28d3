/*
 * Binds the item_add_wifi_child_logo2 layout, a LinearLayout holding two ImageViews. inflate hands
 * the inflated root to bind. bind resolves iv_1 and then iv_2, and exposes the root again as
 * llChildType2. Apart from these references the instance keeps no state.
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

public final class ItemAddWifiChildLogo2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final LinearLayout llChildType2;

  private ItemAddWifiChildLogo2Binding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull LinearLayout llChildType2) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.llChildType2 = llChildType2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddWifiChildLogo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddWifiChildLogo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root proper layout params. The false flag leaves attachment to
    // the explicit addView call.
    View root = inflater.inflate(R.layout.item_add_wifi_child_logo2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddWifiChildLogo2Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so the error names the child that was missing.
    int id;
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      // Checked only after iv_1 is found. If both are missing, only iv_1 is reported.
      id = R.id.iv_2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      // The root doubles as llChildType2; no separate view carries that role, so the two fields
      // refer to one object.
      LinearLayout llChildType2 = (LinearLayout) rootView;

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemAddWifiChildLogo2Binding((LinearLayout) rootView, iv1, iv2, llChildType2);
    }
    // Example: with iv_1 present and iv_2 absent, id equals R.id.iv_2 and the message ends with
    // the name of iv_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
