/*
 * Binds R.layout.layout_addonesecen, a LinearLayout root with seven required children found by ID.
 * The static inflate methods create the tree and call bind, which checks each child in turn and
 * constructs the binding only when every lookup succeeds. bind throws, naming the resource, when a
 * child is missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class LayoutAddonesecenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bTitleComlyte;

  @NonNull
  public final TextView bTitleRight;

  /**
   * A ConstraintLayout child found by ID under the root; it is a separate view from rootView,
   * which is the LinearLayout returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout bTitleRoot;

  @NonNull
  public final TextView bTitleTViewTxt;

  @NonNull
  public final RecyclerView fHOverviewRVScene;

  @NonNull
  public final ImageView ivPicsecenadd;

  /**
   * ShapeLinearLayout is bound by its own type, so callers reach its API without a cast.
   */
  @NonNull
  public final ShapeLinearLayout llAddif;

  /**
   * Private; instances exist only through bind, which has verified each of the seven children.
   */
  private LayoutAddonesecenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bTitleComlyte, @NonNull TextView bTitleRight,
      @NonNull ConstraintLayout bTitleRoot, @NonNull TextView bTitleTViewTxt,
      @NonNull RecyclerView fHOverviewRVScene, @NonNull ImageView ivPicsecenadd,
      @NonNull ShapeLinearLayout llAddif) {
    this.rootView = rootView;
    this.bTitleComlyte = bTitleComlyte;
    this.bTitleRight = bTitleRight;
    this.bTitleRoot = bTitleRoot;
    this.bTitleTViewTxt = bTitleTViewTxt;
    this.fHOverviewRVScene = fHOverviewRVScene;
    this.ivPicsecenadd = ivPicsecenadd;
    this.llAddif = llAddif;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddonesecenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddonesecenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, shapes the root's LayoutParams during inflation. The root is added to
    // parent only through addView below, which throws if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.layout_addonesecen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddonesecenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    // Each lookup records its ID first, so a break reports the first missing child. For example,
    // if bTitle_root is absent, the last recorded ID is R.id.bTitle_root and the four later
    // lookups do not run.
    missingId: {
      id = R.id.bTitle_comlyte;
      TextView bTitleComlyte = rootView.findViewById(id);
      if (bTitleComlyte == null) {
        break missingId;
      }

      id = R.id.bTitle_right;
      TextView bTitleRight = rootView.findViewById(id);
      if (bTitleRight == null) {
        break missingId;
      }

      id = R.id.bTitle_root;
      ConstraintLayout bTitleRoot = rootView.findViewById(id);
      if (bTitleRoot == null) {
        break missingId;
      }

      id = R.id.bTitle_tView_txt;
      TextView bTitleTViewTxt = rootView.findViewById(id);
      if (bTitleTViewTxt == null) {
        break missingId;
      }

      id = R.id.fHOverview_rV_scene;
      RecyclerView fHOverviewRVScene = rootView.findViewById(id);
      if (fHOverviewRVScene == null) {
        break missingId;
      }

      id = R.id.iv_picsecenadd;
      ImageView ivPicsecenadd = rootView.findViewById(id);
      if (ivPicsecenadd == null) {
        break missingId;
      }

      id = R.id.ll_addif;
      ShapeLinearLayout llAddif = rootView.findViewById(id);
      if (llAddif == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new LayoutAddonesecenBinding((LinearLayout) rootView, bTitleComlyte, bTitleRight,
          bTitleRoot, bTitleTViewTxt, fHOverviewRVScene, ivPicsecenadd, llAddif);
    }
    // Reached only on a missing child; the resource name of id becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
