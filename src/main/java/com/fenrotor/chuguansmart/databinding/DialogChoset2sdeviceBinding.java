/*
 * Maps the dialog_choset2sdevice layout, whose root is a LinearLayout, onto typed fields for its
 * two RecyclerViews and one ImageView. Both inflate overloads end in bind, which looks up each
 * child by ID once and fails fast if any is absent. A constructed instance therefore holds
 * non-null references for as long as the view tree is kept.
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

@SuppressWarnings("all")
public final class DialogChoset2sdeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fHGradeRVContent;

  @NonNull
  public final RecyclerView fHOverview;

  @NonNull
  public final ImageView ivDismis;

  private DialogChoset2sdeviceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fHGradeRVContent, @NonNull RecyclerView fHOverview,
      @NonNull ImageView ivDismis) {
    this.rootView = rootView;
    this.fHGradeRVContent = fHGradeRVContent;
    this.fHOverview = fHOverview;
    this.ivDismis = ivDismis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoset2sdeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is left with no parent, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoset2sdeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent;
    // parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.dialog_choset2sdevice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoset2sdeviceBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // A break skips the return and lands below the block with id still holding the ID that failed;
    // for example, if fHOverview is absent, id equals R.id.fHOverview there.
    missingId: {
      id = R.id.fHGrade_rV_content;
      RecyclerView fHGradeRVContent = rootView.findViewById(id);
      if (fHGradeRVContent == null) {
        break missingId;
      }

      id = R.id.fHOverview;
      RecyclerView fHOverview = rootView.findViewById(id);
      if (fHOverview == null) {
        break missingId;
      }

      id = R.id.iv_dismis;
      ImageView ivDismis = rootView.findViewById(id);
      if (ivDismis == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // all three children were found.
      return new DialogChoset2sdeviceBinding((LinearLayout) rootView, fHGradeRVContent, fHOverview,
          ivDismis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
