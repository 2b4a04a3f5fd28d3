/*
 * Binds the layout_chose_catgre layout, whose root is a ConstraintLayout, to typed fields. bind
 * treats the root itself as content, then looks up five child views by ID in order and throws on
 * the first absent one. The inflate overloads build the tree and pass it to bind.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class LayoutChoseCatgreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns both from the one root, so changes made through
   * either field affect the same view.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final ShapeLinearLayout llList;

  @NonNull
  public final ImageView sanjiao;

  private LayoutChoseCatgreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull ShapeLinearLayout llList, @NonNull ImageView sanjiao) {
    this.rootView = rootView;
    this.content = content;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llList = llList;
    this.sanjiao = sanjiao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChoseCatgreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChoseCatgreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching happens in the next step. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_chose_catgre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChoseCatgreBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it names the first missing view. For
    // example, if ll2 is absent, ll1 is found, the message reports ll2's resource name, and ll3,
    // ll_list and sanjiao are never looked up.
    missingId: {
      // The root view itself is the "content" view.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.ll1;
      LinearLayout ll1 = (LinearLayout) rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = (LinearLayout) rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = (LinearLayout) rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_list;
      ShapeLinearLayout llList = (ShapeLinearLayout) rootView.findViewById(id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.sanjiao;
      ImageView sanjiao = (ImageView) rootView.findViewById(id);
      if (sanjiao == null) {
        break missingId;
      }

      // The first two arguments are the same root view. A root that is not a ConstraintLayout
      // fails with ClassCastException at the earlier content cast, not with the missing-view
      // message.
      return new LayoutChoseCatgreBinding((ConstraintLayout) rootView, content, ll1, ll2, ll3,
          llList, sanjiao);
    }
    // Turns the numeric ID into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
