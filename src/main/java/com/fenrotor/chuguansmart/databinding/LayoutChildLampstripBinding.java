/*
 * Wraps the layout_child_lampstrip view tree, rooted in a ConstraintLayout. Its final fields hold
 * two Guidelines, a LinearLayout, a TextView and four custom views: MoveFramlayout,
 * ProgressBarView, ColorWheelView and SignSeekBar. inflate turns the layout resource into a
 * detached or attached root and passes it to bind. bind looks up the eight children by id in a
 * fixed sequence and constructs the object only after every lookup succeeds. The first id with no
 * matching view aborts binding with a NullPointerException that names it, so a partly filled
 * object is never returned.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.MoveFramlayout;
import wight.bar.SignSeekBar;
import wight.hsv.ProgressBarView;
import wight.ringpiker.ColorWheelView;

public final class LayoutChildLampstripBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a View subclass, so it is found by id and must exist in the tree like any other
   * child.
   */
  @NonNull
  public final Guideline guid10;

  @NonNull
  public final Guideline guid11;

  @NonNull
  public final LinearLayout llPersen;

  @NonNull
  public final MoveFramlayout moveFramlayout;

  @NonNull
  public final ProgressBarView progress;

  @NonNull
  public final ColorWheelView ringcolorpickers;

  @NonNull
  public final SignSeekBar seekBar1;

  @NonNull
  public final TextView tvPercent;

  private LayoutChildLampstripBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guid10, @NonNull Guideline guid11, @NonNull LinearLayout llPersen,
      @NonNull MoveFramlayout moveFramlayout, @NonNull ProgressBarView progress,
      @NonNull ColorWheelView ringcolorpickers, @NonNull SignSeekBar seekBar1,
      @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.guid10 = guid10;
    this.guid11 = guid11;
    this.llPersen = llPersen;
    this.moveFramlayout = moveFramlayout;
    this.progress = progress;
    this.ringcolorpickers = ringcolorpickers;
    this.seekBar1 = seekBar1;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChildLampstripBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChildLampstripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the parent only shapes layout params; addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_child_lampstrip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChildLampstripBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of lookups fixes which id is reported when several are absent: with both guid11
    // and tv_percent missing, the break at guid11 reports guid11 and tv_percent is never searched.
    missingId: {
      id = R.id.guid10;
      Guideline guid10 = rootView.findViewById(id);
      if (guid10 == null) {
        break missingId;
      }

      id = R.id.guid11;
      Guideline guid11 = rootView.findViewById(id);
      if (guid11 == null) {
        break missingId;
      }

      id = R.id.ll_persen;
      LinearLayout llPersen = rootView.findViewById(id);
      if (llPersen == null) {
        break missingId;
      }

      id = R.id.moveFramlayout;
      MoveFramlayout moveFramlayout = rootView.findViewById(id);
      if (moveFramlayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBarView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.ringcolorpickers;
      ColorWheelView ringcolorpickers = rootView.findViewById(id);
      if (ringcolorpickers == null) {
        break missingId;
      }

      id = R.id.seek_bar_1;
      SignSeekBar seekBar1 = rootView.findViewById(id);
      if (seekBar1 == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new LayoutChildLampstripBinding((ConstraintLayout) rootView, guid10, guid11, llPersen,
          moveFramlayout, progress, ringcolorpickers, seekBar1, tvPercent);
    }
    // Converts the int id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
