/*
 * Wraps the layout_restwififorwhatactivity tree, rooted at a LinearLayout, and exposes an
 * ImageView and three BamButton children as typed fields. Both inflate overloads build the tree
 * and pass its root to bind. bind looks up all four ids and throws if any is absent, so a
 * constructed binding always holds every child.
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

import wight.bambutton.BamButton;

public final class LayoutRestwififorwhatactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bTitleImgBtn;

  @NonNull
  public final BamButton bt1;

  @NonNull
  public final BamButton bt2;

  @NonNull
  public final BamButton bt3;

  /**
   * Private, so bind is the only way to get an instance, and it sets each field only after that
   * field's lookup succeeded.
   */
  private LayoutRestwififorwhatactivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bTitleImgBtn, @NonNull BamButton bt1, @NonNull BamButton bt2,
      @NonNull BamButton bt3) {
    this.rootView = rootView;
    this.bTitleImgBtn = bTitleImgBtn;
    this.bt1 = bt1;
    this.bt2 = bt2;
    this.bt3 = bt3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRestwififorwhatactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRestwififorwhatactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind needs, rather than
    // parent; parent still supplies layout params, and the addView below attaches the root only
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_restwififorwhatactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRestwififorwhatactivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any check skips the return and lands on the throw, with id still holding the
    // failed lookup; for example, a missing bt2 yields a message ending in ":id/bt2".
    missingId: {
      id = R.id.bTitle_imgBtn;
      ImageView bTitleImgBtn = rootView.findViewById(id);
      if (bTitleImgBtn == null) {
        break missingId;
      }

      id = R.id.bt1;
      BamButton bt1 = rootView.findViewById(id);
      if (bt1 == null) {
        break missingId;
      }

      id = R.id.bt2;
      BamButton bt2 = rootView.findViewById(id);
      if (bt2 == null) {
        break missingId;
      }

      id = R.id.bt3;
      BamButton bt3 = rootView.findViewById(id);
      if (bt3 == null) {
        break missingId;
      }

      return new LayoutRestwififorwhatactivityBinding((LinearLayout) rootView, bTitleImgBtn, bt1,
          bt2, bt3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
