/*
 * Binds the views of the layout_t2slianpingactivity layout to typed public fields, so callers can
 * reach them without their own findViewById calls. inflate builds the view tree from that layout,
 * optionally adds it to a parent, and hands the root to bind. bind resolves the twelve looked-up
 * children by id and passes them, with the root, to the private constructor. A binding only exists
 * with every field filled, because any absent child makes bind throw instead. The root must be a
 * ConstraintLayout, and it serves both as getRoot() and as the content field.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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

import wight.MediumBoldTextView;

public final class LayoutT2slianpingactivityBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same object that bind stores in content.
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
  public final MediumBoldTextView checkBox1;

  @NonNull
  public final CheckBox checkBoxData;

  @NonNull
  public final CheckBox checkBoxText;

  @NonNull
  public final CheckBox checkBoxWeather;

  /**
   * Not looked up by id: bind stores the root view here, so content and getRoot() are one object.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final EditText evText;

  @NonNull
  public final RecyclerView recyclerViewModel;

  @NonNull
  public final ConsecutiveScrollerLayout ssScrollview;

  @NonNull
  public final TextView tvNumber;

  /**
   * Called only from bind, after every lookup returned non-null, so the NonNull annotations on the
   * fields hold for each instance.
   */
  private LayoutT2slianpingactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView addKaCao, @NonNull ShapeButton btFont1, @NonNull ShapeButton btFont2,
      @NonNull ShapeButton btFont3, @NonNull MediumBoldTextView checkBox1,
      @NonNull CheckBox checkBoxData, @NonNull CheckBox checkBoxText,
      @NonNull CheckBox checkBoxWeather, @NonNull ConstraintLayout content,
      @NonNull EditText evText, @NonNull RecyclerView recyclerViewModel,
      @NonNull ConsecutiveScrollerLayout ssScrollview, @NonNull TextView tvNumber) {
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
    this.recyclerViewModel = recyclerViewModel;
    this.ssScrollview = ssScrollview;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root receives no LayoutParams from
   * a container and is left unattached.
   */
  @NonNull
  public static LayoutT2slianpingactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only to build LayoutParams from the root's layout
   * attributes, and attachment is done separately with addView. When attachToParent is true,
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static LayoutT2slianpingactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_t2slianpingactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The local id always holds the id of the lookup in progress, so after a break it names the
   * child that was not found. Lookups run in field order, so when two children are absent only the
   * earlier one is reported.
   */
  @NonNull
  public static LayoutT2slianpingactivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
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
      MediumBoldTextView checkBox1 = rootView.findViewById(id);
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

      // The root needs no search or null check. This cast runs before the ev_text lookup, so a
      // root that is not a ConstraintLayout throws ClassCastException here, even if later children
      // are also absent.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.ev_text;
      EditText evText = rootView.findViewById(id);
      if (evText == null) {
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

      return new LayoutT2slianpingactivityBinding((ConstraintLayout) rootView, addKaCao, btFont1,
          btFont2, btFont3, checkBox1, checkBoxData, checkBoxText, checkBoxWeather, content, evText,
          recyclerViewModel, ssScrollview, tvNumber);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/entry
    // form, so the exception names the child instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
