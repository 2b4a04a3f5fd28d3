/*
 * Binds R.layout.layout_detailsdevice_lock to nine typed view fields under a ConstraintLayout
 * root, following the same inflate-then-bind path as the larger detail binding. bind looks up each
 * id in a fixed order under the given root. It throws NullPointerException with the resource name
 * of the first id it cannot find.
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

public final class LayoutDetailsdeviceLockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomList cusHardnews;

  @NonNull
  public final CustomList cusLock;

  @NonNull
  public final CustomList cusName;

  @NonNull
  public final CustomList cusRoomname;

  @NonNull
  public final CustomList cusShaer;

  @NonNull
  public final CustomList cusTime;

  @NonNull
  public final LinearLayout llZhiwen;

  @NonNull
  public final Switch switzhiwen;

  @NonNull
  public final TextView tvDelete;

  /**
   * Only bind calls this constructor, and it passes nine non-null views in field order.
   */
  private LayoutDetailsdeviceLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomList cusHardnews, @NonNull CustomList cusLock, @NonNull CustomList cusName,
      @NonNull CustomList cusRoomname, @NonNull CustomList cusShaer, @NonNull CustomList cusTime,
      @NonNull LinearLayout llZhiwen, @NonNull Switch switzhiwen, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.cusHardnews = cusHardnews;
    this.cusLock = cusLock;
    this.cusName = cusName;
    this.cusRoomname = cusRoomname;
    this.cusShaer = cusShaer;
    this.cusTime = cusTime;
    this.llZhiwen = llZhiwen;
    this.switzhiwen = switzhiwen;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailsdeviceLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailsdeviceLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root itself, which bind
    // expects; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_detailsdevice_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ids such as cus_name and tv_delete are also looked up by the other detail binding. Lookups
   * stay within rootView's subtree, so each binding finds only views under its own root.
   */
  @NonNull
  public static LayoutDetailsdeviceLockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cus_hardnews;
      CustomList cusHardnews = rootView.findViewById(id);
      if (cusHardnews == null) {
        break missingId;
      }

      id = R.id.cus_lock;
      CustomList cusLock = rootView.findViewById(id);
      if (cusLock == null) {
        break missingId;
      }

      id = R.id.cus_name;
      CustomList cusName = rootView.findViewById(id);
      if (cusName == null) {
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

      id = R.id.cus_time;
      CustomList cusTime = rootView.findViewById(id);
      if (cusTime == null) {
        break missingId;
      }

      id = R.id.ll_zhiwen;
      LinearLayout llZhiwen = rootView.findViewById(id);
      if (llZhiwen == null) {
        break missingId;
      }

      id = R.id.switzhiwen;
      Switch switzhiwen = rootView.findViewById(id);
      if (switzhiwen == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutDetailsdeviceLockBinding((ConstraintLayout) rootView, cusHardnews, cusLock,
          cusName, cusRoomname, cusShaer, cusTime, llZhiwen, switzhiwen, tvDelete);
    }
    // id still holds the value from the failed lookup, because each step sets it before calling
    // findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
