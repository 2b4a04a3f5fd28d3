/*
 * Binds the pop_chose_screeenswicth layout: a LinearLayout root, also exposed as content, with a
 * dismiss ImageView and five LinearLayout rows. bind casts the root first, then looks up the six
 * children in field order, throwing a NullPointerException that names the first id not found.
 * inflate only creates the tree from the layout, optionally attaches it, and defers to bind.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class PopChoseScreeenswicthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, taken by casting the root in bind rather than by a lookup.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView ivDismis;

  @NonNull
  public final LinearLayout llAnfang;

  @NonNull
  public final LinearLayout llHardwer;

  @NonNull
  public final LinearLayout llSecen;

  @NonNull
  public final LinearLayout llSelf;

  @NonNull
  public final LinearLayout llTask;

  private PopChoseScreeenswicthBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull ImageView ivDismis, @NonNull LinearLayout llAnfang,
      @NonNull LinearLayout llHardwer, @NonNull LinearLayout llSecen, @NonNull LinearLayout llSelf,
      @NonNull LinearLayout llTask) {
    this.rootView = rootView;
    this.content = content;
    this.ivDismis = ivDismis;
    this.llAnfang = llAnfang;
    this.llHardwer = llHardwer;
    this.llSecen = llSecen;
    this.llSelf = llSelf;
    this.llTask = llTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChoseScreeenswicthBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout attributes produce no LayoutParams until the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChoseScreeenswicthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. If attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.pop_chose_screeenswicth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChoseScreeenswicthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No break can happen before the first id assignment below, so id is always set when the
      // error message reads it. A root that is not a LinearLayout throws ClassCastException here,
      // before any lookup.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.iv_dismis;
      // findViewById searches the root and every descendant, so each row is found wherever it sits
      // in the tree.
      ImageView ivDismis = rootView.findViewById(id);
      if (ivDismis == null) {
        break missingId;
      }

      id = R.id.ll_anfang;
      LinearLayout llAnfang = rootView.findViewById(id);
      if (llAnfang == null) {
        break missingId;
      }

      id = R.id.ll_hardwer;
      LinearLayout llHardwer = rootView.findViewById(id);
      if (llHardwer == null) {
        break missingId;
      }

      id = R.id.ll_secen;
      LinearLayout llSecen = rootView.findViewById(id);
      if (llSecen == null) {
        break missingId;
      }

      id = R.id.ll_self;
      LinearLayout llSelf = rootView.findViewById(id);
      if (llSelf == null) {
        break missingId;
      }

      id = R.id.ll_task;
      LinearLayout llTask = rootView.findViewById(id);
      if (llTask == null) {
        break missingId;
      }

      // The constructor receives the same root object twice, as rootView and as content.
      return new PopChoseScreeenswicthBinding((LinearLayout) rootView, content, ivDismis, llAnfang,
          llHardwer, llSecen, llSelf, llTask);
    }
    // getResourceName gives the package:type/entry name of the first missing id, for example a
    // name ending in :id/ll_secen if only the first three lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
