/*
 * Gives typed access to the one required text view of the company dialog layout, whose root is a
 * LinearLayout, through the usual path: inflate, then bind, then a private constructor.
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

public final class LayoutCompaneydialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btIkonew;

  /**
   * Only bind calls this, and only after btIkonew has been found to be non-null.
   */
  private LayoutCompaneydialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btIkonew) {
    this.rootView = rootView;
    this.btIkonew = btIkonew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompaneydialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompaneydialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the layout root. When attachToParent is true, parent must
    // be non-null, or the addView below throws.
    View root = inflater.inflate(R.layout.layout_companeydialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompaneydialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // id is set before the lookup, so the error message can name bt_ikonew if it is absent.
      id = R.id.bt_ikonew;
      TextView btIkonew = rootView.findViewById(id);
      if (btIkonew == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the lookup has
      // succeeded.
      return new LayoutCompaneydialogBinding((LinearLayout) rootView, btIkonew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
