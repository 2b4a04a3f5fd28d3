/*
 * Binds the dialog_isbool layout, whose root is a LinearLayout, to two TextViews, a RecyclerView
 * and a ShapeTextView from the com.hjq.shape library. Either inflate overload inflates the layout
 * and sends the root to bind. bind checks the four ids one after another and builds the instance
 * only when all are present. Otherwise it throws a NullPointerException naming the first id that
 * was absent.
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
import com.hjq.shape.view.ShapeTextView;

public final class DialogIsboolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dONOTViewNo;

  @NonNull
  public final TextView dONOTViewOk;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * findViewById is generic, so assigning its result to this type inserts a cast. A view of
   * another class at tv_bianji fails in bind with ClassCastException rather than the null check.
   */
  @NonNull
  public final ShapeTextView tvBianji;

  /**
   * Only bind reaches this constructor, and only with four non-null children and the root.
   */
  private DialogIsboolBinding(@NonNull LinearLayout rootView, @NonNull TextView dONOTViewNo,
      @NonNull TextView dONOTViewOk, @NonNull RecyclerView recyclerView,
      @NonNull ShapeTextView tvBianji) {
    this.rootView = rootView;
    this.dONOTViewNo = dONOTViewNo;
    this.dONOTViewOk = dONOTViewOk;
    this.recyclerView = recyclerView;
    this.tvBianji = tvBianji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIsboolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIsboolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value the inflated root, which bind
    // needs. The parent still lends layout params, and addView runs only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_isbool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIsboolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks go dONO_tView_no, dONO_tView_ok, recyclerView, tv_bianji. The first one that
      // returns null stops the block with id set to it.
      id = R.id.dONO_tView_no;
      TextView dONOTViewNo = rootView.findViewById(id);
      if (dONOTViewNo == null) {
        break missingId;
      }

      id = R.id.dONO_tView_ok;
      TextView dONOTViewOk = rootView.findViewById(id);
      if (dONOTViewOk == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_bianji;
      ShapeTextView tvBianji = rootView.findViewById(id);
      if (tvBianji == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so another root type throws ClassCastException here.
      return new DialogIsboolBinding((LinearLayout) rootView, dONOTViewNo, dONOTViewOk,
          recyclerView, tvBianji);
    }
    // Turns the numeric id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
