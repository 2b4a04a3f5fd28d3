/*
 * Binds the layout_roomnohardwer tree, whose LinearLayout root doubles as llEmpty, to fields for
 * that root and two TextViews. inflate builds the tree and delegates to bind. bind looks up only
 * the two TextViews by id and throws, naming the first absent one.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class LayoutRoomnohardwerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so getRoot and llEmpty return one view.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvAddhardwer;

  @NonNull
  public final TextView tvSubTitle;

  private LayoutRoomnohardwerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull TextView tvAddhardwer,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.tvAddhardwer = tvAddhardwer;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomnohardwerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomnohardwerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root for bind; addView attaches it only when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_roomnohardwer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomnohardwerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Taken from rootView without a lookup, so it can never trigger the missing-view error; a
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llEmpty = (LinearLayout) rootView;

      id = R.id.tv_addhardwer;
      TextView tvAddhardwer = rootView.findViewById(id);
      if (tvAddhardwer == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      return new LayoutRoomnohardwerBinding((LinearLayout) rootView, llEmpty, tvAddhardwer,
          tvSubTitle);
    }
    // Reports the last id tried; if tv_sub_title alone is absent, the message ends with
    // ":id/tv_sub_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
