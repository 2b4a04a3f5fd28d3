/*
 * Binds the dialog_lampfastreset layout, whose root is a LinearLayout, to its one required child,
 * a BamButton. inflate builds the tree and passes the root to bind. bind looks up bt_ikonew and
 * returns an instance holding it, or throws a NullPointerException naming that id when the view is
 * absent.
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

public final class DialogLampfastresetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BamButton btIkonew;

  /**
   * Private; bind calls it only once the button lookup has returned a view.
   */
  private DialogLampfastresetBinding(@NonNull LinearLayout rootView,
      @NonNull BamButton btIkonew) {
    this.rootView = rootView;
    this.btIkonew = btIkonew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLampfastresetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLampfastresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root itself. The parent only
    // contributes layout params, and addView attaches the root when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_lampfastreset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLampfastresetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.bt_ikonew;
      BamButton btIkonew = rootView.findViewById(id);
      if (btIkonew == null) {
        break missingId;
      }

      // The LinearLayout cast runs after the button is found, so a root of another type fails here
      // with ClassCastException.
      return new DialogLampfastresetBinding((LinearLayout) rootView, btIkonew);
    }
    // With a single lookup, id can only be R.id.bt_ikonew at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
