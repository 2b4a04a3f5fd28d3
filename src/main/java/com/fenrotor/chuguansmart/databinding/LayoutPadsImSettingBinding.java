/*
 * Wraps the layout layout_pads_im_setting so callers reach its button, four ImageViews and two
 * MediumBoldTextViews through typed fields instead of repeated lookups. Both inflate overloads end
 * in bind, which looks up each required view by id in a fixed order. It then either builds the
 * wrapper or throws, naming the first id it could not find.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;
import wight.bambutton.BamButton;

public final class LayoutPadsImSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BamButton btOk;

  @NonNull
  public final ImageView personalSay2;

  @NonNull
  public final ImageView personalSay3;

  @NonNull
  public final ImageView personalSay4;

  @NonNull
  public final ImageView personalSay5;

  @NonNull
  public final MediumBoldTextView tv1;

  @NonNull
  public final MediumBoldTextView tv2;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private LayoutPadsImSettingBinding(@NonNull LinearLayout rootView, @NonNull BamButton btOk,
      @NonNull ImageView personalSay2, @NonNull ImageView personalSay3,
      @NonNull ImageView personalSay4, @NonNull ImageView personalSay5,
      @NonNull MediumBoldTextView tv1, @NonNull MediumBoldTextView tv2) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.personalSay2 = personalSay2;
    this.personalSay3 = personalSay3;
    this.personalSay4 = personalSay4;
    this.personalSay5 = personalSay5;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPadsImSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPadsImSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater can still build layout params from parent
    // while the next lines decide whether to attach.
    View root = inflater.inflate(R.layout.layout_pads_im_setting, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPadsImSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing
    int id;
    // Each step sets id before it searches, so on the first null the break leaves id naming that
    // view; for example, a missing personalSay3 stops the chain, and personalSay4 onward are never
    // searched.
    missingId: {
      id = R.id.bt_ok;
      BamButton btOk = rootView.findViewById(R.id.bt_ok);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.personalSay2;
      ImageView personalSay2 = rootView.findViewById(R.id.personalSay2);
      if (personalSay2 == null) {
        break missingId;
      }

      id = R.id.personalSay3;
      ImageView personalSay3 = rootView.findViewById(R.id.personalSay3);
      if (personalSay3 == null) {
        break missingId;
      }

      id = R.id.personalSay4;
      ImageView personalSay4 = rootView.findViewById(R.id.personalSay4);
      if (personalSay4 == null) {
        break missingId;
      }

      id = R.id.personalSay5;
      ImageView personalSay5 = rootView.findViewById(R.id.personalSay5);
      if (personalSay5 == null) {
        break missingId;
      }

      id = R.id.tv1;
      MediumBoldTextView tv1 = rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      MediumBoldTextView tv2 = rootView.findViewById(R.id.tv2);
      if (tv2 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutPadsImSettingBinding((LinearLayout) rootView, btOk, personalSay2,
          personalSay3, personalSay4, personalSay5, tv1, tv2);
    }
    // getResourceName turns the int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
