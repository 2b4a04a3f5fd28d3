/*
 * Wraps an inflated item_opentype layout: a LinearLayout root with an ImageView and a TextView
 * inside. inflate delegates to bind. bind looks up the two children by id, takes the root itself
 * as llFather, and throws naming the first id not found.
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

public final class ItemOpentypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChose;

  @NonNull
  public final LinearLayout llFather;

  @NonNull
  public final TextView tvName;

  private ItemOpentypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChose,
      @NonNull LinearLayout llFather, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivChose = ivChose;
    this.llFather = llFather;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpentypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpentypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters during inflation; with attachToParent true it must
    // be non-null for the add below.
    View root = inflater.inflate(R.layout.item_opentype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpentypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks here with id still holding that lookup, so if only tv_name is absent
    // the exception names tv_name.
    missingId: {
      id = R.id.iv_chose;
      ImageView ivChose = rootView.findViewById(id);
      if (ivChose == null) {
        break missingId;
      }

      // Cast instead of looked up, so there is no null check; a root that is not a LinearLayout
      // fails the cast.
      LinearLayout llFather = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemOpentypeBinding((LinearLayout) rootView, ivChose, llFather, tvName);
    }
    // Maps the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
