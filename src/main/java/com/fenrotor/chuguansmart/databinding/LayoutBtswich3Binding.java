/*
 * Binds the layout_btswich3 tree to three buttons, three key containers and two plain views, all
 * under a ShapeConstraintLayout root. inflate creates the tree and hands it to bind, and bind can
 * also wrap a tree the caller already has. bind tries the ids in declaration order and throws with
 * the resource name of the first one it cannot find, so every field of a returned instance is set.
 * Its ids extend those of LayoutBtswich2Binding with button3, llKey3 and viewLine2, so a tree
 * missing any of the three is rejected here.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class LayoutBtswich3Binding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView button1;

  @NonNull
  public final ShapeTextView button2;

  @NonNull
  public final ShapeTextView button3;

  @NonNull
  public final ShapeLinearLayout llKey1;

  @NonNull
  public final ShapeLinearLayout llKey2;

  @NonNull
  public final ShapeLinearLayout llKey3;

  /**
   * viewLine1 and viewLine2 are typed only as View; no widget-specific methods are reachable
   * through them.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Private; bind is the only caller, after every argument has passed its null check.
   */
  private LayoutBtswich3Binding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView button1, @NonNull ShapeTextView button2,
      @NonNull ShapeTextView button3, @NonNull ShapeLinearLayout llKey1,
      @NonNull ShapeLinearLayout llKey2, @NonNull ShapeLinearLayout llKey3,
      @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.llKey1 = llKey1;
    this.llKey2 = llKey2;
    this.llKey3 = llKey3;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBtswich3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBtswich3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The inflater always gets false so it returns the layout's own root; parent, if any, only
    // supplies layout params, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.layout_btswich3, parent, false);
    if (attachToRoot) {
      // With attachToRoot true, parent must not be null or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBtswich3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup, so after a break it names the first missing view; if the
    // three buttons are found but llKey1 is not, the message names llKey1.
    missingId: {
      id = R.id.button1;
      // findViewById checks rootView and then its descendants and returns the first view with the
      // id.
      ShapeTextView button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      ShapeTextView button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      ShapeTextView button3 = rootView.findViewById(id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.llKey1;
      ShapeLinearLayout llKey1 = rootView.findViewById(id);
      if (llKey1 == null) {
        break missingId;
      }

      id = R.id.llKey2;
      ShapeLinearLayout llKey2 = rootView.findViewById(id);
      if (llKey2 == null) {
        break missingId;
      }

      id = R.id.llKey3;
      ShapeLinearLayout llKey3 = rootView.findViewById(id);
      if (llKey3 == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      // Last lookup; only after it succeeds is the binding built.
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a ShapeConstraintLayout, even
      // when all views were found.
      return new LayoutBtswich3Binding((ShapeConstraintLayout) rootView, button1, button2, button3,
          llKey1, llKey2, llKey3, viewLine1, viewLine2);
    }
    // getResourceName gives package:type/entry, so the message ends with e.g. id/llKey1.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view never yields a partial binding; it always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
