/*
 * Gives typed field access to the eleven views beneath the ConstraintLayout root of
 * layout_devicesetactivity, including three RecyclerView lists, three LinearLayout sections and
 * two MediumBoldTextView labels. inflate builds the tree and hands it to bind, which finds each
 * child by id in the same order as the fields and throws on the first one that is absent. The
 * private constructor runs only after every lookup succeeds, so callers can use any field without
 * null checks. The root is stored privately and reached through getRoot, typed as
 * ConstraintLayout.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

import wight.MediumBoldTextView;
import wight.bambutton.BamLinearLayout;

public final class LayoutDevicesetactivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout csTop;

  @NonNull
  public final ImageView ivFinsh;

  /**
   * Typed as BamLinearLayout rather than plain LinearLayout, so callers get that subclass's
   * members without casting.
   */
  @NonNull
  public final BamLinearLayout llFinish;

  @NonNull
  public final LinearLayout llSecen;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final LinearLayout llTongbu;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerViewS;

  @NonNull
  public final RecyclerView recyclerViewT;

  @NonNull
  public final MediumBoldTextView tvFinsh;

  @NonNull
  public final MediumBoldTextView tvTitle;

  private LayoutDevicesetactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout csTop, @NonNull ImageView ivFinsh,
      @NonNull BamLinearLayout llFinish, @NonNull LinearLayout llSecen, @NonNull LinearLayout llTask,
      @NonNull LinearLayout llTongbu, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerViewS, @NonNull RecyclerView recyclerViewT,
      @NonNull MediumBoldTextView tvFinsh, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.csTop = csTop;
    this.ivFinsh = ivFinsh;
    this.llFinish = llFinish;
    this.llSecen = llSecen;
    this.llTask = llTask;
    this.llTongbu = llTongbu;
    this.recyclerView1 = recyclerView1;
    this.recyclerViewS = recyclerViewS;
    this.recyclerViewT = recyclerViewT;
    this.tvFinsh = tvFinsh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDevicesetactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDevicesetactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root, while the false flag
    // keeps the attach step under this method's own control.
    View root = inflater.inflate(R.layout.layout_devicesetactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDevicesetactivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for any failed lookup: break skips the constructor and
    // jumps to the exception code after the block.
    missingId: {
      id = R.id.cs_top;
      // The cast assumes the view with this id is a ShapeConstraintLayout; a view of another class
      // fails with ClassCastException rather than the missing-view exception.
      ShapeConstraintLayout csTop = (ShapeConstraintLayout) rootView.findViewById(id);
      if (csTop == null) {
        break missingId;
      }

      id = R.id.iv_finsh;
      ImageView ivFinsh = (ImageView) rootView.findViewById(id);
      if (ivFinsh == null) {
        break missingId;
      }

      id = R.id.ll_finish;
      BamLinearLayout llFinish = (BamLinearLayout) rootView.findViewById(id);
      if (llFinish == null) {
        break missingId;
      }

      id = R.id.ll_secen;
      LinearLayout llSecen = (LinearLayout) rootView.findViewById(id);
      if (llSecen == null) {
        break missingId;
      }

      id = R.id.ll_task;
      LinearLayout llTask = (LinearLayout) rootView.findViewById(id);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.ll_tongbu;
      LinearLayout llTongbu = (LinearLayout) rootView.findViewById(id);
      if (llTongbu == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = (RecyclerView) rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerViewS;
      RecyclerView recyclerViewS = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewS == null) {
        break missingId;
      }

      id = R.id.recyclerViewT;
      RecyclerView recyclerViewT = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewT == null) {
        break missingId;
      }

      id = R.id.tv_finsh;
      MediumBoldTextView tvFinsh = (MediumBoldTextView) rootView.findViewById(id);
      if (tvFinsh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = (MediumBoldTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views; the root cast requires the
      // passed view to be a ConstraintLayout.
      return new LayoutDevicesetactivityBinding((ConstraintLayout) rootView, csTop, ivFinsh,
          llFinish, llSecen, llTask, llTongbu, recyclerView1, recyclerViewS, recyclerViewT, tvFinsh,
          tvTitle);
    }
    // id still holds the last id assigned, which is the one that failed. For example, a missing
    // recyclerViewS leaves R.id.recyclerViewS, and the message ends in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
