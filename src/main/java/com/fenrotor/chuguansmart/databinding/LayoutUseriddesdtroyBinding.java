/*
 * Binds the layout_useriddesdtroy layout, whose only bound child is the BamButton bt_go_destory.
 * inflate builds the tree and passes its root to bind, which finds that button and wraps it with
 * the root in a new instance.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

public final class LayoutUseriddesdtroyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BamButton btGoDestory;

  private LayoutUseriddesdtroyBinding(@NonNull LinearLayout rootView,
      @NonNull BamButton btGoDestory) {
    this.rootView = rootView;
    this.btGoDestory = btGoDestory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUseriddesdtroyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUseriddesdtroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attachToRoot is false; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_useriddesdtroy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUseriddesdtroyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // With a single lookup, the error path can only report bt_go_destory; a root that is not a
    // LinearLayout fails at the cast with ClassCastException instead.
    missingId: {
      id = R.id.bt_go_destory;
      BamButton btGoDestory = (BamButton) rootView.findViewById(id);
      if (btGoDestory == null) {
        break missingId;
      }

      return new LayoutUseriddesdtroyBinding((LinearLayout) rootView, btGoDestory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
