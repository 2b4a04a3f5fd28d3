/*
 * Inflates the dialog_security layout and keeps typed references to seven of its views plus the
 * root. Both inflate overloads end in bind, and bind can also be called directly on a hierarchy
 * that was inflated elsewhere. bind looks up each required child by id and throws at the first one
 * it cannot find. As a result, every field of a returned instance is non-null. The root must be a
 * LinearLayout, and it is exposed both by getRoot and as llFather.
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

public final class DialogSecurityBinding implements ViewBinding {
  /**
   * Same object as llFather, because bind casts the root itself instead of finding a child for
   * llFather.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llFather;

  @NonNull
  public final MediumBoldTextView textContent;

  @NonNull
  public final MediumBoldTextView textContents;

  @NonNull
  public final MediumBoldTextView tvCansle;

  @NonNull
  public final MediumBoldTextView tvTitle;

  private DialogSecurityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout llFather,
      @NonNull MediumBoldTextView textContent, @NonNull MediumBoldTextView textContents,
      @NonNull MediumBoldTextView tvCansle, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llFather = llFather;
    this.textContent = textContent;
    this.textContents = textContents;
    this.tvCansle = tvCansle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent builds layout params from the root's layout attributes, and
    // the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, and attaching is done by hand below, so bind sees the same root
    // either way; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecurityBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      // No lookup is done for llFather, so a root that is not a LinearLayout throws
      // ClassCastException here instead of taking the missing-id path.
      LinearLayout llFather = (LinearLayout) rootView;

      id = R.id.text_content;
      MediumBoldTextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_contents;
      MediumBoldTextView textContents = rootView.findViewById(id);
      if (textContents == null) {
        break missingId;
      }

      id = R.id.tv_cansle;
      MediumBoldTextView tvCansle = rootView.findViewById(id);
      if (tvCansle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSecurityBinding((LinearLayout) rootView, ll1, ll2, llFather, textContent,
          textContents, tvCansle, tvTitle);
    }
    // Example: if tv_cansle is absent, id still equals R.id.tv_cansle, and getResourceName turns
    // it into a name ending in id/tv_cansle for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
