/*
 * Binds the item_diyusermodel layout to a LinearLayout root, an ImageView and a
 * MediumBoldTextView. Both inflate overloads create the tree and pass it to bind. bind can also
 * wrap an already-inflated view, resolving each child once.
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

import wight.MediumBoldTextView;

public final class ItemDiyusermodelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView llShape;

  @NonNull
  public final MediumBoldTextView tvModelName;

  private ItemDiyusermodelBinding(@NonNull LinearLayout rootView, @NonNull ImageView llShape,
      @NonNull MediumBoldTextView tvModelName) {
    this.rootView = rootView;
    this.llShape = llShape;
    this.tvModelName = tvModelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiyusermodelBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiyusermodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater hands back the item root; with true it would return
    // parent.
    View root = inflater.inflate(R.layout.item_diyusermodel, parent, false);
    if (attachToParent) {
      // This branch dereferences parent, so attachToParent true needs a non-null one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiyusermodelBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // llShape is checked before tvModelName; if both are absent, only llShape appears in the
      // exception.
      id = R.id.llShape;
      ImageView llShape = rootView.findViewById(id);
      if (llShape == null) {
        break missingId;
      }

      id = R.id.tvModelName;
      MediumBoldTextView tvModelName = rootView.findViewById(id);
      if (tvModelName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException even though both lookups
      // succeeded.
      return new ItemDiyusermodelBinding((LinearLayout) rootView, llShape, tvModelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
