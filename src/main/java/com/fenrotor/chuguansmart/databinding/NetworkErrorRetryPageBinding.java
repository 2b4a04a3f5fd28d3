/*
 * Binds the network_error_retry_page layout, whose LinearLayout root holds a prompt TextView and a
 * retry Button. inflate builds the tree, adds it to the parent when asked, and passes it to bind.
 * bind resolves errorPrompt and then retryButton by id, throwing with the resource name of the
 * first id it cannot find.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class NetworkErrorRetryPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorPrompt;

  @NonNull
  public final Button retryButton;

  private NetworkErrorRetryPageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorPrompt, @NonNull Button retryButton) {
    this.rootView = rootView;
    this.errorPrompt = errorPrompt;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkErrorRetryPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkErrorRetryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The tree is attached afterwards, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.network_error_retry_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkErrorRetryPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run errorPrompt first, then retryButton; if both views were absent, the error
    // names error_prompt, because the block exits at the first null.
    missingId: {
      id = R.id.error_prompt;
      TextView errorPrompt = rootView.findViewById(id);
      if (errorPrompt == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = rootView.findViewById(id);
      if (retryButton == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException after both lookups have succeeded.
      return new NetworkErrorRetryPageBinding((LinearLayout) rootView, errorPrompt, retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
