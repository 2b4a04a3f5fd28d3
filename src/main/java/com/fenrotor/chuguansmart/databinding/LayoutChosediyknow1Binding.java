/*
 * Binds the four required children of the layout_chosediyknow1 layout, an ImageView, a
 * ConstraintLayout and two BamButtons, to final fields beside its LinearLayout root. The inflate
 * methods end in bind, which must find each child before the private constructor runs, so an
 * instance never holds a null field.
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

public final class LayoutChosediyknow1Binding implements ViewBinding {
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

  private LayoutChosediyknow1Binding(@NonNull LinearLayout rootView,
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
  public static LayoutChosediyknow1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChosediyknow1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; with attachToParent true, parent must be non-null
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_chosediyknow1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChosediyknow1Binding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is then reported.
    int id;
    missingId: {
      // bind checks only ids and view classes, not which layout the root came from, so a root from
      // another layout that has these same ids and types also binds.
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

      return new LayoutChosediyknow1Binding((LinearLayout) rootView, bTitleBacks, bTitleRoot, bt1,
          bt2);
    }
    // e.g. with bt2 absent, the first three lookups pass, id is R.id.bt2 at the break, and
    // getResourceName gives its package:id/bt2 name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
