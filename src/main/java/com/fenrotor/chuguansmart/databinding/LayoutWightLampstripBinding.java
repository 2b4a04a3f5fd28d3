/*
 * Binds the 8 required views of the layout_wight_lampstrip layout to final fields. The inflate
 * overloads inflate the layout and pass its root to bind, or callers can use bind on a root they
 * already have. bind checks the IDs in a fixed order and throws, naming the first one it cannot
 * find, so a binding that does exist always has every field set.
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
import com.hjq.shape.view.ShapeTextView;

import wight.MoveFramlayout;
import wight.hsv.ProgressBarView;
import wight.ringpiker.WightWheelView;

public final class LayoutWightLampstripBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guid10;

  @NonNull
  public final LinearLayout llPersen;

  @NonNull
  public final MoveFramlayout moveFramlayout;

  @NonNull
  public final ProgressBarView progress;

  @NonNull
  public final WightWheelView ringcolorpickers;

  @NonNull
  public final ShapeTextView seekBar1;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPercentb;

  private LayoutWightLampstripBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guid10, @NonNull LinearLayout llPersen,
      @NonNull MoveFramlayout moveFramlayout, @NonNull ProgressBarView progress,
      @NonNull WightWheelView ringcolorpickers, @NonNull ShapeTextView seekBar1,
      @NonNull TextView tvPercent, @NonNull TextView tvPercentb) {
    this.rootView = rootView;
    this.guid10 = guid10;
    this.llPersen = llPersen;
    this.moveFramlayout = moveFramlayout;
    this.progress = progress;
    this.ringcolorpickers = ringcolorpickers;
    this.seekBar1 = seekBar1;
    this.tvPercent = tvPercent;
    this.tvPercentb = tvPercentb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWightLampstripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWightLampstripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root and not the parent; attaching,
    // if requested, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_wight_lampstrip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWightLampstripBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    // The block is left through the return only if all eight lookups succeed; any failed lookup
    // breaks out with id still holding that view's ID.
    missingId: {
      id = R.id.guid10;
      Guideline guid10 = rootView.findViewById(id);
      if (guid10 == null) {
        break missingId;
      }

      id = R.id.ll_persen;
      LinearLayout llPersen = rootView.findViewById(id);
      if (llPersen == null) {
        break missingId;
      }

      id = R.id.moveFramlayout;
      // MoveFramlayout, ProgressBarView and WightWheelView are custom classes, so the layout must
      // declare these IDs with exactly these classes or their subclasses.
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
      WightWheelView ringcolorpickers = rootView.findViewById(id);
      if (ringcolorpickers == null) {
        break missingId;
      }

      id = R.id.seek_bar_1;
      ShapeTextView seekBar1 = rootView.findViewById(id);
      if (seekBar1 == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_percentb;
      TextView tvPercentb = rootView.findViewById(id);
      if (tvPercentb == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws even though all eight
      // children were found.
      return new LayoutWightLampstripBinding((ConstraintLayout) rootView, guid10, llPersen,
          moveFramlayout, progress, ringcolorpickers, seekBar1, tvPercent, tvPercentb);
    }
    // If, for example, only tv_percentb is missing, id still holds that ID here and the message
    // ends in ":id/tv_percentb".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
