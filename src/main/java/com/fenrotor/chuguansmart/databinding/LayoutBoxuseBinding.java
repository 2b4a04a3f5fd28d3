/*
 * Wraps the layout R.layout.layout_boxuse, whose root is a LinearLayout, and keeps seven of its
 * child views as typed final fields. inflate creates the view tree and passes it to bind; bind
 * looks up each child by id in a fixed order and throws naming the first missing id, or builds the
 * object with all fields non-null.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;

public final class LayoutBoxuseBinding implements ViewBinding {
  /**
   * Root of the layout; a LinearLayout here, unlike bTitleRoot below.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bTitleImgBtn;

  @NonNull
  public final ImageView bTitleMenu;

  @NonNull
  public final MediumBoldTextView bTitleRight;

  /**
   * A ConstraintLayout inside the root, bound from R.id.bTitle_root; it is a child view, not what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout bTitleRoot;

  @NonNull
  public final TextView bTitleTViewTxt;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView tvRedBall;

  /**
   * Private, so instances exist only after bind has found all seven views.
   */
  private LayoutBoxuseBinding(@NonNull LinearLayout rootView, @NonNull ImageView bTitleImgBtn,
      @NonNull ImageView bTitleMenu, @NonNull MediumBoldTextView bTitleRight,
      @NonNull ConstraintLayout bTitleRoot, @NonNull TextView bTitleTViewTxt, @NonNull ImageView iv1,
      @NonNull TextView tvRedBall) {
    this.rootView = rootView;
    this.bTitleImgBtn = bTitleImgBtn;
    this.bTitleMenu = bTitleMenu;
    this.bTitleRight = bTitleRight;
    this.bTitleRoot = bTitleRoot;
    this.bTitleTViewTxt = bTitleTViewTxt;
    this.iv1 = iv1;
    this.tvRedBall = tvRedBall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without layout params from a container.
   */
  @NonNull
  public static LayoutBoxuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBoxuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; when attachToParent is true the view is added by hand below and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_boxuse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast in the final return throws ClassCastException.
   */
  @NonNull
  public static LayoutBoxuseBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each lookup searches rootView and its descendants; a view of another type under the id
      // makes the cast throw ClassCastException.
      id = R.id.bTitle_imgBtn;
      ImageView bTitleImgBtn = (ImageView) rootView.findViewById(id);
      if (bTitleImgBtn == null) {
        break missingId;
      }

      id = R.id.bTitle_menu;
      ImageView bTitleMenu = (ImageView) rootView.findViewById(id);
      if (bTitleMenu == null) {
        break missingId;
      }

      id = R.id.bTitle_right;
      MediumBoldTextView bTitleRight = (MediumBoldTextView) rootView.findViewById(id);
      if (bTitleRight == null) {
        break missingId;
      }

      id = R.id.bTitle_root;
      ConstraintLayout bTitleRoot = (ConstraintLayout) rootView.findViewById(id);
      if (bTitleRoot == null) {
        break missingId;
      }

      id = R.id.bTitle_tView_txt;
      TextView bTitleTViewTxt = (TextView) rootView.findViewById(id);
      if (bTitleTViewTxt == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = (ImageView) rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.tv_red_ball;
      TextView tvRedBall = (TextView) rootView.findViewById(id);
      if (tvRedBall == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new LayoutBoxuseBinding((LinearLayout) rootView, bTitleImgBtn, bTitleMenu, bTitleRight,
          bTitleRoot, bTitleTViewTxt, iv1, tvRedBall);
    }
    // id still holds the failed lookup; for a missing R.id.tv_red_ball the message ends with a
    // name of the form package:id/tv_red_ball.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
