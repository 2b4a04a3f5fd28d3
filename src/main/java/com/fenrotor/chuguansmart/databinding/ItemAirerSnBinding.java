/*
 * Binds the item_airer_sn layout, a LinearLayout, to its single TextView tv_te. inflate inflates
 * the layout and passes the root to bind, which finds the text view or throws.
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

public final class ItemAirerSnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTe;

  private ItemAirerSnBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTe) {
    this.rootView = rootView;
    this.tvTe = tvTe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAirerSnBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAirerSnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets up layout params. Attachment is done solely by addView below.
    View root = inflater.inflate(R.layout.item_airer_sn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAirerSnBinding bind(@NonNull View rootView) {
    int id;
    // The block has one lookup, so an early break always means tv_te is absent.
    missingId: {
      id = R.id.tv_te;
      TextView tvTe = rootView.findViewById(id);
      if (tvTe == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemAirerSnBinding((LinearLayout) rootView, tvTe);
    }
    // The message names tv_te by its full package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
