/*
 * Binds the item_room_showsetting layout, whose ShapeLinearLayout root holds a TextView and a
 * MarqueeTextView. bind takes the root itself as the llTimeLinke field and looks up only
 * tv_describe and tv_number, so llTimeLinke and getRoot return the same object. Both inflate
 * overloads inflate detached and end in bind.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.layout.ShapeLinearLayout;

import wight.MarqueeTextView;

public final class ItemRoomShowsettingBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Not looked up by id: bind assigns it from the cast root.
   */
  @NonNull
  public final ShapeLinearLayout llTimeLinke;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final MarqueeTextView tvNumber;

  private ItemRoomShowsettingBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout llTimeLinke, @NonNull TextView tvDescribe,
      @NonNull MarqueeTextView tvNumber) {
    this.rootView = rootView;
    this.llTimeLinke = llTimeLinke;
    this.tvDescribe = tvDescribe;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomShowsettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomShowsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_showsetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomShowsettingBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ShapeLinearLayout throws ClassCastException
      // before any id lookup. id is still unassigned here, which compiles because the block cannot
      // break before the tv_describe step sets it.
      ShapeLinearLayout llTimeLinke = (ShapeLinearLayout) rootView;

      id = R.id.tv_describe;
      TextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_number;
      // Declared as MarqueeTextView, so the view at tv_number must be of that type, or the
      // assignment throws ClassCastException.
      MarqueeTextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ItemRoomShowsettingBinding((ShapeLinearLayout) rootView, llTimeLinke, tvDescribe,
          tvNumber);
    }
    // For example, if tv_describe is present but tv_number is not, id holds R.id.tv_number and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
