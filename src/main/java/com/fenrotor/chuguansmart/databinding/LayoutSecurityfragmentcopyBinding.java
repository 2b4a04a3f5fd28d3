/*
 * Binds R.layout.layout_securityfragmentcopy, a FrameLayout root with four children found by id,
 * to final fields. Both inflate methods hand the new tree to bind, which fills every field or
 * throws NullPointerException naming the first missing id, so a built instance has no null views.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.DragFloatActionButton;

public final class LayoutSecurityfragmentcopyBinding implements ViewBinding {
  /**
   * Typed FrameLayout because bind casts the root to that class; a root of any other class throws
   * ClassCastException once all lookups pass.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DragFloatActionButton drgflotbt;

  @NonNull
  public final RecyclerView fHOverviewSecurity;

  @NonNull
  public final ImageView imNosecurtiy;

  @NonNull
  public final LinearLayout llNosecurtiy;

  private LayoutSecurityfragmentcopyBinding(@NonNull FrameLayout rootView,
      @NonNull DragFloatActionButton drgflotbt, @NonNull RecyclerView fHOverviewSecurity,
      @NonNull ImageView imNosecurtiy, @NonNull LinearLayout llNosecurtiy) {
    this.rootView = rootView;
    this.drgflotbt = drgflotbt;
    this.fHOverviewSecurity = fHOverviewSecurity;
    this.imNosecurtiy = imNosecurtiy;
    this.llNosecurtiy = llNosecurtiy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSecurityfragmentcopyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent-derived layout parameters and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSecurityfragmentcopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout root, not the parent; attaching,
    // when asked, is done by the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_securityfragmentcopy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSecurityfragmentcopyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run drgflotbt, fHOverview_security, im_nosecurtiy, ll_nosecurtiy; a null result
    // breaks out of the block with id left on that view, so a tree lacking both of the last two
    // reports im_nosecurtiy.
    missingId: {
      id = R.id.drgflotbt;
      DragFloatActionButton drgflotbt = rootView.findViewById(id);
      if (drgflotbt == null) {
        break missingId;
      }

      id = R.id.fHOverview_security;
      RecyclerView fHOverviewSecurity = rootView.findViewById(id);
      if (fHOverviewSecurity == null) {
        break missingId;
      }

      id = R.id.im_nosecurtiy;
      ImageView imNosecurtiy = rootView.findViewById(id);
      if (imNosecurtiy == null) {
        break missingId;
      }

      id = R.id.ll_nosecurtiy;
      LinearLayout llNosecurtiy = rootView.findViewById(id);
      if (llNosecurtiy == null) {
        break missingId;
      }

      return new LayoutSecurityfragmentcopyBinding((FrameLayout) rootView, drgflotbt,
          fHOverviewSecurity, imNosecurtiy, llNosecurtiy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
