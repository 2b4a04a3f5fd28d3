/*
 * Provides typed access to the item_pindao layout: a LinearLayout root with a ShadowBam, a
 * MediumBoldTextView and a plain TextView. inflate creates the views detached and passes the root
 * to bind. bind searches for the three ids in order, stops at the first one absent and reports it
 * through a NullPointerException.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;
import wight.ShadowBam;

public final class ItemPindaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadowBam shIrAdd;

  @NonNull
  public final MediumBoldTextView tvBumbre;

  @NonNull
  public final TextView tvName;

  private ItemPindaoBinding(@NonNull LinearLayout rootView, @NonNull ShadowBam shIrAdd,
      @NonNull MediumBoldTextView tvBumbre, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.shIrAdd = shIrAdd;
    this.tvBumbre = tvBumbre;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPindaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new view without a parent. With no container to generate them, the layout params
    // declared for the root in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPindaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pindao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPindaoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the order sh_ir_add, tv_bumbre, tv_name. If both tv_bumbre and tv_name are
      // missing, only tv_bumbre is reported.
      id = R.id.sh_ir_add;
      ShadowBam shIrAdd = rootView.findViewById(id);
      if (shIrAdd == null) {
        break missingId;
      }

      id = R.id.tv_bumbre;
      MediumBoldTextView tvBumbre = rootView.findViewById(id);
      if (tvBumbre == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout comes last, after all three children have been found.
      return new ItemPindaoBinding((LinearLayout) rootView, shIrAdd, tvBumbre, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
