/*
 * Binds the dialog_chose_screeenswicthway layout, a LinearLayout root holding one ImageView and
 * four TextViews, to typed fields. inflate creates the tree and bind resolves the IDs in order,
 * throwing on the first one that is absent. The content field is not looked up by ID: it is the
 * root itself, so content and getRoot() refer to the same object.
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
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class DialogChoseScreeenswicthwayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, exposed publicly under this name. Changing its children changes the
   * tree that getRoot returns.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView ivDismis;

  @NonNull
  public final TextView tvWay1;

  @NonNull
  public final TextView tvWay2;

  @NonNull
  public final TextView tvWay3;

  @NonNull
  public final TextView tvWay4;

  /**
   * Both rootView and content receive the same view from bind.
   */
  private DialogChoseScreeenswicthwayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull ImageView ivDismis, @NonNull TextView tvWay1,
      @NonNull TextView tvWay2, @NonNull TextView tvWay3, @NonNull TextView tvWay4) {
    this.rootView = rootView;
    this.content = content;
    this.ivDismis = ivDismis;
    this.tvWay1 = tvWay1;
    this.tvWay2 = tvWay2;
    this.tvWay3 = tvWay3;
    this.tvWay4 = tvWay4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoseScreeenswicthwayBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no container layout params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoseScreeenswicthwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. A given parent only provides layout params, and the flag
    // below controls adding it.
    View root = inflater.inflate(R.layout.dialog_chose_screeenswicthway, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null one throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoseScreeenswicthwayBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and reports the first missing ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing ID can be reported.
      LinearLayout content = (LinearLayout) rootView;

      // From here on, id tracks the current lookup so a break leaves it naming the absent view,
      // such as R.id.tv_way3 if that is the first one missing.
      id = R.id.iv_dismis;
      ImageView ivDismis = rootView.findViewById(id);
      if (ivDismis == null) {
        break missingId;
      }

      id = R.id.tv_way1;
      TextView tvWay1 = rootView.findViewById(id);
      if (tvWay1 == null) {
        break missingId;
      }

      id = R.id.tv_way2;
      TextView tvWay2 = rootView.findViewById(id);
      if (tvWay2 == null) {
        break missingId;
      }

      id = R.id.tv_way3;
      TextView tvWay3 = rootView.findViewById(id);
      if (tvWay3 == null) {
        break missingId;
      }

      id = R.id.tv_way4;
      TextView tvWay4 = rootView.findViewById(id);
      if (tvWay4 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as content; the second cast cannot
      // fail because the first one succeeded.
      return new DialogChoseScreeenswicthwayBinding((LinearLayout) rootView, content, ivDismis,
          tvWay1, tvWay2, tvWay3, tvWay4);
    }
    // id is the first missing ID; getResourceName renders it as package:type/name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
