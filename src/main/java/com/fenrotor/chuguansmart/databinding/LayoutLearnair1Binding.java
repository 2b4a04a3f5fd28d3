/*
 * Binds the layout_learnair1 view tree, whose root is a LinearLayout, and exposes its two required
 * views, a BamButton and a TextView, once bind has found both.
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

import wight.bambutton.BamButton;

public final class LayoutLearnair1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BamButton fDIYSave;

  @NonNull
  public final TextView tvSubTitle;

  private LayoutLearnair1Binding(@NonNull LinearLayout rootView, @NonNull BamButton fDIYSave,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.fDIYSave = fDIYSave;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, layout params declared on the root in XML are not applied and the view is
   * left unattached.
   */
  @NonNull
  public static LayoutLearnair1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLearnair1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand so that inflate returns this layout's own root, which bind then
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.layout_learnair1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLearnair1Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      // There are only two lookups, fDIY_save first and then tv_sub_title, so if both are missing
      // the message names fDIY_save.
      id = R.id.fDIY_save;
      BamButton fDIYSave = rootView.findViewById(id);
      if (fDIYSave == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a LinearLayout.
      return new LayoutLearnair1Binding((LinearLayout) rootView, fDIYSave, tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
