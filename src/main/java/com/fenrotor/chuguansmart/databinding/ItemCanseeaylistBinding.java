/*
 * Binds the item_canseeaylist layout: a LinearLayout root that also serves as llFather, with a
 * TextView tv_name and an ImageView type_pic. bind casts the root once and looks up the two
 * children. It then hands the same root object to both the rootView and llFather slots.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class ItemCanseeaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFather;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView typePic;

  private ItemCanseeaylistBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFather,
      @NonNull TextView tvName, @NonNull ImageView typePic) {
    this.rootView = rootView;
    this.llFather = llFather;
    this.tvName = tvName;
    this.typePic = typePic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCanseeaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCanseeaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_canseeaylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCanseeaylistBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    LinearLayout llFather = (LinearLayout) rootView;

    // The root cast above runs before any lookup. So a root that is not a LinearLayout fails with
    // ClassCastException even when both children exist.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.type_pic;
      ImageView typePic = rootView.findViewById(id);
      if (typePic == null) {
        break missingId;
      }

      // llFather is passed twice, so getRoot() and llFather are the same view. Changing the layout
      // or visibility of one changes the other.
      return new ItemCanseeaylistBinding(llFather, llFather, tvName, typePic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
