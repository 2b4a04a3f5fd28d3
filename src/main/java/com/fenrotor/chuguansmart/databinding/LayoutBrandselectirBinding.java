/*
 * Wraps the layout R.layout.layout_brandselectir, whose root is a LinearLayout, keeping seven
 * child views as typed final fields. The inflate overloads inflate the layout and pass the root to
 * bind, which looks up each child by id in a fixed order. If any is missing, bind throws naming
 * that id; otherwise the private constructor stores all of them, so the fields are never null on a
 * built instance.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.sahooz.library.SideBar;

public final class LayoutBrandselectirBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText evSerch;

  /**
   * Bound from R.id.fBSelect_lV_content; the id's underscores are dropped and the following
   * letters capitalized in the field name.
   */
  @NonNull
  public final ListView fBSelectLVContent;

  @NonNull
  public final SideBar fBSelectSBarSort;

  @NonNull
  public final TextView fBSelectTVHint;

  @NonNull
  public final ImageView ivSerch;

  /**
   * llNo is itself a LinearLayout but a child of the root, bound from R.id.ll_no.
   */
  @NonNull
  public final LinearLayout llNo;

  @NonNull
  public final TextView nopinpai;

  /**
   * Private, so only bind creates instances.
   */
  private LayoutBrandselectirBinding(@NonNull LinearLayout rootView, @NonNull EditText evSerch,
      @NonNull ListView fBSelectLVContent, @NonNull SideBar fBSelectSBarSort,
      @NonNull TextView fBSelectTVHint, @NonNull ImageView ivSerch, @NonNull LinearLayout llNo,
      @NonNull TextView nopinpai) {
    this.rootView = rootView;
    this.evSerch = evSerch;
    this.fBSelectLVContent = fBSelectLVContent;
    this.fBSelectSBarSort = fBSelectSBarSort;
    this.fBSelectTVHint = fBSelectTVHint;
    this.ivSerch = ivSerch;
    this.llNo = llNo;
    this.nopinpai = nopinpai;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBrandselectirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrandselectirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_brandselectir, parent, false);
    // Inflation above never attaches; with attachToParent true the view is added here, which
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast at the final return throws ClassCastException.
   */
  @NonNull
  public static LayoutBrandselectirBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // A failed lookup breaks out of the labeled block with id still set to this id.
      id = R.id.ev_serch;
      EditText evSerch = (EditText) rootView.findViewById(id);
      if (evSerch == null) {
        break missingId;
      }

      id = R.id.fBSelect_lV_content;
      ListView fBSelectLVContent = (ListView) rootView.findViewById(id);
      if (fBSelectLVContent == null) {
        break missingId;
      }

      // The view under R.id.fBSelect_sBar_sort must be a SideBar, or the cast throws
      // ClassCastException.
      id = R.id.fBSelect_sBar_sort;
      SideBar fBSelectSBarSort = (SideBar) rootView.findViewById(id);
      if (fBSelectSBarSort == null) {
        break missingId;
      }

      id = R.id.fBSelect_tV_hint;
      TextView fBSelectTVHint = (TextView) rootView.findViewById(id);
      if (fBSelectTVHint == null) {
        break missingId;
      }

      id = R.id.iv_serch;
      ImageView ivSerch = (ImageView) rootView.findViewById(id);
      if (ivSerch == null) {
        break missingId;
      }

      id = R.id.ll_no;
      LinearLayout llNo = (LinearLayout) rootView.findViewById(id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.nopinpai;
      TextView nopinpai = (TextView) rootView.findViewById(id);
      if (nopinpai == null) {
        break missingId;
      }

      // Reached only when all seven views were found.
      return new LayoutBrandselectirBinding((LinearLayout) rootView, evSerch, fBSelectLVContent,
          fBSelectSBarSort, fBSelectTVHint, ivSerch, llNo, nopinpai);
    }
    // Example: if R.id.ll_no is missing, the first five lookups pass and the message ends with a
    // name of the form package:id/ll_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
