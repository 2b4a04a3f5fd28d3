/*
 * Holds typed references to the twenty child views of the layout_irtvdiy layout, whose root is a
 * ConstraintLayout. The children include four Guideline objects, two RecyclerViews, two BamButtons
 * and a FigureTxt. inflate builds the tree from the layout resource and passes it to bind. bind
 * looks up each child by ID in a fixed order and either builds the object with all of them or
 * throws naming the first ID it could not find.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.figure_txt.FigureTxt;

import wight.bambutton.BamButton;

public final class LayoutIrtvdiyBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FigureTxt dINumberCansle;

  @NonNull
  public final Guideline guid;

  @NonNull
  public final Guideline guid04;

  @NonNull
  public final Guideline guid08;

  @NonNull
  public final Guideline guids;

  @NonNull
  public final ImageView ivAddChinal;

  @NonNull
  public final ImageView ivBot;

  @NonNull
  public final ImageView ivHonhwai;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llBot;

  /**
   * Despite the ll prefix, this field and llEmptyBot are ConstraintLayouts, not LinearLayouts.
   * Code that reads their layout parameters or adds children must treat them that way.
   */
  @NonNull
  public final ConstraintLayout llEmpty;

  @NonNull
  public final ConstraintLayout llEmptyBot;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rcBot;

  @NonNull
  public final RecyclerView rcTop;

  /**
   * tvAddhardwer and tvAddhardwers are typed as BamButton, not TextView, regardless of their
   * prefix.
   */
  @NonNull
  public final BamButton tvAddhardwer;

  @NonNull
  public final BamButton tvAddhardwers;

  @NonNull
  public final TextView tvBunber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimes;

  /**
   * Private so that every instance comes from bind with all twenty views already checked as
   * non-null.
   */
  private LayoutIrtvdiyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FigureTxt dINumberCansle, @NonNull Guideline guid, @NonNull Guideline guid04,
      @NonNull Guideline guid08, @NonNull Guideline guids, @NonNull ImageView ivAddChinal,
      @NonNull ImageView ivBot, @NonNull ImageView ivHonhwai, @NonNull ImageView ivTime,
      @NonNull LinearLayout llBot, @NonNull ConstraintLayout llEmpty,
      @NonNull ConstraintLayout llEmptyBot, @NonNull LinearLayout llTop,
      @NonNull RecyclerView rcBot, @NonNull RecyclerView rcTop, @NonNull BamButton tvAddhardwer,
      @NonNull BamButton tvAddhardwers, @NonNull TextView tvBunber, @NonNull TextView tvTime,
      @NonNull TextView tvTimes) {
    this.rootView = rootView;
    this.dINumberCansle = dINumberCansle;
    this.guid = guid;
    this.guid04 = guid04;
    this.guid08 = guid08;
    this.guids = guids;
    this.ivAddChinal = ivAddChinal;
    this.ivBot = ivBot;
    this.ivHonhwai = ivHonhwai;
    this.ivTime = ivTime;
    this.llBot = llBot;
    this.llEmpty = llEmpty;
    this.llEmptyBot = llEmptyBot;
    this.llTop = llTop;
    this.rcBot = rcBot;
    this.rcTop = rcTop;
    this.tvAddhardwer = tvAddhardwer;
    this.tvAddhardwers = tvAddhardwers;
    this.tvBunber = tvBunber;
    this.tvTime = tvTime;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIrtvdiyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIrtvdiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument passed to the inflater is fixed at false. Attaching, when asked for,
    // happens separately below.
    View root = inflater.inflate(R.layout.layout_irtvdiy, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIrtvdiyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id first, so a break from this labelled block carries the
    // missing ID to the lines after it. With twenty lookups, only the first absent view is
    // reported, even if later ones are missing too.
    missingId: {
      id = R.id.dINumber_cansle;
      // findViewById searches the root and its descendants. Its generic result is cast to the
      // declared type on assignment, so a view with this ID but a different class throws
      // ClassCastException instead of breaking out.
      FigureTxt dINumberCansle = rootView.findViewById(id);
      if (dINumberCansle == null) {
        break missingId;
      }

      id = R.id.guid;
      // Guidelines are looked up like any other view and are just as required. A layout without
      // one of the four fails here.
      Guideline guid = rootView.findViewById(id);
      if (guid == null) {
        break missingId;
      }

      id = R.id.guid04;
      Guideline guid04 = rootView.findViewById(id);
      if (guid04 == null) {
        break missingId;
      }

      id = R.id.guid08;
      Guideline guid08 = rootView.findViewById(id);
      if (guid08 == null) {
        break missingId;
      }

      id = R.id.guids;
      Guideline guids = rootView.findViewById(id);
      if (guids == null) {
        break missingId;
      }

      id = R.id.iv_add_chinal;
      ImageView ivAddChinal = rootView.findViewById(id);
      if (ivAddChinal == null) {
        break missingId;
      }

      id = R.id.iv_bot;
      ImageView ivBot = rootView.findViewById(id);
      if (ivBot == null) {
        break missingId;
      }

      id = R.id.iv_honhwai;
      ImageView ivHonhwai = rootView.findViewById(id);
      if (ivHonhwai == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.ll_bot;
      LinearLayout llBot = rootView.findViewById(id);
      if (llBot == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      ConstraintLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_empty_bot;
      ConstraintLayout llEmptyBot = rootView.findViewById(id);
      if (llEmptyBot == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rc_bot;
      RecyclerView rcBot = rootView.findViewById(id);
      if (rcBot == null) {
        break missingId;
      }

      id = R.id.rc_top;
      RecyclerView rcTop = rootView.findViewById(id);
      if (rcTop == null) {
        break missingId;
      }

      id = R.id.tv_addhardwer;
      BamButton tvAddhardwer = rootView.findViewById(id);
      if (tvAddhardwer == null) {
        break missingId;
      }

      id = R.id.tv_addhardwers;
      BamButton tvAddhardwers = rootView.findViewById(id);
      if (tvAddhardwers == null) {
        break missingId;
      }

      id = R.id.tv_bunber;
      TextView tvBunber = rootView.findViewById(id);
      if (tvBunber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = rootView.findViewById(id);
      if (tvTimes == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The cast then requires the root passed to
      // bind to be a ConstraintLayout.
      return new LayoutIrtvdiyBinding((ConstraintLayout) rootView, dINumberCansle, guid, guid04,
          guid08, guids, ivAddChinal, ivBot, ivHonhwai, ivTime, llBot, llEmpty, llEmptyBot, llTop,
          rcBot, rcTop, tvAddhardwer, tvAddhardwers, tvBunber, tvTime, tvTimes);
    }
    // Resolves the last ID tried, which is the one that failed, into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
