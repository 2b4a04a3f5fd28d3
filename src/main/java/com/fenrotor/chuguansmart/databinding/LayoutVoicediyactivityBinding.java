/*
 * Binds the views of the layout_voicediyactivity layout to typed final fields, so callers reach
 * them without their own lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or hand an already inflated root straight to bind. bind looks
 * up thirteen child views by id under the root and fails with a NullPointerException naming the
 * first absent id. Otherwise it builds a holder whose fields are all non-null. The root must be a
 * ConstraintLayout, because bind casts it to one.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

import wight.MediumBoldTextView;
import wight.bambutton.BamLinearLayout;

/**
 * ViewBinding
 */
public final class LayoutVoicediyactivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed through getRoot, which narrows the
   * return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addVoice;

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
   * Private, so instances only come from bind, which has already checked every argument for null
   * before calling it.
   */
  private LayoutVoicediyactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addVoice, @NonNull ShapeConstraintLayout csTop,
      @NonNull FrameLayout flScreenBg, @NonNull FrameLayout flSwitchBg, @NonNull ImageView ivFinsh,
      @NonNull ImageView ivc1, @NonNull ImageView ivc2, @NonNull BamLinearLayout llFinish,
      @NonNull MediumBoldTextView tvFinsh, @NonNull TextView tvScreenBg,
      @NonNull TextView tvSwitchBg, @NonNull MediumBoldTextView tvTitle,
      @NonNull ViewPager viewpager2) {
    this.rootView = rootView;
    this.addVoice = addVoice;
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
  public static LayoutVoicediyactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout_ attributes get no container to apply to
    // and nothing is attached. The caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoicediyactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout's own root rather than
    // parent, which bind needs. When parent is given, it only supplies layout params.
    View root = inflater.inflate(R.layout.layout_voicediyactivity, parent, false);
    // Attaching is done by hand after inflating. parent must then be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoicediyactivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any break leaves this block with id still holding the lookup that failed, and the code below
    // turns that id into a name. Reaching the return means all thirteen views were found.
    missingId: {
      id = R.id.add_voice;
      // findViewById checks rootView itself and then its descendants. If two views share an id,
      // the first match in traversal order is bound.
      AppCompatImageView addVoice = rootView.findViewById(id);
      if (addVoice == null) {
        break missingId;
      }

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

      // The cast assumes the layout root is a ConstraintLayout. A root of any other type throws
      // ClassCastException here, even after every child was found.
      return new LayoutVoicediyactivityBinding((ConstraintLayout) rootView, addVoice, csTop,
          flScreenBg, flSwitchBg, ivFinsh, ivc1, ivc2, llFinish, tvFinsh, tvScreenBg, tvSwitchBg,
          tvTitle, viewpager2);
    }
    // Example: if fl_screen_bg is absent, id still equals R.id.fl_screen_bg after the break, so
    // the message ends with that id's full resource name in package:id/fl_screen_bg form.
    // getResourceName throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
