/*
 * Gives typed access to the item_first_linke layout, a LinearLayout root with one image and two
 * text views. inflate creates the tree and passes it to bind, which finds ivPic, tvDescribe and
 * tvOpenstate by id. bind stores them with the root in an instance whose fields are all final.
 * bind can also wrap a tree inflated elsewhere.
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

public final class ItemFirstLinkeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvOpenstate;

  /**
   * Only bind calls this, after confirming that none of the three views is null.
   */
  private ItemFirstLinkeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull TextView tvDescribe, @NonNull TextView tvOpenstate) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvDescribe = tvDescribe;
    this.tvOpenstate = tvOpenstate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstLinkeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstLinkeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item root instead of the parent, so bind
    // receives the view it expects.
    View root = inflater.inflate(R.layout.item_first_linke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstLinkeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The lookups run in the order iv_pic, tv_describe, tv_openstate. If both later views are
    // missing, only tv_describe is named in the exception.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_openstate;
      TextView tvOpenstate = rootView.findViewById(id);
      if (tvOpenstate == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the view passed in is not a LinearLayout.
      return new ItemFirstLinkeBinding((LinearLayout) rootView, ivPic, tvDescribe, tvOpenstate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
