/*
 * Gives typed field access to four views under the RelativeLayout root of layout_dialog_jroinhome:
 * two ImageView icons, a SuperImageView and a MediumBoldTextView. inflate creates the tree and
 * passes it to bind. bind finds each child by id and either builds the binding or throws, naming
 * the first id it could not find.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;
import wight.SuperImageView;

public final class LayoutDialogJroinhomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCasel;

  /**
   * Here the id ivUserpic holds a SuperImageView, so the cast in bind expects that class for this
   * layout, even though the same id is looked up as a ConstraintLayout in
   * LayoutDialogHomedfixtBinding.
   */
  @NonNull
  public final SuperImageView ivUserpic;

  @NonNull
  public final MediumBoldTextView tvName;

  private LayoutDialogJroinhomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivCasel, @NonNull SuperImageView ivUserpic,
      @NonNull MediumBoldTextView tvName) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivCasel = ivCasel;
    this.ivUserpic = ivUserpic;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogJroinhomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogJroinhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_dialog_jroinhome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogJroinhomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_casel;
      ImageView ivCasel = (ImageView) rootView.findViewById(id);
      if (ivCasel == null) {
        break missingId;
      }

      id = R.id.ivUserpic;
      SuperImageView ivUserpic = (SuperImageView) rootView.findViewById(id);
      if (ivUserpic == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MediumBoldTextView tvName = (MediumBoldTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout, or this cast throws.
      return new LayoutDialogJroinhomeBinding((RelativeLayout) rootView, ivAdd, ivCasel, ivUserpic,
          tvName);
    }
    // With iv_casel missing, id is left at R.id.iv_casel, and the message ends with its name of
    // the form package:id/iv_casel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
