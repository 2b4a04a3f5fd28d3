/*
 * Binds the three child views of layout_sheardialoglable to typed fields. inflate builds the tree,
 * and bind resolves each ID in order, throwing a NullPointerException that names the first missing
 * view.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;

public final class LayoutSheardialoglableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout qqShare;

  @NonNull
  public final LinearLayout shearWx;

  @NonNull
  public final MediumBoldTextView tvCansle;

  /**
   * Only bind calls this, after confirming that all three views exist.
   */
  private LayoutSheardialoglableBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout qqShare, @NonNull LinearLayout shearWx,
      @NonNull MediumBoldTextView tvCansle) {
    this.rootView = rootView;
    this.qqShare = qqShare;
    this.shearWx = shearWx;
    this.tvCansle = tvCansle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSheardialoglableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSheardialoglableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters. Attaching happens
    // separately, so the view is added exactly once.
    View root = inflater.inflate(R.layout.layout_sheardialoglable, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSheardialoglableBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // On the first null lookup, id holds the failing ID and control jumps past the return to the
    // throw. For example, a tree lacking tv_cansle passes the first two checks, breaks at the
    // third and reports tv_cansle.
    missingId: {
      id = R.id.qq_share;
      LinearLayout qqShare = rootView.findViewById(id);
      if (qqShare == null) {
        break missingId;
      }

      id = R.id.shear_wx;
      LinearLayout shearWx = rootView.findViewById(id);
      if (shearWx == null) {
        break missingId;
      }

      id = R.id.tv_cansle;
      MediumBoldTextView tvCansle = rootView.findViewById(id);
      if (tvCansle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws a
      // ClassCastException.
      return new LayoutSheardialoglableBinding((LinearLayout) rootView, qqShare, shearWx, tvCansle);
    }
    // Converts the failing ID into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
