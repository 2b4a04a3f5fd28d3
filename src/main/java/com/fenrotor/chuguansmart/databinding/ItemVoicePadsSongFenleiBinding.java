/*
 * Wraps the single-view song category layout, whose root is a ShapeTextView, in a holder. inflate
 * builds it from R.layout.item_voice_pads_song_fenlei, and bind only casts the root because there
 * are no child views to find.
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

public final class ItemVoicePadsSongFenleiBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView relFather;

  private ItemVoicePadsSongFenleiBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView relFather) {
    this.rootView = rootView;
    this.relFather = relFather;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoicePadsSongFenleiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoicePadsSongFenleiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_voice_pads_song_fenlei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoicePadsSongFenleiBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this null check is the only guard. It throws a NullPointerException
    // labelled rootView instead of failing later inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // relFather and the private root field end up as the same object. A root that is not a
    // ShapeTextView throws ClassCastException.
    ShapeTextView relFather = (ShapeTextView) rootView;

    return new ItemVoicePadsSongFenleiBinding((ShapeTextView) rootView, relFather);
  }
}
