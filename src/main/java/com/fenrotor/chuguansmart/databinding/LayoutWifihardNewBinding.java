/*
 * Gives typed access to the views of the layout_wifihard_new layout. inflate builds the tree from
 * that layout and passes its root to bind. bind finds each required view by id and either builds
 * the binding through the private constructor or throws a NullPointerException naming the first id
 * it could not find. getRoot returns that root, which must be a ConstraintLayout.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.CustomList;
import com.hjq.shape.view.ShapeTextView;

public final class LayoutWifihardNewBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to ConstraintLayout. No public field refers to it, so
   * getRoot is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomList cusHardnews;

  @NonNull
  public final CustomList cusName;

  @NonNull
  public final CustomList cusOnInNet;

  @NonNull
  public final CustomList cusReset;

  @NonNull
  public final CustomList cusRestart;

  @NonNull
  public final CustomList cusRoomname;

  @NonNull
  public final CustomList cusShaer;

  @NonNull
  public final CustomList cusWifi;

  @NonNull
  public final LinearLayout llLingDong;

  @NonNull
  public final Switch switch1;

  @NonNull
  public final ShapeTextView tvAtomFunction1;

  @NonNull
  public final ShapeTextView tvAtomFunction2;

  @NonNull
  public final ShapeTextView tvAtomFunction3;

  @NonNull
  public final ShapeTextView tvAtomFunction4;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLdShoming;

  /**
   * Reached only from bind, after every view has been found. The eight CustomList parameters share
   * a type, so they must stay in exactly the order bind passes them.
   */
  private LayoutWifihardNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomList cusHardnews, @NonNull CustomList cusName, @NonNull CustomList cusOnInNet,
      @NonNull CustomList cusReset, @NonNull CustomList cusRestart,
      @NonNull CustomList cusRoomname, @NonNull CustomList cusShaer, @NonNull CustomList cusWifi,
      @NonNull LinearLayout llLingDong, @NonNull Switch switch1,
      @NonNull ShapeTextView tvAtomFunction1, @NonNull ShapeTextView tvAtomFunction2,
      @NonNull ShapeTextView tvAtomFunction3, @NonNull ShapeTextView tvAtomFunction4,
      @NonNull TextView tvDelete, @NonNull TextView tvLdShoming) {
    this.rootView = rootView;
    this.cusHardnews = cusHardnews;
    this.cusName = cusName;
    this.cusOnInNet = cusOnInNet;
    this.cusReset = cusReset;
    this.cusRestart = cusRestart;
    this.cusRoomname = cusRoomname;
    this.cusShaer = cusShaer;
    this.cusWifi = cusWifi;
    this.llLingDong = llLingDong;
    this.switch1 = switch1;
    this.tvAtomFunction1 = tvAtomFunction1;
    this.tvAtomFunction2 = tvAtomFunction2;
    this.tvAtomFunction3 = tvAtomFunction3;
    this.tvAtomFunction4 = tvAtomFunction4;
    this.tvDelete = tvDelete;
    this.tvLdShoming = tvLdShoming;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWifihardNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWifihardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to the parent, while
    // still returning the layout root rather than the parent. Attaching happens next, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_wifihard_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWifihardNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in this fixed order and stop at the first missing view; when the block is left,
    // id holds that view's id. Example: a layout lacking llLingDong passes the first eight checks,
    // breaks with id equal to R.id.llLingDong, and the message names it.
    missingId: {
      id = R.id.cus_hardnews;
      CustomList cusHardnews = rootView.findViewById(id);
      if (cusHardnews == null) {
        break missingId;
      }

      id = R.id.cus_name;
      CustomList cusName = rootView.findViewById(id);
      if (cusName == null) {
        break missingId;
      }

      id = R.id.cusOnInNet;
      CustomList cusOnInNet = rootView.findViewById(id);
      if (cusOnInNet == null) {
        break missingId;
      }

      id = R.id.cus_reset;
      CustomList cusReset = rootView.findViewById(id);
      if (cusReset == null) {
        break missingId;
      }

      id = R.id.cus_restart;
      CustomList cusRestart = rootView.findViewById(id);
      if (cusRestart == null) {
        break missingId;
      }

      id = R.id.cus_roomname;
      CustomList cusRoomname = rootView.findViewById(id);
      if (cusRoomname == null) {
        break missingId;
      }

      id = R.id.cus_shaer;
      CustomList cusShaer = rootView.findViewById(id);
      if (cusShaer == null) {
        break missingId;
      }

      id = R.id.cus_wifi;
      CustomList cusWifi = rootView.findViewById(id);
      if (cusWifi == null) {
        break missingId;
      }

      id = R.id.llLingDong;
      LinearLayout llLingDong = rootView.findViewById(id);
      if (llLingDong == null) {
        break missingId;
      }

      id = R.id.switch1;
      Switch switch1 = rootView.findViewById(id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.tvAtomFunction1;
      ShapeTextView tvAtomFunction1 = rootView.findViewById(id);
      if (tvAtomFunction1 == null) {
        break missingId;
      }

      id = R.id.tvAtomFunction2;
      ShapeTextView tvAtomFunction2 = rootView.findViewById(id);
      if (tvAtomFunction2 == null) {
        break missingId;
      }

      id = R.id.tvAtomFunction3;
      ShapeTextView tvAtomFunction3 = rootView.findViewById(id);
      if (tvAtomFunction3 == null) {
        break missingId;
      }

      id = R.id.tvAtomFunction4;
      ShapeTextView tvAtomFunction4 = rootView.findViewById(id);
      if (tvAtomFunction4 == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvLdShoming;
      TextView tvLdShoming = rootView.findViewById(id);
      if (tvLdShoming == null) {
        break missingId;
      }

      // The cast happens only here, after all lookups. A root that is not a ConstraintLayout
      // throws ClassCastException even when every child view was found.
      return new LayoutWifihardNewBinding((ConstraintLayout) rootView, cusHardnews, cusName,
          cusOnInNet, cusReset, cusRestart, cusRoomname, cusShaer, cusWifi, llLingDong, switch1,
          tvAtomFunction1, tvAtomFunction2, tvAtomFunction3, tvAtomFunction4, tvDelete,
          tvLdShoming);
    }
    // Reached only through a break. It resolves the saved id to its resource name so the exception
    // message can name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
