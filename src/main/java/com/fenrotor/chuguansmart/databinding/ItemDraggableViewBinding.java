/*
 * Wraps the item_draggable_view layout, a LinearLayout holding another LinearLayout and a text
 * view. inflate produces the tree and delegates to bind, which fills the two fields or throws
 * naming the first absent id.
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

public final class ItemDraggableViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final TextView textTname;

  private ItemDraggableViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDelete, @NonNull TextView textTname) {
    this.rootView = rootView;
    this.llDelete = llDelete;
    this.textTname = textTname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDraggableViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDraggableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_draggable_view, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and then parent must be non-null or a
      // NullPointerException follows.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDraggableViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.ll_delete;
      // findViewById also checks the root itself, not only its children, when looking for
      // ll_delete.
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.text_tname;
      TextView textTname = rootView.findViewById(id);
      if (textTname == null) {
        break missingId;
      }

      return new ItemDraggableViewBinding((LinearLayout) rootView, llDelete, textTname);
    }
    // Example: ll_delete is found but text_tname is absent; id was last set to text_tname, so that
    // is the reported name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
