/*
 * Gives direct, typed access to the ten required child views of the item_securityvoicepad layout,
 * whose root is a SwipeItemLayout. Both inflate overloads funnel into bind. bind looks the
 * children up by ID in a fixed order, gives up at the first one not found, and throws a
 * NullPointerException naming it. The constructor is private, so bind is the only path to an
 * instance, and the object keeps the same views for its whole life. addSercurty and timeSetting
 * share the CustomList type but come from separate IDs.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.CustomList;
import com.hjq.shape.view.ShapeTextView;

import wight.MediumBoldTextView;
import wight.ShadowLayout;
import wight.recyclerview.SwipeItemLayout;

public final class ItemSecurityvoicepadBinding implements ViewBinding {
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final CustomList addSercurty;

  @NonNull
  public final LinearLayoutCompat constrain0;

  @NonNull
  public final ConstraintLayout fatherview;

  @NonNull
  public final MediumBoldTextView iHRFIFRFName;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final AppCompatImageView ivSine;

  @NonNull
  public final LinearLayoutCompat llSetting;

  @NonNull
  public final ShadowLayout shadfather;

  @NonNull
  public final CustomList timeSetting;

  @NonNull
  public final ShapeTextView tvDelete;

  private ItemSecurityvoicepadBinding(@NonNull SwipeItemLayout rootView,
      @NonNull CustomList addSercurty, @NonNull LinearLayoutCompat constrain0,
      @NonNull ConstraintLayout fatherview, @NonNull MediumBoldTextView iHRFIFRFName,
      @NonNull ImageView ivMore, @NonNull AppCompatImageView ivSine,
      @NonNull LinearLayoutCompat llSetting, @NonNull ShadowLayout shadfather,
      @NonNull CustomList timeSetting, @NonNull ShapeTextView tvDelete) {
    this.rootView = rootView;
    this.addSercurty = addSercurty;
    this.constrain0 = constrain0;
    this.fatherview = fatherview;
    this.iHRFIFRFName = iHRFIFRFName;
    this.ivMore = ivMore;
    this.ivSine = ivSine;
    this.llSetting = llSetting;
    this.shadfather = shadfather;
    this.timeSetting = timeSetting;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecurityvoicepadBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller places getRoot() into a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecurityvoicepadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Passing false and calling addView below
    // means bind runs on the item's own root, not on the parent, which the inflater returns when
    // it attaches.
    View root = inflater.inflate(R.layout.item_securityvoicepad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecurityvoicepadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before its result is checked, so a break leaves id set to
    // the one that came back null. For example, if iv_more is absent, the first four lookups pass
    // and the exception names iv_more.
    missingId: {
      id = R.id.add_sercurty;
      CustomList addSercurty = rootView.findViewById(id);
      if (addSercurty == null) {
        break missingId;
      }

      id = R.id.constrain0;
      LinearLayoutCompat constrain0 = rootView.findViewById(id);
      if (constrain0 == null) {
        break missingId;
      }

      id = R.id.fatherview;
      ConstraintLayout fatherview = rootView.findViewById(id);
      if (fatherview == null) {
        break missingId;
      }

      id = R.id.iHRFIF_RF_name;
      MediumBoldTextView iHRFIFRFName = rootView.findViewById(id);
      if (iHRFIFRFName == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_sine;
      AppCompatImageView ivSine = rootView.findViewById(id);
      if (ivSine == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayoutCompat llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.shadfather;
      ShadowLayout shadfather = rootView.findViewById(id);
      if (shadfather == null) {
        break missingId;
      }

      id = R.id.time_setting;
      CustomList timeSetting = rootView.findViewById(id);
      if (timeSetting == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      ShapeTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a SwipeItemLayout, and this
      // happens only after all ten lookups have succeeded.
      return new ItemSecurityvoicepadBinding((SwipeItemLayout) rootView, addSercurty, constrain0,
          fatherview, iHRFIFRFName, ivMore, ivSine, llSetting, shadfather, timeSetting, tvDelete);
    }
    // Reached only through a break; the name string serves only the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
