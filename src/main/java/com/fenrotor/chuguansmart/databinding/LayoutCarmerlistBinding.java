/*
 * Binds the layout_carmerlist layout, a LinearLayout root holding a ListView and a second
 * LinearLayout, to typed fields; inflate builds the tree and bind resolves both children before
 * constructing the binding.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class LayoutCarmerlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView fHGradeRVContent;

  @NonNull
  public final LinearLayout llNouser;

  private LayoutCarmerlistBinding(@NonNull LinearLayout rootView,
      @NonNull ListView fHGradeRVContent, @NonNull LinearLayout llNouser) {
    this.rootView = rootView;
    this.fHGradeRVContent = fHGradeRVContent;
    this.llNouser = llNouser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarmerlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarmerlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_carmerlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarmerlistBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The ListView is checked first, so when both children are absent the exception names
      // fHGrade_rV_content rather than ll_nouser.
      id = R.id.fHGrade_rV_content;
      ListView fHGradeRVContent = rootView.findViewById(id);
      if (fHGradeRVContent == null) {
        break missingId;
      }

      id = R.id.ll_nouser;
      LinearLayout llNouser = rootView.findViewById(id);
      if (llNouser == null) {
        break missingId;
      }

      // Both children and the root are non-null when this line runs, which matches the @NonNull
      // field annotations.
      return new LayoutCarmerlistBinding((LinearLayout) rootView, fHGradeRVContent, llNouser);
    }
    // id still holds the ID of the failed lookup here, and getResourceName turns it into
    // package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
