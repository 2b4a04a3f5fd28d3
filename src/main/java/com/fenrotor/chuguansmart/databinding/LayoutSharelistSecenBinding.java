/*
 * Binds the views of the layout_sharelist_secen layout to typed, non-null fields, so callers can
 * reach them without repeated lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up all eleven child views by ID and fails fast with a NullPointerException that
 * names the first absent one. The resulting object only holds these references and the root, and
 * none of its fields change after construction.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.TochImageview;

public final class LayoutSharelistSecenBinding implements ViewBinding {
  /**
   * This is the root of the bound tree. bind casts the passed view to LinearLayout, so binding a
   * root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TochImageview bTitleImgBtnBacks;

  @NonNull
  public final ImageView bTitleMenu;

  @NonNull
  public final ImageView bTitleMenu1;

  @NonNull
  public final ConstraintLayout bTitleRoot;

  @NonNull
  public final TextView bTitleTViewTxt;

  @NonNull
  public final TextView canselTv;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final ImageView ivChose;

  @NonNull
  public final LinearLayout llChoseall;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final ListView llList;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private LayoutSharelistSecenBinding(@NonNull LinearLayout rootView,
      @NonNull TochImageview bTitleImgBtnBacks, @NonNull ImageView bTitleMenu,
      @NonNull ImageView bTitleMenu1, @NonNull ConstraintLayout bTitleRoot,
      @NonNull TextView bTitleTViewTxt, @NonNull TextView canselTv, @NonNull TextView deleteTv,
      @NonNull ImageView ivChose, @NonNull LinearLayout llChoseall,
      @NonNull LinearLayout llDelete, @NonNull ListView llList) {
    this.rootView = rootView;
    this.bTitleImgBtnBacks = bTitleImgBtnBacks;
    this.bTitleMenu = bTitleMenu;
    this.bTitleMenu1 = bTitleMenu1;
    this.bTitleRoot = bTitleRoot;
    this.bTitleTViewTxt = bTitleTViewTxt;
    this.canselTv = canselTv;
    this.deleteTv = deleteTv;
    this.ivChose = ivChose;
    this.llChoseall = llChoseall;
    this.llDelete = llDelete;
    this.llList = llList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, whether or not it has been attached to a
    // parent.
    return rootView;
  }

  @NonNull
  public static LayoutSharelistSecenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSharelistSecenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout parameters
    // that match the parent without adding the view yet. Attaching is then done explicitly below,
    // exactly once.
    View root = inflater.inflate(R.layout.layout_sharelist_secen, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature but must be non-null when attachToParent is true;
      // otherwise this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSharelistSecenBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's ID,
    // which skips the constructor call and reaches the throw below. Lookups run in this fixed
    // order, so only the first absent view is reported.
    missingId: {
      id = R.id.bTitle_imgBtn_backs;
      // findViewById takes its return type from the variable, so a view with this ID but of
      // another class fails here with a ClassCastException rather than giving null.
      TochImageview bTitleImgBtnBacks = rootView.findViewById(id);
      if (bTitleImgBtnBacks == null) {
        break missingId;
      }

      id = R.id.bTitle_menu;
      ImageView bTitleMenu = rootView.findViewById(id);
      if (bTitleMenu == null) {
        break missingId;
      }

      id = R.id.bTitle_menu1;
      ImageView bTitleMenu1 = rootView.findViewById(id);
      if (bTitleMenu1 == null) {
        break missingId;
      }

      id = R.id.bTitle_root;
      ConstraintLayout bTitleRoot = rootView.findViewById(id);
      if (bTitleRoot == null) {
        break missingId;
      }

      id = R.id.bTitle_tView_txt;
      TextView bTitleTViewTxt = rootView.findViewById(id);
      if (bTitleTViewTxt == null) {
        break missingId;
      }

      id = R.id.cansel_tv;
      TextView canselTv = rootView.findViewById(id);
      if (canselTv == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView deleteTv = rootView.findViewById(id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.iv_chose;
      ImageView ivChose = rootView.findViewById(id);
      if (ivChose == null) {
        break missingId;
      }

      id = R.id.ll_choseall;
      LinearLayout llChoseall = rootView.findViewById(id);
      if (llChoseall == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_list;
      ListView llList = rootView.findViewById(id);
      if (llList == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views.
      return new LayoutSharelistSecenBinding((LinearLayout) rootView, bTitleImgBtnBacks,
          bTitleMenu, bTitleMenu1, bTitleRoot, bTitleTViewTxt, canselTv, deleteTv, ivChose,
          llChoseall, llDelete, llList);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
