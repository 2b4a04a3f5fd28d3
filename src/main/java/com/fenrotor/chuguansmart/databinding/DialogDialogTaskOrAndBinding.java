/*
 * Binds the dialog_dialog_task_or_and layout, a LinearLayout root containing two LinearLayouts and
 * four MediumBoldTextViews, to public fields. The root is exposed twice, as rootView and as
 * llFather. inflate produces the detached tree and delegates to bind, which resolves the children
 * once in field order and throws on the first one absent.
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

@SuppressWarnings("all")
public final class DialogDialogTaskOrAndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  /**
   * Same object as rootView and getRoot(); changes made through either reach the root view.
   */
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

  private DialogDialogTaskOrAndBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll1,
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
  public static DialogDialogTaskOrAndBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDialogTaskOrAndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps root equal to the layout's own
    // view, which bind needs for its cast.
    View root = inflater.inflate(R.layout.dialog_dialog_task_or_and, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDialogTaskOrAndBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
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

      // The root is reused without a lookup, so this step sets no id and cannot take the break; id
      // still holds R.id.ll2 until text_content is assigned.
      LinearLayout llFather = (LinearLayout) rootView;

      id = R.id.text_content;
      MediumBoldTextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      // text_content and text_contents are separate IDs and both must exist, so a missing
      // text_contents is reported even when text_content was found.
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

      return new DialogDialogTaskOrAndBinding((LinearLayout) rootView, ll1, ll2, llFather,
          textContent, textContents, tvCansle, tvTitle);
    }
    // getResourceName returns the qualified "package:id/name" form, so a missing tv_cansle appears
    // with its package and type prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
