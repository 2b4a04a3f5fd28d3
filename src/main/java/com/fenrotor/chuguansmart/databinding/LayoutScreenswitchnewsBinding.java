/*
 * Exposes the fifteen required children of layout_screenswitchnews under a ConstraintLayout root
 * as typed fields: seven CustomList rows, a Switch, four ShapeTextViews, two TextViews and a
 * LinearLayout. inflate builds the tree and passes it to bind, and callers holding an existing
 * tree can call bind directly. bind looks up every id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. So a binding it returns always has all
 * fields non-null, and getRoot returns the top view for display.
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

public final class LayoutScreenswitchnewsBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Seven fields share the CustomList type but are separate views with separate ids, so each one
   * is looked up and required on its own.
   */
  @NonNull
  public final CustomList cusBrightness;

  @NonNull
  public final CustomList cusHardnews;

  @NonNull
  public final CustomList cusName;

  @NonNull
  public final CustomList cusOnInNet;

  @NonNull
  public final CustomList cusRoomname;

  @NonNull
  public final CustomList cusShaer;

  @NonNull
  public final CustomList cusWifi;

  @NonNull
  public final LinearLayout llLingDong;

  /**
   * This is the framework android.widget.Switch; an element of an unrelated class with this id,
   * such as SwitchCompat, makes the assignment in bind throw a ClassCastException.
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
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLdShoming;

  /**
   * Private; only bind constructs instances, after checking every argument for null.
   */
  private LayoutScreenswitchnewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomList cusBrightness, @NonNull CustomList cusHardnews,
      @NonNull CustomList cusName, @NonNull CustomList cusOnInNet, @NonNull CustomList cusRoomname,
      @NonNull CustomList cusShaer, @NonNull CustomList cusWifi,
      @NonNull LinearLayout llLingDong, @NonNull Switch switch1,
      @NonNull ShapeTextView tvAtomFunction1, @NonNull ShapeTextView tvAtomFunction2,
      @NonNull ShapeTextView tvAtomFunction3, @NonNull ShapeTextView tvAtomFunction4,
      @NonNull TextView tvDelete, @NonNull TextView tvLdShoming) {
    this.rootView = rootView;
    this.cusBrightness = cusBrightness;
    this.cusHardnews = cusHardnews;
    this.cusName = cusName;
    this.cusOnInNet = cusOnInNet;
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

  /**
   * Creates a parentless tree whose root layout_ attributes stay unapplied until the caller
   * attaches it.
   */
  @NonNull
  public static LayoutScreenswitchnewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScreenswitchnewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, is returned and bound; parent
    // is used only to give the root LayoutParams.
    View root = inflater.inflate(R.layout.layout_screenswitchnews, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScreenswitchnewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id first, so when a break exits this block id names the missing view.
    // Only the first gap in this order is reported: with both cus_wifi and tv_delete absent, the
    // message names cus_wifi.
    missingId: {
      id = R.id.cus_brightness;
      CustomList cusBrightness = rootView.findViewById(id);
      if (cusBrightness == null) {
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

      // The four tvAtomFunction views are required independently. A layout that shows only some of
      // them must keep the others present, for example hidden as gone, because removing one makes
      // bind throw.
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

      // All fifteen lookups succeeded; the cast still requires the root element to be a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new LayoutScreenswitchnewsBinding((ConstraintLayout) rootView, cusBrightness,
          cusHardnews, cusName, cusOnInNet, cusRoomname, cusShaer, cusWifi, llLingDong, switch1,
          tvAtomFunction1, tvAtomFunction2, tvAtomFunction3, tvAtomFunction4, tvDelete,
          tvLdShoming);
    }
    // getResourceName renders the failing id as package:type/name so the exception message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
