/*
 * Binds the dialog_show_min_s layout to nine view fields: six TextViews and three WheelViews. The
 * inflate overloads create the hierarchy and pass its root to bind. bind resolves each id in a
 * fixed order and builds the instance only when all nine are present. Any absent id ends in a
 * NullPointerException that names it, so a constructed binding has no null fields. The root is
 * expected to be a LinearLayout and is returned from getRoot.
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
import com.contrarywind.view.WheelView;

public final class DialogShowMinSBinding implements ViewBinding {
  /**
   * The root of the inflated hierarchy, stored after a cast in bind rather than looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dTSDefaultNo;

  @NonNull
  public final TextView dTSDefaultOk;

  @NonNull
  public final TextView dTSDefaultTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDeleteYanshi;

  @NonNull
  public final WheelView wheelViewCenter;

  @NonNull
  public final WheelView wheelViewLefte;

  @NonNull
  public final WheelView wheelViewRight;

  private DialogShowMinSBinding(@NonNull LinearLayout rootView, @NonNull TextView dTSDefaultNo,
      @NonNull TextView dTSDefaultOk, @NonNull TextView dTSDefaultTitle, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvDeleteYanshi,
      @NonNull WheelView wheelViewCenter, @NonNull WheelView wheelViewLefte,
      @NonNull WheelView wheelViewRight) {
    this.rootView = rootView;
    this.dTSDefaultNo = dTSDefaultNo;
    this.dTSDefaultOk = dTSDefaultOk;
    this.dTSDefaultTitle = dTSDefaultTitle;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvDeleteYanshi = tvDeleteYanshi;
    this.wheelViewCenter = wheelViewCenter;
    this.wheelViewLefte = wheelViewLefte;
    this.wheelViewRight = wheelViewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowMinSBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and its own layout attributes get
    // no parent to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowMinSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params during inflation; attaching happens through
    // addView afterwards, so the flow into bind is the same either way.
    View root = inflater.inflate(R.layout.dialog_show_min_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowMinSBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path that lies past the
    // return.
    missingId: {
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

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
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

      // Looked up by the id wheel_view_lefte; if that id changes in the layout but not here, bind
      // throws at this step.
      id = R.id.wheel_view_lefte;
      WheelView wheelViewLefte = rootView.findViewById(id);
      if (wheelViewLefte == null) {
        break missingId;
      }

      id = R.id.wheel_view_right;
      WheelView wheelViewRight = rootView.findViewById(id);
      if (wheelViewRight == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new DialogShowMinSBinding((LinearLayout) rootView, dTSDefaultNo, dTSDefaultOk,
          dTSDefaultTitle, tv1, tv2, tvDeleteYanshi, wheelViewCenter, wheelViewLefte,
          wheelViewRight);
    }
    // Example: if only wheel_view_right is missing, eight lookups pass, id is
    // R.id.wheel_view_right at the break, and getResourceName yields a name ending in
    // id/wheel_view_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
