/*
 * Gives typed access to a ConstraintLayout root that holds a guideline, an image, a BamButton and
 * a time text view. bind finds each child by id in a fixed order, stops at the first one missing
 * and reports it, and returns the holder only when all four are present. The inflate methods build
 * the view tree and pass it to bind.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

public final class LayoutNotimeingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guid;

  @NonNull
  public final ImageView ivTime;

  /**
   * Refers to the same object as rootView, typed as the root's class.
   */
  @NonNull
  public final ConstraintLayout llEmpty;

  @NonNull
  public final BamButton tvAddhardwer;

  @NonNull
  public final TextView tvTime;

  private LayoutNotimeingBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guid,
      @NonNull ImageView ivTime, @NonNull ConstraintLayout llEmpty,
      @NonNull BamButton tvAddhardwer, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.guid = guid;
    this.ivTime = ivTime;
    this.llEmpty = llEmpty;
    this.tvAddhardwer = tvAddhardwer;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotimeingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotimeingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; the next step attaches it only on request,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_notimeing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotimeingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.guid;
      Guideline guid = rootView.findViewById(id);
      if (guid == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      // This cast sits after the guid and ivTime lookups, so a missing child among those two is
      // reported before a root of the wrong type raises ClassCastException.
      ConstraintLayout llEmpty = (ConstraintLayout) rootView;

      id = R.id.tv_addhardwer;
      BamButton tvAddhardwer = rootView.findViewById(id);
      if (tvAddhardwer == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new LayoutNotimeingBinding((ConstraintLayout) rootView, guid, ivTime, llEmpty,
          tvAddhardwer, tvTime);
    }
    // Lookup order decides which id is named: with guid and tv_time both absent, only guid appears
    // in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
