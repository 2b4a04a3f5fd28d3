/*
 * Binds layout_switchweatherbgfragment, a FrameLayout root with two BamButton views, two
 * NoScrollGridView grids and a title TextView. inflate creates the view tree and passes its root
 * to bind, which resolves the five views by ID in field order and stores them as final fields. If
 * any lookup fails, binding ends with a NullPointerException carrying the resource name of the
 * first absent view, so a returned binding always has all five.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.NoScrollGridView;
import wight.bambutton.BamButton;

public final class LayoutSwitchweatherbgfragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BamButton btDay;

  @NonNull
  public final BamButton btNight;

  @NonNull
  public final NoScrollGridView rcHave;

  @NonNull
  public final NoScrollGridView rcHave2;

  @NonNull
  public final TextView tvTitle;

  private LayoutSwitchweatherbgfragmentBinding(@NonNull FrameLayout rootView,
      @NonNull BamButton btDay, @NonNull BamButton btNight, @NonNull NoScrollGridView rcHave,
      @NonNull NoScrollGridView rcHave2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btDay = btDay;
    this.btNight = btNight;
    this.rcHave = rcHave;
    this.rcHave2 = rcHave2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwitchweatherbgfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwitchweatherbgfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params; adding to parent happens next, once,
    // and only on request.
    View root = inflater.inflate(R.layout.layout_switchweatherbgfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwitchweatherbgfragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bt_day;
      BamButton btDay = rootView.findViewById(id);
      if (btDay == null) {
        break missingId;
      }

      id = R.id.bt_night;
      BamButton btNight = rootView.findViewById(id);
      if (btNight == null) {
        break missingId;
      }

      // findViewById's generic result is cast on assignment, so a view of another class under
      // rc_have fails with ClassCastException rather than the missing-view error.
      id = R.id.rc_have;
      NoScrollGridView rcHave = rootView.findViewById(id);
      if (rcHave == null) {
        break missingId;
      }

      id = R.id.rc_have2;
      NoScrollGridView rcHave2 = rootView.findViewById(id);
      if (rcHave2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutSwitchweatherbgfragmentBinding((FrameLayout) rootView, btDay, btNight,
          rcHave, rcHave2, tvTitle);
    }
    // Example: with bt_day, bt_night and rc_have present but rc_have2 absent, id is rc_have2 here
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
