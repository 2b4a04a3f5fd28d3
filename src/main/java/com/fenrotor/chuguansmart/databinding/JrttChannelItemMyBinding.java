/*
 * Binds the jrtt_channel_item_my layout to one holder of final fields. The root is a
 * ConstraintLayout, and beneath it the binding finds three images, two MediumBoldTextView labels,
 * a TextView and an AppCompatTextView. Both inflate overloads feed their root to bind. bind walks
 * the IDs in field order, stops at the first absent view and reports it by resource name.
 * myRelaItem is not looked up: it is the root, so getRoot() and myRelaItem return the same object.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;

public final class JrttChannelItemMyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView idAdd;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final MediumBoldTextView importRecommendName;

  @NonNull
  public final ImageView ivSing;

  @NonNull
  public final ConstraintLayout myRelaItem;

  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final AppCompatTextView vioceText;

  private JrttChannelItemMyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView idAdd, @NonNull ImageView imgEdit,
      @NonNull MediumBoldTextView importRecommendName, @NonNull ImageView ivSing,
      @NonNull ConstraintLayout myRelaItem, @NonNull MediumBoldTextView tvName,
      @NonNull TextView tvRoom, @NonNull AppCompatTextView vioceText) {
    this.rootView = rootView;
    this.idAdd = idAdd;
    this.imgEdit = imgEdit;
    this.importRecommendName = importRecommendName;
    this.ivSing = ivSing;
    this.myRelaItem = myRelaItem;
    this.tvName = tvName;
    this.tvRoom = tvRoom;
    this.vioceText = vioceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JrttChannelItemMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JrttChannelItemMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. attachToParent alone decides whether the root
    // joins it through addView.
    View root = inflater.inflate(R.layout.jrtt_channel_item_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JrttChannelItemMyBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    missingId: {
      id = R.id.id_add;
      ImageView idAdd = rootView.findViewById(id);
      if (idAdd == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = rootView.findViewById(id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.importRecommendName;
      MediumBoldTextView importRecommendName = rootView.findViewById(id);
      if (importRecommendName == null) {
        break missingId;
      }

      id = R.id.iv_sing;
      ImageView ivSing = rootView.findViewById(id);
      if (ivSing == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException only after idAdd through ivSing were all found; if one of them is
      // missing, the NullPointerException comes first.
      ConstraintLayout myRelaItem = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      MediumBoldTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_room;
      TextView tvRoom = rootView.findViewById(id);
      if (tvRoom == null) {
        break missingId;
      }

      // If only vioceText is missing, all earlier checks pass and id ends as R.id.vioceText, which
      // the message then names.
      id = R.id.vioceText;
      AppCompatTextView vioceText = rootView.findViewById(id);
      if (vioceText == null) {
        break missingId;
      }

      return new JrttChannelItemMyBinding((ConstraintLayout) rootView, idAdd, imgEdit,
          importRecommendName, ivSing, myRelaItem, tvName, tvRoom, vioceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
