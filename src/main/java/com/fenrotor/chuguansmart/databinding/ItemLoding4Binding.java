/*
 * Binds the item_loding4 layout, a RelativeLayout root with an ImageView picImage and a
 * ProgressBar progressBar1. bind looks up the two children by id, then exposes the root itself a
 * second time as relLoding, so getRoot() and relLoding are the same object. Both inflate methods
 * build the tree and pass it to bind.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class ItemLoding4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView picImage;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final RelativeLayout relLoding;

  private ItemLoding4Binding(@NonNull RelativeLayout rootView, @NonNull ImageView picImage,
      @NonNull ProgressBar progressBar1, @NonNull RelativeLayout relLoding) {
    this.rootView = rootView;
    this.picImage = picImage;
    this.progressBar1 = progressBar1;
    this.relLoding = relLoding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoding4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoding4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters here; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.item_loding4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoding4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pic_image;
      ImageView picImage = rootView.findViewById(id);
      if (picImage == null) {
        break missingId;
      }

      // This lookup is reached only if pic_image was found. If progressBar1 is also missing, the
      // exception names progressBar1.
      id = R.id.progressBar1;
      ProgressBar progressBar1 = rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      // No lookup is made for relLoding: it is the root cast to RelativeLayout. A root of another
      // type throws ClassCastException at this cast, before the constructor runs.
      RelativeLayout relLoding = (RelativeLayout) rootView;

      return new ItemLoding4Binding((RelativeLayout) rootView, picImage, progressBar1, relLoding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
