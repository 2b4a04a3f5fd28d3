/*
 * Binds R.layout.layout_curratiandetailsdevice. inflate creates the tree, and bind looks up eight
 * CustomList rows, an included title bar and one TextView in order of resource name. The title bar
 * is exposed not as a raw view but as its own ItemTopTitleBinding, so callers reach its children
 * through that nested object. Any missing view stops bind with a NullPointerException naming its
 * id; otherwise the private constructor stores every reference once in final fields.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.CustomList;

public final class LayoutCurratiandetailsdeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomList clearXingCheng;

  @NonNull
  public final CustomList cusClearPeiduibs;

  @NonNull
  public final CustomList cusFnXiang;

  @NonNull
  public final CustomList cusHardnews;

  @NonNull
  public final CustomList cusName;

  @NonNull
  public final CustomList cusPairing;

  @NonNull
  public final CustomList cusRoomname;

  @NonNull
  public final CustomList cusShaer;

  /**
   * Held as a binding rather than a View: the view found under R.id.titleBar is wrapped by
   * ItemTopTitleBinding.bind before it is stored here.
   */
  @NonNull
  public final ItemTopTitleBinding titleBar;

  @NonNull
  public final TextView tvDelete;

  /**
   * Private; bind is its only caller and passes each argument only after that argument's null
   * check.
   */
  private LayoutCurratiandetailsdeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomList clearXingCheng, @NonNull CustomList cusClearPeiduibs,
      @NonNull CustomList cusFnXiang, @NonNull CustomList cusHardnews,
      @NonNull CustomList cusName, @NonNull CustomList cusPairing,
      @NonNull CustomList cusRoomname, @NonNull CustomList cusShaer,
      @NonNull ItemTopTitleBinding titleBar, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.clearXingCheng = clearXingCheng;
    this.cusClearPeiduibs = cusClearPeiduibs;
    this.cusFnXiang = cusFnXiang;
    this.cusHardnews = cusHardnews;
    this.cusName = cusName;
    this.cusPairing = cusPairing;
    this.cusRoomname = cusRoomname;
    this.cusShaer = cusShaer;
    this.titleBar = titleBar;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCurratiandetailsdeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCurratiandetailsdeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is this layout and not the parent; a given
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_curratiandetailsdevice, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCurratiandetailsdeviceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break out of this labeled block leaves id naming the missing
    // view.
    missingId: {
      id = R.id.clearXingCheng;
      CustomList clearXingCheng = rootView.findViewById(id);
      if (clearXingCheng == null) {
        break missingId;
      }

      id = R.id.cus_clear_peiduibs;
      CustomList cusClearPeiduibs = rootView.findViewById(id);
      if (cusClearPeiduibs == null) {
        break missingId;
      }

      id = R.id.cusFnXiang;
      CustomList cusFnXiang = rootView.findViewById(id);
      if (cusFnXiang == null) {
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

      id = R.id.cusPairing;
      CustomList cusPairing = rootView.findViewById(id);
      if (cusPairing == null) {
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

      id = R.id.titleBar;
      // Found as a plain View, so any root class in the included layout is accepted; the null
      // check comes first, so ItemTopTitleBinding.bind is never handed null.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is built before tv_delete is looked up, so it is created even when
      // tv_delete then turns out to be missing.
      ItemTopTitleBinding binding_titleBar = ItemTopTitleBinding.bind(titleBar);

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      return new LayoutCurratiandetailsdeviceBinding((ConstraintLayout) rootView, clearXingCheng,
          cusClearPeiduibs, cusFnXiang, cusHardnews, cusName, cusPairing, cusRoomname, cusShaer,
          binding_titleBar, tvDelete);
    }
    // Example: with tv_delete absent, the nine earlier lookups pass, id is left at R.id.tv_delete,
    // and the message ends with a name of the form package:id/tv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
