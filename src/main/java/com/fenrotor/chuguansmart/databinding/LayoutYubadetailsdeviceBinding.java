/*
 * Binds the 17 required views of the layout_yubadetailsdevice layout to final, typed fields.
 * Callers either use an inflate overload, which inflates the layout and hands its root to bind, or
 * call bind on a root inflated elsewhere. bind resolves the IDs one by one in a fixed order. A
 * missing view ends the search with a NullPointerException that names that ID, so no partly filled
 * binding is ever returned. Apart from these view references, which are set once, the binding
 * holds no other state.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.CustomList;
import com.hjq.shape.view.ShapeTextView;

import wight.siwch.MySwitch;

public final class LayoutYubadetailsdeviceBinding implements ViewBinding {
  /**
   * The root view, cast to ConstraintLayout in bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The eight CustomList fields come first because bind looks them up first; each field is
   * non-null once the binding exists.
   */
  @NonNull
  public final CustomList cusClearPeidui;

  @NonNull
  public final CustomList cusDianji;

  @NonNull
  public final CustomList cusHardnews;

  @NonNull
  public final CustomList cusLocking;

  @NonNull
  public final CustomList cusName;

  @NonNull
  public final CustomList cusPeidui;

  @NonNull
  public final CustomList cusRoomname;

  @NonNull
  public final CustomList cusShaer;

  @NonNull
  public final MySwitch iHOverviewWifiSwitch1;

  @NonNull
  public final ImageView ivSwich;

  @NonNull
  public final RelativeLayout ll1;

  @NonNull
  public final LinearLayout llBackLight;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final ShapeTextView tvBackLight1;

  @NonNull
  public final ShapeTextView tvBackLight2;

  @NonNull
  public final TextView tvBeiguang;

  @NonNull
  public final TextView tvDelete;

  private LayoutYubadetailsdeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomList cusClearPeidui, @NonNull CustomList cusDianji,
      @NonNull CustomList cusHardnews, @NonNull CustomList cusLocking, @NonNull CustomList cusName,
      @NonNull CustomList cusPeidui, @NonNull CustomList cusRoomname,
      @NonNull CustomList cusShaer, @NonNull MySwitch iHOverviewWifiSwitch1,
      @NonNull ImageView ivSwich, @NonNull RelativeLayout ll1, @NonNull LinearLayout llBackLight,
      @NonNull TextView tv1, @NonNull ShapeTextView tvBackLight1,
      @NonNull ShapeTextView tvBackLight2, @NonNull TextView tvBeiguang,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.cusClearPeidui = cusClearPeidui;
    this.cusDianji = cusDianji;
    this.cusHardnews = cusHardnews;
    this.cusLocking = cusLocking;
    this.cusName = cusName;
    this.cusPeidui = cusPeidui;
    this.cusRoomname = cusRoomname;
    this.cusShaer = cusShaer;
    this.iHOverviewWifiSwitch1 = iHOverviewWifiSwitch1;
    this.ivSwich = ivSwich;
    this.ll1 = ll1;
    this.llBackLight = llBackLight;
    this.tv1 = tv1;
    this.tvBackLight1 = tvBackLight1;
    this.tvBackLight2 = tvBackLight2;
    this.tvBeiguang = tvBeiguang;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYubadetailsdeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYubadetailsdeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout params be resolved against it, while attachToRoot
    // false keeps the return value as the layout root that bind expects.
    View root = inflater.inflate(R.layout.layout_yubadetailsdevice, parent, false);
    // A true attachToParent uses parent directly, so callers must pass a real container in that
    // case; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYubadetailsdeviceBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    // Every failed lookup breaks out of this block, so control reaches the code after it only when
    // a view is missing.
    missingId: {
      // Each ID is stored in id before its lookup, so the error message always names the view that
      // was actually absent, and earlier views that were found are simply dropped.
      id = R.id.cus_clear_peidui;
      CustomList cusClearPeidui = rootView.findViewById(id);
      if (cusClearPeidui == null) {
        break missingId;
      }

      id = R.id.cus_dianji;
      CustomList cusDianji = rootView.findViewById(id);
      if (cusDianji == null) {
        break missingId;
      }

      id = R.id.cus_hardnews;
      CustomList cusHardnews = rootView.findViewById(id);
      if (cusHardnews == null) {
        break missingId;
      }

      id = R.id.cus_locking;
      CustomList cusLocking = rootView.findViewById(id);
      if (cusLocking == null) {
        break missingId;
      }

      id = R.id.cus_name;
      CustomList cusName = rootView.findViewById(id);
      if (cusName == null) {
        break missingId;
      }

      id = R.id.cus_peidui;
      CustomList cusPeidui = rootView.findViewById(id);
      if (cusPeidui == null) {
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

      id = R.id.iHOverview_wifi_switch1;
      // A view with this ID must be a MySwitch or a subclass of it; any other type throws
      // ClassCastException at this assignment, not the missing-view error.
      MySwitch iHOverviewWifiSwitch1 = rootView.findViewById(id);
      if (iHOverviewWifiSwitch1 == null) {
        break missingId;
      }

      id = R.id.iv_swich;
      ImageView ivSwich = rootView.findViewById(id);
      if (ivSwich == null) {
        break missingId;
      }

      id = R.id.ll1;
      // Bound as a RelativeLayout, so the layout must declare ll1 with that type even though the
      // field name starts with "ll".
      RelativeLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.llBackLight;
      LinearLayout llBackLight = rootView.findViewById(id);
      if (llBackLight == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvBackLight1;
      // tvBackLight1 and tvBackLight2 must be ShapeTextView instances, while the neighbouring tv1
      // and tvBeiguang only need to be TextView.
      ShapeTextView tvBackLight1 = rootView.findViewById(id);
      if (tvBackLight1 == null) {
        break missingId;
      }

      id = R.id.tvBackLight2;
      ShapeTextView tvBackLight2 = rootView.findViewById(id);
      if (tvBackLight2 == null) {
        break missingId;
      }

      id = R.id.tvBeiguang;
      TextView tvBeiguang = rootView.findViewById(id);
      if (tvBeiguang == null) {
        break missingId;
      }

      // Last lookup; if tv_delete exists, every one of the 17 required views has been found.
      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, so binding a view of another type throws
      // ClassCastException here even when every child is present.
      return new LayoutYubadetailsdeviceBinding((ConstraintLayout) rootView, cusClearPeidui,
          cusDianji, cusHardnews, cusLocking, cusName, cusPeidui, cusRoomname, cusShaer,
          iHOverviewWifiSwitch1, ivSwich, ll1, llBackLight, tv1, tvBackLight1, tvBackLight2,
          tvBeiguang, tvDelete);
    }
    // If only cus_shaer is missing, the seven CustomList lookups before it succeed, id still holds
    // that ID here, and the message ends in ":id/cus_shaer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
