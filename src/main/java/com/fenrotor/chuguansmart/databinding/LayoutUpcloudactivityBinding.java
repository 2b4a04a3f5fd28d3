/*
 * Wraps the ConstraintLayout root of layout_upcloudactivity along with three EditTexts and one
 * ShapeTextView. Either inflate overload builds the tree and returns bind's result, and bind can
 * also wrap a tree inflated elsewhere. bind looks up hardwareBrand, hardwareModel,
 * hardwareNickname and tvComit in turn. It constructs the object only once all four are found;
 * otherwise it throws, naming the first one not found.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.view.ShapeTextView;

public final class LayoutUpcloudactivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText hardwareBrand;

  @NonNull
  public final EditText hardwareModel;

  @NonNull
  public final EditText hardwareNickname;

  @NonNull
  public final ShapeTextView tvComit;

  /**
   * Reached only from bind, which supplies four non-null views.
   */
  private LayoutUpcloudactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText hardwareBrand, @NonNull EditText hardwareModel,
      @NonNull EditText hardwareNickname, @NonNull ShapeTextView tvComit) {
    this.rootView = rootView;
    this.hardwareBrand = hardwareBrand;
    this.hardwareModel = hardwareModel;
    this.hardwareNickname = hardwareNickname;
    this.tvComit = tvComit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpcloudactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root is detached and must be added to a container by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpcloudactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; the optional add is done by addView below.
    View root = inflater.inflate(R.layout.layout_upcloudactivity, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpcloudactivityBinding bind(@NonNull View rootView) {
    int id;
    // The label lets one break leave the lookup sequence from any step, and id keeps the value set
    // just before the failed lookup.
    missingId: {
      id = R.id.hardwareBrand;
      EditText hardwareBrand = rootView.findViewById(id);
      if (hardwareBrand == null) {
        break missingId;
      }

      id = R.id.hardwareModel;
      EditText hardwareModel = rootView.findViewById(id);
      if (hardwareModel == null) {
        break missingId;
      }

      id = R.id.hardwareNickname;
      EditText hardwareNickname = rootView.findViewById(id);
      if (hardwareNickname == null) {
        break missingId;
      }

      id = R.id.tvComit;
      ShapeTextView tvComit = rootView.findViewById(id);
      if (tvComit == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout at the root of the tree.
      return new LayoutUpcloudactivityBinding((ConstraintLayout) rootView, hardwareBrand,
          hardwareModel, hardwareNickname, tvComit);
    }
    // getResourceName turns the int id back into "package:id/name" form. If only the last lookup
    // fails, the name ends in id/tvComit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
