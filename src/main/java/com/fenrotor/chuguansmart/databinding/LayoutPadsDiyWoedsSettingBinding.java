/*
 * Exposes a BamButton, four ImageViews and two MediumBoldTextViews from the pads diy woeds setting
 * layout, under a LinearLayout root. bind resolves the seven children by id in a fixed order,
 * names the first absent id in a NullPointerException, and only then builds the holder. Both
 * inflate overloads build the tree and go through bind, so the child fields are never null.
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

public final class LayoutPadsDiyWoedsSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BamButton btOk;

  /**
   * The four image fields use ids personal_say2 to personal_say4 and then personalSay5 with no
   * underscore; renaming an id in the layout means changing its lookup in bind too.
   */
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
   * Private: only bind calls it, after all seven children are checked.
   */
  private LayoutPadsDiyWoedsSettingBinding(@NonNull LinearLayout rootView,
      @NonNull BamButton btOk, @NonNull ImageView personalSay2, @NonNull ImageView personalSay3,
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
  public static LayoutPadsDiyWoedsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPadsDiyWoedsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pads_diy_woeds_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPadsDiyWoedsSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id, looks the view up and breaks on null; the order here is the order in
    // which missing views are reported.
    missingId: {
      id = R.id.bt_ok;
      BamButton btOk = rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.personal_say2;
      ImageView personalSay2 = rootView.findViewById(id);
      if (personalSay2 == null) {
        break missingId;
      }

      id = R.id.personal_say3;
      ImageView personalSay3 = rootView.findViewById(id);
      if (personalSay3 == null) {
        break missingId;
      }

      id = R.id.personal_say4;
      ImageView personalSay4 = rootView.findViewById(id);
      if (personalSay4 == null) {
        break missingId;
      }

      // Example: if bt_ok and personal_say2 to personal_say4 are found but personalSay5 is
      // missing, id keeps personalSay5's value and the exception names it.
      id = R.id.personalSay5;
      ImageView personalSay5 = rootView.findViewById(id);
      if (personalSay5 == null) {
        break missingId;
      }

      id = R.id.tv1;
      MediumBoldTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      MediumBoldTextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // The root cast is the last check, made after every child lookup.
      return new LayoutPadsDiyWoedsSettingBinding((LinearLayout) rootView, btOk, personalSay2,
          personalSay3, personalSay4, personalSay5, tv1, tv2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
