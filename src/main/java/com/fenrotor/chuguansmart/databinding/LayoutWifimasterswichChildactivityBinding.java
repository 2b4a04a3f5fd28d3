/*
 * Gives typed access to the 13 views of R.layout.layout_wifimasterswich_childactivity, whose root
 * is a LinearLayout. The inflate overloads create the tree and call bind. bind resolves each id in
 * a fixed order, stops at the first one it cannot find, and throws NullPointerException naming it.
 * When every id is found, bind passes the views to the private constructor, which only copies them
 * into final fields.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.view.ShapeImageView;

public final class LayoutWifimasterswichChildactivityBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts it to LinearLayout rather than
   * ConstraintLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ShapeImageView ivTop;

  /**
   * llAdd1 to llAdd4 each come from their own id, ll_add1 to ll_add4; they are not collected in an
   * array or list.
   */
  @NonNull
  public final LinearLayout llAdd1;

  @NonNull
  public final LinearLayout llAdd2;

  @NonNull
  public final LinearLayout llAdd3;

  @NonNull
  public final LinearLayout llAdd4;

  @NonNull
  public final TextView subTiele;

  /**
   * tvChildname1 to tvChildname4 are four separate fields, each found through its own
   * tv_childnameN id.
   */
  @NonNull
  public final TextView tvChildname1;

  @NonNull
  public final TextView tvChildname2;

  @NonNull
  public final TextView tvChildname3;

  @NonNull
  public final TextView tvChildname4;

  @NonNull
  public final TextView tvConect;

  @NonNull
  public final TextView tvTiele;

  /**
   * The constructor only assigns fields. The arguments must follow this order because thirteen of
   * the fourteen are LinearLayout or TextView values, so a misplaced one would still compile.
   */
  private LayoutWifimasterswichChildactivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flLoading, @NonNull ShapeImageView ivTop, @NonNull LinearLayout llAdd1,
      @NonNull LinearLayout llAdd2, @NonNull LinearLayout llAdd3, @NonNull LinearLayout llAdd4,
      @NonNull TextView subTiele, @NonNull TextView tvChildname1, @NonNull TextView tvChildname2,
      @NonNull TextView tvChildname3, @NonNull TextView tvChildname4, @NonNull TextView tvConect,
      @NonNull TextView tvTiele) {
    this.rootView = rootView;
    this.flLoading = flLoading;
    this.ivTop = ivTop;
    this.llAdd1 = llAdd1;
    this.llAdd2 = llAdd2;
    this.llAdd3 = llAdd3;
    this.llAdd4 = llAdd4;
    this.subTiele = subTiele;
    this.tvChildname1 = tvChildname1;
    this.tvChildname2 = tvChildname2;
    this.tvChildname3 = tvChildname3;
    this.tvChildname4 = tvChildname4;
    this.tvConect = tvConect;
    this.tvTiele = tvTiele;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWifimasterswichChildactivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only so the root can receive layout params. Attaching is a
   * separate step below, taken only when attachToParent is true, and then parent must not be null.
   */
  @NonNull
  public static LayoutWifimasterswichChildactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_wifimasterswich_childactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWifimasterswichChildactivityBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // As soon as a lookup returns null, the break skips the remaining ids and the return, leaving
    // id set to the failed one.
    missingId: {
      id = R.id.fl_loading;
      FrameLayout flLoading = rootView.findViewById(id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ShapeImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      // All four ll_add lookups must succeed. For example, with ll_add3 absent, fl_loading,
      // iv_top, ll_add1 and ll_add2 resolve, then this chain breaks and the exception names
      // ll_add3.
      id = R.id.ll_add1;
      LinearLayout llAdd1 = rootView.findViewById(id);
      if (llAdd1 == null) {
        break missingId;
      }

      id = R.id.ll_add2;
      LinearLayout llAdd2 = rootView.findViewById(id);
      if (llAdd2 == null) {
        break missingId;
      }

      id = R.id.ll_add3;
      LinearLayout llAdd3 = rootView.findViewById(id);
      if (llAdd3 == null) {
        break missingId;
      }

      id = R.id.ll_add4;
      LinearLayout llAdd4 = rootView.findViewById(id);
      if (llAdd4 == null) {
        break missingId;
      }

      id = R.id.sub_tiele;
      TextView subTiele = rootView.findViewById(id);
      if (subTiele == null) {
        break missingId;
      }

      id = R.id.tv_childname1;
      TextView tvChildname1 = rootView.findViewById(id);
      if (tvChildname1 == null) {
        break missingId;
      }

      id = R.id.tv_childname2;
      TextView tvChildname2 = rootView.findViewById(id);
      if (tvChildname2 == null) {
        break missingId;
      }

      id = R.id.tv_childname3;
      TextView tvChildname3 = rootView.findViewById(id);
      if (tvChildname3 == null) {
        break missingId;
      }

      id = R.id.tv_childname4;
      TextView tvChildname4 = rootView.findViewById(id);
      if (tvChildname4 == null) {
        break missingId;
      }

      id = R.id.tv_conect;
      TextView tvConect = rootView.findViewById(id);
      if (tvConect == null) {
        break missingId;
      }

      id = R.id.tv_tiele;
      TextView tvTiele = rootView.findViewById(id);
      if (tvTiele == null) {
        break missingId;
      }

      // Reached only after all 13 views are found. The cast requires the view passed in to be a
      // LinearLayout, otherwise it throws ClassCastException.
      return new LayoutWifimasterswichChildactivityBinding((LinearLayout) rootView, flLoading,
          ivTop, llAdd1, llAdd2, llAdd3, llAdd4, subTiele, tvChildname1, tvChildname2, tvChildname3,
          tvChildname4, tvConect, tvTiele);
    }
    // The name comes from the id stored by the last attempted lookup, which is the one that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
