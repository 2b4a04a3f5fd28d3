/*
 * Binds sixteen views of layout_chose_opentype_lockmeuser, a layout with a LinearLayout root, to
 * final fields: six ImageViews, seven LinearLayouts, a RecyclerView, a TextView and a
 * MediumBoldTextView. Either inflate overload builds the tree and passes it to bind. bind looks
 * the views up in a fixed order and throws on the first absent one, naming it by its resource
 * name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;

public final class LayoutChoseOpentypeLockmeuserBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAllmore;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final ImageView ivFinger;

  @NonNull
  public final ImageView ivPidkade;

  @NonNull
  public final ImageView ivPwd;

  @NonNull
  public final ImageView ivTcp;

  @NonNull
  public final LinearLayout llAllType;

  @NonNull
  public final LinearLayout llChildType;

  @NonNull
  public final LinearLayout llFace;

  @NonNull
  public final LinearLayout llFinger;

  @NonNull
  public final LinearLayout llPidkade;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final LinearLayout llTcp;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvOpentype;

  /**
   * Declared as MediumBoldTextView, so the view with ID tv_title must be that class or a subclass,
   * or bind's cast throws ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView tvTitle;

  /**
   * Private, because bind is the only caller, and it passes only views it has already checked for
   * null.
   */
  private LayoutChoseOpentypeLockmeuserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAllmore, @NonNull ImageView ivFace, @NonNull ImageView ivFinger,
      @NonNull ImageView ivPidkade, @NonNull ImageView ivPwd, @NonNull ImageView ivTcp,
      @NonNull LinearLayout llAllType, @NonNull LinearLayout llChildType,
      @NonNull LinearLayout llFace, @NonNull LinearLayout llFinger, @NonNull LinearLayout llPidkade,
      @NonNull LinearLayout llPwd, @NonNull LinearLayout llTcp, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvOpentype, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivAllmore = ivAllmore;
    this.ivFace = ivFace;
    this.ivFinger = ivFinger;
    this.ivPidkade = ivPidkade;
    this.ivPwd = ivPwd;
    this.ivTcp = ivTcp;
    this.llAllType = llAllType;
    this.llChildType = llChildType;
    this.llFace = llFace;
    this.llFinger = llFinger;
    this.llPidkade = llPidkade;
    this.llPwd = llPwd;
    this.llTcp = llTcp;
    this.recyclerView = recyclerView;
    this.tvOpentype = tvOpentype;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching. The root then has no parent-derived layout
   * parameters until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutChoseOpentypeLockmeuserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChoseOpentypeLockmeuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the layout's own root. Attaching is done separately,
    // so the result is the same view whether or not a parent is given.
    View root = inflater.inflate(R.layout.layout_chose_opentype_lockmeuser, parent, false);
    // Requires a non-null parent; a null parent with attachToParent true makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChoseOpentypeLockmeuserBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing ID survives the break.
    int id;
    missingId: {
      // The order of lookups decides which view is reported when several are missing. For example,
      // if both iv_pwd and ll_pwd are absent, the first four image lookups succeed, iv_pwd breaks
      // out, and ll_pwd is never checked.
      id = R.id.iv_allmore;
      ImageView ivAllmore = (ImageView) rootView.findViewById(id);
      if (ivAllmore == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageView ivFace = (ImageView) rootView.findViewById(id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.iv_finger;
      ImageView ivFinger = (ImageView) rootView.findViewById(id);
      if (ivFinger == null) {
        break missingId;
      }

      id = R.id.iv_pidkade;
      ImageView ivPidkade = (ImageView) rootView.findViewById(id);
      if (ivPidkade == null) {
        break missingId;
      }

      id = R.id.iv_pwd;
      ImageView ivPwd = (ImageView) rootView.findViewById(id);
      if (ivPwd == null) {
        break missingId;
      }

      id = R.id.iv_tcp;
      ImageView ivTcp = (ImageView) rootView.findViewById(id);
      if (ivTcp == null) {
        break missingId;
      }

      id = R.id.ll_all_type;
      LinearLayout llAllType = (LinearLayout) rootView.findViewById(id);
      if (llAllType == null) {
        break missingId;
      }

      id = R.id.ll_child_type;
      LinearLayout llChildType = (LinearLayout) rootView.findViewById(id);
      if (llChildType == null) {
        break missingId;
      }

      id = R.id.ll_face;
      LinearLayout llFace = (LinearLayout) rootView.findViewById(id);
      if (llFace == null) {
        break missingId;
      }

      id = R.id.ll_finger;
      LinearLayout llFinger = (LinearLayout) rootView.findViewById(id);
      if (llFinger == null) {
        break missingId;
      }

      id = R.id.ll_pidkade;
      LinearLayout llPidkade = (LinearLayout) rootView.findViewById(id);
      if (llPidkade == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      LinearLayout llPwd = (LinearLayout) rootView.findViewById(id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.ll_tcp;
      LinearLayout llTcp = (LinearLayout) rootView.findViewById(id);
      if (llTcp == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_opentype;
      TextView tvOpentype = (TextView) rootView.findViewById(id);
      if (tvOpentype == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = (MediumBoldTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeeded. The root cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new LayoutChoseOpentypeLockmeuserBinding((LinearLayout) rootView, ivAllmore, ivFace,
          ivFinger, ivPidkade, ivPwd, ivTcp, llAllType, llChildType, llFace, llFinger, llPidkade,
          llPwd, llTcp, recyclerView, tvOpentype, tvTitle);
    }
    // getResourceName gives the ID's package:type/entry name, so the exception text identifies the
    // view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
