/*
 * Binds the item_choicelist layout: a LinearLayout root with an ImageView iv_chose and the
 * TextViews tv_menbercount and tv_qiyong. bind resolves the three children in that order and
 * builds the holder. inflate creates the tree from the layout first and then calls bind.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class ItemChoicelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChose;

  @NonNull
  public final TextView tvMenbercount;

  @NonNull
  public final TextView tvQiyong;

  private ItemChoicelistBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChose,
      @NonNull TextView tvMenbercount, @NonNull TextView tvQiyong) {
    this.rootView = rootView;
    this.ivChose = ivChose;
    this.tvMenbercount = tvMenbercount;
    this.tvQiyong = tvQiyong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoicelistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no parent to build params from for the root's layout_
    // attributes. The view is also left detached, and the caller must add it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoicelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choicelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoicelistBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_chose;
      ImageView ivChose = rootView.findViewById(id);
      if (ivChose == null) {
        break missingId;
      }

      id = R.id.tv_menbercount;
      TextView tvMenbercount = rootView.findViewById(id);
      if (tvMenbercount == null) {
        break missingId;
      }

      id = R.id.tv_qiyong;
      TextView tvQiyong = rootView.findViewById(id);
      if (tvQiyong == null) {
        break missingId;
      }

      return new ItemChoicelistBinding((LinearLayout) rootView, ivChose, tvMenbercount, tvQiyong);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message, such
    // as com.fenrotor.chuguansmart:id/tv_qiyong.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
