/*
 * Binds the dialogchosename layout, exposing its LinearLayout root, a RecyclerView and a TextView
 * found by ID. Both inflate overloads end in bind, which finds rc_tuijian and then tv_bunber and
 * throws naming the first one missing. llFather refers to the root itself.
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

public final class DialogchosenameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFather;

  @NonNull
  public final RecyclerView rcTuijian;

  @NonNull
  public final TextView tvBunber;

  private DialogchosenameBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFather,
      @NonNull RecyclerView rcTuijian, @NonNull TextView tvBunber) {
    this.rootView = rootView;
    this.llFather = llFather;
    this.rcTuijian = rcTuijian;
    this.tvBunber = tvBunber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogchosenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogchosenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind receives the layout root. Attaching happens only on
    // request, and then parent must be non-null.
    View view = inflater.inflate(R.layout.dialogchosename, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DialogchosenameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // llFather is the root view cast, not looked up, so it is the same object as rootView and
      // never reaches the missing-ID path.
      LinearLayout llFather = (LinearLayout) rootView;

      // rc_tuijian is checked first, so if it and tv_bunber are both missing the message names
      // rc_tuijian.
      id = R.id.rc_tuijian;
      RecyclerView rcTuijian = rootView.findViewById(id);
      if (rcTuijian == null) {
        break missingId;
      }

      id = R.id.tv_bunber;
      TextView tvBunber = rootView.findViewById(id);
      if (tvBunber == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new DialogchosenameBinding((LinearLayout) rootView, llFather, rcTuijian, tvBunber);
    }
    // Converts the failed numeric ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
