/*
 * Wraps the eleven required child views of layout_screenswitchbg, under a ConstraintLayout root,
 * in typed fields. The inflate overloads build the tree and then pass it to bind, and bind can
 * also be called on an existing tree. bind looks each id up in declaration order and either
 * returns a binding with all fields set or throws a NullPointerException naming the first absent
 * id. getRoot hands back the top view for the caller to attach or display.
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

public final class LayoutScreenswitchbgBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose return type is narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout nested inside the root, found by its own id; it is a different view
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout csTop;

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

  /**
   * Declared as androidx.viewpager.widget.ViewPager, so the layout element with this id must be
   * that class or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ViewPager viewpager2;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private LayoutScreenswitchbgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout csTop, @NonNull FrameLayout flSwitchBg, @NonNull ImageView ivFinsh,
      @NonNull ImageView ivc1, @NonNull ImageView ivc2, @NonNull BamLinearLayout llFinish,
      @NonNull MediumBoldTextView tvFinsh, @NonNull TextView tvScreenBg,
      @NonNull TextView tvSwitchBg, @NonNull MediumBoldTextView tvTitle,
      @NonNull ViewPager viewpager2) {
    this.rootView = rootView;
    this.csTop = csTop;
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

  /**
   * The root comes back without a parent and with its layout_ attributes unapplied, so the caller
   * must add it to a container.
   */
  @NonNull
  public static LayoutScreenswitchbgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScreenswitchbgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself even when
    // parent is given; parent is used only to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.layout_screenswitchbg, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScreenswitchbgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so after a break it holds the id of the first view
    // not found; later ids are never checked.
    missingId: {
      id = R.id.cs_top;
      ConstraintLayout csTop = rootView.findViewById(id);
      if (csTop == null) {
        break missingId;
      }

      id = R.id.fl_switch_bg;
      FrameLayout flSwitchBg = rootView.findViewById(id);
      if (flSwitchBg == null) {
        break missingId;
      }

      id = R.id.iv_finsh;
      // A match may be any descendant of rootView, not only a direct child.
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

      // Reaching here means all eleven lookups succeeded; the cast still fails with a
      // ClassCastException if the root element is not a ConstraintLayout.
      return new LayoutScreenswitchbgBinding((ConstraintLayout) rootView, csTop, flSwitchBg,
          ivFinsh, ivc1, ivc2, llFinish, tvFinsh, tvScreenBg, tvSwitchBg, tvTitle, viewpager2);
    }
    // Converts the failing numeric id into its resource name so the exception message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
