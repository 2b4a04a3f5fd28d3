/*
 * Holds typed references to the views of the item_lockuserlist layout, whose root is a
 * SwipeItemLayout. A caller gets an instance either by inflating the layout through one of the
 * inflate methods or by passing an already inflated root to bind. Both paths end in bind, which
 * looks up each required child by id and fails on the first one that is absent. The fields are
 * final and set once in the private constructor, so a binding refers only to the view tree it was
 * built from.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.CustomList;

import wight.MediumBoldTextView;
import wight.recyclerview.SwipeItemLayout;

public final class ItemLockuserlistBinding implements ViewBinding {
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final CustomList cusTime;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MediumBoldTextView tvChangename;

  @NonNull
  public final MediumBoldTextView tvDelete;

  private ItemLockuserlistBinding(@NonNull SwipeItemLayout rootView,
      @NonNull CustomList cusTime, @NonNull ConstraintLayout main,
      @NonNull MediumBoldTextView tvChangename, @NonNull MediumBoldTextView tvDelete) {
    this.rootView = rootView;
    this.cusTime = cusTime;
    this.main = main;
    this.tvChangename = tvChangename;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLockuserlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLockuserlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout parameters for the root without attaching it.
    // Attaching, when asked for, is done by hand on the next lines, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_lockuserlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLockuserlistBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a break leaves the block it holds the id of the
    // first child not found. The code after the block turns that id into a resource name for the
    // exception message.
    missingId: {
      id = R.id.cus_time;
      CustomList cusTime = rootView.findViewById(id);
      if (cusTime == null) {
        break missingId;
      }

      id = R.id.main;
      ConstraintLayout main = rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      id = R.id.tv_changename;
      MediumBoldTextView tvChangename = rootView.findViewById(id);
      if (tvChangename == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      MediumBoldTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a SwipeItemLayout, even when
      // all four children were found.
      return new ItemLockuserlistBinding((SwipeItemLayout) rootView, cusTime, main, tvChangename,
          tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
