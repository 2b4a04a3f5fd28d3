/*
 * Binds the dialog_device_paixu_model layout to eleven public fields under a LinearLayout root: a
 * delete TextView, one ImageView, five LinearLayouts and four TextViews. The numbered rows run 1,
 * 2, 3 and 5, and the binding has no fields for a fourth row and no images for rows 1 to 3.
 * inflate produces a detached root, and bind resolves all eleven children once, throwing if any is
 * missing.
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

@SuppressWarnings("all")
public final class DialogDevicePaixuModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fDetailsDelete;

  @NonNull
  public final ImageView ivChose5;

  @NonNull
  public final LinearLayout llFather1;

  @NonNull
  public final LinearLayout llFather2;

  @NonNull
  public final LinearLayout llFather3;

  @NonNull
  public final LinearLayout llFather5;

  @NonNull
  public final LinearLayout llRoom;

  @NonNull
  public final TextView textContent1;

  @NonNull
  public final TextView textContent2;

  @NonNull
  public final TextView textContent3;

  @NonNull
  public final TextView textContent5;

  /**
   * Private, so instances come only from bind, which has checked every argument to be a non-null
   * view found under rootView.
   */
  private DialogDevicePaixuModelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fDetailsDelete, @NonNull ImageView ivChose5,
      @NonNull LinearLayout llFather1, @NonNull LinearLayout llFather2,
      @NonNull LinearLayout llFather3, @NonNull LinearLayout llFather5,
      @NonNull LinearLayout llRoom, @NonNull TextView textContent1,
      @NonNull TextView textContent2, @NonNull TextView textContent3,
      @NonNull TextView textContent5) {
    this.rootView = rootView;
    this.fDetailsDelete = fDetailsDelete;
    this.ivChose5 = ivChose5;
    this.llFather1 = llFather1;
    this.llFather2 = llFather2;
    this.llFather3 = llFather3;
    this.llFather5 = llFather5;
    this.llRoom = llRoom;
    this.textContent1 = textContent1;
    this.textContent2 = textContent2;
    this.textContent3 = textContent3;
    this.textContent5 = textContent5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDevicePaixuModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a view with no parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDevicePaixuModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the new root instead of parent, so bind receives the view it
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_device_paixu_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDevicePaixuModelBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order, and findViewById searches the whole subtree, so a child need not
    // be a direct descendant of the root.
    missingId: {
      id = R.id.fDetails_delete;
      TextView fDetailsDelete = rootView.findViewById(id);
      if (fDetailsDelete == null) {
        break missingId;
      }

      id = R.id.iv_chose5;
      ImageView ivChose5 = rootView.findViewById(id);
      if (ivChose5 == null) {
        break missingId;
      }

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

      // Row 4 is never looked up; only rows 1, 2, 3 and 5 are required.
      id = R.id.ll_father5;
      LinearLayout llFather5 = rootView.findViewById(id);
      if (llFather5 == null) {
        break missingId;
      }

      id = R.id.ll_room;
      LinearLayout llRoom = rootView.findViewById(id);
      if (llRoom == null) {
        break missingId;
      }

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

      id = R.id.text_content5;
      TextView textContent5 = rootView.findViewById(id);
      if (textContent5 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new DialogDevicePaixuModelBinding((LinearLayout) rootView, fDetailsDelete, ivChose5,
          llFather1, llFather2, llFather3, llFather5, llRoom, textContent1, textContent2,
          textContent3, textContent5);
    }
    // id is the last one assigned before the break; for example, it is R.id.text_content3 if
    // text_content1 and text_content2 were found but text_content3 was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
