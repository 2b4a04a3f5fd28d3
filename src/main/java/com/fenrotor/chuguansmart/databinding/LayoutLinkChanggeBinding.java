/*
 * Binds the layout_link_changge layout: a LinearLayout root with an OK button of the app's
 * BamButton type, two ImageViews and two MediumBoldTextViews. inflate creates the tree and hands
 * the root to bind. bind resolves the five children in a fixed order and returns a binding only
 * when every one is found. Otherwise it throws a NullPointerException naming the first missing ID.
 * Fields are final, so each inflation needs its own binding.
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

import wight.MediumBoldTextView;
import wight.bambutton.BamButton;

public final class LayoutLinkChanggeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BamButton btOk;

  @NonNull
  public final ImageView customWallpaper1;

  @NonNull
  public final ImageView customWallpaper2;

  /**
   * tv1 and tv2 must be MediumBoldTextView elements in the layout. A plain TextView there makes
   * the findViewById assignment in bind throw ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView tv1;

  @NonNull
  public final MediumBoldTextView tv2;

  private LayoutLinkChanggeBinding(@NonNull LinearLayout rootView, @NonNull BamButton btOk,
      @NonNull ImageView customWallpaper1, @NonNull ImageView customWallpaper2,
      @NonNull MediumBoldTextView tv1, @NonNull MediumBoldTextView tv2) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.customWallpaper1 = customWallpaper1;
    this.customWallpaper2 = customWallpaper2;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLinkChanggeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the caller is responsible for attaching the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLinkChanggeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root rather than the parent. The
    // parent still supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.layout_link_changge, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLinkChanggeBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by name.
    int id;
    // Leaving this labeled block by break keeps id at the failing ID. Only a complete set of five
    // views reaches the return inside.
    missingId: {
      id = R.id.btOk;
      BamButton btOk = rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.custom_wallpaper1;
      ImageView customWallpaper1 = rootView.findViewById(id);
      if (customWallpaper1 == null) {
        break missingId;
      }

      id = R.id.custom_wallpaper2;
      ImageView customWallpaper2 = rootView.findViewById(id);
      if (customWallpaper2 == null) {
        break missingId;
      }

      id = R.id.tv1;
      MediumBoldTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      MediumBoldTextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      return new LayoutLinkChanggeBinding((LinearLayout) rootView, btOk, customWallpaper1,
          customWallpaper2, tv1, tv2);
    }
    // The package:type/entry name means that a missing custom_wallpaper2 gives a message ending
    // with id/custom_wallpaper2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
