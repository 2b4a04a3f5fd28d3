/*
 * Binds the dialog_kaiguan layout to its LinearLayout root, a RecyclerView, a BamButton and a
 * TextView. inflate builds the tree and hands the root to bind. bind casts the root first, then
 * looks up three ids in order. It builds the instance only when all three are found, and otherwise
 * throws a NullPointerException naming the first missing id.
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

import wight.bambutton.BamButton;

public final class DialogKaiguanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled in bind from the cast root rather than by id, so it refers to the same view as getRoot.
   */
  @NonNull
  public final LinearLayout llFather;

  @NonNull
  public final RecyclerView reView;

  @NonNull
  public final BamButton tvComit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private DialogKaiguanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFather,
      @NonNull RecyclerView reView, @NonNull BamButton tvComit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llFather = llFather;
    this.reView = reView;
    this.tvComit = tvComit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKaiguanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKaiguanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the inflated root itself. The parent only
    // supplies layout params, and addView attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_kaiguan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKaiguanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root cast comes before every lookup, so a root of another type throws
      // ClassCastException even when re_view, tv_comit or tv_title is also missing.
      LinearLayout llFather = (LinearLayout) rootView;

      // The lookups go re_view, tv_comit, tv_title, and the first one that returns null is the one
      // reported.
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogKaiguanBinding((LinearLayout) rootView, llFather, reView, tvComit, tvTitle);
    }
    // Reached only by a break, so id is the failing lookup's id; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
