/*
 * Wraps the layout_conditionscren view tree and holds a direct reference to its RecyclerView. Both
 * inflate overloads build the tree and pass its root to bind, and callers with an existing root
 * can call bind directly. bind looks up the one child and either returns a binding or throws when
 * the child is absent.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class LayoutConditionscrenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcSecen;

  private LayoutConditionscrenBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcSecen) {
    this.rootView = rootView;
    this.rcSecen = rcSecen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConditionscrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConditionscrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so it can supply layout params without attaching. Attachment
    // happens separately below, so bind always receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.layout_conditionscren, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConditionscrenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rc_secen;
      RecyclerView rcSecen = rootView.findViewById(id);
      if (rcSecen == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutConditionscrenBinding((LinearLayout) rootView, rcSecen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
