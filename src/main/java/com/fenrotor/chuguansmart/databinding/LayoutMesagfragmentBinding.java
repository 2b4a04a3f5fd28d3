/*
 * Connects the layout_mesagfragment layout to typed references, including a RecyclerView and a
 * SmartRefreshLayout. inflate builds the tree from the layout and hands the root to bind. bind
 * fetches each required child by id and returns a holder only when all were found; the first
 * missing one ends binding with an exception naming it. getRoot hands back the root LinearLayout
 * so a caller can place or return it.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LayoutMesagfragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView canselTv;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final ImageView ivChose;

  @NonNull
  public final LinearLayout llChoseall;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEmptyMesage;

  @NonNull
  public final RecyclerView recRight;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Each argument is a view that bind has already checked for null. The fields are final, so a
   * binding always points at one fixed view tree.
   */
  private LayoutMesagfragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView canselTv,
      @NonNull TextView deleteTv, @NonNull ImageView ivChose,
      @NonNull LinearLayout llChoseall, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llEmptyMesage, @NonNull RecyclerView recRight,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.canselTv = canselTv;
    this.deleteTv = deleteTv;
    this.ivChose = ivChose;
    this.llChoseall = llChoseall;
    this.llDelete = llDelete;
    this.llEmptyMesage = llEmptyMesage;
    this.recRight = recRight;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMesagfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMesagfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the method always gets the layout
    // root back. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_mesagfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMesagfragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The labelled block lets any failed lookup jump straight past the constructor call. id is
      // assigned before each lookup so it still holds the failing id afterwards.
      id = R.id.cansel_tv;
      TextView canselTv = rootView.findViewById(id);
      if (canselTv == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView deleteTv = rootView.findViewById(id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.iv_chose;
      ImageView ivChose = rootView.findViewById(id);
      if (ivChose == null) {
        break missingId;
      }

      id = R.id.ll_choseall;
      LinearLayout llChoseall = rootView.findViewById(id);
      if (llChoseall == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_empty_mesage;
      LinearLayout llEmptyMesage = rootView.findViewById(id);
      if (llEmptyMesage == null) {
        break missingId;
      }

      id = R.id.rec_right;
      // findViewById searches the root and all its descendants, so these views need not be direct
      // children of the root.
      RecyclerView recRight = rootView.findViewById(id);
      if (recRight == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new LayoutMesagfragmentBinding((LinearLayout) rootView, canselTv, deleteTv, ivChose,
          llChoseall, llDelete, llEmptyMesage, recRight, refreshLayout);
    }
    // With several views absent, only the first in the order above is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
