/*
 * Binds the views of the layout_chosestar_end_time layout to typed fields: four title-bar views
 * and four WheelView widgets. inflate builds the tree and delegates to bind. bind resolves all
 * eight ids below the root and constructs the binding only when each one is found; otherwise it
 * throws, naming the first absent id. getRoot returns the same LinearLayout that bind received.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.contrarywind.view.WheelView;

public final class LayoutChosestarEndTimeBinding implements ViewBinding {
  /**
   * Because this is the view handed to bind, bind requires the root of the inflated layout to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bTitleComlyte;

  @NonNull
  public final TextView bTitleRight;

  /**
   * bTitleRoot is a ConstraintLayout found inside the tree by id and is distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout bTitleRoot;

  @NonNull
  public final TextView bTitleTViewTxt;

  /**
   * The four wheel fields use the com.contrarywind WheelView class. The binding only holds them
   * and sets no wheel data.
   */
  @NonNull
  public final WheelView wheelViewCenter;

  @NonNull
  public final WheelView wheelViewCenterend;

  @NonNull
  public final WheelView wheelViewLeft;

  @NonNull
  public final WheelView wheelViewLeftend;

  private LayoutChosestarEndTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bTitleComlyte, @NonNull TextView bTitleRight,
      @NonNull ConstraintLayout bTitleRoot, @NonNull TextView bTitleTViewTxt,
      @NonNull WheelView wheelViewCenter, @NonNull WheelView wheelViewCenterend,
      @NonNull WheelView wheelViewLeft, @NonNull WheelView wheelViewLeftend) {
    this.rootView = rootView;
    this.bTitleComlyte = bTitleComlyte;
    this.bTitleRight = bTitleRight;
    this.bTitleRoot = bTitleRoot;
    this.bTitleTViewTxt = bTitleTViewTxt;
    this.wheelViewCenter = wheelViewCenter;
    this.wheelViewCenterend = wheelViewCenterend;
    this.wheelViewLeft = wheelViewLeft;
    this.wheelViewLeftend = wheelViewLeftend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChosestarEndTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChosestarEndTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that inflate returns the inflated root. When attachToParent is
    // true, the root is added to parent afterwards, which fails with NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.layout_chosestar_end_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChosestarEndTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The id variable is overwritten before each of the eight lookups, so after a break it names
    // that lookup. Example: if wheel_view_center is absent, the four title views are found first,
    // id becomes R.id.wheel_view_center, and that name is reported.
    missingId: {
      id = R.id.bTitle_comlyte;
      TextView bTitleComlyte = rootView.findViewById(id);
      if (bTitleComlyte == null) {
        break missingId;
      }

      id = R.id.bTitle_right;
      TextView bTitleRight = rootView.findViewById(id);
      if (bTitleRight == null) {
        break missingId;
      }

      id = R.id.bTitle_root;
      ConstraintLayout bTitleRoot = rootView.findViewById(id);
      if (bTitleRoot == null) {
        break missingId;
      }

      id = R.id.bTitle_tView_txt;
      TextView bTitleTViewTxt = rootView.findViewById(id);
      if (bTitleTViewTxt == null) {
        break missingId;
      }

      id = R.id.wheel_view_center;
      WheelView wheelViewCenter = rootView.findViewById(id);
      if (wheelViewCenter == null) {
        break missingId;
      }

      id = R.id.wheel_view_centerend;
      WheelView wheelViewCenterend = rootView.findViewById(id);
      if (wheelViewCenterend == null) {
        break missingId;
      }

      id = R.id.wheel_view_left;
      WheelView wheelViewLeft = rootView.findViewById(id);
      if (wheelViewLeft == null) {
        break missingId;
      }

      id = R.id.wheel_view_leftend;
      WheelView wheelViewLeftend = rootView.findViewById(id);
      if (wheelViewLeftend == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new LayoutChosestarEndTimeBinding((LinearLayout) rootView, bTitleComlyte, bTitleRight,
          bTitleRoot, bTitleTViewTxt, wheelViewCenter, wheelViewCenterend, wheelViewLeft,
          wheelViewLeftend);
    }
    // Converts the failing numeric id to its resource name for the message. The exception is a
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
