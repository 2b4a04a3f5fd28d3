/*
 * Binds R.layout.layout_addlineactivity, whose LinearLayout root holds four required children: a
 * LinearLayout, two ShapeTextView and a ViewPager2. inflate produces the tree and passes its root
 * to bind, which resolves each child by ID and builds the binding only when all four are present.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.view.ShapeTextView;

public final class LayoutAddlineactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ShapeTextView tvBtDevice;

  @NonNull
  public final ShapeTextView tvWifiDevice;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Private, so only bind, after its null checks, creates instances.
   */
  private LayoutAddlineactivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTop, @NonNull ShapeTextView tvBtDevice,
      @NonNull ShapeTextView tvWifiDevice, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.tvBtDevice = tvBtDevice;
    this.tvWifiDevice = tvWifiDevice;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddlineactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddlineactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; addView runs only when attachToParent is true, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_addlineactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddlineactivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    // Lookups run in order and break at the first null, with id still holding that child's ID for
    // the error message.
    missingId: {
      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tvBtDevice;
      ShapeTextView tvBtDevice = rootView.findViewById(id);
      if (tvBtDevice == null) {
        break missingId;
      }

      id = R.id.tvWifiDevice;
      ShapeTextView tvWifiDevice = rootView.findViewById(id);
      if (tvWifiDevice == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = rootView.findViewById(id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The cast means bind accepts only a LinearLayout root; any other type throws
      // ClassCastException here.
      return new LayoutAddlineactivityBinding((LinearLayout) rootView, llTop, tvBtDevice,
          tvWifiDevice, viewpager2);
    }
    // Converts the failing ID into its resource name for the exception thrown when a required
    // child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
