/*
 * Collects the seven child views of the nqtt wifi child new layout (four CustomList views, a
 * LinearLayout, a Switch and a delete text view) under one ConstraintLayout root. The inflate
 * methods create the view tree and pass it to bind. bind looks up each child by id in declaration
 * order and fails on the first one missing, so a returned binding always has every field set.
 * Fields are final and assigned once in the private constructor.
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

public final class LayoutNqttWifiChildNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomList cusHardnews;

  @NonNull
  public final CustomList cusName;

  @NonNull
  public final CustomList cusRoomname;

  @NonNull
  public final CustomList cusShaer;

  @NonNull
  public final LinearLayout llRoom;

  @NonNull
  public final Switch switch1;

  @NonNull
  public final TextView tvDelete;

  /**
   * Private, so instances come only from bind, after every child has been checked for null.
   */
  private LayoutNqttWifiChildNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomList cusHardnews, @NonNull CustomList cusName,
      @NonNull CustomList cusRoomname, @NonNull CustomList cusShaer,
      @NonNull LinearLayout llRoom, @NonNull Switch switch1, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.cusHardnews = cusHardnews;
    this.cusName = cusName;
    this.cusRoomname = cusRoomname;
    this.cusShaer = cusShaer;
    this.llRoom = llRoom;
    this.switch1 = switch1;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNqttWifiChildNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the returned root stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNqttWifiChildNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_nqtt_wifi_child_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNqttWifiChildNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return and lands on the throw, carrying whichever id
    // was set last.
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

      id = R.id.ll_room;
      LinearLayout llRoom = rootView.findViewById(id);
      if (llRoom == null) {
        break missingId;
      }

      // The Switch is found by id like the others; none of the seven children is optional.
      id = R.id.switch1;
      Switch switch1 = rootView.findViewById(id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found; a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-id error.
      return new LayoutNqttWifiChildNewBinding((ConstraintLayout) rootView, cusHardnews, cusName,
          cusRoomname, cusShaer, llRoom, switch1, tvDelete);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
