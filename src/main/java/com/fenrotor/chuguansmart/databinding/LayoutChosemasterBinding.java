/*
 * Binds layout_chosemaster, giving typed access to its RecyclerView rc_name and three TextViews.
 * bind looks up the four ids in order under the root it is given and builds the binding only when
 * all of them are present. getRoot later returns that same root, typed as a LinearLayout.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class LayoutChosemasterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcName;

  @NonNull
  public final TextView tvShuoming;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private LayoutChosemasterBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcName,
      @NonNull TextView tvShuoming, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    // The fields are final and set only here, so a binding always refers to the views found by the
    // single bind call that created it.
    this.rootView = rootView;
    this.rcName = rcName;
    this.tvShuoming = tvShuoming;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChosemasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChosemasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately so that bind always receives the layout's own root, even when
    // a parent is given.
    View root = inflater.inflate(R.layout.layout_chosemaster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChosemasterBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // If rc_name is missing, the block is left at once and the three text views are never looked
      // up, so only rc_name is named in the exception.
      id = R.id.rc_name;
      RecyclerView rcName = rootView.findViewById(id);
      if (rcName == null) {
        break missingId;
      }

      id = R.id.tv_shuoming;
      TextView tvShuoming = rootView.findViewById(id);
      if (tvShuoming == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four views were found. The cast requires the root to be a LinearLayout.
      return new LayoutChosemasterBinding((LinearLayout) rootView, rcName, tvShuoming, tvSubtitle,
          tvTitle);
    }
    // For example, a missing tv_title gives a message ending in the resource name returned for
    // R.id.tv_title, in package:id/tv_title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
