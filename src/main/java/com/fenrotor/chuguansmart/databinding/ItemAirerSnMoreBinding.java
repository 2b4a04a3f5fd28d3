/*
 * Binds the item_airer_sn_more layout, whose root is itself a ShapeTextView. inflate passes that
 * root to bind, and bind exposes it both as the root and as tvSn, with no child lookup.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.view.ShapeTextView;

import java.util.Objects;

public final class ItemAirerSnMoreBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvSn;

  private ItemAirerSnMoreBinding(@NonNull ShapeTextView rootView, @NonNull ShapeTextView tvSn) {
    this.rootView = rootView;
    this.tvSn = tvSn;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAirerSnMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent layout params are applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAirerSnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. addView below is the only place the view gets
    // attached.
    View root = inflater.inflate(R.layout.item_airer_sn_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAirerSnMoreBinding bind(@NonNull View rootView) {
    // With no lookup to fail, a null root is the one case caught here. It throws
    // NullPointerException with the message "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // tvSn is the root itself, so tvSn and getRoot() return the same object. The cast throws
    // ClassCastException if the root is not a ShapeTextView.
    ShapeTextView tvSn = (ShapeTextView) rootView;

    return new ItemAirerSnMoreBinding((ShapeTextView) rootView, tvSn);
  }
}
