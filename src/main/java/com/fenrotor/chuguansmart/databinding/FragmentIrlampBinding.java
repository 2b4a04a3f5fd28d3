/*
 * Binds the views of the fragment_irlamp layout to typed final fields, so callers reach each child
 * through one object instead of repeated lookups. Control runs one way: either inflate overload
 * inflates the layout and passes its root to bind. bind looks up every child by id, checks that it
 * is present, and only then calls the private constructor with all of them. Once built, the object
 * only holds references: every field is assigned once and none is null. A layout missing any
 * listed id makes bind throw rather than return a partial binding.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.figure_txt.FigureSquare;

import wight.ShadowBam;
import wight.SuperCircleView;
import wight.bambutton.ReplaceSelectorImageView;

/**
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot; instances come only from bind, because the constructor is private.
 */
public final class FragmentIrlampBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FigureSquare fgGuan;

  @NonNull
  public final FigureSquare fgKai;

  /**
   * The six Guideline fields are required like every other view, so deleting one from the layout
   * makes bind throw even if nothing uses it.
   */
  @NonNull
  public final Guideline guid015;

  @NonNull
  public final Guideline guid02;

  @NonNull
  public final Guideline guid04;

  @NonNull
  public final Guideline guid05;

  @NonNull
  public final Guideline guid06;

  @NonNull
  public final Guideline guid07;

  @NonNull
  public final ImageView ivHonhwai;

  @NonNull
  public final ReplaceSelectorImageView ivdingshi;

  @NonNull
  public final ReplaceSelectorImageView ivmor;

  @NonNull
  public final ReplaceSelectorImageView lampblack;

  @NonNull
  public final ReplaceSelectorImageView lampblue;

  @NonNull
  public final ReplaceSelectorImageView lampgreen;

  @NonNull
  public final ReplaceSelectorImageView lamplightgreen;

  @NonNull
  public final FigureSquare lampmodel1;

  @NonNull
  public final FigureSquare lampmodel2;

  @NonNull
  public final FigureSquare lampmodel3;

  @NonNull
  public final ReplaceSelectorImageView lamporange;

  @NonNull
  public final ReplaceSelectorImageView lamppourple;

  @NonNull
  public final ReplaceSelectorImageView lampred;

  @NonNull
  public final ReplaceSelectorImageView lampwhite;

  @NonNull
  public final ReplaceSelectorImageView lampyellow;

  @NonNull
  public final ShadowBam shIrAdd;

  @NonNull
  public final ShadowBam shIrCut;

  @NonNull
  public final SuperCircleView superview;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomname;

  /**
   * Takes views that are already resolved and non-null. bind passes them in field order, so adding
   * a view means changing the fields, this parameter list and the call in bind together.
   */
  private FragmentIrlampBinding(@NonNull ConstraintLayout rootView, @NonNull FigureSquare fgGuan,
      @NonNull FigureSquare fgKai, @NonNull Guideline guid015, @NonNull Guideline guid02,
      @NonNull Guideline guid04, @NonNull Guideline guid05, @NonNull Guideline guid06,
      @NonNull Guideline guid07, @NonNull ImageView ivHonhwai,
      @NonNull ReplaceSelectorImageView ivdingshi, @NonNull ReplaceSelectorImageView ivmor,
      @NonNull ReplaceSelectorImageView lampblack, @NonNull ReplaceSelectorImageView lampblue,
      @NonNull ReplaceSelectorImageView lampgreen,
      @NonNull ReplaceSelectorImageView lamplightgreen, @NonNull FigureSquare lampmodel1,
      @NonNull FigureSquare lampmodel2, @NonNull FigureSquare lampmodel3,
      @NonNull ReplaceSelectorImageView lamporange, @NonNull ReplaceSelectorImageView lamppourple,
      @NonNull ReplaceSelectorImageView lampred, @NonNull ReplaceSelectorImageView lampwhite,
      @NonNull ReplaceSelectorImageView lampyellow, @NonNull ShadowBam shIrAdd,
      @NonNull ShadowBam shIrCut, @NonNull SuperCircleView superview, @NonNull TextView tvName,
      @NonNull TextView tvRoomname) {
    this.rootView = rootView;
    this.fgGuan = fgGuan;
    this.fgKai = fgKai;
    this.guid015 = guid015;
    this.guid02 = guid02;
    this.guid04 = guid04;
    this.guid05 = guid05;
    this.guid06 = guid06;
    this.guid07 = guid07;
    this.ivHonhwai = ivHonhwai;
    this.ivdingshi = ivdingshi;
    this.ivmor = ivmor;
    this.lampblack = lampblack;
    this.lampblue = lampblue;
    this.lampgreen = lampgreen;
    this.lamplightgreen = lamplightgreen;
    this.lampmodel1 = lampmodel1;
    this.lampmodel2 = lampmodel2;
    this.lampmodel3 = lampmodel3;
    this.lamporange = lamporange;
    this.lamppourple = lamppourple;
    this.lampred = lampred;
    this.lampwhite = lampwhite;
    this.lampyellow = lampyellow;
    this.shIrAdd = shIrAdd;
    this.shIrCut = shIrCut;
    this.superview = superview;
    this.tvName = tvName;
    this.tvRoomname = tvRoomname;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout; bind casts the root to that type,
   * so the layout's top element must be a ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater does not turn the root element's layout_ attributes into
   * LayoutParams, so a caller adding this view somewhere must supply them.
   */
  @NonNull
  public static FragmentIrlampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIrlampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true; passing parent still
    // lets it build LayoutParams from the root's layout_ attributes, and the view is added by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_irlamp, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that is already inflated. findViewById searches the root and all its
   * descendants, and each result is cast to its field's type, so a view with a matching id but a
   * different class throws ClassCastException.
   */
  @NonNull
  public static FragmentIrlampBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labelled block: every failed lookup breaks past the return to the exception code below, so
    // reaching the end of the block means all views were found. Lookups run in field order and
    // stop at the first gap; for example, if only sh_ir_cut were absent, the first twenty-four
    // lookups succeed, id holds R.id.sh_ir_cut when the break fires, and the message names that
    // view.
    missingId: {
      id = R.id.fg_guan;
      FigureSquare fgGuan = (FigureSquare) rootView.findViewById(id);
      if (fgGuan == null) {
        break missingId;
      }

      id = R.id.fg_kai;
      FigureSquare fgKai = (FigureSquare) rootView.findViewById(id);
      if (fgKai == null) {
        break missingId;
      }

      id = R.id.guid015;
      Guideline guid015 = (Guideline) rootView.findViewById(id);
      if (guid015 == null) {
        break missingId;
      }

      id = R.id.guid02;
      Guideline guid02 = (Guideline) rootView.findViewById(id);
      if (guid02 == null) {
        break missingId;
      }

      id = R.id.guid04;
      Guideline guid04 = (Guideline) rootView.findViewById(id);
      if (guid04 == null) {
        break missingId;
      }

      id = R.id.guid05;
      Guideline guid05 = (Guideline) rootView.findViewById(id);
      if (guid05 == null) {
        break missingId;
      }

      id = R.id.guid06;
      Guideline guid06 = (Guideline) rootView.findViewById(id);
      if (guid06 == null) {
        break missingId;
      }

      id = R.id.guid07;
      Guideline guid07 = (Guideline) rootView.findViewById(id);
      if (guid07 == null) {
        break missingId;
      }

      id = R.id.iv_honhwai;
      ImageView ivHonhwai = (ImageView) rootView.findViewById(id);
      if (ivHonhwai == null) {
        break missingId;
      }

      id = R.id.ivdingshi;
      ReplaceSelectorImageView ivdingshi = (ReplaceSelectorImageView) rootView.findViewById(id);
      if (ivdingshi == null) {
        break missingId;
      }

      id = R.id.ivmor;
      ReplaceSelectorImageView ivmor = (ReplaceSelectorImageView) rootView.findViewById(id);
      if (ivmor == null) {
        break missingId;
      }

      id = R.id.lampblack;
      ReplaceSelectorImageView lampblack = (ReplaceSelectorImageView) rootView.findViewById(id);
      if (lampblack == null) {
        break missingId;
      }

      id = R.id.lampblue;
      ReplaceSelectorImageView lampblue = (ReplaceSelectorImageView) rootView.findViewById(id);
      if (lampblue == null) {
        break missingId;
      }

      id = R.id.lampgreen;
      ReplaceSelectorImageView lampgreen = (ReplaceSelectorImageView) rootView.findViewById(id);
      if (lampgreen == null) {
        break missingId;
      }

      id = R.id.lamplightgreen;
      ReplaceSelectorImageView lamplightgreen = (ReplaceSelectorImageView) rootView.findViewById(id);
      if (lamplightgreen == null) {
        break missingId;
      }

      id = R.id.lampmodel1;
      FigureSquare lampmodel1 = (FigureSquare) rootView.findViewById(id);
      if (lampmodel1 == null) {
        break missingId;
      }

      id = R.id.lampmodel2;
      FigureSquare lampmodel2 = (FigureSquare) rootView.findViewById(id);
      if (lampmodel2 == null) {
        break missingId;
      }

      id = R.id.lampmodel3;
      FigureSquare lampmodel3 = (FigureSquare) rootView.findViewById(id);
      if (lampmodel3 == null) {
        break missingId;
      }

      id = R.id.lamporange;
      ReplaceSelectorImageView lamporange = (ReplaceSelectorImageView) rootView.findViewById(id);
      if (lamporange == null) {
        break missingId;
      }

      id = R.id.lamppourple;
      ReplaceSelectorImageView lamppourple = (ReplaceSelectorImageView) rootView.findViewById(id);
      if (lamppourple == null) {
        break missingId;
      }

      id = R.id.lampred;
      ReplaceSelectorImageView lampred = (ReplaceSelectorImageView) rootView.findViewById(id);
      if (lampred == null) {
        break missingId;
      }

      id = R.id.lampwhite;
      ReplaceSelectorImageView lampwhite = (ReplaceSelectorImageView) rootView.findViewById(id);
      if (lampwhite == null) {
        break missingId;
      }

      id = R.id.lampyellow;
      ReplaceSelectorImageView lampyellow = (ReplaceSelectorImageView) rootView.findViewById(id);
      if (lampyellow == null) {
        break missingId;
      }

      id = R.id.sh_ir_add;
      ShadowBam shIrAdd = (ShadowBam) rootView.findViewById(id);
      if (shIrAdd == null) {
        break missingId;
      }

      id = R.id.sh_ir_cut;
      ShadowBam shIrCut = (ShadowBam) rootView.findViewById(id);
      if (shIrCut == null) {
        break missingId;
      }

      id = R.id.superview;
      SuperCircleView superview = (SuperCircleView) rootView.findViewById(id);
      if (superview == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_roomname;
      TextView tvRoomname = (TextView) rootView.findViewById(id);
      if (tvRoomname == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it needs no id, but a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentIrlampBinding((ConstraintLayout) rootView, fgGuan, fgKai, guid015, guid02,
          guid04, guid05, guid06, guid07, ivHonhwai, ivdingshi, ivmor, lampblack, lampblue,
          lampgreen, lamplightgreen, lampmodel1, lampmodel2, lampmodel3, lamporange, lamppourple,
          lampred, lampwhite, lampyellow, shIrAdd, shIrCut, superview, tvName, tvRoomname);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full name in
    // package:type/entry form, which is easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
