/*
 * Collects the twenty-three child views of R.layout.layout_white_light_device_details behind
 * public final fields so screen code can reach them by name. Callers either inflate the layout
 * through an inflate overload or pass an already inflated root to bind. Both routes end in bind,
 * which looks up each id under the root in field order and constructs the object only when every
 * lookup succeeds. A missing id ends in a NullPointerException that names it, and a root that is
 * not a ConstraintLayout ends in a ClassCastException. A returned binding therefore never has a
 * null field.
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

public final class LayoutWhiteLightDeviceDetailsBinding implements ViewBinding {
  /**
   * The ConstraintLayout given to bind. getRoot returns it with this exact type, so callers need
   * no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Eight CustomList fields start here. Each id must resolve to
   * com.fenrotor.chuguansmart.customview.CustomList or a subclass, or bind throws
   * ClassCastException while assigning it.
   */
  @NonNull
  public final CustomList cusBrightness;

  @NonNull
  public final CustomList cusDarkmodel;

  @NonNull
  public final CustomList cusHardnews;

  @NonNull
  public final CustomList cusName;

  /**
   * Its id is R.id.cusOnInNet, while most neighbours use snake_case ids such as R.id.cus_name. A
   * rename in the XML has to be matched in the lookup in bind.
   */
  @NonNull
  public final CustomList cusOnInNet;

  @NonNull
  public final CustomList cusRoomname;

  @NonNull
  public final CustomList cusShaer;

  @NonNull
  public final CustomList cusWifi;

  @NonNull
  public final LinearLayout llBackLight;

  @NonNull
  public final LinearLayout llLingDong;

  @NonNull
  public final LinearLayout llbeep;

  /**
   * Declared as the framework android.widget.Switch, so the switch1 view in the XML has to be that
   * class or extend it.
   */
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
  public final ShapeTextView tvBackLight1;

  @NonNull
  public final ShapeTextView tvBackLight2;

  @NonNull
  public final ShapeTextView tvBackLight3;

  @NonNull
  public final ShapeTextView tvBackLight4;

  @NonNull
  public final TextView tvBeiguang;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLdShoming;

  /**
   * Private and only called from bind, which supplies the already cast root and all twenty-three
   * children.
   */
  private LayoutWhiteLightDeviceDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomList cusBrightness, @NonNull CustomList cusDarkmodel,
      @NonNull CustomList cusHardnews, @NonNull CustomList cusName, @NonNull CustomList cusOnInNet,
      @NonNull CustomList cusRoomname, @NonNull CustomList cusShaer, @NonNull CustomList cusWifi,
      @NonNull LinearLayout llBackLight, @NonNull LinearLayout llLingDong,
      @NonNull LinearLayout llbeep, @NonNull Switch switch1, @NonNull ShapeTextView tvAtomFunction1,
      @NonNull ShapeTextView tvAtomFunction2, @NonNull ShapeTextView tvAtomFunction3,
      @NonNull ShapeTextView tvAtomFunction4, @NonNull ShapeTextView tvBackLight1,
      @NonNull ShapeTextView tvBackLight2, @NonNull ShapeTextView tvBackLight3,
      @NonNull ShapeTextView tvBackLight4, @NonNull TextView tvBeiguang, @NonNull TextView tvDelete,
      @NonNull TextView tvLdShoming) {
    this.rootView = rootView;
    this.cusBrightness = cusBrightness;
    this.cusDarkmodel = cusDarkmodel;
    this.cusHardnews = cusHardnews;
    this.cusName = cusName;
    this.cusOnInNet = cusOnInNet;
    this.cusRoomname = cusRoomname;
    this.cusShaer = cusShaer;
    this.cusWifi = cusWifi;
    this.llBackLight = llBackLight;
    this.llLingDong = llLingDong;
    this.llbeep = llbeep;
    this.switch1 = switch1;
    this.tvAtomFunction1 = tvAtomFunction1;
    this.tvAtomFunction2 = tvAtomFunction2;
    this.tvAtomFunction3 = tvAtomFunction3;
    this.tvAtomFunction4 = tvAtomFunction4;
    this.tvBackLight1 = tvBackLight1;
    this.tvBackLight2 = tvBackLight2;
    this.tvBackLight3 = tvBackLight3;
    this.tvBackLight4 = tvBackLight4;
    this.tvBeiguang = tvBeiguang;
    this.tvDelete = tvDelete;
    this.tvLdShoming = tvLdShoming;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWhiteLightDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied and the result is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWhiteLightDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. When attaching, the parent still
    // supplies LayoutParams, and addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_white_light_device_details, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWhiteLightDeviceDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      // Lookups run in field order, so the reported id is the earliest missing one in that order.
      // If cus_wifi and tv_delete are both absent, the message names cus_wifi.
      id = R.id.cus_brightness;
      // findViewById searches the root and its descendants and returns the first match. Only that
      // view is bound; a second view with the same id is ignored.
      CustomList cusBrightness = rootView.findViewById(id);
      if (cusBrightness == null) {
        break missingId;
      }

      id = R.id.cus_darkmodel;
      CustomList cusDarkmodel = rootView.findViewById(id);
      if (cusDarkmodel == null) {
        break missingId;
      }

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

      id = R.id.llBackLight;
      LinearLayout llBackLight = rootView.findViewById(id);
      if (llBackLight == null) {
        break missingId;
      }

      id = R.id.llLingDong;
      LinearLayout llLingDong = rootView.findViewById(id);
      if (llLingDong == null) {
        break missingId;
      }

      id = R.id.llbeep;
      LinearLayout llbeep = rootView.findViewById(id);
      if (llbeep == null) {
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

      id = R.id.tvBackLight1;
      ShapeTextView tvBackLight1 = rootView.findViewById(id);
      if (tvBackLight1 == null) {
        break missingId;
      }

      id = R.id.tvBackLight2;
      ShapeTextView tvBackLight2 = rootView.findViewById(id);
      if (tvBackLight2 == null) {
        break missingId;
      }

      id = R.id.tvBackLight3;
      ShapeTextView tvBackLight3 = rootView.findViewById(id);
      if (tvBackLight3 == null) {
        break missingId;
      }

      id = R.id.tvBackLight4;
      ShapeTextView tvBackLight4 = rootView.findViewById(id);
      if (tvBackLight4 == null) {
        break missingId;
      }

      id = R.id.tvBeiguang;
      TextView tvBeiguang = rootView.findViewById(id);
      if (tvBeiguang == null) {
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

      // The root is cast only after all lookups pass. With every child present but a root of
      // another type, the failure is a ClassCastException, not the missing-view message.
      return new LayoutWhiteLightDeviceDetailsBinding((ConstraintLayout) rootView, cusBrightness,
          cusDarkmodel, cusHardnews, cusName, cusOnInNet, cusRoomname, cusShaer, cusWifi,
          llBackLight, llLingDong, llbeep, switch1, tvAtomFunction1, tvAtomFunction2,
          tvAtomFunction3, tvAtomFunction4, tvBackLight1, tvBackLight2, tvBackLight3, tvBackLight4,
          tvBeiguang, tvDelete, tvLdShoming);
    }
    // id still holds the value from the failed step. getResourceName turns it into package:id/name
    // text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers get either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
