/*
 * Binds the layout_usercunt_wx layout. inflate creates its views and hands the root to bind. bind
 * fetches five LinearLayout rows and four TextViews by id and stores them, with the root, in a new
 * instance whose fields never change. Callers can also call bind directly on a root they inflated
 * themselves. A failed lookup throws instead of returning a partly filled binding.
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

public final class LayoutUsercuntWxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBindEmail;

  @NonNull
  public final LinearLayout llChagePwd;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final LinearLayout llNumberWx;

  @NonNull
  public final LinearLayout llUserid;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUsercunt;

  @NonNull
  public final TextView tvWx;

  /**
   * Reached only from bind once all nine views are found, which is why no field needs a null
   * check.
   */
  private LayoutUsercuntWxBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBindEmail, @NonNull LinearLayout llChagePwd,
      @NonNull LinearLayout llNumber, @NonNull LinearLayout llNumberWx,
      @NonNull LinearLayout llUserid, @NonNull TextView tvEmail, @NonNull TextView tvPhone,
      @NonNull TextView tvUsercunt, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.llBindEmail = llBindEmail;
    this.llChagePwd = llChagePwd;
    this.llNumber = llNumber;
    this.llNumberWx = llNumberWx;
    this.llUserid = llUserid;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
    this.tvUsercunt = tvUsercunt;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUsercuntWxBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout params from a container;
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUsercuntWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the return value is the root LinearLayout, which bind needs.
    // attachToParent true adds the root to parent afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_usercunt_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUsercuntWxBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // findViewById searches the root and its descendants. The order of these nine checks decides
    // which id is reported, since the block exits at the first null: if both ll_number and tv_wx
    // are absent, only ll_number appears in the error.
    missingId: {
      id = R.id.ll_bind_email;
      LinearLayout llBindEmail = (LinearLayout) rootView.findViewById(id);
      if (llBindEmail == null) {
        break missingId;
      }

      id = R.id.ll_chage_pwd;
      LinearLayout llChagePwd = (LinearLayout) rootView.findViewById(id);
      if (llChagePwd == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = (LinearLayout) rootView.findViewById(id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.ll_number_wx;
      LinearLayout llNumberWx = (LinearLayout) rootView.findViewById(id);
      if (llNumberWx == null) {
        break missingId;
      }

      id = R.id.ll_userid;
      LinearLayout llUserid = (LinearLayout) rootView.findViewById(id);
      if (llUserid == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = (TextView) rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_usercunt;
      TextView tvUsercunt = (TextView) rootView.findViewById(id);
      if (tvUsercunt == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = (TextView) rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      return new LayoutUsercuntWxBinding((LinearLayout) rootView, llBindEmail, llChagePwd, llNumber,
          llNumberWx, llUserid, tvEmail, tvPhone, tvUsercunt, tvWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
