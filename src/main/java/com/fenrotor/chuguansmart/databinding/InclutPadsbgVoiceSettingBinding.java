/*
 * Holds typed references to the three ImageViews of the inclut_padsbg_voice_setting layout, whose
 * root is a LinearLayout. The inflate methods inflate the layout and pass the root to bind, which
 * checks personalSay5, personalSay6 and personalSay7 in that order. The binding is built only when
 * all three are found, so none of its fields is ever null.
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

public final class InclutPadsbgVoiceSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView personalSay5;

  @NonNull
  public final ImageView personalSay6;

  @NonNull
  public final ImageView personalSay7;

  /**
   * Private and reached only from bind after all three lookups succeed; the three parameters share
   * one type, so their order must match the call in bind.
   */
  private InclutPadsbgVoiceSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView personalSay5, @NonNull ImageView personalSay6,
      @NonNull ImageView personalSay7) {
    this.rootView = rootView;
    this.personalSay5 = personalSay5;
    this.personalSay6 = personalSay6;
    this.personalSay7 = personalSay7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclutPadsbgVoiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclutPadsbgVoiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root rather than the parent; a true
    // attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.inclut_padsbg_voice_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclutPadsbgVoiceSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The first missing ID in this order is the one reported: with personalSay5 present and
    // personalSay6 absent, the exception names personalSay6 even if personalSay7 is missing too.
    missingId: {
      id = R.id.personalSay5;
      ImageView personalSay5 = rootView.findViewById(id);
      if (personalSay5 == null) {
        break missingId;
      }

      id = R.id.personalSay6;
      ImageView personalSay6 = rootView.findViewById(id);
      if (personalSay6 == null) {
        break missingId;
      }

      id = R.id.personalSay7;
      ImageView personalSay7 = rootView.findViewById(id);
      if (personalSay7 == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayout, or it throws ClassCastException.
      return new InclutPadsbgVoiceSettingBinding((LinearLayout) rootView, personalSay5, personalSay6,
          personalSay7);
    }
    // Resolves the numeric ID to its package:type/name form, e.g. "<package>:id/personalSay6", for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
