/*
 * Binds the layout_testinputview layout, a LinearLayout root, to one InputView field,
 * chatInputLayout. inflate creates the view tree, and bind resolves that single child by id,
 * throwing a NullPointerException naming chat_input_layout when it is absent.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.telnelix.ui.musipad.chat.InputView;

import com.fenrotor.chuguansmart.R;

public final class LayoutTestinputviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputView chatInputLayout;

  private LayoutTestinputviewBinding(@NonNull LinearLayout rootView,
      @NonNull InputView chatInputLayout) {
    this.rootView = rootView;
    this.chatInputLayout = chatInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTestinputviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the inflated root is then added to it
   * with addView.
   */
  @NonNull
  public static LayoutTestinputviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_testinputview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, a break always reports chat_input_layout. On success, the binding's root
   * is the view passed in, cast to LinearLayout.
   */
  @NonNull
  public static LayoutTestinputviewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chat_input_layout;
      InputView chatInputLayout = rootView.findViewById(id);
      if (chatInputLayout == null) {
        break missingId;
      }

      return new LayoutTestinputviewBinding((LinearLayout) rootView, chatInputLayout);
    }
    // getResourceName expands the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
