/*
 * Gives typed, non-null access to the views of the R.layout.activtiy_addmusichard layout. Either
 * inflate overload builds the tree and passes its root to bind. bind resolves fifteen ids in a
 * fixed order under that root, then either builds the binding or throws, naming the first id it
 * could not find. Fields are final and set once, so they keep pointing at the view objects found
 * at bind time even if the tree changes later.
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

import wight.MediumBoldTextView;
import wight.bambutton.BamLinearLayout;

public final class ActivtiyAddmusichardBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot, and it is the view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout csTop;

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
  public final ImageView ivc3;

  @NonNull
  public final BamLinearLayout llFinish;

  @NonNull
  public final MediumBoldTextView tvFinsh;

  @NonNull
  public final MediumBoldTextView tvSave;

  @NonNull
  public final TextView tvScreenBg;

  @NonNull
  public final TextView tvSwitchBg;

  @NonNull
  public final TextView tvTaskBg;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final ViewPager viewpager2;

  /**
   * Private, so every instance comes from bind, which reaches this call only after all fifteen
   * lookups have returned non-null views.
   */
  private ActivtiyAddmusichardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout csTop, @NonNull FrameLayout flScreenBg,
      @NonNull FrameLayout flSwitchBg, @NonNull ImageView ivFinsh, @NonNull ImageView ivc1,
      @NonNull ImageView ivc2, @NonNull ImageView ivc3, @NonNull BamLinearLayout llFinish,
      @NonNull MediumBoldTextView tvFinsh, @NonNull MediumBoldTextView tvSave,
      @NonNull TextView tvScreenBg, @NonNull TextView tvSwitchBg, @NonNull TextView tvTaskBg,
      @NonNull MediumBoldTextView tvTitle, @NonNull ViewPager viewpager2) {
    this.rootView = rootView;
    this.csTop = csTop;
    this.flScreenBg = flScreenBg;
    this.flSwitchBg = flSwitchBg;
    this.ivFinsh = ivFinsh;
    this.ivc1 = ivc1;
    this.ivc2 = ivc2;
    this.ivc3 = ivc3;
    this.llFinish = llFinish;
    this.tvFinsh = tvFinsh;
    this.tvSave = tvSave;
    this.tvScreenBg = tvScreenBg;
    this.tvSwitchBg = tvSwitchBg;
    this.tvTaskBg = tvTaskBg;
    this.tvTitle = tvTitle;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtiyAddmusichardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to place the returned root, for
    // example by passing getRoot to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtiyAddmusichardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the new root itself; the parent, if any,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activtiy_addmusichard, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown while the root
    // is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivtiyAddmusichardBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, so the error can name it.
    int id;
    // id is updated before each lookup, so breaking out leaves it holding the id that failed. With
    // ivc2 and ivc3 both missing, ivc2 is reported because it is checked first.
    missingId: {
      id = R.id.cs_top;
      ConstraintLayout csTop = rootView.findViewById(id);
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

      id = R.id.ivc3;
      ImageView ivc3 = rootView.findViewById(id);
      if (ivc3 == null) {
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

      id = R.id.tvSave;
      MediumBoldTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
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

      id = R.id.tv_task_bg;
      TextView tvTaskBg = rootView.findViewById(id);
      if (tvTaskBg == null) {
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

      // Only reachable once all fifteen checks pass; casting rootView throws ClassCastException if
      // the layout's root is some other type.
      return new ActivtiyAddmusichardBinding((ConstraintLayout) rootView, csTop, flScreenBg,
          flSwitchBg, ivFinsh, ivc1, ivc2, ivc3, llFinish, tvFinsh, tvSave, tvScreenBg, tvSwitchBg,
          tvTaskBg, tvTitle, viewpager2);
    }
    // Turns the numeric id into its full resource name, so the message says which view is missing
    // rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
