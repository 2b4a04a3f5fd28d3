/*
 * Binds the views of one layout, whose root must be a LinearLayout, to typed final fields so
 * callers can read them without lookups. Callers either call inflate, which inflates the layout
 * resource and hands the new root to bind, or call bind on a root they already hold. bind looks up
 * fifteen child views by id in a fixed order. It stops at the first one that is absent and throws
 * NullPointerException with that id's resource name. Only when all are present does it build the
 * object through the private constructor, so every field and the root belong to one view
 * hierarchy.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.CustomList;

import wight.MediumBoldTextView;

public final class LayoutAddtesakHardwerBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cMenuRight;

  @NonNull
  public final ConstraintLayout conlIf;

  @NonNull
  public final CustomList cusEffectiveTime;

  @NonNull
  public final CustomList cusEndTime;

  @NonNull
  public final CustomList cusStarTime;

  @NonNull
  public final TextView ivAction;

  @NonNull
  public final ImageView ivChose;

  @NonNull
  public final ImageView ivChose1;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final MediumBoldTextView ivName;

  @NonNull
  public final TextView ivRoom;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that instances come only from bind, after every lookup has returned non-null; the
   * arguments are stored as given, with no checks of their own.
   */
  private LayoutAddtesakHardwerBinding(@NonNull LinearLayout rootView, @NonNull ImageView cMenuRight,
      @NonNull ConstraintLayout conlIf, @NonNull CustomList cusEffectiveTime,
      @NonNull CustomList cusEndTime, @NonNull CustomList cusStarTime, @NonNull TextView ivAction,
      @NonNull ImageView ivChose, @NonNull ImageView ivChose1, @NonNull ImageView ivLogo,
      @NonNull MediumBoldTextView ivName, @NonNull TextView ivRoom, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull TextView textContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cMenuRight = cMenuRight;
    this.conlIf = conlIf;
    this.cusEffectiveTime = cusEffectiveTime;
    this.cusEndTime = cusEndTime;
    this.cusStarTime = cusStarTime;
    this.ivAction = ivAction;
    this.ivChose = ivChose;
    this.ivChose1 = ivChose1;
    this.ivLogo = ivLogo;
    this.ivName = ivName;
    this.ivRoom = ivRoom;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.textContent = textContent;
    this.tvTime = tvTime;
  }

  /**
   * Returns the root typed as LinearLayout, narrowing the View return type of ViewBinding.getRoot
   * so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attach. The inflater then has no
   * parent to build layout params from, and the caller must add the root to a container itself.
   */
  @NonNull
  public static LayoutAddtesakHardwerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddtesakHardwerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent's
    // type while still returning the inflated root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.layout_addtesak_hardwer, parent, false);
    // Adding the view after inflation has the same effect as attaching during inflate; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, as long as it is a LinearLayout holding every
   * required id; findViewById searches the root and all its descendants.
   */
  @NonNull
  public static LayoutAddtesakHardwerBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw. For example, if cus_end_time is absent, lookups stop there, id still
    // holds cus_end_time's id, and the views after it are never searched.
    missingId: {
      id = R.id.cMenu_right;
      ImageView cMenuRight = rootView.findViewById(id);
      if (cMenuRight == null) {
        break missingId;
      }

      id = R.id.conl_if;
      ConstraintLayout conlIf = rootView.findViewById(id);
      if (conlIf == null) {
        break missingId;
      }

      id = R.id.cus_effective_time;
      CustomList cusEffectiveTime = rootView.findViewById(id);
      if (cusEffectiveTime == null) {
        break missingId;
      }

      id = R.id.cus_end_time;
      CustomList cusEndTime = rootView.findViewById(id);
      if (cusEndTime == null) {
        break missingId;
      }

      id = R.id.cus_star_time;
      CustomList cusStarTime = rootView.findViewById(id);
      if (cusStarTime == null) {
        break missingId;
      }

      id = R.id.iv_action;
      TextView ivAction = rootView.findViewById(id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.iv_chose;
      ImageView ivChose = rootView.findViewById(id);
      if (ivChose == null) {
        break missingId;
      }

      id = R.id.iv_chose1;
      ImageView ivChose1 = rootView.findViewById(id);
      if (ivChose1 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_name;
      MediumBoldTextView ivName = rootView.findViewById(id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.iv_room;
      TextView ivRoom = rootView.findViewById(id);
      if (ivRoom == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only here, after all fifteen lookups succeed; a root of any other type
      // throws ClassCastException.
      return new LayoutAddtesakHardwerBinding((LinearLayout) rootView, cMenuRight, conlIf,
          cusEffectiveTime, cusEndTime, cusStarTime, ivAction, ivChose, ivChose1, ivLogo, ivName,
          ivRoom, ll1, ll2, textContent, tvTime);
    }
    // getResourceName gives the full name in package:type/entry form, for example ending in
    // id/cus_end_time, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
