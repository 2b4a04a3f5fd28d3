/*
 * Wraps the item_lampstrip_diymode layout, whose root is a LinearLayout, and exposes an ImageView,
 * a RelativeLayout and three TextViews found by id. inflate creates the view tree and passes it to
 * bind. bind checks the five ids in the order iv_add, rl_father, tv_chose, tv_model, tv_name and
 * builds the binding only when all are present. Instances come only from bind, since the
 * constructor is private.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class ItemLampstripDiymodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RelativeLayout rlFather;

  @NonNull
  public final TextView tvChose;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvName;

  private ItemLampstripDiymodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull RelativeLayout rlFather, @NonNull TextView tvChose, @NonNull TextView tvModel,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.rlFather = rlFather;
    this.tvChose = tvChose;
    this.tvModel = tvModel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLampstripDiymodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLampstripDiymodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root; attaching
    // afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_lampstrip_diymode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLampstripDiymodeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Checks stop at the first miss: if tv_chose is absent, tv_model and tv_name are never looked
    // up and id keeps R.id.tv_chose for the message.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.rl_father;
      RelativeLayout rlFather = (RelativeLayout) rootView.findViewById(id);
      if (rlFather == null) {
        break missingId;
      }

      id = R.id.tv_chose;
      TextView tvChose = (TextView) rootView.findViewById(id);
      if (tvChose == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = (TextView) rootView.findViewById(id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // This line runs only when all five lookups succeeded, so every field passed on is non-null.
      return new ItemLampstripDiymodeBinding((LinearLayout) rootView, ivAdd, rlFather, tvChose,
          tvModel, tvName);
    }
    // Turns the numeric id into its package:id/entry name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
