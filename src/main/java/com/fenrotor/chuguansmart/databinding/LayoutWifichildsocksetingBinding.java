/*
 * Gives typed access to the views of the layout_wifichildsockseting layout, so callers reach each
 * widget through a final field instead of looking it up by id. Both inflate methods build the view
 * tree from that layout and pass its root to bind. bind looks up every required id under the root
 * and throws a NullPointerException naming the first id it cannot find. Otherwise it hands all the
 * views to the private constructor. getRoot returns the top ConstraintLayout, and the content
 * field refers to the same object.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.CustomList;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;

import wight.MediumBoldTextView;
import wight.ShadowLayout;

/**
 * Holds only references to views. The widgets' own state, such as text or checked flags, lives in
 * the views themselves. Every field is final and set once, so an instance keeps pointing at the
 * same views for its whole life.
 */
public final class LayoutWifichildsocksetingBinding implements ViewBinding {
  /**
   * Always the same object as content. It is kept separately so that getRoot can return it typed
   * as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout colSmart;

  @NonNull
  public final ShapeLinearLayout conJieneng;

  @NonNull
  public final ShapeLinearLayout conSafe;

  @NonNull
  public final ShapeLinearLayout conTime;

  @NonNull
  public final ShapeLinearLayout conUsersetting;

  @NonNull
  public final ConstraintLayout constrain0;

  @NonNull
  public final ConstraintLayout constrain1;

  @NonNull
  public final ConstraintLayout constrain2;

  @NonNull
  public final ConstraintLayout constrain3;

  @NonNull
  public final ConstraintLayout constrain4;

  /**
   * Not looked up by id. bind fills it with the root view itself, so content and getRoot() are the
   * same view.
   */
  @NonNull
  public final ConstraintLayout content;

  /**
   * Each CustomList field holds whatever findViewById returns for its id, which is the first match
   * found under the root.
   */
  @NonNull
  public final CustomList cusDianling;

  @NonNull
  public final CustomList cusDianling2;

  @NonNull
  public final CustomList cusPower;

  @NonNull
  public final CustomList cusPower2;

  @NonNull
  public final CustomList cusTime;

  @NonNull
  public final CustomList cusTime2;

  @NonNull
  public final CustomList cusVol;

  @NonNull
  public final CustomList cusVol2;

  @NonNull
  public final ImageView ivDuigou;

  @NonNull
  public final ImageView ivDuigou1;

  @NonNull
  public final ImageView ivDuigou2;

  @NonNull
  public final ImageView ivDuigou3;

  @NonNull
  public final ImageView ivDuigou4;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSwichs;

  @NonNull
  public final ShadowLayout llLogin;

  @NonNull
  public final ScrollView ssScrollview;

  @NonNull
  public final Switch switch1;

  /**
   * Bound to R.id.tv_1. R.id.tv1 fills tv11 and R.id.tv11 fills tv111, so field names and layout
   * ids do not match in this group; check bind before renaming either side.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv111;

  /**
   * Bound to R.id.tv_2, while R.id.tv2 fills tv21. From tv22 through tv55, each field has the same
   * name as its id.
   */
  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv33;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv44;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv55;

