/*
 * Holds typed references to the views of the layout_foot_chosehome layout: its root LinearLayout,
 * an ImageView and a TextView. Both inflate overloads inflate the layout and pass the root to
 * bind. bind confirms every required child exists before it builds the holder, and it can also be
 * called on a view inflated elsewhere.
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

public final class LayoutFootChosehomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChose;

  @NonNull
  public final TextView textContent;

  private LayoutFootChosehomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChose,
      @NonNull TextView textContent) {
    this.rootView = rootView;
    this.ivChose = ivChose;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFootChosehomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFootChosehomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done below with addView. When a parent
    // is given, the inflater still uses it to build the root's layout params.
    View root = inflater.inflate(R.layout.layout_foot_chosehome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFootChosehomeBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block and skips the return. Control then reaches the
    // exception with id still holding the id that was not found.
    missingId: {
      id = R.id.iv_chose;
      ImageView ivChose = rootView.findViewById(id);
      if (ivChose == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of any other type throws
      // ClassCastException.
      return new LayoutFootChosehomeBinding((LinearLayout) rootView, ivChose, textContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
