/*
 * Binds the item_pic_name layout, a ConstraintLayout root holding a MediumBoldTextView, a TextView
 * and two ImageViews. inflate creates the view tree detached, optionally adds it to a parent, and
 * passes it to bind. bind casts the root and looks up the four children in a fixed order. The
 * fatherview field is the root itself, so fatherview and getRoot return the same object.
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
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;

public final class ItemPicNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind sets it from the cast of the root rather than from a
   * findViewById lookup.
   */
  @NonNull
  public final ConstraintLayout fatherview;

  @NonNull
  public final MediumBoldTextView iHRFIFRFName;

  @NonNull
  public final TextView iHRFIFRFRemark;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPicid;

  private ItemPicNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fatherview, @NonNull MediumBoldTextView iHRFIFRFName,
      @NonNull TextView iHRFIFRFRemark, @NonNull ImageView ivMore, @NonNull ImageView ivPicid) {
    this.rootView = rootView;
    this.fatherview = fatherview;
    this.iHRFIFRFName = iHRFIFRFName;
    this.iHRFIFRFRemark = iHRFIFRFRemark;
    this.ivMore = ivMore;
    this.ivPicid = ivPicid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the item root, which bind expects.
    // parent, if given, only shapes its layout params.
    View root = inflater.inflate(R.layout.item_pic_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicNameBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This cast happens before any child lookup, so a root of the wrong type fails with
      // ClassCastException rather than with the missing-view exception.
      ConstraintLayout fatherview = (ConstraintLayout) rootView;

      id = R.id.iHRFIF_RF_name;
      MediumBoldTextView iHRFIFRFName = rootView.findViewById(id);
      if (iHRFIFRFName == null) {
        break missingId;
      }

      id = R.id.iHRFIF_RF_remark;
      TextView iHRFIFRFRemark = rootView.findViewById(id);
      if (iHRFIFRFRemark == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_picid;
      ImageView ivPicid = rootView.findViewById(id);
      if (ivPicid == null) {
        break missingId;
      }

      return new ItemPicNameBinding((ConstraintLayout) rootView, fatherview, iHRFIFRFName,
          iHRFIFRFRemark, ivMore, ivPicid);
    }
    // Reached only through a break, with id naming the first lookup that came back null. For
    // example, if iv_more is absent, the message carries iv_more's resource name even when
    // iv_picid is also absent, since iv_picid is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
