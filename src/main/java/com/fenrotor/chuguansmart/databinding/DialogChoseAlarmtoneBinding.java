/*
 * Binds the dialog_chose_alarmtone layout to typed fields under a LinearLayout root. The layout
 * has three rows, each matched by suffix across an ImageView (ivChose1–3) and a LinearLayout
 * container (llFather1–3), plus two standalone TextViews. inflate builds the tree and passes it to
 * bind. bind looks up each ID in field order and either builds the binding with every field set or
 * throws naming the first absent ID. Callers update row n through the fields sharing suffix n.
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
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class DialogChoseAlarmtoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fDetailsDelete;

  @NonNull
  public final ImageView ivChose1;

  @NonNull
  public final ImageView ivChose2;

  @NonNull
  public final ImageView ivChose3;

  @NonNull
  public final LinearLayout llFather1;

  @NonNull
  public final LinearLayout llFather2;

  @NonNull
  public final LinearLayout llFather3;

  @NonNull
  public final TextView textContent;

  /**
   * Receives the eight located views in lookup order; because it is private, bind is the only
   * route to an instance.
   */
  private DialogChoseAlarmtoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fDetailsDelete, @NonNull ImageView ivChose1, @NonNull ImageView ivChose2,
      @NonNull ImageView ivChose3, @NonNull LinearLayout llFather1, @NonNull LinearLayout llFather2,
      @NonNull LinearLayout llFather3, @NonNull TextView textContent) {
    this.rootView = rootView;
    this.fDetailsDelete = fDetailsDelete;
    this.ivChose1 = ivChose1;
    this.ivChose2 = ivChose2;
    this.ivChose3 = ivChose3;
    this.llFather1 = llFather1;
    this.llFather2 = llFather2;
    this.llFather3 = llFather3;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoseAlarmtoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout params; the caller must attach getRoot() to a
    // window or container afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoseAlarmtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent only shapes the layout params, and the flag below
    // alone decides whether the root is added.
    View root = inflater.inflate(R.layout.dialog_chose_alarmtone, parent, false);
    if (attachToParent) {
      // parent must be non-null if attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoseAlarmtoneBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and reports the first missing ID.
    int id;
    // On a break, id still holds the ID being searched, which is how the message after this block
    // names the missing view. For example, a layout lacking ll_father2 is reported as ll_father2,
    // and ll_father3 and text_content are never checked.
    missingId: {
      id = R.id.fDetails_delete;
      TextView fDetailsDelete = rootView.findViewById(id);
      if (fDetailsDelete == null) {
        break missingId;
      }

      id = R.id.iv_chose1;
      ImageView ivChose1 = rootView.findViewById(id);
      if (ivChose1 == null) {
        break missingId;
      }

      id = R.id.iv_chose2;
      ImageView ivChose2 = rootView.findViewById(id);
      if (ivChose2 == null) {
        break missingId;
      }

      id = R.id.iv_chose3;
      ImageView ivChose3 = rootView.findViewById(id);
      if (ivChose3 == null) {
        break missingId;
      }

      // Containers are searched after all three ImageViews, so that order decides which absence is
      // reported when several are missing.
      id = R.id.ll_father1;
      LinearLayout llFather1 = rootView.findViewById(id);
      if (llFather1 == null) {
        break missingId;
      }

      id = R.id.ll_father2;
      LinearLayout llFather2 = rootView.findViewById(id);
      if (llFather2 == null) {
        break missingId;
      }

      id = R.id.ll_father3;
      LinearLayout llFather3 = rootView.findViewById(id);
      if (llFather3 == null) {
        break missingId;
      }

      // This single text view is the last lookup; reaching the constructor below requires all
      // eight IDs to be present.
      id = R.id.text_content;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root is any other type, after
      // all lookups have passed.
      return new DialogChoseAlarmtoneBinding((LinearLayout) rootView, fDetailsDelete, ivChose1,
          ivChose2, ivChose3, llFather1, llFather2, llFather3, textContent);
    }
    // getResourceName maps the numeric ID back to its package:type/name text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
