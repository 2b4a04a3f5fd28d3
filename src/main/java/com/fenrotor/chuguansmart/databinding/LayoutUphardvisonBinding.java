/*
 * Wraps the ConstraintLayout root of layout_uphardvison and ten views inside it: two BamButtons,
 * two ImageViews, a LinearLayout and five TextViews. inflate creates the view tree and passes it
 * to bind. bind looks each id up below the root, in the order of the fields, and hands all ten to
 * the private constructor. The fields are final and set once, so a binding stays tied to one tree,
 * and another tree needs a fresh inflate or bind. Any absent id stops the lookups and throws
 * instead of returning a partly filled object.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

public final class LayoutUphardvisonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BamButton aLoginLogin;

  @NonNull
  public final BamButton btBtToWifi;

  @NonNull
  public final ImageView ivHuojian;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final LinearLayout llUpversion;

  @NonNull
  public final TextView tvCuntent;

  @NonNull
  public final TextView tvModelversion;

  @NonNull
  public final TextView tvNowversion;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvVison;

  /**
   * Only bind calls this, after checking that none of the ten views is null.
   */
  private LayoutUphardvisonBinding(@NonNull ConstraintLayout rootView,
      @NonNull BamButton aLoginLogin, @NonNull BamButton btBtToWifi, @NonNull ImageView ivHuojian,
      @NonNull ImageView ivOk, @NonNull LinearLayout llUpversion, @NonNull TextView tvCuntent,
      @NonNull TextView tvModelversion, @NonNull TextView tvNowversion, @NonNull TextView tvTimes,
      @NonNull TextView tvVison) {
    this.rootView = rootView;
    this.aLoginLogin = aLoginLogin;
    this.btBtToWifi = btBtToWifi;
    this.ivHuojian = ivHuojian;
    this.ivOk = ivOk;
    this.llUpversion = llUpversion;
    this.tvCuntent = tvCuntent;
    this.tvModelversion = tvModelversion;
    this.tvNowversion = tvNowversion;
    this.tvTimes = tvTimes;
    this.tvVison = tvVison;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUphardvisonBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUphardvisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false means the inflater never attaches. When asked, the add is done by addView
    // below, and parent is used here only for LayoutParams.
    View root = inflater.inflate(R.layout.layout_uphardvison, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUphardvisonBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in sequence. For example, if iv_ok is the first absent id, the six
    // lookups after it are never made and id still holds R.id.iv_ok.
    missingId: {
      id = R.id.aLogin_login;
      BamButton aLoginLogin = rootView.findViewById(id);
      if (aLoginLogin == null) {
        break missingId;
      }

      id = R.id.btBtToWifi;
      BamButton btBtToWifi = rootView.findViewById(id);
      if (btBtToWifi == null) {
        break missingId;
      }

      id = R.id.iv_huojian;
      ImageView ivHuojian = rootView.findViewById(id);
      if (ivHuojian == null) {
        break missingId;
      }

      id = R.id.iv_ok;
      ImageView ivOk = rootView.findViewById(id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.ll_upversion;
      LinearLayout llUpversion = rootView.findViewById(id);
      if (llUpversion == null) {
        break missingId;
      }

      id = R.id.tv_cuntent;
      TextView tvCuntent = rootView.findViewById(id);
      if (tvCuntent == null) {
        break missingId;
      }

      id = R.id.tv_modelversion;
      TextView tvModelversion = rootView.findViewById(id);
      if (tvModelversion == null) {
        break missingId;
      }

      id = R.id.tv_nowversion;
      TextView tvNowversion = rootView.findViewById(id);
      if (tvNowversion == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = rootView.findViewById(id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tv_vison;
      TextView tvVison = rootView.findViewById(id);
      if (tvVison == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout.
      return new LayoutUphardvisonBinding((ConstraintLayout) rootView, aLoginLogin, btBtToWifi,
          ivHuojian, ivOk, llUpversion, tvCuntent, tvModelversion, tvNowversion, tvTimes, tvVison);
    }
    // The message names the first missing id in full, e.g. "com.fenrotor.chuguansmart:id/tv_vison".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
