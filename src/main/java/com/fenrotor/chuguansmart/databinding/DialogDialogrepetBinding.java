/*
 * Binds the dialog_dialogrepet layout, a LinearLayout root holding a RecyclerView and a BamButton,
 * to public fields. The root itself is exposed both as rootView and as llFather. inflate builds
 * the tree detached and passes it to bind, which fails with a NullPointerException naming the
 * first absent child.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

@SuppressWarnings("all")
public final class DialogDialogrepetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFather;

  @NonNull
  public final RecyclerView reView;

  @NonNull
  public final BamButton tvComit;

  private DialogDialogrepetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFather, @NonNull RecyclerView reView, @NonNull BamButton tvComit) {
    this.rootView = rootView;
    this.llFather = llFather;
    this.reView = reView;
    this.tvComit = tvComit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDialogrepetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDialogrepetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root rather than parent; the root is added to parent afterwards,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_dialogrepet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDialogrepetBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Taken first without a lookup, so a root that is not a LinearLayout fails here with
      // ClassCastException before any child is searched.
      LinearLayout llFather = (LinearLayout) rootView;

      id = R.id.re_view;
      RecyclerView reView = rootView.findViewById(id);
      if (reView == null) {
        break missingId;
      }

      id = R.id.tv_comit;
      BamButton tvComit = rootView.findViewById(id);
      if (tvComit == null) {
        break missingId;
      }

      // Only two lookups are checked, so reaching here means both re_view and tv_comit were found.
      return new DialogDialogrepetBinding((LinearLayout) rootView, llFather, reView, tvComit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
