/*
 * Binds the dialog_wifi_type layout, exposing its LinearLayout root, a RecyclerView and a
 * BamButton. Both inflate overloads finish in bind, which finds the two children by ID and throws
 * if either is absent.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

public final class DialogWifiTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFather;

  @NonNull
  public final RecyclerView reView;

  @NonNull
  public final BamButton tvComit;

  private DialogWifiTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFather,
      @NonNull RecyclerView reView, @NonNull BamButton tvComit) {
    this.rootView = rootView;
    this.llFather = llFather;
    this.reView = reView;
    this.tvComit = tvComit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWifiTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWifiTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root that bind expects.
    // Attaching happens only when asked, and then parent must be non-null.
    View view = inflater.inflate(R.layout.dialog_wifi_type, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DialogWifiTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // llFather is the root itself, cast rather than looked up, so it always refers to the same
      // object as rootView and can never take the missing-ID path.
      LinearLayout llFather = (LinearLayout) rootView;

      // re_view is checked before tv_comit, so if both are missing the message names re_view.
      id = R.id.re_view;
      RecyclerView reView = rootView.findViewById(id);
      if (reView == null) {
        break missingId;
      }

      id = R.id.tv_comit;
      BamButton tvComit = rootView.findViewById(id);
      if (tvComit == null) {
        break missingId;
      }

      return new DialogWifiTypeBinding((LinearLayout) rootView, llFather, reView, tvComit);
    }
    // id holds the ID of the first failed lookup, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
