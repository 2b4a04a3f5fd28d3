/*
 * Binds the dialogchosenamewight layout, exposing its LinearLayout root, a RecyclerView and a
 * TextView found by ID. The fields and lookup order match the dialogchosename binding, but the
 * layout resource differs. Both inflate overloads end in bind, which throws naming the first child
 * it cannot find.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class DialogchosenamewightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFather;

  @NonNull
  public final RecyclerView rcTuijian;

  @NonNull
  public final TextView tvBunber;

  private DialogchosenamewightBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFather, @NonNull RecyclerView rcTuijian,
      @NonNull TextView tvBunber) {
    this.rootView = rootView;
    this.llFather = llFather;
    this.rcTuijian = rcTuijian;
    this.tvBunber = tvBunber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogchosenamewightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogchosenamewightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind sees the layout root. When attachToParent is true, parent
    // must not be null.
    View view = inflater.inflate(R.layout.dialogchosenamewight, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DialogchosenamewightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // llFather is the root cast to LinearLayout, with no lookup, so it always equals rootView
      // and cannot be reported as missing.
      LinearLayout llFather = (LinearLayout) rootView;

      // rc_tuijian is searched before tv_bunber, so when both are missing the message names
      // rc_tuijian.
      id = R.id.rc_tuijian;
      RecyclerView rcTuijian = rootView.findViewById(id);
      if (rcTuijian == null) {
        break missingId;
      }

      id = R.id.tv_bunber;
      // Assigning to TextView means a view with this ID of an unrelated class throws
      // ClassCastException before the null check.
      TextView tvBunber = rootView.findViewById(id);
      if (tvBunber == null) {
        break missingId;
      }

      return new DialogchosenamewightBinding((LinearLayout) rootView, llFather, rcTuijian,
          tvBunber);
    }
    // getResourceName turns the ID of the failed lookup into the readable name used in the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
