/*
 * Binds the dialog_openblue layout, a ShapeLinearLayout root holding two ShapeButton views, to
 * typed fields. inflate creates the tree and passes its root to bind. bind resolves both buttons
 * by ID and throws a NullPointerException naming whichever one it cannot find first.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;

public final class DialogOpenblueBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeButton btnCancel;

  @NonNull
  public final ShapeButton btnCommit;

  private DialogOpenblueBinding(@NonNull ShapeLinearLayout rootView, @NonNull ShapeButton btnCancel,
      @NonNull ShapeButton btnCommit) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenblueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenblueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_openblue, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; the inflater was told not to attach, so the
      // root is added exactly once here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenblueBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // btn_cancel is checked before btn_commit, so if both are absent, btn_cancel is the one named.
    missingId: {
      id = R.id.btn_cancel;
      ShapeButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      ShapeButton btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      // A root that is not a ShapeLinearLayout throws ClassCastException here, after both buttons
      // were found.
      return new DialogOpenblueBinding((ShapeLinearLayout) rootView, btnCancel, btnCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
