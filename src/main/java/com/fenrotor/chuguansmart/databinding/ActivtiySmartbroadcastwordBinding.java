/*
 * Binds the activtiy_smartbroadcastword layout, a LinearLayout root holding an EditText and a
 * TextView. bind checks ev_text first and then tv_number, so when both are absent the exception
 * names ev_text. Instances come only from bind, which has already checked both children for null.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class ActivtiySmartbroadcastwordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText evText;

  @NonNull
  public final TextView tvNumber;

  private ActivtiySmartbroadcastwordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText evText, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.evText = evText;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtiySmartbroadcastwordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtiySmartbroadcastwordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then adds the root itself only when asked. A true
    // attachToParent with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activtiy_smartbroadcastword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtiySmartbroadcastwordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.ev_text;
      EditText evText = rootView.findViewById(id);
      if (evText == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root cast requires the layout to start with a LinearLayout; otherwise it throws
      // ClassCastException. The two child references are passed in the order they were looked up.
      return new ActivtiySmartbroadcastwordBinding((LinearLayout) rootView, evText, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
