/*
 * Binds the layout_leidasetting layout to typed fields. Both inflate overloads build the view tree
 * and pass its root to bind, which finds each named child, checks it is present, and hands the
 * full set to the private constructor. Unlike every other field, content is not looked up by ID;
 * it is the root view itself, cast to ConstraintLayout. As a result, content and getRoot() return
 * the same object. Several children use the app's own widget classes, CustomList and SignSeekBar.
 * The layout's element types must match these, or the assignment from findViewById throws
 * ClassCastException instead of the missing-view NullPointerException.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.CustomList;

import wight.bar.SignSeekBar;

public final class LayoutLeidasettingBinding implements ViewBinding {
  /**
   * The inflated root. It is private and exposed through getRoot, which returns the
   * ConstraintLayout type rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout conSafe;

  @NonNull
  public final LinearLayout conTime;

  @NonNull
  public final LinearLayout conUsersetting;

  @NonNull
  public final ConstraintLayout constrain0;

  @NonNull
  public final ConstraintLayout constrain1;

  @NonNull
  public final ConstraintLayout constrain3;

  @NonNull
  public final ConstraintLayout constrain4;

  /**
   * Refers to the same object as rootView, because bind assigns the root here instead of searching
   * for a child. Anything done through either reference acts on one view.
   */
  @NonNull
  public final ConstraintLayout content;

  /**
   * The five CustomList fields are all required. If any of their IDs is absent from the layout,
   * bind throws before a binding exists, even if the caller never uses that list.
   */
  @NonNull
  public final CustomList cusDianling2;

  @NonNull
  public final CustomList cusLeidaOpentime;

  @NonNull
  public final CustomList cusPower2;

  @NonNull
  public final CustomList cusTime;

  @NonNull
  public final CustomList cusVol2;

  @NonNull
  public final ImageView ivDuigou;

  @NonNull
  public final ImageView ivDuigou1;

  @NonNull
  public final ImageView ivDuigou3;

  @NonNull
  public final ImageView ivDuigou4;

  /**
   * The element with ID seek_bar_1 must be a SignSeekBar or a subclass of it. Otherwise the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SignSeekBar seekBar1;

  @NonNull
  public final ScrollView ssScrollview;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv44;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv55;

  /**
   * Arguments arrive in the order bind finds them. content and rootView are the same object, so it
   * is passed twice under two names.
   */
  private LayoutLeidasettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout conSafe, @NonNull LinearLayout conTime,
      @NonNull LinearLayout conUsersetting, @NonNull ConstraintLayout constrain0,
      @NonNull ConstraintLayout constrain1, @NonNull ConstraintLayout constrain3,
      @NonNull ConstraintLayout constrain4, @NonNull ConstraintLayout content,
      @NonNull CustomList cusDianling2, @NonNull CustomList cusLeidaOpentime,
      @NonNull CustomList cusPower2, @NonNull CustomList cusTime, @NonNull CustomList cusVol2,
      @NonNull ImageView ivDuigou, @NonNull ImageView ivDuigou1, @NonNull ImageView ivDuigou3,
      @NonNull ImageView ivDuigou4, @NonNull SignSeekBar seekBar1, @NonNull ScrollView ssScrollview,
      @NonNull TextView tv1, @NonNull TextView tv11, @NonNull TextView tv2,
      @NonNull TextView tv22, @NonNull TextView tv4, @NonNull TextView tv44, @NonNull TextView tv5,
      @NonNull TextView tv55) {
    this.rootView = rootView;
    this.conSafe = conSafe;
    this.conTime = conTime;
    this.conUsersetting = conUsersetting;
    this.constrain0 = constrain0;
    this.constrain1 = constrain1;
    this.constrain3 = constrain3;
    this.constrain4 = constrain4;
    this.content = content;
    this.cusDianling2 = cusDianling2;
    this.cusLeidaOpentime = cusLeidaOpentime;
    this.cusPower2 = cusPower2;
    this.cusTime = cusTime;
    this.cusVol2 = cusVol2;
    this.ivDuigou = ivDuigou;
    this.ivDuigou1 = ivDuigou1;
    this.ivDuigou3 = ivDuigou3;
    this.ivDuigou4 = ivDuigou4;
    this.seekBar1 = seekBar1;
    this.ssScrollview = ssScrollview;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv2 = tv2;
    this.tv22 = tv22;
    this.tv4 = tv4;
    this.tv44 = tv44;
    this.tv5 = tv5;
    this.tv55 = tv55;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeidasettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against, and the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeidasettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the new root rather than the parent, which is
    // what bind needs. The parent, when given, still provides layout params, and attaching is done
    // manually below.
    View root = inflater.inflate(R.layout.layout_leidasetting, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLeidasettingBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by name.
    int id;
    // Each break leaves this labeled block with id still set to the ID that failed, so the code
    // after the block names it. The return inside is reached only when every lookup succeeded.
    missingId: {
      id = R.id.con_safe;
      LinearLayout conSafe = rootView.findViewById(id);
      if (conSafe == null) {
        break missingId;
      }

      id = R.id.con_time;
      LinearLayout conTime = rootView.findViewById(id);
      if (conTime == null) {
        break missingId;
      }

      id = R.id.con_usersetting;
      LinearLayout conUsersetting = rootView.findViewById(id);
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

      // No lookup and no null check happen here; the root is cast directly. A root that is not a
      // ConstraintLayout throws ClassCastException at this point, before the cus_ and later
      // lookups run, so the error will not name any missing view.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.cus_dianling2;
      CustomList cusDianling2 = rootView.findViewById(id);
      if (cusDianling2 == null) {
        break missingId;
      }

      id = R.id.cus_leida_opentime;
      CustomList cusLeidaOpentime = rootView.findViewById(id);
      if (cusLeidaOpentime == null) {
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

      id = R.id.seek_bar_1;
      SignSeekBar seekBar1 = rootView.findViewById(id);
      if (seekBar1 == null) {
        break missingId;
      }

      id = R.id.ss_scrollview;
      ScrollView ssScrollview = rootView.findViewById(id);
      if (ssScrollview == null) {
        break missingId;
      }

      // R.id.tv1 also appears in other layouts of the app with the same value. That causes no
      // mix-up here, because findViewById searches only rootView and its descendants.
      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = rootView.findViewById(id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv22;
      TextView tv22 = rootView.findViewById(id);
      if (tv22 == null) {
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

      // rootView is cast again for the root argument. It is the same object already held in
      // content.
      return new LayoutLeidasettingBinding((ConstraintLayout) rootView, conSafe, conTime,
          conUsersetting, constrain0, constrain1, constrain3, constrain4, content, cusDianling2,
          cusLeidaOpentime, cusPower2, cusTime, cusVol2, ivDuigou, ivDuigou1, ivDuigou3, ivDuigou4,
          seekBar1, ssScrollview, tv1, tv11, tv2, tv22, tv4, tv44, tv5, tv55);
    }
    // The name has the package:type/entry form. If ss_scrollview were missing, the message would
    // end with id/ss_scrollview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
