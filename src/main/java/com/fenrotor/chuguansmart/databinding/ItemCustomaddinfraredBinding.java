/*
 * Wraps the item_customaddinfrared layout in an object that holds its LinearLayout root and three
 * text views. Both inflate overloads end in bind, which resolves every view once, so callers can
 * then use the fields without further lookups.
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

import wight.MediumBoldTextView;

public final class ItemCustomaddinfraredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTest;

  private ItemCustomaddinfraredBinding(@NonNull LinearLayout rootView,
      @NonNull MediumBoldTextView tvName, @NonNull TextView tvSend, @NonNull TextView tvTest) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvSend = tvSend;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomaddinfraredBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomaddinfraredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, because inflating with attach true would return the
    // parent instead of the item root that bind needs.
    View root = inflater.inflate(R.layout.item_customaddinfrared, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomaddinfraredBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.tv_name;
      MediumBoldTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = rootView.findViewById(id);
      if (tvTest == null) {
        break missingId;
      }

      return new ItemCustomaddinfraredBinding((LinearLayout) rootView, tvName, tvSend, tvTest);
    }
    // Only a break lands here, so id is the first absent one; if tv_name is found but tv_send is
    // not, the message names tv_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
