/*
 * Wraps the item_kaiguan_secen layout, whose root is a RelativeLayout. inflate builds the tree,
 * and bind collects an ImageView and a MediumBoldTextView by id. llFather is the root view itself,
 * so getRoot() and llFather return the same object. The fields are final and set once in the
 * private constructor, so only bind creates instances.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;

public final class ItemKaiguanSecenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivYanshi;

  @NonNull
  public final RelativeLayout llFather;

  @NonNull
  public final MediumBoldTextView textContent;

  private ItemKaiguanSecenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivYanshi,
      @NonNull RelativeLayout llFather, @NonNull MediumBoldTextView textContent) {
    this.rootView = rootView;
    this.ivYanshi = ivYanshi;
    this.llFather = llFather;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKaiguanSecenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKaiguanSecenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; adding it to parent
    // afterwards gives the same result as attaching, but parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_kaiguan_secen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKaiguanSecenBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_yanshi;
      ImageView ivYanshi = (ImageView) rootView.findViewById(id);
      if (ivYanshi == null) {
        break missingId;
      }

      // The root layout itself is the ll_father view.
      RelativeLayout llFather = (RelativeLayout) rootView;

      id = R.id.text_content;
      MediumBoldTextView textContent = (MediumBoldTextView) rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      // Both the root and llFather come from the same rootView, so only the ImageView and the text
      // view can be missing.
      return new ItemKaiguanSecenBinding((RelativeLayout) rootView, ivYanshi, llFather,
          textContent);
    }
    // For example, if text_content is absent, id still holds R.id.text_content and the message
    // ends with its full name in package:id/text_content form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
