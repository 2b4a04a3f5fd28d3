/*
 * Ties the layout_t2sdaijimodelactivity view tree to an object exposing twenty typed references to
 * its buttons, check boxes, text field, lists and scroller, with content being the root itself.
 * Either inflate overload inflates the layout without attaching it during inflation and forwards
 * the root to bind, which can also be called directly on an existing root. bind fetches nineteen
 * children by id in a fixed order, casting the root once along the way. It returns the binding
 * only if every lookup found a view, and otherwise throws naming the first missing id.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;

/**
 * Because the constructor is private, bind is the only way to get an instance, and any returned
 * instance has every field set.
 */
public final class LayoutT2sdaijimodelactivityBinding implements ViewBinding {
  /**
   * Holds the same ConstraintLayout as content and is what getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView addKaCao;

  @NonNull
  public final ShapeButton btFont1;

  @NonNull
  public final ShapeButton btFont2;

  @NonNull
  public final ShapeButton btFont3;

  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final CheckBox checkBoxData;

  @NonNull
  public final CheckBox checkBoxText;

  @NonNull
  public final CheckBox checkBoxWeather;

  /**
   * Filled in bind by casting the root rather than by an id lookup, so it needs no null check.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final EditText evText;

  @NonNull
  public final ImageView ivJianTou;

  @NonNull
  public final LinearLayout llKaCao;

  @NonNull
  public final LinearLayout llShouqi;

  @NonNull
  public final LinearLayout llZhanKai;

  @NonNull
  public final RecyclerView recyclerViewKaCao;

  @NonNull
  public final RecyclerView recyclerViewModel;

  /**
   * A ConsecutiveScrollerLayout from the consecutivescroller library, found under the id
   * ss_scrollview.
   */
  @NonNull
  public final ConsecutiveScrollerLayout ssScrollview;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvShoming;

  @NonNull
  public final TextView tvZhanKai;

