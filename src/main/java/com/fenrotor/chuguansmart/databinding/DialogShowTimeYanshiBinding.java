/*
 * Binds the views of the dialog_show_time_yanshi layout, whose root is a LinearLayout, to typed
 * final fields. Callers then reach its two MediumBoldTextView buttons, the TimesLinearLayout and
 * the title without their own lookups. Both inflate overloads end in bind. bind finds every
 * required id under the root, then either builds the binding through the private constructor or
 * throws naming the first missing id.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;
import wight.TimesLinearLayout;

public final class DialogShowTimeYanshiBinding implements ViewBinding {
  /**
   * Kept private and exposed only as a LinearLayout through getRoot. bind casts the root to this
   * type, so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumBoldTextView dTSDefaultNo;

  @NonNull
  public final MediumBoldTextView dTSDefaultOk;

  @NonNull
  public final TimesLinearLayout timeLayout;

  @NonNull
  public final MediumBoldTextView tvTitle;

  private DialogShowTimeYanshiBinding(@NonNull LinearLayout rootView,
      @NonNull MediumBoldTextView dTSDefaultNo, @NonNull MediumBoldTextView dTSDefaultOk,
      @NonNull TimesLinearLayout timeLayout, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.dTSDefaultNo = dTSDefaultNo;
    this.dTSDefaultOk = dTSDefaultOk;
    this.timeLayout = timeLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowTimeYanshiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowTimeYanshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attachment is done by hand below, so the parent must be non-null when attachToParent is
    // true. The single-argument overload always passes null and false.
    View root = inflater.inflate(R.layout.dialog_show_time_yanshi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowTimeYanshiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dTSDefault_no;
      MediumBoldTextView dTSDefaultNo = rootView.findViewById(id);
      if (dTSDefaultNo == null) {
        break missingId;
      }

      id = R.id.dTSDefault_ok;
      MediumBoldTextView dTSDefaultOk = rootView.findViewById(id);
      if (dTSDefaultOk == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      TimesLinearLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogShowTimeYanshiBinding((LinearLayout) rootView, dTSDefaultNo, dTSDefaultOk,
          timeLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
