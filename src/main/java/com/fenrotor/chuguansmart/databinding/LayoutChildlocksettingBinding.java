/*
 * Wraps the layout_childlocksetting view tree: a ConstraintLayout root holding five ImageViews and
 * five LinearLayouts, named in pairs for air, blowing, heating1, heating2 and lamp. Both inflate
 * overloads build the tree from the layout resource and delegate to bind. bind checks all ten ids
 * in sequence, the five ImageViews first and then the five LinearLayouts. It builds the object
 * only when each id resolves. When a child is missing, binding ends with a NullPointerException
 * naming the first id that failed, so callers never see a null field.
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

public final class LayoutChildlocksettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each iv field has an ll field with the same suffix; they are looked up separately, so either
   * one missing fails the bind.
   */
  @NonNull
  public final ImageView ivAir;

  @NonNull
  public final ImageView ivBlowing;

  @NonNull
  public final ImageView ivHeating1;

  @NonNull
  public final ImageView ivHeating2;

  @NonNull
  public final ImageView ivLamp;

  @NonNull
  public final LinearLayout llAir;

  @NonNull
  public final LinearLayout llBlowing;

  @NonNull
  public final LinearLayout llHeating1;

  @NonNull
  public final LinearLayout llHeating2;

  @NonNull
  public final LinearLayout llLamp;

  private LayoutChildlocksettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAir, @NonNull ImageView ivBlowing, @NonNull ImageView ivHeating1,
      @NonNull ImageView ivHeating2, @NonNull ImageView ivLamp, @NonNull LinearLayout llAir,
      @NonNull LinearLayout llBlowing, @NonNull LinearLayout llHeating1,
      @NonNull LinearLayout llHeating2, @NonNull LinearLayout llLamp) {
    this.rootView = rootView;
    this.ivAir = ivAir;
    this.ivBlowing = ivBlowing;
    this.ivHeating1 = ivHeating1;
    this.ivHeating2 = ivHeating2;
    this.ivLamp = ivLamp;
    this.llAir = llAir;
    this.llBlowing = llBlowing;
    this.llHeating1 = llHeating1;
    this.llHeating2 = llHeating2;
    this.llLamp = llLamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChildlocksettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChildlocksettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation rather than by the inflater; a true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_childlocksetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChildlocksettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ten lookups run in a row and id is overwritten before each, so it names the failing one: if
    // only ll_blowing is absent, the five iv lookups and ll_air succeed and the message names
    // ll_blowing.
    missingId: {
      id = R.id.iv_air;
      ImageView ivAir = rootView.findViewById(id);
      if (ivAir == null) {
        break missingId;
      }

      id = R.id.iv_blowing;
      ImageView ivBlowing = rootView.findViewById(id);
      if (ivBlowing == null) {
        break missingId;
      }

      id = R.id.iv_heating1;
      ImageView ivHeating1 = rootView.findViewById(id);
      if (ivHeating1 == null) {
        break missingId;
      }

      id = R.id.iv_heating2;
      ImageView ivHeating2 = rootView.findViewById(id);
      if (ivHeating2 == null) {
        break missingId;
      }

      id = R.id.iv_lamp;
      ImageView ivLamp = rootView.findViewById(id);
      if (ivLamp == null) {
        break missingId;
      }

      id = R.id.ll_air;
      LinearLayout llAir = rootView.findViewById(id);
      if (llAir == null) {
        break missingId;
      }

      id = R.id.ll_blowing;
      LinearLayout llBlowing = rootView.findViewById(id);
      if (llBlowing == null) {
        break missingId;
      }

      id = R.id.ll_heating1;
      LinearLayout llHeating1 = rootView.findViewById(id);
      if (llHeating1 == null) {
        break missingId;
      }

      id = R.id.ll_heating2;
      LinearLayout llHeating2 = rootView.findViewById(id);
      if (llHeating2 == null) {
        break missingId;
      }

      id = R.id.ll_lamp;
      LinearLayout llLamp = rootView.findViewById(id);
      if (llLamp == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even with all ten
      // children found.
      return new LayoutChildlocksettingBinding((ConstraintLayout) rootView, ivAir, ivBlowing,
          ivHeating1, ivHeating2, ivLamp, llAir, llBlowing, llHeating1, llHeating2, llLamp);
    }
    // Produces the full resource name of the missing id; an id unknown to these resources throws
    // Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
