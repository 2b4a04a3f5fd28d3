/*
 * Binds the layout_cameracurity layout to typed fields: a LinearLayout root with three CustomList
 * rows, a BamButton, an inner LinearLayout, two EditText fields, a Switch and a TextView. Both
 * inflate overloads pass the inflated tree to bind. bind resolves the nine children by ID in field
 * order and builds the binding only if all are present; otherwise it throws, naming the first
 * absent ID.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.CustomList;

import wight.bambutton.BamButton;

public final class LayoutCameracurityBinding implements ViewBinding {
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
  public final LinearLayout llBot;

  /**
   * subTilte and title are both EditText views looked up by the IDs sub_tilte and title.
   * R.id.title here resolves through this app's imported R class, not android.R.id.title.
   */
  @NonNull
  public final EditText subTilte;

  @NonNull
  public final Switch switchlock;

  @NonNull
  public final EditText title;

  @NonNull
  public final TextView tvFinsh;

  private LayoutCameracurityBinding(@NonNull LinearLayout rootView,
      @NonNull CustomList cusEndTime, @NonNull CustomList cusRepet,
      @NonNull CustomList cusStarTime, @NonNull BamButton fDIYSave,
      @NonNull LinearLayout llBot, @NonNull EditText subTilte, @NonNull Switch switchlock,
      @NonNull EditText title, @NonNull TextView tvFinsh) {
    this.rootView = rootView;
    this.cusEndTime = cusEndTime;
    this.cusRepet = cusRepet;
    this.cusStarTime = cusStarTime;
    this.fDIYSave = fDIYSave;
    this.llBot = llBot;
    this.subTilte = subTilte;
    this.switchlock = switchlock;
    this.title = title;
    this.tvFinsh = tvFinsh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCameracurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameracurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout params for the root. When
    // attachToParent is true, the non-null parent receives the root via addView.
    View root = inflater.inflate(R.layout.layout_cameracurity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCameracurityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // id is updated before each lookup. For example, if cus_end_time and cus_repet are found but
      // cus_star_time is absent, the third check breaks with id equal to R.id.cus_star_time and
      // the six later lookups are skipped.
      id = R.id.cus_end_time;
      CustomList cusEndTime = rootView.findViewById(id);
      if (cusEndTime == null) {
        break missingId;
      }

      id = R.id.cus_repet;
      CustomList cusRepet = rootView.findViewById(id);
      if (cusRepet == null) {
        break missingId;
      }

      id = R.id.cus_star_time;
      CustomList cusStarTime = rootView.findViewById(id);
      if (cusStarTime == null) {
        break missingId;
      }

      id = R.id.fDIY_save;
      BamButton fDIYSave = rootView.findViewById(id);
      if (fDIYSave == null) {
        break missingId;
      }

      id = R.id.ll_bot;
      LinearLayout llBot = rootView.findViewById(id);
      if (llBot == null) {
        break missingId;
      }

      id = R.id.sub_tilte;
      EditText subTilte = rootView.findViewById(id);
      if (subTilte == null) {
        break missingId;
      }

      id = R.id.switchlock;
      Switch switchlock = rootView.findViewById(id);
      if (switchlock == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_finsh;
      TextView tvFinsh = rootView.findViewById(id);
      if (tvFinsh == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree rooted in another type throws
      // ClassCastException even after all nine lookups have succeeded.
      return new LayoutCameracurityBinding((LinearLayout) rootView, cusEndTime, cusRepet,
          cusStarTime, fDIYSave, llBot, subTilte, switchlock, title, tvFinsh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
