/*
 * Holds typed references to the nine required child views of the item_pas_home_add layout, whose
 * root is a ShapeLinearLayout. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or pass an already inflated root straight to bind. bind
 * resolves every child by id before it constructs the object, so a constructed instance never
 * holds a null view reference. A layout lacking any listed id makes bind throw instead.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ItemPasHomeAddBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is the layout's top element
   * rather than plain View.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivShose;

  @NonNull
  public final ImageView ivSitch;

  @NonNull
  public final ImageView ivZhankai;

  @NonNull
  public final LinearLayout llFather;

  @NonNull
  public final LinearLayout llOneDevice;

  @NonNull
  public final Switch mySwitch;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvcunt;

  private ItemPasHomeAddBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull AppCompatImageView ivShose, @NonNull ImageView ivSitch,
      @NonNull ImageView ivZhankai, @NonNull LinearLayout llFather,
      @NonNull LinearLayout llOneDevice, @NonNull Switch mySwitch,
      @NonNull TextView textContent, @NonNull TextView tvNumber, @NonNull TextView tvcunt) {
    this.rootView = rootView;
    this.ivShose = ivShose;
    this.ivSitch = ivSitch;
    this.ivZhankai = ivZhankai;
    this.llFather = llFather;
    this.llOneDevice = llOneDevice;
    this.mySwitch = mySwitch;
    this.textContent = textContent;
    this.tvNumber = tvNumber;
    this.tvcunt = tvcunt;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPasHomeAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached,
    // so the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPasHomeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params
    // and returns the item root. Attaching is done separately below, which lets bind receive the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_pas_home_add, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPasHomeAddBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // searched, so the code after the block knows which one was missing. For example, if iv_shose
    // and ivSitch resolve but iv_zhankai does not, id equals R.id.iv_zhankai when the exception is
    // built.
    missingId: {
      id = R.id.iv_shose;
      AppCompatImageView ivShose = rootView.findViewById(id);
      if (ivShose == null) {
        break missingId;
      }

      id = R.id.ivSitch;
      ImageView ivSitch = rootView.findViewById(id);
      if (ivSitch == null) {
        break missingId;
      }

      id = R.id.iv_zhankai;
      ImageView ivZhankai = rootView.findViewById(id);
      if (ivZhankai == null) {
        break missingId;
      }

      id = R.id.ll_father;
      LinearLayout llFather = rootView.findViewById(id);
      if (llFather == null) {
        break missingId;
      }

      id = R.id.llOneDevice;
      LinearLayout llOneDevice = rootView.findViewById(id);
      if (llOneDevice == null) {
        break missingId;
      }

      id = R.id.mySwitch;
      Switch mySwitch = rootView.findViewById(id);
      if (mySwitch == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvcunt;
      TextView tvcunt = rootView.findViewById(id);
      if (tvcunt == null) {
        break missingId;
      }

      // The root is cast to ShapeLinearLayout only after all child lookups succeed. A layout whose
      // top element is another type fails here with a ClassCastException.
      return new ItemPasHomeAddBinding((ShapeLinearLayout) rootView, ivShose, ivSitch, ivZhankai,
          llFather, llOneDevice, mySwitch, textContent, tvNumber, tvcunt);
    }
    // getResourceName returns the package:type/entry form, so the message names the missing view's
    // id as written in the layout resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
