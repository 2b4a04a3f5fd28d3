/*
 * Binds the dialog_upapp layout, whose root is a RelativeLayout, to typed fields. They cover a
 * title, two buttons of different types, a message, a RecyclerView, a LinearLayout315_390 panel,
 * another LinearLayout and a TextView. inflate builds the tree and passes the root to bind, which
 * checks each required id in order and constructs the binding only when all are found. The main
 * field is the root itself rather than a looked-up child. A layout change that drops or retypes
 * any listed view makes bind throw.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.view.ShapeTextView;

import wight.LinearLayout315_390;
import wight.MediumBoldTextView;

public final class DialogUpappBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MediumBoldTextView alertTitle;

  @NonNull
  public final TextView button1;

  @NonNull
  public final ShapeTextView button2;

  @NonNull
  public final LinearLayout llAppUp;

  /**
   * References the same RelativeLayout as rootView, because bind casts the root instead of
   * searching for it.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout315_390 parentPanel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvVosin;

  private DialogUpappBinding(@NonNull RelativeLayout rootView,
      @NonNull MediumBoldTextView alertTitle, @NonNull TextView button1,
      @NonNull ShapeTextView button2, @NonNull LinearLayout llAppUp, @NonNull RelativeLayout main,
      @NonNull TextView message, @NonNull LinearLayout315_390 parentPanel,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvVosin) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.button1 = button1;
    this.button2 = button2;
    this.llAppUp = llAppUp;
    this.main = main;
    this.message = message;
    this.parentPanel = parentPanel;
    this.recyclerView = recyclerView;
    this.tvVosin = tvVosin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root and the parent only lends its
    // layout params. With attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_upapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpappBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // With both button2 and recyclerView absent, the walk finds alertTitle and button1, stops at
      // button2 and reports only its name.
      id = R.id.alertTitle;
      MediumBoldTextView alertTitle = rootView.findViewById(id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.button1;
      TextView button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      ShapeTextView button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.ll_app_up;
      LinearLayout llAppUp = rootView.findViewById(id);
      if (llAppUp == null) {
        break missingId;
      }

      // main is the root cast directly, with no lookup, so id keeps ll_app_up's value until
      // message is assigned. A root that is not a RelativeLayout throws ClassCastException here,
      // after the first four views have been found.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.parentPanel;
      LinearLayout315_390 parentPanel = rootView.findViewById(id);
      if (parentPanel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_vosin;
      TextView tvVosin = rootView.findViewById(id);
      if (tvVosin == null) {
        break missingId;
      }

      return new DialogUpappBinding((RelativeLayout) rootView, alertTitle, button1, button2,
          llAppUp, main, message, parentPanel, recyclerView, tvVosin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
