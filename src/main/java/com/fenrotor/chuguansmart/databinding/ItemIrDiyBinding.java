/*
 * Wraps the item_ir_diy layout. inflate builds the view tree, and bind finds the ShadowBam and
 * TextView children by id; the constructor stores them so callers can use them as fields instead
 * of searching again. Every inflate path ends in bind, which either returns a complete binding or
 * throws.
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

import wight.ShadowBam;

public final class ItemIrDiyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadowBam shIrAdd;

  @NonNull
  public final TextView tvName;

  private ItemIrDiyBinding(@NonNull LinearLayout rootView, @NonNull ShadowBam shIrAdd,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.shIrAdd = shIrAdd;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIrDiyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIrDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for its layout parameters and does not attach here, because attaching
    // inside inflate would return the parent instead of this layout's root, which bind needs. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ir_diy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIrDiyBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A break from this block skips the return and lands on the throw, with id still holding the
    // id that was just looked up.
    missingId: {
      id = R.id.sh_ir_add;
      ShadowBam shIrAdd = (ShadowBam) rootView.findViewById(id);
      if (shIrAdd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemIrDiyBinding((LinearLayout) rootView, shIrAdd, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
