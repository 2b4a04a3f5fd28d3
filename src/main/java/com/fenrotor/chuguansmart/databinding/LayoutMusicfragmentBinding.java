/*
 * Wraps layout_musicfragment: a LinearLayout root and two required ShapeLinearLayout children,
 * ll_bot1 and ll_top1, exposed as public final fields. The inflate overloads build the view tree
 * and hand it to bind. bind checks ll_bot1 before ll_top1 and stops at the first absent one with a
 * NullPointerException naming it.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class LayoutMusicfragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout llBot1;

  @NonNull
  public final ShapeLinearLayout llTop1;

  private LayoutMusicfragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout llBot1, @NonNull ShapeLinearLayout llTop1) {
    this.rootView = rootView;
    this.llBot1 = llBot1;
    this.llTop1 = llTop1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMusicfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMusicfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false, so the addView below is the only attaching
    // step. Because addView dereferences parent, a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_musicfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMusicfragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ll_bot1;
      ShapeLinearLayout llBot1 = rootView.findViewById(id);
      if (llBot1 == null) {
        break missingId;
      }

      id = R.id.ll_top1;
      ShapeLinearLayout llTop1 = rootView.findViewById(id);
      if (llTop1 == null) {
        break missingId;
      }

      // Reached only when both children were found. The root cast means bind(View) must receive a
      // LinearLayout, namely the root of this layout.
      return new LayoutMusicfragmentBinding((LinearLayout) rootView, llBot1, llTop1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
