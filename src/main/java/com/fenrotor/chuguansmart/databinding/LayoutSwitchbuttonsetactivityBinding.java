/*
 * Binds layout_switchbuttonsetactivity, a ConstraintLayout root with a DraggableView, a TextView
 * and two ShapeTextView items. bind takes the root itself as content, then looks up the four child
 * views by ID in field order; inflate simply feeds its freshly built root into bind. Because
 * content is the root, rootView and content end up as the same object, and getRoot and the content
 * field are interchangeable.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.view.ShapeTextView;

import wight.DraggableView;

public final class LayoutSwitchbuttonsetactivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final DraggableView draggableView;

  @NonNull
  public final TextView shuoming;

  @NonNull
  public final ShapeTextView tvAddKey;

  @NonNull
  public final ShapeTextView tvDeleteKey;

  private LayoutSwitchbuttonsetactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull DraggableView draggableView,
      @NonNull TextView shuoming, @NonNull ShapeTextView tvAddKey,
      @NonNull ShapeTextView tvDeleteKey) {
    this.rootView = rootView;
    this.content = content;
    this.draggableView = draggableView;
    this.shuoming = shuoming;
    this.tvAddKey = tvAddKey;
    this.tvDeleteKey = tvDeleteKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwitchbuttonsetactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwitchbuttonsetactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind then treats as
    // content.
    View root = inflater.inflate(R.layout.layout_switchbuttonsetactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwitchbuttonsetactivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // content needs no lookup: it is the root cast directly, so a root that is not a
      // ConstraintLayout throws ClassCastException before any ID is checked.
      ConstraintLayout content = (ConstraintLayout) rootView;

      // From here each failed lookup leaves id on that view's ID; for example, if only tvDeleteKey
      // is missing, the message names tvDeleteKey.
      id = R.id.draggableView;
      DraggableView draggableView = rootView.findViewById(id);
      if (draggableView == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView shuoming = rootView.findViewById(id);
      if (shuoming == null) {
        break missingId;
      }

      id = R.id.tvAddKey;
      ShapeTextView tvAddKey = rootView.findViewById(id);
      if (tvAddKey == null) {
        break missingId;
      }

      id = R.id.tvDeleteKey;
      ShapeTextView tvDeleteKey = rootView.findViewById(id);
      if (tvDeleteKey == null) {
        break missingId;
      }

      // The same rootView is cast again for the root field, so both constructor arguments
      // reference one view.
      return new LayoutSwitchbuttonsetactivityBinding((ConstraintLayout) rootView, content,
          draggableView, shuoming, tvAddKey, tvDeleteKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
