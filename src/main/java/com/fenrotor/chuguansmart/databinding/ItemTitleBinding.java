/*
 * Wraps the item_title layout, a LinearLayout root with a single ImageView, in a binding object.
 * inflate creates the view tree, and bind checks that the one required child exists before
 * exposing it.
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

public final class ItemTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bTitleImgBtn;

  private ItemTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView bTitleImgBtn) {
    this.rootView = rootView;
    this.bTitleImgBtn = bTitleImgBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout params fitted to that parent without
    // attaching it. Attaching happens only through addView when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // With only one lookup inside this block, a break here always reports bTitle_imgBtn in the
    // exception below.
    missingId: {
      id = R.id.bTitle_imgBtn;
      ImageView bTitleImgBtn = (ImageView) rootView.findViewById(id);
      if (bTitleImgBtn == null) {
        break missingId;
      }

      return new ItemTitleBinding((LinearLayout) rootView, bTitleImgBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
