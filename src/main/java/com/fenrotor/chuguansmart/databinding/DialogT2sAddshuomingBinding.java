/*
 * Binds the dialog_t2s_addshuoming layout to typed fields: two Banner views, a PointLinerLayout, a
 * MediumBoldTextView and two TextViews. It also sets content, which is the LinearLayout root
 * itself. inflate produces the tree and passes its root to bind, which resolves the ids in order
 * and throws naming the first one that is absent.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.youth.banner.Banner;

import wight.MediumBoldTextView;
import wight.PointLinerLayout;

public final class DialogT2sAddshuomingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Banner banner1;

  /**
   * Same object as rootView. It is taken from the root rather than looked up by id, so it can
   * never be the view reported missing.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final PointLinerLayout pointLayout;

  @NonNull
  public final MediumBoldTextView tv1;

  @NonNull
  public final TextView tvIke;

  @NonNull
  public final TextView tvTitle;

  private DialogT2sAddshuomingBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull Banner banner1, @NonNull LinearLayout content,
      @NonNull PointLinerLayout pointLayout, @NonNull MediumBoldTextView tv1,
      @NonNull TextView tvIke, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.banner1 = banner1;
    this.content = content;
    this.pointLayout = pointLayout;
    this.tv1 = tv1;
    this.tvIke = tvIke;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogT2sAddshuomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogT2sAddshuomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false. When attachToParent is
    // true it must not be null.
    View root = inflater.inflate(R.layout.dialog_t2s_addshuoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogT2sAddshuomingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner1;
      Banner banner1 = rootView.findViewById(id);
      if (banner1 == null) {
        break missingId;
      }

      // No id lookup is done for content: the root is cast directly, so id still holds banner1's
      // value and checking continues with pointLayout. A root that is not a LinearLayout throws
      // ClassCastException at this cast, before the remaining views are checked.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.pointLayout;
      PointLinerLayout pointLayout = rootView.findViewById(id);
      if (pointLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      MediumBoldTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvIke;
      TextView tvIke = rootView.findViewById(id);
      if (tvIke == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here. Both casts yield the same reference, so getRoot() and
      // content are interchangeable.
      return new DialogT2sAddshuomingBinding((LinearLayout) rootView, banner, banner1, content,
          pointLayout, tv1, tvIke, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
