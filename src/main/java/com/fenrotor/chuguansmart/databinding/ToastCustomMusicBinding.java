/*
 * Inflates toast_custom_music and resolves its ImageView icLog and TextView tvTitle into final
 * public fields beside the root LinearLayout. Both inflate overloads end in bind, which throws if
 * either child is absent.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class ToastCustomMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icLog;

  @NonNull
  public final TextView tvTitle;

  private ToastCustomMusicBinding(@NonNull LinearLayout rootView, @NonNull ImageView icLog,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icLog = icLog;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastCustomMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflated root, and attaching is done by addView. So
   * parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ToastCustomMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_custom_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCustomMusicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, ic_log first and tvTitle second, so a break names the first
    // one missing.
    missingId: {
      id = R.id.ic_log;
      ImageView icLog = rootView.findViewById(id);
      if (icLog == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found.
      return new ToastCustomMusicBinding((LinearLayout) rootView, icLog, tvTitle);
    }
    // Example: if ic_log is absent, tvTitle is never looked up and the message names ic_log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
