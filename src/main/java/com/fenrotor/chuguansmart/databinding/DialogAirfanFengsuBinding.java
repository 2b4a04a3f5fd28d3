/*
 * Binds the views of the dialog_airfan_fengsu layout to typed fields rooted at a LinearLayout. The
 * layout has five parallel rows, each matched by index across three groups: an ImageView in
 * ivChose1–5, a LinearLayout container in llFather1–5 and a TextView in textContent1–5, plus one
 * extra TextView. inflate creates the tree and always goes through bind. bind fills all seventeen
 * fields or throws, so no half-built binding is ever returned. Code that works on row n must use
 * the fields with the same suffix from all three groups.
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

public final class DialogAirfanFengsuBinding implements ViewBinding {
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
  public final ImageView ivChose4;

  @NonNull
  public final ImageView ivChose5;

  @NonNull
  public final LinearLayout llFather1;

  @NonNull
  public final LinearLayout llFather2;

  @NonNull
  public final LinearLayout llFather3;

  @NonNull
  public final LinearLayout llFather4;

  @NonNull
  public final LinearLayout llFather5;

  @NonNull
  public final TextView textContent1;

  @NonNull
  public final TextView textContent2;

  @NonNull
  public final TextView textContent3;

  @NonNull
  public final TextView textContent4;

  @NonNull
  public final TextView textContent5;

  /**
   * Takes views that bind has already resolved, in the same order as the lookups; adding a view to
   * the layout means adding a parameter, a field and a lookup in step.
   */
  private DialogAirfanFengsuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fDetailsDelete, @NonNull ImageView ivChose1, @NonNull ImageView ivChose2,
      @NonNull ImageView ivChose3, @NonNull ImageView ivChose4, @NonNull ImageView ivChose5,
      @NonNull LinearLayout llFather1, @NonNull LinearLayout llFather2,
      @NonNull LinearLayout llFather3, @NonNull LinearLayout llFather4,
      @NonNull LinearLayout llFather5, @NonNull TextView textContent1,
      @NonNull TextView textContent2, @NonNull TextView textContent3,
      @NonNull TextView textContent4, @NonNull TextView textContent5) {
    this.rootView = rootView;
    this.fDetailsDelete = fDetailsDelete;
    this.ivChose1 = ivChose1;
    this.ivChose2 = ivChose2;
    this.ivChose3 = ivChose3;
    this.ivChose4 = ivChose4;
    this.ivChose5 = ivChose5;
    this.llFather1 = llFather1;
    this.llFather2 = llFather2;
    this.llFather3 = llFather3;
    this.llFather4 = llFather4;
    this.llFather5 = llFather5;
    this.textContent1 = textContent1;
    this.textContent2 = textContent2;
    this.textContent3 = textContent3;
    this.textContent4 = textContent4;
    this.textContent5 = textContent5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAirfanFengsuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root has no container layout
    // params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAirfanFengsuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here on purpose. The optional attach below is the only place the root
    // joins parent, so the binding decides attachment, not LayoutInflater.
    View root = inflater.inflate(R.layout.dialog_airfan_fengsu, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null, because
      // nothing checks that pair.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAirfanFengsuBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and reports the first missing ID.
    int id;
    // A break leaves id set to the failing lookup's ID, and the code after the block reports it.
    // Lookups run in field order, so if both iv_chose2 and text_content4 are missing, only
    // iv_chose2 is reported.
    missingId: {
      id = R.id.fDetails_delete;
      // findViewById infers its result type from the variable, so a view with this ID that is not
      // a TextView fails with ClassCastException instead of the missing-ID message.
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

      id = R.id.iv_chose4;
      ImageView ivChose4 = rootView.findViewById(id);
      if (ivChose4 == null) {
        break missingId;
      }

      id = R.id.iv_chose5;
      ImageView ivChose5 = rootView.findViewById(id);
      if (ivChose5 == null) {
        break missingId;
      }

      // The five row containers are searched only after all five ImageViews exist, so a missing
      // image is reported before any missing container.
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

      id = R.id.ll_father4;
      LinearLayout llFather4 = rootView.findViewById(id);
      if (llFather4 == null) {
        break missingId;
      }

      id = R.id.ll_father5;
      LinearLayout llFather5 = rootView.findViewById(id);
      if (llFather5 == null) {
        break missingId;
      }

      // The text views come last; a layout missing any of them still fails here even though every
      // image and container was found.
      id = R.id.text_content1;
      TextView textContent1 = rootView.findViewById(id);
      if (textContent1 == null) {
        break missingId;
      }

      id = R.id.text_content2;
      TextView textContent2 = rootView.findViewById(id);
      if (textContent2 == null) {
        break missingId;
      }

      id = R.id.text_content3;
      TextView textContent3 = rootView.findViewById(id);
      if (textContent3 == null) {
        break missingId;
      }

      id = R.id.text_content4;
      TextView textContent4 = rootView.findViewById(id);
      if (textContent4 == null) {
        break missingId;
      }

      id = R.id.text_content5;
      TextView textContent5 = rootView.findViewById(id);
      if (textContent5 == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type. This
      // check happens only after all seventeen lookups have passed.
      return new DialogAirfanFengsuBinding((LinearLayout) rootView, fDetailsDelete, ivChose1,
          ivChose2, ivChose3, ivChose4, ivChose5, llFather1, llFather2, llFather3, llFather4,
          llFather5, textContent1, textContent2, textContent3, textContent4, textContent5);
    }
    // Runs only on a break, so id here is never a found view's ID; getResourceName gives its
    // package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
