/*
 * Wraps an inflated item_music layout in an object whose final fields hold its root LinearLayout
 * and six child views, so callers reach them without repeated lookups. Either inflate overload
 * inflates the layout and hands the root to bind. bind can also be called directly on a view
 * inflated elsewhere. It looks up each child by id in a fixed order and builds the instance. Every
 * field is set once in the private constructor, and a missing child makes bind throw instead of
 * returning a partial binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class ItemMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView iIBrandBrandName;

  @NonNull
  public final ImageView ivBofang;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivJia;

  @NonNull
  public final ImageView ivJian;

  @NonNull
  public final LinearLayout llFather;

  @NonNull
  public final ConstraintLayout llSet;

  private ItemMusicBinding(@NonNull LinearLayout rootView, @NonNull TextView iIBrandBrandName,
      @NonNull ImageView ivBofang, @NonNull ImageView ivCheck, @NonNull ImageView ivJia,
      @NonNull ImageView ivJian, @NonNull LinearLayout llFather,
      @NonNull ConstraintLayout llSet) {
    this.rootView = rootView;
    this.iIBrandBrandName = iIBrandBrandName;
    this.ivBofang = ivBofang;
    this.ivCheck = ivCheck;
    this.ivJia = ivJia;
    this.ivJian = ivJian;
    this.llFather = llFather;
    this.llSet = llSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout parameters without attaching.
    // Attaching happens on the next line, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks out of this labeled block with id still holding that lookup's value,
    // so the code after the block knows which view was absent. Lookups run top to bottom, so only
    // the first missing view is reported. For example, if iv_jia and ll_set are both missing,
    // iv_jia is named.
    missingId: {
      id = R.id.iIBrand_brandName;
      TextView iIBrandBrandName = rootView.findViewById(id);
      if (iIBrandBrandName == null) {
        break missingId;
      }

      id = R.id.iv_bofang;
      ImageView ivBofang = rootView.findViewById(id);
      if (ivBofang == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_jia;
      ImageView ivJia = rootView.findViewById(id);
      if (ivJia == null) {
        break missingId;
      }

      id = R.id.iv_jian;
      ImageView ivJian = rootView.findViewById(id);
      if (ivJian == null) {
        break missingId;
      }

      // This is the root itself, not a child, so there is no lookup or null check. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llFather = (LinearLayout) rootView;

      id = R.id.ll_set;
      ConstraintLayout llSet = rootView.findViewById(id);
      if (llSet == null) {
        break missingId;
      }

      return new ItemMusicBinding((LinearLayout) rootView, iIBrandBrandName, ivBofang, ivCheck,
          ivJia, ivJian, llFather, llSet);
    }
    // Turns the numeric id into its resource name, so a missing iv_check is reported by name
    // rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
