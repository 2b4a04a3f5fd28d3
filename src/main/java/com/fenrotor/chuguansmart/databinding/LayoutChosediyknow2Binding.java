/*
 * Binds the three required children of the layout_chosediyknow2 layout, an ImageView, a
 * ConstraintLayout and one BamButton, to final fields beside its LinearLayout root. Both inflate
 * methods pass the new root to bind, which throws unless all three are found, so every field of an
 * instance is set.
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

public final class LayoutChosediyknow2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bTitleBacks;

  @NonNull
  public final ConstraintLayout bTitleRoot;

  @NonNull
  public final BamButton bt1;

  private LayoutChosediyknow2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView bTitleBacks, @NonNull ConstraintLayout bTitleRoot, @NonNull BamButton bt1) {
    this.rootView = rootView;
    this.bTitleBacks = bTitleBacks;
    this.bTitleRoot = bTitleRoot;
    this.bt1 = bt1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChosediyknow2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChosediyknow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching is done
    // separately below and calls addView on parent, so parent cannot be null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_chosediyknow2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChosediyknow2Binding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is then reported.
    int id;
    missingId: {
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

      // The LinearLayout cast runs after the three lookups, so a root of another class throws
      // ClassCastException even when every child exists.
      return new LayoutChosediyknow2Binding((LinearLayout) rootView, bTitleBacks, bTitleRoot, bt1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
