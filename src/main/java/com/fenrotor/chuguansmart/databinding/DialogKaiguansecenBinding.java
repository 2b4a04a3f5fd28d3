/*
 * Binds the dialog_kaiguansecen layout to its LinearLayout root, a RecyclerView and two
 * MediumBoldTextViews. inflate builds the tree and hands the root to bind. bind casts the root
 * before looking up re_view, tv_cansle and tv_title in that order. It builds the instance when all
 * three are found, and otherwise throws a NullPointerException naming the first id that was
 * absent.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;

public final class DialogKaiguansecenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the cast root, not a looked-up child, so it is the same view getRoot returns.
   */
  @NonNull
  public final LinearLayout llFather;

  @NonNull
  public final RecyclerView reView;

  @NonNull
  public final MediumBoldTextView tvCansle;

  @NonNull
  public final MediumBoldTextView tvTitle;

  /**
   * Private, so an instance exists only after bind has found every child.
   */
  private DialogKaiguansecenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFather, @NonNull RecyclerView reView,
      @NonNull MediumBoldTextView tvCansle, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.llFather = llFather;
    this.reView = reView;
    this.tvCansle = tvCansle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKaiguansecenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKaiguansecenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned view is the layout root that bind expects; the parent
    // still provides layout params, and the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_kaiguansecen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKaiguansecenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Because the cast runs first, a non-LinearLayout root fails with ClassCastException before
      // any child is checked.
      LinearLayout llFather = (LinearLayout) rootView;

      // findViewById searches only inside this root, so ids also used in other layouts, such as
      // re_view and tv_title, resolve to this layout's own views.
      id = R.id.re_view;
      RecyclerView reView = rootView.findViewById(id);
      if (reView == null) {
        break missingId;
      }

      id = R.id.tv_cansle;
      MediumBoldTextView tvCansle = rootView.findViewById(id);
      if (tvCansle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogKaiguansecenBinding((LinearLayout) rootView, llFather, reView, tvCansle,
          tvTitle);
    }
    // id keeps the value from the lookup that failed, and its resource name goes into the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
