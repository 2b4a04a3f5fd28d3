/*
 * Binds the layout_savesecurity tree, rooted at a LinearLayout, to fourteen typed child fields:
 * three CustomList rows, a BamButton, two inner LinearLayouts, two EditText fields, a Switch and
 * five TextViews. inflate creates the tree and passes its root to bind. bind resolves the ids in a
 * fixed order and throws on the first absent one, so every public field of a built instance is
 * non-null. The fields are final and exposed directly, and the binding holds no other state.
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

public final class LayoutSavesecurityBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout.
   */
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

  @NonNull
  public final LinearLayout llBotome;

  @NonNull
  public final EditText subTilte;

  @NonNull
  public final Switch switchlock;

  @NonNull
  public final EditText title;

  @NonNull
  public final TextView tvAddPushUser;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Private, so instances come only from bind, once all fourteen lookups have passed.
   */
  private LayoutSavesecurityBinding(@NonNull LinearLayout rootView,
      @NonNull CustomList cusEndTime, @NonNull CustomList cusRepet,
      @NonNull CustomList cusStarTime, @NonNull BamButton fDIYSave, @NonNull LinearLayout llBot,
      @NonNull LinearLayout llBotome, @NonNull EditText subTilte, @NonNull Switch switchlock,
      @NonNull EditText title, @NonNull TextView tvAddPushUser, @NonNull TextView tvClear,
      @NonNull TextView tvDelete, @NonNull TextView tvLater, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.cusEndTime = cusEndTime;
    this.cusRepet = cusRepet;
    this.cusStarTime = cusStarTime;
    this.fDIYSave = fDIYSave;
    this.llBot = llBot;
    this.llBotome = llBotome;
    this.subTilte = subTilte;
    this.switchlock = switchlock;
    this.title = title;
    this.tvAddPushUser = tvAddPushUser;
    this.tvClear = tvClear;
    this.tvDelete = tvDelete;
    this.tvLater = tvLater;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSavesecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from its XML layout attributes, and the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSavesecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, which bind requires, while a non-null
    // parent still shapes its layout params; the addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_savesecurity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSavesecurityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Ids are checked in this order, and the first lookup that returns null decides the message,
      // so when several views are absent only the earliest one is named.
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

      id = R.id.ll_botome;
      LinearLayout llBotome = rootView.findViewById(id);
      if (llBotome == null) {
        break missingId;
      }

      id = R.id.sub_tilte;
      EditText subTilte = rootView.findViewById(id);
      if (subTilte == null) {
        break missingId;
      }

      id = R.id.switchlock;
      // The field type is android.widget.Switch, so a view of another class under this id fails
      // the assignment with ClassCastException.
      Switch switchlock = rootView.findViewById(id);
      if (switchlock == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_add_push_user;
      TextView tvAddPushUser = rootView.findViewById(id);
      if (tvAddPushUser == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_later;
      TextView tvLater = rootView.findViewById(id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views; the root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutSavesecurityBinding((LinearLayout) rootView, cusEndTime, cusRepet,
          cusStarTime, fDIYSave, llBot, llBotome, subTilte, switchlock, title, tvAddPushUser,
          tvClear, tvDelete, tvLater, tvSubtitle);
    }
    // Worked case: if only tv_later is missing, id still holds R.id.tv_later at the break, and the
    // message reads "Missing required view with ID: " followed by its package:id/tv_later name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
