/*
 * Binds the two LinearLayout containers of layout_shuomingnext. The inflate overloads build the
 * tree, and bind checks ll_andriod and then ll_ios, throwing a NullPointerException naming the
 * first absent one instead of returning a partial binding.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class LayoutShuomingnextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAndriod;

  @NonNull
  public final LinearLayout llIos;

  /**
   * Private; bind is the only caller and supplies views it has already checked for null.
   */
  private LayoutShuomingnextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAndriod, @NonNull LinearLayout llIos) {
    this.rootView = rootView;
    this.llAndriod = llAndriod;
    this.llIos = llIos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShuomingnextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShuomingnextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout parameters, but attachToRoot stays false so the inflated root
    // itself is returned.
    View root = inflater.inflate(R.layout.layout_shuomingnext, parent, false);
    if (attachToParent) {
      // Fails with a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShuomingnextBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Breaking out leaves id at the missing view, which the message below names via
    // getResourceName.
    missingId: {
      id = R.id.ll_andriod;
      LinearLayout llAndriod = rootView.findViewById(id);
      if (llAndriod == null) {
        break missingId;
      }

      id = R.id.ll_ios;
      LinearLayout llIos = rootView.findViewById(id);
      if (llIos == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutShuomingnextBinding((LinearLayout) rootView, llAndriod, llIos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
