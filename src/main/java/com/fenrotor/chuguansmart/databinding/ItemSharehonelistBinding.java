/*
 * Holds the root ShadowLayout of item_sharehonelist and three child views found in it by ID. bind
 * does all the work: it looks up iv_chose, ll_father and text_content in that order and stops at
 * the first that is absent. It then throws a NullPointerException whose message ends with that
 * view's resource name. Both inflate overloads just create the tree and call bind.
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

import wight.ShadowLayout;

public final class ItemSharehonelistBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivChose;

  @NonNull
  public final LinearLayout llFather;

  @NonNull
  public final TextView textContent;

  private ItemSharehonelistBinding(@NonNull ShadowLayout rootView, @NonNull ImageView ivChose,
      @NonNull LinearLayout llFather, @NonNull TextView textContent) {
    this.rootView = rootView;
    this.ivChose = ivChose;
    this.llFather = llFather;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharehonelistBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with no attaching, so no layout parameters come from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharehonelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must exist, since addView is called on it directly after
    // inflating.
    View root = inflater.inflate(R.layout.item_sharehonelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharehonelistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so the error path below knows which one failed and can name
    // it.
    missingId: {
      id = R.id.iv_chose;
      ImageView ivChose = rootView.findViewById(id);
      if (ivChose == null) {
        break missingId;
      }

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

      return new ItemSharehonelistBinding((ShadowLayout) rootView, ivChose, llFather, textContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
