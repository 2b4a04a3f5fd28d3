/*
 * Binds layout_padsbgsetting to typed fields: a BamButton, three ImageViews named customWallpaper1
 * to 3, and two MediumBoldTextViews. inflate creates the tree and hands it to bind. bind finds
 * each view by id and returns the wrapper only if all six exist, otherwise it throws and names the
 * first one missing.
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

public final class LayoutPadsbgsettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other settings layouts here, this button is looked up by the id btOk rather than
   * bt_ok, so renaming the id in the layout needs the same change in bind.
   */
  @NonNull
  public final BamButton btOk;

  @NonNull
  public final ImageView customWallpaper1;

  @NonNull
  public final ImageView customWallpaper2;

  @NonNull
  public final ImageView customWallpaper3;

  @NonNull
  public final MediumBoldTextView tv1;

  @NonNull
  public final MediumBoldTextView tv2;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private LayoutPadsbgsettingBinding(@NonNull LinearLayout rootView, @NonNull BamButton btOk,
      @NonNull ImageView customWallpaper1, @NonNull ImageView customWallpaper2,
      @NonNull ImageView customWallpaper3, @NonNull MediumBoldTextView tv1,
      @NonNull MediumBoldTextView tv2) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.customWallpaper1 = customWallpaper1;
    this.customWallpaper2 = customWallpaper2;
    this.customWallpaper3 = customWallpaper3;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPadsbgsettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPadsbgsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater may use parent for layout params even though it never attaches here; attaching
    // happens only through the explicit addView.
    View root = inflater.inflate(R.layout.layout_padsbgsetting, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPadsbgsettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing
    int id;
    // id is updated before every lookup, so the break leaves it naming the first view not found;
    // for example, if custom_wallpaper2 is missing, custom_wallpaper3, tv1 and tv2 are skipped.
    missingId: {
      id = R.id.btOk;
      BamButton btOk = rootView.findViewById(R.id.btOk);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.custom_wallpaper1;
      ImageView customWallpaper1 = rootView.findViewById(R.id.custom_wallpaper1);
      if (customWallpaper1 == null) {
        break missingId;
      }

      id = R.id.custom_wallpaper2;
      ImageView customWallpaper2 = rootView.findViewById(R.id.custom_wallpaper2);
      if (customWallpaper2 == null) {
        break missingId;
      }

      id = R.id.custom_wallpaper3;
      ImageView customWallpaper3 = rootView.findViewById(R.id.custom_wallpaper3);
      if (customWallpaper3 == null) {
        break missingId;
      }

      id = R.id.tv1;
      MediumBoldTextView tv1 = rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      MediumBoldTextView tv2 = rootView.findViewById(R.id.tv2);
      if (tv2 == null) {
        break missingId;
      }

      // Only reached once all six views exist; a root that is not a LinearLayout makes this cast
      // throw.
      return new LayoutPadsbgsettingBinding((LinearLayout) rootView, btOk, customWallpaper1,
          customWallpaper2, customWallpaper3, tv1, tv2);
    }
    // Resolves the int id to its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
