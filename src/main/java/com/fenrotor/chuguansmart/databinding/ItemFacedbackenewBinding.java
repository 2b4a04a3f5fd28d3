/*
 * Holds the LinearLayout root of the item_facedbackenew layout and its single tv_add_times text
 * view, filled by bind after inflate or from an existing tree.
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

import com.fenrotor.chuguansmart.R;

public final class ItemFacedbackenewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddTimes;

  private ItemFacedbackenewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddTimes) {
    this.rootView = rootView;
    this.tvAddTimes = tvAddTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFacedbackenewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent without attaching; the root returns detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFacedbackenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind gets the item root rather than parent.
    View root = inflater.inflate(R.layout.item_facedbackenew, parent, false);
    if (attachToParent) {
      // Dereferences parent, so it must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFacedbackenewBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.tv_add_times;
      // A tv_add_times view that is not a TextView throws ClassCastException on assignment; an
      // absent one leads to the exception below.
      TextView tvAddTimes = rootView.findViewById(id);
      if (tvAddTimes == null) {
        break missingId;
      }

      return new ItemFacedbackenewBinding((LinearLayout) rootView, tvAddTimes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
