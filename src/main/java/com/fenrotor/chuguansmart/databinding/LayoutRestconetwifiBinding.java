/*
 * Binds the eleven views of layout_restconetwifi under a LinearLayout root, including a BamButton,
 * two FrameLayouts, a SmartRefreshLayout and a RecyclerView. Callers create it through inflate,
 * which inflates unattached, optionally adds the root to a parent and calls bind. bind can also be
 * called on an already inflated view. It searches the root's hierarchy id by id and builds the
 * binding only when all eleven are found. Otherwise it throws a NullPointerException with the
 * first missing view's resource name.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.view.ShapeImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import wight.MediumBoldTextView;
import wight.bambutton.BamButton;

/**
 * Every public field is final and non-null, set once by the private constructor that only bind
 * calls.
 */
public final class LayoutRestconetwifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * comit is a BamButton and flComit a separate FrameLayout; they are bound to different ids,
   * R.id.comit and R.id.fl_comit.
   */
  @NonNull
  public final BamButton comit;

  @NonNull
  public final FrameLayout flComit;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ImageView ivChose;

  @NonNull
  public final ShapeImageView ivTop;

  @NonNull
  public final LinearLayout llChoseall;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * swipelayout is found by id like any other view; recyclerView is a separate lookup across the
   * whole hierarchy and need not sit inside it for bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout swipelayout;

  @NonNull
  public final MediumBoldTextView tvChoseall;

  @NonNull
  public final TextView tvConect;

  @NonNull
  public final TextView tvTitle;

  private LayoutRestconetwifiBinding(@NonNull LinearLayout rootView, @NonNull BamButton comit,
      @NonNull FrameLayout flComit, @NonNull FrameLayout flLoading, @NonNull ImageView ivChose,
      @NonNull ShapeImageView ivTop, @NonNull LinearLayout llChoseall,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout swipelayout,
      @NonNull MediumBoldTextView tvChoseall, @NonNull TextView tvConect,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.comit = comit;
    this.flComit = flComit;
    this.flLoading = flLoading;
    this.ivChose = ivChose;
    this.ivTop = ivTop;
    this.llChoseall = llChoseall;
    this.recyclerView = recyclerView;
    this.swipelayout = swipelayout;
    this.tvChoseall = tvChoseall;
    this.tvConect = tvConect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRestconetwifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRestconetwifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the returned view is the layout's own root, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.layout_restconetwifi, parent, false);
    // A true flag with a null parent fails at addView; the one-argument overload avoids this by
    // passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRestconetwifiBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.comit;
      BamButton comit = (BamButton) rootView.findViewById(id);
      if (comit == null) {
        break missingId;
      }

      id = R.id.fl_comit;
      FrameLayout flComit = (FrameLayout) rootView.findViewById(id);
      if (flComit == null) {
        break missingId;
      }

      id = R.id.fl_loading;
      FrameLayout flLoading = (FrameLayout) rootView.findViewById(id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.iv_chose;
      ImageView ivChose = (ImageView) rootView.findViewById(id);
      if (ivChose == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ShapeImageView ivTop = (ShapeImageView) rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_choseall;
      LinearLayout llChoseall = (LinearLayout) rootView.findViewById(id);
      if (llChoseall == null) {
        break missingId;
      }

      // R.id.recyclerView is the same id the quick-link binding uses; the lookup is limited to
      // this root, so the two layouts don't interfere.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipelayout;
      SmartRefreshLayout swipelayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (swipelayout == null) {
        break missingId;
      }

      id = R.id.tv_choseall;
      MediumBoldTextView tvChoseall = (MediumBoldTextView) rootView.findViewById(id);
      if (tvChoseall == null) {
        break missingId;
      }

      id = R.id.tv_conect;
      TextView tvConect = (TextView) rootView.findViewById(id);
      if (tvConect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eleven lookups succeeded at this point; the cast assumes the root element is a
      // LinearLayout.
      return new LayoutRestconetwifiBinding((LinearLayout) rootView, comit, flComit, flLoading,
          ivChose, ivTop, llChoseall, recyclerView, swipelayout, tvChoseall, tvConect, tvTitle);
    }
    // getResourceName converts the failing integer id into package:type/name text, so the message
    // names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
