/*
 * Gives field access to the item_honelist layout: a LinearLayout root with two TextViews,
 * tv_menbercount and tv_qiyong. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks the two views up in that order and either returns the binding or throws, naming
 * the first one not found.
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

public final class ItemHonelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMenbercount;

  @NonNull
  public final TextView tvQiyong;

  private ItemHonelistBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMenbercount,
      @NonNull TextView tvQiyong) {
    this.rootView = rootView;
    this.tvMenbercount = tvMenbercount;
    this.tvQiyong = tvQiyong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHonelistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is an unattached tree that the
    // caller adds to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHonelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_honelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHonelistBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_menbercount;
      TextView tvMenbercount = rootView.findViewById(id);
      if (tvMenbercount == null) {
        break missingId;
      }

      id = R.id.tv_qiyong;
      TextView tvQiyong = rootView.findViewById(id);
      if (tvQiyong == null) {
        break missingId;
      }

      return new ItemHonelistBinding((LinearLayout) rootView, tvMenbercount, tvQiyong);
    }
    // Runs only after a break. tv_menbercount is looked up first, so if both views are absent the
    // message names tv_menbercount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
