/*
 * Binds the item_loding layout, a LinearLayout root holding a ShapeTextView btClicke and a
 * ShapeRelativeLayout relLoding. inflate builds the tree from the layout and adds it to parent
 * only when attachToParent is true. bind then resolves the two children and builds the binding. A
 * missing child ends in a NullPointerException carrying the resource name of its id, not in a
 * binding with null fields.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ItemLodingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btClicke;

  @NonNull
  public final ShapeRelativeLayout relLoding;

  private ItemLodingBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btClicke,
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
  public static ItemLodingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLodingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_loding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLodingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_clicke;
      // findViewById searches the root and all its descendants, so btClicke need not be a direct
      // child. A view found under this id that is not a ShapeTextView throws ClassCastException on
      // assignment.
      ShapeTextView btClicke = rootView.findViewById(id);
      if (btClicke == null) {
        break missingId;
      }

      id = R.id.rel_loding;
      ShapeRelativeLayout relLoding = rootView.findViewById(id);
      if (relLoding == null) {
        break missingId;
      }

      return new ItemLodingBinding((LinearLayout) rootView, btClicke, relLoding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
