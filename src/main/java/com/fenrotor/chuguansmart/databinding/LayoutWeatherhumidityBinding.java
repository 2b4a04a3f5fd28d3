/*
 * Binds five views of the layout_weatherhumidity layout, whose root must be a LinearLayout, to
 * final fields. The inflate methods inflate without attaching, add the root to parent only on
 * request, and pass it to bind. bind looks up each child in field order and throws a
 * NullPointerException naming the first missing id. Otherwise it returns a holder whose fields are
 * all non-null.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

/**
 * ViewBinding
 */
public final class LayoutWeatherhumidityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLoction;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvQiyong;

  @NonNull
  public final TextView tvSubText;

  /**
   * The three TextView parameters share a type, so their order must match bind's arguments;
   * swapping them would compile but mislabel the fields.
   */
  private LayoutWeatherhumidityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLoction, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCity, @NonNull TextView tvQiyong, @NonNull TextView tvSubText) {
    this.rootView = rootView;
    this.llLoction = llLoction;
    this.recyclerView = recyclerView;
    this.tvCity = tvCity;
    this.tvQiyong = tvQiyong;
    this.tvSubText = tvSubText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeatherhumidityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeatherhumidityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated LinearLayout, not parent, is returned and passed to
    // bind. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_weatherhumidity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeatherhumidityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // A break exits the block with id naming the failed lookup; finding all five views leads to
      // the return instead.
      id = R.id.ll_loction;
      LinearLayout llLoction = rootView.findViewById(id);
      if (llLoction == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_qiyong;
      TextView tvQiyong = rootView.findViewById(id);
      if (tvQiyong == null) {
        break missingId;
      }

      id = R.id.tv_sub_text;
      TextView tvSubText = rootView.findViewById(id);
      if (tvSubText == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout root is not a LinearLayout, even after every
      // child lookup succeeded.
      return new LayoutWeatherhumidityBinding((LinearLayout) rootView, llLoction, recyclerView,
          tvCity, tvQiyong, tvSubText);
    }
    // Example: if tv_qiyong is absent, the three earlier lookups passed and id still holds
    // R.id.tv_qiyong, so the message ends with package:id/tv_qiyong.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
