/*
 * Binds the layout_wifisocketpower_list layout, whose root is a LinearLayout, to eight typed
 * child-view fields. Inflation passes the root to bind, which finds each id in turn. bind builds
 * the object only when all eight are present; otherwise it throws a NullPointerException naming
 * the first missing id. The fields never change afterward.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;

public final class LayoutWifisocketpowerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToast;

  @NonNull
  public final ListView llList;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final TextView tv1;

  /**
   * tv11 holds the view with id tv1, while tv1 holds tv_1, so the field names do not follow the
   * ids one to one.
   */
  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv2;

  /**
   * Unlike the same-named field in LayoutWifisocketpowerBinding, tvMoth is typed
   * MediumBoldTextView. The view with id tv_moth in this layout must be that type or a subtype, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView tvMoth;

  @NonNull
  public final TextView tvPowermoney;

  private LayoutWifisocketpowerListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivToast, @NonNull ListView llList, @NonNull LinearLayout llShow,
      @NonNull TextView tv1, @NonNull TextView tv11, @NonNull TextView tv2,
      @NonNull MediumBoldTextView tvMoth, @NonNull TextView tvPowermoney) {
    this.rootView = rootView;
    this.ivToast = ivToast;
    this.llList = llList;
    this.llShow = llShow;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv2 = tv2;
    this.tvMoth = tvMoth;
    this.tvPowermoney = tvPowermoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWifisocketpowerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while inflating with attachToRoot false lets the root take parent's layout
   * parameters without being added. addView then attaches it only on request, which needs parent
   * to be non-null.
   */
  @NonNull
  public static LayoutWifisocketpowerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_wifisocketpower_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWifisocketpowerListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If ll_show alone is missing, iv_toast and ll_list are found, id becomes R.id.ll_show, and
    // the break skips the return, so the throw below reports ll_show.
    missingId: {
      id = R.id.iv_toast;
      ImageView ivToast = rootView.findViewById(id);
      if (ivToast == null) {
        break missingId;
      }

      id = R.id.ll_list;
      ListView llList = rootView.findViewById(id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.ll_show;
      LinearLayout llShow = rootView.findViewById(id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv11 = rootView.findViewById(id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_moth;
      MediumBoldTextView tvMoth = rootView.findViewById(id);
      if (tvMoth == null) {
        break missingId;
      }

      id = R.id.tv_powermoney;
      TextView tvPowermoney = rootView.findViewById(id);
      if (tvPowermoney == null) {
        break missingId;
      }

      return new LayoutWifisocketpowerListBinding((LinearLayout) rootView, ivToast, llList, llShow,
          tv1, tv11, tv2, tvMoth, tvPowermoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
