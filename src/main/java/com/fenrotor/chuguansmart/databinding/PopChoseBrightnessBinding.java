/*
 * Binds the pop_chose_brightness layout, whose ConstraintLayout root holds a shaped container, a
 * SignSeekBar and a TextView. Callers get an instance from inflate, which creates and optionally
 * attaches the tree, or from bind on an existing tree. Either way, every public field is non-null
 * once construction returns.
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
import com.hjq.shape.layout.ShapeConstraintLayout;

import wight.bar.SignSeekBar;

public final class PopChoseBrightnessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout conUsersetting;

  /**
   * If the view with seek_bar_1 is some class other than SignSeekBar, the typed lookup in bind
   * throws ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final SignSeekBar seekBar1;

  @NonNull
  public final TextView tvVip5;

  private PopChoseBrightnessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout conUsersetting, @NonNull SignSeekBar seekBar1,
      @NonNull TextView tvVip5) {
    this.rootView = rootView;
    this.conUsersetting = conUsersetting;
    this.seekBar1 = seekBar1;
    this.tvVip5 = tvVip5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChoseBrightnessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout attributes produce no LayoutParams until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChoseBrightnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; it must be non-null when attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.pop_chose_brightness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChoseBrightnessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is con_usersetting, seek_bar_1, tv_vip5; the first null ends the block, with id
    // naming that view.
    missingId: {
      id = R.id.con_usersetting;
      ShapeConstraintLayout conUsersetting = rootView.findViewById(id);
      if (conUsersetting == null) {
        break missingId;
      }

      id = R.id.seek_bar_1;
      SignSeekBar seekBar1 = rootView.findViewById(id);
      if (seekBar1 == null) {
        break missingId;
      }

      id = R.id.tv_vip5;
      TextView tvVip5 = rootView.findViewById(id);
      if (tvVip5 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast runs only after all three children are
      // found.
      return new PopChoseBrightnessBinding((ConstraintLayout) rootView, conUsersetting, seekBar1,
          tvVip5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
