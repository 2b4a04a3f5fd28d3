/*
 * Binds a layout with a LinearLayout root and exposes eleven of its children as public final
 * fields, including three CustomList views, two EditText fields, a Switch and a BamButton. The
 * inflate overloads inflate the layout and pass the root to bind. bind searches the ids one after
 * another and constructs the binding only when all are present; otherwise it throws an exception
 * naming the first absent id.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.CustomList;

import wight.bambutton.BamButton;

public final class LayoutMenciBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomList cusEndTime;

  @NonNull
  public final CustomList cusRepet;

  @NonNull
  public final CustomList cusStarTime;

  @NonNull
  public final BamButton fDIYSave;

  @NonNull
  public final FrameLayout flOther;

  @NonNull
  public final ImageView ivDeleione;

  @NonNull
  public final LinearLayout llBot;

  @NonNull
  public final EditText subTilte;

  @NonNull
  public final Switch switchlock;

  @NonNull
  public final EditText title;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Three CustomList parameters and two EditText parameters sit side by side, so a swapped
   * argument in bind would compile but bind the wrong view; keep this order in step with the call
   * below.
   */
  private LayoutMenciBinding(@NonNull LinearLayout rootView, @NonNull CustomList cusEndTime,
      @NonNull CustomList cusRepet, @NonNull CustomList cusStarTime, @NonNull BamButton fDIYSave,
      @NonNull FrameLayout flOther, @NonNull ImageView ivDeleione, @NonNull LinearLayout llBot,
      @NonNull EditText subTilte, @NonNull Switch switchlock, @NonNull EditText title,
      @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.cusEndTime = cusEndTime;
    this.cusRepet = cusRepet;
    this.cusStarTime = cusStarTime;
    this.fDIYSave = fDIYSave;
    this.flOther = flOther;
    this.ivDeleione = ivDeleione;
    this.llBot = llBot;
    this.subTilte = subTilte;
    this.switchlock = switchlock;
    this.title = title;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenciBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenciBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself; the parent, when present,
    // only provides layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.layout_menci, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenciBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cus_end_time;
      // findViewById checks rootView itself and then its descendants and returns the first match,
      // so a null here means no view in the whole inflated tree carries this id.
      CustomList cusEndTime = rootView.findViewById(R.id.cus_end_time);
      if (cusEndTime == null) {
        break missingId;
      }

      id = R.id.cus_repet;
      CustomList cusRepet = rootView.findViewById(R.id.cus_repet);
      if (cusRepet == null) {
        break missingId;
      }

      id = R.id.cus_star_time;
      CustomList cusStarTime = rootView.findViewById(R.id.cus_star_time);
      if (cusStarTime == null) {
        break missingId;
      }

      id = R.id.fDIY_save;
      BamButton fDIYSave = rootView.findViewById(R.id.fDIY_save);
      if (fDIYSave == null) {
        break missingId;
      }

      id = R.id.fl_other;
      FrameLayout flOther = rootView.findViewById(R.id.fl_other);
      if (flOther == null) {
        break missingId;
      }

      id = R.id.iv_deleione;
      ImageView ivDeleione = rootView.findViewById(R.id.iv_deleione);
      if (ivDeleione == null) {
        break missingId;
      }

      id = R.id.ll_bot;
      LinearLayout llBot = rootView.findViewById(R.id.ll_bot);
      if (llBot == null) {
        break missingId;
      }

      id = R.id.sub_tilte;
      EditText subTilte = rootView.findViewById(R.id.sub_tilte);
      if (subTilte == null) {
        break missingId;
      }

      id = R.id.switchlock;
      // A view with this id but of another type fails the implicit cast with ClassCastException
      // rather than taking the missing-view path.
      Switch switchlock = rootView.findViewById(R.id.switchlock);
      if (switchlock == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(R.id.tv_subtitle);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException at this cast.
      return new LayoutMenciBinding((LinearLayout) rootView, cusEndTime, cusRepet, cusStarTime,
          fDIYSave, flOther, ivDeleione, llBot, subTilte, switchlock, title, tvSubtitle);
    }
    // Reached only by a break, with id naming the first failed lookup: if the first ten views
    // exist but tv_subtitle does not, the message names tv_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
