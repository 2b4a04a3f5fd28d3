/*
 * Binds the layout_home_contor layout, a LinearLayout root whose required child views are found
 * once by id and kept in final public fields. The static inflate overloads inflate the layout
 * without attaching, optionally add it to a parent, and then call bind. bind walks the ids in
 * field order and stops at the first one not found, throwing with that id's resource name. It
 * builds the object through the private constructor only when every view was found, so a binding
 * never holds a null view.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.CustomList;

import wight.SuperImageView;

public final class LayoutHomeContorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once from a lookup in bind and never refreshed, so it keeps pointing
   * at the view that existed when bind ran.
   */
  @NonNull
  public final ImageView cMenuRight;

  @NonNull
  public final CustomList fPCenterFirmwareHome;

  @NonNull
  public final TextView fPCenterFirmwareHomeDelete;

  @NonNull
  public final CustomList fPCenterFirmwareHomeShar;

  @NonNull
  public final CustomList fPCenterHomeAdress;

  @NonNull
  public final CustomList fPCenterHomeRoom;

  @NonNull
  public final CustomList fPCenterShall;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final SuperImageView ivUserpic;

  @NonNull
  public final LinearLayout llFangzhu;

  @NonNull
  public final LinearLayout llHomema;

  @NonNull
  public final LinearLayout llNewfamily;

  @NonNull
  public final LinearLayout llUsermore;

  @NonNull
  public final LinearLayout llUserpic;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the platform android.widget.Switch, so the view behind the switzhiwen id must be that
   * class or a subclass or the assignment in bind fails.
   */
  @NonNull
  public final Switch switzhiwen;

  /**
   * Private, so instances come only from bind; parameters must stay in the same order as the
   * arguments bind passes.
   */
  private LayoutHomeContorBinding(@NonNull LinearLayout rootView, @NonNull ImageView cMenuRight,
      @NonNull CustomList fPCenterFirmwareHome, @NonNull TextView fPCenterFirmwareHomeDelete,
      @NonNull CustomList fPCenterFirmwareHomeShar, @NonNull CustomList fPCenterHomeAdress,
      @NonNull CustomList fPCenterHomeRoom, @NonNull CustomList fPCenterShall,
      @NonNull ImageView ivOpen, @NonNull SuperImageView ivUserpic, @NonNull LinearLayout llFangzhu,
      @NonNull LinearLayout llHomema, @NonNull LinearLayout llNewfamily,
      @NonNull LinearLayout llUsermore, @NonNull LinearLayout llUserpic,
      @NonNull RecyclerView recyclerView, @NonNull Switch switzhiwen) {
    this.rootView = rootView;
    this.cMenuRight = cMenuRight;
    this.fPCenterFirmwareHome = fPCenterFirmwareHome;
    this.fPCenterFirmwareHomeDelete = fPCenterFirmwareHomeDelete;
    this.fPCenterFirmwareHomeShar = fPCenterFirmwareHomeShar;
    this.fPCenterHomeAdress = fPCenterHomeAdress;
    this.fPCenterHomeRoom = fPCenterHomeRoom;
    this.fPCenterShall = fPCenterShall;
    this.ivOpen = ivOpen;
    this.ivUserpic = ivUserpic;
    this.llFangzhu = llFangzhu;
    this.llHomema = llHomema;
    this.llNewfamily = llNewfamily;
    this.llUsermore = llUsermore;
    this.llUserpic = llUserpic;
    this.recyclerView = recyclerView;
    this.switzhiwen = switzhiwen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root has no layout params from a container until the caller adds
   * it.
   */
  @NonNull
  public static LayoutHomeContorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeContorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return this layout's root rather than the parent; a
    // non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.layout_home_contor, parent, false);
    // A true flag with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeContorBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error path can name the view that was missing.
    int id;
    missingId: {
      // Lookups run in field order and each null breaks out at once. For example, if everything up
      // to fPCenter_firmware_home is present but fPCenter_firmware_home_delete is not, id holds
      // R.id.fPCenter_firmware_home_delete at the break and later ids are not checked.
      id = R.id.cMenu_right;
      ImageView cMenuRight = rootView.findViewById(id);
      if (cMenuRight == null) {
        break missingId;
      }

      id = R.id.fPCenter_firmware_home;
      CustomList fPCenterFirmwareHome = rootView.findViewById(id);
      if (fPCenterFirmwareHome == null) {
        break missingId;
      }

      id = R.id.fPCenter_firmware_home_delete;
      TextView fPCenterFirmwareHomeDelete = rootView.findViewById(id);
      if (fPCenterFirmwareHomeDelete == null) {
        break missingId;
      }

      id = R.id.fPCenter_firmware_home_shar;
      CustomList fPCenterFirmwareHomeShar = rootView.findViewById(id);
      if (fPCenterFirmwareHomeShar == null) {
        break missingId;
      }

      id = R.id.fPCenter_home_adress;
      CustomList fPCenterHomeAdress = rootView.findViewById(id);
      if (fPCenterHomeAdress == null) {
        break missingId;
      }

      id = R.id.fPCenter_home_room;
      CustomList fPCenterHomeRoom = rootView.findViewById(id);
      if (fPCenterHomeRoom == null) {
        break missingId;
      }

      id = R.id.fPCenter_shall;
      CustomList fPCenterShall = rootView.findViewById(id);
      if (fPCenterShall == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.iv_userpic;
      SuperImageView ivUserpic = rootView.findViewById(id);
      if (ivUserpic == null) {
        break missingId;
      }

      id = R.id.ll_fangzhu;
      LinearLayout llFangzhu = rootView.findViewById(id);
      if (llFangzhu == null) {
        break missingId;
      }

      id = R.id.ll_homema;
      LinearLayout llHomema = rootView.findViewById(id);
      if (llHomema == null) {
        break missingId;
      }

      // The ll_newfamily id name is also looked up by LayoutHardnewsalldataBinding; each binding
      // searches only its own tree.
      id = R.id.ll_newfamily;
      LinearLayout llNewfamily = rootView.findViewById(id);
      if (llNewfamily == null) {
        break missingId;
      }

      id = R.id.ll_usermore;
      LinearLayout llUsermore = rootView.findViewById(id);
      if (llUsermore == null) {
        break missingId;
      }

      id = R.id.ll_userpic;
      LinearLayout llUserpic = rootView.findViewById(id);
      if (llUserpic == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.switzhiwen;
      Switch switzhiwen = rootView.findViewById(id);
      if (switzhiwen == null) {
        break missingId;
      }

      // Runs only after all lookups succeeded; the root cast throws ClassCastException if the
      // bound view is not a LinearLayout.
      return new LayoutHomeContorBinding((LinearLayout) rootView, cMenuRight,
          fPCenterFirmwareHome, fPCenterFirmwareHomeDelete, fPCenterFirmwareHomeShar,
          fPCenterHomeAdress, fPCenterHomeRoom, fPCenterShall, ivOpen, ivUserpic, llFangzhu,
          llHomema, llNewfamily, llUsermore, llUserpic, recyclerView, switzhiwen);
    }
    // Reached only through a break; getResourceName turns the numeric id into its package:id/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
