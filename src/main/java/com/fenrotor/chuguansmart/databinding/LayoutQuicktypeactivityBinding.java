/*
 * Binds the ten views of layout_quicktypeactivity under a LinearLayout root: three
 * ShapeConstraintLayout containers, four image views and three text labels. Each inflate call
 * hands an unattached root to bind. bind looks up each id and returns a fully populated binding
 * when all are present. Otherwise it throws a NullPointerException carrying the resource name of
 * the first view it could not find. Views are exposed as public final fields, and getRoot returns
 * the LinearLayout top view.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

/**
 * Fixed after construction: the private constructor is called only from bind, which ensures every
 * argument is non-null.
 */
public final class LayoutQuicktypeactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icChose;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivLinke;

  @NonNull
  public final ImageView ivQuick;

  @NonNull
  public final ShapeConstraintLayout llLink;

  @NonNull
  public final ShapeConstraintLayout llQuikeDevice;

  @NonNull
  public final ShapeConstraintLayout llShearhome;

  @NonNull
  public final TextView tvGuandeng;

  @NonNull
  public final TextView tvShebei;

  @NonNull
  public final TextView tvTongbu;

  private LayoutQuicktypeactivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView icChose, @NonNull ImageView ivDevice, @NonNull ImageView ivLinke,
      @NonNull ImageView ivQuick, @NonNull ShapeConstraintLayout llLink,
      @NonNull ShapeConstraintLayout llQuikeDevice, @NonNull ShapeConstraintLayout llShearhome,
      @NonNull TextView tvGuandeng, @NonNull TextView tvShebei, @NonNull TextView tvTongbu) {
    this.rootView = rootView;
    this.icChose = icChose;
    this.ivDevice = ivDevice;
    this.ivLinke = ivLinke;
    this.ivQuick = ivQuick;
    this.llLink = llLink;
    this.llQuikeDevice = llQuikeDevice;
    this.llShearhome = llShearhome;
    this.tvGuandeng = tvGuandeng;
    this.tvShebei = tvShebei;
    this.tvTongbu = tvTongbu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuicktypeactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuicktypeactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false gives the root the parent's layout params without
    // adding it yet.
    View root = inflater.inflate(R.layout.layout_quicktypeactivity, parent, false);
    // Adding happens after inflation; a true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuicktypeactivityBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Each lookup casts to the field's declared type, so a view with the right id but a
      // different class fails with ClassCastException instead of the missing-id message.
      id = R.id.icChose;
      AppCompatImageView icChose = (AppCompatImageView) rootView.findViewById(id);
      if (icChose == null) {
        break missingId;
      }

      id = R.id.ivDevice;
      ImageView ivDevice = (ImageView) rootView.findViewById(id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.ivLinke;
      ImageView ivLinke = (ImageView) rootView.findViewById(id);
      if (ivLinke == null) {
        break missingId;
      }

      id = R.id.ivQuick;
      ImageView ivQuick = (ImageView) rootView.findViewById(id);
      if (ivQuick == null) {
        break missingId;
      }

      id = R.id.llLink;
      ShapeConstraintLayout llLink = (ShapeConstraintLayout) rootView.findViewById(id);
      if (llLink == null) {
        break missingId;
      }

      id = R.id.llQuikeDevice;
      ShapeConstraintLayout llQuikeDevice = (ShapeConstraintLayout) rootView.findViewById(id);
      if (llQuikeDevice == null) {
        break missingId;
      }

      // Ids mix camelCase and snake_case, as ll_shearhome shows, so the field name does not reveal
      // the id's spelling.
      id = R.id.ll_shearhome;
      ShapeConstraintLayout llShearhome = (ShapeConstraintLayout) rootView.findViewById(id);
      if (llShearhome == null) {
        break missingId;
      }

      id = R.id.tvGuandeng;
      TextView tvGuandeng = (TextView) rootView.findViewById(id);
      if (tvGuandeng == null) {
        break missingId;
      }

      id = R.id.tvShebei;
      TextView tvShebei = (TextView) rootView.findViewById(id);
      if (tvShebei == null) {
        break missingId;
      }

      id = R.id.tvTongbu;
      TextView tvTongbu = (TextView) rootView.findViewById(id);
      if (tvTongbu == null) {
        break missingId;
      }

      // All ten lookups succeeded; the root cast assumes the layout's top element is a
      // LinearLayout.
      return new LayoutQuicktypeactivityBinding((LinearLayout) rootView, icChose, ivDevice, ivLinke,
          ivQuick, llLink, llQuikeDevice, llShearhome, tvGuandeng, tvShebei, tvTongbu);
    }
    // id still carries the failing lookup's id because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