  /**
   * Just stores references and relies on bind having found each one.
   */
  private LayoutT2sdaijimodelactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView addKaCao, @NonNull ShapeButton btFont1, @NonNull ShapeButton btFont2,
      @NonNull ShapeButton btFont3, @NonNull CheckBox checkBox1, @NonNull CheckBox checkBoxData,
      @NonNull CheckBox checkBoxText, @NonNull CheckBox checkBoxWeather,
      @NonNull ConstraintLayout content, @NonNull EditText evText, @NonNull ImageView ivJianTou,
      @NonNull LinearLayout llKaCao, @NonNull LinearLayout llShouqi, @NonNull LinearLayout llZhanKai,
      @NonNull RecyclerView recyclerViewKaCao, @NonNull RecyclerView recyclerViewModel,
      @NonNull ConsecutiveScrollerLayout ssScrollview, @NonNull TextView tvNumber,
      @NonNull TextView tvShoming, @NonNull TextView tvZhanKai) {
    this.rootView = rootView;
    this.addKaCao = addKaCao;
    this.btFont1 = btFont1;
    this.btFont2 = btFont2;
    this.btFont3 = btFont3;
    this.checkBox1 = checkBox1;
    this.checkBoxData = checkBoxData;
    this.checkBoxText = checkBoxText;
    this.checkBoxWeather = checkBoxWeather;
    this.content = content;
    this.evText = evText;
    this.ivJianTou = ivJianTou;
    this.llKaCao = llKaCao;
    this.llShouqi = llShouqi;
    this.llZhanKai = llZhanKai;
    this.recyclerViewKaCao = recyclerViewKaCao;
    this.recyclerViewModel = recyclerViewModel;
    this.ssScrollview = ssScrollview;
    this.tvNumber = tvNumber;
    this.tvShoming = tvShoming;
    this.tvZhanKai = tvZhanKai;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the caller has to attach getRoot to a container later.
   */
  @NonNull
  public static LayoutT2sdaijimodelactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent throws NullPointerException at addView, after
   * the layout has already been inflated.
   */
  @NonNull
  public static LayoutT2sdaijimodelactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view this layout's root even when a
    // parent is supplied, and that root is the view bind must search.
    View root = inflater.inflate(R.layout.layout_t2sdaijimodelactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout, because findViewById searches only
   * it and its descendants.
   */
  @NonNull
  public static LayoutT2sdaijimodelactivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order listed, so when several views are missing the exception names
      // whichever comes first, which is addKaCao if it is absent.
      id = R.id.addKaCao;
      ShapeTextView addKaCao = rootView.findViewById(id);
      if (addKaCao == null) {
        break missingId;
      }

      id = R.id.btFont1;
      ShapeButton btFont1 = rootView.findViewById(id);
      if (btFont1 == null) {
        break missingId;
      }

      id = R.id.btFont2;
      ShapeButton btFont2 = rootView.findViewById(id);
      if (btFont2 == null) {
        break missingId;
      }

      id = R.id.btFont3;
      ShapeButton btFont3 = rootView.findViewById(id);
      if (btFont3 == null) {
        break missingId;
      }

      id = R.id.checkBox1;
      CheckBox checkBox1 = rootView.findViewById(id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.checkBoxData;
      CheckBox checkBoxData = rootView.findViewById(id);
      if (checkBoxData == null) {
        break missingId;
      }

      id = R.id.checkBoxText;
      CheckBox checkBoxText = rootView.findViewById(id);
      if (checkBoxText == null) {
        break missingId;
      }

      id = R.id.checkBoxWeather;
      CheckBox checkBoxWeather = rootView.findViewById(id);
      if (checkBoxWeather == null) {
        break missingId;
      }

      // The cast runs after the eight button and check box lookups. A root of another class throws
      // ClassCastException here, before ev_text or any later id is tried.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.ev_text;
      // A view with this id that is not an EditText raises ClassCastException on this assignment
      // instead of breaking out.
      EditText evText = rootView.findViewById(id);
      if (evText == null) {
        break missingId;
      }

      id = R.id.ivJianTou;
      ImageView ivJianTou = rootView.findViewById(id);
      if (ivJianTou == null) {
        break missingId;
      }

      id = R.id.llKaCao;
      LinearLayout llKaCao = rootView.findViewById(id);
      if (llKaCao == null) {
        break missingId;
      }

      id = R.id.llShouqi;
      LinearLayout llShouqi = rootView.findViewById(id);
      if (llShouqi == null) {
        break missingId;
      }

      id = R.id.llZhanKai;
      LinearLayout llZhanKai = rootView.findViewById(id);
      if (llZhanKai == null) {
        break missingId;
      }

      id = R.id.recyclerViewKaCao;
      RecyclerView recyclerViewKaCao = rootView.findViewById(id);
      if (recyclerViewKaCao == null) {
        break missingId;
      }

      id = R.id.recyclerViewModel;
      RecyclerView recyclerViewModel = rootView.findViewById(id);
      if (recyclerViewModel == null) {
        break missingId;
      }

      id = R.id.ss_scrollview;
      ConsecutiveScrollerLayout ssScrollview = rootView.findViewById(id);
      if (ssScrollview == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvShoming;
      TextView tvShoming = rootView.findViewById(id);
      if (tvShoming == null) {
        break missingId;
      }

      id = R.id.tvZhanKai;
      TextView tvZhanKai = rootView.findViewById(id);
      if (tvZhanKai == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded, and the root is passed twice, once as
      // rootView and once as content.
      return new LayoutT2sdaijimodelactivityBinding((ConstraintLayout) rootView, addKaCao, btFont1,
          btFont2, btFont3, checkBox1, checkBoxData, checkBoxText, checkBoxWeather, content, evText,
          ivJianTou, llKaCao, llShouqi, llZhanKai, recyclerViewKaCao, recyclerViewModel,
          ssScrollview, tvNumber, tvShoming, tvZhanKai);
    }
    // id is the id of the failed lookup. For example, if tv_number is absent, sixteen lookups
    // succeed and the seventeenth breaks out with id set to R.id.tv_number, which getResourceName
    // turns into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is built on this path, so a caller never sees a partly populated object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
