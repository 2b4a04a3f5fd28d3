/*
 * Binds list_section, a RelativeLayout root with three required children: the header_text TextView
 * and two ImageViews, separate_line and timeline_image. The route is inflate, an optional attach
 * to the parent, then id lookups in declaration order before the private constructor runs.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class ListSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headerText;

  /**
   * separateLine and timelineImage share a type, so only their ids keep them apart. Swapping the
   * two ids in bind would still compile.
   */
  @NonNull
  public final ImageView separateLine;

  @NonNull
  public final ImageView timelineImage;

  private ListSectionBinding(@NonNull RelativeLayout rootView, @NonNull TextView headerText,
      @NonNull ImageView separateLine, @NonNull ImageView timelineImage) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.separateLine = separateLine;
    this.timelineImage = timelineImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView later means the root, not the parent,
    // reaches bind even when a parent is given.
    View root = inflater.inflate(R.layout.list_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSectionBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing id is reported.
    int id;
    // Lookups stop at the first null. If header_text is missing, id stays R.id.header_text and
    // neither ImageView is searched.
    missingId: {
      id = R.id.header_text;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.separate_line;
      ImageView separateLine = rootView.findViewById(id);
      if (separateLine == null) {
        break missingId;
      }

      id = R.id.timeline_image;
      ImageView timelineImage = rootView.findViewById(id);
      if (timelineImage == null) {
        break missingId;
      }

      return new ListSectionBinding((RelativeLayout) rootView, headerText, separateLine,
          timelineImage);
    }
    // Here id is the lookup that failed, turned into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
