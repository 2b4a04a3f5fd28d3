/*
 * Wraps the LinearLayout root of layout_user_phone together with a nested LinearLayout, a
 * RecyclerView and two TextViews. bind is reached from both inflate overloads or called on an
 * existing tree. It finds ll_nolist, rc_list, tv_addhardwer and tv_delete_urg in that order and
 * returns a binding only when all four exist; otherwise it throws a NullPointerException naming
 * the first absent id.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class LayoutUserPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNolist;

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final TextView tvAddhardwer;

  @NonNull
  public final TextView tvDeleteUrg;

  /**
   * Private, so each instance comes from bind with all four views already checked.
   */
  private LayoutUserPhoneBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNolist,
      @NonNull RecyclerView rcList, @NonNull TextView tvAddhardwer, @NonNull TextView tvDeleteUrg) {
    this.rootView = rootView;
    this.llNolist = llNolist;
    this.rcList = rcList;
    this.tvAddhardwer = tvAddhardwer;
    this.tvDeleteUrg = tvDeleteUrg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's LayoutParams; the add, if requested, follows.
    View root = inflater.inflate(R.layout.layout_user_phone, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserPhoneBinding bind(@NonNull View rootView) {
    int id;
    // A break from any step skips the remaining lookups, and id records which one failed.
    missingId: {
      id = R.id.ll_nolist;
      LinearLayout llNolist = rootView.findViewById(id);
      if (llNolist == null) {
        break missingId;
      }

      id = R.id.rc_list;
      RecyclerView rcList = rootView.findViewById(id);
      if (rcList == null) {
        break missingId;
      }

      id = R.id.tv_addhardwer;
      TextView tvAddhardwer = rootView.findViewById(id);
      if (tvAddhardwer == null) {
        break missingId;
      }

      id = R.id.tv_delete_urg;
      TextView tvDeleteUrg = rootView.findViewById(id);
      if (tvDeleteUrg == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new LayoutUserPhoneBinding((LinearLayout) rootView, llNolist, rcList, tvAddhardwer,
          tvDeleteUrg);
    }
    // The message names the first missing view, e.g. "com.fenrotor.chuguansmart:id/ll_nolist".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
