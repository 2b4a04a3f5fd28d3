/*
 * Wraps the layout_u8userlist layout so callers get its LinearLayout root and six children, a
 * BamButton, an inner LinearLayout, a ListView and three TextViews, as final fields. inflate turns
 * the layout into a view tree and passes it to bind. bind finds the six children in a fixed order
 * and builds the object only when all of them exist. A tree lacking any of them ends in a
 * NullPointerException that names the first absent id, so a caller never holds a binding with a
 * null field.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

public final class LayoutU8userlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BamButton fDIYSave;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ListView rcMiscklist;

  @NonNull
  public final TextView tvArgument;

  @NonNull
  public final TextView tvOtherBrand;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Private, so only bind creates instances, and only after every view has been found.
   */
  private LayoutU8userlistBinding(@NonNull LinearLayout rootView, @NonNull BamButton fDIYSave,
      @NonNull LinearLayout llEmpty, @NonNull ListView rcMiscklist, @NonNull TextView tvArgument,
      @NonNull TextView tvOtherBrand, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.fDIYSave = fDIYSave;
    this.llEmpty = llEmpty;
    this.rcMiscklist = rcMiscklist;
    this.tvArgument = tvArgument;
    this.tvOtherBrand = tvOtherBrand;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutU8userlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutU8userlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for LayoutParams. Attaching happens separately, so both
    // modes share one bind call.
    View root = inflater.inflate(R.layout.layout_u8userlist, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutU8userlistBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order shown. If both ll_empty and tv_argument are absent, the break
    // happens at ll_empty and only that id is reported.
    missingId: {
      id = R.id.fDIY_save;
      BamButton fDIYSave = rootView.findViewById(id);
      if (fDIYSave == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rc_miscklist;
      ListView rcMiscklist = rootView.findViewById(id);
      if (rcMiscklist == null) {
        break missingId;
      }

      id = R.id.tv_argument;
      TextView tvArgument = rootView.findViewById(id);
      if (tvArgument == null) {
        break missingId;
      }

      id = R.id.tv_other_brand;
      TextView tvOtherBrand = rootView.findViewById(id);
      if (tvOtherBrand == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new LayoutU8userlistBinding((LinearLayout) rootView, fDIYSave, llEmpty, rcMiscklist,
          tvArgument, tvOtherBrand, tvSubTitle);
    }
    // getResourceName gives "package:id/name", so the message reads e.g.
    // "com.fenrotor.chuguansmart:id/fDIY_save".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
