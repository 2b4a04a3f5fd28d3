/*
 * Gives typed access to the custom_figure_square layout, a ShadowLayout root holding an ImageView
 * and a TextView. Both inflate methods inflate the layout and finish in bind, which can also be
 * used directly on an inflated tree. bind looks up the two children by id and exposes the root a
 * second time as llOpen. It throws NullPointerException naming the first child id it cannot find.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.ShadowLayout;

public final class CustomFigureSquareBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView cFTxtSign;

  @NonNull
  public final TextView cFTxtTxt;

  /**
   * Refers to the root ShadowLayout itself, the same object getRoot returns.
   */
  @NonNull
  public final ShadowLayout llOpen;

  private CustomFigureSquareBinding(@NonNull ShadowLayout rootView, @NonNull ImageView cFTxtSign,
      @NonNull TextView cFTxtTxt, @NonNull ShadowLayout llOpen) {
    this.rootView = rootView;
    this.cFTxtSign = cFTxtSign;
    this.cFTxtTxt = cFTxtTxt;
    this.llOpen = llOpen;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFigureSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFigureSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation, and attachment happens
    // afterwards with addView. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.custom_figure_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFigureSquareBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named.
    int id;
    // cFTxt_sign is checked before cFTxt_txt, so when both are absent only cFTxt_sign is named.
    missingId: {
      id = R.id.cFTxt_sign;
      ImageView cFTxtSign = rootView.findViewById(id);
      if (cFTxtSign == null) {
        break missingId;
      }

      id = R.id.cFTxt_txt;
      TextView cFTxtTxt = rootView.findViewById(id);
      if (cFTxtTxt == null) {
        break missingId;
      }

      // Takes the root as llOpen by casting instead of looking it up. A root of another type fails
      // here with ClassCastException.
      ShadowLayout llOpen = (ShadowLayout) rootView;

      return new CustomFigureSquareBinding((ShadowLayout) rootView, cFTxtSign, cFTxtTxt, llOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