  @NonNull
  public final MediumBoldTextView tvFinsh;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Many parameters share a type, so a swapped pair would still compile; the order here must match
   * the call in bind exactly.
   */
  private LayoutWifichildsocksetingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout colSmart, @NonNull ShapeLinearLayout conJieneng,
      @NonNull ShapeLinearLayout conSafe, @NonNull ShapeLinearLayout conTime,
      @NonNull ShapeLinearLayout conUsersetting, @NonNull ConstraintLayout constrain0,
      @NonNull ConstraintLayout constrain1, @NonNull ConstraintLayout constrain2,
      @NonNull ConstraintLayout constrain3, @NonNull ConstraintLayout constrain4,
      @NonNull ConstraintLayout content, @NonNull CustomList cusDianling,
      @NonNull CustomList cusDianling2, @NonNull CustomList cusPower, @NonNull CustomList cusPower2,
      @NonNull CustomList cusTime, @NonNull CustomList cusTime2, @NonNull CustomList cusVol,
      @NonNull CustomList cusVol2, @NonNull ImageView ivDuigou, @NonNull ImageView ivDuigou1,
      @NonNull ImageView ivDuigou2, @NonNull ImageView ivDuigou3, @NonNull ImageView ivDuigou4,
      @NonNull ImageView ivMore, @NonNull ImageView ivSwichs, @NonNull ShadowLayout llLogin,
      @NonNull ScrollView ssScrollview, @NonNull Switch switch1, @NonNull TextView tv1,
      @NonNull TextView tv11, @NonNull TextView tv111, @NonNull TextView tv2,
      @NonNull TextView tv21, @NonNull TextView tv22, @NonNull TextView tv3, @NonNull TextView tv33,
      @NonNull TextView tv4, @NonNull TextView tv44, @NonNull TextView tv5, @NonNull TextView tv55,
      @NonNull MediumBoldTextView tvFinsh) {
    this.rootView = rootView;
    this.colSmart = colSmart;
    this.conJieneng = conJieneng;
    this.conSafe = conSafe;
    this.conTime = conTime;
    this.conUsersetting = conUsersetting;
    this.constrain0 = constrain0;
    this.constrain1 = constrain1;
    this.constrain2 = constrain2;
    this.constrain3 = constrain3;
    this.constrain4 = constrain4;
    this.content = content;
    this.cusDianling = cusDianling;
    this.cusDianling2 = cusDianling2;
    this.cusPower = cusPower;
    this.cusPower2 = cusPower2;
    this.cusTime = cusTime;
    this.cusTime2 = cusTime2;
    this.cusVol = cusVol;
    this.cusVol2 = cusVol2;
    this.ivDuigou = ivDuigou;
    this.ivDuigou1 = ivDuigou1;
    this.ivDuigou2 = ivDuigou2;
    this.ivDuigou3 = ivDuigou3;
    this.ivDuigou4 = ivDuigou4;
    this.ivMore = ivMore;
    this.ivSwichs = ivSwichs;
    this.llLogin = llLogin;
    this.ssScrollview = ssScrollview;
    this.switch1 = switch1;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv111 = tv111;
    this.tv2 = tv2;
    this.tv21 = tv21;
    this.tv22 = tv22;
    this.tv3 = tv3;
    this.tv33 = tv33;
    this.tv4 = tv4;
    this.tv44 = tv44;
    this.tv5 = tv5;
    this.tv55 = tv55;
    this.tvFinsh = tvFinsh;
  }

  /**
   * Returns the top of the bound tree. This is the view to place on screen for the public fields
   * to refer to visible widgets.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutWifichildsocksetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWifichildsocksetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params suited to it. Passing
    // false stops the inflater from attaching, which would make it return the parent instead of
    // the layout root. Attaching is done below instead, so bind always receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.layout_wifichildsockseting, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all the required ids, not only one made by inflate. The
   * root itself must be a ConstraintLayout, or the cast that fills content throws
   * ClassCastException.
   */
  @NonNull
  public static LayoutWifichildsocksetingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup sets id before calling findViewById, so when a check breaks out of this block,
    // id still names the view that was not found and no later lookups run. Example: if con_safe is
    // absent, colSmart and conJieneng are found, id equals R.id.con_safe at the break, and the
    // message names con_safe.
    missingId: {
      id = R.id.col_smart;
      ShapeConstraintLayout colSmart = rootView.findViewById(id);
      if (colSmart == null) {
        break missingId;
      }

      id = R.id.con_jieneng;
      ShapeLinearLayout conJieneng = rootView.findViewById(id);
      if (conJieneng == null) {
        break missingId;
      }

      id = R.id.con_safe;
      ShapeLinearLayout conSafe = rootView.findViewById(id);
      if (conSafe == null) {
        break missingId;
      }

      id = R.id.con_time;
      ShapeLinearLayout conTime = rootView.findViewById(id);
      if (conTime == null) {
        break missingId;
      }

      id = R.id.con_usersetting;
      ShapeLinearLayout conUsersetting = rootView.findViewById(id);
      if (conUsersetting == null) {
        break missingId;
      }

      id = R.id.constrain0;
      ConstraintLayout constrain0 = rootView.findViewById(id);
      if (constrain0 == null) {
        break missingId;
      }

      id = R.id.constrain1;
      ConstraintLayout constrain1 = rootView.findViewById(id);
      if (constrain1 == null) {
        break missingId;
      }

      id = R.id.constrain2;
      ConstraintLayout constrain2 = rootView.findViewById(id);
      if (constrain2 == null) {
        break missingId;
      }

      id = R.id.constrain3;
      ConstraintLayout constrain3 = rootView.findViewById(id);
      if (constrain3 == null) {
        break missingId;
      }

      id = R.id.constrain4;
      ConstraintLayout constrain4 = rootView.findViewById(id);
      if (constrain4 == null) {
        break missingId;
      }

      // The root is not searched for; it is cast and used directly. There is no null check because
      // rootView is non-null by contract.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.cus_dianling;
      CustomList cusDianling = rootView.findViewById(id);
      if (cusDianling == null) {
        break missingId;
      }

      id = R.id.cus_dianling2;
      CustomList cusDianling2 = rootView.findViewById(id);
      if (cusDianling2 == null) {
        break missingId;
      }

      id = R.id.cus_power;
      CustomList cusPower = rootView.findViewById(id);
      if (cusPower == null) {
        break missingId;
      }

      id = R.id.cus_power2;
      CustomList cusPower2 = rootView.findViewById(id);
      if (cusPower2 == null) {
        break missingId;
      }

      id = R.id.cus_time;
      CustomList cusTime = rootView.findViewById(id);
      if (cusTime == null) {
        break missingId;
      }

      id = R.id.cus_time2;
      CustomList cusTime2 = rootView.findViewById(id);
      if (cusTime2 == null) {
        break missingId;
      }

      id = R.id.cus_vol;
      CustomList cusVol = rootView.findViewById(id);
      if (cusVol == null) {
        break missingId;
      }

      id = R.id.cus_vol2;
      CustomList cusVol2 = rootView.findViewById(id);
      if (cusVol2 == null) {
        break missingId;
      }

      id = R.id.iv_duigou;
      ImageView ivDuigou = rootView.findViewById(id);
      if (ivDuigou == null) {
        break missingId;
      }

      id = R.id.iv_duigou1;
      ImageView ivDuigou1 = rootView.findViewById(id);
      if (ivDuigou1 == null) {
        break missingId;
      }

      id = R.id.iv_duigou2;
      ImageView ivDuigou2 = rootView.findViewById(id);
      if (ivDuigou2 == null) {
        break missingId;
      }

      id = R.id.iv_duigou3;
      ImageView ivDuigou3 = rootView.findViewById(id);
      if (ivDuigou3 == null) {
        break missingId;
      }

      id = R.id.iv_duigou4;
      ImageView ivDuigou4 = rootView.findViewById(id);
      if (ivDuigou4 == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_swichs;
      ImageView ivSwichs = rootView.findViewById(id);
      if (ivSwichs == null) {
        break missingId;
      }

      id = R.id.ll_login;
      ShadowLayout llLogin = rootView.findViewById(id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.ss_scrollview;
      ScrollView ssScrollview = rootView.findViewById(id);
      if (ssScrollview == null) {
        break missingId;
      }

      id = R.id.switch1;
      Switch switch1 = rootView.findViewById(id);
      if (switch1 == null) {
        break missingId;
      }

      // The field and id names go out of step from here: tv_1 fills tv1, tv1 fills tv11, and tv11
      // fills tv111.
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

      id = R.id.tv11;
      TextView tv111 = rootView.findViewById(id);
      if (tv111 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv21 = rootView.findViewById(id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv22;
      TextView tv22 = rootView.findViewById(id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv33;
      TextView tv33 = rootView.findViewById(id);
      if (tv33 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv44;
      TextView tv44 = rootView.findViewById(id);
      if (tv44 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv55;
      TextView tv55 = rootView.findViewById(id);
      if (tv55 == null) {
        break missingId;
      }

      id = R.id.tv_finsh;
      MediumBoldTextView tvFinsh = rootView.findViewById(id);
      if (tvFinsh == null) {
        break missingId;
      }

      // content is passed twice: once as the private root that getRoot returns, and once as the
      // public content field.
      return new LayoutWifichildsocksetingBinding(content, colSmart, conJieneng, conSafe, conTime,
          conUsersetting, constrain0, constrain1, constrain2, constrain3, constrain4, content,
          cusDianling, cusDianling2, cusPower, cusPower2, cusTime, cusTime2, cusVol, cusVol2,
          ivDuigou, ivDuigou1, ivDuigou2, ivDuigou3, ivDuigou4, ivMore, ivSwichs, llLogin,
          ssScrollview, switch1, tv1, tv11, tv111, tv2, tv21, tv22, tv3, tv33, tv4, tv44, tv5, tv55,
          tvFinsh);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // so the message is readable. It throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
