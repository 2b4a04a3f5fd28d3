/*
 * Binds R.layout.layout_addsecurityir, a LinearLayout root, to six required child views. inflate
 * creates the view tree, and bind looks up each child by ID, returning a binding only when all six
 * are present and otherwise throwing a NullPointerException that names the missing resource. All
 * fields are final, so a binding stays tied to the tree it was built from.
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
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

public final class LayoutAddsecurityirBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as BamButton, so callers use that class's API on this field directly.
   */
  @NonNull
  public final BamButton fDIYSave;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llCale;

  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only path to an instance is bind after all six lookups have succeeded.
   */
  private LayoutAddsecurityirBinding(@NonNull LinearLayout rootView,
      @NonNull BamButton fDIYSave, @NonNull ImageView ivLogo, @NonNull LinearLayout llCale,
      @NonNull ImageView loadingIcon, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fDIYSave = fDIYSave;
    this.ivLogo = ivLogo;
    this.llCale = llCale;
    this.loadingIcon = loadingIcon;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddsecurityirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddsecurityirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent helps the inflater build LayoutParams for the root, but attaching happens only
    // through addView when attachToParent is true; a null parent in that case throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_addsecurityir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddsecurityirBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    // Lookups run in order and break at the first null, leaving id set to that view's ID. For
    // example, if ll_cale is missing, loadingIcon, tv_subtitle and tv_title are never looked up.
    missingId: {
      id = R.id.fDIY_save;
      BamButton fDIYSave = rootView.findViewById(id);
      if (fDIYSave == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_cale;
      LinearLayout llCale = rootView.findViewById(id);
      if (llCale == null) {
        break missingId;
      }

      id = R.id.loadingIcon;
      ImageView loadingIcon = rootView.findViewById(id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // bind requires a LinearLayout root; any other root type throws ClassCastException during
      // this cast.
      return new LayoutAddsecurityirBinding((LinearLayout) rootView, fDIYSave, ivLogo, llCale,
          loadingIcon, tvSubtitle, tvTitle);
    }
    // Reached only when a lookup failed; the missing ID's resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
