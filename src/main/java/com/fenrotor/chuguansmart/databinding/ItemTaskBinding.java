/*
 * Binds the item_task layout, whose FrameLayout root holds sixteen children looked up by id: image
 * buttons, a custom switch and its container, a bold name label, two text views and a layout with
 * a start control. inflate builds the tree and bind resolves every child before the constructor
 * runs, so callers get non-null fields or an exception. The root is exposed twice, through getRoot
 * and through flFather, which are the same object.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;
import wight.siwch.MySwitch;

public final class ItemTaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id under the root, unlike flFather, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout fatherview;

  /**
   * The same FrameLayout that getRoot returns, not a separate child; changes made through either
   * name affect one view.
   */
  @NonNull
  public final FrameLayout flFather;

  @NonNull
  public final ImageView iHOverviewWifiRlswitch;

  @NonNull
  public final RelativeLayout iHOverviewWifiRlswitchs;

  /**
   * A MySwitch found like the other children; bind does not touch its state.
   */
  @NonNull
  public final MySwitch iHOverviewWifiSwitch1;

  @NonNull
  public final MediumBoldTextView iHRFIFRFName;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMove;

  @NonNull
  public final ImageView ivPalay;

  @NonNull
  public final ImageView ivShose;

  @NonNull
  public final ImageView lins;

  @NonNull
  public final LinearLayout llTaskStart;

  @NonNull
  public final ImageView picAdd;

  @NonNull
  public final TextView tvDescrib;

  @NonNull
  public final TextView tvDolist;

  /**
   * Takes the root and flFather as separate arguments, although bind passes the same FrameLayout
   * for both.
   */
  private ItemTaskBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout fatherview,
      @NonNull FrameLayout flFather, @NonNull ImageView iHOverviewWifiRlswitch,
      @NonNull RelativeLayout iHOverviewWifiRlswitchs, @NonNull MySwitch iHOverviewWifiSwitch1,
      @NonNull MediumBoldTextView iHRFIFRFName, @NonNull ImageView ivDelete,
      @NonNull ImageView ivEmoji, @NonNull ImageView ivMore, @NonNull ImageView ivMove,
      @NonNull ImageView ivPalay, @NonNull ImageView ivShose, @NonNull ImageView lins,
      @NonNull LinearLayout llTaskStart, @NonNull ImageView picAdd, @NonNull TextView tvDescrib,
      @NonNull TextView tvDolist) {
    this.rootView = rootView;
    this.fatherview = fatherview;
    this.flFather = flFather;
    this.iHOverviewWifiRlswitch = iHOverviewWifiRlswitch;
    this.iHOverviewWifiRlswitchs = iHOverviewWifiRlswitchs;
    this.iHOverviewWifiSwitch1 = iHOverviewWifiSwitch1;
    this.iHRFIFRFName = iHRFIFRFName;
    this.ivDelete = ivDelete;
    this.ivEmoji = ivEmoji;
    this.ivMore = ivMore;
    this.ivMove = ivMove;
    this.ivPalay = ivPalay;
    this.ivShose = ivShose;
    this.lins = lins;
    this.llTaskStart = llTaskStart;
    this.picAdd = picAdd;
    this.tvDescrib = tvDescrib;
    this.tvDolist = tvDolist;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so parent only sets the root's layout parameters, then adds the
   * root when attachToParent is true. A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Sixteen lookups run in field order, starting with fatherview and ending with tv_dolist. With
    // fatherview and iv_delete both missing, the error names fatherview, because that check comes
    // first.
    missingId: {
      id = R.id.fatherview;
      ConstraintLayout fatherview = rootView.findViewById(id);
      if (fatherview == null) {
        break missingId;
      }

      // Taken from the root with no lookup and no break. The cast runs after fatherview is found,
      // so a root that is not a FrameLayout throws ClassCastException here, before any later id is
      // checked.
      FrameLayout flFather = (FrameLayout) rootView;

      id = R.id.iHOverview_wifi_rlswitch;
      ImageView iHOverviewWifiRlswitch = rootView.findViewById(id);
      if (iHOverviewWifiRlswitch == null) {
        break missingId;
      }

      id = R.id.iHOverview_wifi_rlswitchs;
      RelativeLayout iHOverviewWifiRlswitchs = rootView.findViewById(id);
      if (iHOverviewWifiRlswitchs == null) {
        break missingId;
      }

      id = R.id.iHOverview_wifi_switch1;
      MySwitch iHOverviewWifiSwitch1 = rootView.findViewById(id);
      if (iHOverviewWifiSwitch1 == null) {
        break missingId;
      }

      // The field name drops the underscores of this id; the lookup still uses the id as written.
      id = R.id.iHRFIF_RF_name;
      MediumBoldTextView iHRFIFRFName = rootView.findViewById(id);
      if (iHRFIFRFName == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = rootView.findViewById(id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_move;
      ImageView ivMove = rootView.findViewById(id);
      if (ivMove == null) {
        break missingId;
      }

      id = R.id.iv_palay;
      ImageView ivPalay = rootView.findViewById(id);
      if (ivPalay == null) {
        break missingId;
      }

      id = R.id.iv_shose;
      ImageView ivShose = rootView.findViewById(id);
      if (ivShose == null) {
        break missingId;
      }

      id = R.id.lins;
      ImageView lins = rootView.findViewById(id);
      if (lins == null) {
        break missingId;
      }

      id = R.id.ll_task_start;
      LinearLayout llTaskStart = rootView.findViewById(id);
      if (llTaskStart == null) {
        break missingId;
      }

      id = R.id.pic_add;
      ImageView picAdd = rootView.findViewById(id);
      if (picAdd == null) {
        break missingId;
      }

      id = R.id.tv_describ;
      TextView tvDescrib = rootView.findViewById(id);
      if (tvDescrib == null) {
        break missingId;
      }

      id = R.id.tv_dolist;
      TextView tvDolist = rootView.findViewById(id);
      if (tvDolist == null) {
        break missingId;
      }

      // The root is cast again and passed as both rootView and flFather.
      return new ItemTaskBinding((FrameLayout) rootView, fatherview, flFather,
          iHOverviewWifiRlswitch, iHOverviewWifiRlswitchs, iHOverviewWifiSwitch1, iHRFIFRFName,
          ivDelete, ivEmoji, ivMore, ivMove, ivPalay, ivShose, lins, llTaskStart, picAdd,
          tvDescrib, tvDolist);
    }
    // id holds the last id that was tried, which is the one that was missing; its resource name
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
