/*
 * Wraps the layout_choelogin_count_user view tree: a LinearLayout root holding a RecyclerView, a
 * TextView and a MediumBoldTextView, each kept in a final field. inflate builds the tree from the
 * resource and passes it to bind. bind resolves the three ids in order and returns the object only
 * if every view exists; the first absent id ends binding with a NullPointerException naming it.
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

import wight.MediumBoldTextView;

public final class LayoutChoeloginCountUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcName;

  @NonNull
  public final TextView tvDeleteUrg;

  @NonNull
  public final MediumBoldTextView tvName;

  private LayoutChoeloginCountUserBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcName, @NonNull TextView tvDeleteUrg,
      @NonNull MediumBoldTextView tvName) {
    this.rootView = rootView;
    this.rcName = rcName;
    this.tvDeleteUrg = tvDeleteUrg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChoeloginCountUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root stays detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChoeloginCountUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation; a true attachToParent adds the root afterwards and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_choelogin_count_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChoeloginCountUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each search, so a break reports the right one: a tree lacking tv_delete_urg
    // fails with that id after rc_name was found, and tv_name is not searched.
    missingId: {
      id = R.id.rc_name;
      RecyclerView rcName = rootView.findViewById(id);
      if (rcName == null) {
        break missingId;
      }

      id = R.id.tv_delete_urg;
      TextView tvDeleteUrg = rootView.findViewById(id);
      if (tvDeleteUrg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // The generic findViewById result is cast to MediumBoldTextView on assignment, so a tv_name
      // view of another class throws ClassCastException rather than reaching the null check.
      MediumBoldTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException for any root that is not a LinearLayout.
      return new LayoutChoeloginCountUserBinding((LinearLayout) rootView, rcName, tvDeleteUrg,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
