/*
 * Gives typed access to a single text view, tv_onlinetime, inside a ConstraintLayout root. The
 * inflate methods build the tree and defer to bind. bind looks up the text view, throws naming its
 * id if it is absent, and otherwise wraps root and child in the holder.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class LayoutOnlinelistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOnlinetime;

  private LayoutOnlinelistBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvOnlinetime) {
    this.rootView = rootView;
    // Both references are fixed once set; the holder never looks them up again.
    this.tvOnlinetime = tvOnlinetime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnlinelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnlinelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params; parent.addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_onlinelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnlinelistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_onlinetime;
      TextView tvOnlinetime = rootView.findViewById(id);
      if (tvOnlinetime == null) {
        break missingId;
      }

      // The root cast comes after the child check, so a wrong root type throws ClassCastException,
      // not the missing-id error.
      return new LayoutOnlinelistBinding((ConstraintLayout) rootView, tvOnlinetime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
