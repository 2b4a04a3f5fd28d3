/*
 * Binds the item_weeks layout to a holder with its LinearLayout root and three views looked up by
 * ID: an image, a LinearLayout and a text view. Both inflate overloads route through bind, so
 * either entry point gets the same check that every view exists.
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

public final class ItemWeeksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChose;

  @NonNull
  public final LinearLayout llFather;

  @NonNull
  public final TextView textContent;

  private ItemWeeksBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChose,
      @NonNull LinearLayout llFather, @NonNull TextView textContent) {
    this.rootView = rootView;
    this.ivChose = ivChose;
    this.llFather = llFather;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeeksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeeksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_weeks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeeksBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    missingId: {
      id = R.id.iv_chose;
      ImageView ivChose = rootView.findViewById(id);
      if (ivChose == null) {
        break missingId;
      }

      // llFather is searched by ID rather than taken from the root. findViewById also matches the
      // root itself if it carries this ID.
      id = R.id.ll_father;
      LinearLayout llFather = rootView.findViewById(id);
      if (llFather == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed, so a wrong root type
      // surfaces as ClassCastException rather than the missing-ID message.
      return new ItemWeeksBinding((LinearLayout) rootView, ivChose, llFather, textContent);
    }
    // Reached only through a break, with id naming the first lookup that returned null. For
    // example, it is R.id.text_content when the image and layout exist but the text view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
