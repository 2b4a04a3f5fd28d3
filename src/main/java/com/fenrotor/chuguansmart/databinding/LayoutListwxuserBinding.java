/*
 * Binds the layout_listwxuser layout, a LinearLayout root with one RecyclerView, to typed fields.
 * inflate builds the tree and passes its root to bind. bind finds fHGrade_rV_content and
 * constructs the binding, or throws a NullPointerException naming that ID when it is absent.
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

public final class LayoutListwxuserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fHGradeRVContent;

  private LayoutListwxuserBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fHGradeRVContent) {
    this.rootView = rootView;
    this.fHGradeRVContent = fHGradeRVContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListwxuserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListwxuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the new root, which bind needs. The parent still
    // supplies layout params, and attaching is done manually below.
    View root = inflater.inflate(R.layout.layout_listwxuser, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListwxuserBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.fHGrade_rV_content;
      RecyclerView fHGradeRVContent = rootView.findViewById(id);
      if (fHGradeRVContent == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the layout's root is not a LinearLayout.
      return new LayoutListwxuserBinding((LinearLayout) rootView, fHGradeRVContent);
    }
    // With a single lookup, id can only hold R.id.fHGrade_rV_content here, so the message always
    // names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
