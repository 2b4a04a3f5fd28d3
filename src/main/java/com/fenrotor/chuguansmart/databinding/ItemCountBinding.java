/*
 * Binds the item_count layout, rooted in a ShadowLayout, with a LottieAnimationView iv_shose, an
 * inner LinearLayout ll_father and a TextView text_content. inflate creates the tree and attaches
 * it if asked. bind resolves the three children by id before building the holder.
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

import com.airbnb.lottie.LottieAnimationView;
import com.fenrotor.chuguansmart.R;

import wight.ShadowLayout;

public final class ItemCountBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final LottieAnimationView ivShose;

  @NonNull
  public final LinearLayout llFather;

  @NonNull
  public final TextView textContent;

  private ItemCountBinding(@NonNull ShadowLayout rootView,
      @NonNull LottieAnimationView ivShose, @NonNull LinearLayout llFather,
      @NonNull TextView textContent) {
    this.rootView = rootView;
    this.ivShose = ivShose;
    this.llFather = llFather;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // iv_shose is checked first, so if it is missing the message names it, whatever the state of
      // the other two.
      id = R.id.iv_shose;
      LottieAnimationView ivShose = rootView.findViewById(id);
      if (ivShose == null) {
        break missingId;
      }

      // Here ll_father is a child found by id, not the root. The layout must contain a separate
      // view with that id, or bind throws.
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

      // The cast requires the inflated root to be a ShadowLayout. getRoot then returns it with
      // that type.
      return new ItemCountBinding((ShadowLayout) rootView, ivShose, llFather, textContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
