/*
 * Binds the dialogchoseroom layout, exposing its LinearLayout root and two RecyclerView children
 * found by ID. Both inflate overloads end in bind, which resolves rc_have and then rc_tuijian and
 * throws on the first one absent. llFather is the root itself rather than a child.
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

public final class DialogchoseroomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFather;

  @NonNull
  public final RecyclerView rcHave;

  @NonNull
  public final RecyclerView rcTuijian;

  private DialogchoseroomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFather,
      @NonNull RecyclerView rcHave, @NonNull RecyclerView rcTuijian) {
    this.rootView = rootView;
    this.llFather = llFather;
    this.rcHave = rcHave;
    this.rcTuijian = rcTuijian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogchoseroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogchoseroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets the layout root. attachToParent set to true needs a
    // non-null parent for addView.
    View view = inflater.inflate(R.layout.dialogchoseroom, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DialogchoseroomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // llFather is the root cast, not a lookup, so it always refers to the same object as
      // rootView and can never be missing.
      LinearLayout llFather = (LinearLayout) rootView;

      // rc_have is checked before rc_tuijian, so if both are absent the message reports rc_have.
      id = R.id.rc_have;
      RecyclerView rcHave = rootView.findViewById(id);
      if (rcHave == null) {
        break missingId;
      }

      id = R.id.rc_tuijian;
      RecyclerView rcTuijian = rootView.findViewById(id);
      if (rcTuijian == null) {
        break missingId;
      }

      // Reached only after both RecyclerViews are found. The root cast throws if the layout root
      // is not a LinearLayout.
      return new DialogchoseroomBinding((LinearLayout) rootView, llFather, rcHave, rcTuijian);
    }
    // id holds the ID of the failed lookup, and it is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
