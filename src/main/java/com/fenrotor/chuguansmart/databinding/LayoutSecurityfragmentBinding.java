/*
 * Holds the children of R.layout.layout_securityfragment, whose root is a FrameLayout, as final
 * fields found by id. Both inflate methods end in bind, which can also take a tree built
 * elsewhere. bind fills all six fields or throws, so no instance ever holds a null view.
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

public final class LayoutSecurityfragmentBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind casts the root to FrameLayout before it is stored
   * here.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DragFloatActionButton drgflotbt;

  @NonNull
  public final RecyclerView fHOverview315;

  @NonNull
  public final RecyclerView fHOverviewcamer;

  @NonNull
  public final RecyclerView fHOverviewlock;

  @NonNull
  public final ImageView imNosecurtiy;

  @NonNull
  public final LinearLayout llNosecurtiy;

  private LayoutSecurityfragmentBinding(@NonNull FrameLayout rootView,
      @NonNull DragFloatActionButton drgflotbt, @NonNull RecyclerView fHOverview315,
      @NonNull RecyclerView fHOverviewcamer, @NonNull RecyclerView fHOverviewlock,
      @NonNull ImageView imNosecurtiy, @NonNull LinearLayout llNosecurtiy) {
    this.rootView = rootView;
    this.drgflotbt = drgflotbt;
    this.fHOverview315 = fHOverview315;
    this.fHOverviewcamer = fHOverviewcamer;
    this.fHOverviewlock = fHOverviewlock;
    this.imNosecurtiy = imNosecurtiy;
    this.llNosecurtiy = llNosecurtiy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSecurityfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSecurityfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent, while a non-null parent can still supply layout parameters.
    View root = inflater.inflate(R.layout.layout_securityfragment, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSecurityfragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still set to the failing id, so only the
    // first missing view in this order is reported; if fHOverviewcamer and fHOverviewlock are both
    // absent, the message names fHOverviewcamer.
    missingId: {
      id = R.id.drgflotbt;
      DragFloatActionButton drgflotbt = rootView.findViewById(id);
      if (drgflotbt == null) {
        break missingId;
      }

      id = R.id.fHOverview315;
      RecyclerView fHOverview315 = rootView.findViewById(id);
      if (fHOverview315 == null) {
        break missingId;
      }

      id = R.id.fHOverviewcamer;
      RecyclerView fHOverviewcamer = rootView.findViewById(id);
      if (fHOverviewcamer == null) {
        break missingId;
      }

      id = R.id.fHOverviewlock;
      RecyclerView fHOverviewlock = rootView.findViewById(id);
      if (fHOverviewlock == null) {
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

      // Runs only after all six lookups succeed; a root that is not a FrameLayout fails here with
      // ClassCastException.
      return new LayoutSecurityfragmentBinding((FrameLayout) rootView, drgflotbt, fHOverview315,
          fHOverviewcamer, fHOverviewlock, imNosecurtiy, llNosecurtiy);
    }
    // getResourceName gives the full resource name of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
