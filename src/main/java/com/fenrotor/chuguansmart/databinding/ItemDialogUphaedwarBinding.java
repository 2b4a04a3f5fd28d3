/*
 * Gives typed access to the message, tv_name and tv_vson text views of the item_dialog_uphaedwar
 * layout, rooted in a LinearLayout. inflate builds the tree and passes it to bind, which looks up
 * all three once and throws if any is absent.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class ItemDialogUphaedwarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVson;

  private ItemDialogUphaedwarBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
      @NonNull TextView tvName, @NonNull TextView tvVson) {
    this.rootView = rootView;
    this.message = message;
    this.tvName = tvName;
    this.tvVson = tvVson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogUphaedwarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root carries no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogUphaedwarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the item root as the return value; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_dialog_uphaedwar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogUphaedwarBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // Lookup order is message, tv_name, tv_vson; the first one that returns null decides which
      // id the exception reports.
      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_vson;
      TextView tvVson = rootView.findViewById(id);
      if (tvVson == null) {
        break missingId;
      }

      // Reaching here means all three were found; a non-LinearLayout root still throws
      // ClassCastException.
      return new ItemDialogUphaedwarBinding((LinearLayout) rootView, message, tvName, tvVson);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
