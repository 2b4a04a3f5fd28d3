/*
 * Gives typed field access to four views under the LinearLayout root of layout_dialog_times_linke:
 * an ImageView, two LinearLayout sections and a TextView. The inflate overloads create the tree
 * and hand it to bind. bind checks the ids in field order and constructs the binding only when all
 * four are present; otherwise it throws with the name of the absent id.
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

import com.fenrotor.chuguansmart.R;

public final class LayoutDialogTimesLinkeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDismis;

  @NonNull
  public final LinearLayout llLinke;

  @NonNull
  public final LinearLayout llTimes;

  @NonNull
  public final TextView tvTiele;

  private LayoutDialogTimesLinkeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDismis, @NonNull LinearLayout llLinke, @NonNull LinearLayout llTimes,
      @NonNull TextView tvTiele) {
    this.rootView = rootView;
    this.ivDismis = ivDismis;
    this.llLinke = llLinke;
    this.llTimes = llTimes;
    this.tvTiele = tvTiele;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogTimesLinkeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is inflated without parent layout parameters and
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogTimesLinkeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_times_linke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogTimesLinkeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each search, so a break leaves it pointing at the view that was not
      // found.
      id = R.id.iv_dismis;
      ImageView ivDismis = (ImageView) rootView.findViewById(id);
      if (ivDismis == null) {
        break missingId;
      }

      id = R.id.ll_linke;
      LinearLayout llLinke = (LinearLayout) rootView.findViewById(id);
      if (llLinke == null) {
        break missingId;
      }

      id = R.id.ll_times;
      LinearLayout llTimes = (LinearLayout) rootView.findViewById(id);
      if (llTimes == null) {
        break missingId;
      }

      id = R.id.tv_tiele;
      TextView tvTiele = (TextView) rootView.findViewById(id);
      if (tvTiele == null) {
        break missingId;
      }

      // Reached once all four lookups found views; the cast requires a LinearLayout root.
      return new LayoutDialogTimesLinkeBinding((LinearLayout) rootView, ivDismis, llLinke, llTimes,
          tvTiele);
    }
    // If ll_times is absent, ivDismis and llLinke are found first and id stays at R.id.ll_times,
    // so that id's name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
