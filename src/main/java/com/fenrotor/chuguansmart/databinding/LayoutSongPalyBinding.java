/*
 * Binds the twenty-three child views of the layout_song_paly layout to typed, non-null fields. The
 * layout is rooted in a ConstraintLayout and holds a seek bar, several image views, text views and
 * two guidelines. Callers reach it through an inflate overload or by passing an existing tree to
 * bind. bind resolves every ID in a fixed order and constructs the binding only when all are
 * present; otherwise it throws a NullPointerException naming the first missing view. The object
 * stores only these references and the root, and never reassigns them.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.view.ShapeTextView;

import wight.SuperImageView;
import wight.bambutton.ReplaceSelectorImageView;

public final class LayoutSongPalyBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top element must be one, or binding
   * fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView bgShpe;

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
   * Guidelines are bound like any other view, so removing either one from the layout makes bind
   * throw, even though nothing in this class reads them.
   */
  @NonNull
  public final Guideline guid05;

  @NonNull
  public final Guideline guid65;

  @NonNull
  public final ImageView icLaba;

  @NonNull
  public final SuperImageView ivBitmap;

  @NonNull
  public final ImageView ivLaba;

  @NonNull
  public final ImageView ivMue;

  @NonNull
  public final ReplaceSelectorImageView ivmor;

  @NonNull
  public final ReplaceSelectorImageView ivyanshi;

  @NonNull
  public final AppCompatImageView ivzheng;

  @NonNull
  public final LinearLayout llSongTime;

  @NonNull
  public final SeekBar seekPlay;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNeme;

  @NonNull
  public final TextView tvNemeuser;

  @NonNull
  public final TextView tvRoomname;

  @NonNull
  public final TextView tvStart;

  /**
   * Private; called only from the success path of bind, with all twenty-three views already
   * checked for null. Arguments must stay in the same order as the fields, since many share a type
   * (nine ImageView and six TextView) and a swap would still compile.
   */
  private LayoutSongPalyBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeTextView bgShpe,
      @NonNull ImageView btnNext, @NonNull ImageView btnPlay, @NonNull ImageView btnPrev,
      @NonNull ImageView btnSequence, @NonNull ImageView btnVolume, @NonNull Guideline guid05,
      @NonNull Guideline guid65, @NonNull ImageView icLaba, @NonNull SuperImageView ivBitmap,
      @NonNull ImageView ivLaba, @NonNull ImageView ivMue,
      @NonNull ReplaceSelectorImageView ivmor, @NonNull ReplaceSelectorImageView ivyanshi,
      @NonNull AppCompatImageView ivzheng, @NonNull LinearLayout llSongTime,
      @NonNull SeekBar seekPlay, @NonNull TextView tvEnd, @NonNull TextView tvName,
      @NonNull TextView tvNeme, @NonNull TextView tvNemeuser, @NonNull TextView tvRoomname,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.bgShpe = bgShpe;
    this.btnNext = btnNext;
    this.btnPlay = btnPlay;
    this.btnPrev = btnPrev;
    this.btnSequence = btnSequence;
    this.btnVolume = btnVolume;
    this.guid05 = guid05;
    this.guid65 = guid65;
    this.icLaba = icLaba;
    this.ivBitmap = ivBitmap;
    this.ivLaba = ivLaba;
    this.ivMue = ivMue;
    this.ivmor = ivmor;
    this.ivyanshi = ivyanshi;
    this.ivzheng = ivzheng;
    this.llSongTime = llSongTime;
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
    // Returns the ConstraintLayout given to bind, typed more narrowly than View so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static LayoutSongPalyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's layout parameters are left to
    // whoever adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSongPalyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout parameters. With attachToRoot false the inflater returns
    // the inflated root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.layout_song_paly, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSongPalyBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Each null result breaks to the throw with id still naming that view. For example, a layout
    // lacking both tv_end and tv_start reports tv_end, because it is checked first.
    missingId: {
      id = R.id.bg_shpe;
      // findViewById takes its type from the variable, so a view with this ID but of another class
      // fails here with a ClassCastException rather than returning null.
      ShapeTextView bgShpe = rootView.findViewById(id);
      if (bgShpe == null) {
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

      // The guidelines are looked up and required just like the visible views.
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

      id = R.id.iv_bitmap;
      SuperImageView ivBitmap = rootView.findViewById(id);
      if (ivBitmap == null) {
        break missingId;
      }

      id = R.id.iv_laba;
      ImageView ivLaba = rootView.findViewById(id);
      if (ivLaba == null) {
        break missingId;
      }

      id = R.id.iv_mue;
      ImageView ivMue = rootView.findViewById(id);
      if (ivMue == null) {
        break missingId;
      }

      id = R.id.ivmor;
      // Both ivmor and ivyanshi must be ReplaceSelectorImageView instances; a plain image view
      // with either ID would fail at this assignment.
      ReplaceSelectorImageView ivmor = rootView.findViewById(id);
      if (ivmor == null) {
        break missingId;
      }

      id = R.id.ivyanshi;
      ReplaceSelectorImageView ivyanshi = rootView.findViewById(id);
      if (ivyanshi == null) {
        break missingId;
      }

      id = R.id.ivzheng;
      AppCompatImageView ivzheng = rootView.findViewById(id);
      if (ivzheng == null) {
        break missingId;
      }

      id = R.id.ll_song_time;
      LinearLayout llSongTime = rootView.findViewById(id);
      if (llSongTime == null) {
        break missingId;
      }

      id = R.id.seek_play;
      // Found by ID like the others; a missing seek_play stops binding here, reporting seek_play
      // even if later views are also absent.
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

      // Reached only after all twenty-three lookups succeed.
      return new LayoutSongPalyBinding((ConstraintLayout) rootView, bgShpe, btnNext, btnPlay,
          btnPrev, btnSequence, btnVolume, guid05, guid65, icLaba, ivBitmap, ivLaba, ivMue, ivmor,
          ivyanshi, ivzheng, llSongTime, seekPlay, tvEnd, tvName, tvNeme, tvNemeuser, tvRoomname,
          tvStart);
    }
    // getResourceName gives the package:type/entry form of the ID, so the message names the view
    // instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers catching that type also catch a missing-view
    // failure from bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
