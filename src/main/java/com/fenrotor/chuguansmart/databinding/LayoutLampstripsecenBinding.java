/*
 * Wraps the inflated layout_lampstripsecen tree and gives typed, non-null references to eighteen
 * of its views plus the root ConstraintLayout. Both inflate overloads end in bind, and bind can
 * also be called on a tree the caller already holds. bind looks every required view up once, in a
 * fixed order, and builds the binding only when all are found, so the public final fields are set
 * once and never change.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

import wight.HColorPieker;
import wight.HConstraintLayout;
import wight.MediumBoldTextView;
import wight.NoScrollGridView;
import wight.bambutton.BamButton;
import wight.bambutton.BamLinearLayout;
import wight.bambutton.ReplaceSelectorImageView;
import wight.bar.SignSeekBar;

/**
 * The constructor is private, so bind is the only way to obtain an instance.
 */
public final class LayoutLampstripsecenBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is typed ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout consparent;

  @NonNull
  public final EditText evModelName;

  @NonNull
  public final HConstraintLayout hcconsparent;

  @NonNull
  public final HColorPieker hcolorpieker;

  @NonNull
  public final ReplaceSelectorImageView ivAdd;

  @NonNull
  public final BamLinearLayout llFinish;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final NoScrollGridView recyclerViewModel;

  @NonNull
  public final ScrollView scrollView;

  /**
   * seekBar1 (ID seek_bar_1) is a SignSeekBar while seekbar (ID seekbar) is a plain SeekBar; they
   * are separate views.
   */
  @NonNull
  public final SignSeekBar seekBar1;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvBrightness;

  @NonNull
  public final MediumBoldTextView tvComplete;

  @NonNull
  public final BamButton tvDelete;

  @NonNull
  public final MediumBoldTextView tvFinsh;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Called only from bind, which passes the views in the same order as this parameter list, so
   * adding a view means changing both places in step.
   */
  private LayoutLampstripsecenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout consparent, @NonNull EditText evModelName,
      @NonNull HConstraintLayout hcconsparent, @NonNull HColorPieker hcolorpieker,
      @NonNull ReplaceSelectorImageView ivAdd, @NonNull BamLinearLayout llFinish,
      @NonNull MagicIndicator magicIndicator, @NonNull NoScrollGridView recyclerViewModel,
      @NonNull ScrollView scrollView, @NonNull SignSeekBar seekBar1, @NonNull SeekBar seekbar,
      @NonNull TextView tvBrightness, @NonNull MediumBoldTextView tvComplete,
      @NonNull BamButton tvDelete, @NonNull MediumBoldTextView tvFinsh, @NonNull TextView tvModel,
      @NonNull MediumBoldTextView tvTitle, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.consparent = consparent;
    this.evModelName = evModelName;
    this.hcconsparent = hcconsparent;
    this.hcolorpieker = hcolorpieker;
    this.ivAdd = ivAdd;
    this.llFinish = llFinish;
    this.magicIndicator = magicIndicator;
    this.recyclerViewModel = recyclerViewModel;
    this.scrollView = scrollView;
    this.seekBar1 = seekBar1;
    this.seekbar = seekbar;
    this.tvBrightness = tvBrightness;
    this.tvComplete = tvComplete;
    this.tvDelete = tvDelete;
    this.tvFinsh = tvFinsh;
    this.tvModel = tvModel;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout params are not applied and nothing is attached; the
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static LayoutLampstripsecenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLampstripsecenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params for that container. Attachment is
    // always false here and is done by hand below, so the returned view is this layout's own root,
    // which bind needs for its cast.
    View root = inflater.inflate(R.layout.layout_lampstripsecen, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout and whose IDs resolve to views of the
   * expected classes. An ID on a view of another class throws ClassCastException at its typed
   * assignment, not the NullPointerException below.
   */
  @NonNull
  public static LayoutLampstripsecenBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID kept for the error message.
    int id;
    // The first missing view ends the search. For example, with consparent found but ev_model_name
    // absent, id holds R.id.ev_model_name when the block exits, and the sixteen later lookups
    // never run.
    missingId: {
      id = R.id.consparent;
      ShapeConstraintLayout consparent = rootView.findViewById(id);
      if (consparent == null) {
        break missingId;
      }

      id = R.id.ev_model_name;
      EditText evModelName = rootView.findViewById(id);
      if (evModelName == null) {
        break missingId;
      }

      id = R.id.hcconsparent;
      HConstraintLayout hcconsparent = rootView.findViewById(id);
      if (hcconsparent == null) {
        break missingId;
      }

      id = R.id.hcolorpieker;
      HColorPieker hcolorpieker = rootView.findViewById(id);
      if (hcolorpieker == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ReplaceSelectorImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ll_finish;
      BamLinearLayout llFinish = rootView.findViewById(id);
      if (llFinish == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView_model;
      NoScrollGridView recyclerViewModel = rootView.findViewById(id);
      if (recyclerViewModel == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seek_bar_1;
      SignSeekBar seekBar1 = rootView.findViewById(id);
      if (seekBar1 == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_brightness;
      TextView tvBrightness = rootView.findViewById(id);
      if (tvBrightness == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      MediumBoldTextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      BamButton tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_finsh;
      MediumBoldTextView tvFinsh = rootView.findViewById(id);
      if (tvFinsh == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = rootView.findViewById(id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded, so every argument is non-null.
      return new LayoutLampstripsecenBinding((ConstraintLayout) rootView, consparent, evModelName,
          hcconsparent, hcolorpieker, ivAdd, llFinish, magicIndicator, recyclerViewModel,
          scrollView, seekBar1, seekbar, tvBrightness, tvComplete, tvDelete, tvFinsh, tvModel,
          tvTitle, viewpager);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view by its XML ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
