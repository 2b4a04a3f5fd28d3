/*
 * Wraps an inflated layout_t2s_details view tree in an object whose final fields point at fifteen
 * of its child views, so callers can reach them without repeated lookups. Control enters through
 * either inflate overload, which inflates the layout and hands the root to bind, or through bind
 * directly when a root has already been inflated. bind looks up every child in a fixed order. It
 * either returns a fully populated binding or throws on the first view it cannot find. After
 * construction the instance is immutable and refers to the same view objects the tree holds.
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
import com.fenrotor.chuguansmart.customview.CustomList;
import com.hjq.shape.view.ShapeTextView;

/**
 * Instances come only from bind, since the constructor is private, and every public field is
 * non-null once construction succeeds.
 */
public final class LayoutT2sDetailsBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout, and the view getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomList cusBrightness;

  @NonNull
  public final CustomList cusDarkmodel;

  @NonNull
  public final CustomList cusHardnews;

  @NonNull
  public final CustomList cusName;

  @NonNull
  public final CustomList cusOnInNet;

  @NonNull
  public final CustomList cusPaiShou;

  @NonNull
  public final CustomList cusRoomname;

  @NonNull
  public final CustomList cusShaer;

  @NonNull
  public final LinearLayout llLingDong;

  @NonNull
  public final ShapeTextView tvAtomFunction1;

  @NonNull
  public final ShapeTextView tvAtomFunction2;

  @NonNull
  public final ShapeTextView tvAtomFunction3;

  @NonNull
  public final ShapeTextView tvAtomFunction4;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLdShoming;

  /**
   * Stores the views bind has already found and does no checks of its own.
   */
  private LayoutT2sDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomList cusBrightness, @NonNull CustomList cusDarkmodel,
      @NonNull CustomList cusHardnews, @NonNull CustomList cusName,
      @NonNull CustomList cusOnInNet, @NonNull CustomList cusPaiShou,
      @NonNull CustomList cusRoomname, @NonNull CustomList cusShaer,
      @NonNull LinearLayout llLingDong, @NonNull ShapeTextView tvAtomFunction1,
      @NonNull ShapeTextView tvAtomFunction2, @NonNull ShapeTextView tvAtomFunction3,
      @NonNull ShapeTextView tvAtomFunction4, @NonNull TextView tvDelete,
      @NonNull TextView tvLdShoming) {
    this.rootView = rootView;
    this.cusBrightness = cusBrightness;
    this.cusDarkmodel = cusDarkmodel;
    this.cusHardnews = cusHardnews;
    this.cusName = cusName;
    this.cusOnInNet = cusOnInNet;
    this.cusPaiShou = cusPaiShou;
    this.cusRoomname = cusRoomname;
    this.cusShaer = cusShaer;
    this.llLingDong = llLingDong;
    this.tvAtomFunction1 = tvAtomFunction1;
    this.tvAtomFunction2 = tvAtomFunction2;
    this.tvAtomFunction3 = tvAtomFunction3;
    this.tvAtomFunction4 = tvAtomFunction4;
    this.tvDelete = tvDelete;
    this.tvLdShoming = tvLdShoming;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller must attach getRoot to a container itself.
   */
  @NonNull
  public static LayoutT2sDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException after inflation.
   */
  @NonNull
  public static LayoutT2sDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so LayoutInflater returns this layout's own root rather than
    // parent, and bind needs that root to find the children.
    View root = inflater.inflate(R.layout.layout_t2s_details, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a view turns out to be missing, the root is already
      // inside parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast at construction throws ClassCastException
   * after all lookups have passed.
   */
  @NonNull
  public static LayoutT2sDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cus_brightness;
      // findViewById searches rootView and its descendants. A view with this id but of another
      // class makes the typed assignment throw ClassCastException instead of breaking out.
      CustomList cusBrightness = rootView.findViewById(id);
      if (cusBrightness == null) {
        break missingId;
      }

      id = R.id.cus_darkmodel;
      CustomList cusDarkmodel = rootView.findViewById(id);
      if (cusDarkmodel == null) {
        break missingId;
      }

      id = R.id.cus_hardnews;
      CustomList cusHardnews = rootView.findViewById(id);
      if (cusHardnews == null) {
        break missingId;
      }

      id = R.id.cus_name;
      CustomList cusName = rootView.findViewById(id);
      if (cusName == null) {
        break missingId;
      }

      id = R.id.cusOnInNet;
      CustomList cusOnInNet = rootView.findViewById(id);
      if (cusOnInNet == null) {
        break missingId;
      }

      id = R.id.cusPaiShou;
      CustomList cusPaiShou = rootView.findViewById(id);
      if (cusPaiShou == null) {
        break missingId;
      }

      id = R.id.cus_roomname;
      CustomList cusRoomname = rootView.findViewById(id);
      if (cusRoomname == null) {
        break missingId;
      }

      id = R.id.cus_shaer;
      CustomList cusShaer = rootView.findViewById(id);
      if (cusShaer == null) {
        break missingId;
      }

      id = R.id.llLingDong;
      LinearLayout llLingDong = rootView.findViewById(id);
      if (llLingDong == null) {
        break missingId;
      }

      id = R.id.tvAtomFunction1;
      ShapeTextView tvAtomFunction1 = rootView.findViewById(id);
      if (tvAtomFunction1 == null) {
        break missingId;
      }

      id = R.id.tvAtomFunction2;
      ShapeTextView tvAtomFunction2 = rootView.findViewById(id);
      if (tvAtomFunction2 == null) {
        break missingId;
      }

      id = R.id.tvAtomFunction3;
      ShapeTextView tvAtomFunction3 = rootView.findViewById(id);
      if (tvAtomFunction3 == null) {
        break missingId;
      }

      id = R.id.tvAtomFunction4;
      ShapeTextView tvAtomFunction4 = rootView.findViewById(id);
      if (tvAtomFunction4 == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvLdShoming;
      TextView tvLdShoming = rootView.findViewById(id);
      if (tvLdShoming == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view.
      return new LayoutT2sDetailsBinding((ConstraintLayout) rootView, cusBrightness, cusDarkmodel,
          cusHardnews, cusName, cusOnInNet, cusPaiShou, cusRoomname, cusShaer, llLingDong,
          tvAtomFunction1, tvAtomFunction2, tvAtomFunction3, tvAtomFunction4, tvDelete,
          tvLdShoming);
    }
    // id still holds the failed lookup. For example, if tv_delete is absent, thirteen lookups
    // succeed and the fourteenth breaks out, and getResourceName turns R.id.tv_delete into its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, even when later ones are also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
