/*
 * Binds the layout_chosediyknow layout's six required children, an ImageView, three BamButtons, a
 * TextView and a MediumBoldTextView, to final fields beside its LinearLayout root. Either inflate
 * method ends in bind, which looks the children up in a fixed sequence and throws on the first one
 * absent, so a returned instance has every field set.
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

import wight.MediumBoldTextView;
import wight.bambutton.BamButton;

public final class LayoutChosediyknowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bTitlebas;

  @NonNull
  public final BamButton bt1;

  @NonNull
  public final BamButton bt2;

  @NonNull
  public final BamButton bt3;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final MediumBoldTextView tvTitle;

  private LayoutChosediyknowBinding(@NonNull LinearLayout rootView, @NonNull ImageView bTitlebas,
      @NonNull BamButton bt1, @NonNull BamButton bt2, @NonNull BamButton bt3,
      @NonNull TextView tvSubTitle, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.bTitlebas = bTitlebas;
    this.bt1 = bt1;
    this.bt2 = bt2;
    this.bt3 = bt3;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChosediyknowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached and with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChosediyknowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so addView below is the only attaching step; it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_chosediyknow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChosediyknowBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.bTitlebas;
      ImageView bTitlebas = rootView.findViewById(id);
      if (bTitlebas == null) {
        break missingId;
      }

      id = R.id.bt1;
      BamButton bt1 = rootView.findViewById(id);
      if (bt1 == null) {
        break missingId;
      }

      id = R.id.bt2;
      BamButton bt2 = rootView.findViewById(id);
      if (bt2 == null) {
        break missingId;
      }

      id = R.id.bt3;
      BamButton bt3 = rootView.findViewById(id);
      if (bt3 == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // R.id.tv_title is the same constant another binding looks up as a plain TextView; here the
      // assignment casts to MediumBoldTextView, so a tv_title of another class throws
      // ClassCastException.
      MediumBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups pass; the LinearLayout cast then fails with
      // ClassCastException if the root has another type.
      return new LayoutChosediyknowBinding((LinearLayout) rootView, bTitlebas, bt1, bt2, bt3,
          tvSubTitle, tvTitle);
    }
    // e.g. with tv_sub_title absent, bTitlebas and bt1 to bt3 were found, id holds
    // R.id.tv_sub_title, and the message ends in its id/tv_sub_title name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
