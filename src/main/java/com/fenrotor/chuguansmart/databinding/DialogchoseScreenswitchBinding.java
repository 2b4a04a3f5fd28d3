/*
 * Binds the dialogchose_screenswitch layout, exposing its LinearLayout root and two
 * NoScrollGridView children found by ID. Both inflate overloads end in bind, which resolves
 * rc_have and then rc_have2 and throws on the first one absent. llFather is the same object as the
 * root.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.NoScrollGridView;

public final class DialogchoseScreenswitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFather;

  @NonNull
  public final NoScrollGridView rcHave;

  @NonNull
  public final NoScrollGridView rcHave2;

  private DialogchoseScreenswitchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFather, @NonNull NoScrollGridView rcHave,
      @NonNull NoScrollGridView rcHave2) {
    this.rootView = rootView;
    this.llFather = llFather;
    this.rcHave = rcHave;
    this.rcHave2 = rcHave2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogchoseScreenswitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogchoseScreenswitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root comes back for bind. A null parent with
    // attachToParent set to true fails at addView.
    View view = inflater.inflate(R.layout.dialogchose_screenswitch, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DialogchoseScreenswitchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // llFather is the root cast to LinearLayout, not a lookup, so it always equals rootView and
      // cannot fail as missing.
      LinearLayout llFather = (LinearLayout) rootView;

      // rc_have is searched before rc_have2, so with both absent the message reports rc_have.
      id = R.id.rc_have;
      // The result is assigned to NoScrollGridView, so a view with this ID of another class throws
      // ClassCastException here.
      NoScrollGridView rcHave = rootView.findViewById(id);
      if (rcHave == null) {
        break missingId;
      }

      id = R.id.rc_have2;
      NoScrollGridView rcHave2 = rootView.findViewById(id);
      if (rcHave2 == null) {
        break missingId;
      }

      return new DialogchoseScreenswitchBinding((LinearLayout) rootView, llFather, rcHave,
          rcHave2);
    }
    // id still holds the ID of the failed lookup, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
