/*
 * Gives typed access to layout_new_add_hard: a LinearLayout root holding two RecyclerViews and one
 * TextView, all required. inflate builds the tree and calls bind. bind finds category, rec_right
 * and tv_vip in that order and fails on the first absent one with a NullPointerException whose
 * message carries that ID's resource name.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class LayoutNewAddHardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * category and recRight are both RecyclerView, so swapping them in the constructor call compiles
   * but binds each field to the other's view.
   */
  @NonNull
  public final RecyclerView category;

  @NonNull
  public final RecyclerView recRight;

  @NonNull
  public final TextView tvVip;

  private LayoutNewAddHardBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView category, @NonNull RecyclerView recRight, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.category = category;
    this.recRight = recRight;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewAddHardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewAddHardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_new_add_hard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewAddHardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.category;
      RecyclerView category = rootView.findViewById(id);
      if (category == null) {
        break missingId;
      }

      id = R.id.rec_right;
      RecyclerView recRight = rootView.findViewById(id);
      if (recRight == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new LayoutNewAddHardBinding((LinearLayout) rootView, category, recRight, tvVip);
    }
    // If only tv_vip is absent, category and rec_right were already found but are dropped, and the
    // message names tv_vip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
