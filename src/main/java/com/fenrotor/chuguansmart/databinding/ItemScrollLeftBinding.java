/*
 * Gives typed access to the item_scroll_left layout, whose root LinearLayout is also exposed as
 * item, plus the single child left_text. inflate creates the tree and bind checks it. left_text is
 * the only lookup, so it is the only view whose absence can raise the missing-view error.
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

public final class ItemScrollLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, not to a child.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView leftText;

  private ItemScrollLeftBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
      @NonNull TextView leftText) {
    this.rootView = rootView;
    this.item = item;
    this.leftText = leftText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScrollLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScrollLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the item root is what bind receives; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_scroll_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScrollLeftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken from the root itself, so it needs no lookup and cannot be missing. A root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.left_text;
      TextView leftText = rootView.findViewById(id);
      if (leftText == null) {
        break missingId;
      }

      return new ItemScrollLeftBinding((LinearLayout) rootView, item, leftText);
    }
    // Reached only when left_text is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
