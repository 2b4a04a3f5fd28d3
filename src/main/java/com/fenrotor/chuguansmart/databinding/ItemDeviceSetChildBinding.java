/*
 * Maps the item_device_set_child layout onto a LinearLayout root plus the LinkName and
 * tvRoomNikname views. inflate creates and optionally attaches the tree, then delegates to bind,
 * the one place where views are looked up and checked.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;

public final class ItemDeviceSetChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumBoldTextView LinkName;

  @NonNull
  public final TextView tvRoomNikname;

  private ItemDeviceSetChildBinding(@NonNull LinearLayout rootView,
      @NonNull MediumBoldTextView LinkName, @NonNull TextView tvRoomNikname) {
    this.rootView = rootView;
    this.LinkName = LinkName;
    this.tvRoomNikname = tvRoomNikname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSetChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSetChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_set_child, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSetChildBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.LinkName;
      // findViewById searches the root and all its descendants; a view with this id that is not a
      // MediumBoldTextView throws ClassCastException on assignment.
      MediumBoldTextView LinkName = rootView.findViewById(id);
      if (LinkName == null) {
        break missingId;
      }

      id = R.id.tvRoomNikname;
      TextView tvRoomNikname = rootView.findViewById(id);
      if (tvRoomNikname == null) {
        break missingId;
      }

      return new ItemDeviceSetChildBinding((LinearLayout) rootView, LinkName, tvRoomNikname);
    }
    // id still holds the failed lookup, for example tvRoomNikname when LinkName was found, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
