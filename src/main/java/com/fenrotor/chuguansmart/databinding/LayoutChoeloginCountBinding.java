/*
 * Wraps the layout_choelogin_count view tree: a LinearLayout root with a BamButton, a RecyclerView
 * and a TextView as final fields. Both inflate overloads create the tree and pass it to bind. bind
 * finds the three children by id in order and builds the object only when all are present;
 * otherwise it throws a NullPointerException naming the first missing id.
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

import wight.bambutton.BamButton;

public final class LayoutChoeloginCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BamButton aLoginLogin;

  @NonNull
  public final RecyclerView rcName;

  @NonNull
  public final TextView tvName;

  private LayoutChoeloginCountBinding(@NonNull LinearLayout rootView,
      @NonNull BamButton aLoginLogin, @NonNull RecyclerView rcName, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.aLoginLogin = aLoginLogin;
    this.rcName = rcName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChoeloginCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChoeloginCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent attaches afterwards and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_choelogin_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChoeloginCountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With aLogin_login found and rc_name absent, id is left on R.id.rc_name and tv_name is never
    // looked up.
    missingId: {
      id = R.id.aLogin_login;
      BamButton aLoginLogin = rootView.findViewById(id);
      if (aLoginLogin == null) {
        break missingId;
      }

      id = R.id.rc_name;
      RecyclerView rcName = rootView.findViewById(id);
      if (rcName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutChoeloginCountBinding((LinearLayout) rootView, aLoginLogin, rcName, tvName);
    }
    // Turns the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
