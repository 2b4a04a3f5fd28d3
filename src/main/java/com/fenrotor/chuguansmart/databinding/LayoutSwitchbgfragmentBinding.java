/*
 * Binds layout_switchbgfragment, a FrameLayout root holding two BamButton views and a
 * RecyclerView. inflate builds the tree and hands it to bind, which finds btDiy, bt_ok and
 * recyclerView in that order and stores them in final fields. A missing view stops binding with a
 * NullPointerException naming its resource ID, so the binding either holds every view or is not
 * created.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

public final class LayoutSwitchbgfragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BamButton btDiy;

  @NonNull
  public final BamButton btOk;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutSwitchbgfragmentBinding(@NonNull FrameLayout rootView, @NonNull BamButton btDiy,
      @NonNull BamButton btOk, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btDiy = btDiy;
    this.btOk = btOk;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwitchbgfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwitchbgfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_switchbgfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwitchbgfragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The field btDiy and its ID share one spelling while btOk comes from bt_ok; the ID
      // constants here, not the field names, must match the layout.
      id = R.id.btDiy;
      BamButton btDiy = rootView.findViewById(id);
      if (btDiy == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      BamButton btOk = rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Only reached after all three lookups succeed; the root must be a FrameLayout or the cast
      // throws.
      return new LayoutSwitchbgfragmentBinding((FrameLayout) rootView, btDiy, btOk, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
