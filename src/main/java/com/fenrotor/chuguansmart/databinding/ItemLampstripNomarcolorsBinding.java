/*
 * Wraps the item_lampstrip_nomarcolors layout, whose root is a RelativeLayout containing an
 * ImageView, a TextView named ivColor, a nested RelativeLayout and a second TextView. inflate
 * produces the tree and passes it to bind, which resolves the four ids in order and constructs the
 * binding only if all exist; otherwise it throws, naming the first absent id. Its fields and ids
 * mirror ItemLampstripDiymodeColorsBinding but use a different layout resource.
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

public final class ItemLampstripNomarcolorsBinding implements ViewBinding {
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

  private ItemLampstripNomarcolorsBinding(@NonNull RelativeLayout rootView,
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
  public static ItemLampstripNomarcolorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLampstripNomarcolorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Does not attach during inflation, so the inflated root comes back rather than parent; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lampstrip_nomarcolors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLampstripNomarcolorsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // For example, with rel_alredy absent, the block breaks after iv_color, tv_model is not
    // searched, and the message names rel_alredy.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_color;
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

      // Every argument is non-null at this point because each lookup was checked before it.
      return new ItemLampstripNomarcolorsBinding((RelativeLayout) rootView, ivAdd, ivColor,
          relAlredy, tvModel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
