/*
 * Wraps the views of R.layout.layout_weathernew in one object whose public final fields hold typed
 * references. Both inflate overloads inflate the layout and pass its root to bind. bind checks
 * each required id under that root and is the only place an instance is built. It either returns a
 * binding with every field set or throws, so no field is ever null. The root must be a
 * RelativeLayout, because bind casts it to that type twice.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenrotor.chuguansmart.R;

import wight.MediumUltralightTextView;

public final class LayoutWeathernewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as llFather, because bind casts the passed root
   * into both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView ivLottie;

  @NonNull
  public final ImageView ivShopBg;

  /**
   * Not looked up by id: it is the root view itself, so changing it also changes what getRoot()
   * returns.
   */
  @NonNull
  public final RelativeLayout llFather;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvBiaoji;

  @NonNull
  public final TextView tvPm;

  @NonNull
  public final TextView tvShidu;

  /**
   * Declared as MediumUltralightTextView, so the tv_temp view in this layout must be that class or
   * a subclass. Otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MediumUltralightTextView tvTemp;

  @NonNull
  public final TextView tvTemp1;

  @NonNull
  public final TextView tvTemp2;

  @NonNull
  public final TextView tvTemp6;

  @NonNull
  public final TextView tvUvi;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvWaether;

  @NonNull
  public final TextView windlevel;

  /**
   * Private, so bind is the only way to get an instance; it only stores the references it is
   * given.
   */
  private LayoutWeathernewBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView ivLottie, @NonNull ImageView ivShopBg,
      @NonNull RelativeLayout llFather, @NonNull TextView tvAdress, @NonNull TextView tvBiaoji,
      @NonNull TextView tvPm, @NonNull TextView tvShidu, @NonNull MediumUltralightTextView tvTemp,
      @NonNull TextView tvTemp1, @NonNull TextView tvTemp2, @NonNull TextView tvTemp6,
      @NonNull TextView tvUvi, @NonNull TextView tvValue, @NonNull TextView tvWaether,
      @NonNull TextView windlevel) {
    this.rootView = rootView;
    this.ivLottie = ivLottie;
    this.ivShopBg = ivShopBg;
    this.llFather = llFather;
    this.tvAdress = tvAdress;
    this.tvBiaoji = tvBiaoji;
    this.tvPm = tvPm;
    this.tvShidu = tvShidu;
    this.tvTemp = tvTemp;
    this.tvTemp1 = tvTemp1;
    this.tvTemp2 = tvTemp2;
    this.tvTemp6 = tvTemp6;
    this.tvUvi = tvUvi;
    this.tvValue = tvValue;
    this.tvWaether = tvWaether;
    this.windlevel = windlevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML are not turned into LayoutParams,
   * and the view is not attached anywhere.
   */
  @NonNull
  public static LayoutWeathernewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeathernewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the parent only supplies LayoutParams and the
    // returned view is the layout root rather than the parent. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_weathernew, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeathernewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.iv_lottie;
      LottieAnimationView ivLottie = rootView.findViewById(id);
      if (ivLottie == null) {
        break missingId;
      }

      id = R.id.iv_shop_bg;
      ImageView ivShopBg = rootView.findViewById(id);
      if (ivShopBg == null) {
        break missingId;
      }

      // The cast is unchecked. A root of another type throws ClassCastException here once the
      // first two lookups have passed.
      RelativeLayout llFather = (RelativeLayout) rootView;

      id = R.id.tv_adress;
      TextView tvAdress = rootView.findViewById(id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.tv_biaoji;
      TextView tvBiaoji = rootView.findViewById(id);
      if (tvBiaoji == null) {
        break missingId;
      }

      id = R.id.tv_pm;
      TextView tvPm = rootView.findViewById(id);
      if (tvPm == null) {
        break missingId;
      }

      id = R.id.tv_shidu;
      TextView tvShidu = rootView.findViewById(id);
      if (tvShidu == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      MediumUltralightTextView tvTemp = rootView.findViewById(id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_temp1;
      TextView tvTemp1 = rootView.findViewById(id);
      if (tvTemp1 == null) {
        break missingId;
      }

      id = R.id.tv_temp2;
      TextView tvTemp2 = rootView.findViewById(id);
      if (tvTemp2 == null) {
        break missingId;
      }

      id = R.id.tv_temp6;
      TextView tvTemp6 = rootView.findViewById(id);
      if (tvTemp6 == null) {
        break missingId;
      }

      id = R.id.tv_uvi;
      TextView tvUvi = rootView.findViewById(id);
      if (tvUvi == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_waether;
      TextView tvWaether = rootView.findViewById(id);
      if (tvWaether == null) {
        break missingId;
      }

      id = R.id.windlevel;
      TextView windlevel = rootView.findViewById(id);
      if (windlevel == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the root is cast again for the rootView
      // field.
      return new LayoutWeathernewBinding((RelativeLayout) rootView, ivLottie, ivShopBg, llFather,
          tvAdress, tvBiaoji, tvPm, tvShidu, tvTemp, tvTemp1, tvTemp2, tvTemp6, tvUvi, tvValue,
          tvWaether, windlevel);
    }
    // Turns the id left by the first failed step into its full name. If tv_pm and windlevel were
    // both absent, id still holds R.id.tv_pm and the message ends in <package>:id/tv_pm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
