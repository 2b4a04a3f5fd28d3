/*
 * Connects the views of the layout_wifisocketpower layout to typed, final fields, so callers reach
 * each child without their own findViewById calls. Either inflate overload builds the view tree
 * and passes its root to bind, which looks up fifteen child ids in declaration order and only then
 * calls the private constructor. bind can also wrap a tree inflated elsewhere. Afterward nothing
 * changes: getRoot returns the same root, and each field keeps the view found for it.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;
import wight.ShadowLayout;
import wight.bambutton.BamLinearLayout;

public final class LayoutWifisocketpowerBinding implements ViewBinding {
  /**
   * Kept private because the ViewBinding contract exposes the root only through getRoot, which
   * here returns the layout's ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout connectTip;

  @NonNull
  public final ImageView ivFinsh;

  @NonNull
  public final ImageView ivToast;

  @NonNull
  public final BamLinearLayout llFinish;

  @NonNull
  public final ListView llList;

  @NonNull
  public final ShadowLayout llLogin;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final LinearLayout llShowpop;

  /**
   * tv1 is bound to R.id.tv_1, not R.id.tv1; the view with id tv1 goes into tv11, so check the id
   * before renaming or swapping either field.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final MediumBoldTextView tvComplete;

  @NonNull
  public final MediumBoldTextView tvFinsh;

  @NonNull
  public final TextView tvMoth;

  @NonNull
  public final TextView tvPowermoney;

  /**
   * Private so that instances come only from bind, after every argument has been found non-null.
   */
  private LayoutWifisocketpowerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout connectTip, @NonNull ImageView ivFinsh, @NonNull ImageView ivToast,
      @NonNull BamLinearLayout llFinish, @NonNull ListView llList, @NonNull ShadowLayout llLogin,
      @NonNull LinearLayout llShow, @NonNull LinearLayout llShowpop, @NonNull TextView tv1,
      @NonNull TextView tv11, @NonNull TextView tv2, @NonNull MediumBoldTextView tvComplete,
      @NonNull MediumBoldTextView tvFinsh, @NonNull TextView tvMoth,
      @NonNull TextView tvPowermoney) {
    this.rootView = rootView;
    this.connectTip = connectTip;
    this.ivFinsh = ivFinsh;
    this.ivToast = ivToast;
    this.llFinish = llFinish;
    this.llList = llList;
    this.llLogin = llLogin;
    this.llShow = llShow;
    this.llShowpop = llShowpop;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv2 = tv2;
    this.tvComplete = tvComplete;
    this.tvFinsh = tvFinsh;
    this.tvMoth = tvMoth;
    this.tvPowermoney = tvPowermoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWifisocketpowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so LayoutInflater returns the layout's own
   * root rather than parent, while a given parent still supplies the root's layout parameters.
   * Attaching is a separate addView step, and a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static LayoutWifisocketpowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_wifisocketpower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWifisocketpowerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id always holds the last id looked up, so a break leaves it naming the missing view. For
    // example, if ll_list is absent, four lookups succeed, id is R.id.ll_list at the break, and
    // the exception names that resource.
    missingId: {
      id = R.id.connectTip;
      ConstraintLayout connectTip = rootView.findViewById(id);
      if (connectTip == null) {
        break missingId;
      }

      id = R.id.iv_finsh;
      ImageView ivFinsh = rootView.findViewById(id);
      if (ivFinsh == null) {
        break missingId;
      }

      id = R.id.iv_toast;
      ImageView ivToast = rootView.findViewById(id);
      if (ivToast == null) {
        break missingId;
      }

      id = R.id.ll_finish;
      BamLinearLayout llFinish = rootView.findViewById(id);
      if (llFinish == null) {
        break missingId;
      }

      id = R.id.ll_list;
      ListView llList = rootView.findViewById(id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.ll_login;
      ShadowLayout llLogin = rootView.findViewById(id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.ll_show;
      LinearLayout llShow = rootView.findViewById(id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.ll_showpop;
      LinearLayout llShowpop = rootView.findViewById(id);
      if (llShowpop == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv11 = rootView.findViewById(id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      MediumBoldTextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_finsh;
      MediumBoldTextView tvFinsh = rootView.findViewById(id);
      if (tvFinsh == null) {
        break missingId;
      }

      id = R.id.tv_moth;
      TextView tvMoth = rootView.findViewById(id);
      if (tvMoth == null) {
        break missingId;
      }

      id = R.id.tv_powermoney;
      TextView tvPowermoney = rootView.findViewById(id);
      if (tvPowermoney == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new LayoutWifisocketpowerBinding((ConstraintLayout) rootView, connectTip, ivFinsh,
          ivToast, llFinish, llList, llLogin, llShow, llShowpop, tv1, tv11, tv2, tvComplete,
          tvFinsh, tvMoth, tvPowermoney);
    }
    // getResourceName gives the full package:type/entry name, so the message names the id instead
    // of its bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
