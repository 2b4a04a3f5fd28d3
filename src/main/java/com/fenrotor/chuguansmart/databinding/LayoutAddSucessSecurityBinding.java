/*
 * Builds an object holding one typed field per required view of the layout_add_sucess_security
 * layout, so callers can reach those views without their own lookups. Both inflate overloads end
 * in bind. bind finds each view by ID under the root, checks that it is there, and passes all of
 * them to the private constructor at once. A binding therefore holds every view or is never
 * created, and a missing view raises a NullPointerException that names its ID.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class LayoutAddSucessSecurityBinding implements ViewBinding {
  /**
   * Stored privately and returned by getRoot typed as LinearLayout, the same type bind casts the
   * root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bTitleImgBtn;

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

  @NonNull
  public final EditText subTilte;

  @NonNull
  public final Switch switchlock;

  @NonNull
  public final EditText title;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvSubTitle;

  private LayoutAddSucessSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bTitleImgBtn, @NonNull CustomList cusEndTime,
      @NonNull CustomList cusRepet, @NonNull CustomList cusStarTime,
      @NonNull BamButton fDIYSave, @NonNull LinearLayout llBot, @NonNull EditText subTilte,
      @NonNull Switch switchlock, @NonNull EditText title, @NonNull TextView tvLater,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.bTitleImgBtn = bTitleImgBtn;
    this.cusEndTime = cusEndTime;
    this.cusRepet = cusRepet;
    this.cusStarTime = cusStarTime;
    this.fDIYSave = fDIYSave;
    this.llBot = llBot;
    this.subTilte = subTilte;
    this.switchlock = switchlock;
    this.title = title;
    this.tvLater = tvLater;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddSucessSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and is attached nowhere;
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddSucessSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, yet still receives parent so it can build layout
    // params for the root; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_add_sucess_security, parent, false);
    // A true attachToParent needs a non-null parent, because parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddSucessSecurityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    // The checks run in field order, which decides the reported ID: if cus_repet and title are
    // both absent, the exception names cus_repet, and title is only reported once cus_repet
    // exists.
    missingId: {
      id = R.id.bTitle_imgBtn;
      ImageView bTitleImgBtn = rootView.findViewById(id);
      if (bTitleImgBtn == null) {
        break missingId;
      }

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

      id = R.id.tv_later;
      TextView tvLater = rootView.findViewById(id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The cast needs the view handed to bind to be a LinearLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new LayoutAddSucessSecurityBinding((LinearLayout) rootView, bTitleImgBtn, cusEndTime,
          cusRepet, cusStarTime, fDIYSave, llBot, subTilte, switchlock, title, tvLater, tvSubTitle);
    }
    // getResourceName returns the full package:type/entry form, so a missing tv_later gives a
    // message ending in id/tv_later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
