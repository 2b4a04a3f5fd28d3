/*
 * Wraps the jrtt_channel_item_my_channel_header layout, a RelativeLayout root with one edit text
 * view, in a holder. inflate builds the views and bind finds tv_btn_edit, so either entry point
 * yields a holder whose tvBtnEdit is never null.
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

public final class JrttChannelItemMyChannelHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBtnEdit;

  private JrttChannelItemMyChannelHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvBtnEdit) {
    this.rootView = rootView;
    this.tvBtnEdit = tvBtnEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JrttChannelItemMyChannelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JrttChannelItemMyChannelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jrtt_channel_item_my_channel_header, parent, false);
    if (attachToParent) {
      // Adding the root after inflation, rather than inflating with attachToRoot true, keeps the
      // inflated root as the view passed to bind. With attachToRoot true, inflate would return the
      // parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JrttChannelItemMyChannelHeaderBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    missingId: {
      id = R.id.tv_btn_edit;
      TextView tvBtnEdit = rootView.findViewById(id);
      if (tvBtnEdit == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after the edit button is found. A root of another
      // class throws ClassCastException here.
      return new JrttChannelItemMyChannelHeaderBinding((RelativeLayout) rootView, tvBtnEdit);
    }
    // Reached only through break, when tv_btn_edit is absent. The thrown message carries that ID's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
