/*
 * Binds the ten required children of layout_screenswitchlamps, under a ConstraintLayout root, to
 * typed fields for callers. inflate creates the tree and passes it to bind, and bind can also be
 * called alone on a tree built elsewhere. bind fetches each id under the root in order and stops
 * at the first one that is absent, throwing a NullPointerException that names it, so a returned
 * binding never holds a null field. getRoot supplies the top view.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.ReplaceSelectorImageView;
import wight.screenswich.CanScrollViewPager;

public final class LayoutScreenswitchlampsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guid6;

  /**
   * Held as a plain View, so the layout element may be of any view class, and callers that need
   * class-specific methods must cast it themselves.
   */
  @NonNull
  public final View iv1;

  @NonNull
  public final ReplaceSelectorImageView ivAddview;

  @NonNull
  public final ReplaceSelectorImageView ivBeijing;

  @NonNull
  public final ReplaceSelectorImageView ivLeida;

  @NonNull
  public final ReplaceSelectorImageView ivModel;

  @NonNull
  public final ImageView point1;

  @NonNull
  public final ImageView point2;

  /**
   * Typed as CanScrollViewPager, so the element with this id must be that class or a subclass, or
   * bind throws a ClassCastException at its assignment.
   */
  @NonNull
  public final CanScrollViewPager scroviewpager;

  @NonNull
  public final TextView tvAotupaixu;

  /**
   * Private; bind is the only path in, and it has already null-checked every argument.
   */
  private LayoutScreenswitchlampsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guid6, @NonNull View iv1, @NonNull ReplaceSelectorImageView ivAddview,
      @NonNull ReplaceSelectorImageView ivBeijing, @NonNull ReplaceSelectorImageView ivLeida,
      @NonNull ReplaceSelectorImageView ivModel, @NonNull ImageView point1,
      @NonNull ImageView point2, @NonNull CanScrollViewPager scroviewpager,
      @NonNull TextView tvAotupaixu) {
    this.rootView = rootView;
    this.guid6 = guid6;
    this.iv1 = iv1;
    this.ivAddview = ivAddview;
    this.ivBeijing = ivBeijing;
    this.ivLeida = ivLeida;
    this.ivModel = ivModel;
    this.point1 = point1;
    this.point2 = point2;
    this.scroviewpager = scroviewpager;
    this.tvAotupaixu = tvAotupaixu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes are not turned into LayoutParams until
   * the caller adds the view to a container.
   */
  @NonNull
  public static LayoutScreenswitchlampsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScreenswitchlampsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when parent is present, so the call returns the layout root itself,
    // which bind needs, and parent only contributes LayoutParams.
    View root = inflater.inflate(R.layout.layout_screenswitchlamps, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScreenswitchlampsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it pointing at the first absent view, and
    // views later in the order are never examined.
    missingId: {
      id = R.id.guid6;
      Guideline guid6 = rootView.findViewById(id);
      if (guid6 == null) {
        break missingId;
      }

      id = R.id.iv1;
      // Because the local is typed View, this lookup can only fail by returning null, never by a
      // class mismatch.
      View iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_addview;
      ReplaceSelectorImageView ivAddview = rootView.findViewById(id);
      if (ivAddview == null) {
        break missingId;
      }

      id = R.id.iv_beijing;
      ReplaceSelectorImageView ivBeijing = rootView.findViewById(id);
      if (ivBeijing == null) {
        break missingId;
      }

      id = R.id.iv_leida;
      ReplaceSelectorImageView ivLeida = rootView.findViewById(id);
      if (ivLeida == null) {
        break missingId;
      }

      id = R.id.iv_model;
      ReplaceSelectorImageView ivModel = rootView.findViewById(id);
      if (ivModel == null) {
        break missingId;
      }

      id = R.id.point1;
      ImageView point1 = rootView.findViewById(id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point2;
      ImageView point2 = rootView.findViewById(id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.scroviewpager;
      CanScrollViewPager scroviewpager = rootView.findViewById(id);
      if (scroviewpager == null) {
        break missingId;
      }

      id = R.id.tv_aotupaixu;
      TextView tvAotupaixu = rootView.findViewById(id);
      if (tvAotupaixu == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a ConstraintLayout, even
      // after all children were found.
      return new LayoutScreenswitchlampsBinding((ConstraintLayout) rootView, guid6, iv1, ivAddview,
          ivBeijing, ivLeida, ivModel, point1, point2, scroviewpager, tvAotupaixu);
    }
    // Only reached via a break; turns the numeric id into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
