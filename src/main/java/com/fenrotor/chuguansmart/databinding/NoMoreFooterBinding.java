/*
 * Wraps the no_more_footer layout, a LinearLayout root with a single TextView, noMoreHint. inflate
 * creates the tree, optionally attaches it to the given parent and passes it to bind, which finds
 * the hint by id or throws, naming the missing id.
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

public final class NoMoreFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noMoreHint;

  private NoMoreFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView noMoreHint) {
    this.rootView = rootView;
    this.noMoreHint = noMoreHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoMoreFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes yield no LayoutParams until the view is placed
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoMoreFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.no_more_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoMoreFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only one lookup can fail, so an error thrown from this method always names no_more_hint.
    missingId: {
      id = R.id.no_more_hint;
      TextView noMoreHint = rootView.findViewById(id);
      if (noMoreHint == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException rather than the
      // missing-id error.
      return new NoMoreFooterBinding((LinearLayout) rootView, noMoreHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
