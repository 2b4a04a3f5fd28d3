/*
 * Binds the item_loding3 layout: a LinearLayout root holding a TextView btClicke and a
 * ShapeRelativeLayout relLoding. Both inflate overloads route through bind, which finds the two
 * children by id in that order and throws NullPointerException naming the first one missing.
 * ItemLodingBinding looks up the same ids bt_clicke and rel_loding, but there btClicke is a
 * ShapeTextView.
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
import com.hjq.shape.layout.ShapeRelativeLayout;

public final class ItemLoding3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btClicke;

  @NonNull
  public final ShapeRelativeLayout relLoding;

  private ItemLoding3Binding(@NonNull LinearLayout rootView, @NonNull TextView btClicke,
      @NonNull ShapeRelativeLayout relLoding) {
    this.rootView = rootView;
    this.btClicke = btClicke;
    this.relLoding = relLoding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoding3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoding3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root afterwards makes the call return the
    // new root rather than parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_loding3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoding3Binding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break leaves it at the id that was not found.
    int id;
    missingId: {
      id = R.id.bt_clicke;
      TextView btClicke = rootView.findViewById(id);
      if (btClicke == null) {
        break missingId;
      }

      id = R.id.rel_loding;
      ShapeRelativeLayout relLoding = rootView.findViewById(id);
      if (relLoding == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemLoding3Binding((LinearLayout) rootView, btClicke, relLoding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
