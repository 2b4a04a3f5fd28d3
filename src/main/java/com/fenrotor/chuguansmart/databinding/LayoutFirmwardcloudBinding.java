/*
 * Binds the layout_firmwardcloud resource, a LinearLayout root, to typed fields for a BamButton, a
 * RecyclerView and the ll_empty LinearLayout. inflate builds the view tree and hands the root to
 * bind. bind looks up the three children by ID in declaration order. It constructs the binding
 * only when all three are found and otherwise throws naming the first missing ID.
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

/** A view binding for layout_firmwardcloud.xml, wrapping the root LinearLayout. */
public final class LayoutFirmwardcloudBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /**
   * Non-null when the binding exists; bind throws before construction if aRegister_next is absent.
   */
  @NonNull public final BamButton aRegisterNext;

  @NonNull public final RecyclerView fHGradeRVContent;

  @NonNull public final LinearLayout llEmpty;

  private LayoutFirmwardcloudBinding(@NonNull LinearLayout rootView,
      @NonNull BamButton aRegisterNext, @NonNull RecyclerView fHGradeRVContent,
      @NonNull LinearLayout llEmpty) {
    this.rootView = rootView;
    this.aRegisterNext = aRegisterNext;
    this.fHGradeRVContent = fHGradeRVContent;
    this.llEmpty = llEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFirmwardcloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFirmwardcloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since it is dereferenced directly by
    // addView below.
    View root = inflater.inflate(R.layout.layout_firmwardcloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFirmwardcloudBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this labeled block skips the return, leaving id set to the ID that was not
    // found.
    missingId: {
      id = R.id.aRegister_next;
      BamButton aRegisterNext = rootView.findViewById(id);
      if (aRegisterNext == null) {
        break missingId;
      }

      id = R.id.fHGrade_rV_content;
      RecyclerView fHGradeRVContent = rootView.findViewById(id);
      if (fHGradeRVContent == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutFirmwardcloudBinding((LinearLayout) rootView, aRegisterNext,
          fHGradeRVContent, llEmpty);
    }
    // For example, if aRegister_next and fHGrade_rV_content are found but ll_empty is not, id is
    // R.id.ll_empty and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
