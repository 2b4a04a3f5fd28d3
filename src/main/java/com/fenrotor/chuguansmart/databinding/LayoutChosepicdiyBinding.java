/*
 * Binds layout_chosepicdiy and exposes six views: a ShapeEditText, an ImageView, an inner
 * LinearLayout, a GridViewPager and two TextViews. inflate creates the tree from the layout
 * resource, adds it to a parent only when asked, and then calls bind. bind finds each id under the
 * root and throws with the resource name of the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.view.ShapeEditText;
import com.kerchin.widget.GridViewPager;

public final class LayoutChosepicdiyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeEditText aSAddName;

  @NonNull
  public final ImageView ivFinsh;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final GridViewPager mGridViewPager;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvQuxiao;

  /**
   * Only bind reaches this constructor, with six views it has already checked for null.
   */
  private LayoutChosepicdiyBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeEditText aSAddName, @NonNull ImageView ivFinsh, @NonNull LinearLayout ll1,
      @NonNull GridViewPager mGridViewPager, @NonNull TextView tvAdd, @NonNull TextView tvQuxiao) {
    this.rootView = rootView;
    this.aSAddName = aSAddName;
    this.ivFinsh = ivFinsh;
    this.ll1 = ll1;
    this.mGridViewPager = mGridViewPager;
    this.tvAdd = tvAdd;
    this.tvQuxiao = tvQuxiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChosepicdiyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChosepicdiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root but is not attached by the inflater, so root
    // is always the LinearLayout from the layout and not the parent.
    View root = inflater.inflate(R.layout.layout_chosepicdiy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChosepicdiyBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each step sets id first. When a lookup returns null, the break leaves id naming exactly
      // that view for the exception below.
      id = R.id.aSAdd_name;
      ShapeEditText aSAddName = rootView.findViewById(id);
      if (aSAddName == null) {
        break missingId;
      }

      id = R.id.iv_finsh;
      ImageView ivFinsh = rootView.findViewById(id);
      if (ivFinsh == null) {
        break missingId;
      }

      id = R.id.ll1;
      // ll1 is a descendant of the root, not the root itself, which is kept separately in
      // rootView.
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.mGridViewPager;
      GridViewPager mGridViewPager = rootView.findViewById(id);
      if (mGridViewPager == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_quxiao;
      TextView tvQuxiao = rootView.findViewById(id);
      if (tvQuxiao == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. A root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new LayoutChosepicdiyBinding((LinearLayout) rootView, aSAddName, ivFinsh, ll1,
          mGridViewPager, tvAdd, tvQuxiao);
    }
    // Only the first missing id is reported. Views further down the list are not checked once a
    // break has happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
