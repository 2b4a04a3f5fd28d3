/*
 * Gives typed access to the single required TextView in layout_search_music, whose root is a
 * LinearLayout. inflate builds the tree and calls bind, which throws a NullPointerException naming
 * tv_serch if that view is absent.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class LayoutSearchMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSerch;

  private LayoutSearchMusicBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSerch) {
    this.rootView = rootView;
    this.tvSerch = tvSerch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which is what bind expects; parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.layout_search_music, parent, false);
    // Throws a NullPointerException if attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchMusicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_serch;
      TextView tvSerch = rootView.findViewById(id);
      if (tvSerch == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new LayoutSearchMusicBinding((LinearLayout) rootView, tvSerch);
    }
    // Reached only when tv_serch was not found, since id holds no other value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
