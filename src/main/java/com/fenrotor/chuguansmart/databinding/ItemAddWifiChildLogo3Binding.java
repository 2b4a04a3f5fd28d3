/*
 * Binds the item_add_wifi_child_logo3 layout, a LinearLayout with three ImageViews. inflate
 * inflates it and passes the root to bind. bind finds iv_1, iv_2 and iv_3 in that order, stopping
 * at the first one absent. It then stores the root under two fields, rootView and llChildType3.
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

public final class ItemAddWifiChildLogo3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final LinearLayout llChildType3;

  private ItemAddWifiChildLogo3Binding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull LinearLayout llChildType3) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.llChildType3 = llChildType3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddWifiChildLogo3Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root carries no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddWifiChildLogo3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs the layout params only. Attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_add_wifi_child_logo3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddWifiChildLogo3Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block is the single failure path. Falling through to the
    // return means all three images exist.
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      // Looked up last, so it is reached only when iv_1 and iv_2 were both found.
      id = R.id.iv_3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      // llChildType3 is the root itself, not a child. getRoot() and this field return the same
      // LinearLayout.
      LinearLayout llChildType3 = (LinearLayout) rootView;

      return new ItemAddWifiChildLogo3Binding((LinearLayout) rootView, iv1, iv2, iv3,
          llChildType3);
    }
    // id still holds whichever of the three IDs failed. Example: a missing iv_3 yields a message
    // ending with the name of iv_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
