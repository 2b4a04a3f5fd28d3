/*
 * Holds the views of one inflated layout whose root is a LinearLayout, giving callers final fields
 * for a RecyclerView, an empty-state LinearLayout and two text views. Both inflate overloads end
 * in bind, which looks each child up by id and calls the private constructor only after all four
 * are found, so a returned instance never has a null field.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;

public final class LayoutMakehardwersortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fHOverviewRVScene;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final MediumBoldTextView tvSeeTxt;

  @NonNull
  public final TextView tvSubTitle;

  private LayoutMakehardwersortBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fHOverviewRVScene, @NonNull LinearLayout llEmpty,
      @NonNull MediumBoldTextView tvSeeTxt, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.fHOverviewRVScene = fHOverviewRVScene;
    this.llEmpty = llEmpty;
    this.tvSeeTxt = tvSeeTxt;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMakehardwersortBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root without parent layout params and unattached; the
    // caller adds it to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMakehardwersortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent,
    // which bind needs; a given parent still supplies layout params, and attaching happens by hand
    // below.
    View root = inflater.inflate(R.layout.layout_makehardwersort, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMakehardwersortBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fHOverview_rV_scene;
      RecyclerView fHOverviewRVScene = rootView.findViewById(R.id.fHOverview_rV_scene);
      if (fHOverviewRVScene == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(R.id.ll_empty);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.tvSeeTxt;
      MediumBoldTextView tvSeeTxt = rootView.findViewById(R.id.tvSeeTxt);
      if (tvSeeTxt == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(R.id.tv_sub_title);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException even after
      // every lookup succeeds.
      return new LayoutMakehardwersortBinding((LinearLayout) rootView, fHOverviewRVScene, llEmpty,
          tvSeeTxt, tvSubTitle);
    }
    // Reached only by a break, with id holding the first lookup that failed: if
    // fHOverview_rV_scene is found but ll_empty is not, the message names ll_empty and the two
    // later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
