/*
 * Binds the main_massokets layout to two text views, tvKnow and tvName, held under a
 * RelativeLayout root. Callers get an instance only through inflate or bind. bind checks both IDs
 * in order before building it, so neither field can be null.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class MainMassoketsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvName;

  /**
   * Takes views that bind has already checked; nothing here validates them again.
   */
  private MainMassoketsBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvKnow,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvKnow = tvKnow;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMassoketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMassoketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so bind always gets the layout root, even
    // when it joins parent.
    View root = inflater.inflate(R.layout.main_massokets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMassoketsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_know;
      TextView tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new MainMassoketsBinding((RelativeLayout) rootView, tvKnow, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error names the resource, for example the tv_name entry when tv_know exists but tv_name
    // does not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
