/*
 * Binds the dialog_yanshishuoming layout, exposing its LinearLayout root and two
 * MediumBoldTextView children found by ID. Both inflate overloads end in bind, which looks up
 * text_contents and then tv_title. If either is missing it throws before any binding object
 * exists.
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

public final class DialogYanshishuomingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFather;

  @NonNull
  public final MediumBoldTextView textContents;

  @NonNull
  public final MediumBoldTextView tvTitle;

  private DialogYanshishuomingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFather, @NonNull MediumBoldTextView textContents,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.llFather = llFather;
    this.textContents = textContents;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYanshishuomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYanshishuomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so bind gets the layout root. When
    // attachToParent is true, parent must be non-null.
    View view = inflater.inflate(R.layout.dialog_yanshishuoming, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DialogYanshishuomingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // llFather is the root itself, cast without a lookup, so it and rootView are the same object
      // and it can never cause the missing-ID error.
      LinearLayout llFather = (LinearLayout) rootView;

      // text_contents is checked before tv_title, so if both are missing only text_contents
      // appears in the message.
      id = R.id.text_contents;
      // The lookup result is assigned to MediumBoldTextView, so a view with this ID of another
      // class throws ClassCastException rather than reaching the null check.
      MediumBoldTextView textContents = rootView.findViewById(id);
      if (textContents == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogYanshishuomingBinding((LinearLayout) rootView, llFather, textContents,
          tvTitle);
    }
    // Builds the error message from the resource name of the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
