/*
 * Binds the dialog_choseroompic layout under a LinearLayout root to one MediumBoldTextView from
 * the wight package and three TextViews. inflate creates the tree and bind finds each ID in order,
 * returning a fully filled binding or throwing on the first absent ID.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;

public final class DialogChoseroompicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MediumBoldTextView, so the view with this ID must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView cansel;

  @NonNull
  public final TextView tvMoren;

  @NonNull
  public final TextView tvPaizao;

  @NonNull
  public final TextView tvXiangce;

  /**
   * Private; bind calls it only after all four views are found.
   */
  private DialogChoseroompicBinding(@NonNull LinearLayout rootView,
      @NonNull MediumBoldTextView cansel, @NonNull TextView tvMoren, @NonNull TextView tvPaizao,
      @NonNull TextView tvXiangce) {
    this.rootView = rootView;
    this.cansel = cansel;
    this.tvMoren = tvMoren;
    this.tvPaizao = tvPaizao;
    this.tvXiangce = tvXiangce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoseroompicBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoseroompicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a given parent only shapes layout params, and attachment is
    // decided just below.
    View root = inflater.inflate(R.layout.dialog_choseroompic, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoseroompicBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and reports the first missing ID.
    int id;
    // id is left at the failing lookup's ID when a break occurs. A layout without tv_paizao, for
    // example, is reported as tv_paizao, and tv_xiangce is not searched.
    missingId: {
      id = R.id.cansel;
      MediumBoldTextView cansel = rootView.findViewById(id);
      if (cansel == null) {
        break missingId;
      }

      id = R.id.tv_moren;
      TextView tvMoren = rootView.findViewById(id);
      if (tvMoren == null) {
        break missingId;
      }

      id = R.id.tv_paizao;
      TextView tvPaizao = rootView.findViewById(id);
      if (tvPaizao == null) {
        break missingId;
      }

      id = R.id.tv_xiangce;
      TextView tvXiangce = rootView.findViewById(id);
      if (tvXiangce == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogChoseroompicBinding((LinearLayout) rootView, cansel, tvMoren, tvPaizao,
          tvXiangce);
    }
    // getResourceName maps the missing numeric ID to package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
