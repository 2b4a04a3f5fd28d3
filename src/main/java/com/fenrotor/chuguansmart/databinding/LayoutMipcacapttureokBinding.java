/*
 * Connects the layout_mipcacapttureok layout to typed references, among them two BamButton views,
 * a SuperImageView and a MediumBoldTextView. Callers either inflate the layout or bind an existing
 * tree. bind searches the root's subtree for every required id in a fixed order. It either returns
 * an instance exposing all of them as public final fields or throws naming the first id it could
 * not find. The root must be a LinearLayout.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;
import wight.SuperImageView;
import wight.bambutton.BamButton;

public final class LayoutMipcacapttureokBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BamButton btInHome;

  @NonNull
  public final ConstraintLayout conConpic;

  @NonNull
  public final ImageView ivHuanggauna;

  @NonNull
  public final SuperImageView ivUserpic;

  @NonNull
  public final LinearLayout llJroinAdd;

  @NonNull
  public final LinearLayout llJroinOk;

  @NonNull
  public final LinearLayout llNoWay;

  @NonNull
  public final BamButton tvMovefangzhu;

  @NonNull
  public final MediumBoldTextView tvName;

  /**
   * Only bind calls this, after each view passed in has been found, so no field is ever null.
   */
  private LayoutMipcacapttureokBinding(@NonNull LinearLayout rootView,
      @NonNull BamButton btInHome, @NonNull ConstraintLayout conConpic,
      @NonNull ImageView ivHuanggauna, @NonNull SuperImageView ivUserpic,
      @NonNull LinearLayout llJroinAdd, @NonNull LinearLayout llJroinOk,
      @NonNull LinearLayout llNoWay, @NonNull BamButton tvMovefangzhu,
      @NonNull MediumBoldTextView tvName) {
    this.rootView = rootView;
    this.btInHome = btInHome;
    this.conConpic = conConpic;
    this.ivHuanggauna = ivHuanggauna;
    this.ivUserpic = ivUserpic;
    this.llJroinAdd = llJroinAdd;
    this.llJroinOk = llJroinOk;
    this.llNoWay = llNoWay;
    this.tvMovefangzhu = tvMovefangzhu;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMipcacapttureokBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller places getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMipcacapttureokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root. When attachToParent is
    // true, the root is added to parent by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_mipcacapttureok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMipcacapttureokBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves it at the id whose view was null.
      // The order here decides which id is reported when several are absent.
      id = R.id.bt_in_home;
      // The declared type picks the view class, so a view found with this id but of a different
      // class raises ClassCastException instead of a break.
      BamButton btInHome = rootView.findViewById(id);
      if (btInHome == null) {
        break missingId;
      }

      id = R.id.con_conpic;
      ConstraintLayout conConpic = rootView.findViewById(id);
      if (conConpic == null) {
        break missingId;
      }

      id = R.id.iv_huanggauna;
      ImageView ivHuanggauna = rootView.findViewById(id);
      if (ivHuanggauna == null) {
        break missingId;
      }

      id = R.id.iv_userpic;
      SuperImageView ivUserpic = rootView.findViewById(id);
      if (ivUserpic == null) {
        break missingId;
      }

      id = R.id.ll_jroin_add;
      LinearLayout llJroinAdd = rootView.findViewById(id);
      if (llJroinAdd == null) {
        break missingId;
      }

      id = R.id.ll_jroin_ok;
      LinearLayout llJroinOk = rootView.findViewById(id);
      if (llJroinOk == null) {
        break missingId;
      }

      id = R.id.ll_no_way;
      LinearLayout llNoWay = rootView.findViewById(id);
      if (llNoWay == null) {
        break missingId;
      }

      id = R.id.tv_movefangzhu;
      BamButton tvMovefangzhu = rootView.findViewById(id);
      if (tvMovefangzhu == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MediumBoldTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another class fails with
      // ClassCastException.
      return new LayoutMipcacapttureokBinding((LinearLayout) rootView, btInHome, conConpic,
          ivHuanggauna, ivUserpic, llJroinAdd, llJroinOk, llNoWay, tvMovefangzhu, tvName);
    }
    // getResourceName converts the numeric id to its package:type/entry name so the exception text
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
