/*
 * Binds the views of the layout_chosesecurylock layout to typed fields, so callers reach its image
 * views, row containers and text views without doing their own lookups. Either inflate overload
 * builds the view tree and hands its root to bind. bind resolves every required id under that root
 * and passes the results to the private constructor. bind can also be called directly on a tree
 * inflated elsewhere. After a successful bind, every public field refers to a view inside the tree
 * returned by getRoot, and a missing id stops construction with an exception rather than leaving a
 * null field.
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

import wight.MediumBoldTextView;

/**
 * Holds only final references taken once in bind, so a rebuilt view tree needs a new instance of
 * this class.
 */
public final class LayoutChosesecurylockBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and exposed through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBaoli;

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
  public final LinearLayout llBaoli;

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
  public final TextView tvOpentype;

  @NonNull
  public final MediumBoldTextView tvTitle;

  private LayoutChosesecurylockBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBaoli,
      @NonNull ImageView ivFace, @NonNull ImageView ivFinger, @NonNull ImageView ivPidkade,
      @NonNull ImageView ivPwd, @NonNull ImageView ivTcp, @NonNull LinearLayout llAllType,
      @NonNull LinearLayout llBaoli, @NonNull LinearLayout llChildType,
      @NonNull LinearLayout llFace, @NonNull LinearLayout llFinger, @NonNull LinearLayout llPidkade,
      @NonNull LinearLayout llPwd, @NonNull LinearLayout llTcp, @NonNull TextView tvOpentype,
      @NonNull MediumBoldTextView tvTitle) {
    // These are plain assignments with no checks, so the non-null guarantee on the fields rests
    // entirely on bind having rejected any missing view before calling here.
    this.rootView = rootView;
    this.ivBaoli = ivBaoli;
    this.ivFace = ivFace;
    this.ivFinger = ivFinger;
    this.ivPidkade = ivPidkade;
    this.ivPwd = ivPwd;
    this.ivTcp = ivTcp;
    this.llAllType = llAllType;
    this.llBaoli = llBaoli;
    this.llChildType = llChildType;
    this.llFace = llFace;
    this.llFinger = llFinger;
    this.llPidkade = llPidkade;
    this.llPwd = llPwd;
    this.llTcp = llTcp;
    this.tvOpentype = tvOpentype;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChosesecurylockBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the caller must
    // place getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChosesecurylockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of the parent, which is
    // what bind needs. A non-null parent still supplies layout parameters, and attaching is done
    // by hand just below.
    View root = inflater.inflate(R.layout.layout_chosesecurylock, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChosesecurylockBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: if iv_baoli is found but iv_face is not, id holds R.id.iv_face at the break and the
    // exception names iv_face. If several views are absent, only the earliest in this lookup order
    // is reported.
    missingId: {
      id = R.id.iv_baoli;
      // findViewById searches rootView and its descendants. The result is cast to the declared
      // type at this assignment, so a view with this id but of another class raises
      // ClassCastException instead of the missing-view error.
      ImageView ivBaoli = rootView.findViewById(id);
      if (ivBaoli == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageView ivFace = rootView.findViewById(id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.iv_finger;
      ImageView ivFinger = rootView.findViewById(id);
      if (ivFinger == null) {
        break missingId;
      }

      id = R.id.iv_pidkade;
      ImageView ivPidkade = rootView.findViewById(id);
      if (ivPidkade == null) {
        break missingId;
      }

      id = R.id.iv_pwd;
      ImageView ivPwd = rootView.findViewById(id);
      if (ivPwd == null) {
        break missingId;
      }

      id = R.id.iv_tcp;
      ImageView ivTcp = rootView.findViewById(id);
      if (ivTcp == null) {
        break missingId;
      }

      id = R.id.ll_all_type;
      LinearLayout llAllType = rootView.findViewById(id);
      if (llAllType == null) {
        break missingId;
      }

      id = R.id.ll_baoli;
      LinearLayout llBaoli = rootView.findViewById(id);
      if (llBaoli == null) {
        break missingId;
      }

      id = R.id.ll_child_type;
      LinearLayout llChildType = rootView.findViewById(id);
      if (llChildType == null) {
        break missingId;
      }

      id = R.id.ll_face;
      LinearLayout llFace = rootView.findViewById(id);
      if (llFace == null) {
        break missingId;
      }

      id = R.id.ll_finger;
      LinearLayout llFinger = rootView.findViewById(id);
      if (llFinger == null) {
        break missingId;
      }

      id = R.id.ll_pidkade;
      LinearLayout llPidkade = rootView.findViewById(id);
      if (llPidkade == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      LinearLayout llPwd = rootView.findViewById(id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.ll_tcp;
      LinearLayout llTcp = rootView.findViewById(id);
      if (llTcp == null) {
        break missingId;
      }

      id = R.id.tv_opentype;
      TextView tvOpentype = rootView.findViewById(id);
      if (tvOpentype == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The cast requires the view passed
      // to bind to be a LinearLayout itself, otherwise ClassCastException is thrown here.
      return new LayoutChosesecurylockBinding((LinearLayout) rootView, ivBaoli, ivFace, ivFinger,
          ivPidkade, ivPwd, ivTcp, llAllType, llBaoli, llChildType, llFace, llFinger, llPidkade,
          llPwd, llTcp, tvOpentype, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example one
    // ending in id/iv_face, so the exception text names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
