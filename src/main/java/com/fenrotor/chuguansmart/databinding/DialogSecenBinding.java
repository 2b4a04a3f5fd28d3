/*
 * Binds the dialog_secen layout to typed fields inside a LinearLayout root: a LottieAnimationView,
 * an ImageView, four TextView views and a ShapeLinearLayout. inflate creates the tree and passes
 * its root to bind, and bind also accepts a tree inflated elsewhere. main and the private root are
 * the same LinearLayout, so a change made through either affects one view.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenrotor.chuguansmart.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class DialogSecenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final ImageView ivOver;

  /**
   * Typed as LottieAnimationView; the view under iv_shose must be of that class, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ivShose;

  /**
   * Not looked up by ID: bind assigns the root itself.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * Typed as ShapeLinearLayout rather than plain LinearLayout, so the view under parentPanel in
   * this layout must match that type.
   */
  @NonNull
  public final ShapeLinearLayout parentPanel;

  @NonNull
  public final TextView tvIng;

  @NonNull
  public final TextView tvLiji;

  @NonNull
  public final TextView tvLoseTime;

  /**
   * Only bind calls this, and only after all lookups have succeeded.
   */
  private DialogSecenBinding(@NonNull LinearLayout rootView, @NonNull TextView alertTitle,
      @NonNull ImageView ivOver, @NonNull LottieAnimationView ivShose, @NonNull LinearLayout main,
      @NonNull ShapeLinearLayout parentPanel, @NonNull TextView tvIng, @NonNull TextView tvLiji,
      @NonNull TextView tvLoseTime) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.ivOver = ivOver;
    this.ivShose = ivShose;
    this.main = main;
    this.parentPanel = parentPanel;
    this.tvIng = tvIng;
    this.tvLiji = tvLiji;
    this.tvLoseTime = tvLoseTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the layout root, and parent only contributes layout
    // params.
    View root = inflater.inflate(R.layout.dialog_secen, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecenBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup leaves through break with id unchanged, so the throw below names that view;
    // a full pass returns from inside the block.
    missingId: {
      id = R.id.alertTitle;
      TextView alertTitle = rootView.findViewById(id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.iv_over;
      ImageView ivOver = rootView.findViewById(id);
      if (ivOver == null) {
        break missingId;
      }

      id = R.id.iv_shose;
      LottieAnimationView ivShose = rootView.findViewById(id);
      if (ivShose == null) {
        break missingId;
      }

      // The root is cast between the iv_shose and parentPanel lookups, so a root that is not a
      // LinearLayout throws ClassCastException before the last four IDs are checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.parentPanel;
      ShapeLinearLayout parentPanel = rootView.findViewById(id);
      if (parentPanel == null) {
        break missingId;
      }

      id = R.id.tv_ing;
      TextView tvIng = rootView.findViewById(id);
      if (tvIng == null) {
        break missingId;
      }

      id = R.id.tv_liji;
      TextView tvLiji = rootView.findViewById(id);
      if (tvLiji == null) {
        break missingId;
      }

      id = R.id.tv_lose_time;
      TextView tvLoseTime = rootView.findViewById(id);
      if (tvLoseTime == null) {
        break missingId;
      }

      return new DialogSecenBinding((LinearLayout) rootView, alertTitle, ivOver, ivShose, main,
          parentPanel, tvIng, tvLiji, tvLoseTime);
    }
    // Turns the numeric ID into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
