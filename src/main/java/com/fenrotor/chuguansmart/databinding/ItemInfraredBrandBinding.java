/*
 * Wraps the item_infrared_brand layout: a ConstraintLayout root with two TextViews,
 * iIBrand_brandName and iIBrand_catalog. The inflate overloads inflate the layout and pass the
 * root to bind. bind looks both views up in that order and returns a binding whose fields are all
 * non-null, or throws naming the first absent ID.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class ItemInfraredBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView iIBrandBrandName;

  @NonNull
  public final TextView iIBrandCatalog;

  private ItemInfraredBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView iIBrandBrandName, @NonNull TextView iIBrandCatalog) {
    this.rootView = rootView;
    this.iIBrandBrandName = iIBrandBrandName;
    this.iIBrandCatalog = iIBrandCatalog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfraredBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfraredBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent only shape the layout params. The root
    // is attached by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_infrared_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfraredBrandBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iIBrand_brandName;
      TextView iIBrandBrandName = rootView.findViewById(id);
      if (iIBrandBrandName == null) {
        break missingId;
      }

      // Reached only when iIBrand_brandName exists; if this lookup fails, the message from
      // getResourceName ends in id/iIBrand_catalog.
      id = R.id.iIBrand_catalog;
      TextView iIBrandCatalog = rootView.findViewById(id);
      if (iIBrandCatalog == null) {
        break missingId;
      }

      return new ItemInfraredBrandBinding((ConstraintLayout) rootView, iIBrandBrandName,
          iIBrandCatalog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
