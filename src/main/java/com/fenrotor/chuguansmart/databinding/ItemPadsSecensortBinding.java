/*
 * Binds an inflated item_pads_secensort layout whose root is a ShadowLayout. It exposes eight
 * children: three ImageViews, three TextViews, a MediumBoldTextView and a plain View. inflate
 * delegates to bind, which looks up all eight by id in declaration order. bind throws on the first
 * absent view, so a returned binding has no null field. The root has no public alias and is
 * reached through getRoot.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;
import wight.ShadowLayout;

public final class ItemPadsSecensortBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivChose;

  @NonNull
  public final ImageView ivMove;

  @NonNull
  public final ImageView picAdd;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final MediumBoldTextView tvSecenName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViocetext;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewline;

  /**
   * Called only from bind once all eight lookups have returned non-null views.
   */
  private ItemPadsSecensortBinding(@NonNull ShadowLayout rootView, @NonNull ImageView ivChose,
      @NonNull ImageView ivMove, @NonNull ImageView picAdd, @NonNull TextView tvDescribe,
      @NonNull MediumBoldTextView tvSecenName, @NonNull TextView tvTitle,
      @NonNull TextView tvViocetext, @NonNull View viewline) {
    this.rootView = rootView;
    this.ivChose = ivChose;
    this.ivMove = ivMove;
    this.picAdd = picAdd;
    this.tvDescribe = tvDescribe;
    this.tvSecenName = tvSecenName;
    this.tvTitle = tvTitle;
    this.tvViocetext = tvViocetext;
    this.viewline = viewline;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPadsSecensortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPadsSecensortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, letting parent supply layout parameters. The add on the next
    // line runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pads_secensort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPadsSecensortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null result breaks out with id left at that lookup. Because checks run top to bottom, a
    // layout missing both pic_add and viewline reports pic_add.
    missingId: {
      id = R.id.iv_chose;
      ImageView ivChose = rootView.findViewById(id);
      if (ivChose == null) {
        break missingId;
      }

      id = R.id.iv_move;
      ImageView ivMove = rootView.findViewById(id);
      if (ivMove == null) {
        break missingId;
      }

      id = R.id.pic_add;
      ImageView picAdd = rootView.findViewById(id);
      if (picAdd == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_secen_name;
      MediumBoldTextView tvSecenName = rootView.findViewById(id);
      if (tvSecenName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_viocetext;
      TextView tvViocetext = rootView.findViewById(id);
      if (tvViocetext == null) {
        break missingId;
      }

      id = R.id.viewline;
      // This is the last check; control reaches the constructor only when it passes.
      View viewline = rootView.findViewById(id);
      if (viewline == null) {
        break missingId;
      }

      // The root is cast only here; a root that is not a ShadowLayout throws ClassCastException
      // rather than the missing-view exception.
      return new ItemPadsSecensortBinding((ShadowLayout) rootView, ivChose, ivMove, picAdd,
          tvDescribe, tvSecenName, tvTitle, tvViocetext, viewline);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
