/*
 * Binds the two text views of layout_shuoming to typed fields. inflate builds the tree, and bind
 * looks up tv_andriod and then tv_ios, throwing a NullPointerException that names the first one
 * missing.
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

public final class LayoutShuomingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAndriod;

  @NonNull
  public final TextView tvIos;

  /**
   * Only bind constructs this, after both lookups succeed.
   */
  private LayoutShuomingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAndriod,
      @NonNull TextView tvIos) {
    this.rootView = rootView;
    this.tvAndriod = tvAndriod;
    this.tvIos = tvIos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShuomingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShuomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_shuoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShuomingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out with id naming that view, so if both views are missing, only
    // tv_andriod is reported.
    missingId: {
      id = R.id.tv_andriod;
      TextView tvAndriod = rootView.findViewById(id);
      if (tvAndriod == null) {
        break missingId;
      }

      id = R.id.tv_ios;
      TextView tvIos = rootView.findViewById(id);
      if (tvIos == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or a ClassCastException is thrown.
      return new LayoutShuomingBinding((LinearLayout) rootView, tvAndriod, tvIos);
    }
    // Looks up the readable name of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
