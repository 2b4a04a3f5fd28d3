/*
 * Binds the item_mesage layout, a LinearLayout root with nine bound children: a ConstraintLayout,
 * an ImageView, an inner LinearLayout, two MediumBoldTextViews, a ShapeTextView and three
 * TextViews. The inflate methods build the tree and pass it to bind, which looks up each child by
 * id in declaration order and keeps a reference to each. The lookup stops at the first absent
 * child, so a layout missing several of them reports only the earliest, such as con_safe before
 * tv_year.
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
import com.hjq.shape.view.ShapeTextView;

import wight.MediumBoldTextView;

public final class ItemMesageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout conSafe;

  @NonNull
  public final ImageView ivChose;

  @NonNull
  public final LinearLayout llChoseall;

  @NonNull
  public final MediumBoldTextView tvMoth;

  @NonNull
  public final MediumBoldTextView tvName;

  /**
   * tvNumber maps to the id tvNumber and is a ShapeTextView, while tvNumbers below maps to
   * tv_numbers and is a plain TextView; the two are separate views.
   */
  @NonNull
  public final ShapeTextView tvNumber;

  @NonNull
  public final TextView tvNumbers;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvYear;

  private ItemMesageBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout conSafe,
      @NonNull ImageView ivChose, @NonNull LinearLayout llChoseall,
      @NonNull MediumBoldTextView tvMoth, @NonNull MediumBoldTextView tvName,
      @NonNull ShapeTextView tvNumber, @NonNull TextView tvNumbers, @NonNull TextView tvTimes,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.conSafe = conSafe;
    this.ivChose = ivChose;
    this.llChoseall = llChoseall;
    this.tvMoth = tvMoth;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvNumbers = tvNumbers;
    this.tvTimes = tvTimes;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMesageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMesageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root detached so the call returns it, not parent. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mesage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMesageBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it still holds the failing id, for example
    // tv_moth when that is the first child not found.
    int id;
    missingId: {
      id = R.id.con_safe;
      ConstraintLayout conSafe = rootView.findViewById(id);
      if (conSafe == null) {
        break missingId;
      }

      id = R.id.iv_chose;
      ImageView ivChose = rootView.findViewById(id);
      if (ivChose == null) {
        break missingId;
      }

      id = R.id.ll_choseall;
      LinearLayout llChoseall = rootView.findViewById(id);
      if (llChoseall == null) {
        break missingId;
      }

      id = R.id.tv_moth;
      MediumBoldTextView tvMoth = rootView.findViewById(id);
      if (tvMoth == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MediumBoldTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      ShapeTextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_numbers;
      TextView tvNumbers = rootView.findViewById(id);
      if (tvNumbers == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = rootView.findViewById(id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed; any other root type throws
      // ClassCastException.
      return new ItemMesageBinding((LinearLayout) rootView, conSafe, ivChose, llChoseall, tvMoth,
          tvName, tvNumber, tvNumbers, tvTimes, tvYear);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
