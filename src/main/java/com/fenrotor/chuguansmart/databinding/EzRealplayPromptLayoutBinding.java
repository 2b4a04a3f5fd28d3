/*
 * Gives typed access to the views of the ez_play_control prompt layout
 * (ez_realplay_prompt_layout), whose RelativeLayout root holds image views, text views, a
 * LinearLayout, a CheckTextButton and a ConstraintLayout. Both inflate methods inflate that layout
 * and end in bind, and bind can also be called on a view inflated elsewhere. bind resolves eight
 * children by id in a fixed order and passes them to the private constructor only after all of
 * them are found. A missing child makes bind throw NullPointerException, and the root itself fills
 * realplayPromptRl.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.videogo.widget.CheckTextButton;

public final class EzRealplayPromptLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView realplayFullPtzPromptIv;

  @NonNull
  public final RelativeLayout realplayPromptRl;

  @NonNull
  public final TextView realplayRatioTv;

  @NonNull
  public final ImageView realplayRecordIv;

  @NonNull
  public final LinearLayout realplayRecordLy;

  @NonNull
  public final TextView realplayRecordTv;

  @NonNull
  public final CheckTextButton screentitlebarbackbtn;

  @NonNull
  public final ConstraintLayout titleBarLandscape;

  @NonNull
  public final TextView tvTitle;

  private EzRealplayPromptLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView realplayFullPtzPromptIv, @NonNull RelativeLayout realplayPromptRl,
      @NonNull TextView realplayRatioTv, @NonNull ImageView realplayRecordIv,
      @NonNull LinearLayout realplayRecordLy, @NonNull TextView realplayRecordTv,
      @NonNull CheckTextButton screentitlebarbackbtn, @NonNull ConstraintLayout titleBarLandscape,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.realplayFullPtzPromptIv = realplayFullPtzPromptIv;
    this.realplayPromptRl = realplayPromptRl;
    this.realplayRatioTv = realplayRatioTv;
    this.realplayRecordIv = realplayRecordIv;
    this.realplayRecordLy = realplayRecordLy;
    this.realplayRecordTv = realplayRecordTv;
    this.screentitlebarbackbtn = screentitlebarbackbtn;
    this.titleBarLandscape = titleBarLandscape;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzRealplayPromptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzRealplayPromptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. The inflater never attaches, so root
    // stays the layout's own root, and addView below attaches it when asked. This requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ez_realplay_prompt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzRealplayPromptLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom and stop at the first null. For example, if realplay_record_ly is
    // absent, the three earlier lookups succeed, and the break leaves id equal to
    // R.id.realplay_record_ly. realplay_record_tv, screentitlebarbackbtn, title_bar_landscape and
    // tv_title are then never looked up, and the exception names only realplay_record_ly.
    missingId: {
      id = R.id.realplay_full_ptz_prompt_iv;
      ImageView realplayFullPtzPromptIv = rootView.findViewById(id);
      if (realplayFullPtzPromptIv == null) {
        break missingId;
      }

      // realplayPromptRl is the root itself. This cast throws ClassCastException for a
      // non-RelativeLayout root, but only once the first lookup has passed.
      RelativeLayout realplayPromptRl = (RelativeLayout) rootView;

      id = R.id.realplay_ratio_tv;
      TextView realplayRatioTv = rootView.findViewById(id);
      if (realplayRatioTv == null) {
        break missingId;
      }

      id = R.id.realplay_record_iv;
      ImageView realplayRecordIv = rootView.findViewById(id);
      if (realplayRecordIv == null) {
        break missingId;
      }

      id = R.id.realplay_record_ly;
      // findViewById returns whatever view has this id. If that view is not a LinearLayout, the
      // implicit cast throws ClassCastException instead of taking the missing-view path.
      LinearLayout realplayRecordLy = rootView.findViewById(id);
      if (realplayRecordLy == null) {
        break missingId;
      }

      id = R.id.realplay_record_tv;
      TextView realplayRecordTv = rootView.findViewById(id);
      if (realplayRecordTv == null) {
        break missingId;
      }

      id = R.id.screentitlebarbackbtn;
      CheckTextButton screentitlebarbackbtn = rootView.findViewById(id);
      if (screentitlebarbackbtn == null) {
        break missingId;
      }

      id = R.id.title_bar_landscape;
      ConstraintLayout titleBarLandscape = rootView.findViewById(id);
      if (titleBarLandscape == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed both as rootView and, through realplayPromptRl, as a public field, so
      // the two refer to the same view.
      return new EzRealplayPromptLayoutBinding((RelativeLayout) rootView, realplayFullPtzPromptIv,
          realplayPromptRl, realplayRatioTv, realplayRecordIv, realplayRecordLy, realplayRecordTv,
          screentitlebarbackbtn, titleBarLandscape, tvTitle);
    }
    // This is reached only through a break, when id holds the resource that was not found. The
    // message carries its resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
