/*
 * Looks up the ten views of the fragment_brand_learn layout once and keeps them as typed final
 * fields, so callers reach them without repeated findViewById calls. Either inflate overload
 * inflates the layout and passes the root to bind. bind walks the ids in a fixed order and builds
 * the object only when every view is found. getRoot returns the LinearLayout that bind received,
 * which is the view a fragment or activity should display.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.view.ShapeTextView;

public final class FragmentBrandLearnBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the view it is given to LinearLayout, so a
   * root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and non-null, because bind returns only after each lookup has
   * succeeded.
   */
  @NonNull
  public final TextView addUser;

  @NonNull
  public final Button dBWTwoCenter;

  @NonNull
  public final Button dBWTwoLeft;

  @NonNull
  public final ShapeTextView dBWTwoOk;

  @NonNull
  public final Button dBWTwoRight;

  @NonNull
  public final TextView fBLearnBrandKeyCount;

  @NonNull
  public final Button fBLearnLearnBtn;

  @NonNull
  public final TextView fBLearnUp;

  @NonNull
  public final ImageView ivHonhwai;

  @NonNull
  public final LinearLayout llNext;

  private FragmentBrandLearnBinding(@NonNull LinearLayout rootView, @NonNull TextView addUser,
      @NonNull Button dBWTwoCenter, @NonNull Button dBWTwoLeft, @NonNull ShapeTextView dBWTwoOk,
      @NonNull Button dBWTwoRight, @NonNull TextView fBLearnBrandKeyCount,
      @NonNull Button fBLearnLearnBtn, @NonNull TextView fBLearnUp, @NonNull ImageView ivHonhwai,
      @NonNull LinearLayout llNext) {
    this.rootView = rootView;
    this.addUser = addUser;
    this.dBWTwoCenter = dBWTwoCenter;
    this.dBWTwoLeft = dBWTwoLeft;
    this.dBWTwoOk = dBWTwoOk;
    this.dBWTwoRight = dBWTwoRight;
    this.fBLearnBrandKeyCount = fBLearnBrandKeyCount;
    this.fBLearnLearnBtn = fBLearnLearnBtn;
    this.fBLearnUp = fBLearnUp;
    this.ivHonhwai = ivHonhwai;
    this.llNext = llNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandLearnBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root; attaching
    // is left to the check below, and when attachToParent is true parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_brand_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandLearnBinding bind(@NonNull View rootView) {
    // Each step stores its id here before the lookup, so a break leaves the first missing view's
    // id; for example, if add_user is found but dBWTwo_center is not, the exception names
    // dBWTwo_center.
    int id;
    missingId: {
      id = R.id.add_user;
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth.
      TextView addUser = rootView.findViewById(id);
      if (addUser == null) {
        break missingId;
      }

      id = R.id.dBWTwo_center;
      Button dBWTwoCenter = rootView.findViewById(id);
      if (dBWTwoCenter == null) {
        break missingId;
      }

      id = R.id.dBWTwo_left;
      Button dBWTwoLeft = rootView.findViewById(id);
      if (dBWTwoLeft == null) {
        break missingId;
      }

      id = R.id.dBWTwo_ok;
      ShapeTextView dBWTwoOk = rootView.findViewById(id);
      if (dBWTwoOk == null) {
        break missingId;
      }

      id = R.id.dBWTwo_right;
      Button dBWTwoRight = rootView.findViewById(id);
      if (dBWTwoRight == null) {
        break missingId;
      }

      id = R.id.fBLearn_brandKeyCount;
      TextView fBLearnBrandKeyCount = rootView.findViewById(id);
      if (fBLearnBrandKeyCount == null) {
        break missingId;
      }

      id = R.id.fBLearn_learnBtn;
      Button fBLearnLearnBtn = rootView.findViewById(id);
      if (fBLearnLearnBtn == null) {
        break missingId;
      }

      id = R.id.fBLearn_up;
      TextView fBLearnUp = rootView.findViewById(id);
      if (fBLearnUp == null) {
        break missingId;
      }

      id = R.id.iv_honhwai;
      ImageView ivHonhwai = rootView.findViewById(id);
      if (ivHonhwai == null) {
        break missingId;
      }

      id = R.id.ll_next;
      LinearLayout llNext = rootView.findViewById(id);
      if (llNext == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new FragmentBrandLearnBinding((LinearLayout) rootView, addUser, dBWTwoCenter,
          dBWTwoLeft, dBWTwoOk, dBWTwoRight, fBLearnBrandKeyCount, fBLearnLearnBtn, fBLearnUp,
          ivHonhwai, llNext);
    }
    // getResourceName turns the numeric id into its package:type/entry form for a readable
    // message; this runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
