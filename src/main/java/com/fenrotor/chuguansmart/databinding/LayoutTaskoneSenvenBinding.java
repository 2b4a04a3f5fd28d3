/*
 * Binds the layout_taskone_senven layout to typed fields for its ImageView ivChose, LinearLayout
 * llChosall and RecyclerView reView. inflate builds the tree from the layout and passes the root
 * to bind. bind looks up those three children by id and constructs the binding only when all of
 * them exist; otherwise it throws with the name of the absent id.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class LayoutTaskoneSenvenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChose;

  @NonNull
  public final LinearLayout llChosall;

  @NonNull
  public final RecyclerView reView;

  /**
   * Reached only from bind, with three non-null children and a root already cast to LinearLayout.
   */
  private LayoutTaskoneSenvenBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChose,
      @NonNull LinearLayout llChosall, @NonNull RecyclerView reView) {
    this.rootView = rootView;
    this.ivChose = ivChose;
    this.llChosall = llChosall;
    this.reView = reView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskoneSenvenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since the root is added to it with addView
   * after inflation.
   */
  @NonNull
  public static LayoutTaskoneSenvenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_taskone_senven, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run iv_chose, ll_chosall, re_view. If iv_chose is absent, id still holds R.id.iv_chose
   * at the break, and that name is reported even if the other two are absent too.
   */
  @NonNull
  public static LayoutTaskoneSenvenBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_chose;
      ImageView ivChose = rootView.findViewById(id);
      if (ivChose == null) {
        break missingId;
      }

      id = R.id.ll_chosall;
      LinearLayout llChosall = rootView.findViewById(id);
      if (llChosall == null) {
        break missingId;
      }

      id = R.id.re_view;
      RecyclerView reView = rootView.findViewById(id);
      if (reView == null) {
        break missingId;
      }

      return new LayoutTaskoneSenvenBinding((LinearLayout) rootView, ivChose, llChosall, reView);
    }
    // getResourceName expands the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
