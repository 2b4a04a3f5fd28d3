/*
 * Binds layout_musiclist, exposing its LinearLayout root, six required child views found by ID,
 * and a content field that is the root itself. bind resolves the IDs in a fixed order and passes
 * them to the private constructor. The first ID that is absent ends binding with a
 * NullPointerException naming it.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class LayoutMusiclistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnSequence;

  @NonNull
  public final TextView closeactvity;

  /**
   * Refers to the same object as rootView and getRoot(). It is not looked up by ID, so it can
   * never be the view reported missing.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView ivFinsh;

  @NonNull
  public final ListView llist;

  @NonNull
  public final SwipeRefreshLayout swipelayout;

  @NonNull
  public final TextView tvSoures;

  private LayoutMusiclistBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnSequence,
      @NonNull TextView closeactvity, @NonNull LinearLayout content, @NonNull ImageView ivFinsh,
      @NonNull ListView llist, @NonNull SwipeRefreshLayout swipelayout,
      @NonNull TextView tvSoures) {
    this.rootView = rootView;
    this.btnSequence = btnSequence;
    this.closeactvity = closeactvity;
    this.content = content;
    this.ivFinsh = ivFinsh;
    this.llist = llist;
    this.swipelayout = swipelayout;
    this.tvSoures = tvSoures;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMusiclistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMusiclistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given but attach set to false, the inflater can build the root's layout params
    // from parent. addView then attaches the root only when asked, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.layout_musiclist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMusiclistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_sequence;
      ImageView btnSequence = rootView.findViewById(id);
      if (btnSequence == null) {
        break missingId;
      }

      id = R.id.closeactvity;
      TextView closeactvity = rootView.findViewById(id);
      if (closeactvity == null) {
        break missingId;
      }

      // content comes from casting the root, not from findViewById. This cast runs after
      // btn_sequence and closeactvity are found, so a non-LinearLayout root fails here with
      // ClassCastException rather than at the final return.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.iv_finsh;
      ImageView ivFinsh = rootView.findViewById(id);
      if (ivFinsh == null) {
        break missingId;
      }

      id = R.id.llist;
      ListView llist = rootView.findViewById(id);
      if (llist == null) {
        break missingId;
      }

      id = R.id.swipelayout;
      SwipeRefreshLayout swipelayout = rootView.findViewById(id);
      if (swipelayout == null) {
        break missingId;
      }

      id = R.id.tv_soures;
      TextView tvSoures = rootView.findViewById(id);
      if (tvSoures == null) {
        break missingId;
      }

      return new LayoutMusiclistBinding((LinearLayout) rootView, btnSequence, closeactvity, content,
          ivFinsh, llist, swipelayout, tvSoures);
    }
    // id still holds the lookup that failed. For example, if btn_sequence, closeactvity and
    // iv_finsh were found but llist was not, the message names llist, and swipelayout and
    // tv_soures are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
