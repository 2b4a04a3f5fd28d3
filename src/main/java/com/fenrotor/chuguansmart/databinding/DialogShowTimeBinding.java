/*
 * Binds the dialog_show_time layout to ten views: a FrameLayout, four TextViews, an ImageView, a
 * Switch and three WheelViews. inflate creates the hierarchy and hands its root to bind, and bind
 * may also be used on a root inflated elsewhere. bind resolves the ten ids in a fixed order and
 * only then constructs the instance, so every public field is non-null once a binding exists. A
 * missing id stops the lookups at the first gap and is reported by its resource name.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.contrarywind.view.WheelView;

public final class DialogShowTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FrameLayout; if the layout declares accelerate as another view type, the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout accelerate;

  @NonNull
  public final TextView dTSDefaultNo;

  @NonNull
  public final TextView dTSDefaultOk;

  @NonNull
  public final TextView dTSDefaultTitle;

  @NonNull
  public final ImageView ivSwich;

  /**
   * Platform android.widget.Switch; the view with id switch1 must be that class or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final Switch switch1;

  @NonNull
  public final TextView tvDeleteYanshi;

  @NonNull
  public final WheelView wheelViewCenter;

  @NonNull
  public final WheelView wheelViewLeft;

  @NonNull
  public final WheelView wheelViewRight;

  private DialogShowTimeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout accelerate, @NonNull TextView dTSDefaultNo,
      @NonNull TextView dTSDefaultOk, @NonNull TextView dTSDefaultTitle,
      @NonNull ImageView ivSwich, @NonNull Switch switch1, @NonNull TextView tvDeleteYanshi,
      @NonNull WheelView wheelViewCenter, @NonNull WheelView wheelViewLeft,
      @NonNull WheelView wheelViewRight) {
    this.rootView = rootView;
    this.accelerate = accelerate;
    this.dTSDefaultNo = dTSDefaultNo;
    this.dTSDefaultOk = dTSDefaultOk;
    this.dTSDefaultTitle = dTSDefaultTitle;
    this.ivSwich = ivSwich;
    this.switch1 = switch1;
    this.tvDeleteYanshi = tvDeleteYanshi;
    this.wheelViewCenter = wheelViewCenter;
    this.wheelViewLeft = wheelViewLeft;
    this.wheelViewRight = wheelViewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes get no parent to build params from, and the
    // root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent set to true adds the root afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_show_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break always leaves id pointing at the lookup
    // that failed.
    missingId: {
      id = R.id.accelerate;
      FrameLayout accelerate = rootView.findViewById(id);
      if (accelerate == null) {
        break missingId;
      }

      id = R.id.dTSDefault_no;
      TextView dTSDefaultNo = rootView.findViewById(id);
      if (dTSDefaultNo == null) {
        break missingId;
      }

      id = R.id.dTSDefault_ok;
      TextView dTSDefaultOk = rootView.findViewById(id);
      if (dTSDefaultOk == null) {
        break missingId;
      }

      id = R.id.dTSDefault_title;
      TextView dTSDefaultTitle = rootView.findViewById(id);
      if (dTSDefaultTitle == null) {
        break missingId;
      }

      id = R.id.iv_swich;
      ImageView ivSwich = rootView.findViewById(id);
      if (ivSwich == null) {
        break missingId;
      }

      id = R.id.switch1;
      Switch switch1 = rootView.findViewById(id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.tv_delete_yanshi;
      TextView tvDeleteYanshi = rootView.findViewById(id);
      if (tvDeleteYanshi == null) {
        break missingId;
      }

      id = R.id.wheel_view_center;
      WheelView wheelViewCenter = rootView.findViewById(id);
      if (wheelViewCenter == null) {
        break missingId;
      }

      id = R.id.wheel_view_left;
      WheelView wheelViewLeft = rootView.findViewById(id);
      if (wheelViewLeft == null) {
        break missingId;
      }

      id = R.id.wheel_view_right;
      WheelView wheelViewRight = rootView.findViewById(id);
      if (wheelViewRight == null) {
        break missingId;
      }

      // Constructor arguments follow the field order, and all ten were checked non-null above.
      return new DialogShowTimeBinding((LinearLayout) rootView, accelerate, dTSDefaultNo,
          dTSDefaultOk, dTSDefaultTitle, ivSwich, switch1, tvDeleteYanshi, wheelViewCenter,
          wheelViewLeft, wheelViewRight);
    }
    // Example: if switch1 is missing, the first five lookups succeed, id equals R.id.switch1, and
    // the message ends with id/switch1; the four remaining views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
