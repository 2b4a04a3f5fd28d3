/*
 * Inflates realplay_ptz_wnd and resolves its six ImageButtons and one LinearLayout into final
 * public fields. The root RelativeLayout is held twice, as rootView and as rlPtz. Both inflate
 * overloads end in bind, which looks up each child id in the root's subtree and passes the results
 * to the private constructor. If any child is missing, bind throws instead of returning a binding.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class RealplayPtzWndBinding implements ViewBinding {
  /**
   * Same object as rlPtz; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ptzBottomBtn;

  @NonNull
  public final ImageButton ptzCloseBtn;

  @NonNull
  public final LinearLayout ptzControlLy;

  @NonNull
  public final ImageButton ptzFlipBtn;

  @NonNull
  public final ImageButton ptzLeftBtn;

  @NonNull
  public final ImageButton ptzRightBtn;

  @NonNull
  public final ImageButton ptzTopBtn;

  @NonNull
  public final RelativeLayout rlPtz;

  /**
   * Arguments follow the order of the lookups in bind. The six ImageButtons share one type, so
   * swapping two of them here or in the call below would still compile and bind the wrong buttons.
   */
  private RealplayPtzWndBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ptzBottomBtn, @NonNull ImageButton ptzCloseBtn,
      @NonNull LinearLayout ptzControlLy, @NonNull ImageButton ptzFlipBtn,
      @NonNull ImageButton ptzLeftBtn, @NonNull ImageButton ptzRightBtn,
      @NonNull ImageButton ptzTopBtn, @NonNull RelativeLayout rlPtz) {
    this.rootView = rootView;
    this.ptzBottomBtn = ptzBottomBtn;
    this.ptzCloseBtn = ptzCloseBtn;
    this.ptzControlLy = ptzControlLy;
    this.ptzFlipBtn = ptzFlipBtn;
    this.ptzLeftBtn = ptzLeftBtn;
    this.ptzRightBtn = ptzRightBtn;
    this.ptzTopBtn = ptzTopBtn;
    this.rlPtz = rlPtz;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealplayPtzWndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflated root, and attaching happens through
   * addView. So parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static RealplayPtzWndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.realplay_ptz_wnd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealplayPtzWndBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it naming the first missing child in
    // this order.
    missingId: {
      id = R.id.ptz_bottom_btn;
      // findViewById's result is cast to ImageButton on assignment. A view of another type under
      // this id throws ClassCastException instead of reaching the null check.
      ImageButton ptzBottomBtn = rootView.findViewById(id);
      if (ptzBottomBtn == null) {
        break missingId;
      }

      id = R.id.ptz_close_btn;
      ImageButton ptzCloseBtn = rootView.findViewById(id);
      if (ptzCloseBtn == null) {
        break missingId;
      }

      id = R.id.ptz_control_ly;
      LinearLayout ptzControlLy = rootView.findViewById(id);
      if (ptzControlLy == null) {
        break missingId;
      }

      id = R.id.ptz_flip_btn;
      ImageButton ptzFlipBtn = rootView.findViewById(id);
      if (ptzFlipBtn == null) {
        break missingId;
      }

      id = R.id.ptz_left_btn;
      ImageButton ptzLeftBtn = rootView.findViewById(id);
      if (ptzLeftBtn == null) {
        break missingId;
      }

      id = R.id.ptz_right_btn;
      ImageButton ptzRightBtn = rootView.findViewById(id);
      if (ptzRightBtn == null) {
        break missingId;
      }

      id = R.id.ptz_top_btn;
      ImageButton ptzTopBtn = rootView.findViewById(id);
      if (ptzTopBtn == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups. A root that lacks a child reports the
      // missing id even if it is not a RelativeLayout. With every child present, a root of another
      // type throws ClassCastException here.
      RelativeLayout rlPtz = (RelativeLayout) rootView;

      return new RealplayPtzWndBinding((RelativeLayout) rootView, ptzBottomBtn, ptzCloseBtn,
          ptzControlLy, ptzFlipBtn, ptzLeftBtn, ptzRightBtn, ptzTopBtn, rlPtz);
    }
    // Example: if ptz_top_btn is the only child missing, the six earlier lookups pass, id is left
    // at R.id.ptz_top_btn, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
