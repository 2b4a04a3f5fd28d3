/*
 * Exposes the views of R.layout.activtiy_addvoicehard as typed, never-null fields. inflate builds
 * the tree from that layout and calls bind on its root. bind finds twelve views by id in a fixed
 * order, and stops and throws with the resource name of the first id it cannot find. When every id
 * resolves, the private constructor stores the views, and the binding is handed back with getRoot
 * as the entry to the whole tree.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

import wight.MediumBoldTextView;
import wight.bambutton.BamLinearLayout;

public final class ActivtiyAddvoicehardBinding implements ViewBinding {
  /**
   * Only readable through getRoot; holds the argument given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup in bind assigns to a ShapeConstraintLayout variable, so a layout that declares a
   * different class under cs_top fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ShapeConstraintLayout csTop;

  @NonNull
  public final FrameLayout flScreenBg;

  @NonNull
  public final FrameLayout flSwitchBg;

  @NonNull
  public final ImageView ivFinsh;

  @NonNull
  public final ImageView ivc1;

  @NonNull
  public final ImageView ivc2;

  @NonNull
  public final BamLinearLayout llFinish;

  @NonNull
  public final MediumBoldTextView tvFinsh;

  @NonNull
  public final TextView tvScreenBg;

  @NonNull
  public final TextView tvSwitchBg;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final ViewPager viewpager2;

  /**
   * Private and only called from bind after every lookup succeeded, so none of the stored fields
   * can be null.
   */
  private ActivtiyAddvoicehardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout csTop, @NonNull FrameLayout flScreenBg,
      @NonNull FrameLayout flSwitchBg, @NonNull ImageView ivFinsh, @NonNull ImageView ivc1,
      @NonNull ImageView ivc2, @NonNull BamLinearLayout llFinish,
      @NonNull MediumBoldTextView tvFinsh, @NonNull TextView tvScreenBg,
      @NonNull TextView tvSwitchBg, @NonNull MediumBoldTextView tvTitle,
      @NonNull ViewPager viewpager2) {
    this.rootView = rootView;
    this.csTop = csTop;
    this.flScreenBg = flScreenBg;
    this.flSwitchBg = flSwitchBg;
    this.ivFinsh = ivFinsh;
    this.ivc1 = ivc1;
    this.ivc2 = ivc2;
    this.llFinish = llFinish;
    this.tvFinsh = tvFinsh;
    this.tvScreenBg = tvScreenBg;
    this.tvSwitchBg = tvSwitchBg;
    this.tvTitle = tvTitle;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtiyAddvoicehardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left unattached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtiyAddvoicehardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Hands the parent to the inflater only for layout params; attach stays false so the returned
    // view is the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activtiy_addvoicehard, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtiyAddvoicehardBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, so the error can name it.
    int id;
    // Setting id before each findViewById means a break leaves the failing id in place; checks
    // stop at the first null, so the error names only one view even when several are missing.
    missingId: {
      id = R.id.cs_top;
      ShapeConstraintLayout csTop = rootView.findViewById(id);
      if (csTop == null) {
        break missingId;
      }

      id = R.id.fl_screen_bg;
      FrameLayout flScreenBg = rootView.findViewById(id);
      if (flScreenBg == null) {
        break missingId;
      }

      id = R.id.fl_switch_bg;
      FrameLayout flSwitchBg = rootView.findViewById(id);
      if (flSwitchBg == null) {
        break missingId;
      }

      id = R.id.iv_finsh;
      ImageView ivFinsh = rootView.findViewById(id);
      if (ivFinsh == null) {
        break missingId;
      }

      id = R.id.ivc1;
      ImageView ivc1 = rootView.findViewById(id);
      if (ivc1 == null) {
        break missingId;
      }

      id = R.id.ivc2;
      ImageView ivc2 = rootView.findViewById(id);
      if (ivc2 == null) {
        break missingId;
      }

      id = R.id.ll_finish;
      BamLinearLayout llFinish = rootView.findViewById(id);
      if (llFinish == null) {
        break missingId;
      }

      id = R.id.tv_finsh;
      MediumBoldTextView tvFinsh = rootView.findViewById(id);
      if (tvFinsh == null) {
        break missingId;
      }

      id = R.id.tv_screen_bg;
      TextView tvScreenBg = rootView.findViewById(id);
      if (tvScreenBg == null) {
        break missingId;
      }

      id = R.id.tv_switch_bg;
      TextView tvSwitchBg = rootView.findViewById(id);
      if (tvSwitchBg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager viewpager2 = rootView.findViewById(id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Runs only when all twelve views were found; the root cast fails with ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new ActivtiyAddvoicehardBinding((ConstraintLayout) rootView, csTop, flScreenBg,
          flSwitchBg, ivFinsh, ivc1, ivc2, llFinish, tvFinsh, tvScreenBg, tvSwitchBg, tvTitle,
          viewpager2);
    }
    // Builds the message from the resource name of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
