/*
 * Binds the pop_chose_secen layout, a LinearLayout root, also exposed as content, holding a
 * dismiss ImageView and a RecyclerView. bind casts the root, then looks up iv_dismis and
 * recyclerView, stopping at the first absent one with a NullPointerException that names its id.
 * inflate creates the tree and defers to bind; this class sets up no adapter or layout manager on
 * the RecyclerView.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class PopChoseSecenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView ivDismis;

  @NonNull
  public final RecyclerView recyclerView;

  private PopChoseSecenBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull ImageView ivDismis, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.content = content;
    this.ivDismis = ivDismis;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChoseSecenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout attributes produce no LayoutParams until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChoseSecenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; it must be non-null when attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.pop_chose_secen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChoseSecenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root cast comes before either lookup, so a root of another type throws
      // ClassCastException before any id is checked.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.iv_dismis;
      ImageView ivDismis = rootView.findViewById(id);
      if (ivDismis == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // A view under this id that is not a RecyclerView fails the typed assignment with
      // ClassCastException rather than the null check.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new PopChoseSecenBinding((LinearLayout) rootView, content, ivDismis, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers are not made to handle a layout that lacks iv_dismis
    // or recyclerView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
