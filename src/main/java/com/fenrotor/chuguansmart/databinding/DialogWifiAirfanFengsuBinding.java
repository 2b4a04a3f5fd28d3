/*
 * Binds the dialog_wifi_airfan_fengsu layout: a LinearLayout root and fifteen child views found by
 * ID. These are one TextView named fDetailsDelete, five ImageViews, five LinearLayouts and four
 * TextViews. Both inflate overloads pass the new root to bind. bind resolves every child before it
 * builds the binding, so a caller gets either a binding with all fields set or an exception. The
 * fields are public and final, so callers read them directly and the view tree is never searched
 * again.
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

public final class DialogWifiAirfanFengsuBinding implements ViewBinding {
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

  /**
   * The ImageView and LinearLayout fields are numbered 1 to 5, but the textContent fields stop at
   * 4; this class has no textContent5.
   */
  @NonNull
  public final TextView textContent1;

  @NonNull
  public final TextView textContent2;

  @NonNull
  public final TextView textContent3;

  @NonNull
  public final TextView textContent4;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned a non-null view.
   */
  private DialogWifiAirfanFengsuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fDetailsDelete, @NonNull ImageView ivChose1, @NonNull ImageView ivChose2,
      @NonNull ImageView ivChose3, @NonNull ImageView ivChose4, @NonNull ImageView ivChose5,
      @NonNull LinearLayout llFather1, @NonNull LinearLayout llFather2,
      @NonNull LinearLayout llFather3, @NonNull LinearLayout llFather4,
      @NonNull LinearLayout llFather5, @NonNull TextView textContent1,
      @NonNull TextView textContent2, @NonNull TextView textContent3,
      @NonNull TextView textContent4) {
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWifiAirfanFengsuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWifiAirfanFengsuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so bind always receives the inflated layout's own root
    // rather than parent. When attachToParent is true, parent must be non-null or addView throws.
    View view = inflater.inflate(R.layout.dialog_wifi_airfan_fengsu, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DialogWifiAirfanFengsuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the ID that was just searched. Only a full pass reaches the return inside the
    // block.
    missingId: {
      // Lookups run in field order, so when several views are absent the exception names the first
      // one in this sequence. For example, if both iv_chose3 and ll_father2 are missing, the
      // message reports iv_chose3.
      id = R.id.fDetails_delete;
      // findViewById searches the root and its descendants, and the result is assigned to the
      // declared type. A view with this ID but of another class fails here with ClassCastException
      // instead of reaching the null check.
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

      // Reached only when all fifteen lookups succeeded. The root is cast to LinearLayout here, so
      // a layout whose root has another type throws at this point.
      return new DialogWifiAirfanFengsuBinding((LinearLayout) rootView, fDetailsDelete, ivChose1,
          ivChose2, ivChose3, ivChose4, ivChose5, llFather1, llFather2, llFather3, llFather4,
          llFather5, textContent1, textContent2, textContent3, textContent4);
    }
    // Turns the numeric ID of the missing view into its package:type/entry resource name, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
