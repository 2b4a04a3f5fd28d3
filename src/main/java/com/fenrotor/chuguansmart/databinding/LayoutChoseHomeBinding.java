/*
 * Gives typed access to three views of layout_chose_home, a layout with a LinearLayout root: a
 * BamButton, a RecyclerView and a TextView. The inflate overloads create the tree and pass it to
 * bind. bind looks each view up by ID and throws NullPointerException naming the first one it
 * cannot find.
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

public final class LayoutChoseHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BamButton aLoginLogin;

  @NonNull
  public final RecyclerView rcName;

  @NonNull
  public final TextView tvName;

  private LayoutChoseHomeBinding(@NonNull LinearLayout rootView, @NonNull BamButton aLoginLogin,
      @NonNull RecyclerView rcName, @NonNull TextView tvName) {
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
  public static LayoutChoseHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChoseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the inflated root is what comes back. The parent, if non-null, only
    // gives it layout parameters, and a true attachToParent needs that parent to be non-null for
    // addView.
    View root = inflater.inflate(R.layout.layout_chose_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChoseHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order aLogin_login, rc_name, tv_name. The first null breaks out with id
    // still holding that view's ID.
    missingId: {
      id = R.id.aLogin_login;
      BamButton aLoginLogin = (BamButton) rootView.findViewById(id);
      if (aLoginLogin == null) {
        break missingId;
      }

      id = R.id.rc_name;
      RecyclerView rcName = (RecyclerView) rootView.findViewById(id);
      if (rcName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all three views were found. The cast requires the layout root to be a
      // LinearLayout.
      return new LayoutChoseHomeBinding((LinearLayout) rootView, aLoginLogin, rcName, tvName);
    }
    // Resolves the failing ID to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
