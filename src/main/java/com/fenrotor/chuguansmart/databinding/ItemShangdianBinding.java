/*
 * Binds the item_shangdian layout, rooted at a LinearLayout, and gives typed access to a state
 * container, three BamButton views and a name text view. inflate creates the tree and passes its
 * root to bind. bind finds the five children by ID in order and throws a NullPointerException
 * naming the first missing one; otherwise it builds the holder, whose fields are all final.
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

import wight.bambutton.BamButton;

public final class ItemShangdianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final BamButton tv1;

  @NonNull
  public final BamButton tv2;

  @NonNull
  public final BamButton tv3;

  @NonNull
  public final TextView tvName;

  private ItemShangdianBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llState,
      @NonNull BamButton tv1, @NonNull BamButton tv2, @NonNull BamButton tv3,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llState = llState;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShangdianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShangdianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call, so bind always gets the item's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_shangdian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShangdianBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order ll_state, tv_1, tv_2, tv_3, tv_name; a layout missing both tv_2 and
    // tv_name reports tv_2.
    missingId: {
      id = R.id.ll_state;
      LinearLayout llState = rootView.findViewById(id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.tv_1;
      BamButton tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      BamButton tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      BamButton tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast comes only after every lookup, so a root of the wrong type throws
      // ClassCastException, not the missing-view error.
      return new ItemShangdianBinding((LinearLayout) rootView, llState, tv1, tv2, tv3, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
