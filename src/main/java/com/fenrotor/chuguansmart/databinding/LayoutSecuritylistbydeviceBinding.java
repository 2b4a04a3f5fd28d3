/*
 * Wraps R.layout.layout_securitylistbydevice, whose root is a LinearLayout, with final fields for
 * three children located by id. inflate builds the tree and passes it to bind; bind can also wrap
 * an existing tree, and returns an instance only if all three views are present.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class LayoutSecuritylistbydeviceBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so any other root class throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imNosecurtiy;

  @NonNull
  public final LinearLayout llNosecurtiy;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutSecuritylistbydeviceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imNosecurtiy, @NonNull LinearLayout llNosecurtiy,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.imNosecurtiy = imNosecurtiy;
    this.llNosecurtiy = llNosecurtiy;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSecuritylistbydeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSecuritylistbydeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only lends layout parameters, and the
    // returned view is the layout root.
    View root = inflater.inflate(R.layout.layout_securitylistbydevice, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, else NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSecuritylistbydeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup, in the order written, ends the block with id pointing at it; the
    // throw below then names that one view even if later ones are also absent.
    missingId: {
      id = R.id.im_nosecurtiy;
      ImageView imNosecurtiy = rootView.findViewById(id);
      if (imNosecurtiy == null) {
        break missingId;
      }

      id = R.id.ll_nosecurtiy;
      LinearLayout llNosecurtiy = rootView.findViewById(id);
      if (llNosecurtiy == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new LayoutSecuritylistbydeviceBinding((LinearLayout) rootView, imNosecurtiy,
          llNosecurtiy, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
