/*
 * Binds the dialogchoseroomwight layout, exposing its LinearLayout root and two RecyclerView
 * children found by ID. The fields and lookup order match the dialogchoseroom binding, but the
 * layout resource differs. Both inflate overloads end in bind, which throws naming the first child
 * not found.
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

public final class DialogchoseroomwightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFather;

  @NonNull
  public final RecyclerView rcHave;

  @NonNull
  public final RecyclerView rcTuijian;

  private DialogchoseroomwightBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFather,
      @NonNull RecyclerView rcHave, @NonNull RecyclerView rcTuijian) {
    this.rootView = rootView;
    this.llFather = llFather;
    this.rcHave = rcHave;
    this.rcTuijian = rcTuijian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogchoseroomwightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogchoseroomwightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so bind receives the layout root. A null parent with
    // attachToParent set to true fails at addView.
    View view = inflater.inflate(R.layout.dialogchoseroomwight, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DialogchoseroomwightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // llFather is the root view cast to LinearLayout without a lookup, so it is identical to
      // rootView and never causes the missing-ID error.
      LinearLayout llFather = (LinearLayout) rootView;

      // rc_have is searched first, so if both it and rc_tuijian are missing the message names
      // rc_have.
      id = R.id.rc_have;
      RecyclerView rcHave = rootView.findViewById(id);
      if (rcHave == null) {
        break missingId;
      }

      id = R.id.rc_tuijian;
      RecyclerView rcTuijian = rootView.findViewById(id);
      if (rcTuijian == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null, so every public field of the binding is
      // set.
      return new DialogchoseroomwightBinding((LinearLayout) rootView, llFather, rcHave, rcTuijian);
    }
    // Converts the failed numeric ID into its package:type/entry resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
