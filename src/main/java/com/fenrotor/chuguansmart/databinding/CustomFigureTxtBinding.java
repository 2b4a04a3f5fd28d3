/*
 * Gives typed access to the custom_figure_txt layout, a ShadowLayout root holding an ImageView and
 * a MediumBoldTextView. Both inflate methods inflate the layout and then call bind. bind resolves
 * the two children by id, reuses the root as llOpen, and throws NullPointerException naming the
 * first missing child. This binding mirrors CustomFigureSquareBinding, but its text field is typed
 * MediumBoldTextView instead of TextView.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;
import wight.ShadowLayout;

public final class CustomFigureTxtBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView cFTxtSign;

  @NonNull
  public final MediumBoldTextView cFTxtTxt;

  /**
   * The same ShadowLayout as rootView, not a distinct child.
   */
  @NonNull
  public final ShadowLayout llOpen;

  private CustomFigureTxtBinding(@NonNull ShadowLayout rootView, @NonNull ImageView cFTxtSign,
      @NonNull MediumBoldTextView cFTxtTxt, @NonNull ShadowLayout llOpen) {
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
  public static CustomFigureTxtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFigureTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured through addView after inflation, so passing true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.custom_figure_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFigureTxtBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named.
    int id;
    // Both lookups use the same ids as custom_figure_square. cFTxt_sign is checked first, so it is
    // the one named when both are absent.
    missingId: {
      id = R.id.cFTxt_sign;
      ImageView cFTxtSign = rootView.findViewById(id);
      if (cFTxtSign == null) {
        break missingId;
      }

      id = R.id.cFTxt_txt;
      // findViewById returns the view cast to MediumBoldTextView, so a view with this id of an
      // incompatible type throws ClassCastException instead of reaching the null check.
      MediumBoldTextView cFTxtTxt = rootView.findViewById(id);
      if (cFTxtTxt == null) {
        break missingId;
      }

      // Reuses the root as llOpen with a cast and no null check. A root that is not a ShadowLayout
      // throws ClassCastException.
      ShadowLayout llOpen = (ShadowLayout) rootView;

      return new CustomFigureTxtBinding((ShadowLayout) rootView, cFTxtSign, cFTxtTxt, llOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
