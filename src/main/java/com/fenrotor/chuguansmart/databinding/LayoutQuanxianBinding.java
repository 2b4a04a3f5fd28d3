/*
 * Binds the layout_quanxian layout: three ImageViews and three LinearLayouts under a LinearLayout
 * root. inflate always inflates without attaching and hands the result to bind. bind resolves the
 * six ids in field order and returns a binding only when each is present; otherwise the first
 * missing id is named in a NullPointerException. Callers reach the views through the public final
 * fields and the root through getRoot.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

/**
 * Holds no state beyond the view references captured at bind time; the views themselves stay in
 * the inflated hierarchy.
 */
public final class LayoutQuanxianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final LinearLayout llBianji;

  @NonNull
  public final LinearLayout llContre;

  @NonNull
  public final LinearLayout llTianjia;

  private LayoutQuanxianBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull LinearLayout llBianji,
      @NonNull LinearLayout llContre, @NonNull LinearLayout llTianjia) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.llBianji = llBianji;
    this.llContre = llContre;
    this.llTianjia = llTianjia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuanxianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuanxianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's own top view and
    // can go straight to bind.
    View root = inflater.inflate(R.layout.layout_quanxian, parent, false);
    // Attaching requires a non-null parent; with parent null and attachToParent false the root
    // stays detached, as in the one-argument overload.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuanxianBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = (ImageView) rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = (ImageView) rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = (ImageView) rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.ll_bianji;
      LinearLayout llBianji = (LinearLayout) rootView.findViewById(id);
      if (llBianji == null) {
        break missingId;
      }

      id = R.id.ll_contre;
      LinearLayout llContre = (LinearLayout) rootView.findViewById(id);
      if (llContre == null) {
        break missingId;
      }

      id = R.id.ll_tianjia;
      LinearLayout llTianjia = (LinearLayout) rootView.findViewById(id);
      if (llTianjia == null) {
        break missingId;
      }

      // The cast requires the inflated top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new LayoutQuanxianBinding((LinearLayout) rootView, iv1, iv2, iv3, llBianji, llContre,
          llTianjia);
    }
    // getResourceName turns the failing id into its package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
