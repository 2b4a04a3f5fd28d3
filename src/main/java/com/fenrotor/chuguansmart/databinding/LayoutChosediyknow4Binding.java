/*
 * Binds the layout_chosediyknow4 layout: its LinearLayout root plus four required children, an
 * ImageView, a ConstraintLayout and two BamButtons, held in final fields. Creation always goes
 * through bind, either directly or via inflate, and bind builds an instance only after every
 * lookup succeeds.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

public final class LayoutChosediyknow4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bTitleBacks;

  @NonNull
  public final ConstraintLayout bTitleRoot;

  @NonNull
  public final BamButton bt1;

  @NonNull
  public final BamButton bt2;

  private LayoutChosediyknow4Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView bTitleBacks, @NonNull ConstraintLayout bTitleRoot, @NonNull BamButton bt1,
      @NonNull BamButton bt2) {
    this.rootView = rootView;
    this.bTitleBacks = bTitleBacks;
    this.bTitleRoot = bTitleRoot;
    this.bt1 = bt1;
    this.bt2 = bt2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChosediyknow4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChosediyknow4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflation; passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_chosediyknow4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChosediyknow4Binding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is then reported.
    int id;
    missingId: {
      // These ids also appear in the other chosediyknow bindings; bind checks only ids and
      // classes, so any root with matching views binds, whichever layout it came from.
      id = R.id.bTitle_backs;
      ImageView bTitleBacks = rootView.findViewById(id);
      if (bTitleBacks == null) {
        break missingId;
      }

      id = R.id.bTitle_root;
      ConstraintLayout bTitleRoot = rootView.findViewById(id);
      if (bTitleRoot == null) {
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

      return new LayoutChosediyknow4Binding((LinearLayout) rootView, bTitleBacks, bTitleRoot, bt1,
          bt2);
    }
    // e.g. with both bt1 and bt2 absent, the break happens at bt1, so only bt1 is named; bt2 is
    // reported once bt1 exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
