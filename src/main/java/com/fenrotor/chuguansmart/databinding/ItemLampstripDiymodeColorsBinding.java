/*
 * Wraps the item_lampstrip_diymode_colors layout, whose root is a RelativeLayout holding an
 * ImageView, a TextView named ivColor, a nested RelativeLayout and another TextView. bind resolves
 * them by id and throws on the first one missing; inflate only creates the tree and then calls
 * bind. The view types and ids match those in ItemLampstripNomarcolorsBinding; only the layout
 * resource differs.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class ItemLampstripDiymodeColorsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TextView ivColor;

  @NonNull
  public final RelativeLayout relAlredy;

  @NonNull
  public final TextView tvModel;

  private ItemLampstripDiymodeColorsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAdd, @NonNull TextView ivColor, @NonNull RelativeLayout relAlredy,
      @NonNull TextView tvModel) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivColor = ivColor;
    this.relAlredy = relAlredy;
    this.tvModel = tvModel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLampstripDiymodeColorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLampstripDiymodeColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the item's layout parameters; attachment, when requested,
    // happens on the next step so the returned view stays the layout root.
    View root = inflater.inflate(R.layout.item_lampstrip_diymode_colors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLampstripDiymodeColorsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_color;
      // The view with id iv_color is cast to TextView, so the layout must declare it as a TextView
      // or a subclass.
      TextView ivColor = (TextView) rootView.findViewById(id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.rel_alredy;
      RelativeLayout relAlredy = (RelativeLayout) rootView.findViewById(id);
      if (relAlredy == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = (TextView) rootView.findViewById(id);
      if (tvModel == null) {
        break missingId;
      }

      // The root cast to RelativeLayout succeeds only if the layout's root is one; otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new ItemLampstripDiymodeColorsBinding((RelativeLayout) rootView, ivAdd, ivColor,
          relAlredy, tvModel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
