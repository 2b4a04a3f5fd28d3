/*
 * Holds typed references to the views of R.layout.layout_weathertemp, filled once by bind and
 * exposed as public final fields. The inflate overloads inflate that layout, optionally add it to
 * a parent, and pass the root to bind. bind looks up twelve child ids in a fixed order and either
 * builds the binding or throws, so a returned instance has no null field. The root has to be a
 * LinearLayout, and no field other than rootView refers to it.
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
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;
import wight.bar.SignSeekBar;

public final class LayoutWeathertempBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLoction;

  @NonNull
  public final ImageView picWeatherJia;

  @NonNull
  public final ImageView picWeatherJian;

  /**
   * The seek_bar_1 view must be a wight.bar.SignSeekBar or a subclass, or the typed assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final SignSeekBar seekBar1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final MediumBoldTextView tvMax;

  @NonNull
  public final MediumBoldTextView tvMin;

  @NonNull
  public final TextView tvQiyong;

  /**
   * R.id values are shared across layouts, so tv_temp also names a view in layout_weathernew. This
   * binding only searches its own root, where the view is declared as a plain TextView.
   */
  @NonNull
  public final TextView tvTemp;

  /**
   * Private; reached only from bind after all twelve lookups succeed.
   */
  private LayoutWeathertempBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLoction,
      @NonNull ImageView picWeatherJia, @NonNull ImageView picWeatherJian,
      @NonNull SignSeekBar seekBar1, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvCity, @NonNull MediumBoldTextView tvMax,
      @NonNull MediumBoldTextView tvMin, @NonNull TextView tvQiyong, @NonNull TextView tvTemp) {
    this.rootView = rootView;
    this.llLoction = llLoction;
    this.picWeatherJia = picWeatherJia;
    this.picWeatherJian = picWeatherJian;
    this.seekBar1 = seekBar1;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvCity = tvCity;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvQiyong = tvQiyong;
    this.tvTemp = tvTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeathertempBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the XML layout_ attributes of the root are dropped; the three-argument
    // overload applies them when a parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeathertempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so the value handed to bind is
    // always the layout root rather than the parent.
    View root = inflater.inflate(R.layout.layout_weathertemp, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeathertempBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. With both tv_city and tv_qiyong
      // absent, the exception names tv_city.
      id = R.id.ll_loction;
      LinearLayout llLoction = rootView.findViewById(id);
      if (llLoction == null) {
        break missingId;
      }

      id = R.id.pic_weather_jia;
      ImageView picWeatherJia = rootView.findViewById(id);
      if (picWeatherJia == null) {
        break missingId;
      }

      id = R.id.pic_weather_jian;
      ImageView picWeatherJian = rootView.findViewById(id);
      if (picWeatherJian == null) {
        break missingId;
      }

      id = R.id.seek_bar_1;
      SignSeekBar seekBar1 = rootView.findViewById(id);
      if (seekBar1 == null) {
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

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_max;
      MediumBoldTextView tvMax = rootView.findViewById(id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_min;
      MediumBoldTextView tvMin = rootView.findViewById(id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_qiyong;
      TextView tvQiyong = rootView.findViewById(id);
      if (tvQiyong == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = rootView.findViewById(id);
      if (tvTemp == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a LinearLayout, even when
      // all twelve children are present.
      return new LayoutWeathertempBinding((LinearLayout) rootView, llLoction, picWeatherJia,
          picWeatherJian, seekBar1, tv1, tv2, tv3, tvCity, tvMax, tvMin, tvQiyong, tvTemp);
    }
    // getResourceName gives the package:id/name form, such as <package>:id/seek_bar_1 when the
    // seek bar is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
