/*
 * Gives typed access to the RecyclerView and the subtitle TextView of the scene-condition layout,
 * whose root is a ConstraintLayout. inflate builds the tree and passes it to bind, which checks
 * both ids in order and then calls the private constructor, so both fields are non-null once the
 * object exists.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class LayoutConditionscreensencenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcSecen;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Only bind calls this, passing the two views already checked for null in the same order as the
   * fields.
   */
  private LayoutConditionscreensencenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcSecen, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.rcSecen = rcSecen;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConditionscreensencenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConditionscreensencenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the result is the layout root. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_conditionscreensencen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConditionscreensencenBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // rc_secen is checked first, so if both views are missing, the error names rc_secen and
      // never reaches tv_sub_title.
      id = R.id.rc_secen;
      RecyclerView rcSecen = rootView.findViewById(id);
      if (rcSecen == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root is some other class,
      // even when both child views were found.
      return new LayoutConditionscreensencenBinding((ConstraintLayout) rootView, rcSecen,
          tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
