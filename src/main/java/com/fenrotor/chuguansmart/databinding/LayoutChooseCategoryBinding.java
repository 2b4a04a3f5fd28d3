/*
 * Holds direct references to the views of the layout_choose_category layout, so callers can reach
 * them without doing their own lookups. Either inflate overload builds the view tree and hands it
 * to bind. bind looks up sixteen required views by ID in a fixed order and stops at the first one
 * that is absent, reporting its resource name. Once an instance exists, every field is final and
 * non-null, and getRoot returns the FrameLayout that was passed to bind.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenrotor.chuguansmart.R;
import com.google.android.material.appbar.AppBarLayout;

public final class LayoutChooseCategoryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires. It is
   * the same object bind received, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView bTitleImgBtn;

  @NonNull
  public final ImageView bTitleMenuLeft;

  @NonNull
  public final EditText evSerch;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final AppCompatImageView ivGifSarcher;

  @NonNull
  public final ImageView ivMesage;

  @NonNull
  public final ImageView ivSerch;

  @NonNull
  public final AppCompatImageView ivSerchHard;

  @NonNull
  public final LinearLayout llReset;

  @NonNull
  public final RecyclerView resetList;

  @NonNull
  public final RelativeLayout rlSerchHard;

  @NonNull
  public final RecyclerView serchrecyclerView;

  @NonNull
  public final TextView tvSubTitleHent;

  @NonNull
  public final TextView tvTitleHent;

  @NonNull
  public final ViewPager viewpage;

  /**
   * Private, so instances come only from bind, which passes only views it has already found. The
   * constructor stores the references without checking them.
   */
  private LayoutChooseCategoryBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView bTitleImgBtn, @NonNull ImageView bTitleMenuLeft, @NonNull EditText evSerch,
      @NonNull ImageView ivFinish, @NonNull AppCompatImageView ivGifSarcher,
      @NonNull ImageView ivMesage, @NonNull ImageView ivSerch,
      @NonNull AppCompatImageView ivSerchHard, @NonNull LinearLayout llReset,
      @NonNull RecyclerView resetList, @NonNull RelativeLayout rlSerchHard,
      @NonNull RecyclerView serchrecyclerView, @NonNull TextView tvSubTitleHent,
      @NonNull TextView tvTitleHent, @NonNull ViewPager viewpage) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bTitleImgBtn = bTitleImgBtn;
    this.bTitleMenuLeft = bTitleMenuLeft;
    this.evSerch = evSerch;
    this.ivFinish = ivFinish;
    this.ivGifSarcher = ivGifSarcher;
    this.ivMesage = ivMesage;
    this.ivSerch = ivSerch;
    this.ivSerchHard = ivSerchHard;
    this.llReset = llReset;
    this.resetList = resetList;
    this.rlSerchHard = rlSerchHard;
    this.serchrecyclerView = serchrecyclerView;
    this.tvSubTitleHent = tvSubTitleHent;
    this.tvTitleHent = tvTitleHent;
    this.viewpage = viewpage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutChooseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater so that it returns the layout root itself rather than
    // the parent. A non-null parent only supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.layout_choose_category, parent, false);
    // Attaching here instead of through the inflater keeps root pointing at the inflated view. A
    // true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseCategoryBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the ID of the lookup that failed can still be read
    // after the break.
    int id;
    // Each step assigns id before its lookup, so breaking out leaves id set to the first absent
    // view, and later views are not looked up. For example, if ev_serch is missing, app_bar and
    // the two title images are found, the fourth step breaks, and the message names ev_serch.
    missingId: {
      id = R.id.app_bar;
      // findViewById searches rootView and all its descendants. The cast throws ClassCastException
      // if a view with this ID has a different type, and that error does not become the
      // missing-view message.
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bTitle_imgBtn;
      ImageView bTitleImgBtn = (ImageView) rootView.findViewById(id);
      if (bTitleImgBtn == null) {
        break missingId;
      }

      id = R.id.bTitle_menu_left;
      ImageView bTitleMenuLeft = (ImageView) rootView.findViewById(id);
      if (bTitleMenuLeft == null) {
        break missingId;
      }

      id = R.id.ev_serch;
      EditText evSerch = (EditText) rootView.findViewById(id);
      if (evSerch == null) {
        break missingId;
      }

      id = R.id.ivFinish;
      ImageView ivFinish = (ImageView) rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.ivGifSarcher;
      AppCompatImageView ivGifSarcher = (AppCompatImageView) rootView.findViewById(id);
      if (ivGifSarcher == null) {
        break missingId;
      }

      id = R.id.iv_mesage;
      ImageView ivMesage = (ImageView) rootView.findViewById(id);
      if (ivMesage == null) {
        break missingId;
      }

      id = R.id.iv_serch;
      ImageView ivSerch = (ImageView) rootView.findViewById(id);
      if (ivSerch == null) {
        break missingId;
      }

      id = R.id.iv_serch_hard;
      AppCompatImageView ivSerchHard = (AppCompatImageView) rootView.findViewById(id);
      if (ivSerchHard == null) {
        break missingId;
      }

      id = R.id.llReset;
      LinearLayout llReset = (LinearLayout) rootView.findViewById(id);
      if (llReset == null) {
        break missingId;
      }

      id = R.id.resetList;
      RecyclerView resetList = (RecyclerView) rootView.findViewById(id);
      if (resetList == null) {
        break missingId;
      }

      id = R.id.rl_serch_hard;
      RelativeLayout rlSerchHard = (RelativeLayout) rootView.findViewById(id);
      if (rlSerchHard == null) {
        break missingId;
      }

      id = R.id.serchrecyclerView;
      RecyclerView serchrecyclerView = (RecyclerView) rootView.findViewById(id);
      if (serchrecyclerView == null) {
        break missingId;
      }

      id = R.id.tvSubTitleHent;
      TextView tvSubTitleHent = (TextView) rootView.findViewById(id);
      if (tvSubTitleHent == null) {
        break missingId;
      }

      id = R.id.tvTitleHent;
      TextView tvTitleHent = (TextView) rootView.findViewById(id);
      if (tvTitleHent == null) {
        break missingId;
      }

      id = R.id.viewpage;
      ViewPager viewpage = (ViewPager) rootView.findViewById(id);
      if (viewpage == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast requires the layout root to be a
      // FrameLayout; otherwise a ClassCastException is thrown here.
      return new LayoutChooseCategoryBinding((FrameLayout) rootView, appBar, bTitleImgBtn,
          bTitleMenuLeft, evSerch, ivFinish, ivGifSarcher, ivMesage, ivSerch, ivSerchHard, llReset,
          resetList, rlSerchHard, serchrecyclerView, tvSubTitleHent, tvTitleHent, viewpage);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the exception text
    // names the view that the layout handed to bind lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
