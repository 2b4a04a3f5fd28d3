/*
 * Binds the item_user_add_count_login layout, a LinearLayout root holding a SuperImageView and a
 * TextView. inflate creates the view tree and defers to bind, which looks up ivUserpic and then
 * text_content and returns the binding only when both are found.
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

import wight.SuperImageView;

public final class ItemUserAddCountLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperImageView ivUserpic;

  @NonNull
  public final TextView textContent;

  private ItemUserAddCountLoginBinding(@NonNull LinearLayout rootView,
      @NonNull SuperImageView ivUserpic, @NonNull TextView textContent) {
    this.rootView = rootView;
    this.ivUserpic = ivUserpic;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserAddCountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserAddCountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_add_count_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserAddCountLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookup order decides the error: if both children are missing, the exception names ivUserpic
    // because that lookup runs first.
    missingId: {
      id = R.id.ivUserpic;
      // The cast requires the layout to declare SuperImageView for this id; another view class
      // raises ClassCastException instead of the missing-view message.
      SuperImageView ivUserpic = (SuperImageView) rootView.findViewById(id);
      if (ivUserpic == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = (TextView) rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout and fails with ClassCastException otherwise.
      return new ItemUserAddCountLoginBinding((LinearLayout) rootView, ivUserpic, textContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
