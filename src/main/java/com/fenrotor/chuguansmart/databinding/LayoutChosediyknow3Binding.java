/*
 * Binds the layout_chosediyknow3 layout's four required children, an ImageView, a ConstraintLayout
 * and two BamButtons, to final fields next to its LinearLayout root. Either inflate method
 * inflates the layout and passes it to bind; bind also accepts a root inflated elsewhere and
 * throws if any child is missing, leaving no partial instance.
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

public final class LayoutChosediyknow3Binding implements ViewBinding {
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

  private LayoutChosediyknow3Binding(@NonNull LinearLayout rootView,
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
  public static LayoutChosediyknow3Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChosediyknow3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding by hand means parent.addView runs only on
    // request, and on that path parent must be non-null.
    View root = inflater.inflate(R.layout.layout_chosediyknow3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChosediyknow3Binding bind(@NonNull View rootView) {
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
      // The found view is cast to BamButton by the assignment, so a view with id bt1 of another
      // class throws ClassCastException rather than breaking out.
      BamButton bt1 = rootView.findViewById(id);
      if (bt1 == null) {
        break missingId;
      }

      id = R.id.bt2;
      BamButton bt2 = rootView.findViewById(id);
      if (bt2 == null) {
        break missingId;
      }

      return new LayoutChosediyknow3Binding((LinearLayout) rootView, bTitleBacks, bTitleRoot, bt1,
          bt2);
    }
    // e.g. if bTitle_root is missing, the bTitle_backs lookup passed, id is R.id.bTitle_root, and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
