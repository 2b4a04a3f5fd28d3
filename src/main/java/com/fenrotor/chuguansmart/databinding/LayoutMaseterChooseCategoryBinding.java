/*
 * Binds a layout with a LinearLayout root and exposes two RecyclerViews, a ConstraintLayout and a
 * TextView as final fields. bind looks the four children up in a fixed order and builds the
 * instance only when all are present. Both inflate overloads inflate the layout and then hand its
 * root to bind.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class LayoutMaseterChooseCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView category;

  @NonNull
  public final ConstraintLayout conSafe;

  @NonNull
  public final RecyclerView recRight;

  @NonNull
  public final TextView tvVip;

  private LayoutMaseterChooseCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView category, @NonNull ConstraintLayout conSafe,
      @NonNull RecyclerView recRight, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.category = category;
    this.conSafe = conSafe;
    this.recRight = recRight;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMaseterChooseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without parent layout params and returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMaseterChooseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root, which bind must receive;
    // attaching is done explicitly afterwards.
    View root = inflater.inflate(R.layout.layout_maseter_choose_category, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMaseterChooseCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.category;
      RecyclerView category = rootView.findViewById(R.id.category);
      if (category == null) {
        break missingId;
      }

      id = R.id.con_safe;
      ConstraintLayout conSafe = rootView.findViewById(R.id.con_safe);
      if (conSafe == null) {
        break missingId;
      }

      id = R.id.rec_right;
      RecyclerView recRight = rootView.findViewById(R.id.rec_right);
      if (recRight == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = rootView.findViewById(R.id.tv_vip);
      if (tvVip == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new LayoutMaseterChooseCategoryBinding((LinearLayout) rootView, category, conSafe,
          recRight, tvVip);
    }
    // Reached only through a break, with id holding the first absent view: for example
    // R.id.rec_right when category and con_safe are found, in which case tv_vip is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
