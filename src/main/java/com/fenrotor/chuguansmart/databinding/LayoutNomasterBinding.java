/*
 * Holds typed references to the views of the nomaster layout: the root, which is also stored as
 * llNomaster, and a title text view found by id. bind checks the title before the holder is built,
 * and both inflate paths end in bind.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class LayoutNomasterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNomaster;

  @NonNull
  public final TextView tvTitle;

  private LayoutNomasterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNomaster,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llNomaster = llNomaster;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNomasterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params set on the root in the layout file are not applied, and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNomasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_nomaster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNomasterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast throws ClassCastException if the bound view is not a LinearLayout; no id is
      // looked up for it.
      LinearLayout llNomaster = (LinearLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutNomasterBinding((LinearLayout) rootView, llNomaster, tvTitle);
    }
    // This line is reached only through the break, so id here holds the title's id.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
