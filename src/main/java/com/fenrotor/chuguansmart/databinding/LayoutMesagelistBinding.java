/*
 * Connects the layout_mesagelist layout, whose root is a LinearLayout, to typed view references.
 * Either inflate call builds the tree from that layout and passes its root to bind. bind finds
 * each required child by id anywhere under the root and, only if every one is present, builds an
 * instance whose public final fields expose them. A missing child stops binding with a
 * NullPointerException that names its resource.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;

public final class LayoutMesagelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout aPCShuck;

  @NonNull
  public final ImageView bTitlebacks;

  @NonNull
  public final ImageView deleteMenu;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final LinearLayout llLiner;

  @NonNull
  public final MediumBoldTextView llLinerTongyong;

  @NonNull
  public final MediumBoldTextView llLinerZidingyi;

  /**
   * Private, so instances come only from bind, and every field is set once here.
   */
  private LayoutMesagelistBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout aPCShuck, @NonNull ImageView bTitlebacks,
      @NonNull ImageView deleteMenu, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull LinearLayout llLiner, @NonNull MediumBoldTextView llLinerTongyong,
      @NonNull MediumBoldTextView llLinerZidingyi) {
    this.rootView = rootView;
    this.aPCShuck = aPCShuck;
    this.bTitlebacks = bTitlebacks;
    this.deleteMenu = deleteMenu;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.llLiner = llLiner;
    this.llLinerTongyong = llLinerTongyong;
    this.llLinerZidingyi = llLinerZidingyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMesagelistBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: the root gets no layout params from a parent and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMesagelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root. The parent only
    // shapes its layout params, and the root is added next when asked.
    View root = inflater.inflate(R.layout.layout_mesagelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMesagelistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id first keeps it pointing at the view being checked, so the code after the block
      // can report exactly which lookup failed.
      id = R.id.aPCShuck;
      FrameLayout aPCShuck = rootView.findViewById(id);
      if (aPCShuck == null) {
        break missingId;
      }

      id = R.id.bTitlebacks;
      ImageView bTitlebacks = rootView.findViewById(id);
      if (bTitlebacks == null) {
        break missingId;
      }

      id = R.id.delete_menu;
      ImageView deleteMenu = rootView.findViewById(id);
      if (deleteMenu == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.ll_liner;
      LinearLayout llLiner = rootView.findViewById(id);
      if (llLiner == null) {
        break missingId;
      }

      id = R.id.ll_liner_tongyong;
      MediumBoldTextView llLinerTongyong = rootView.findViewById(id);
      if (llLinerTongyong == null) {
        break missingId;
      }

      id = R.id.ll_liner_zidingyi;
      MediumBoldTextView llLinerZidingyi = rootView.findViewById(id);
      if (llLinerZidingyi == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException.
      return new LayoutMesagelistBinding((LinearLayout) rootView, aPCShuck, bTitlebacks,
          deleteMenu, iv1, iv2, llLiner, llLinerTongyong, llLinerZidingyi);
    }
    // Reached only through a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
