/*
 * Binds the dialog_chosehard layout under a LinearLayout root to two RecyclerViews, an ImageView
 * and a TextView. inflate builds the tree and bind checks each ID in order, returning a binding
 * only when all four exist. The binding only holds the RecyclerViews and configures nothing on
 * them, so callers must set their adapters and layout managers.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class DialogChosehardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fHGradeRVContent;

  @NonNull
  public final RecyclerView fHOverview;

  @NonNull
  public final ImageView ivFinsh;

  @NonNull
  public final TextView tvNo;

  /**
   * Stores views already found by bind; private, so every instance has all four fields non-null.
   */
  private DialogChosehardBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fHGradeRVContent, @NonNull RecyclerView fHOverview,
      @NonNull ImageView ivFinsh, @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.fHGradeRVContent = fHGradeRVContent;
    this.fHOverview = fHOverview;
    this.ivFinsh = ivFinsh;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChosehardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChosehardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps attachment out of LayoutInflater; a given parent only supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.dialog_chosehard, parent, false);
    if (attachToParent) {
      // NullPointerException follows if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChosehardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and reports the first missing ID.
    int id;
    // A break leaves id equal to the ID that was not found. If fHOverview is absent, for instance,
    // the message names fHOverview and the remaining two IDs are never searched.
    missingId: {
      id = R.id.fHGrade_rV_content;
      // The result type is inferred from the variable, so a view with this ID that is not a
      // RecyclerView throws ClassCastException instead of the missing-view message.
      RecyclerView fHGradeRVContent = rootView.findViewById(id);
      if (fHGradeRVContent == null) {
        break missingId;
      }

      id = R.id.fHOverview;
      RecyclerView fHOverview = rootView.findViewById(id);
      if (fHOverview == null) {
        break missingId;
      }

      id = R.id.iv_finsh;
      ImageView ivFinsh = rootView.findViewById(id);
      if (ivFinsh == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after every lookup has
      // passed.
      return new DialogChosehardBinding((LinearLayout) rootView, fHGradeRVContent, fHOverview,
          ivFinsh, tvNo);
    }
    // getResourceName converts the first missing ID into package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
