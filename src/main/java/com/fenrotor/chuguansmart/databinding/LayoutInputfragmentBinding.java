/*
 * Wraps layout_inputfragment, giving typed access to eight views under its LinearLayout root: an
 * AppCompat image view, a ShapeImageView, three LinearLayoutCompat containers and three TextViews.
 * inflate builds the tree detached, adds it to the parent when asked, and passes the root to bind.
 * bind looks up the eight ids one after another and builds the binding only if all are present.
 * The constructor just stores what bind found.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.view.ShapeImageView;

/**
 * {@link ViewBinding} for {@code R.layout.layout_inputfragment}
 */
public final class LayoutInputfragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivPadsImBroadcast;

  /**
   * Declared as ShapeImageView, so a view with iv_repeat of another class makes the assignment in
   * bind fail with ClassCastException. That differs from the NullPointerException thrown for a
   * missing view.
   */
  @NonNull
  public final ShapeImageView ivRepeat;

  @NonNull
  public final LinearLayoutCompat llInformation;

  @NonNull
  public final LinearLayoutCompat llRepeats;

  @NonNull
  public final LinearLayoutCompat llVoiceImTime;

  @NonNull
  public final TextView tvDescreib;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvTiem;

  private LayoutInputfragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivPadsImBroadcast, @NonNull ShapeImageView ivRepeat,
      @NonNull LinearLayoutCompat llInformation, @NonNull LinearLayoutCompat llRepeats,
      @NonNull LinearLayoutCompat llVoiceImTime, @NonNull TextView tvDescreib,
      @NonNull TextView tvRepeat, @NonNull TextView tvTiem) {
    this.rootView = rootView;
    this.ivPadsImBroadcast = ivPadsImBroadcast;
    this.ivRepeat = ivRepeat;
    this.llInformation = llInformation;
    this.llRepeats = llRepeats;
    this.llVoiceImTime = llVoiceImTime;
    this.tvDescreib = tvDescreib;
    this.tvRepeat = tvRepeat;
    this.tvTiem = tvTiem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is returned unattached and without layout parameters derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_inputfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputfragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order, and id is overwritten before each one, so the failure reports
    // only the first missing view. For example, with both ll_repeats and tv_tiem absent, the
    // message names ll_repeats.
    missingId: {
      id = R.id.iv_padsImBroadcast;
      AppCompatImageView ivPadsImBroadcast = rootView.findViewById(id);
      if (ivPadsImBroadcast == null) {
        break missingId;
      }

      id = R.id.iv_repeat;
      ShapeImageView ivRepeat = rootView.findViewById(id);
      if (ivRepeat == null) {
        break missingId;
      }

      id = R.id.ll_information;
      LinearLayoutCompat llInformation = rootView.findViewById(id);
      if (llInformation == null) {
        break missingId;
      }

      id = R.id.ll_repeats;
      LinearLayoutCompat llRepeats = rootView.findViewById(id);
      if (llRepeats == null) {
        break missingId;
      }

      id = R.id.ll_voice_im_time;
      LinearLayoutCompat llVoiceImTime = rootView.findViewById(id);
      if (llVoiceImTime == null) {
        break missingId;
      }

      id = R.id.tv_descreib;
      TextView tvDescreib = rootView.findViewById(id);
      if (tvDescreib == null) {
        break missingId;
      }

      id = R.id.tv_repeat;
      TextView tvRepeat = rootView.findViewById(id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tv_tiem;
      TextView tvTiem = rootView.findViewById(id);
      if (tvTiem == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Three TextView and three
      // LinearLayoutCompat arguments share types, so a swap would still compile and bind the wrong
      // views.
      return new LayoutInputfragmentBinding((LinearLayout) rootView, ivPadsImBroadcast, ivRepeat,
          llInformation, llRepeats, llVoiceImTime, tvDescreib, tvRepeat, tvTiem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
