/*
 * Binds the twenty-three required child views of layout_musicactivity to public final fields next
 * to its ConstraintLayout root. Both inflate overloads create the view tree and hand its root to
 * bind. bind finds each view by ID, one after another, and passes them all in one call to the
 * private constructor. The first ID that cannot be found ends binding with a NullPointerException
 * that carries its resource name, so a returned instance never has an unset field.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.layout.ShapeLinearLayout;

import wight.CircleImageView;
import wight.bambutton.ReplaceSelectorImageView;
import wight.bar.SignSeekBar;

public final class LayoutMusicactivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named exactly like R.id.SignSeekBar1, so unlike the other fields it starts with a capital
   * letter. In bind, the local of this name sits beside the SignSeekBar type, and Java tells the
   * two apart by context.
   */
  @NonNull
  public final SignSeekBar SignSeekBar1;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView btnPrev;

  @NonNull
  public final ImageView btnSequence;

  @NonNull
  public final ImageView btnVolume;

  /**
   * Guidelines are looked up like any other view. A layout that lacks guid05 or guid65 therefore
   * fails binding, even though guidelines draw nothing.
   */
  @NonNull
  public final Guideline guid05;

  @NonNull
  public final Guideline guid65;

  @NonNull
  public final ImageView icLaba;

  @NonNull
  public final ImageView ivBalancer;

  @NonNull
  public final CircleImageView ivBitmap;

  @NonNull
  public final ImageView ivLaba;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ReplaceSelectorImageView ivmor;

  @NonNull
  public final ReplaceSelectorImageView ivyanshi;

  @NonNull
  public final ShapeLinearLayout llSeekbar;

  /**
   * A platform SeekBar, separate from SignSeekBar1. Both must be present for binding to succeed.
   */
  @NonNull
  public final SeekBar seekPlay;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvName;

  /**
   * tvName and tvNeme map to the distinct IDs tv_name and tv_neme. Both are TextView, so mixing
   * them up compiles but reads the wrong view.
   */
  @NonNull
  public final TextView tvNeme;

  @NonNull
  public final TextView tvNemeuser;

  @NonNull
  public final TextView tvRoomname;

  @NonNull
  public final TextView tvStart;

  /**
   * Private, so instances come only from bind. The parameter order must match the argument order
   * of the call at the end of bind. Many neighbouring parameters share a type (ImageView,
   * TextView), so a reordering would still compile and silently swap views.
   */
  private LayoutMusicactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull SignSeekBar SignSeekBar1, @NonNull ImageView btnNext, @NonNull ImageView btnPlay,
      @NonNull ImageView btnPrev, @NonNull ImageView btnSequence, @NonNull ImageView btnVolume,
      @NonNull Guideline guid05, @NonNull Guideline guid65, @NonNull ImageView icLaba,
      @NonNull ImageView ivBalancer, @NonNull CircleImageView ivBitmap, @NonNull ImageView ivLaba,
      @NonNull ImageView ivMore, @NonNull ReplaceSelectorImageView ivmor,
      @NonNull ReplaceSelectorImageView ivyanshi, @NonNull ShapeLinearLayout llSeekbar,
      @NonNull SeekBar seekPlay, @NonNull TextView tvEnd, @NonNull TextView tvName,
      @NonNull TextView tvNeme, @NonNull TextView tvNemeuser, @NonNull TextView tvRoomname,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.SignSeekBar1 = SignSeekBar1;
    this.btnNext = btnNext;
    this.btnPlay = btnPlay;
    this.btnPrev = btnPrev;
    this.btnSequence = btnSequence;
    this.btnVolume = btnVolume;
    this.guid05 = guid05;
    this.guid65 = guid65;
    this.icLaba = icLaba;
    this.ivBalancer = ivBalancer;
    this.ivBitmap = ivBitmap;
    this.ivLaba = ivLaba;
    this.ivMore = ivMore;
    this.ivmor = ivmor;
    this.ivyanshi = ivyanshi;
    this.llSeekbar = llSeekbar;
    this.seekPlay = seekPlay;
    this.tvEnd = tvEnd;
    this.tvName = tvName;
    this.tvNeme = tvNeme;
    this.tvNemeuser = tvNemeuser;
    this.tvRoomname = tvRoomname;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMusicactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to build the root's layout params and never attaches it itself.
   * Attaching happens through addView when attachToParent is true, which then needs parent to be
   * non-null.
   */
  @NonNull
  public static LayoutMusicactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_musicactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMusicactivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups follow the ID names in ASCII order, which puts SignSeekBar1 before btn_next because
    // uppercase letters sort first. Only the first absent ID is reported: if both btn_play and
    // tv_end are missing, the message names btn_play, and tv_end is never searched.
    missingId: {
      id = R.id.SignSeekBar1;
      SignSeekBar SignSeekBar1 = rootView.findViewById(id);
      if (SignSeekBar1 == null) {
        break missingId;
      }

      id = R.id.btn_next;
      ImageView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_prev;
      ImageView btnPrev = rootView.findViewById(id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.btn_sequence;
      ImageView btnSequence = rootView.findViewById(id);
      if (btnSequence == null) {
        break missingId;
      }

      id = R.id.btn_volume;
      ImageView btnVolume = rootView.findViewById(id);
      if (btnVolume == null) {
        break missingId;
      }

      id = R.id.guid05;
      Guideline guid05 = rootView.findViewById(id);
      if (guid05 == null) {
        break missingId;
      }

      id = R.id.guid65;
      Guideline guid65 = rootView.findViewById(id);
      if (guid65 == null) {
        break missingId;
      }

      id = R.id.ic_laba;
      ImageView icLaba = rootView.findViewById(id);
      if (icLaba == null) {
        break missingId;
      }

      id = R.id.iv_balancer;
      ImageView ivBalancer = rootView.findViewById(id);
      if (ivBalancer == null) {
        break missingId;
      }

      id = R.id.iv_bitmap;
      CircleImageView ivBitmap = rootView.findViewById(id);
      if (ivBitmap == null) {
        break missingId;
      }

      id = R.id.iv_laba;
      ImageView ivLaba = rootView.findViewById(id);
      if (ivLaba == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivmor;
      ReplaceSelectorImageView ivmor = rootView.findViewById(id);
      if (ivmor == null) {
        break missingId;
      }

      id = R.id.ivyanshi;
      ReplaceSelectorImageView ivyanshi = rootView.findViewById(id);
      if (ivyanshi == null) {
        break missingId;
      }

      id = R.id.ll_seekbar;
      ShapeLinearLayout llSeekbar = rootView.findViewById(id);
      if (llSeekbar == null) {
        break missingId;
      }

      id = R.id.seek_play;
      SeekBar seekPlay = rootView.findViewById(id);
      if (seekPlay == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_neme;
      TextView tvNeme = rootView.findViewById(id);
      if (tvNeme == null) {
        break missingId;
      }

      id = R.id.tv_nemeuser;
      TextView tvNemeuser = rootView.findViewById(id);
      if (tvNemeuser == null) {
        break missingId;
      }

      id = R.id.tv_roomname;
      TextView tvRoomname = rootView.findViewById(id);
      if (tvRoomname == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeed. The cast then requires rootView to be
      // a ConstraintLayout, otherwise ClassCastException is thrown.
      return new LayoutMusicactivityBinding((ConstraintLayout) rootView, SignSeekBar1, btnNext,
          btnPlay, btnPrev, btnSequence, btnVolume, guid05, guid65, icLaba, ivBalancer, ivBitmap,
          ivLaba, ivMore, ivmor, ivyanshi, llSeekbar, seekPlay, tvEnd, tvName, tvNeme, tvNemeuser,
          tvRoomname, tvStart);
    }
    // Turns the failed ID into its full resource name, in package:type/entry form, for the
    // message. If id is not a resource known to rootView's Resources, getResourceName throws
    // Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
